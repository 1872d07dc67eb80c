/*
 * Shows the second step of changing the bound phone, at /mine/bind/phone/again, and carries a code
 * from the intent. The code is injected and then passed to the view model in initData. A code-sent
 * event disables the button and starts the same 60-step, one-second countdown as the verification
 * screen. A change-success event shows a confirmation dialog that closes this screen when
 * confirmed.
 */
package com.daldaria.module_mine.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.CountDownManager;
import com.daldaria.module_comm.weight.dialog.NormalTextPicDialog;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.BindPhoneAgainViewModel;

import java.util.concurrent.TimeUnit;

import unnamed.BindPhoneAgainBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/mine/bind/phone/again")
public class BindPhoneAgainActivity extends BaseActivity<BindPhoneAgainBinding, BindPhoneAgainViewModel> {
    @Autowired
    String code;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_bind_phone_again;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills code from the intent before the base setup continues.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // Passes the routed code, possibly null, to the view model for its change request.
        viewModel.code.set(code);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.codeSentEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Disabled at once so the button cannot be pressed again before the first
                // countdown tick.
                binding.getCodeButton.setEnabled(false);
                onCountDownTime();
            }
        });
        viewModel.events.changeSuccessEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // False values are ignored; only true shows the success dialog.
                if (aBoolean) {
                    NormalTextPicDialog dialog = new NormalTextPicDialog(BindPhoneAgainActivity.this);
                    dialog.setContent("更换成功");
                    dialog.setPic(R.mipmap.ic_success_bg);
                    dialog.setOnSureListener("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Closes only this screen, returning to whichever activity lies below
                            // it in the back stack.
                            finish();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaches this screen's own countdown callback when the activity is destroyed.
        CountDownManager.getInstance().cacelCallback(countDownCallback);
        super.onDestroy();
    }

    // This screen's countdown callback; only its own countdown is stopped when it closes.
    private CountDownManager.CountDownCallback countDownCallback;

    private void onCountDownTime() {
        // Ticks once per second for 60 counts; the callback is stored so onDestroy can detach it.
        CountDownManager.getInstance().startCountDown(1, TimeUnit.SECONDS, 60).setCallback(countDownCallback = new CountDownManager.CountDownCallback() {
            @Override
            public void cacelCall() {
                CountDownManager.getInstance().cacelCallback();
                viewModel.sendCodeText.set("获取验证码");
                viewModel.canSendCode.set(true);
                binding.getCodeButton.setEnabled(true);
            }

            @Override
            public void onComplete() {
                viewModel.sendCodeText.set("获取验证码");
                viewModel.canSendCode.set(true);
                binding.getCodeButton.setEnabled(true);
            }

            @Override
            public void onNext(Long aLong) {
                // Each tick shows the count, for example 7 gives 重新获取(7), and keeps sending
                // disabled.
                viewModel.sendCodeText.set("重新获取(" + aLong + ")");
                viewModel.canSendCode.set(false);
                binding.getCodeButton.setEnabled(false);
            }
        });
    }

}
