/*
 * Drives a password-recovery screen that verifies a phone by SMS code and then opens the
 * set-password screen. phoneChangeCommand and codeChangeCommand store the typed text and recompute
 * sureEnabled through checkSure, and loginCommand acts only while that flag is set.
 * sendCodeCommand checks the phone, fires sendCodeEvent for the view and requests the code through
 * onSendCode. onCodeLogin exchanges phone and code for an access token with grant_type "sms_code",
 * stores the token and moves on to the set-password route.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldaria.module_comm.base.AppManager;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.response.mine.UserTokenResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RegexUtils;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.BindingAction;
import unnamed.SingleLiveEvent;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.LoginResult;
import unnamed.MineApiManager;
import unnamed.FamilyApi;
import unnamed.RxBus;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TokenStore;

public class ForgetPwdViewModel extends BaseViewModel<MineApiManager> {

    /**
     * Starts as "" so checkSure can call length() before anything is typed; code starts the same
     * way.
     */
    public ObservableField<String> phone = new ObservableField<>("");

    public ObservableField<String> code = new ObservableField<>("");

    /**
     * Set only by checkSure; it gates loginCommand.
     */
    public ObservableBoolean sureEnabled = new ObservableBoolean(false);

    /**
     * Starts true, and nothing in this class changes it.
     */
    public ObservableBoolean sendCodeEnabled = new ObservableBoolean(true);

    public ForgetPwdEvents events = new ForgetPwdEvents();

    public BindingCommand<String> phoneChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            phone.set(s);
            checkSure();
        }
    });

    public BindingCommand<String> codeChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            code.set(s);
            checkSure();
        }
    });

    public BindingCommand sendCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The length and the number pattern are both checked here, before sendCodeEvent fires.
            if (TextUtils.isEmpty(phone.get()) || phone.get().length() < 11
                    || !RegexUtils.isMobileSimple(phone.get())) {
                ToastUtils.failToastShort("请确认手机号是否输入正确");
                return;
            }
            // The event is set before the request is sent. onSendCode repeats the pattern check,
            // which passes here because it was just made.
            events.sendCodeEvent.setValue(true);
            onSendCode(true);
        }
    });

    public BindingCommand loginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // While the flag is off, the command does nothing and shows no message.
            if (sureEnabled.get()) {
                onCodeLogin(true);
            }
        }
    });

    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ForgetPwdViewModel(@NonNull @org.jetbrains.annotations.NotNull Application application) {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));
    }

    /**
     * Checks lengths only: an 11-digit phone with code "123" stays disabled, and "1234" enables.
     * The mobile pattern is checked later, in onCodeLogin.
     */
    private void checkSure() {
        if (phone.get().length() >= 11) {
            sureEnabled.set(false);
            if (code.get().length() >= 4) {
                sureEnabled.set(true);
            }
        } else {
            sureEnabled.set(false);
        }
    }

    public class ForgetPwdEvents {
        public SingleLiveEvent<Boolean> sendCodeEvent = new SingleLiveEvent<>();
    }

    /**
     * A phone that fails isMobileSimple returns silently, with no toast, even though sureEnabled
     * let the call through.
     */
    @SuppressLint("CheckResult")
    public void onCodeLogin(boolean showDialog) {
        if (!RegexUtils.isMobileSimple(phone.get())) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone.get());
        map.put("code", code.get());
        map.put("grant_type", "sms_code");
        // The form carries the phone as "mobile", the code as "code", and grant_type "sms_code".
        model.onCodeLogin(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<UserTokenResponse>(showDialog) {


                    @Override
                    public void onResult(UserTokenResponse response) {
                        // The token is stored before the current activity finishes, LoginResult is
                        // posted and the set-password screen opens.
                        TokenStore.saveAccessToken(response.getAccess_token());
                        // Finishes whichever activity AppManager reports as current at the moment
                        // the response arrives.
                        AppManager.getAppManager().currentActivity().finish();
                        RxBus.getDefault().post(new LoginResult(true));
                        // Opens the set-password route with type 2.
                        ARouter.getInstance().build("/mine/set/pwd")
                                .withInt("type", 2)
                                .navigation();
                    }

                    // Shows the error when the code login fails.
                    @Override
                    public void printError(String error) {
                        ToastUtils.failToastShort(error);
                    }
                });
    }

    /**
     * Returns silently on a phone that fails the pattern; otherwise sends it as "phoneNumber".
     */
    @SuppressLint("CheckResult")
    public void onSendCode(boolean showDialog) {
        if (!RegexUtils.isMobileSimple(phone.get())) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", phone.get());

        model.getSmsCode(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(showDialog) {
                    // A successful response needs no handling; only failures are shown, as a
                    // toast.
                    @Override
                    public void onResult(BaseResponse response) {
                    }

                    @Override
                    public void printError(String error) {
                        ToastUtils.failToastShort(error);
                    }
                });
    }
}
