/*
 * Drives the add-hub flow through the real screens. A new owner and family are made through the
 * base class's API helpers. The home tab's add button leads to the product list, a product row
 * leads to the pairing guide, and the guide's Wi-Fi dialog starts pairing. Tests then check what
 * was bound by reading the server's device records. Later screens are reached either through the
 * app's own navigation or by router path with the extras set by hand. Only the full pairing test
 * starts an EspTouchHub; the @After method stops it.
 */
package com.daldaria.module_manage.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_comm.entity.response.manage.ProductResponse;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_home.ui.fragment.HomeFragment;
import com.daldaria.module_main.ui.activity.MainActivity;
import com.daldaria.module_main.ui.activity.NormalWebViewActivity;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.base.EspTouchActivityAbs;
import com.daldaria.module_manage.ui.activity.EspTouchSuccessActivity;
import com.daldaria.module_manage.ui.activity.EspTouchTipActivity;
import com.daldaria.module_manage.ui.activity.EspTouchTypeActivity;
import com.daldaria.module_manage.ui.activity.RoomEspTouchActivity;
import com.daldaria.module_manage.viewModel.EspTouchSuccessViewModel;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.hub.EspTouchHub;
import unnamed.EspTouchTipBinding;
import unnamed.HomeFmHomeBinding;

/** Adding a hub — product list, pairing guide, ESPTouch pairing and binding, naming, the room list. */
public class PairingTest extends ManageDevTestBase {

    /**
     * Left null by every test but the full pairing one, so stopHub has nothing to stop elsewhere;
     * JUnit makes a new instance per test, so a hub from one test is never seen by the next.
     */
    private EspTouchHub hub;

    @After
    public void stopHub() {
        if (hub != null) {
            hub.stop();
        }
    }

    /** The home tab of a new owner, its add button tapped once the family has loaded: the product list. */
    private EspTouchTypeActivity openProductList(MainActivity main) {
        // homeTab waits until the fragment exists and has its view, because getBinding on a
        // missing view would give nothing to click.
        HomeFragment home = homeTab(main);
        HomeFmHomeBinding homeBinding = androidx.databinding.DataBindingUtil.getBinding(home.getView());
        // The click is repeated inside the wait because the add button only starts the product
        // list once the family has loaded. Each try clicks, peeks without consuming the queued
        // start, and lets waitUntil idle the main looper before the next try, for up to 30 s.
        waitUntil(() -> {
            homeBinding.actionImageView.performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        }, 30);
        EspTouchTypeActivity type = openNext(main);
        // The product rows arrive from the server after the screen opens, so openGuide would have
        // no first row to tap without this wait.
        waitUntil(() -> list(content(type)).getChildCount() > 0, 30);
        return type;
    }

    private EspTouchTipActivity openGuide(EspTouchTypeActivity type) {
        // Taps the first row, which is the same product that firstProduct reads from the API, so
        // tests can compare the guide against it.
        list(content(type)).getChildAt(0).performClick();
        return openNext(type);
    }

    private static ProductResponse firstProduct() {
        // Queries the product list directly with a null argument and takes index 0; this throws if
        // the server returns no products.
        return deviceApi().getProductList(null).blockingFirst().getResult().get(0);
    }

    /** The Wi-Fi dialog the guide's "connect" button opens, with the password typed and "link" tapped. */
    private static Dialog link(EspTouchTipActivity guide, String password) {
        ((EspTouchTipBinding) bindingOf(guide)).showTipView.performClick();
        // The dialog is taken as the latest one shown. The assertion makes sure the click really
        // opened it, rather than leaving an older dialog to be typed into.
        Dialog wifi = latestDialog();
        assertTrue(wifi.isShowing());
        ((EditText) wifi.findViewById(com.daldaria.module_comm.R.id.et_pwd)).setText(password);
        // The dialog is returned so each caller can check the result itself: a non-empty password
        // closes it, while an empty one keeps it open.
        wifi.findViewById(com.daldaria.module_comm.R.id.tv_link).performClick();
        return wifi;
    }

    @Test
    public void homeAddButtonListsTheProducts() {
        FamilyDetailResponse family = ownerWithFamily("家一", "客厅", "卧室");
        EspTouchTypeActivity type = openProductList(openMain());
        // getIntExtra defaults to 0, so a missing extra fails here rather than matching; the add
        // button from home carries the family's first room.
        assertEquals(family.getRooms().get(0).getId(), type.getIntent().getIntExtra("roomId", 0));
        assertEquals(firstProduct().getProName(),
                ((android.widget.TextView) list(content(type)).getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void guideShowsTheChosenProductAndOpensItsDetails() {
        ownerWithFamily("家二", "客厅");
        EspTouchTipActivity guide = openGuide(openProductList(openMain()));
        EspTouchTipBinding screen = bindingOf(guide);
        ProductResponse product = firstProduct();
        assertEquals(product.getProName(), screen.productNameView.getText().toString());
        assertEquals(product.getGuideMsg(), screen.guideTextView.getText().toString());
        // The tip pager holds one page per entry of the product's list.
        assertEquals(product.getList().size(), screen.tipPager.getAdapter().getCount());

        // Runs the command on the same view model instance the screen holds, as if the details
        // link had been tapped.
        viewModelOf(guide, com.daldaria.module_manage.viewModel.EspTouchTipViewModel.class).detailCommand.execute();
        // getNextStartedActivity consumes the queued start, unlike the peek used in
        // openProductList.
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NormalWebViewActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(product.getSpecification(), details.getStringExtra("specification"));
    }

    @Test
    public void pairingAHubBindsItIntoTheRoomAndOpensTheSuccessScreen() throws Exception {
        FamilyDetailResponse family = ownerWithFamily("家三", "客厅", "卧室");
        // Twelve hex digits: the fixed prefix plus the low 24 bits of nanoTime. For example, low
        // bits 0x1a2b3c give aabbcc1a2b3c. This makes the serial vary from run to run, so
        // serverDeviceBySerial is unlikely to match a record from another test.
        String mac = String.format("aabbcc%06x", (int) (System.nanoTime() & 0xffffff));
        hub = new EspTouchHub(mac);
        hub.start();
        // Sets the target host to the loopback address, the same address connectWifi gives the
        // phone's Wi-Fi.
        System.setProperty("esptouch.targetHost", "127.0.0.1");
        // 2437 MHz is a 2.4 GHz channel, which the pairing checks accept; the last test shows that
        // 5180 MHz is flagged.
        connectWifi("HomeNet", "11:22:33:44:55:66", 2437);

        MainActivity main = openMain();
        EspTouchTipActivity guide = openGuide(openProductList(main));
        Dialog wifi = link(guide, "pass1234");
        // A non-empty password closes the dialog, unlike the empty-password test.
        assertFalse(wifi.isShowing());
        // Pairing and binding run off the main looper, so the test waits up to 60 s for the server
        // to hold a record with this serial.
        waitUntil(() -> serverDeviceBySerial(mac) != null, 60);

        // The hub's stored values show the phone sent the connected SSID and the typed password.
        assertEquals("HomeNet", hub.getSsid());
        assertEquals("pass1234", hub.getPassword());
        Map<String, Object> device = serverDeviceBySerial(mac);
        // The bind lands in room 0, the room the home tab passed to the product list.
        assertEquals(family.getRooms().get(0).getId(), ((Number) device.get("roomId")).intValue());
        // The hand-off to the success screen is a delayed message. Plain idling never runs it, so
        // each try advances the looper's clock by 200 ms until a start is queued.
        waitUntil(() -> {
            idleFor(200);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        }, 30);
        EspTouchSuccessActivity success = openNext(guide);
        // The guide finishes itself when it hands off, so pressing back does not return to it.
        assertTrue(guide.isFinishing());
        // The name shown on the success screen is the one the server gave the new device.
        assertEquals(device.get("deviceName"), viewModelOf(success, EspTouchSuccessViewModel.class).deviceName.get());
        idleUntil(() -> findText(content(success), (String) device.get("deviceName")) != null);

        // named on the success screen, the hub shows under that name in the home tab's device grid
        findText(content(success), (String) device.get("deviceName")).performClick();
        // Tapping the name opens the rename dialog; it is taken as the latest dialog, because the
        // Wi-Fi dialog was shown before it.
        Dialog rename = latestDialog();
        ((EditText) rename.findViewById(com.daldaria.module_comm.R.id.et_name)).setText("客厅遥控");
        rename.findViewById(com.daldaria.module_comm.R.id.tv_save).performClick();
        // The rename must reach the home tab of the still-open main screen, not only the success
        // screen.
        idleUntil(() -> findText(content(main), "客厅遥控") != null);
    }

    @Test
    public void emptyWifiPasswordKeepsTheDialogAndStartsNoPairing() {
        ownerWithFamily("家四", "客厅");
        connectWifi("HomeNet", "11:22:33:44:55:66", 2437);
        // Counted before the attempt, so that an empty password that still started a bind would
        // show up as an extra record.
        int before = server.devices().size();
        EspTouchTipActivity guide = openGuide(openProductList(openMain()));
        Dialog wifi = link(guide, "");
        assertTrue(wifi.isShowing());
        // Only the empty password is refused; the dialog still shows the SSID of the current
        // network.
        assertEquals("请输入WiFi密码", ShadowToast.getTextOfLatestToast());
        assertEquals("HomeNet", ((android.widget.TextView) wifi.findViewById(com.daldaria.module_comm.R.id.tv_wifi_name)).getText().toString());
        // Advances the main looper's clock a full second, giving any delayed bind time to run
        // before the count is compared.
        idleFor(1000);
        assertEquals(before, server.devices().size());
    }

    @Test
    public void withWifiOffTheGuideAsksForWifiAndOpensNoDialog() {
        ownerWithFamily("家七", "客厅");
        // connectWifi is called before Wi-Fi is switched off, so connection info is present. The
        // test therefore shows that the disabled state alone blocks the dialog.
        connectWifi("HomeNet", "11:22:33:44:55:66", 2437);
        ((android.net.wifi.WifiManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WIFI_SERVICE))
                .setWifiEnabled(false);
        EspTouchTipActivity guide = openGuide(openProductList(openMain()));
        ((EspTouchTipBinding) bindingOf(guide)).showTipView.performClick();
        assertEquals("请先连接 Wi-Fi", ShadowToast.getTextOfLatestToast());
        // latestDialog may be null when no dialog was ever shown; instanceof is false for null, so
        // the assertion holds in that case too.
        assertFalse(latestDialog() instanceof com.daldaria.module_comm.weight.dialog.LinkWifiDialog);
    }

    @Test
    public void namingTheNewDeviceRenamesItOnTheServer() {
        FamilyDetailResponse family = ownerWithFamily("家五", "客厅");
        // Binds through the API directly, so this test skips pairing and only checks naming.
        int deviceId = bindHub(family, 0, "aabbccddee05");
        // The success screen is opened by route with the extras set by hand, including a null
        // basePic.
        EspTouchSuccessActivity success = openRoute(openMain(), route("/manage/esptouch/success")
                .withInt("deviceId", deviceId).withString("deviceName", "红外宝").withString("basePic", null));
        findText(content(success), "红外宝").performClick();
        Dialog rename = latestDialog();
        ((EditText) rename.findViewById(com.daldaria.module_comm.R.id.et_name)).setText("客厅遥控");
        rename.findViewById(com.daldaria.module_comm.R.id.tv_save).performClick();
        // Waits for the server's record first, then for the screen, so the test shows both the
        // saved name and the redraw.
        idleUntil(() -> "客厅遥控".equals(serverDevice(deviceId).get("deviceName")));
        idleUntil(() -> findText(content(success), "客厅遥控") != null);
    }

    @Test
    public void roomListLeadsToTheProductListForTheChosenRoom() {
        FamilyDetailResponse family = ownerWithFamily("家六", "客厅", "书房");
        RoomEspTouchActivity rooms = openRoute(openMain(), route("/manage/room/esptouch").withInt("familyId", family.getId()));
        // The list fills from the server; two rows means both rooms have loaded.
        idleUntil(() -> list(content(rooms)).getChildCount() == 2);
        RecyclerView list = list(content(rooms));
        // Taps the second room so that its id, at index 1, can be told apart from the default
        // first room.
        row(list, "书房").performClick();
        EspTouchTypeActivity type = openNext(rooms);
        assertEquals(family.getRooms().get(1).getId(), type.getIntent().getIntExtra("roomId", 0));
        // The family id passes through the room list to the product list unchanged.
        assertEquals(family.getId(), type.getIntent().getIntExtra("familyId", 0));
    }

    /** A pairing screen built on EspTouchActivityAbs, as that base sets it out (nothing in the app extends it). */
    public static class CheckScreen extends EspTouchActivityAbs {
        /** What the permission and Wi-Fi checks report: granted, message; connected, ssid, bssid, address, 5 GHz, message. */
        String[] check() {
            // Both checks read the phone's current state on every call, so one screen can be
            // checked again after connectWifi changes the network.
            CheckResult permission = checkPermission();
            CheckResult wifi = checkWifi();
            // String.valueOf turns a null message into "null", while ssid, bssid and a missing
            // address stay null in the array.
            return new String[]{String.valueOf(permission.permissionGranted), String.valueOf(permission.message),
                    String.valueOf(wifi.wifiConnected), wifi.ssid, wifi.bssid,
                    wifi.inetAddress == null ? null : wifi.inetAddress.getHostAddress(), String.valueOf(wifi.is5G),
                    String.valueOf(wifi.message)};
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so it is in place when the base builds its
            // views.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void espTouchBaseChecksReadThePhonesWifiAndWarnOn5GHz() {
        CheckScreen screen = Robolectric.buildActivity(CheckScreen.class).setup().get();
        // No connectWifi has run yet, so location permission is still denied.
        String[] denied = screen.check();
        assertEquals("false", denied[0]);
        assertEquals("配网需要定位权限来读取 Wi-Fi 信息\n请授予定位权限", denied[1]);

        // connectWifi grants location permission and sets a 2.4 GHz connection, which turns every
        // check to true.
        connectWifi("HomeNet", "11:22:33:44:55:66", 2437);
        String[] onWifi = screen.check();
        assertEquals("true", onWifi[0]);
        assertEquals("true", onWifi[2]);
        assertEquals("HomeNet", onWifi[3]);
        assertEquals("11:22:33:44:55:66", onWifi[4]);
        assertEquals("127.0.0.1", onWifi[5]);
        assertEquals("false", onWifi[6]);
        // A passing check reports an empty message, not a null one.
        assertEquals("", onWifi[7]);

        // Replaces the connection info with one on 5180 MHz, a 5 GHz channel.
        connectWifi("HomeNet5G", "11:22:33:44:55:77", 5180);
        String[] on5GHz = screen.check();
        // The 5 GHz case still reports connected, but is5G is set and the message warns.
        assertEquals("true", on5GHz[6]);
        assertEquals("设备只支持 2.4G Wi-Fi", on5GHz[7]);
    }
}
