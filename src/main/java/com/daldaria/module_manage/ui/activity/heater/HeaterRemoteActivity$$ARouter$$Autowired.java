/*
 * Copies the launching Intent's extras into the matching fields of a HeaterRemoteActivity when
 * ARouter injects it. The target must be that activity or the cast fails.
 */
package com.daldaria.module_manage.ui.activity.heater;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class HeaterRemoteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HeaterRemoteActivity substitute = (HeaterRemoteActivity)target;
    // A missing string extra leaves the field null. A missing int extra keeps the field's current
    // value, 0 for a field not yet set.
    substitute.remoteId = substitute.getIntent().getStringExtra("remoteId");
    substitute.deviceRemoteId = substitute.getIntent().getIntExtra("deviceRemoteId", substitute.deviceRemoteId);
    substitute.deviceId = substitute.getIntent().getIntExtra("deviceId", substitute.deviceId);
    substitute.familyId = substitute.getIntent().getIntExtra("familyId", substitute.familyId);
    substitute.deviceName = substitute.getIntent().getStringExtra("deviceName");
    substitute.keyId = substitute.getIntent().getIntExtra("keyId", substitute.keyId);
  }
}
