/*
 * Copies intent extras into the @Autowired fields of MatchStbDeviceActivity when ARouter injects
 * it. Each int extra falls back to the field's current value when absent, while providerName
 * becomes null if its extra is missing.
 */
package com.daldaria.module_manage.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MatchStbDeviceActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a MatchStbDeviceActivity, or this cast throws.
        MatchStbDeviceActivity substitute = (MatchStbDeviceActivity) target;
        substitute.deviceId = substitute.getIntent().getIntExtra("deviceId", substitute.deviceId);
        substitute.providerName = substitute.getIntent().getStringExtra("providerName");
        substitute.providerId = substitute.getIntent().getIntExtra("providerId", substitute.providerId);
        substitute.cityId = substitute.getIntent().getIntExtra("cityId", substitute.cityId);
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    }
}
