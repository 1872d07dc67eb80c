/*
 * Backs the personal profile screen. Its data-bound commands either raise one-shot events for the
 * view (camera permission, log-in required) or navigate through ARouter. Most navigation commands
 * first check for a stored access token and raise loginRequiredEvent instead when it is empty.
 * getUserInfo refreshes the profile from the server into TokenStore and then fills the avatar and
 * nickname through setUserInfo. getIsShake and shakeCommand read and write one shared preference
 * that drives the shake switch, and clearCacheCommand clears the app cache and shows the
 * recomputed size.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.response.mine.UserInfoResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import unnamed.AppContext;
import com.daldaria.module_comm.utils.CacheUtils;
import com.daldaria.module_comm.utils.LogUtils;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.SpUtils;
import com.daldaria.module_mine.R;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.FamilyApi;
import unnamed.MineApiManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SingleLiveEvent;
import unnamed.TokenStore;

public class MineViewModel extends BaseViewModel<MineApiManager> {

    /**
     * Text shown for the cache size; "0K" is both the start value and the fallback when the size
     * cannot be read.
     */
    public ObservableField<String> cacheSize = new ObservableField<>("0K");
    public ObservableField<String> avatarUrl = new ObservableField<>();
    /**
     * Drawable shown with the avatar; every path in this class sets it to ic_avatar_bg.
     */
    public ObservableInt avatarRes = new ObservableInt();
    public ObservableField<String> nickName = new ObservableField<>();
    /**
     * Starts false; getIsShake loads the stored value and shakeCommand flips it.
     */
    public ObservableBoolean shakeEnabled = new ObservableBoolean(false);
    /**
     * Switch image that must match shakeEnabled: ic_switch_on_3 when on, ic_switch_off_3 when off.
     */
    public ObservableInt shakeIcon = new ObservableInt();

    public MineEvents events = new MineEvents();

    public class MineEvents{
        public SingleLiveEvent<Boolean> cameraPermissionEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loginRequiredEvent = new SingleLiveEvent<>();
    }

    public BindingCommand qrScanCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only asks the view for camera permission; the scan screen itself is opened through
            // goToScan, which this command does not call.
            events.cameraPermissionEvent.setValue(true);
        }
    });

    public BindingCommand safeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String token = TokenStore.getAccessToken();
            // An empty or null token counts as logged out, so the view is told to require log-in
            // and no route is opened; the user info, family, device and feedback commands repeat
            // this check.
            if(TextUtils.isEmpty(token)){
                events.loginRequiredEvent.setValue(true);
                return;
            }
            ARouter.getInstance().build("/mine/account/safe").navigation();
        }
    });

    public BindingCommand userInfoCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String token = TokenStore.getAccessToken();
            if(TextUtils.isEmpty(token)){
                events.loginRequiredEvent.setValue(true);
                return;
            }
            ARouter.getInstance().build("/mine/user/info").navigation();
        }
    });

    public BindingCommand shakeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The toggled value is applied to the icon first and then saved under "mine_is_shake",
            // the key that getIsShake reads back.
            shakeEnabled.set(!shakeEnabled.get());
            if(shakeEnabled.get()){
                shakeIcon.set(R.mipmap.ic_switch_on_3);
            }else{
                shakeIcon.set(R.mipmap.ic_switch_off_3);
            }
            SpUtils.getInstance().put("mine_is_shake", shakeEnabled.get());
        }
    });

    public BindingCommand clearCacheCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The cache is cleared first and the size read again afterwards, so the label shows
            // what actually remains rather than assuming zero.
            CacheUtils.clearAllCache(AppContext.getContext());

            try {
                String cache = CacheUtils.getTotalCacheSize(AppContext.getContext());
                cacheSize.set(cache);
            } catch (Exception e) {
                e.printStackTrace();
                cacheSize.set("0K");
            }
        }
    });

    public BindingCommand familyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String token = TokenStore.getAccessToken();
            if(TextUtils.isEmpty(token)){
                events.loginRequiredEvent.setValue(true);
                return;
            }
            ARouter.getInstance().build("/mine/family/manage").navigation();
        }
    });

    public BindingCommand deviceCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String token = TokenStore.getAccessToken();
            if(TextUtils.isEmpty(token)){
                events.loginRequiredEvent.setValue(true);
                return;
            }
            ARouter.getInstance().build("/mine/device/list").navigation();
        }
    });

    public BindingCommand feedbackCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String token = TokenStore.getAccessToken();
            if(TextUtils.isEmpty(token)){
                events.loginRequiredEvent.setValue(true);
                return;
            }
            ARouter.getInstance().build("/mine/feedback").navigation();
        }
    });

    public BindingCommand protocolCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The protocol and privacy pages open without a token check, unlike the account pages;
            // the page address travels in the "url" extra of the route.
            ARouter.getInstance().build("/main/normal/view")
                    .withString("url", "https://app.example/static/protocol/protocol.html")
                    .navigation();
        }
    });

    public BindingCommand privacyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/main/normal/view")
                    .withString("url", "https://app.example/static/protocol/privacy.html")
                    .navigation();
        }
    });

    public BindingCommand netConfigCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the network setup route with no token check.
            ARouter.getInstance().build("/iflyos/ap/net").navigation();
        }
    });

    public MineViewModel(@NonNull Application application) {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));


    }

    public void getIsShake(){
        // Reads the value stored by shakeCommand; the icon mapping here must stay the same as in
        // shakeCommand.
        boolean shake = SpUtils.getInstance().getBoolean("mine_is_shake");
        shakeEnabled.set(shake);
        if(shakeEnabled.get()){
            shakeIcon.set(R.mipmap.ic_switch_on_3);
        }else{
            shakeIcon.set(R.mipmap.ic_switch_off_3);
        }
    }

    @SuppressLint("CheckResult")
    public void getUserInfo(boolean isShowLoading){
        String token = TokenStore.getAccessToken();
        // Without a token no request is made, and the fields are set straight to the logged-out
        // look.
        if(!TextUtils.isEmpty(token)){
            model.getUserInfo()
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribeWith(new HttpResultObserver<UserInfoResponse>(isShowLoading) {
                        @Override
                        public void onResult(UserInfoResponse response) {
                            // A null response leaves the stored info and the fields unchanged.
                            if(response != null){
                                TokenStore.saveUserInfo(response);
                                setUserInfo();
                            }
                        }

                        @Override
                        public void printError(String err) {
                            LogUtils.e(err);
                            // On failure the screen still shows whatever user info TokenStore
                            // already holds, or the logged-out look if it holds none.
                            setUserInfo();
                        }
                    });
        }else{
            avatarUrl.set("");
            // These are the same logged-out values as the else branch of setUserInfo, so both
            // paths look identical.
            nickName.set("请登录");
            avatarRes.set(R.mipmap.ic_avatar_bg);
        }
    }

    public void goToScan(){
        ARouter.getInstance().build("/mine/scan").navigation();
    }

    public void setUserInfo(){
        // Reads the profile that getUserInfo saves on success; null means nothing is stored and
        // yields the logged-out look.
        UserInfoResponse infoDTO = TokenStore.getUserInfo();
        if(infoDTO != null){
            avatarUrl.set(infoDTO.getAvatarUrl());
            nickName.set(infoDTO.getNickName());
            avatarRes.set(R.mipmap.ic_avatar_bg);
        }else{
            avatarUrl.set("");
            nickName.set("请登录");
            avatarRes.set(R.mipmap.ic_avatar_bg);
        }
    }

}
