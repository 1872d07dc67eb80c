package com.daldaria.module_manage.ui.activity;

import com.daldaria.module_manage.BR;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.RemoteSetViewModel;

import unnamed.RemoteSetBinding;

@Route(path = "/manage/remote/set")
public class RemoteSetActivity extends BaseActivity<RemoteSetBinding, RemoteSetViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_remote_set;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        String deviceName = intent.getStringExtra("deviceName");
        // Extras are read straight from the intent, and every int defaults to 0. The mapping is
        // familyId to listPosition, deviceId to statusCode, and deviceRemoteId to deviceId.
        // deviceName is null when absent.
        int listPosition = intent.getIntExtra("familyId", 0);
        int didStatusCode = intent.getIntExtra("deviceId", 0);
        int devRemoteId = intent.getIntExtra("deviceRemoteId", 0);
        viewModel.statusCode.set(didStatusCode);
        viewModel.deviceId.set(devRemoteId);
        viewModel.listPosition.set(listPosition);
        viewModel.deviceName.set(deviceName);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
