/*
 * Hosts the two-tab home screen and runs start-up work. initData shows the privacy dialog unless
 * the common_privacy flag is stored. It then builds the nav bar from the fragments of routes
 * /home/Home and /mine/mine, loads KeyNameMap on a worker thread, and asks the view model for a
 * version check and, when an access token is stored, an iflyos token. initViewObservable drives
 * one shared update dialog from the view model's version, download-result and progress LiveData.
 * The dialog's confirm button asks for storage permission, and permissionSuccess then downloads
 * the APK named in the version info; onNewIntent switches tabs by the index extra.
 */
package com.daldaria.module_main.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.AppManager;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.base.BaseApplication;
import com.daldaria.module_comm.entity.response.version.VersionBackResponse;
import com.daldaria.module_comm.utils.KeyNameMap;
import com.daldaria.module_comm.utils.SpUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.dialog.PrivacyDialog;
import com.daldaria.module_comm.weight.navgation.CustomNavBar;
import com.daldaria.module_main.BR;
import com.daldaria.module_main.R;
import com.daldaria.module_main.viewModel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.MainActivityBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TokenStore;
import unnamed.VersionUpdateDialog;

/**
 * Main主页面
 */
@Route(path = "/main/main")
public class MainActivity extends BaseActivity<MainActivityBinding, MainViewModel> {
    private PrivacyDialog privacyDialog;
    /**
     * Null until the first non-null version info arrives, which is why both download observers
     * test it before use.
     */
    private VersionUpdateDialog versionDialog;


    /**
     * Read by tab position together with normalIcon, selectIcon and fragments, so index 0 of each
     * is the home tab and 1 the mine tab, matching the order initData adds the fragments in.
     */
    private String[] tabText = {"家居","我的"};
    private int[] normalIcon = {R.mipmap.ic_home_no,R.mipmap.ic_mine_no};
    private int[] selectIcon = {R.mipmap.ic_home,R.mipmap.ic_mine};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab selected after the bar is built and again on each onNewIntent; 0 is the home tab.
     */
    private int tabIndex = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.main_act_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // False on first launch, so the dialog shows; once the user agrees the flag is stored and
        // later launches skip the dialog.
        boolean isAgreePrivacy = SpUtils.getInstance().getBoolean("common_privacy",false);
        if (!isAgreePrivacy){
            if (privacyDialog == null){
                privacyDialog = new PrivacyDialog(this);
            }
            privacyDialog.setOnSureListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The SDK is started here, after consent, and before the flag is saved.
                    BaseApplication.getInstance().initSdk();//初始化sdk
                    dialog.dismiss();
                    SpUtils.getInstance().put("common_privacy",true);
                }
            });
            privacyDialog.setOnCancelListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Declining closes this activity without storing anything, so the dialog shows
                    // again on the next launch.
                    finish();
                }
            });
            // The rest of initData runs right after show(), so tabs, version check and token fetch
            // all start before the user answers.
            privacyDialog.show();
        }

        // Home is added before mine so the fragment list lines up with tabText and the icon
        // arrays.
        Fragment homeFragment = (Fragment) ARouter.getInstance().build("/home/Home").navigation();
        Fragment mineFragment = (Fragment) ARouter.getInstance().build("/mine/mine").navigation();
        fragments.add(homeFragment);
        fragments.add(mineFragment);
        ((MainActivityBinding)binding).navBar
                .navigationBackground(getResources().getColor(R.color.white))
                .lineColor(getResources().getColor(R.color.transparent))
                .titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .hasPadding(true)
                .normalTextColor(getResources().getColor(R.color.color_9a9a9a))//文字默认颜色
                .selectTextColor(getResources().getColor(R.color.color_black))//默认字体选中颜色
                .fragmentManager(getSupportFragmentManager())
                .onTabClickListener(new CustomNavBar.OnTabClickListener() {
                    @Override
                    public boolean onTabClickEvent(View view, int position) {
                        return false;
                    }
                })
                .canScroll(false)
                .build();
        ((MainActivityBinding)binding).navBar.selectTab(tabIndex);

        new Thread(new Runnable() {
            @Override
            public void run() {
                KeyNameMap.initData();
            }
        }).start();
        viewModel.checkVersion();
        // TextUtils.isEmpty treats null and "" alike, so no token fetch runs without a stored
        // access token.
        if (!TextUtils.isEmpty(TokenStore.getAccessToken())) {
            viewModel.getIflyosToken();
        }
    }

    @Override
    public void initViewObservable() {
        //升级弹窗
        viewModel.liveData.versionInfo.observe(this, new Observer<VersionBackResponse>() {
            @Override
            public void onChanged(VersionBackResponse data) {
                // Null values are ignored; the dialog and its confirm listener are built once and
                // reused for later versions.
                if (data != null) {
                    if (versionDialog == null) {
                        versionDialog = new VersionUpdateDialog(MainActivity.this);
                        versionDialog.setOnclick(new VersionUpdateDialog.OnSureClickListener() {
                            @Override
                            public void onSure() {
                                // Request code 1003; permissionSuccess and permissionFail below
                                // handle the result without looking at the code.
                                isEasyPermissions(1003,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }
                        });
                    }
                    versionDialog.show();
                    versionDialog.setData(data);
                }
            }
        });
        viewModel.liveData.downloadResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any result closes the dialog; only a false result also shows the failure toast.
                if (versionDialog != null && versionDialog.isShowing()) {
                    versionDialog.dismiss();
                }
                if (!aBoolean) {
                    ToastUtils.failToastShort("下载失败！");
                }
            }
        });
        viewModel.liveData.downloadProgress.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Progress reaches the dialog only while it is on screen; updates that arrive
                // while it is hidden are dropped.
                if (versionDialog != null && versionDialog.isShowing()) {
                    versionDialog.setProgress(integer);
                }
            }
        });
    }

    @Override
    public void permissionFail(int requestCode) {
        ToastUtils.failToastShort("存储权限申请失败");
    }

    @Override
    public void permissionSuccess(int requestCode) {
        // The download URL comes from the current versionInfo value, the same data the dialog was
        // filled with.
        viewModel.downloadApk(viewModel.liveData.versionInfo.getValue().getAndroidUrl());
    }

    // 退出时间
    private long exitTime = 0;

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Two presses within 2000 ms exit. A first press at 10000 ms with exitTime 0 gives 10000 >
        // 2000, shows the toast and stores 10000; a press at 11500 gives 1500 and finishes all
        // activities, while one at 12500 gives 2500 and just shows the toast again.
        // super.onBackPressed is never called.
        if ((currentTime - exitTime) > 2000) {
            // 弹出提示
            ToastUtils.failToastShort(getString(R.string.common_exit));
            exitTime = currentTime;
        } else {
            AppManager.getAppManager().finishAllActivity();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (binding != null && ((MainActivityBinding)binding).navBar != null) {
            // A missing index extra yields 0, so such an intent returns to the home tab.
            tabIndex = intent.getIntExtra("index", 0);
            ((MainActivityBinding)binding).navBar.selectTab(tabIndex);
        }
        // The same token refresh as in initData, repeated for each new intent while an access
        // token is stored.
        if (!TextUtils.isEmpty(TokenStore.getAccessToken())) {
            viewModel.getIflyosToken();
        }
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
