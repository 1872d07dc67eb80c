package com.daldaria.module_manage.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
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
        // Extras are read straight from the intent, and every int defaults to 0. Each goes into
        // the view model field of the same name. deviceName is null when absent.
        int familyId = intent.getIntExtra("familyId", 0);
        int deviceId = intent.getIntExtra("deviceId", 0);
        int deviceRemoteId = intent.getIntExtra("deviceRemoteId", 0);
        viewModel.deviceId.set(deviceId);
        viewModel.deviceRemoteId.set(deviceRemoteId);
        viewModel.familyId.set(familyId);
        viewModel.deviceName.set(deviceName);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
