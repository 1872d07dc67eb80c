/*
 * Lets the user type a family id and join that family. joinFamilyClick sends a non-empty id
 * through MineApiManager.joinFamily. On success it posts FamilyRefreshEvent and RefreshState on
 * RxBus for subscribers elsewhere, then fires joinSuccessEvent for the view.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;

import unnamed.BindingAction;
import unnamed.SingleLiveEvent;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.MineApiManager;
import unnamed.FamilyApi;
import unnamed.FamilyRefreshEvent;
import unnamed.RefreshState;
import unnamed.RxBus;

public class JoinFamilyViewModel extends BaseViewModel<MineApiManager> {

    /**
     * Written by familyIdChangeCommand and cleared to "" by clearCommand.
     */
    public ObservableField<String> familyId = new ObservableField<>();

    public JoinFamilyEvents events = new JoinFamilyEvents();

    public BindingCommand<String> familyIdChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            familyId.set(s);
        }
    });

    public BindingCommand clearCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            familyId.set("");
        }
    });

    public JoinFamilyViewModel(@NonNull Application application) {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));
    }

    /**
     * A null or empty id does nothing, with no message.
     */
    @SuppressLint("CheckResult")
    public void joinFamilyClick() {
        if (!TextUtils.isEmpty(familyId.get())) {
            model.joinFamily(familyId.get())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribeWith(new HttpResultObserver<String>(true) {

                        @Override
                        public void printError(String msg) {
                            // Failures only show a toast; no events are posted.
                            ToastUtils.failToastShort(msg);
                        }

                        @Override
                        public void onResult(String result) {
                            // Both bus events are posted before joinSuccessEvent, so subscribers
                            // are notified before the view reacts.
                            RxBus.getDefault().post(new FamilyRefreshEvent(true));
                            RxBus.getDefault().post(new RefreshState(true));
                            events.joinSuccessEvent.setValue(true);
                        }
                    });
        }
    }

    /**
     * Holds the one-shot event the view observes after a successful join.
     */
    public class JoinFamilyEvents {
        public SingleLiveEvent<Boolean> joinSuccessEvent = new SingleLiveEvent<>();
    }
}
