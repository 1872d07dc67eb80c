/*
 * Fills WebViewActivity's title, url, rightMsg and specification fields from the string extras of
 * the same names on its intent when ARouter.inject is called on it; an absent extra leaves its
 * field null.
 */
package com.daldaria.module_main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.rightMsg = substitute.getIntent().getStringExtra("rightMsg");
    substitute.specification = substitute.getIntent().getStringExtra("specification");
  }
}
