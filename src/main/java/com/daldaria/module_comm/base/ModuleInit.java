package com.daldaria.module_comm.base;

import android.app.Application;

/**
 * description:模块初始化接口，由 BaseApplication 按 ModuleInitClassNames 调用
 */
public interface ModuleInit {

    /**
     * 优先初始化
     */
    boolean onInitAhead(Application application);

    /**
     * 靠后初始化（同意隐私政策后）
     */
    boolean onInitLow(Application application);
}
