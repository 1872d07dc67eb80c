/*
 * Copies the "type" int extra from the launching intent into AccountCheckActivity.type when
 * ARouter injects that activity.
 */
package com.daldaria.module_mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AccountCheckActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccountCheckActivity substitute = (AccountCheckActivity)target;
    // The field's current value is the fallback, so a missing extra leaves type unchanged, 0 by
    // default.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
