/*
 * When ARouter injects into EspTouchTypeActivity, copies the familyId and roomId int extras of its
 * starting intent, keeping each field's current value when an extra is missing.
 */
package com.daldaria.module_manage.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class EspTouchTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EspTouchTypeActivity substitute = (EspTouchTypeActivity)target;
    substitute.familyId = substitute.getIntent().getIntExtra("familyId", substitute.familyId);
    substitute.roomId = substitute.getIntent().getIntExtra("roomId", substitute.roomId);
  }
}
