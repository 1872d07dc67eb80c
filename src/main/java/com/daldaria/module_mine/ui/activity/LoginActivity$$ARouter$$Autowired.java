/*
 * Fills LoginActivity's route parameters when ARouter injects it. It reads the boolean extra
 * "loginType" and keeps the field's current value when the extra is absent.
 */
package com.daldaria.module_mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.loginType = substitute.getIntent().getBooleanExtra("loginType", substitute.loginType);
  }
}
