/*
 * Copies the deviceId and keyId int extras from the launching intent into the given
 * DeviceControlSelectActivity; when an extra is absent the field's current value is passed back as
 * the default, so it stays unchanged.
 */
package com.daldaria.module_manage.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceControlSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceControlSelectActivity substitute = (DeviceControlSelectActivity)target;
    // The target is cast without a check, so inject must only receive a
    // DeviceControlSelectActivity.
    substitute.deviceId = substitute.getIntent().getIntExtra("deviceId", substitute.deviceId);
    substitute.keyId = substitute.getIntent().getIntExtra("keyId", substitute.keyId);
  }
}
