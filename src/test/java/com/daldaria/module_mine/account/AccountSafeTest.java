/*
 * Drives the account safety flows through the real screens: a signed-in user reaches the safety
 * page from the mine tab. The rebind, password and cancel flows then pass through the SMS check
 * screen before their action. openSafe and passCheck are the shared steps. Each test walks the
 * screens in the order the app starts them, taking each new activity with openNext from the one
 * that started it. It checks the outcome on screen and on the server through whoIs,
 * passwordAccepted and TokenStore, and every test uses a fresh number from newPhone so server
 * accounts never collide.
 */
package com.daldaria.module_mine.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.TextUtils;

import com.daldaria.module_main.ui.activity.MainActivity;
import com.daldaria.module_mine.ui.activity.AccountCancelTipActivity;
import com.daldaria.module_mine.ui.activity.AccountCheckActivity;
import com.daldaria.module_mine.ui.activity.AccountSafeActivity;
import com.daldaria.module_mine.ui.activity.BindPhoneAgainActivity;
import com.daldaria.module_mine.ui.activity.ChangePwdActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AccountCancelTipBinding;
import unnamed.AccountCheckBinding;
import unnamed.BindPhoneAgainBinding;
import unnamed.ChangePwdBinding;
import unnamed.MineActAccountSafeBinding;
import unnamed.TokenStore;

/** The account safety page, rebinding the phone, changing the password, cancelling the account. */
public class AccountSafeTest extends MineAccountTestBase {

    /** A signed-in user's account safety page, opened from the mine tab. */
    private AccountSafeActivity openSafe(String phone) {
        // Signs in first so the settings entry on the mine tab leads to the safety page; with a
        // cleared token the same click opens the login screen, as LoginTest shows.
        signIn(phone);
        mineTab(openMain()).settingsLayout.performClick();
        // The safety page is started by the main activity, so it is taken from mainController,
        // which openMain has just set.
        return openNext(mainController.get());
    }

    /** Sends a code to the account's phone on the check screen, types it and taps the submit text. */
    private static void passCheck(AccountCheckActivity check, String phone, String submitText) {
        ((AccountCheckBinding) bindingOf(check)).getCodeButton.performClick();
        // The code reaches the server asynchronously; reading it before it is recorded would type
        // null into the field.
        idleUntil(() -> server.lastSmsCode(phone) != null);
        // Only the first EditText in the check screen's view tree is filled, so this relies on the
        // code field coming first.
        firstEditText(check.getWindow().getDecorView()).setText(server.lastSmsCode(phone));
        // The submit text differs per flow (rebind, password change, cancel), which is why each
        // caller passes its own.
        viewWithText(check, submitText).performClick();
    }

    @Test
    public void safetyPageShowsTheBoundPhone() {
        String phone = newPhone();
        AccountSafeActivity safe = openSafe(phone);
        // Polls for the phone text rather than asserting at once, so a page that fills in later
        // still passes; the bound label is checked only after.
        idleUntil(() -> viewWithText(safe, phone) != null);
        assertNotNull(viewWithText(safe, "已绑定"));
    }

    @Test
    public void rebindMovesTheAccountToTheNewPhone() {
        String phone = newPhone();
        // A second fresh number, always different from the first because the shared counter only
        // increments.
        String newPhone = newPhone();
        AccountSafeActivity safe = openSafe(phone);
        ((MineActAccountSafeBinding) bindingOf(safe)).constraintLayoutTop.performClick();
        AccountCheckActivity check = openNext(safe);
        // The check is done against the old phone, the one the account is still bound to.
        passCheck(check, phone, "更换手机号");
        // peekNextStartedActivity does not consume the intent, unlike getNextStartedActivity, so
        // the start stays available for openNext below.
        idleUntil(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null);
        BindPhoneAgainActivity again = openNext(check);
        BindPhoneAgainBinding screen = bindingOf(again);
        screen.phoneInput.setText(newPhone);
        screen.getCodeButton.performClick();
        // The code is read for the new number, not the old one.
        idleUntil(() -> server.lastSmsCode(newPhone) != null);
        screen.codeInput.setText(server.lastSmsCode(newPhone));
        viewWithText(again, "确定").performClick();
        // The wait ends only when both hold: the check screen is closing and the safety page shows
        // the new phone.
        idleUntil(() -> check.isFinishing() && viewWithText(safe, newPhone) != null);
        // The server confirms the move: the current token now resolves to the new mobile.
        assertEquals(newPhone, whoIs(TokenStore.getAccessToken()).getMobile());
    }

    @Test
    public void changePasswordAfterAnSmsCheck() {
        String phone = newPhone();
        AccountSafeActivity safe = openSafe(phone);
        ((MineActAccountSafeBinding) bindingOf(safe)).constraintLayoutBottom.performClick();
        AccountCheckActivity check = openNext(safe);
        passCheck(check, phone, "更改密码");
        // The change screen is started by the check screen, not by the safety page.
        ChangePwdActivity change = openNext(check);
        ((ChangePwdBinding) bindingOf(change)).passwordEdit.setText("changed1");
        viewWithText(change, "确定").performClick();
        // Polls a server login with the new password until it is accepted, so the test rests on
        // server state, not on the screen.
        idleUntil(() -> passwordAccepted(phone, "changed1"));
        idleUntil(check::isFinishing);
    }

    @Test
    public void shortCodeDoesNotSubmit() {
        String phone = newPhone();
        AccountSafeActivity safe = openSafe(phone);
        ((MineActAccountSafeBinding) bindingOf(safe)).constraintLayoutBottom.performClick();
        AccountCheckActivity check = openNext(safe);
        // A five-digit code is typed without any code being sent, so the screen must refuse it on
        // its own.
        firstEditText(check.getWindow().getDecorView()).setText("12345");
        viewWithText(check, "更改密码").performClick();
        // settle gives any pending start a chance to happen before the negative assertion.
        settle();
        // The application shadow returns null here only if no activity was started.
        assertNull(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity());
    }

    @Test
    public void cancelAccountForgetsEverythingAndGoesHome() {
        String phone = newPhone();
        AccountSafeActivity safe = openSafe(phone);
        // The token is captured before cancelling so it can still be shown to the server after the
        // app clears its own copy.
        String token = TokenStore.getAccessToken();
        ((MineActAccountSafeBinding) bindingOf(safe)).getViewModel().cancelAccountCommand.execute();
        // The tip screen is started by the safety page after the cancel command runs through the
        // view model.
        AccountCancelTipActivity tip = openNext(safe);
        ((AccountCancelTipBinding) bindingOf(tip)).getViewModel().checkCommand.execute();
        AccountCheckActivity check = openNext(tip);
        passCheck(check, phone, "确认注销");
        // Waits until both the safety page and the tip screen are closing.
        idleUntil(() -> safe.isFinishing() && tip.isFinishing());
        assertTrue(TextUtils.isEmpty(TokenStore.getAccessToken()));
        assertNull(TokenStore.getUserInfo());
        // whoIs returns null when the server refuses the token, which shows the account is gone on
        // the server, not only locally.
        assertNull(whoIs(token));
        // The dialog's sure button starts the home screen, whose intent is read right after.
        ShadowDialog.getLatestDialog().findViewById(com.daldaria.module_comm.R.id.tv_sure).performClick();
        Intent home = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // -1 as the default tells a missing extra apart from the expected tab index 0.
        assertEquals(0, home.getIntExtra("index", -1));
        // The check screen itself is still open at this point, unlike the two screens below it.
        assertFalse(check.isFinishing());
    }
}
