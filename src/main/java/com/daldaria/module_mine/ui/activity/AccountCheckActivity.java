/*
 * Runs the phone-verification screen shared by three account flows, chosen by the routed type: 1
 * changes the bound phone, 2 changes the password and 3 cancels the account. initData passes the
 * type, the stored mobile, a message and a title to the view model and title bar. When the view
 * model reports that a code was sent, the send button is disabled and a 60-step, one-second
 * countdown drives its label until it ends or is cancelled. A cancellation-success event shows a
 * dialog whose button opens the main screen on its first tab.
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
import com.daldaria.module_mine.viewModel.AccountCheckViewModel;

import java.util.concurrent.TimeUnit;

import unnamed.AccountCheckBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TokenStore;

/**
 * desc   : 手机号验证
 */
@Route(path = "/mine/account/check")
public class AccountCheckActivity extends BaseActivity<AccountCheckBinding, AccountCheckViewModel> {
    /**
     * 1 更换绑定手机号 2更改密码 3 注销账号
     */
    @Autowired
    int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_account_check;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills type from the intent before the base setup continues, so initData sees the routed
        // value.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.codeSentEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Disabled at once so the button cannot be pressed again before the first
                // countdown tick arrives.
                binding.getCodeButton.setEnabled(false);
                onCountDownTime();
            }
        });
        viewModel.events.cancelSuccessEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value shows the dialog; false is ignored.
                if (aBoolean) {
                    NormalTextPicDialog dialog = new NormalTextPicDialog(AccountCheckActivity.this);
                    dialog.setContent("注销成功");
                    dialog.setPic(R.mipmap.ic_remind_bg);
                    dialog.setOnSureListener("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Opens /main/main with index 0 after dismissing the dialog.
                            ARouter.getInstance().build("/main/main").withInt("index", 0).navigation();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.accountType.set(type);
        // The mobile is filled only when stored user info exists; otherwise the field keeps its
        // previous value.
        if (TokenStore.getUserInfo() != null) {
            viewModel.mobile.set(TokenStore.getUserInfo().getMobile());
        }
        // Any type other than 1, 2 or 3 leaves the message and title unset.
        if (type == 1) {
            viewModel.message.set("更换手机号");
            binding.titleView.setTitle("更换绑定手机");
        } else if (type == 2) {
            viewModel.message.set("更改密码");
            binding.titleView.setTitle("修改密码");
        } else if (type == 3) {
            viewModel.message.set("确认注销");
            binding.titleView.setTitle("注销账号");
        }
    }

    @Override
    protected void onDestroy() {
        // Passes this screen's own callback, so only its countdown is detached before the activity
        // is torn down.
        CountDownManager.getInstance().cacelCallback(countDownCallback);
        super.onDestroy();
    }

    // This screen's countdown callback; only its own countdown is stopped when it closes.
    private CountDownManager.CountDownCallback countDownCallback;

    private void onCountDownTime() {
        // Ticks once per second for 60 counts; the callback is kept in the field so onDestroy can
        // detach it.
        CountDownManager.getInstance().startCountDown(1, TimeUnit.SECONDS, 60).setCallback(countDownCallback = new CountDownManager.CountDownCallback() {
            @Override
            public void cacelCall() {
                // On cancellation the label, flag and button go back to the ready state, the same
                // as on completion.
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
                // Each tick puts the received count in the label, for example 42 gives 重新获取(42),
                // and keeps sending disabled.
                viewModel.sendCodeText.set("重新获取(" + aLong + ")");
                viewModel.canSendCode.set(false);
                binding.getCodeButton.setEnabled(false);
            }
        });
    }
}
