/*
 * Reads the serializable "deviceinfo" extra from the launching intent, casts it to
 * FamilyDeviceResponse and stores it in DeviceDetailActivity.deviceinfo during ARouter injection.
 */
package com.daldaria.module_mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.daldaria.module_comm.entity.response.mine.FamilyDeviceResponse;

import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceDetailActivity substitute = (DeviceDetailActivity)target;
    // getSerializableExtra returns null for a missing extra; an object of another type fails the
    // cast with ClassCastException.
    substitute.deviceinfo = (FamilyDeviceResponse) substitute.getIntent().getSerializableExtra("deviceinfo");
  }
}
