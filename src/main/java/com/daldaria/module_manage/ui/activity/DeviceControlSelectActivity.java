/*
 * Screen reached through the "/manage/device/control/select" route that takes a device id and a
 * key id from the intent. It hands both to its view model and asks it to load the control panel.
 * Layout and data binding come from the two init methods. The view model does the loading and
 * display work.
 */
package com.daldaria.module_manage.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.DeviceControlSelectViewModel;

import unnamed.ManageActDeviceControlSelectBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/manage/device/control/select")
public class DeviceControlSelectActivity extends BaseActivity<ManageActDeviceControlSelectBinding, DeviceControlSelectViewModel> {

    @Autowired
    int deviceId;
    @Autowired
    int keyId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_device_control_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills deviceId and keyId from the intent extras; initData relies on these fields having
        // been set here.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // keyId is stored as the view model's selectedRemote, and both values are set before
        // getControlPanel so that call sees them.
        viewModel.deviceId.set(deviceId);
        viewModel.selectedRemote.set(keyId);
        viewModel.getControlPanel();
    }
}
