/*
 * Shows the detail view of one family device, at /mine/device/detail. The device object injected
 * from the intent is unpacked in initData into separate view model fields for permission, family,
 * room, device id, name and model, which the layout binds to.
 */
package com.daldaria.module_mine.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.entity.response.mine.FamilyDeviceResponse;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.DeviceDetailViewModel;

import unnamed.MineActDeviceDetailBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/mine/device/detail")
public class DeviceDetailActivity extends BaseActivity<MineActDeviceDetailBinding, DeviceDetailViewModel> {
    @Autowired
    FamilyDeviceResponse deviceinfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_device_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills deviceinfo, which initData reads for every field it copies.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // The mapping is not one to one: deviceName takes the product name, and deviceModel the
        // category.
        viewModel.editPermission.set(deviceinfo.getIsAdmin());
        viewModel.familyId.set(deviceinfo.getFamilyId());
        viewModel.roomId.set(deviceinfo.getRoomId());
        // The family, room and device ids are passed next to their display names, so the view
        // model holds both.
        viewModel.deviceId.set(deviceinfo.getDeviceId());
        viewModel.deviceName.set(deviceinfo.getProName());
        viewModel.familyName.set(deviceinfo.getFamilyName());
        // roomName takes getRoom, while roomId above takes getRoomId.
        viewModel.roomName.set(deviceinfo.getRoom());
        viewModel.deviceModel.set(deviceinfo.getCategory());
    }
}
