/*
 * Drives the SMS-code verification screen used before rebinding a phone, changing the password or
 * cancelling the account. The number in mobile goes to onSendCode, and codeChangedCommand stores
 * the typed code and runs checkCode, which enables submit once the code has six characters.
 * submitCommand then branches on accountType: 1 calls rebindPhone1, 2 routes to the
 * change-password screen with the code, and 3 calls accountCancel. Results reach the view through
 * the SingleLiveEvents in events and reach other view models through RxBus posts. A successful
 * UserChangedEvent from elsewhere closes this screen.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.mine.CodeRequest;
import com.daldaria.module_comm.entity.request.mine.RebindPhoneRequest;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.PhoneUtils;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.AccountCancelEvent;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.FamilyApi;
import unnamed.IflyosTokenStore;
import unnamed.MineApiManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import unnamed.TokenStore;
import unnamed.UserChangedEvent;
import unnamed.EventConsumer;

public class AccountCheckViewModel extends BaseViewModel<MineApiManager> {
    /**
     * Selects what submitCommand does; any value other than 1, 2 or 3 makes submit do nothing.
     */
    public ObservableInt accountType = new ObservableInt();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> sendCodeText = new ObservableField<>("获取验证码");
    public ObservableBoolean canSubmit = new ObservableBoolean(false);
    public ObservableBoolean canSendCode = new ObservableBoolean(true);
    public ObservableField<String> message = new ObservableField<>();
    public CodeEvents events = new CodeEvents();
    /**
     * Runs on each text change: it stores the text first, because checkCode reads code.get() right
     * after.
     */
    public BindingCommand<String> codeChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            code.set(s);
            checkCode();
        }
    });
    public BindingCommand sendCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // codeSentEvent fires only for a number that onSendCode accepts and sends a request for.
            if (!PhoneUtils.isMobileSimple(mobile.get()))return;
            events.codeSentEvent.setValue(true);
            onSendCode(true);
        }
    });
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Repeats checkCode's six-character rule, so a submit with a shorter code sends
            // nothing even if the view triggers it.
            if (!canSubmit.get())return;
            if (accountType.get()== 1){//重绑手机
                rebindPhone1();
            }else if (accountType.get()== 2){
                // Type 2 makes no request here: the typed code is passed on as the "code" extra of
                // the change-password route.
                ARouter.getInstance().build("/mine/change/pwd")
                        .withString("code",code.get())
                        .navigation();
            }else if (accountType.get()==3){
                accountCancel();
            }
        }
    });

    public AccountCheckViewModel(@NonNull Application application) {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));
        // Closes this screen when ChangePwdViewModel or BindPhoneAgainViewModel posts
        // UserChangedEvent(true) after its change succeeds.
        addDisposable(RxBus.getDefault()
                .toObservable(UserChangedEvent.class)
                .subscribe(new EventConsumer<UserChangedEvent>() {
                    @Override
                    public void accept(UserChangedEvent event) throws Exception {
                        if (event.isSuccess()){
                            finish();
                        }
                    }
                }));
    }

    @SuppressLint("CheckResult")
    private void accountCancel() {
        CodeRequest request = new CodeRequest();
        request.setCode(code.get());
        model.accountCancel(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(AccountCheckViewModel.this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(BaseResponse data) {
                        // Local login state is wiped only after the server accepts the
                        // cancellation; a failed request leaves it intact and shows the message
                        // through printError.
                        TokenStore.saveUserInfo(null);
                        TokenStore.saveAccessToken(null);
                        IflyosTokenStore.saveIflyosToken(null);
                        RxBus.getDefault().post(new AccountCancelEvent(true));
                        events.cancelSuccessEvent.setValue(true);
                    }
                });
    }

    /**
     * Example: a code of "12345" gives false and "123456" gives true. code starts as an empty
     * string, so before any input the length reads 0.
     */
    private void checkCode() {
        if (code.get().length() >= 6) {
            canSubmit.set(true);
        } else {
            canSubmit.set(false);
        }
    }

    @SuppressLint("CheckResult")
    private void rebindPhone1() {
        RebindPhoneRequest request = new RebindPhoneRequest();
        request.setCode(code.get());
        request.setMobile(mobile.get());
        model.rebindPhone1(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(AccountCheckViewModel.this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String msg) {

                    }

                    @Override
                    public void onResult(BaseResponse data) {
                        ARouter.getInstance().build("/mine/bind/phone/again")
                                .withString("code",code.get())
                                .navigation();
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void onSendCode(boolean isShow){

        // Repeats the isMobileSimple check, so a direct call with a rejected number sends no
        // request.
        if (!PhoneUtils.isMobileSimple(mobile.get()))return;
        Map params = new HashMap<>();
        params.put("phoneNumber",mobile.get());
        model.getSmsCode(params).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(AccountCheckViewModel.this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(isShow) {
                    @Override
                    public void printError(String msg) {
                        // The send-code and cancel observers show their errors. The rebind
                        // observer leaves printError empty.
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(BaseResponse data) {

                    }
                });

    }

    /**
     * One-shot signals for the view: codeSentEvent fires when a send starts, and
     * cancelSuccessEvent fires after the server accepts the cancellation.
     */
    public class CodeEvents{
        public SingleLiveEvent<Boolean> codeSentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> cancelSuccessEvent = new SingleLiveEvent<>();
    }
}
