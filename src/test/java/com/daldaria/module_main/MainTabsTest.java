/*
 * Opens the main screen and requires the home fragment to be resumed. It then routes to /main/main
 * with index 1 and delivers the recorded intent to the same activity through newIntent, so the
 * mine fragment is resumed and home is not. tab looks up a fragment by class and fails with an
 * AssertionError when none matches.
 */
package com.daldaria.module_main;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.daldaria.module_home.ui.fragment.HomeFragment;
import com.daldaria.module_main.ui.activity.MainActivity;
import com.daldaria.module_mine.ui.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * MAIN-M3: the main screen's two tabs, home first; "index" in a new intent picks the tab.
 */
public class MainTabsTest extends MainTestBase {

    private static Fragment tab(MainActivity main, Class<?> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    @Test
    public void homeThenMineTab() {
        ActivityController<MainActivity> controller = openMain();
        MainActivity main = controller.get();
        assertTrue(tab(main, HomeFragment.class).isResumed());

        // Under Robolectric the navigation only records the started intent. That intent is fed
        // back with newIntent, so the existing activity switches tabs instead of a second activity
        // being built.
        ARouter.getInstance().build("/main/main").withInt("index", 1).navigation();
        Intent again = nextStarted();
        controller.newIntent(again);

        assertTrue(tab(main, MineFragment.class).isResumed());
        assertTrue(!tab(main, HomeFragment.class).isResumed());
    }
}
