/*
 * Copies provinceId, deviceId and type from int extras, and each field keeps its current value
 * when its extra is missing. Copies provinceName from a string extra, so it becomes null when
 * absent. Also looks up ARouter's SerializationService.
 */
package com.daldaria.module_manage.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ProvinceCityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProvinceCityActivity substitute = (ProvinceCityActivity)target;
    substitute.provinceId = substitute.getIntent().getIntExtra("provinceId", substitute.provinceId);
    substitute.provinceName = substitute.getIntent().getStringExtra("provinceName");
    substitute.deviceId = substitute.getIntent().getIntExtra("deviceId", substitute.deviceId);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
