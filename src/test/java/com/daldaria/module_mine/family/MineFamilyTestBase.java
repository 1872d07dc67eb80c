package com.daldaria.module_mine.family;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_main.ui.activity.MainActivity;
import com.daldaria.module_main.ui.activity.SplashActivity;
import com.daldaria.module_mine.ui.fragment.MineFragment;
import com.daldaria.module_mine.viewModel.MineViewModel;
import com.daldaria.testsupport.AppTestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.FamilyApi;
import unnamed.MainActivityBinding;
import unnamed.MainSplashBinding;
import unnamed.MineApiManager;
import unnamed.MineFragmentBinding;

/**
 * Shared steps of the family, room and device tests: the app from its splash to the mine tab, the screens it opens,
 * and the server's families seen by the test.
 */
public abstract class MineFamilyTestBase extends AppTestBase {

    private static final AtomicInteger PHONES = new AtomicInteger(20_000_000); // 137 2xxxxxxx: this base's own range (137 1x: manage, 3x: iFLYOS)

    /** A phone number no other test uses. */
    public static String newPhone() {
        return String.format("137%08d", PHONES.incrementAndGet() % 100_000_000);
    }

    public static MineApiManager api() {
        return MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class));
    }

    /** Starts the app, skips the splash by tapping it and opens the mine tab; returns its view model. */
    /** The main screen that the last openMineTab() started. */
    static MainActivity lastMain;

    public static MineViewModel openMineTab() {
        SplashActivity splash = startApp();
        ((MainSplashBinding) bindingOf(splash)).countDownText.performClick();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        lastMain = main;
        ((MainActivityBinding) bindingOf(main)).navBar.selectTab(1);
        idleUntil(() -> mineFragment(main) != null && mineFragment(main).getView() != null);
        MineFragmentBinding mine = DataBindingUtil.getBinding(mineFragment(main).getView());
        return mine.getViewModel();
    }

    /** The screen the app started last (ARouter starts from the application context). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openFromApp() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen {@code from} started for a result, brought up to resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openForResult(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the result a finished screen set back to the screen that asked for it (request code 1000). */
    public static void returnResult(Activity from, Activity finished) {
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** The binding of an activity's content view. */
    public static <T extends ViewDataBinding> T bindingOf(Activity activity) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(root);
    }

    /** The view under {@code root} that shows exactly this text, or null. */
    public static View viewWithText(View root, String text) {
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

    /** Taps the view showing this text in the activity (or the row holding it), failing when there is none. */
    public static void tapText(Activity activity, String text) {
        View view = viewWithText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Taps the view showing this text in the dialog shown last. */
    public static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = viewWithText(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("the dialog shows no " + text);
        }
        view.performClick();
    }

    /** The server's family with this name (the last one), or null. */
    public static Map<String, Object> family(String name) {
        Map<String, Object> found = null;
        for (Map<String, Object> family : server.families()) {
            if (name.equals(family.get("name"))) {
                found = family;
            }
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> listOf(Map<String, Object> family, String key) {
        return (List<Map<String, Object>>) family.get(key);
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
