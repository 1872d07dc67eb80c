package unnamed;

import android.app.Application;

import java.lang.reflect.Method;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * description:页面路由，转交给 ARouter
 */
public final class Router {

    private static volatile Router instance;
    private static boolean routeTablesRegistered;

    private Router() {
    }

    public static void init(Application application) {
        registerRouteTables();
        ARouter.init(application);
    }

    /**
     * ARouter finds the generated route tables by scanning the APK's dex files; where there is no dex
     * (a JVM host), the tables are registered by name, as ARouter's register plugin would do.
     */
    private static synchronized void registerRouteTables() {
        if (routeTablesRegistered) {
            return;
        }
        routeTablesRegistered = true;
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : new String[]{"arouterapi", "smarthome"}) {
                for (String table : new String[]{"Root", "Providers", "Interceptors"}) {
                    String name = "com.alibaba.android.arouter.routes.ARouter$$" + table + "$$" + module;
                    try {
                        Class.forName(name);
                    } catch (ClassNotFoundException e) {
                        continue;
                    }
                    register.invoke(null, name);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Router getInstance() {
        if (instance == null) {
            synchronized (Router.class) {
                if (instance == null) {
                    instance = new Router();
                }
            }
        }
        return instance;
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public void inject(Object thiz) {
        ARouter.getInstance().inject(thiz);
    }

    public <T> T navigation(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }
}
