/*
 * Keeps a process-wide stack of live activities in a static field behind a double-checked
 * singleton. The application's lifecycle callbacks push each created activity and remove each
 * destroyed one. currentActivity reads the most recently added one, or null when the stack is
 * empty, and finishAllActivity finishes every stacked activity and then empties the stack.
 */
package com.daldaria.module_comm.base;

import android.app.Activity;

import java.util.Stack;

/**
 * description:Activity 栈管理
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();
    /**
     * Volatile so the double-checked lock in getAppManager publishes a fully built instance to
     * other threads.
     */
    private static volatile AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从栈中移除Activity
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 当前Activity（栈顶），栈为空时为 null
     */
    public Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // Loops over a copy so the shared stack is never walked while finish calls may lead to
        // removals from it.
        for (Activity activity : new Stack<Activity>() {{
            addAll(activityStack);
        }}) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
