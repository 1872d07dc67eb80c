/*
 * Module start-up hook: onInitAhead logs and initialises ARouter with the application, onInitLow
 * only logs, and both report false.
 */
package com.daldaria.module_main;

import android.app.Application;

import com.daldaria.module_comm.base.ModuleInit;

import com.daldaria.module_comm.utils.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 主页面模块初始化入口
 */
public class MainModuleInit implements ModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        LogUtils.e("主页面模块初始化 -- onInitAhead");
        // ARouter.init has to run before any ARouter.getInstance().build(...).navigation() call,
        // such as those in WXEntryActivity.
        ARouter.init(application);
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        LogUtils.e("主页面模块初始化 -- onInitLow");
        return false;
    }
}
