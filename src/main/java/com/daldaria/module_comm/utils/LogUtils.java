/*
 * Thin wrappers over android.util.Log at the error and info levels; the one-argument forms use a
 * fixed tag, and String.valueOf turns a null message into "null".
 */
package com.daldaria.module_comm.utils;

import android.util.Log;

/**
 * description:日志
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
