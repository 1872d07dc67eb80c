/*
 * Backs a bind-phone screen that either binds a number to the current account or logs in by SMS
 * code, depending on loginType. The input commands store phone and code and run checkSure.
 * submitCommand then calls onCodeLogin when loginType is 1 and bindPhone otherwise. If a
 * successful bind returns a non-empty string, that string becomes the code for onCodeLogin.
 * onCodeLogin saves the access token, posts LoginResult and calls getUserInfo, which stores the
 * user, closes this screen, posts RefreshState and opens the main route. Both close commands blank
 * the access token before finishing.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.mine.RebindPhoneRequest;
import com.daldaria.module_comm.entity.response.mine.UserInfoResponse;
import com.daldaria.module_comm.entity.response.mine.UserTokenResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.LogUtils;
import com.daldaria.module_comm.utils.PhoneUtils;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.FamilyApi;
import unnamed.LoginResult;
import unnamed.MineApiManager;
import unnamed.RefreshState;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import unnamed.TokenStore;

public class BindPhoneViewModel extends BaseViewModel<MineApiManager> {
    /**
     * Defaults to 0, so submit binds the number unless the view sets this to 1.
     */
    public ObservableInt loginType = new ObservableInt(0);
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableBoolean canSubmit = new ObservableBoolean(false);
    public ObservableBoolean canSendCode = new ObservableBoolean(true);
    public LoginEvents events = new LoginEvents();
    public BindingCommand<String> phoneChangedCommand =
            new BindingCommand<>(new BindingConsumer<String>() {
                @Override
                public void call(String s) {
                    phone.set(s);

                    checkSure();
                }
            });
    public BindingCommand<String> codeChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            code.set(s);
            checkSure();
        }
    });
    public BindingCommand sendCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The length and PhoneUtils.isMobileSimple, which onSendCode also requires, are both
            // checked before codeSentEvent fires.
            if (TextUtils.isEmpty(phone.get()) || phone.get().length() < 11 || !PhoneUtils.isMobileSimple(phone.get())) {
                ToastUtils.failToastShort("请确认手机号是否输入正确");
            } else {
                events.codeSentEvent.setValue(true);
                onSendCode(true);
            }

        }
    });
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (canSubmit.get()) {
                if (loginType.get() == 1) {
                    onCodeLogin(true);
                } else {
                    bindPhone();
                }
            }
        }
    });
    /**
     * closeCommand and closeCommand2 behave the same: each stores an empty access token and then
     * finishes, so leaving this screen drops the token.
     */
    public BindingCommand  closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            TokenStore.saveAccessToken("");
            finish();
        }
    });
    public BindingCommand  closeCommand2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            TokenStore.saveAccessToken("");
            finish();
        }
    });


    public BindPhoneViewModel(@NonNull @org.jetbrains.annotations.NotNull Application application) {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));

    }


    @SuppressLint("CheckResult")
    private void bindPhone() {
        // Returns without a request for a number that isMobileSimple rejects. The observer below
        // is built with false, whereas submit calls onCodeLogin with true.
        if (!PhoneUtils.isMobileSimple(phone.get())) return;
        RebindPhoneRequest request = new RebindPhoneRequest();
        request.setMobile(phone.get());
        request.setCode(code.get());
        model.bindMobile(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(BindPhoneViewModel.this)
                .subscribeWith(new HttpResultObserver<String>(false) {
                    @Override
                    public void printError(String msg) {

                    }

                    @Override
                    public void onResult(String data) {
                        // a non-empty result is used as the code for the follow-up login
                        if (!TextUtils.isEmpty(data)) {
                            // The old access token is blanked before the follow-up login, and that
                            // login's success saves a new one. An empty or null result closes the
                            // screen instead.
                            TokenStore.saveAccessToken("");
                            code.set(data);
                            onCodeLogin(false);
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * Needs a phone of 11 or more characters and a code of 4 or more. For example, an 11-digit
     * phone with code "1234" enables submit, but "123" does not. The code minimum here is 4, not
     * the 6 used by AccountCheckViewModel and BindPhoneAgainViewModel.
     */
    private void checkSure() {
        if (phone.get().length() >= 11) {
            canSubmit.set(false);
            if (code.get().length() >= 4) {
                canSubmit.set(true);
            }
        } else {
            canSubmit.set(false);
        }
    }

    @SuppressLint("CheckResult")
    public void getUserInfo(boolean isShow) {
        model.getUserInfo().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(BindPhoneViewModel.this)
                .subscribeWith(new HttpResultObserver<UserInfoResponse>(isShow) {
                    @Override
                    public void printError(String msg) {
                        LogUtils.e(msg);
                    }

                    @Override
                    public void onResult(UserInfoResponse data) {
                        if (data != null) {
                            TokenStore.saveUserInfo(data);
                            finish();
                            RxBus.getDefault().post(new RefreshState(true));
                            ARouter.getInstance().build("/main/main").navigation();
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void onCodeLogin(boolean isShow) {
        if (!PhoneUtils.isMobileSimple(phone.get())) return;
        Map params = new HashMap<>();
        params.put("mobile",phone.get());
        params.put("code",code.get());
        params.put("grant_type","sms_code");
        model.onCodeLogin(params).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(BindPhoneViewModel.this)
                .subscribeWith(new HttpResultObserver<UserTokenResponse>(isShow) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(UserTokenResponse data) {

                        // The token is stored first, so getUserInfo, called right after, starts
                        // with the new token already saved.
                        TokenStore.saveAccessToken(data.getAccess_token());
                        RxBus.getDefault().post(new LoginResult(true));
                        getUserInfo(false);
                    }

                });

    }

    @SuppressLint("CheckResult")
    public void onSendCode(boolean isShow) {

        if (!PhoneUtils.isMobileSimple(phone.get())) return;
        Map params = new HashMap<>();
        params.put("phoneNumber", phone.get());
        model.getSmsCode(params).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(BindPhoneViewModel.this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(isShow) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(BaseResponse data) {

                    }
                });

    }

    /**
     * Holds only codeSentEvent, which sendCodeCommand fires just before calling onSendCode.
     */
    public class LoginEvents {
        public SingleLiveEvent<Boolean> codeSentEvent = new SingleLiveEvent<>();
    }


}
