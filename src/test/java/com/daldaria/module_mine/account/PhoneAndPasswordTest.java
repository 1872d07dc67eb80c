package com.daldaria.module_mine.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.daldaria.module_mine.R;
import com.daldaria.module_mine.ui.activity.BindPhoneActivity;
import com.daldaria.module_mine.ui.activity.ChangePwdActivity;
import com.daldaria.module_mine.ui.activity.ForgetPwdActivity;
import com.daldaria.module_mine.ui.activity.LoginActivity;
import com.daldaria.module_mine.ui.activity.SetPwdActivity;
import com.daldaria.module_mine.ui.activity.ThirdLoginActivity;

import org.junit.Test;

import unnamed.ActForgetPwdBinding;
import unnamed.BindPhoneActivityBinding;
import unnamed.ChangePwdBinding;
import unnamed.LoginActivityBinding;
import unnamed.MineFragmentBinding;
import unnamed.Router;
import unnamed.SetPwdBinding;
import unnamed.ThirdLoginBinding;
import unnamed.TokenStore;

/** MINE-J12-J16: third-party login page, register and bind by phone, forgotten and new passwords. */
public class PhoneAndPasswordTest extends MineAccountTestBase {

    private LoginActivity openLogin() {
        TokenStore.saveAccessToken(null);
        TokenStore.saveUserInfo(null);
        MineFragmentBinding mine = mineTab(openMain());
        mine.settingsLayout.performClick();
        return openNext(mainController.get());
    }

    /** Sends a code to the phone from the phone screen and types it in. */
    private static void enterPhoneAndCode(BindPhoneActivityBinding screen, String phone) {
        screen.phoneEdit.setText(phone);
        screen.titleText.performClick();
        idleUntil(() -> server.lastSmsCode(phone) != null);
        screen.codeEdit.setText(server.lastSmsCode(phone));
    }

    @Test
    public void registerByPhoneSignsTheNewUserIn() {
        String phone = newPhone();
        LoginActivity login = openLogin();
        ((LoginActivityBinding) bindingOf(login)).titleText.performClick();
        BindPhoneActivity bind = openNext(login);
        BindPhoneActivityBinding screen = bindingOf(bind);
        assertEquals(bind.getString(R.string.phone_register), screen.tipText.getText().toString());
        enterPhoneAndCode(screen, phone);
        screen.sendCodeText.performClick();
        idleUntil(() -> bind.isFinishing() && login.isFinishing());
        assertEquals(phone, whoIs(TokenStore.getAccessToken()).getMobile());
    }

    @Test
    public void thirdLoginPageLeadsToBindingAPhone() {
        LoginActivity login = openLogin();
        LoginActivityBinding screen = bindingOf(login);
        screen.clearPhoneIcon.performClick();
        screen.clearCodeIcon.performClick();
        ThirdLoginActivity third = openNext(login);
        viewWithText(third, "手机号登录").performClick();
        BindPhoneActivity bind = openNext(third);
        assertEquals(bind.getString(R.string.bind_phone),
                ((BindPhoneActivityBinding) bindingOf(bind)).tipText.getText().toString());
    }

    @Test
    public void bindingAPhoneAfterThirdPartyLoginSignsInAsThatPhone() {
        String phone = newPhone();
        signIn(phone);
        String thirdPartyToken = TokenStore.getAccessToken();
        openMain();
        Router.getInstance().build("/mine/third/login").navigation();
        ThirdLoginActivity third = openNext(mainController.get());
        ((ThirdLoginBinding) bindingOf(third)).getViewModel().bindPhoneCommand.execute();
        BindPhoneActivity bind = openNext(third);
        BindPhoneActivityBinding screen = bindingOf(bind);
        enterPhoneAndCode(screen, phone);
        screen.sendCodeText.performClick();
        idleUntil(bind::isFinishing);
        assertNotEquals(thirdPartyToken, TokenStore.getAccessToken());
        assertEquals(phone, whoIs(TokenStore.getAccessToken()).getMobile());
    }

    @Test
    public void forgottenPasswordIsReplacedAfterAnSmsCode() {
        String phone = newPhone();
        signIn(phone);
        LoginActivity login = openLogin();
        ((LoginActivityBinding) bindingOf(login)).forgotPasswordText.performClick();
        ForgetPwdActivity forget = openNext(login);
        ActForgetPwdBinding screen = bindingOf(forget);
        screen.codeEdit.setText(phone);
        screen.sendCodeView.performClick();
        idleUntil(() -> server.lastSmsCode(phone) != null);
        screen.phoneEdit.setText(server.lastSmsCode(phone));
        screen.confirmView.performClick();
        idleUntil(() -> forget.isFinishing() && login.isFinishing());
        ChangePwdActivity change = openNext(forget);
        ChangePwdBinding changeScreen = bindingOf(change);
        changeScreen.passwordEdit.setText("newpass1");
        viewWithText(change, "确定").performClick();
        idleUntil(() -> passwordAccepted(phone, "newpass1"));
    }

    @Test
    public void setPasswordNeedsSixCharacters() {
        String phone = newPhone();
        signIn(phone);
        openMain();
        Router.getInstance().build("/mine/set/pwd").withInt("type", 1).navigation();
        SetPwdActivity set = openNext(mainController.get());
        SetPwdBinding screen = bindingOf(set);
        assertEquals(set.getString(R.string.set_pwd), screen.titleView.getText().toString());
        screen.passwordInput.setText("abc12");
        screen.toggleView.performClick();
        settle();
        assertFalse(passwordAccepted(phone, "abc12"));
        screen.passwordInput.setText("abc123");
        screen.toggleView.performClick();
        idleUntil(set::isFinishing);
        assertTrue(passwordAccepted(phone, "abc123"));
    }
}
