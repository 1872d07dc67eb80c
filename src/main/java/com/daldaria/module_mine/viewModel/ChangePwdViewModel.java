/*
 * Backs the change-password screen that AccountCheckViewModel opens after SMS verification.
 * passwordChangedCommand stores the new password, and checkPwd enables submit at six characters.
 * toggleVisibleCommand flips visibility, swaps the icon and tells the view through
 * passwordVisibleEvent. submitCommand sends password and confirmPassword through changePwd. On
 * success it posts UserChangedEvent(true), which closes AccountCheckViewModel and makes
 * AccountSafeViewModel reload, and changeSuccessEvent tells the view.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.mine.ChangePwdRequest;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_mine.R;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.FamilyApi;
import unnamed.MineApiManager;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import unnamed.UserChangedEvent;

public class ChangePwdViewModel extends BaseViewModel<MineApiManager> {
    public ObservableField<String> confirmPassword = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableBoolean pwdVisible = new ObservableBoolean(false);
    /**
     * Starts on the hidden icon to match pwdVisible being false; toggleVisibleCommand keeps the
     * icon and the flag in step.
     */
    public ObservableInt pwdIcon = new ObservableInt(R.mipmap.ic_pwd_hide);
    public ObservableBoolean canSubmit = new ObservableBoolean(false);
    public PwdEvents events = new PwdEvents();
    public BindingCommand<String> passwordChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            password.set(s);
            checkPwd();
        }
    });
    public BindingCommand toggleVisibleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is flipped first, and the icon and event follow its new value. From the
            // hidden state, one tap gives true, the show icon and passwordVisibleEvent true.
            pwdVisible.set(!pwdVisible.get());
            if (pwdVisible.get()){
                pwdIcon.set(R.mipmap.ic_pwd_show);
                events.passwordVisibleEvent.setValue(true);
            }else {
                pwdIcon.set(R.mipmap.ic_pwd_hide);
                events.passwordVisibleEvent.setValue(false);
            }
        }
    });
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Repeats checkPwd's rule, so a submit with fewer than six characters sends nothing.
            if (!canSubmit.get())return;
            changePwd();

        }
    });


    public ChangePwdViewModel(@NonNull Application application) {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));
    }

    @SuppressLint("CheckResult")
    private void changePwd() {
        ChangePwdRequest request = new ChangePwdRequest(password.get(),confirmPassword.get());
        model.changePwd(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(ChangePwdViewModel.this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(BaseResponse data) {
                        RxBus.getDefault().post(new UserChangedEvent(true));
                        events.changeSuccessEvent.setValue(true);
                    }
                });
    }

    /**
     * Example: "abc12" gives false and "abc123" gives true. password starts as "", so its length
     * is 0 before any input.
     */
    private void checkPwd() {
        if (password.get().length()>=6){
            canSubmit.set(true);
        }else {
            canSubmit.set(false);
        }
    }

    /**
     * One-shot signals for the view: passwordVisibleEvent carries the new visibility, and
     * changeSuccessEvent fires after the server accepts the change.
     */
    public class PwdEvents{
        public SingleLiveEvent<Boolean> passwordVisibleEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> changeSuccessEvent = new SingleLiveEvent<>();
    }
}
