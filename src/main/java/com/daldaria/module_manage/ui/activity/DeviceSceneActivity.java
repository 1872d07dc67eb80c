/*
 * Screen on the "/manage/device/scene" route that shows the scene data for one device. It copies
 * the serial number and device id from the intent into its view model. It may first show a
 * DeviceSceneDialog, depending on a stored "manage_scene" flag. It then asks the view model to
 * load the data.
 */
package com.daldaria.module_manage.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.SpUtils;
import com.daldaria.module_comm.weight.dialog.DeviceSceneDialog;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.DeviceSceneViewModel;

import unnamed.ActDeviceSceneBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/manage/device/scene")
public class DeviceSceneActivity extends BaseActivity<ActDeviceSceneBinding, DeviceSceneViewModel>{

    @Autowired
    String serialNumber;
    @Autowired
    int deviceId;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_device_scene;
    }

    @Override
    public void initParam() {
        // Fills serialNumber and deviceId before initData passes them to the view model.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.serialNumber.set(serialNumber);
        viewModel.deviceId.set(deviceId);
        // The preference defaults to true, so the dialog appears whenever no "manage_scene" value
        // has been stored yet.
        boolean isFirstShow = SpUtils.getInstance().getBoolean("manage_scene", true);
        if (isFirstShow){
            DeviceSceneDialog dialog = new DeviceSceneDialog(this);
            dialog.show();
        }

        // The dialog does not block this call, so the data starts loading whether or not the
        // dialog is showing.
        viewModel.getData();

    }
}
