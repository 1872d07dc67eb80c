/*
 * Copies deviceId, cityId and type from int extras, and each field keeps its current value when
 * its extra is missing. Copies cityName and provinceName from string extras, so they become null
 * when absent. Also looks up ARouter's SerializationService.
 */
package com.daldaria.module_manage.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class StbOperatorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StbOperatorActivity substitute = (StbOperatorActivity)target;
    substitute.deviceId = substitute.getIntent().getIntExtra("deviceId", substitute.deviceId);
    substitute.cityId = substitute.getIntent().getIntExtra("cityId", substitute.cityId);
    substitute.cityName = substitute.getIntent().getStringExtra("cityName");
    substitute.provinceName = substitute.getIntent().getStringExtra("provinceName");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
