package com.daldaria.module_comm.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.daldaria.module_comm.config.ModuleInitClassNames;
import unnamed.AppContext;
import com.daldaria.module_comm.utils.LogUtils;
import com.daldaria.module_comm.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description:应用入口，按 ModuleInitClassNames 的顺序初始化各模块
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    private final List<ModuleInit> moduleInits = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the module initializers run, so getInstance returns this application during
        // them.
        instance = this;
        AppContext.setContext(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
        // Each class is loaded in list order. A missing class, or one without a public no-argument
        // constructor, is logged and skipped, and the rest still initialize.
        for (String className : ModuleInitClassNames.moduleInitClasses) {
            try {
                ModuleInit init = (ModuleInit) Class.forName(className).getConstructor().newInstance();
                init.onInitAhead(this);
                // Only modules whose onInitAhead returned without throwing are kept for initSdk;
                // the boolean it returns is ignored.
                moduleInits.add(init);
            } catch (ReflectiveOperationException e) {
                LogUtils.e("模块初始化失败: " + className + " " + e);
            }
        }
        //用户已同意隐私政策时，启动即初始化sdk
        if (SpUtils.getInstance().getBoolean("common_privacy", false)) {
            // Each initSdk call runs onInitLow on every kept module, in the same order as
            // onInitAhead.
            initSdk();
        }
    }

    /**
     * 用户同意隐私政策后初始化各模块的sdk（onInitLow）
     */
    public void initSdk() {
        for (ModuleInit init : moduleInits) {
            init.onInitLow(this);
        }
    }
}
