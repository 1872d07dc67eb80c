/*
 * Launch screen that asks its view model for an advert, counts down on countDownText and then
 * opens route /main/main. Tapping the text skips the wait. Both the tap and the end of the
 * countdown leave through jumpData, which navigates, cancels the CountDownManager callback and
 * finishes this activity.
 */
package com.daldaria.module_main.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.daldaria.module_comm.base.BaseActivity;
import unnamed.AppContext;
import com.daldaria.module_comm.utils.CountDownManager;
import com.daldaria.module_comm.utils.SpUtils;
import com.daldaria.module_main.BR;
import com.daldaria.module_main.R;
import com.daldaria.module_main.viewModel.SplashViewModel;

import java.util.concurrent.TimeUnit;

import unnamed.MainSplashBinding;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseActivity<MainSplashBinding, SplashViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.main_act_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.homeAdvert();//闪屏页广告

        SpUtils.getInstance().getBoolean("common_privacy",false);
        onCountDown();
        binding.countDownText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpData();
            }
        });
    }

    private void jumpData() {
        ARouter.getInstance().build("/main/main").navigation();
        // Runs after navigation on both paths, the tap and the end of the countdown.
        CountDownManager.getInstance().cacelCallback();
        finish();
    }

    private void onCountDown() {
        binding.countDownText.setVisibility(View.VISIBLE);
        // Shows 3 before the first tick; onNext then replaces it with each value the manager
        // reports.
        binding.countDownText.setText(AppContext.getContext().getString(R.string.splash_time_down,"3"));
        CountDownManager.getInstance().startCountDown(1, TimeUnit.SECONDS, 3).setCallback(new CountDownManager.CountDownCallback() {
            @Override
            public void onComplete() {
                // The end of the countdown takes the same exit as a tap.
                jumpData();
            }

            @Override
            public void cacelCall() {
            }

            @Override
            public void onNext(Long aLong) {
                binding.countDownText.setText(AppContext.getContext().getString(R.string.splash_time_down, aLong + ""));
            }
        });
    }
}
