/*
 * Exercises the login screen reached through the mine tab's gate when nobody is signed in.
 * openLogin clears the stored token and user info, opens the app and taps the settings entry, so
 * the main activity starts LoginActivity. Tests then drive the screen's bound views and view model
 * and check the result on the server via whoIs, in TokenStore, in the latest toast, or in intents
 * the application started. Accounts that need a password are first created with signIn and given
 * one through the API; openLogin then clears the token again, so each login starts logged out.
 */
package com.daldaria.module_mine.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;

import com.daldaria.module_mine.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.LoginActivityBinding;
import unnamed.MineFragmentBinding;
import unnamed.TokenStore;

/** The login gate and the login screen. */
public class LoginTest extends MineAccountTestBase {

    /** The app from its start, logged out, on the login screen the mine tab's gate opens. */
    private LoginActivity openLogin() {
        // Both the token and the cached user info are cleared, so neither can make the tab treat
        // the user as signed in.
        TokenStore.saveAccessToken(null);
        TokenStore.saveUserInfo(null);
        MineFragmentBinding mine = mineTab(openMain());
        mine.settingsLayout.performClick();
        // LoginActivity is started by the main activity, so it is taken from the controller
        // openMain just set.
        return openNext(mainController.get());
    }

    private static void sendCode(LoginActivityBinding screen, String phone) {
        // The code tab is selected first so the code-login fields are the visible form before they
        // are filled.
        screen.codeLoginTabText.performClick();
        screen.codeLoginPhoneEdit.setText(phone);
        screen.sendCodeButton.performClick();
    }

    @Test
    public void smsCodeLoginShowsTheUserOnTheMineTab() {
        String phone = newPhone();
        LoginActivity login = openLogin();
        LoginActivityBinding screen = bindingOf(login);
        sendCode(screen, phone);
        // Waits until the server has recorded the sent code before typing it.
        idleUntil(() -> server.lastSmsCode(phone) != null);
        screen.smsCodeEdit.setText(server.lastSmsCode(phone));
        // The agreement must be ticked or the login button only shows a toast, as
        // uncheckedAgreementStopsLoginAndWeChat checks.
        screen.agreeCheckIcon.performClick();
        screen.loginButton.performClick();
        idleUntil(login::isFinishing);

        // openMainFrom builds the main screen from the intent the login screen started, falling
        // back to the application's started intents.
        MineFragmentBinding mine = mineTab(openMainFrom(login));
        // The nickname is the fixed prefix plus the phone's last four digits: for 13910000001,
        // substring(7) is 0001.
        idleUntil(() -> ("用户" + phone.substring(7)).equals(mine.nicknameText.getText().toString()));
    }

    @Test
    public void passwordLoginSignsTheUserIn() {
        String phone = newPhone();
        // signIn creates the account; the password is then set through the API while that session
        // is active.
        signIn(phone);
        api().setPwd("secret1").blockingFirst();
        // openLogin clears the token again, so the password login starts signed out.
        LoginActivity login = openLogin();
        LoginActivityBinding screen = bindingOf(login);
        screen.pwdLoginPhoneEdit.setText(phone);
        screen.pwdEdit.setText("secret1");
        screen.agreeCheckIcon.performClick();
        screen.loginButton.performClick();
        idleUntil(login::isFinishing);
        // whoIs confirms with the server that the new token belongs to this phone.
        assertEquals(phone, whoIs(TokenStore.getAccessToken()).getMobile());
    }

    @Test
    public void wrongPasswordOrCodeKeepsTheScreenAndSignsNobodyIn() {
        String phone = newPhone();
        signIn(phone);
        api().setPwd("secret1").blockingFirst();
        LoginActivity login = openLogin();
        LoginActivityBinding screen = bindingOf(login);
        screen.pwdLoginPhoneEdit.setText(phone);
        // A wrong password against a real account; a wrong code follows below.
        screen.pwdEdit.setText("secret2");
        screen.agreeCheckIcon.performClick();
        screen.loginButton.performClick();
        // The same screen is then switched to code login without waiting, so both failed attempts
        // happen on one screen.
        sendCode(screen, phone);
        idleUntil(() -> server.lastSmsCode(phone) != null);
        // Picks a code that cannot equal the real one: 654321 if the server sent 123456, otherwise
        // 123456.
        screen.smsCodeEdit.setText("123456".equals(server.lastSmsCode(phone)) ? "654321" : "123456");
        screen.loginButton.performClick();
        // settle lets both requests finish before the negative checks.
        settle();
        assertFalse(login.isFinishing());
        assertTrue(TextUtils.isEmpty(TokenStore.getAccessToken()));
    }

    @Test
    public void shortPhoneIsRefusedBeforeAnyCodeIsSent() {
        // Ten digits, one short: 13910000001 becomes 1391000000.
        String phone = newPhone().substring(0, 10);
        LoginActivityBinding screen = bindingOf(openLogin());
        sendCode(screen, phone);
        idleUntil(() -> "请确认手机号是否输入正确".equals(ShadowToast.getTextOfLatestToast()));
        // No code was recorded for the short number, so the refusal came before any request.
        assertNull(server.lastSmsCode(phone));
    }

    @Test
    public void loginButtonFollowsTheFieldOfTheModeShown() {
        LoginActivityBinding screen = bindingOf(openLogin());
        screen.codeLoginTabText.performClick();
        screen.codeLoginPhoneEdit.setText(newPhone());
        screen.smsCodeEdit.setText("123456");
        // The code-mode fields are valid, but after switching to password mode only the
        // five-character password counts, so the flag must stay false.
        screen.pwdLoginTabText.performClick();
        screen.pwdEdit.setText("12345");
        assertFalse(screen.getViewModel().loginEnabled.get());
    }

    @Test
    public void uncheckedAgreementStopsLoginAndWeChat() {
        String phone = newPhone();
        LoginActivity login = openLogin();
        LoginActivityBinding screen = bindingOf(login);
        screen.pwdLoginPhoneEdit.setText(phone);
        screen.pwdEdit.setText("secret1");
        // The agreement icon is never clicked in this test, so both the login button and the
        // WeChat icon should only raise the agreement toast.
        screen.loginButton.performClick();
        idleUntil(() -> "请先阅读并勾选用户协议!".equals(ShadowToast.getTextOfLatestToast()));
        // Clears the recorded toasts so the next wait cannot be met by the first one.
        ShadowToast.reset();
        screen.wechatLoginIcon.performClick();
        idleUntil(() -> "请先阅读并勾选用户协议!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatLoginNeedsTheWeChatApp() {
        LoginActivityBinding screen = bindingOf(openLogin());
        // The agreement is ticked so the tap reaches the WeChat check instead of the agreement
        // toast.
        screen.agreeCheckIcon.performClick();
        screen.wechatLoginIcon.performClick();
        idleUntil(() -> "您还未安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void switchesShowTheChosenFormAndThePasswordAndTheAgreement() {
        LoginActivity login = openLogin();
        LoginActivityBinding screen = bindingOf(login);
        screen.codeLoginTabText.performClick();
        // Each wait confirms that the chosen form is shown, and the assertion after it that the
        // other form is hidden.
        idleUntil(() -> screen.codeLoginLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.pwdLoginLayout.getVisibility());
        screen.pwdLoginTabText.performClick();
        idleUntil(() -> screen.pwdLoginLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.codeLoginLayout.getVisibility());

        // HideReturnsTransformationMethod on the field means the password is shown as plain text.
        screen.getViewModel().togglePasswordVisibleCommand.execute();
        idleUntil(() -> screen.pwdEdit.getTransformationMethod() instanceof HideReturnsTransformationMethod);

        screen.userAgreementText.performClick();
        // The agreement link starts a page whose address travels in the url extra.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://www.app.example/static/protocol/protocol.html", page.getStringExtra("url"));
    }
}
