/*
 * Copies the "deviceId" int extra from the launching intent into AirTempHumidityChartActivity's
 * deviceId field when ARouter injects the activity.
 */
package com.daldaria.module_manage.ui.activity.air;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AirTempHumidityChartActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AirTempHumidityChartActivity substitute = (AirTempHumidityChartActivity)target;
    // The field's current value is passed as the default, so a missing extra leaves deviceId
    // unchanged, which is 0 unless it was set earlier.
    substitute.deviceId = substitute.getIntent().getIntExtra("deviceId", substitute.deviceId);
  }
}
