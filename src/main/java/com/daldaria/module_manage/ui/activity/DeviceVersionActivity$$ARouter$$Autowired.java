/*
 * Copies the deviceId int and the version and versionDesc strings from the launching intent into
 * the given DeviceVersionActivity.
 */
package com.daldaria.module_manage.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceVersionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceVersionActivity substitute = (DeviceVersionActivity)target;
    substitute.deviceId = substitute.getIntent().getIntExtra("deviceId", substitute.deviceId);
    substitute.version = substitute.getIntent().getStringExtra("version");
    // Both string reads have no default, so a missing "version" or "versionDesc" sets that field
    // to null.
    substitute.versionDesc = substitute.getIntent().getStringExtra("versionDesc");
  }
}
