/*
 * Copies the button, keyId and deviceId int extras from the launching intent into the given
 * DeviceSceneSettingActivity, keeping each field's current value when its extra is absent.
 */
package com.daldaria.module_manage.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceSceneSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceSceneSettingActivity substitute = (DeviceSceneSettingActivity)target;
    // The "button" extra is routed into the field named button, which the activity later passes on
    // as clickType.
    substitute.button = substitute.getIntent().getIntExtra("button", substitute.button);
    substitute.keyId = substitute.getIntent().getIntExtra("keyId", substitute.keyId);
    substitute.deviceId = substitute.getIntent().getIntExtra("deviceId", substitute.deviceId);
  }
}
