/*
 * When ARouter injects into EspTouchTipActivity, copies the familyId and roomId int extras from
 * its starting intent, falling back to each field's current value, and the productInfo and proNo
 * extras, which become null when absent.
 */
package com.daldaria.module_manage.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.daldaria.module_comm.entity.response.manage.ProductResponse;

import com.alibaba.android.arouter.launcher.ARouter;

public class EspTouchTipActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EspTouchTipActivity substitute = (EspTouchTipActivity)target;
    substitute.familyId = substitute.getIntent().getIntExtra("familyId", substitute.familyId);
    substitute.roomId = substitute.getIntent().getIntExtra("roomId", substitute.roomId);
    // The cast requires a ProductResponse to be stored under the productInfo key.
    substitute.productInfo = (ProductResponse) substitute.getIntent().getSerializableExtra("productInfo");
    substitute.proNo = substitute.getIntent().getStringExtra("proNo");
  }
}
