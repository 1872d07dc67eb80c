/*
 * Copies the projector remote screen's intent extras into its fields when ARouter injects it.
 * String extras replace the field outright. Int extras keep the field's current value when absent.
 * ProjectorRemoteActivity reaches this through ARouter's inject in initParam, before initData
 * reads the fields.
 */
package com.daldaria.module_manage.ui.activity.projector;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectorRemoteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("ConstantConditions")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectorRemoteActivity substitute = (ProjectorRemoteActivity)target;
    // A missing extra yields null here, replacing whatever the field held.
    substitute.remoteId = substitute.getIntent().getStringExtra("remoteId");
    // The field itself is the default, so absent extras leave 0 here and in the three ints below.
    substitute.deviceRemoteId = substitute.getIntent().getIntExtra("deviceRemoteId", substitute.deviceRemoteId);
    substitute.deviceId = substitute.getIntent().getIntExtra("deviceId", substitute.deviceId);
    substitute.familyId = substitute.getIntent().getIntExtra("familyId", substitute.familyId);
    substitute.deviceName = substitute.getIntent().getStringExtra("deviceName");
    substitute.keyId = substitute.getIntent().getIntExtra("keyId", substitute.keyId);
  }
}
