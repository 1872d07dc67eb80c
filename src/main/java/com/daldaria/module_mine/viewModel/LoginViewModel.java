/*
 * Backs a login screen with two modes, password and SMS code, plus links to the agreements, phone
 * binding, password recovery and two further login routes. Text commands store phone, password and
 * code, then call checkLogin, which sets loginEnabled for the current mode. loginCommand also
 * requires agreeProtocol and then calls onPwdLogin or onCodeLogin. Either login saves the returned
 * access token and calls getUserInfo, which stores the profile, finishes the screen, posts
 * RefreshState and opens the main route. Toggle commands keep a boolean and its icon in step and
 * pass changes to the view through LoginEvents.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.AppManager;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.response.mine.UserInfoResponse;
import com.daldaria.module_comm.entity.response.mine.UserTokenResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.LogUtils;
import com.daldaria.module_comm.utils.RegexUtils;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.utils.WeChatHelper;
import com.daldaria.module_mine.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.BindingAction;
import unnamed.SingleLiveEvent;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.MineApiManager;
import unnamed.FamilyApi;
import unnamed.RefreshState;
import unnamed.RxBus;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TokenStore;

public class LoginViewModel extends BaseViewModel<MineApiManager> {

    /**
     * Starts as "" so checkLogin can call length() before any input; password and code start the
     * same way.
     */
    public ObservableField<String> phone = new ObservableField<>("");

    public ObservableField<String> password = new ObservableField<>("");

    public ObservableField<String> code = new ObservableField<>("");

    /**
     * false means password mode; it decides which field checkLogin measures and which login
     * loginCommand calls.
     */
    public ObservableBoolean codeLoginMode = new ObservableBoolean(false);

    public ObservableBoolean loginEnabled = new ObservableBoolean(false);

    /**
     * Starts true, and nothing in this class changes it.
     */
    public ObservableBoolean sendCodeEnabled = new ObservableBoolean(true);

    public ObservableBoolean passwordVisible = new ObservableBoolean(false);

    public ObservableInt passwordIcon = new ObservableInt(R.mipmap.ic_pwd_hide);

    /**
     * Must be set before loginCommand, wxLoginCommand or thirdLoginCommand will proceed.
     */
    public ObservableBoolean agreeProtocol = new ObservableBoolean(false);

    public ObservableInt checkIcon = new ObservableInt(R.mipmap.ic_check_no);

    public LoginEvents events = new LoginEvents();

    public BindingCommand toggleAgreeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The flag is flipped first, and the icon is then chosen from the new value.
            agreeProtocol.set(!agreeProtocol.get());
            if (agreeProtocol.get()) {
                checkIcon.set(R.mipmap.ic_check_yes);
            } else {
                checkIcon.set(R.mipmap.ic_check_no);
            }
        }
    });

    public BindingCommand userAgreementCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the generic view route, passing the agreement page's address as the "url"
            // extra; privacyCommand does the same for the privacy page.
            ARouter.getInstance().build("/main/normal/view")
                    .withString("url", "https://www.app.example/static/protocol/protocol.html")
                    .navigation();
        }
    });

    public BindingCommand privacyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/main/normal/view")
                    .withString("url", "https://www.app.example/static/protocol/privacy.html")
                    .navigation();
        }
    });

    public BindingCommand bindPhoneCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the bind-phone route with type 1.
            ARouter.getInstance().build("/mine/bind/phone")
                    .withInt("type", 1)
                    .navigation();
        }
    });

    public BindingCommand forgetPwdCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mine/forget/pwd").navigation();
        }
    });

    public BindingCommand togglePasswordVisibleCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Flips visibility, swaps the icon and sends the new value to the view through
            // passwordVisibleEvent.
            passwordVisible.set(!passwordVisible.get());
            if (passwordVisible.get()) {
                passwordIcon.set(R.mipmap.ic_pwd_show);
                events.passwordVisibleEvent.setValue(true);
            } else {
                passwordIcon.set(R.mipmap.ic_pwd_hide);
                events.passwordVisibleEvent.setValue(false);
            }
        }
    });

    public BindingCommand switchToPwdLoginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            codeLoginMode.set(false);
            // checkLogin runs again because the other mode's field now decides. For example, with
            // an 11-digit phone, a 6-character password and an empty code, switching to code mode
            // turns login off.
            events.codeModeEvent.setValue(codeLoginMode.get());
            checkLogin();
        }
    });

    public BindingCommand switchToCodeLoginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            codeLoginMode.set(true);
            events.codeModeEvent.setValue(codeLoginMode.get());
            // Same as the password switch, but it selects code mode and measures the code field.
            checkLogin();
        }
    });

    public BindingCommand<String> phoneChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            phone.set(s);
            checkLogin();
        }
    });

    public BindingCommand<String> passwordChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            password.set(s);
            checkLogin();
        }
    });

    public BindingCommand<String> codeChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            code.set(s);
            checkLogin();
        }
    });

    public BindingCommand sendCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The length and the mobile pattern are both checked before sendCodeEvent fires.
            if (TextUtils.isEmpty(phone.get()) || phone.get().length() < 11 || !RegexUtils.isMobileSimple(phone.get())) {
                ToastUtils.failToastShort("请确认手机号是否输入正确");
                return;
            }
            // The event is set before the request; onSendCode's own pattern check then passes.
            events.sendCodeEvent.setValue(true);
            onSendCode(true);
        }
    });

    public BindingCommand loginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // While login is disabled, the tap is ignored silently; the agreement toast appears
            // only once the fields are long enough.
            if (loginEnabled.get()) {
                if (!agreeProtocol.get()) {
                    ToastUtils.failToastShort("请先阅读并勾选用户协议!");
                    return;
                }
                if (codeLoginMode.get()) {
                    onCodeLogin(true);
                } else {
                    onPwdLogin(true);
                }
            }
        }
    });

    public BindingCommand wxLoginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!agreeProtocol.get()) {
                ToastUtils.failToastShort("请先阅读并勾选用户协议!");
                return;
            }
            // Hands the current activity to WeChatHelper.loginToWx; the result is not handled in
            // this class.
            WeChatHelper.loginToWx(AppManager.getAppManager().currentActivity());
        }
    });

    public BindingCommand thirdLoginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!agreeProtocol.get()) {
                ToastUtils.failToastShort("请先阅读并勾选用户协议!");
                return;
            }
            // Opens the third-party login route once the agreement is checked.
            ARouter.getInstance().build("/mine/third/login").navigation();
        }
    });

    public LoginViewModel(@NonNull @org.jetbrains.annotations.NotNull Application application) {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));
    }

    /**
     * Enabled when the phone has at least 11 characters and the field of the mode shown has at
     * least 6: the password in password mode, the code in code mode. For example, an 11-digit phone
     * with password "12345" and code "123456" is disabled in password mode.
     */
    private void checkLogin() {
        if (phone.get().length() >= 11) {
            loginEnabled.set(false);
            if (!codeLoginMode.get() && password.get().length() >= 6) {
                loginEnabled.set(true);
            }
            if (codeLoginMode.get() && code.get().length() >= 6) {
                loginEnabled.set(true);
            }
        } else {
            loginEnabled.set(false);
        }
    }

    public class LoginEvents {
        public SingleLiveEvent<Boolean> sendCodeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> codeModeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> passwordVisibleEvent = new SingleLiveEvent<>();
    }

    /**
     * Runs after a token is saved. A failure is only logged, so the token stays stored while the
     * screen stays open; a null response also does nothing.
     */
    @SuppressLint("CheckResult")
    public void getUserInfo(boolean showDialog) {
        model.getUserInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<UserInfoResponse>(showDialog) {

                    @Override
                    public void printError(String msg) {
                        LogUtils.e(msg);
                    }

                    @Override
                    public void onResult(UserInfoResponse response) {
                        if (response != null) {
                            TokenStore.saveUserInfo(response);
                            // The screen is finished before RefreshState is posted and the main
                            // route is opened.
                            finish();
                            RxBus.getDefault().post(new RefreshState(true));
                            ARouter.getInstance().build("/main/main").navigation();
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void onCodeLogin(boolean showDialog) {
        if (!RegexUtils.isMobileSimple(phone.get())) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone.get());
        map.put("code", code.get());
        map.put("grant_type", "sms_code");
        // On success the token is saved before the profile is fetched without a dialog; on failure
        // the message is shown as a toast.
        model.onCodeLogin(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<UserTokenResponse>(showDialog) {


                    @Override
                    public void onResult(UserTokenResponse response) {
                        TokenStore.saveAccessToken(response.getAccess_token());
                        getUserInfo(false);
                    }

                    // Shows the failure message when the code login fails.
                    @Override
                    public void printError(String error) {
                        ToastUtils.failToastShort(error);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void onPwdLogin(boolean showDialog) {
        if (!RegexUtils.isMobileSimple(phone.get())) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", "password");
        map.put("userType", "member");
        map.put("username", phone.get());
        map.put("password", password.get());
        model.onPwdLogin(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<UserTokenResponse>(showDialog) {

                    @Override
                    public void printError(String msg) {
                        // Password login failures are logged and shown as a toast.
                        LogUtils.e(msg);
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(UserTokenResponse response) {
                        // Profile loading uses no dialog, so only the login request shows one when
                        // showDialog is true.
                        TokenStore.saveAccessToken(response.getAccess_token());
                        getUserInfo(false);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void onSendCode(boolean showDialog) {
        if (!RegexUtils.isMobileSimple(phone.get())) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", phone.get());

        // The response is ignored. A failure is shown.
        model.getSmsCode(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(showDialog) {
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
