/*
 * Receives the login result and turns it into an app sign-in. onCreate and onNewIntent hand the
 * intent to the IWXAPI, which calls back onReq or onResp. A successful auth response flows through
 * wxLogin, which stores the access token, and then getUserInfo, which stores the profile and
 * navigates. Each callback path shown here ends in finish(), so the activity does not stay on
 * screen.
 */
package com.daldaria.module_main.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.daldaria.module_comm.entity.response.mine.UserInfoResponse;
import com.daldaria.module_comm.entity.response.mine.UserTokenResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import unnamed.FamilyApi;
import unnamed.LoginResult;
import unnamed.MineApiManager;
import unnamed.RefreshState;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.TokenStore;

/**
 * WeChat's answer to WeChatHelper.loginToWx: WeChat opens <application id>.wxapi.WXEntryActivity. A granted
 * SendAuth code signs in through eage-auth/oauth/token; an account without a phone goes on to the third-party
 * login page to bind one. Any other answer just closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        // An intent the API does not recognise produces no callback, so the activity closes
        // straight away.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newer intent instead of the one the
        // activity was created with.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful SendAuth response carries a code; the cast to SendAuth.Resp relies on
        // the type check before it.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            wxLogin(((SendAuth.Resp) resp).code);
        } else {
            finish();
        }
    }

    /**
     * Each call asks MineApiManager.getInstance for a manager built over a FamilyApi service
     * created by ApiClient.
     */
    private MineApiManager model() {
        return MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class));
    }

    @SuppressLint("CheckResult")
    private void wxLogin(String code) {
        // The request body is grant_type "wechat" plus the one-time code from the auth response.
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", "wechat");
        map.put("code", code);
        model().wxLogin(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribeWith(new HttpResultObserver<UserTokenResponse>(false) {
                    @Override
                    public void onResult(UserTokenResponse response) {
                        // The token is stored before getUserInfo is called, so the profile request
                        // starts only after a token has been saved.
                        TokenStore.saveAccessToken(response.getAccess_token());
                        getUserInfo();
                    }

                    @Override
                    public void printError(String error) {
                        ToastUtils.failToastShort(error);
                        finish();
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void getUserInfo() {
        model().getUserInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribeWith(new HttpResultObserver<UserInfoResponse>(false) {
                    @Override
                    public void onResult(UserInfoResponse response) {
                        TokenStore.saveUserInfo(response);
                        // A null or empty mobile sends the user to the phone-binding page without
                        // posting LoginResult or RefreshState. Only an account with a phone posts
                        // both events and opens the main screen.
                        if (TextUtils.isEmpty(response.getMobile())) {
                            ARouter.getInstance().build("/mine/third/login").navigation();
                        } else {
                            RxBus.getDefault().post(new LoginResult(true));
                            RxBus.getDefault().post(new RefreshState(true));
                            ARouter.getInstance().build("/main/main").navigation();
                        }
                        // This runs after either navigation, so the entry activity never stays
                        // behind the new page.
                        finish();
                    }

                    @Override
                    public void printError(String error) {
                        // On a profile error the token saved in wxLogin stays stored; the user
                        // gets a toast and the activity closes.
                        ToastUtils.failToastShort(error);
                        finish();
                    }
                });
    }
}
