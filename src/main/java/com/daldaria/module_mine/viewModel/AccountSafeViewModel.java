/*
 * Backs the account-security screen. setData fills the phone number and a bound or unbound label
 * from the user info stored in TokenStore. Three commands route to the verification screen with
 * type 1 (rebind phone) or type 2 (change password), or to the cancel-tip screen with type 3. Two
 * RxBus subscriptions keep the screen current: a successful UserChangedEvent reruns setData, and a
 * successful AccountCancelEvent closes the screen.
 */
package com.daldaria.module_mine.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.response.mine.UserInfoResponse;

import unnamed.AccountCancelEvent;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.EventConsumer;
import unnamed.MineApiManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.TokenStore;
import unnamed.UserChangedEvent;

public class AccountSafeViewModel extends BaseViewModel<MineApiManager> {
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> bindStatus = new ObservableField<>();
    public BindingCommand verifyPhoneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mine/account/check")
                    .withInt("type", 1)
                    .navigation();
        }
    });
    public BindingCommand changePwdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mine/account/check")
                    .withInt("type", 2)
                    .navigation();
        }
    });
    /**
     * Opens the cancel tip rather than going straight to verification; that screen's check command
     * then opens verification with type 3.
     */
    public BindingCommand cancelAccountCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mine/account/cancel")
                    .withInt("type", 3)
                    .navigation();
        }
    });

    public AccountSafeViewModel(@NonNull Application application) {
        super(application);
        // BindPhoneAgainViewModel saves the new mobile into TokenStore before it posts
        // UserChangedEvent(true), so the setData call below reads the updated number.
        addDisposable(RxBus.getDefault()
                .toObservable(UserChangedEvent.class)
                .subscribe(new EventConsumer<UserChangedEvent>() {
                    @Override
                    public void accept(UserChangedEvent event) throws Exception {
                        if (event.isSuccess()){
                            setData();
                        }
                    }
                }));
        addDisposable(RxBus.getDefault()
                .toObservable(AccountCancelEvent.class)
                .subscribe(new EventConsumer<AccountCancelEvent>() {
                    @Override
                    public void accept(AccountCancelEvent event) throws Exception {
                        if (event.isSuccess()){
                            finish();
                        }
                    }
                }));
    }

    /**
     * The constructor does not call setData, so the first fill needs an explicit call. With no
     * stored user info, phone and bindStatus keep their previous values. A null or empty mobile
     * gives the unbound label, and any other value gives the bound label.
     */
    public void setData() {
        UserInfoResponse userInfo = TokenStore.getUserInfo();
        if (userInfo != null){

            phone.set(userInfo.getMobile());
            if (!TextUtils.isEmpty(userInfo.getMobile())){
                bindStatus.set("已绑定");
            }else {
                bindStatus.set("未绑定");
            }
        }
    }
}
