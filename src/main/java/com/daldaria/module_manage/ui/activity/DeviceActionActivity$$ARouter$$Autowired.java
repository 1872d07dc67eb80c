/*
 * When ARouter.inject runs on a DeviceActionActivity, this copies four route parameters from that
 * activity's intent into its fields. A missing controlId becomes null, while a missing int extra
 * leaves the field at the value it already held.
 */
package com.daldaria.module_manage.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceActionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceActionActivity substitute = (DeviceActionActivity)target;
    substitute.controlId = substitute.getIntent().getStringExtra("controlId");
    substitute.deviceId = substitute.getIntent().getIntExtra("deviceId", substitute.deviceId);
    substitute.keyId = substitute.getIntent().getIntExtra("keyId", substitute.keyId);
    substitute.remoteId = substitute.getIntent().getIntExtra("remoteId", substitute.remoteId);
  }
}
