/*
 * Copies the "code" string extra from the launching intent into BindPhoneAgainActivity.code when
 * ARouter injects that activity.
 */
package com.daldaria.module_mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BindPhoneAgainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneAgainActivity substitute = (BindPhoneAgainActivity)target;
    // getStringExtra returns null when the extra is absent, so code can be null.
    substitute.code = substitute.getIntent().getStringExtra("code");
  }
}
