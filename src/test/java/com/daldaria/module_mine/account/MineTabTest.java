/*
 * Checks the mine tab as reached through openMain and mineTab: the header for signed-in and
 * signed-out users, the entries that start other screens, and state the tab's view model keeps.
 * Screens started from the tab are read from the application's started intents via nextAppIntent.
 * The login gate is the exception and is read from the main activity's own shadow. The shake and
 * cache tests run MineViewModel commands directly and check stored preferences or files instead of
 * views.
 */
package com.daldaria.module_mine.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.daldaria.module_comm.utils.SpUtils;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.ui.activity.LoginActivity;
import com.daldaria.module_mine.viewModel.MineViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.MineFragmentBinding;
import unnamed.TokenStore;

/** The mine tab. */
public class MineTabTest extends MineAccountTestBase {

    /**
     * Reads starts recorded at application level; each call consumes one intent, so repeated calls
     * return successive starts.
     */
    private static Intent nextAppIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void headerShowsTheSignedInUser() {
        String phone = newPhone();
        signIn(phone);
        MineFragmentBinding mine = mineTab(openMain());
        // Polls for the nickname built from the prefix and the phone's last four digits.
        idleUntil(() -> ("用户" + phone.substring(7)).equals(mine.nicknameText.getText().toString()));
    }

    @Test
    public void loggedOutEntriesOpenTheLoginScreen() {
        // With the token cleared the header shows the login prompt, and the feedback entry opens
        // login instead.
        TokenStore.saveAccessToken(null);
        MineFragmentBinding mine = mineTab(openMain());
        idleUntil(() -> "请登录".equals(mine.nicknameText.getText().toString()));
        mine.feedbackLayout.performClick();
        Intent login = shadowOf(mainController.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void scanOpensTheScannerOnceTheCameraIsAllowed() {
        // The camera permission is granted beforehand so tapping scan starts the scanner directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MineFragmentBinding mine = mineTab(openMain());
        mine.scanIcon.performClick();
        assertEquals("com.daldaria.module_mine.ui.activity.ZXingScanAvtivity",
                nextAppIntent().getComponent().getClassName());
    }

    @Test
    public void shakeSwitchIsRememberedAcrossStarts() {
        MineViewModel viewModel = mineTab(openMain()).getViewModel();
        // The command flips the switch and stores it in SpUtils under mine_is_shake.
        viewModel.shakeCommand.execute();
        assertTrue(SpUtils.getInstance().getBoolean("mine_is_shake"));
        // A second openMain builds a new main screen and view model; the on icon shows the value
        // was read back from preferences.
        MineViewModel again = mineTab(openMain()).getViewModel();
        assertEquals(R.mipmap.ic_switch_on_3, again.shakeIcon.get());
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws IOException {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 200 KB of zeros in the cache directory makes the reported size non-zero.
            out.write(new byte[200 * 1024]);
        }
        MineViewModel viewModel = mineTab(openMain()).getViewModel();
        assertNotEquals("0K", viewModel.cacheSize.get());
        viewModel.clearCacheCommand.execute();
        // 0K is the size string expected once the cache is empty.
        assertEquals("0K", viewModel.cacheSize.get());
        assertTrue(!cached.exists());
    }

    @Test
    public void protocolPrivacyAndNetConfigPagesOpen() {
        MineViewModel viewModel = mineTab(openMain()).getViewModel();
        // Each command is followed by reading one started intent, so commands and reads must stay
        // in the same order.
        viewModel.protocolCommand.execute();
        assertEquals("https://app.example/static/protocol/protocol.html", nextAppIntent().getStringExtra("url"));
        viewModel.privacyCommand.execute();
        assertEquals("https://app.example/static/protocol/privacy.html", nextAppIntent().getStringExtra("url"));
        viewModel.netConfigCommand.execute();
        assertEquals("com.daldaria.module_iflyos.ui.activity.ApConfigNetActivity",
                nextAppIntent().getComponent().getClassName());
    }
}
