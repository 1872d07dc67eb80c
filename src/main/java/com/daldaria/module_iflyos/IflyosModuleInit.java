package com.daldaria.module_iflyos;

import android.app.Application;

import com.daldaria.module_comm.base.ModuleInit;
import com.daldaria.module_comm.utils.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class IflyosModuleInit implements ModuleInit {
    @Override
    public boolean onInitAhead(final Application application) {
        LogUtils.e("Home模块初始化 -- onInitAhead");
        // ARouter is set up with the application here; onInitLow does no further setup.
        ARouter.init(application);

        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        LogUtils.e("Home模块初始化 -- onInitLow");
        return false;
    }


}
