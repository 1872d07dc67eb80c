package com.daldaria.module_mine.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.daldaria.module_comm.entity.response.mine.UserInfoResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_main.ui.activity.MainActivity;
import com.daldaria.module_main.ui.activity.SplashActivity;
import com.daldaria.module_mine.ui.fragment.MineFragment;
import com.daldaria.testsupport.AppTestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.FamilyApi;
import unnamed.MainActivityBinding;
import unnamed.MainSplashBinding;
import unnamed.MineApiManager;
import unnamed.MineFragmentBinding;

/**
 * Shared steps of the account tests: the app from its splash to the mine tab, bindings of the open screens, and the
 * server seen through the app's own API client.
 */
abstract class MineAccountTestBase extends AppTestBase {

    private static final AtomicInteger PHONES = new AtomicInteger(10_000_000); // 139 1xxxxxxx: clear of the fixed 139 0000xxxx numbers of other tests

    protected ActivityController<MainActivity> mainController;

    /** A phone number no other test uses. */
    static String newPhone() {
        return String.format("139%08d", PHONES.incrementAndGet() % 100_000_000);
    }

    static MineApiManager api() {
        return MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class));
    }

    /** Asks the server who the token belongs to; null when the server refuses the token. */
    static UserInfoResponse whoIs(String token) {
        String saved = unnamed.TokenStore.getAccessToken();
        unnamed.TokenStore.saveAccessToken(token);
        try {
            BaseResponse<UserInfoResponse> response = api().getUserInfo().blockingFirst();
            return "00000".equals(response.getCode()) ? response.getResult() : null;
        } finally {
            unnamed.TokenStore.saveAccessToken(saved);
        }
    }

    /** Whether the server lets this phone in with this password. */
    static boolean passwordAccepted(String phone, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", "password");
        map.put("userType", "member");
        map.put("username", phone);
        map.put("password", password);
        return "00000".equals(api().onPwdLogin(map).blockingFirst().getCode());
    }

    /** The view under {@code root} that shows exactly this text, or null. */
    static View viewWithText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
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

    static View viewWithText(Activity activity, String text) {
        return viewWithText(activity.getWindow().getDecorView(), text);
    }

    /** The first text field of a screen. */
    static android.widget.EditText firstEditText(View root) {
        if (root instanceof android.widget.EditText) {
            return (android.widget.EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.EditText found = firstEditText(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The binding of an activity's content view. */
    static <T extends ViewDataBinding> T bindingOf(Activity activity) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(root);
    }

    /** Starts the app and skips the splash countdown by tapping it, as a user can. */
    protected MainActivity openMain() {
        SplashActivity splash = startApp();
        ((MainSplashBinding) bindingOf(splash)).countDownText.performClick();
        return openMainFrom(splash);
    }

    /** Builds the main screen that {@code from} (or the app) started, keeping its controller to resume it later. */
    protected MainActivity openMainFrom(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        mainController = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return mainController.get();
    }

    /** Selects the mine tab and returns its binding. */
    protected MineFragmentBinding mineTab(MainActivity main) {
        ((MainActivityBinding) bindingOf(main)).navBar.selectTab(1);
        idleUntil(() -> mineFragment(main) != null && mineFragment(main).getView() != null);
        return DataBindingUtil.getBinding(mineFragment(main).getView());
    }

    /** Brings the main screen back to the front, as when the screen above it closes. */
    protected void backToMain() {
        mainController.pause().resume();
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
