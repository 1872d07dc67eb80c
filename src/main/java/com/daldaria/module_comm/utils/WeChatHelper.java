/*
 * Wraps the WeChat open SDK for login authorization, plain-text sharing and an install check. The
 * static login and share methods each get a fresh IWXAPI from registeredApi. That method registers
 * the fixed app id, and when WeChat is absent it shows a toast and returns null, so the caller
 * returns early. The install check instead uses the singleton's own lazily created IWXAPI. The
 * singleton and the app id are static and shared by the whole process.
 */
package com.daldaria.module_comm.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信授权辅助类
 */
public class WeChatHelper {

    /**
     * Static, so the constructor's assignment and the default set in getInstance both write this
     * one shared value.
     */
    private static String appId;
    private static WeChatHelper instance;
    private final Context context;
    private IWXAPI api;

    private WeChatHelper(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    /**
     * Double-checked lock; the first caller's context is kept for the life of the singleton, and
     * contexts passed later do not replace it.
     */
    public static WeChatHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (WeChatHelper.class) {
                if (instance == null) {
                    if (appId == null) {
                        appId = "YOUR_WECHAT_APP_ID";
                    }
                    instance = new WeChatHelper(appId, context);

                }
            }
        }
        return instance;
    }

    /**
     * Creates the IWXAPI on first use and reuses it afterwards; a missing WeChat shows a toast
     * before returning false, so callers need not show their own.
     */
    public boolean isWeiXinAppInstall() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, appId);
        }
        if (api.isWXAppInstalled()) {
            return true;
        } else {
            ToastUtils.failToastShort(context,"未安装微信");
            return false;
        }
    }

    public static void loginToWx(Context context) {
        IWXAPI api = registeredApi(context);
        if (api == null) {
            return;
        }
        // The scope asks for user-info authorization, and state always carries the same fixed
        // value.
        SendAuth.Req req = new SendAuth.Req();
        // 授权域
        req.scope = "snsapi_userinfo";
        // 自定义信息
        req.state = "1000";
        // 向微信发送请求
        api.sendReq(req);
    }

    /**
     * 以文字消息发给微信好友
     */
    public static void shareTextToWx(Context context, String text) {
        IWXAPI api = registeredApi(context);
        if (api == null) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXTextObject(text));
        message.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp gives each send a different transaction string when sends are at least a
        // millisecond apart; WXSceneSession sends to a chat rather than to Moments.
        req.transaction = "text" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * The IWXAPI registered to WeChat, or null (after a toast) when WeChat is not installed.
     */
    private static IWXAPI registeredApi(Context context) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        String appId = "YOUR_WECHAT_APP_ID";
        //首先注册到微信
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        // registerApp runs on every call, before the install check, because each call creates a
        // new IWXAPI.
        api.registerApp(appId);
        if (!api.isWXAppInstalled()){
            ToastUtils.failToastShort( "您还未安装微信");
            return null;
        }
        return api;
    }
}
