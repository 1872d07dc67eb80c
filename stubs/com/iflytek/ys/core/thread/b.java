// Stand-in for the iFLYTEK "ys" core handler provider under the name its callers use
// (unnamed.ResultDelivery): a() gives a main-thread Handler, b() one on a background thread.
package com.iflytek.ys.core.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class b {
    private static Handler mainHandler;
    private static Handler backgroundHandler;

    private b() {
    }

    public static synchronized Handler a() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static synchronized Handler b() {
        if (backgroundHandler == null) {
            HandlerThread thread = new HandlerThread("ys-background");
            thread.start();
            backgroundHandler = new Handler(thread.getLooper());
        }
        return backgroundHandler;
    }
}
