/*
 * Copies the light remote screen's intent extras into its fields when ARouter injects it. String
 * extras replace the field outright. Int extras keep the field's current value when absent.
 * LightRemoteActivity reaches this through ARouter's inject in initParam, so the fields are filled
 * before initData reads them.
 */
package com.daldaria.module_manage.ui.activity.light;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LightRemoteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("ConstantConditions")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LightRemoteActivity substitute = (LightRemoteActivity)target;
    // getStringExtra gives null for a missing extra, so remoteId and deviceName become null rather
    // than keeping an earlier value.
    substitute.remoteId = substitute.getIntent().getStringExtra("remoteId");
    // The field itself is the default, so a missing extra leaves 0 here, as with the three ints
    // below.
    substitute.deviceRemoteId = substitute.getIntent().getIntExtra("deviceRemoteId", substitute.deviceRemoteId);
    substitute.deviceId = substitute.getIntent().getIntExtra("deviceId", substitute.deviceId);
    substitute.familyId = substitute.getIntent().getIntExtra("familyId", substitute.familyId);
    substitute.deviceName = substitute.getIntent().getStringExtra("deviceName");
    substitute.keyId = substitute.getIntent().getIntExtra("keyId", substitute.keyId);
  }
}
