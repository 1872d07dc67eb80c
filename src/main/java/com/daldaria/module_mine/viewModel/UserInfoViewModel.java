/*
 * Shows the cached user profile and handles logout. getUserInfo copies the profile from TokenStore
 * into bound fields, with no network call, and masks the phone number through
 * PhoneUtils.phoneEncrypt. The avatar and nickname commands route to edit screens, the nickname
 * one passing the current value along. Logout calls the server and, only on success, clears the
 * cached user info, access token and Iflyos token, resets the stored family id and finishes the
 * current activity.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.AppManager;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.response.mine.UserInfoResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.PhoneUtils;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.SpUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_mine.R;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.FamilyApi;
import unnamed.IflyosTokenStore;
import unnamed.MineApiManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TokenStore;

public class UserInfoViewModel extends BaseViewModel<MineApiManager>
{


    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    /**
     * Stays 0 until getUserInfo finds cached profile data, then becomes ic_avatar_bg.
     */
    public ObservableInt avatarBackground = new ObservableInt(0);
    public BindingCommand avatarCommand = new BindingCommand<>(new BindingAction()
    {
        @Override
        public void call()
        {
            ARouter.getInstance().build("/mine/user/avatar").navigation();
        }
    });


    public BindingCommand logoutCommand = new BindingCommand<>(new BindingAction()
    {
        @Override
        public void call()
        {
            logoutClick();
        }
    });

    public BindingCommand nickNameCommand = new BindingCommand<>(new BindingAction()
    {
        @Override
        public void call()
        {
            // Sends the nickname shown now as the string extra "nickName".
            ARouter.getInstance().build("/mine/user/name")
                    .withString("nickName", nickName.get())
                    .navigation();
        }
    });

    /**
     * The fields hold the cache as it was at this call; they do not follow later TokenStore
     * changes unless this method runs again.
     */
    public void getUserInfo()
    {
        UserInfoResponse userInfoResponse = TokenStore.getUserInfo();
        // With nothing cached, every field keeps its previous value.
        if (null != userInfoResponse)
        {
            phone.set(PhoneUtils.phoneEncrypt(userInfoResponse.getMobile()));
            avatarUrl.set(userInfoResponse.getAvatarUrl());
            avatarBackground.set(R.mipmap.ic_avatar_bg);
            nickName.set(userInfoResponse.getNickName());
        }
    }

    @SuppressLint("CheckResult")
    public void logoutClick()
    {
        model.onLogout()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<String>(true)
                {
                    @Override
                    public void onResult(String s)
                    {
                        // Each cleared value is set to null, and the family id below is reset to
                        // -1, before the activity closes.
                        TokenStore.saveUserInfo(null);
                        TokenStore.saveAccessToken(null);
                        IflyosTokenStore.saveIflyosToken(null);
                        SpUtils.getInstance().put("user_family_id", -1);
                        AppManager.getAppManager().currentActivity().finish();
                    }

                    // On failure the error is shown; the session stays cached and the screen stays open.
                    @Override
                    public void printError(String string)
                    {
                        ToastUtils.failToastShort(string);
                    }
                });
    }


    public UserInfoViewModel(@NonNull Application application)
    {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));
    }
}
