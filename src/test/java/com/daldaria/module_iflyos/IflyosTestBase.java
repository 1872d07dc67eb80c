package com.daldaria.module_iflyos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.daldaria.module_iflyos.ui.activity.ApConfigNetActivity;
import com.daldaria.module_iflyos.ui.service.ApConfigNetService;
import com.daldaria.module_main.ui.activity.MainActivity;
import com.daldaria.module_main.ui.activity.SplashActivity;
import com.daldaria.module_mine.ui.fragment.MineFragment;
import com.daldaria.testsupport.AppTestBase;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;

import standin.iflyhome.IFlyHomeCloud;
import standin.speaker.StandInSpeaker;
import unnamed.ApConfigNetBinding;
import unnamed.MainActivityBinding;
import unnamed.MainSplashBinding;
import unnamed.MineFragmentBinding;

/**
 * The iFLYOS jobs from the program's start: the SDK's cloud and the speaker stand in on loopback, and the phone's
 * Wi-Fi gateway is this machine.
 */
abstract class IflyosTestBase extends AppTestBase {

    private static final AtomicInteger PHONES = new AtomicInteger(30_000_000); // 137 3xxxxxxx: this base's own range (137 1x: manage, 2x: mine family)

    protected static IFlyHomeCloud cloud;
    protected static StandInSpeaker speaker;
    /** The service the last opened set-up screen is bound to. */
    protected static ApConfigNetService apService;

    @Before
    public void startStandIns() throws IOException {
        if (cloud == null) {
            cloud = new IFlyHomeCloud(0);
            cloud.start();
            System.setProperty("iflyhome.baseUrl", cloud.getBaseUrl());
            try (ServerSocket free = new ServerSocket(0)) {
                System.setProperty("iflyos.ap.port", String.valueOf(free.getLocalPort()));
            }
            speaker = new StandInSpeaker(cloud);
            speaker.start();
        }
    }

    /** A phone number no other test uses. */
    static String newPhone() {
        return String.format("137%08d", PHONES.incrementAndGet() % 100_000_000);
    }

    /** The app started and its splash skipped by a tap: the main screen. */
    static MainActivity openMain() {
        SplashActivity splash = startApp();
        ((MainSplashBinding) bindingOf(splash)).countDownText.performClick();
        return openNext(splash);
    }

    /** Selects the mine tab of the main screen and returns its binding. */
    static MineFragmentBinding mineTab(MainActivity main) {
        ((MainActivityBinding) bindingOf(main)).navBar.selectTab(1);
        idleUntil(() -> mineFragment(main) != null && mineFragment(main).getView() != null);
        return DataBindingUtil.getBinding(mineFragment(main).getView());
    }

    /**
     * The speaker set-up screen opened from the mine tab's "设备配网" entry, bound to its service while the phone is on
     * the speaker's access point (the gateway 127.0.0.1).
     */
    static ApConfigNetActivity openApConfig() {
        Context app = RuntimeEnvironment.getApplication();
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        apService = Robolectric.buildService(ApConfigNetService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, ApConfigNetService.class), apService.onBind(null));
        MainActivity main = openMain();
        viewWithText(mineTab(main).getRoot(), "设备配网").performClick();
        ApConfigNetActivity screen = openNext(main);
        idleUntil(() -> "当前网关: 127.0.0.1".equals(binding(screen).tvGateway.getText().toString()));
        return screen;
    }

    static ApConfigNetBinding binding(ApConfigNetActivity screen) {
        return bindingOf(screen);
    }

    /** Waits until the screen's log shows the text. */
    static void awaitLog(ApConfigNetActivity screen, String text) {
        try {
            idleUntil(() -> binding(screen).tvLog.getText().toString().contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("the log lacks " + text + ":\n" + binding(screen).tvLog.getText(), e);
        }
    }

    /** Taps connect and waits for the speaker's socket to open. */
    static void connect(ApConfigNetActivity screen) {
        binding(screen).btnConnect.performClick();
        awaitLog(screen, "已连接");
    }

    /** Asks the cloud for an auth code through the screen's dialog; answers the code put in the field. */
    static String requestAuthCode(ApConfigNetActivity screen, String clientId) {
        binding(screen).btnGenerateAuthCode.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        firstEditText(dialog.getWindow().getDecorView()).setText(clientId);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> binding(screen).etAuthCode.getText().length() > 0);
        return binding(screen).etAuthCode.getText().toString();
    }

    /** Types the Wi-Fi config and taps send. */
    static void sendConfig(ApConfigNetActivity screen, String ssid, String password, String authCode) {
        ApConfigNetBinding binding = binding(screen);
        binding.etSsid.setText(ssid);
        binding.etPassword.setText(password);
        binding.etAuthCode.setText(authCode);
        binding.btnSend.performClick();
    }

    /** The binding of an activity's content view. */
    static <T extends ViewDataBinding> T bindingOf(Activity activity) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(root);
    }

    /** The view under {@code root} that shows exactly this text, or null. */
    static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static EditText firstEditText(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static MineFragment mineFragment(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return (MineFragment) fragment;
            }
        }
        return null;
    }
}
