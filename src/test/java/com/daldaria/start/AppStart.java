/*
 * Runs the app from its splash screen as one test, printing each screen's visible texts and saving
 * a picture of it. After the splash finishes, it opens the next screen, reports dialogs still
 * showing, accepts the privacy dialog and shows the first two tabs. It then signs a user in,
 * creates a family with a renamed hub through the API, posts a refresh event on the bus and waits
 * until tab 0 shows the hub's name. Each show call numbers its shot through the shot field, so
 * printed lines and file names follow call order.
 */
package com.daldaria.start;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldaria.module_comm.entity.request.manage.DeviceBindRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceRenameRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceTokenRequest;
import com.daldaria.module_comm.entity.request.mine.FamilyCreateRequest;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.weight.dialog.PrivacyDialog;
import com.daldaria.module_comm.weight.navgation.CustomNavBar;
import com.daldaria.module_main.R;
import com.daldaria.testsupport.AppTestBase;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DeviceApi;
import unnamed.FamilyApi;
import unnamed.RefreshState;
import unnamed.RxBus;

/**
 * The start command (README): runs the app in Robolectric from the manifest's launcher activity, with the real
 * Application and module inits and the stand-in server (then a signed-in user whose family, rooms and hub it puts on the server), and prints each screen that comes up (its class and
 * visible texts), saving a PNG of each to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    /**
     * Pre-incremented in show, so the first shot is 1; the same number prefixes both the printed
     * line and the file name.
     */
    private int shot;

    @Test
    public void run() throws IOException {
        Activity splash = startApp();
        show(splash.getClass().getName(), splash.getWindow().getDecorView());
        // The splash is not tapped here; the looper runs until the splash finishes on its own.
        idleUntil(() -> splash.isFinishing());
        // openNext takes the splash's next started intent, falling back to the application's
        // queue.
        Activity main = openNext(splash);
        // Every dialog shown so far and still showing is captured over the main screen.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                show(main.getClass().getName() + " + " + dialog.getClass().getName(), dialog.getWindow().getDecorView());
            }
        }
        Dialog privacy = null;
        // The last PrivacyDialog shown is kept; with none, privacy stays null and the click below
        // throws a NullPointerException.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof PrivacyDialog) {
                privacy = dialog;
            }
        }
        privacy.findViewById(R.id.tv_agree).performClick();
        // privacy is reassigned in the loop and so cannot be captured by the lambda; this final
        // copy can.
        Dialog agreed = privacy;
        idleUntil(() -> !agreed.isShowing());
        show(main.getClass().getName() + " (tab 0)", main.getWindow().getDecorView());
        CustomNavBar navBar = main.findViewById(R.id.nav_bar);
        navBar.selectTab(1);
        // A condition that is already true makes idleUntil run the main looper once, so the tab
        // switch is processed before the picture.
        idleUntil(() -> true);
        show(main.getClass().getName() + " (tab 1)", main.getWindow().getDecorView());

        // A user with a family, a room and a hub on the server, signed in as the login screen does it.
        signIn("13900000001");
        seedFamilyWithHub();
        // The event goes out on the app's RxBus after the data is on the server; the wait below
        // only passes once tab 0 shows the renamed hub.
        RxBus.getDefault().post(new RefreshState(true));
        navBar.selectTab(0);
        View home = main.getWindow().getDecorView();
        idleUntil(() -> {
            List<String> texts = new ArrayList<>();
            collectTexts(home, texts);
            return texts.contains("客厅网关");
        });
        show(main.getClass().getName() + " (tab 0, signed in)", home);
    }

    private static void seedFamilyWithHub() {
        FamilyApi family = ApiClient.getInstance().create(FamilyApi.class);
        DeviceApi device = ApiClient.getInstance().create(DeviceApi.class);
        FamilyCreateRequest create = new FamilyCreateRequest();
        create.setName("我的家");
        create.setParams(Arrays.asList("客厅", "卧室"));
        family.onFamilyCreate(create).blockingFirst();
        // The first family in the list is taken, which for a user with only this family is the one
        // just created.
        int familyId = family.getFamilyList().blockingFirst().getResult().get(0).getId();
        DeviceTokenRequest tokenRequest = new DeviceTokenRequest();
        tokenRequest.setFamilyId(familyId);
        tokenRequest.setRoomId(family.getFamilyDetail(familyId).blockingFirst().getResult().getRooms().get(0).getId());
        DeviceBindRequest bind = new DeviceBindRequest();
        bind.setSerial("aabbccdd0001");
        // The order is required: the token request needs the family and room ids, binding needs
        // the token, and renaming needs the bound device's id.
        bind.setToken(device.getDeviceToken(tokenRequest).blockingFirst().getResult());
        int deviceId = device.loopBindDevice(bind).blockingFirst().getResult().getDeviceId();
        DeviceRenameRequest rename = new DeviceRenameRequest();
        rename.setId(String.valueOf(deviceId));
        rename.setDeviceName("客厅网关");
        // Renamed so that the home tab's wait has a known text to find.
        device.deviceRename(rename).blockingFirst();
    }

    private void show(String name, View root) throws IOException {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("SCREEN " + (++shot) + ": " + name + " " + texts);
        // Bitmap.createBitmap throws IllegalArgumentException for zero sizes, so a view that has
        // not been laid out still gets a 1x1 picture.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Each run of characters other than letters, digits and dots becomes "_"; for example,
        // shot 3 of "a.MainActivity (tab 0)" is saved as "3-a.MainActivity_tab_0_.png".
        try (FileOutputStream out = new FileOutputStream(new File(dir, shot + "-" + name.replaceAll("[^A-Za-z0-9.]+", "_") + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts and views with no visible rectangle on screen are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children are visited depth first in index order, so texts are listed in layout
                // order.
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
