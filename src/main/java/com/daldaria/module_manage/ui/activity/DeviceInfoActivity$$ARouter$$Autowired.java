/*
 * Copies three int ids, two strings and one boolean from the launching intent into the given
 * DeviceInfoActivity. The int and boolean reads pass the field's current value as the default, so
 * a missing extra leaves that field unchanged.
 */
package com.daldaria.module_manage.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceInfoActivity substitute = (DeviceInfoActivity)target;
    substitute.deviceId = substitute.getIntent().getIntExtra("deviceId", substitute.deviceId);
    substitute.familyId = substitute.getIntent().getIntExtra("familyId", substitute.familyId);
    substitute.roomId = substitute.getIntent().getIntExtra("roomId", substitute.roomId);
    // getStringExtra has no default, so a missing "specification" or "specUrl" extra sets the
    // field to null.
    substitute.specification = substitute.getIntent().getStringExtra("specification");
    substitute.specUrl = substitute.getIntent().getStringExtra("specUrl");
    // The extra key is spelled "isCreater"; the caller must use the same spelling or the flag
    // stays at its current value.
    substitute.isCreater = substitute.getIntent().getBooleanExtra("isCreater", substitute.isCreater);
  }
}
