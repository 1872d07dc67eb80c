package com.daldaria.module_home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_comm.entity.request.manage.DeviceBindRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceTokenRequest;
import com.daldaria.module_comm.entity.request.mine.FamilyCreateRequest;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_comm.entity.response.mine.FamilyItemResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_home.ui.fragment.HomeDevicesFragment;
import com.daldaria.module_home.ui.fragment.HomeFragment;
import com.daldaria.module_main.ui.activity.MainActivity;
import com.daldaria.module_main.ui.activity.SplashActivity;
import com.daldaria.testsupport.AppTestBase;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import unnamed.DeviceApi;
import unnamed.FamilyApi;

/**
 * Home-tab helpers: server data made through the app's own API client, the program started up to its home tab.
 */
public abstract class HomeTestBase extends AppTestBase {

    protected static FamilyApi familyApi() {
        return ApiClient.getInstance().create(FamilyApi.class);
    }

    /** Creates a family of the signed-in user with the given rooms; answers its detail. */
    protected static FamilyDetailResponse createFamily(String name, String... rooms) {
        FamilyCreateRequest request = new FamilyCreateRequest();
        request.setName(name);
        request.setParams(Arrays.asList(rooms));
        familyApi().onFamilyCreate(request).blockingFirst();
        for (FamilyItemResponse family : familyApi().getFamilyList().blockingFirst().getResult()) {
            if (name.equals(family.getName())) {
                return familyApi().getFamilyDetail(family.getId()).blockingFirst().getResult();
            }
        }
        throw new AssertionError("family not created: " + name);
    }

    /** Pairs a hub into the room the way the pairing screens do (device token, then bind); answers its device id. */
    protected static int bindHub(int familyId, int roomId, String serial) {
        DeviceApi deviceApi = ApiClient.getInstance().create(DeviceApi.class);
        DeviceTokenRequest tokenRequest = new DeviceTokenRequest();
        tokenRequest.setFamilyId(familyId);
        tokenRequest.setRoomId(roomId);
        DeviceBindRequest bindRequest = new DeviceBindRequest();
        bindRequest.setSerial(serial);
        bindRequest.setToken(deviceApi.getDeviceToken(tokenRequest).blockingFirst().getResult());
        return deviceApi.loopBindDevice(bindRequest).blockingFirst().getResult().getDeviceId();
    }

    /** Starts the program, skips the splash and answers the home tab of the main screen. */
    protected static HomeFragment openHome() {
        SplashActivity splash = startApp();
        splash.findViewById(com.daldaria.module_main.R.id.down_time).performClick();
        MainActivity main = openNext(splash);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    protected static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /** The device grid of the home tab's page at index (0 = "全部"), its rows laid out. */
    protected static RecyclerView deviceGrid(HomeFragment home, int index) {
        HomeDevicesFragment page = (HomeDevicesFragment) home.getChildFragmentManager().getFragments().get(index);
        RecyclerView grid = page.requireView().findViewById(R.id.bind_1);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 4000);
        return grid;
    }

    /** The shown dialog of the given class (other dialogs, privacy and update, may be up too). */
    protected static <T extends android.app.Dialog> T shownDialog(Class<T> type) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The route of the next activity the program started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
