/*
 * Shows the device list screen at /mine/device/list with no routed parameters; the view model
 * fetches the list once initData runs.
 */
package com.daldaria.module_mine.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.DeviceListViewModel;

import unnamed.DeviceListBinding;

@Route(path = "/mine/device/list")
public class DeviceListActivity extends BaseActivity<DeviceListBinding, DeviceListViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_device_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Called after the base initData, so base setup finishes before the list request starts.
        viewModel.getDeviceList();
    }

}
