/*
 * Edits the user's nickname. The text field is mirrored into nickName through
 * nickNameChangedCommand, and clearCommand empties it. updateNickname is triggered from outside
 * this class; it sends a non-empty name, and on success writes the name into the cached profile in
 * TokenStore, shows a toast and finishes.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.mine.UserInfoRequest;
import com.daldaria.module_comm.entity.response.mine.UserInfoResponse;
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
import unnamed.TokenStore;

public class UserNickNameViewModel extends BaseViewModel<MineApiManager>
{
    public ObservableField<String> nickName = new ObservableField<>();

    public BindingCommand<String> nickNameChangedCommand = new BindingCommand<>(new BindingConsumer<String>()
    {
        @Override
        public void call(String s)
        {
            nickName.set(s);
        }
    });

    public BindingCommand clearCommand = new BindingCommand<>(new BindingAction()
    {
        @Override
        public void call()
        {
            // Clears only the field; nothing is sent until updateNickname runs.
            nickName.set("");
        }
    });


    public UserNickNameViewModel(@NonNull Application application)
    {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));
    }

    @SuppressLint("CheckResult")
    public void updateNickname()
    {
        // A null or empty name is skipped with no message, so nothing is sent.
        if (!TextUtils.isEmpty(nickName.get()))
        {
            UserInfoRequest userInfoRequest = new UserInfoRequest();
            // The request carries only the nickname.
            userInfoRequest.setNickName(nickName.get());
            model.updateUserInfo(userInfoRequest)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribeWith(new HttpResultObserver<BaseResponse>(true)
                    {
                        @Override
                        public void printError(String message)
                        {
                            ToastUtils.failToastShort(message);
                        }

                        @Override
                        public void onResult(BaseResponse response)
                        {
                            UserInfoResponse userInfoResponse = TokenStore.getUserInfo();
                            // Reads nickName when the response arrives, not when the request was
                            // sent, so edits made in between are what get cached.
                            userInfoResponse.setNickName(nickName.get());
                            TokenStore.saveUserInfo(userInfoResponse);
                            ToastUtils.successToastShort("昵称修改成功");
                            // Qualified with the outer instance so the call goes to the view
                            // model's finish() and not to any member of the anonymous observer.
                            UserNickNameViewModel.this.finish();
                        }
                    });

        }
    }
}
