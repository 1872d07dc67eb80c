/*
 * Start-up hook for this module: onInitAhead logs and initializes ARouter so @Route paths can be
 * resolved, onInitLow only logs, and both return false.
 */
package com.daldaria.module_manage;

import android.app.Application;

import com.daldaria.module_comm.base.ModuleInit;
import com.daldaria.module_comm.utils.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class ManageModuleInit implements ModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        LogUtils.e("管理控制模块初始化 -- onInitAhead");
        ARouter.init(application);
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        LogUtils.e("管理控制模块初始化 -- onInitLow");
        return false;
    }
}
