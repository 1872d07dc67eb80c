/*
 * Scene settings screen on the "/manage/device/scene/setting" route for one key of a device. It
 * receives a button value, a key id and a device id. It stores them in its view model, lets the
 * view model prepare button data, and then loads the scene data.
 */
package com.daldaria.module_manage.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.DeviceSceneSettingViewModel;

import unnamed.DeviceSceneSettingBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/manage/device/scene/setting")
public class DeviceSceneSettingActivity extends BaseActivity<DeviceSceneSettingBinding, DeviceSceneSettingViewModel> {

    @Autowired
    int button;
    @Autowired
    int keyId;
    @Autowired
    int deviceId;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_device_scene_setting;
    }

    @Override
    public void initParam() {
        // Fills button, keyId and deviceId before initData forwards them to the view model.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // The routed button value becomes the view model's clickType.
        viewModel.clickType.set(button);
        viewModel.keyId.set(keyId);
        viewModel.deviceId.set(deviceId);
        // setButtonData runs after all three values are set and before getData, so both calls see
        // the same inputs.
        viewModel.setButtonData();
        viewModel.getData();
    }
}
