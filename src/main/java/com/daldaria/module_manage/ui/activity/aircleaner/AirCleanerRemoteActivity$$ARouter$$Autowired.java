/*
 * Copies six extras from the launching intent into AirCleanerRemoteActivity's fields when ARouter
 * injects it. remoteId and deviceName are read as strings; deviceRemoteId, deviceId, familyId and
 * keyId are read as ints.
 */
package com.daldaria.module_manage.ui.activity.aircleaner;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AirCleanerRemoteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AirCleanerRemoteActivity substitute = (AirCleanerRemoteActivity)target;
    // String extras come back as null when absent. The int extras below instead fall back to the
    // field's current value, which is 0 unless it was set earlier.
    substitute.remoteId = substitute.getIntent().getStringExtra("remoteId");
    substitute.deviceRemoteId = substitute.getIntent().getIntExtra("deviceRemoteId", substitute.deviceRemoteId);
    substitute.deviceId = substitute.getIntent().getIntExtra("deviceId", substitute.deviceId);
    substitute.familyId = substitute.getIntent().getIntExtra("familyId", substitute.familyId);
    substitute.deviceName = substitute.getIntent().getStringExtra("deviceName");
    substitute.keyId = substitute.getIntent().getIntExtra("keyId", substitute.keyId);
  }
}
