/*
 * Copies the route extras timeType, startTime and endTime from the launching Intent into the
 * matching fields of an AirExecuteTimeActivity when ARouter injects into it.
 */
package com.daldaria.module_manage.ui.activity.air;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AirExecuteTimeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AirExecuteTimeActivity substitute = (AirExecuteTimeActivity)target;
    // timeType keeps its current field value when the extra is absent, while the two strings
    // become null.
    substitute.timeType = substitute.getIntent().getIntExtra("timeType", substitute.timeType);
    substitute.startTime = substitute.getIntent().getStringExtra("startTime");
    substitute.endTime = substitute.getIntent().getStringExtra("endTime");
  }
}
