/*
 * Static, process-wide holder for an Android Context plus an app id and an app key string; each
 * getter returns null until its setter has run, and each setter overwrites the previous value.
 */
package unnamed;

import android.content.Context;

public class AppContext {

    private static Context context;
    private static String appId;
    private static String appKey;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AppContext.context = context;
    }

    public static void setAppId(String appId) {
        AppContext.appId = appId;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppKey(String appKey) {
        AppContext.appKey = appKey;
    }

    public static String getAppKey() {
        return appKey;
    }

}
