/*
 * Screen on the "/manage/device/location" route for changing which room a device is placed in. It
 * receives family, device and room ids and copies them into its view model. It then asks the view
 * model for the family details. The title bar's right-hand text triggers the location change, and
 * its back button closes the screen.
 */
package com.daldaria.module_manage.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.DeviceLocationViewModel;

import unnamed.DeviceLocationBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/manage/device/location")
public class DeviceLocationActivity extends BaseActivity<DeviceLocationBinding, DeviceLocationViewModel> {

    @Autowired
    int familyId;
    @Autowired
    int deviceId;
    @Autowired
    int roomId;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_device_location;
    }

    @Override
    public void initParam() {
        // Fills the three id fields before initData copies them into the view model.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // The ids are set before getFamilyDetail so that the request can use familyId.
        viewModel.familyId.set(familyId);
        viewModel.deviceId.set(deviceId);
        viewModel.roomId.set(roomId);
        viewModel.getFamilyDetail();

        // The listener is attached in initData, after super.initData, so binding is expected to be
        // ready here.
        binding.titleView.setOnTitleClick(new TitleView.OnTitleClick() {
            @Override
            public void onGoBackClick() {
                finish();
            }

            @Override
            public void onRightTextClick() {
                // The save action is left entirely to the view model, which works from the ids set
                // above.
                viewModel.changelocation();
            }

            @Override
            public void onRightIconClick() {

            }
        });
    }
}
