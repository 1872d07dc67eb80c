/*
 * Shows the phone-binding screen, whose texts depend on the plain intent extra type. A type of 1
 * shows the phone-registration tip and confirm label; any other value shows the bind tip and bind
 * label. The type is also passed to the view model as loginType. A code-sent event disables the
 * send button and starts a 60-step, one-second countdown that writes the remaining count on the
 * button. Leaving with the back button overwrites the stored access token.
 */
package com.daldaria.module_mine.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.CountDownManager;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.BindPhoneViewModel;

import java.util.concurrent.TimeUnit;

import unnamed.BindPhoneActivityBinding;
import unnamed.TokenStore;

@Route(path = "/mine/bind/phone")
public class BindPhoneActivity extends BaseActivity<BindPhoneActivityBinding, BindPhoneViewModel> {
    private int type = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_bind_phone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Read with getIntExtra and default 0 rather than injected by ARouter, so a missing extra
        // takes the non-1 branch.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            binding.tipText.setText(getResources().getText(R.string.phone_register));
            binding.submitText.setText(getResources().getText(R.string.sure_text));
        } else {
            binding.tipText.setText(getResources().getText(R.string.bind_phone));
            binding.submitText.setText(getResources().getText(R.string.bind_text));
        }
        // loginType receives the same type value that chose the texts above.
        viewModel.loginType.set(type);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.codeSentEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.sendCodeButton.setEnabled(false);
                onCountDownTime();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaches only this screen's countdown callback when the activity is destroyed.
        CountDownManager.getInstance().cacelCallback(countDownCallback);
        super.onDestroy();
    }

    // This screen's countdown callback; only its own countdown is stopped when it closes.
    private CountDownManager.CountDownCallback countDownCallback;

    private void onCountDownTime() {
        // This screen writes the button text directly instead of through a view model text field,
        // as the other verification screens do.
        CountDownManager.getInstance().startCountDown(1, TimeUnit.SECONDS, 60).setCallback(countDownCallback = new CountDownManager.CountDownCallback() {
            @Override
            public void cacelCall() {
                CountDownManager.getInstance().cacelCallback();
                binding.sendCodeButton.setText("发送");
                viewModel.canSendCode.set(true);
                binding.sendCodeButton.setEnabled(true);
            }

            @Override
            public void onComplete() {
                binding.sendCodeButton.setText("发送");
                viewModel.canSendCode.set(true);
                binding.sendCodeButton.setEnabled(true);
            }

            @Override
            public void onNext(Long aLong) {
                binding.sendCodeButton.setEnabled(false);
                viewModel.canSendCode.set(false);
                // Shows only the number, for example 15, with no surrounding text.
                binding.sendCodeButton.setText("" + aLong);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed and overwrites the saved access token with an empty
        // string.
        TokenStore.saveAccessToken("");
    }
}
