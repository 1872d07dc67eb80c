/*
 * Copies four int extras (roomId, familyId, deviceId, deviceRemoteId) from the launching intent of
 * a DeviceManageActivity into its fields; ARouter runs it when the activity calls
 * ARouter.getInstance().inject(this).
 */
package com.daldaria.module_mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a DeviceManageActivity, or the cast throws ClassCastException.
    DeviceManageActivity substitute = (DeviceManageActivity)target;
    // The field's current value is the fallback, so a missing extra leaves the int at 0.
    substitute.roomId = substitute.getIntent().getIntExtra("roomId", substitute.roomId);
    substitute.familyId = substitute.getIntent().getIntExtra("familyId", substitute.familyId);
    substitute.deviceId = substitute.getIntent().getIntExtra("deviceId", substitute.deviceId);
    substitute.deviceRemoteId = substitute.getIntent().getIntExtra("deviceRemoteId", substitute.deviceRemoteId);
  }
}
