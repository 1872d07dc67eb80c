/*
 * Profile tab fragment on the "/mine/mine" route that turns MineViewModel events into UI actions.
 * A camera permission request uses code 1002, and its success opens the scanner through goToScan;
 * a login prompt uses the BaseUIConfig set up in initData. On setup it calls getIsShake and
 * setUserInfo, and on every resume it refreshes user info and the displayed cache size.
 */
package com.daldaria.module_mine.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseFragment;
import unnamed.AppContext;
import com.daldaria.module_comm.utils.CacheUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.authConfig.BaseUIConfig;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.MineViewModel;

import unnamed.MineFragmentBinding;

@Route(path = "/mine/mine")
public class MineFragment extends BaseFragment<MineFragmentBinding, MineViewModel> {

    private BaseUIConfig mUIConfig;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.mine_fm_mine;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The loginRequiredEvent observer calls sdkInit() on mUIConfig, so it must be set before that
        // event fires.
        mUIConfig = BaseUIConfig.init(getActivity());
        viewModel.getIsShake();
        viewModel.setUserInfo();
    }

    @Override
    public void permissionFail(int requestCode) {
        // This toast appears for any failed request code, not only the camera's 1002.
        ToastUtils.failToastShort("相机权限申请失败");
    }

    @Override
    public void permissionRefuse() {
        super.permissionRefuse();
        ToastUtils.failToastShort("相机权限请在手机设置中打开");
    }

    @Override
    public void permissionSuccess(int requestCode) {
        // Only the camera request raised by cameraPermissionEvent is handled, and the base
        // permissionSuccess is not called.
        if (requestCode==1002){
            viewModel.goToScan();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.cameraPermissionEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value does nothing; only true starts the camera permission request.
                if (aBoolean) {
                    isEasyPermissions(1002, Manifest.permission.CAMERA);
                }
            }
        });
        viewModel.events.loginRequiredEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    mUIConfig.sdkInit();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the fragment, so the profile data and cache size are read
        // again each time.
        viewModel.getUserInfo(false);
        try {
            String totalCacheSize = CacheUtils.getTotalCacheSize(AppContext.getContext());
            viewModel.cacheSize.set(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
