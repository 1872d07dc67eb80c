/*
 * Copies the serialNumber string and the deviceId int from the launching intent into the given
 * DeviceSceneActivity.
 */
package com.daldaria.module_manage.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceSceneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceSceneActivity substitute = (DeviceSceneActivity)target;
    // A missing "serialNumber" extra yields null, whereas a missing "deviceId" keeps the field's
    // current value.
    substitute.serialNumber = substitute.getIntent().getStringExtra("serialNumber");
    substitute.deviceId = substitute.getIntent().getIntExtra("deviceId", substitute.deviceId);
  }
}
