/*
 * Checks that the iFLYOS token is gone, both from the SDK and from the "token_store" preferences,
 * after a logout and after an account cancel. Each test signs in a fresh phone number, opens the
 * main screen and waits until the token is fetched and stored, so a null afterwards can only come
 * from the logout or cancel path. The cancel test walks the account safety, cancel tip and check
 * screens, taking the SMS code from the server.
 */
package com.daldaria.module_iflyos;

import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.daldaria.module_main.ui.activity.MainActivity;
import com.daldaria.module_mine.ui.activity.AccountCancelTipActivity;
import com.daldaria.module_mine.ui.activity.AccountCheckActivity;
import com.daldaria.module_mine.ui.activity.AccountSafeActivity;
import com.daldaria.module_mine.ui.activity.UserInfoActivity;
import com.iflytek.home.sdk.IFlyHome;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountCancelTipBinding;
import unnamed.AccountCheckBinding;
import unnamed.MineActAccountSafeBinding;
import unnamed.MineFragmentBinding;
import unnamed.UserInfoBinding;

/** The iFLYOS token (stored and held by the SDK) is forgotten on logout and on account cancel. */
public class IflyosTokenForgetTest extends IflyosTestBase {

    /**
     * Main screen of the current test, which the next screens are opened from.
     */
    private MainActivity main;

    /** Signs a new user in and opens the main screen, which fetches the iFLYOS token; answers the mine tab. */
    private MineFragmentBinding signedInMineTab(String phone) {
        // Clears any token left by an earlier test, so the wait below only passes once this user's
        // token has been fetched.
        IFlyHome.INSTANCE.setCustomToken(null);
        signIn(phone);
        main = openMain();
        // Both the SDK and the preferences must hold the token before the test acts, or the nulls
        // asserted later would prove nothing.
        idleUntil(() -> IFlyHome.INSTANCE.getToken() != null && storedToken() != null);
        return mineTab(main);
    }

    private static String storedToken() {
        SharedPreferences store = RuntimeEnvironment.getApplication().getSharedPreferences("token_store", Context.MODE_PRIVATE);
        // An absent key reads as null, which the asserts take to mean forgotten.
        return store.getString("iflyos_token", null);
    }

    @Test
    public void logoutForgetsTheToken() {
        signedInMineTab(newPhone()).userInfoLayout.performClick();
        UserInfoActivity info = openNext(main);

        ((UserInfoBinding) bindingOf(info)).getViewModel().logoutCommand.execute();

        // Logout ends with the info screen finishing, and the token checks run only after that.
        idleUntil(info::isFinishing);
        assertNull(IFlyHome.INSTANCE.getToken());
        assertNull(storedToken());
    }

    @Test
    public void accountCancelForgetsTheToken() {
        String phone = newPhone();
        signedInMineTab(phone).settingsLayout.performClick();
        AccountSafeActivity safe = openNext(main);
        ((MineActAccountSafeBinding) bindingOf(safe)).getViewModel().cancelAccountCommand.execute();
        AccountCancelTipActivity tip = openNext(safe);
        ((AccountCancelTipBinding) bindingOf(tip)).getViewModel().checkCommand.execute();
        AccountCheckActivity check = openNext(tip);
        ((AccountCheckBinding) bindingOf(check)).getCodeButton.performClick();
        // The code exists only once the button tap has reached the server; reading it earlier
        // would give null.
        idleUntil(() -> server.lastSmsCode(phone) != null);
        firstEditText(check.getWindow().getDecorView()).setText(server.lastSmsCode(phone));

        viewWithText(check.getWindow().getDecorView(), "确认注销").performClick();

        // The cancel finishes both the safety and tip screens, so the wait covers both before
        // checking the token.
        idleUntil(() -> safe.isFinishing() && tip.isFinishing());
        assertNull(IFlyHome.INSTANCE.getToken());
        assertNull(storedToken());
    }
}
