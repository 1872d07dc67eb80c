/*
 * Hooks this module into application startup through the two ModuleInit callbacks, each given the
 * Application. Both callbacks log with LogUtils.e, and only onInitAhead also starts ARouter with
 * that Application.
 */
package com.daldaria.module_mine;

import android.app.Application;

import com.daldaria.module_comm.base.ModuleInit;
import com.daldaria.module_comm.utils.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 用户模块子模块初始化入口
 */
public class MineModuleInit implements ModuleInit {
    /**
     * Initializes ARouter in the early phase. Both hooks return false.
     */
    @Override
    public boolean onInitAhead(Application application) {
        LogUtils.e("用户模块初始化 -- onInitAhead");

        //用户模块使用router
        ARouter.init(application);

        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        LogUtils.e("用户模块初始化 -- onInitLow");
        return false;
    }
}
