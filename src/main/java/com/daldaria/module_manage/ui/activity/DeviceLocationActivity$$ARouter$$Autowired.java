/*
 * Copies the familyId, deviceId and roomId int extras from the launching intent into the given
 * DeviceLocationActivity. A missing extra leaves that field at its current value, because that
 * value is passed as the default.
 */
package com.daldaria.module_manage.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceLocationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceLocationActivity substitute = (DeviceLocationActivity)target;
    // The three reads are independent, so their order has no effect on the result.
    substitute.familyId = substitute.getIntent().getIntExtra("familyId", substitute.familyId);
    substitute.deviceId = substitute.getIntent().getIntExtra("deviceId", substitute.deviceId);
    substitute.roomId = substitute.getIntent().getIntExtra("roomId", substitute.roomId);
  }
}
