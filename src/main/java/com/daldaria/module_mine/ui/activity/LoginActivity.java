/*
 * Signs the user in with either a password or an SMS code, starting in the mode given by the
 * routed loginType flag. The view model drives the screen through events. Switching mode swaps and
 * resets the input fields, sending a code starts a CountDownManager countdown on the send button,
 * and toggling visibility shows or masks the password. A successful LoginResult posted on RxBus
 * closes the screen. That subscription is held in a CompositeDisposable, which onDestroy clears
 * after cancelling this screen's countdown.
 */
package com.daldaria.module_mine.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.CountDownManager;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.LoginViewModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import unnamed.EventConsumer;
import unnamed.LoginActivityBinding;
import unnamed.LoginResult;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;

@Route(path = "/mine/login")
public class LoginActivity extends BaseActivity<LoginActivityBinding, LoginViewModel> {

    /**
     * Set by ARouter from the "loginType" extra and false when the extra is absent; true opens the
     * screen in code-login mode.
     */
    @Autowired(required = false)
    boolean loginType;

    /**
     * Holds the RxBus subscription; created lazily in initData and cleared in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_login;
    }

    @Override
    public void initParam() {
        // Injection runs before the base initParam, so loginType already holds the routed value
        // when the base class continues.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Copies the routed flag into the view model; for example, loginType true starts in code
        // mode.
        viewModel.codeLoginMode.set(loginType);
        Disposable disposable = RxBus.getDefault().toObservable(LoginResult.class)
                .subscribe(new EventConsumer<LoginResult>() {
                    @Override
                    public void accept(LoginResult loginResult) throws Exception {
                        // Only a successful result closes the screen; a failed one leaves it open.
                        if(loginResult.isSuccessLogin()){
                            finish();
                        }
                    }
                });
        // The null check lets a repeated initData add to the existing container instead of
        // replacing it.
        if(mCompositeDisposable==null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.codeModeEvent.observe(this, isCodeLoginMode -> {
            // Entering code mode clears and focuses the code field. Leaving it cancels any
            // running countdown and restores the send text, so no countdown keeps running while
            // the password form is shown.
            if(isCodeLoginMode) {
                binding.smsCodeEdit.setText("");
                binding.codeLoginLayout.setAnimation(AnimationUtils.makeInAnimation(LoginActivity.this, false));
                binding.smsCodeEdit.setFocusable(true);
                binding.smsCodeEdit.requestFocus();
            }else {
                binding.pwdEdit.setText("");
                binding.pwdLoginLayout.setAnimation(AnimationUtils.makeInAnimation(LoginActivity.this, true));
                binding.pwdEdit.setFocusable(true);
                binding.pwdEdit.requestFocus();
                CountDownManager.getInstance().cacelCallback();
                binding.sendCodeButton.setText("发送");
                viewModel.sendCodeEnabled.set(true);
                binding.sendCodeButton.setEnabled(true);
            }
        });
        // The button is disabled immediately, before the first tick arrives.
        viewModel.events.sendCodeEvent.observe(this, countDown -> {
            binding.sendCodeButton.setEnabled(false);
            onCountDownTime();
        });
        viewModel.events.passwordVisibleEvent.observe(this, isVisible -> {
            if(isVisible){
                binding.pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                ((TextView) findViewById(R.id.tv_pwd_show_word)).setText("隐藏");
            }else {
                binding.pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                ((TextView) findViewById(R.id.tv_pwd_show_word)).setText("显示");
            }
            // The cursor is moved back to the end of the text after the transformation changes; an
            // empty field is skipped.
            if(!TextUtils.isEmpty(binding.pwdEdit.getText().toString())) {
                binding.pwdEdit.setSelection(binding.pwdEdit.getText().toString().length());
            }
        });
    }

    // This screen's countdown callback; only its own countdown is stopped when it closes.
    private CountDownManager.CountDownCallback countDownCallback;

    //开始倒计时
    private void onCountDownTime(){
        // Same flow as the reset-password countdown. sendCodeEnabled is false while ticking and
        // true once it ends or is cancelled.
        CountDownManager.getInstance().startCountDown(1,TimeUnit.SECONDS,60).setCallback(countDownCallback = new CountDownManager.CountDownCallback() {
            @Override
            public void onComplete() {
                binding.sendCodeButton.setText("发送");
                viewModel.sendCodeEnabled.set(true);
                binding.sendCodeButton.setEnabled(true);
            }

            @Override
            public void cacelCall() {
                // Uses the same no-argument cancel that the switch to password mode calls.
                CountDownManager.getInstance().cacelCallback();
                binding.sendCodeButton.setText("发送");
                viewModel.sendCodeEnabled.set(true);
                binding.sendCodeButton.setEnabled(true);
            }

            @Override
            public void onNext(Long aLong) {
                binding.sendCodeButton.setEnabled(false);
                viewModel.sendCodeEnabled.set(false);
                binding.sendCodeButton.setText(aLong + "");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Only this screen's callback is cancelled; it is still null if no code was sent.
        CountDownManager.getInstance().cacelCallback(countDownCallback);
        super.onDestroy();
        if(mCompositeDisposable!=null) {
            // Clearing disposes the RxBus subscription, so a later LoginResult no longer reaches
            // this screen.
            mCompositeDisposable.clear();
        }
    }

}
