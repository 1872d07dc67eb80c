package com.daldaria.module_manage.ir;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.daldaria.module_comm.entity.request.manage.DeviceBindRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceTokenRequest;
import com.daldaria.module_comm.entity.request.manage.RemoteBindRequest;
import com.daldaria.module_comm.entity.request.mine.FamilyCreateRequest;
import com.daldaria.module_comm.entity.response.manage.ControlRemoteResponse;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_comm.entity.response.mine.FamilyItemResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_main.ui.activity.MainActivity;
import com.daldaria.module_manage.ui.activity.ControlPanelActivity;
import com.daldaria.module_manage.viewModel.ControlPanelViewModel;
import com.daldaria.module_main.ui.activity.SplashActivity;
import com.daldaria.testsupport.AppTestBase;
import com.tiqiaa.irdnasdk.IrDnaSdkHelper;
import com.tiqiaa.remote.RemoteCatalogue;
import com.tiqiaa.remote.entity.Infrared;
import com.tiqiaa.remote.entity.Key;

import org.junit.Before;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.DeviceApi;
import unnamed.DeviceManageRepository;
import unnamed.FamilyApi;
import unnamed.MainSplashBinding;
import unnamed.MineApiManager;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Shared steps of the IR remote tests: a signed-in owner whose family has a hub, remotes bound to
 * it through the app's own API client, screens opened by the router paths the app's callers use,
 * and the codes the IR stand-in computes for a key.
 */
abstract class IrTestBase extends AppTestBase {

    private static final AtomicInteger PHONES = new AtomicInteger(10_000_000); // 136: this base's own prefix

    FamilyDetailResponse family;
    int deviceId;
    String serial;

    @Before
    public void ownerWithHub() throws ReflectiveOperationException {
        // ARouter initialises once per JVM and keeps the first test's application for navigation().
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        signIn(String.format("136%08d", PHONES.incrementAndGet() % 100_000_000));
        String name = "红外家" + System.nanoTime() % 100000;
        FamilyCreateRequest create = new FamilyCreateRequest();
        create.setName(name);
        create.setParams(Arrays.asList("客厅"));
        familyApi().onFamilyCreate(create).blockingFirst();
        for (FamilyItemResponse item : familyApi().getFamilyList().blockingFirst().getResult()) {
            if (name.equals(item.getName())) {
                family = familyApi().getFamilyDetail(item.getId()).blockingFirst().getResult();
            }
        }
        DeviceTokenRequest tokenRequest = new DeviceTokenRequest();
        tokenRequest.setFamilyId(family.getId());
        tokenRequest.setRoomId(family.getRooms().get(0).getId());
        serial = String.format("aabbcc%06x", (int) (System.nanoTime() & 0xffffff));
        DeviceBindRequest bindRequest = new DeviceBindRequest();
        bindRequest.setToken(deviceApi().getDeviceToken(tokenRequest).blockingFirst().getResult());
        bindRequest.setSerial(serial);
        deviceId = deviceApi().loopBindDevice(bindRequest).blockingFirst().getResult().getDeviceId();
    }

    static MineApiManager familyApi() {
        return MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class));
    }

    static DeviceManageRepository deviceApi() {
        return DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class));
    }

    /** Binds a catalogue remote to the hub as a match screen does; returns the bound row's id. */
    int bindRemote(String name, int applianceType, String controlId) {
        RemoteBindRequest request = new RemoteBindRequest();
        request.setName(name);
        request.setDeviceId(String.valueOf(deviceId));
        request.setRemoteId(String.valueOf(applianceType));
        request.setControlId(controlId);
        request.setBrand("品牌");
        return Integer.parseInt(deviceApi().bindRemote(request).blockingFirst().getResult());
    }

    /** The remotes the server holds for the hub. */
    List<ControlRemoteResponse> boundRemotes() {
        return deviceApi().getControlPanel(deviceId).blockingFirst().getResult();
    }

    ControlRemoteResponse boundRemote(String controlId) {
        for (ControlRemoteResponse remote : boundRemotes()) {
            if (controlId.equals(remote.getControlId())) {
                return remote;
            }
        }
        return null;
    }

    /** Skips the splash countdown by tapping it and returns the main screen. */
    static MainActivity openMain() {
        SplashActivity splash = startApp();
        ((MainSplashBinding) bindingOf(splash)).countDownText.performClick();
        return openNext(splash);
    }

    /** The panel as the home screen's hub card opens it, by the hub's creator. */
    ControlPanelActivity openPanel() {
        ControlPanelActivity panel = openRoute(openMain(), route("/manage/control/panel")
                .withInt("deviceId", deviceId).withInt("familyId", family.getId())
                .withInt("roomId", family.getRooms().get(0).getId()).withString("familyName", family.getName())
                .withString("roomName", "客厅").withString("deviceName", "红外中控").withBoolean("isCreater", true));
        idleUntil(() -> !viewModelOf(panel, ControlPanelViewModel.class).remotes.isEmpty());
        return panel;
    }

    static <T extends Activity> T openRoute(Activity from, Postcard postcard) {
        postcard.navigation();
        return openNext(from);
    }

    static Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    /** A remote screen opened as the control panel's card opens it. */
    <T extends Activity> T openRemoteScreen(String path, String controlId, int rowId, String name) {
        return openRoute(openMain(), route(path).withString("remoteId", controlId).withInt("deviceId", deviceId)
                .withInt("familyId", family.getId()).withString("deviceName", name).withInt("deviceRemoteId", rowId));
    }

    static <T extends ViewDataBinding> T bindingOf(Activity activity) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(root);
    }

    /** A finger's tap at the view's centre, through the screen's window; the centre must lie inside the window. */
    static void touch(Activity screen, View view) {
        View window = screen.getWindow().getDecorView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (view.getWidth() == 0 || x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("the view's centre " + x + "," + y + " is off the " + window.getWidth() + "x" + window.getHeight() + " window");
        }
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idleUntil(() -> true);
    }

    static <VM extends ViewModel> VM viewModelOf(ComponentActivity screen, Class<VM> type) {
        return new ViewModelProvider(screen).get(type);
    }

    /** A key of a catalogue remote. */
    static Key key(String remoteId, int type) {
        for (Key key : RemoteCatalogue.getRemote(remoteId).getKeys()) {
            if (key.getType() == type) {
                return key;
            }
        }
        throw new AssertionError("no key " + type);
    }

    /** The message the app sends for an infrared code: its timings between 1 and 39999 us. */
    static String message(Infrared infrared) {
        StringBuilder builder = new StringBuilder("{");
        for (int value : IrDnaSdkHelper.getIrCode(infrared.getFreq(), infrared.getData())) {
            if (value > 0 && value < 40000) {
                builder.append(value).append(',');
            }
        }
        builder.deleteCharAt(builder.length() - 1);
        return builder.append('}').toString();
    }

    /** The messages the server received for the hub, oldest first. */
    List<String> sentMessages() {
        List<String> out = new java.util.ArrayList<>();
        for (Map<String, Object> command : server.commands()) {
            if (String.valueOf(deviceId).equals(String.valueOf(command.get("deviceId"))) && command.get("command") == null) {
                out.add((String) command.get("message"));
            }
        }
        return out;
    }

    /** Runs the main looper until the server got this many codes for the hub; returns the last. */
    String awaitSent(int count) {
        idleUntil(() -> sentMessages().size() >= count);
        List<String> sent = sentMessages();
        return sent.get(sent.size() - 1);
    }
}
