/*
 * Covers sign-up and phone binding, WeChat's login answer, and recovering and setting a password,
 * each driven through the real screens. openLogin reaches LoginActivity from a logged-out mine
 * tab. enterPhoneAndCode fills the shared phone screen, which serves both registration and binding
 * and is told apart by its tip text. answerFromWechat builds a SendAuth response, delivers it to
 * the app with MMessageActV2 and builds the WXEntryActivity that this starts. Outcomes are checked
 * on the server with whoIs and passwordAccepted, and in TokenStore.
 */
package com.daldaria.module_mine.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.daldaria.module_comm.entity.request.mine.ChangePwdRequest;
import com.daldaria.module_main.wxapi.WXEntryActivity;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.ui.activity.BindPhoneActivity;
import com.daldaria.module_mine.ui.activity.ForgetPwdActivity;
import com.daldaria.module_mine.ui.activity.LoginActivity;
import com.daldaria.module_mine.ui.activity.SetPwdActivity;
import com.daldaria.module_mine.ui.activity.ThirdLoginActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActForgetPwdBinding;
import unnamed.BindPhoneActivityBinding;
import unnamed.LoginActivityBinding;
import unnamed.MineFragmentBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SetPwdBinding;
import unnamed.TokenStore;

/** WeChat's answer, third-party login page, register and bind by phone, forgotten and new passwords. */
public class PhoneAndPasswordTest extends MineAccountTestBase {

    /**
     * Same gate as in LoginTest: token and user info are cleared so the settings entry opens
     * login.
     */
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
        screen.sendCodeButton.performClick();
        // Waits until the server has recorded the code before reading it.
        idleUntil(() -> server.lastSmsCode(phone) != null);
        screen.codeEdit.setText(server.lastSmsCode(phone));
    }

    @Test
    public void registerByPhoneSignsTheNewUserIn() {
        String phone = newPhone();
        LoginActivity login = openLogin();
        ((LoginActivityBinding) bindingOf(login)).phoneRegisterText.performClick();
        // The phone screen is started by the login screen.
        BindPhoneActivity bind = openNext(login);
        BindPhoneActivityBinding screen = bindingOf(bind);
        // The tip text confirms the phone screen is in registration mode, not binding mode.
        assertEquals(bind.getString(R.string.phone_register), screen.tipText.getText().toString());
        enterPhoneAndCode(screen, phone);
        screen.submitText.performClick();
        // Registering closes both the phone screen and the login screen under it.
        idleUntil(() -> bind.isFinishing() && login.isFinishing());
        assertEquals(phone, whoIs(TokenStore.getAccessToken()).getMobile());
    }

    @Test
    public void thirdLoginPageLeadsToBindingAPhone() {
        LoginActivity login = openLogin();
        LoginActivityBinding screen = bindingOf(login);
        // The agreement is ticked first so the third-party icon opens its page.
        screen.agreeCheckIcon.performClick();
        screen.thirdLoginIcon.performClick();
        ThirdLoginActivity third = openNext(login);
        viewWithText(third, "手机号登录").performClick();
        BindPhoneActivity bind = openNext(third);
        // Reached this way, the same phone screen shows the bind tip.
        assertEquals(bind.getString(R.string.bind_phone),
                ((BindPhoneActivityBinding) bindingOf(bind)).tipText.getText().toString());
    }

    /** WeChat's answer to the app's SendAuth request, sent to the app as WeChat sends it; the entry screen it opens. */
    private static WXEntryActivity answerFromWechat(int errCode, String code) {
        // The response fields are written into a bundle the way the SDK carries them.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Addressed to this app's package so the message reaches the app's own entry activity.
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // The started intent is taken from the application and used to build the entry screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    @Test
    public void firstWechatLoginBindsAPhoneFromTheThirdPartyPage() {
        String phone = newPhone();
        LoginActivity login = openLogin();
        // A nanoTime-based code differs on every run, so the server sees a WeChat user it has not
        // met.
        WXEntryActivity entry = answerFromWechat(BaseResp.ErrCode.ERR_OK, "wx" + System.nanoTime());
        idleUntil(entry::isFinishing);
        String wechatToken = TokenStore.getAccessToken();
        // The WeChat session is valid, but its user has no mobile yet.
        assertNull(whoIs(wechatToken).getMobile());
        // The third-party page is started by the entry screen itself.
        ThirdLoginActivity third = openNext(entry);
        viewWithText(third, "手机号登录").performClick();
        BindPhoneActivity bind = openNext(third);
        BindPhoneActivityBinding screen = bindingOf(bind);
        assertEquals(bind.getString(R.string.bind_phone), screen.tipText.getText().toString());
        enterPhoneAndCode(screen, phone);
        screen.submitText.performClick();
        idleUntil(() -> bind.isFinishing() && login.isFinishing());
        // Binding swaps the WeChat token for a new one, whose owner now has the phone.
        assertNotEquals(wechatToken, TokenStore.getAccessToken());
        assertEquals(phone, whoIs(TokenStore.getAccessToken()).getMobile());
    }

    @Test
    public void cancelledWechatAnswerJustCloses() {
        LoginActivity login = openLogin();
        // A cancelled answer carries no code.
        WXEntryActivity entry = answerFromWechat(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        // Asserted without waiting: the entry screen is already finishing once setup returns.
        assertTrue(entry.isFinishing());
        settle();
        // settle lets any request run before checking that no token was stored and the login
        // screen stayed open.
        assertTrue(TextUtils.isEmpty(TokenStore.getAccessToken()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgottenPasswordIsReplacedAfterAnSmsCode() {
        String phone = newPhone();
        // The account must exist before its password can be recovered.
        signIn(phone);
        LoginActivity login = openLogin();
        ((LoginActivityBinding) bindingOf(login)).forgotPasswordText.performClick();
        ForgetPwdActivity forget = openNext(login);
        ActForgetPwdBinding screen = bindingOf(forget);
        screen.phoneEdit.setText(phone);
        screen.sendCodeView.performClick();
        idleUntil(() -> server.lastSmsCode(phone) != null);
        // The code is kept so it can be reused below.
        String code = server.lastSmsCode(phone);
        screen.codeEdit.setText(code);
        screen.confirmView.performClick();
        // Confirming the code closes both the forgot screen and the login screen.
        idleUntil(() -> forget.isFinishing() && login.isFinishing());
        // The set-password screen is started by the forgot screen.
        SetPwdActivity set = openNext(forget);
        SetPwdBinding setScreen = bindingOf(set);
        // On this path the screen shows the change-password title.
        assertEquals(set.getString(R.string.change_pwd), setScreen.titleView.getText().toString());
        setScreen.passwordInput.setText("newpass1");
        setScreen.confirmView.performClick();
        idleUntil(() -> passwordAccepted(phone, "newpass1"));
        // A second change with the used code is refused by the server, and the password it carried
        // never takes effect.
        assertNotEquals("00000", api().changePwd(new ChangePwdRequest("newpass2", code)).blockingFirst().getCode());
        assertFalse(passwordAccepted(phone, "newpass2"));
    }

    @Test
    public void setPasswordNeedsSixCharacters() {
        String phone = newPhone();
        signIn(phone);
        openMain();
        // Opens the set-password screen by its route with type 1, which gives the set title
        // checked below; the screen is then taken from the main screen's started intents.
        ARouter.getInstance().build("/mine/set/pwd").withInt("type", 1).navigation();
        SetPwdActivity set = openNext(mainController.get());
        SetPwdBinding screen = bindingOf(set);
        assertEquals(set.getString(R.string.set_pwd), screen.titleView.getText().toString());
        // Five characters: the server must not accept this password afterwards.
        screen.passwordInput.setText("abc12");
        screen.confirmView.performClick();
        settle();
        assertFalse(passwordAccepted(phone, "abc12"));
        // Six characters passes: the screen closes and the server now lets the phone in with it.
        screen.passwordInput.setText("abc123");
        screen.confirmView.performClick();
        idleUntil(set::isFinishing);
        assertTrue(passwordAccepted(phone, "abc123"));
    }
}
