package com.daldaria.module_home;

import android.app.Application;

import com.daldaria.module_comm.base.ModuleInit;
import com.daldaria.module_comm.utils.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Startup hook for the home module.
 */
public class HomeModuleInit implements ModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        LogUtils.e("Home模块初始化 -- onInitAhead");
        // The ARouter is initialised here, before any route such as "/home/Home" is built.
        ARouter.init(application);
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        LogUtils.e("Home模块初始化 -- onInitLow");
        return false;
    }
}
