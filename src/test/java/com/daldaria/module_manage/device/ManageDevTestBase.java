package com.daldaria.module_manage.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.daldaria.module_comm.entity.request.manage.DeviceBindRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceTokenRequest;
import com.daldaria.module_comm.entity.request.mine.FamilyCreateRequest;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_comm.entity.response.mine.FamilyItemResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_home.ui.fragment.HomeFragment;
import com.daldaria.module_main.ui.activity.MainActivity;
import com.daldaria.module_main.ui.activity.SplashActivity;
import com.daldaria.testsupport.AppTestBase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.DeviceApi;
import unnamed.DeviceManageRepository;
import unnamed.FamilyApi;
import unnamed.MainSplashBinding;
import unnamed.MineApiManager;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Shared steps of the pairing and device tests: a signed-in owner with a family, hubs bound through the app's own
 * API client, screens opened by the router paths the app's callers use, and the phone's Wi-Fi.
 */
abstract class ManageDevTestBase extends AppTestBase {

    private static final AtomicInteger PHONES = new AtomicInteger(10_000_000); // 137 1xxxxxxx: this base's own range (137 2x: mine family, 3x: iFLYOS)

    /**
     * ARouter initialises once per JVM and keeps the first test's application as the context it starts screens from;
     * Robolectric builds a new application for every test, so point ARouter at this test's one.
     */
    @org.junit.Before
    public void routeFromThisTestsApp() throws ReflectiveOperationException {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    static String newPhone() {
        return String.format("137%08d", PHONES.incrementAndGet() % 100_000_000);
    }

    static MineApiManager familyApi() {
        return MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class));
    }

    static DeviceManageRepository deviceApi() {
        return DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class));
    }

    /** Signs a new owner in and creates a family with the given rooms; returns its detail. */
    static FamilyDetailResponse ownerWithFamily(String familyName, String... rooms) {
        signIn(newPhone());
        FamilyCreateRequest request = new FamilyCreateRequest();
        request.setName(familyName);
        request.setParams(Arrays.asList(rooms));
        familyApi().onFamilyCreate(request).blockingFirst();
        int familyId = 0;
        for (FamilyItemResponse family : familyApi().getFamilyList().blockingFirst().getResult()) {
            if (familyName.equals(family.getName())) {
                familyId = family.getId();
            }
        }
        return familyApi().getFamilyDetail(familyId).blockingFirst().getResult();
    }

    /** Binds a hub with this serial into the room, as pairing does; returns the new device id. */
    static int bindHub(FamilyDetailResponse family, int roomIndex, String serial) {
        DeviceTokenRequest tokenRequest = new DeviceTokenRequest();
        tokenRequest.setFamilyId(family.getId());
        tokenRequest.setRoomId(family.getRooms().get(roomIndex).getId());
        DeviceBindRequest bindRequest = new DeviceBindRequest();
        bindRequest.setToken(deviceApi().getDeviceToken(tokenRequest).blockingFirst().getResult());
        bindRequest.setSerial(serial);
        return deviceApi().loopBindDevice(bindRequest).blockingFirst().getResult().getDeviceId();
    }

    /** The server's record of one device. */
    static Map<String, Object> serverDevice(int deviceId) {
        for (Map<String, Object> device : server.devices()) {
            if (String.valueOf(deviceId).equals(String.valueOf(device.get("id")))) {
                return device;
            }
        }
        return null;
    }

    /** The server's record of the device with this serial, null while none is bound. */
    static Map<String, Object> serverDeviceBySerial(String serial) {
        for (Map<String, Object> device : server.devices()) {
            if (serial.equals(device.get("serialNumber"))) {
                return device;
            }
        }
        return null;
    }

    /** Opens a screen by its router path from a running screen, as the app's own caller builds it. */
    static <T extends Activity> T openRoute(Activity from, com.alibaba.android.arouter.facade.Postcard postcard) {
        postcard.navigation();
        return openNext(from);
    }

    static com.alibaba.android.arouter.facade.Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    /** Skips the splash countdown by tapping it and returns the main screen. */
    static MainActivity openMain() {
        SplashActivity splash = startApp();
        ((MainSplashBinding) bindingOf(splash)).countDownText.performClick();
        return openNext(splash);
    }

    static HomeFragment homeTab(MainActivity main) {
        idleUntil(() -> homeFragment(main) != null && homeFragment(main).getView() != null);
        return homeFragment(main);
    }

    private static HomeFragment homeFragment(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        return null;
    }

    static <T extends ViewDataBinding> T bindingOf(Activity activity) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(root);
    }

    /** The view model a screen's binding shows (the one its ViewModelProvider holds). */
    static <VM extends androidx.lifecycle.ViewModel> VM viewModelOf(androidx.activity.ComponentActivity screen, Class<VM> type) {
        return new androidx.lifecycle.ViewModelProvider(screen).get(type);
    }

    /** The first view under root that shows this text, null when none does. */
    static android.widget.TextView findText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return (android.widget.TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View content(Activity screen) {
        return screen.findViewById(android.R.id.content);
    }

    /** The rows of the screen's first list, laid out as on a phone screen. */
    static androidx.recyclerview.widget.RecyclerView list(View root) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) root;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list that shows this text. */
    static View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Runs the main looper until the condition holds, for up to the given seconds (pairing takes a while). */
    static void waitUntil(java.util.function.BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in " + seconds + " s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Runs the main looper for this long of its clock (delayed messages, e.g. the 1 s success hand-off). */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The phone on a Wi-Fi network (2437 MHz = 2.4 GHz), 127.0.0.1 as its address, location on and permitted. */
    static void connectWifi(String ssid, String bssid, int frequency) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(bssid);
        shadowOf(info).setNetworkId(1);
        shadowOf(info).setFrequency(frequency);
        shadowOf(info).setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf(wifiManager).setConnectionInfo(info);
    }
}
