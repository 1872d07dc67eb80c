/*
 * Wraps an activity so that sdkInit can route to the login page through ARouter, starting it from
 * that activity.
 */
package com.daldaria.module_comm.weight.authConfig;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * description:登录入口：sdkInit() 从所在页面打开登录页 /mine/login
 */
public class BaseUIConfig {

    private final Activity activity;

    private BaseUIConfig(Activity activity) {
        this.activity = activity;
    }

    public static BaseUIConfig init(Activity activity) {
        return new BaseUIConfig(activity);
    }

    /**
     * 打开登录页
     */
    public void sdkInit() {
        // Passing the activity lets ARouter start the login page from it rather than from a bare
        // application context.
        ARouter.getInstance().build("/mine/login").navigation(activity);
    }
}
