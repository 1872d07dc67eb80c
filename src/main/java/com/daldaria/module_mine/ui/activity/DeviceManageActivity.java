/*
 * Shows the device management screen for one device. ARouter injects four ids from the intent into
 * fields in initParam. initData copies them into the view model's observables and then loads the
 * device list, so injection must happen before initData runs.
 */
package com.daldaria.module_mine.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.DeviceManageViewModel;

import unnamed.DeviceManageBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/mine/device/manage")
public class DeviceManageActivity extends BaseActivity<DeviceManageBinding, DeviceManageViewModel> {

    @Autowired
    int roomId;
    @Autowired
    int familyId;
    @Autowired
    int deviceId;
    @Autowired
    int deviceRemoteId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_device_manage;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.roomId.set(roomId);
        viewModel.familyId.set(familyId);
        viewModel.deviceId.set(deviceId);
        // The activity field deviceRemoteId goes into the view model field named remoteDeviceId.
        viewModel.remoteDeviceId.set(deviceRemoteId);

        // Called only after all four ids are set, so the request can read them.
        viewModel.getDeviceList();

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Injects before super.initParam so the fields are filled before the base class continues.
        ARouter.getInstance().inject(this);
        super.initParam();
    }
}
