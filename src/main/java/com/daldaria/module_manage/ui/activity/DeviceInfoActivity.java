/*
 * Device detail screen on the "/manage/device/info" route. It receives device, family and room
 * ids, a specification text, a specification URL and a creator flag from the intent. It copies
 * them into its view model and asks it to load the device data. It also handles permission
 * results: a granted request with code 1002 opens the "/mine/scan" route, and the refusal
 * callbacks show failure toasts about the camera permission.
 */
package com.daldaria.module_manage.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.DeviceInfoViewModel;

import unnamed.DeviceInfoActBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/manage/device/info")
public class DeviceInfoActivity extends BaseActivity<DeviceInfoActBinding, DeviceInfoViewModel> {

    @Autowired
    int deviceId;
    @Autowired
    int roomId;
    @Autowired
    int familyId;
    @Autowired
    String specification;
    @Autowired
    String specUrl;
    @Autowired
    boolean isCreater;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_device_info;
    }

    @Override
    public void initParam() {
        // Must run before initData reads the routed fields, or they would still hold their
        // defaults.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.deviceId.set(deviceId);
        viewModel.familyId.set(familyId);
        viewModel.roomId.set(roomId);
        // The specification text and URL go into the view model's manual fields and may be null
        // when the intent lacks them.
        viewModel.manualSpecification.set(specification);
        viewModel.manualUrl.set(specUrl);
        viewModel.isCreater.set(isCreater);
        // Called last so the view model already holds every id and flag copied above.
        viewModel.getDeviceData();
    }

    @Override
    public void permissionSuccess(int requestCode) {

        // Only request code 1002 is acted on; a grant with any other code does nothing here.
        if (requestCode == 1002) {
            ARouter.getInstance().build("/mine/scan")
                    .navigation();
        }
    }

    @Override
    public void permissionNever(int requestCode) {
        super.permissionNever(requestCode);
        ToastUtils.failToastShort("相机权限请在手机设置中打开");
    }

    @Override
    public void permissionFail(int requestCode) {
        // Unlike permissionNever, this does not call super and only shows the toast.
        ToastUtils.failToastShort("相机权限申请失败");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
