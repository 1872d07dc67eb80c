/*
 * Fills ProvinceActivity's deviceId and type from the launching intent's int extras of the same
 * names. If an extra is missing, getIntExtra returns the field's current value, so the field is
 * left as it was. Also looks up ARouter's SerializationService.
 */
package com.daldaria.module_manage.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ProvinceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProvinceActivity substitute = (ProvinceActivity)target;
    substitute.deviceId = substitute.getIntent().getIntExtra("deviceId", substitute.deviceId);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
