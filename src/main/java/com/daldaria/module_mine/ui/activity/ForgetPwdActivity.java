/*
 * Resets a forgotten password. When the view model fires its send-code event, the send-code view
 * is disabled and a countdown runs on it through the shared CountDownManager. The callback is kept
 * in a field so onDestroy can cancel just this screen's countdown. Every tick, completion or
 * cancel updates both the view and the view model's sendCodeEnabled flag.
 */
package com.daldaria.module_mine.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.CountDownManager;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.ForgetPwdViewModel;

import java.util.concurrent.TimeUnit;

import unnamed.ActForgetPwdBinding;

@Route(path = "/mine/forget/pwd")
public class ForgetPwdActivity extends BaseActivity<ActForgetPwdBinding, ForgetPwdViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_forget_pwd;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.sendCodeEvent.observe(this, countDown -> {
            // Disabled at once, before the first tick arrives, so it cannot be tapped again while
            // the countdown is starting.
            binding.sendCodeView.setEnabled(false);
            onCountDownTime();
        });
    }

    @Override
    protected void onDestroy() {
        // Passes the stored callback; if no code was ever sent, the field is still null when it
        // reaches the manager.
        CountDownManager.getInstance().cacelCallback(countDownCallback);
        super.onDestroy();
    }

    // This screen's countdown callback; only its own countdown is stopped when it closes.
    private CountDownManager.CountDownCallback countDownCallback;

    //开始倒计时
    private void onCountDownTime(){
        // Each tick shows its value on the button and keeps it disabled with sendCodeEnabled false.
        // Completion and cancellation both restore "发送", set sendCodeEnabled true and re-enable the
        // button.
        CountDownManager.getInstance().startCountDown(1,TimeUnit.SECONDS,60).setCallback(countDownCallback = new CountDownManager.CountDownCallback() {
            @Override
            public void onComplete() {
                binding.sendCodeView.setText("发送");
                viewModel.sendCodeEnabled.set(true);
                binding.sendCodeView.setEnabled(true);
            }

            @Override
            public void cacelCall() {
                // Calls the manager's no-argument cancel before restoring the view, unlike
                // onDestroy, which passes this callback.
                CountDownManager.getInstance().cacelCallback();
                binding.sendCodeView.setText("发送");
                viewModel.sendCodeEnabled.set(true);
                binding.sendCodeView.setEnabled(true);
            }

            @Override
            public void onNext(Long aLong) {
                binding.sendCodeView.setEnabled(false);
                viewModel.sendCodeEnabled.set(false);
                // Shows the tick value as plain text; for example, a tick of 42 displays "42".
                binding.sendCodeView.setText(aLong + "");
            }
        });
    }

}
