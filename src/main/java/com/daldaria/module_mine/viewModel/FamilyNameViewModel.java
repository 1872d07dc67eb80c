/*
 * Backs the family name editor. textChangeCommand mirrors the input into familyName, and
 * clearCommand empties it. UpdateFamilyName sends familyId and the current name to the server; on
 * success, nameSavedEvent passes the name to the view. familyId must be set before saving.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.mine.UpdateFamilyInfoRequest;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.FamilyApi;
import unnamed.MineApiManager;
import unnamed.SingleLiveEvent;

public class FamilyNameViewModel extends BaseViewModel<MineApiManager> {

    /**
     * 家庭ID
     */
    public ObservableInt familyId = new ObservableInt();

    /**
     * 家庭名称
     */
    public ObservableField<String> familyName = new ObservableField<>();

    public FamilyNameEvents events = new FamilyNameEvents();

    public FamilyNameViewModel(@NonNull Application application) {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));
    }

    /**
     * 文本改变事件
     */
    public BindingCommand<String> textChangeCommand = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String t) {
            // Keeps familyName in step with the input so saving sends the latest text.
            familyName.set(t);
        }
    });

    /**
     * 输入框清除
     */
    public BindingCommand clearCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clearing sets an empty string, not null.
            familyName.set("");
        }
    });

    /**
     * 修改家庭名字
     */
    @SuppressLint("CheckResult")
    public void UpdateFamilyName() {
        UpdateFamilyInfoRequest request = new UpdateFamilyInfoRequest();
        request.setId(familyId.get());
        // The name is sent as held, with no trimming or empty check here.
        request.setName(familyName.get());
        model.updateFamilyInfo(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String errorMessage) {
                        ToastUtils.failToastShort(errorMessage);
                    }

                    @Override
                    public void onResult(BaseResponse response) {
                        // Emits familyName as it stands when the response arrives.
                        events.nameSavedEvent.setValue(familyName.get());
                    }
                });
    }


    public class FamilyNameEvents {
        public SingleLiveEvent<String> nameSavedEvent = new SingleLiveEvent<>();
    }
}
