/*
 * Thin wrappers over android.util.Log. debug and log both route to d, and one constant switch
 * gates every call.
 */
package unnamed;

import android.util.Log;

/**
 * description:日志（转交给 android.util.Log）
 */
public class Logger {

    private static final boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg, Throwable throwable) {
        if (enabled) {
            Log.e(tag, String.valueOf(msg), throwable);
        }
    }
}
