/*
 * Fills the deviceId, deviceName and basePic fields of an EspTouchSuccessActivity from its
 * launching intent when ARouter injects it.
 */
package com.daldaria.module_manage.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class EspTouchSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EspTouchSuccessActivity substitute = (EspTouchSuccessActivity)target;
    // A missing int extra keeps the field's current value, while missing string extras set null.
    substitute.deviceId = substitute.getIntent().getIntExtra("deviceId", substitute.deviceId);
    substitute.deviceName = substitute.getIntent().getStringExtra("deviceName");
    substitute.basePic = substitute.getIntent().getStringExtra("basePic");
  }
}
