/*
 * Opens the home tab with no one signed in and follows both ways to the login screen: the device
 * page's prompt and a tap on the family-name field. Each test judges the result by the next
 * activity the app started.
 */
package com.daldaria.module_home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.daldaria.module_home.ui.fragment.HomeDevicesFragment;
import com.daldaria.module_home.ui.fragment.HomeFragment;
import com.daldaria.module_mine.ui.activity.LoginActivity;

import org.junit.Test;

/**
 * HOME-H7 and HOME-H13: logged out, the home asks to log in and the device page's prompt opens the login screen.
 */
public class LoggedOutTest extends HomeTestBase {

    @Test
    public void loggedOutHomeLeadsToLogin() {
        HomeFragment home = openHome();
        // Logged out, the home builds a single child page, so waiting for exactly one keeps the
        // get(0) below from reading a page that isn't there yet.
        idleUntil(() -> home.getChildFragmentManager().getFragments().size() == 1);

        assertEquals("请先登录", text(home, R.id.bind_2));
        HomeDevicesFragment page = (HomeDevicesFragment) home.getChildFragmentManager().getFragments().get(0);
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.bind_2).getVisibility());

        page.requireView().findViewById(R.id.bind_3).performClick();

        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void familyNameTapLoggedOutOpensLogin() {
        HomeFragment home = openHome();
        // Waits for the prompt text before tapping, so the tap lands after the home has applied
        // its logged-out state.
        idleUntil(() -> "请先登录".equals(text(home, R.id.bind_2)));

        home.requireView().findViewById(R.id.bind_2).performClick();

        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
