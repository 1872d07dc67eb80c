/*
 * Shows short toasts from any thread. The failure and success variants share show, which ignores a
 * null context or an empty message and moves to the main thread when needed.
 */
package com.daldaria.module_comm.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import unnamed.AppContext;

/**
 * description:短提示
 */
public class ToastUtils {

    /**
     * Bound to the main looper, so posted toasts run on the UI thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 失败提示
     */
    public static void failToastShort(String msg) {
        show(AppContext.getContext(), msg);
    }

    /**
     * 失败提示
     */
    public static void failToastShort(Context context, String msg) {
        show(context, msg);
    }

    /**
     * 成功提示
     */
    public static void successToastShort(String msg) {
        show(AppContext.getContext(), msg);
    }

    private static void show(final Context context, final String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The application context keeps the toast from holding on to an activity.
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
