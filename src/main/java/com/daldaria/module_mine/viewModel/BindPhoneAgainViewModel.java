/*
 * Backs the second step of a phone rebind, in which the user enters the new number and an SMS code
 * sent to it. The two change commands store input and run checkCode. sendCodeCommand validates the
 * number before onSendCode requests a code. submitCommand runs its own checks before rebindPhone2
 * sends the number and code. On success the new number is written into TokenStore's user info and
 * UserChangedEvent(true) is posted, which closes AccountCheckViewModel and refreshes
 * AccountSafeViewModel; changeSuccessEvent then tells the view.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.mine.RebindPhoneRequest;
import com.daldaria.module_comm.entity.response.mine.UserInfoResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.PhoneUtils;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.FamilyApi;
import unnamed.MineApiManager;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import unnamed.TokenStore;
import unnamed.UserChangedEvent;

public class BindPhoneAgainViewModel extends BaseViewModel<MineApiManager> {
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> sendCodeText = new ObservableField<>("获取验证码");
    public ObservableBoolean canSubmit = new ObservableBoolean(false);
    public ObservableBoolean canSendCode = new ObservableBoolean(true);
    public RebindEvents events = new RebindEvents();
    /**
     * Both change commands rerun checkCode because canSubmit depends on both fields together.
     */
    public BindingCommand<String> phoneChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            phone.set(s);
            checkCode();
        }
    });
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
            // At least 11 characters and PhoneUtils.isMobileSimple, which onSendCode also applies,
            // are both checked before codeSentEvent fires.
            if (TextUtils.isEmpty(phone.get()) || phone.get().length()<11 || !PhoneUtils.isMobileSimple(phone.get())){
                ToastUtils.failToastShort("请确认手机号是否输入正确");
            }else {
                events.codeSentEvent.setValue(true);
                onSendCode(true);
            }
        }
    });
    /**
     * These checks are separate from canSubmit. Any phone of 11 or more characters and any
     * non-empty code pass, so a code of "12" still reaches rebindPhone2. The toast names the first
     * check that fails.
     */
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(phone.get()) || phone.get().length()<11){
                ToastUtils.failToastShort("请输入正确的手机号");
            }else if (TextUtils.isEmpty(code.get())){
                ToastUtils.failToastShort("请输入验证码");
            }else {
                rebindPhone2();
            }
        }
    });


    public BindPhoneAgainViewModel(@NonNull Application application) {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));
    }


    /**
     * canSubmit is true only when phone has at least 11 characters and code at least 6. For
     * example, an 11-digit phone with a 5-character code gives false. Both fields start as "", so
     * their lengths read 0 before any input.
     */
    private void checkCode() {
        if (phone.get().length()>=11){
            if (code.get().length() >= 6) {
                canSubmit.set(true);
            } else {
                canSubmit.set(false);
            }
        }else {
            canSubmit.set(false);
        }

    }

    @SuppressLint("CheckResult")
    private void rebindPhone2() {
        RebindPhoneRequest request = new RebindPhoneRequest();
        request.setCode(code.get());
        request.setMobile(phone.get());
        model.rebindPhone2(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(BindPhoneAgainViewModel.this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String msg) {

                    }

                    @Override
                    public void onResult(BaseResponse data) {
                        // The stored copy is patched locally and saved before the event below is
                        // posted, so AccountSafeViewModel's setData sees the new number. If no
                        // user info is stored, only the event is sent.
                        UserInfoResponse userInfo = TokenStore.getUserInfo();
                        if (userInfo != null){
                            userInfo.setMobile(phone.get());
                            TokenStore.saveUserInfo(userInfo);
                        }
                        RxBus.getDefault().post(new UserChangedEvent(true));
                        events.changeSuccessEvent.setValue(true);
                    }
                });

    }

    @SuppressLint("CheckResult")
    public void onSendCode(boolean isShow){

        if (!PhoneUtils.isMobileSimple(phone.get()))return;
        Map params = new HashMap<>();
        params.put("phoneNumber",phone.get());
        model.getSmsCode(params).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(BindPhoneAgainViewModel.this)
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
     * codeSentEvent fires when a send starts, before the request's result is known.
     * changeSuccessEvent fires after the rebind succeeds.
     */
    public class RebindEvents {
        public SingleLiveEvent<Boolean> codeSentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> changeSuccessEvent = new SingleLiveEvent<>();
    }
}
