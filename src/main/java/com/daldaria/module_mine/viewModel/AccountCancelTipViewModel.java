/*
 * Backs the screen shown before an account is cancelled. Its check command opens the account-check
 * route with type 3, the value AccountCheckViewModel's submitCommand maps to accountCancel. The
 * constructor listens on RxBus for AccountCancelEvent so that this screen closes once a
 * cancellation succeeds.
 */
package com.daldaria.module_mine.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel;

import unnamed.AccountCancelEvent;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.EventConsumer;
import unnamed.MineApiManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;

public class AccountCancelTipViewModel extends BaseViewModel<MineApiManager> {
    public ObservableInt tipType = new ObservableInt();
    public BindingCommand checkCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mine/account/check")
                    .withInt("type", 3)
                    .navigation();
        }
    });

    public AccountCancelTipViewModel(@NonNull Application application) {
        super(application);
        addDisposable(RxBus.getDefault()
                .toObservable(AccountCancelEvent.class)
                .subscribe(new EventConsumer<AccountCancelEvent>() {
                    @Override
                    public void accept(AccountCancelEvent event) throws Exception {
                        // Only an event whose isSuccess() is true closes the screen; an event
                        // posted with false leaves it open.
                        if (event.isSuccess()){
                            finish();
                        }
                    }
                }));
    }
}
