/*
 * Firmware update screen on the "/manage/device/update" route. It takes a device id and the
 * current version from the intent and passes them to its view model. It checks the device version
 * each time the screen resumes. The view model's updateResult LiveData drives a spinning-ring
 * animation: while it is true, imageSecond rotates and imageFirst shrinks. When it becomes false,
 * the rotation is cancelled and imageFirst returns to its larger size. The animator is created in
 * initData and cancelled in onDestroy.
 */
package com.daldaria.module_manage.ui.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.DensityUtils;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.DeviceUpdateViewModel;

import unnamed.DeviceUpdateBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/manage/device/update")
public class DeviceUpdateActivity extends BaseActivity<DeviceUpdateBinding, DeviceUpdateViewModel> {

    @Autowired
    int deviceId;
    @Autowired
    String version;
    /**
     * The looping spin on imageSecond; it stays null until initAnimation runs.
     */
    private ObjectAnimator rotation;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_device_update;
    }

    @Override
    public void initParam() {
        // Fills deviceId and version before initData copies them into the view model.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the version is checked again whenever the user returns to this
        // screen.
        viewModel.checkDeviceVersion();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.deviceId.set(deviceId);
        viewModel.currentVersion.set(version);
        // Built after super.initData so that binding.imageSecond is available to the animator.
        initAnimation();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is tied to this activity's lifecycle, so no callbacks arrive after the
        // activity is destroyed.
        viewModel.updateState.updateResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    // The layout is changed only when rotation exists, so a value that arrives
                    // before initAnimation leaves imageFirst as it is.
                    if (rotation != null){
                        rotation.start();
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.imageFirst.getLayoutParams();
                        // In the updating state imageFirst is 106dp square with a top margin of
                        // 87dp; compared with the idle 162dp at 70dp, it is 56dp smaller and sits
                        // 17dp lower.
                        params.width = DensityUtils.dp2px(106);
                        params.height = DensityUtils.dp2px(106);
                        params.topMargin = DensityUtils.dp2px(87);
                        binding.imageFirst.setLayoutParams(params);
                    }
                }else {
                    if (rotation != null){
                        // cancel stops the infinite loop where it is; the values below put
                        // imageFirst back at 162dp square with a top margin of 70dp.
                        rotation.cancel();
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.imageFirst.getLayoutParams();
                        params.width = DensityUtils.dp2px(162);
                        params.height = DensityUtils.dp2px(162);
                        params.topMargin = DensityUtils.dp2px(70);
                        binding.imageFirst.setLayoutParams(params);
                    }
                }
            }
        });
    }

    /**
     * Rotates from 360f down to 0f, so each 2000 ms turn goes counter-clockwise through one full
     * circle.
     */
    private void initAnimation() {
        //创建动画，并设置动画属性
        rotation = ObjectAnimator.ofFloat(binding.imageSecond, "rotation", 360f, 0f).setDuration(2000);
        //设置插值器，这个是匀速（线性）
        rotation.setInterpolator(new LinearInterpolator());
        //重复次数为无限
        rotation.setRepeatCount(ObjectAnimator.INFINITE);
        //每次重复从头开始
        rotation.setRepeatMode(ObjectAnimator.RESTART);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animator repeats without end, so it is cancelled when the activity is destroyed.
        if (rotation != null){
            rotation.cancel();
        }
    }
}
