/*
 * Converts dp to pixels and reads the screen and status bar sizes from display metrics and system
 * resources.
 */
package com.daldaria.module_comm.utils;

import android.content.Context;
import android.content.res.Resources;

import unnamed.AppContext;

/**
 * description:尺寸换算与屏幕尺寸
 */
public class DensityUtils {

    /**
     * dp 转 px
     */
    public static int dp2px(float dpValue) {
        float scale = AppContext.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // Looks up the platform's status_bar_height dimension by name; if it is absent the id is 0
        // and the method returns 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
