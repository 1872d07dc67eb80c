package com.daldaria.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.daldaria.module_comm.base.AppManager;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.utils.CountDownManager;
import com.daldaria.module_main.ui.activity.SplashActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.tools.DoubleUtils;
import com.tiqiaa.ircode.impl.InfraredFetcher;
import com.daldaria.module_comm.utils.SpUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;
import unnamed.AirRemoteStateStore;
import unnamed.FamilyApi;
import unnamed.LocalRemoteStore;
import unnamed.PictureSelectorManager;
import unnamed.RxBus;
import unnamed.MineApiManager;
import unnamed.TokenStore;

/**
 * Starts the stand-in server once per class loader (before AppConfig reads "app.baseUrl"), and helps a test drive
 * the app from its launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {

    protected static StandInServer server;
    private static boolean routeTablesRegistered;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty("app.baseUrl", server.baseUrl());
        }
        // Robolectric makes a new Application for each test in the same class loader: let the singletons that
        // keep the first one's context take this test's instead.
        for (Class<?> type : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field hasInit = type.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        registerRouteTables();
        ARouter.init(RuntimeEnvironment.getApplication());
        Field sp = SpUtils.class.getDeclaredField("instance");
        sp.setAccessible(true);
        sp.set(null, null);
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        freshProcessState();
    }

    /**
     * ARouter finds the generated route tables by scanning the APK's dex files; on this JVM host there is no dex, so
     * the tables are registered by name, as ARouter's register plugin would do in an Android build.
     */
    private static synchronized void registerRouteTables() throws ReflectiveOperationException {
        if (routeTablesRegistered) {
            return;
        }
        routeTablesRegistered = true;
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
    }

    /**
     * A phone runs each test's app in a fresh process; here the class loader (and its static fields) outlives the
     * test. Drop what earlier tests' screens left behind: their bus subscribers (screens are never destroyed, so
     * they would still react to this test's events), the screen stack, a running countdown, the IR SDK's
     * per-process remote states and downloads, and the picture picker's listener and double-click guard (a pick in
     * an earlier test must neither count as this test's first click nor leave its listener behind).
     */
    private static void freshProcessState() throws Exception {
        setStatic(RxBus.class, "mDefaultInstance", null);
        ((Collection<?>) getStatic(AppManager.class, "activityStack")).clear();
        CountDownManager.getInstance().cacelCallback();
        Map<?, ?> airStates = (Map<?, ?>) getStatic(InfraredFetcher.class, "STATES");
        synchronized (airStates) {
            airStates.clear();
        }
        Map<?, ?> remotes = (Map<?, ?>) getStatic(LocalRemoteStore.class, "REMOTES");
        synchronized (remotes) {
            remotes.clear();
        }
        setStatic(AirRemoteStateStore.class, "instance", null);
        setStatic(PictureSelectorManager.class, "instance", null);
        PictureSelectionConfig.destroy();
        // "Never clicked", whichever clock the guard reads (the test clock starts at 100 ms).
        setStatic(DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
    }

    /**
     * The test's screens are never destroyed, so their view models would go on after it: answers still on their way
     * and timers would land in the next test (with its user's token). Clear them, as the end of the process stops
     * that work on a phone.
     */
    @After
    public void stopScreensWork() throws Exception {
        for (Object activity : new ArrayList<>((Collection<?>) getStatic(AppManager.class, "activityStack"))) {
            if (activity instanceof FragmentActivity) {
                clearViewModels(((FragmentActivity) activity).getSupportFragmentManager());
                ((FragmentActivity) activity).getViewModelStore().clear();
            }
        }
    }

    private static void clearViewModels(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment.isAdded()) {
                clearViewModels(fragment.getChildFragmentManager());
                fragment.getViewModelStore().clear();
            }
        }
    }

    private static Object getStatic(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Lets answers that change nothing on screen arrive: a second of main-looper work. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1000;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Runs main-looper tasks until the condition holds (network results arrive from other threads). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 30 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The launcher activity, created, started and resumed: the program's start. */
    public static SplashActivity startApp() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** The next activity that {@code from} started, brought up to resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openNext(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs a user in by SMS code through the app's own API client (the server registers a new phone). */
    public static void signIn(String phone) {
        MineApiManager api = MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class));
        Map<String, String> send = new HashMap<>();
        send.put("phoneNumber", phone);
        api.getSmsCode(send).blockingFirst();
        Map<String, String> login = new HashMap<>();
        login.put("mobile", phone);
        login.put("code", server.lastSmsCode(phone));
        login.put("grant_type", "sms_code");
        TokenStore.saveAccessToken(api.onCodeLogin(login).blockingFirst().getResult().getAccess_token());
        TokenStore.saveUserInfo(api.getUserInfo().blockingFirst().getResult());
    }
}
