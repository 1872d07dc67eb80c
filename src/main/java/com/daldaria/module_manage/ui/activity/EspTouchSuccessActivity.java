/*
 * Shows the EspTouch success screen for one device. ARouter fills the device id, name and picture
 * fields from the navigation extras in initParam. initData then copies them into the view model's
 * observable fields for the layout bound through BR.viewModel.
 */
package com.daldaria.module_manage.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.EspTouchSuccessViewModel;

import unnamed.ManageActEsptouchSuccessBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/manage/esptouch/success")
public class EspTouchSuccessActivity extends BaseActivity<ManageActEsptouchSuccessBinding, EspTouchSuccessViewModel> {
    @Autowired
    int deviceId;
    @Autowired
    String deviceName;
    @Autowired
    String basePic;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_esptouch_success;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Injection must happen before initData, which reads these fields.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // Missing extras arrive here as deviceId 0 and a null name and picture, and are passed on
        // unchanged.
        viewModel.deviceId.set(deviceId);
        viewModel.deviceName.set(deviceName);
        viewModel.devicePicture.set(basePic);
    }
}
