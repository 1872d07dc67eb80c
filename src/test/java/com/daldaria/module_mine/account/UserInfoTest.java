/*
 * Drives the account screens end to end under Robolectric. Each test signs in a fresh phone
 * number, opens the mine tab and taps through to the user info page, then acts through bindings,
 * view models or visible text. Results are checked on two sides: the server's record, found by
 * whoIs with the current access token, and the app's cached copy in TokenStore. The mine field is
 * set inside openUserInfo and read later by the logout test, so openUserInfo must run before it.
 */
package com.daldaria.module_mine.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.text.TextUtils;

import com.daldaria.module_mine.ui.activity.UserAvatarActivity;
import com.daldaria.module_mine.ui.activity.UserInfoActivity;
import com.daldaria.module_mine.ui.activity.UserNickNameActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import unnamed.ActivityUserNicknameBinding;
import unnamed.MineFragmentBinding;
import unnamed.TokenStore;
import unnamed.UserInfoBinding;

/** The user info page, avatar, nickname and logout. */
public class UserInfoTest extends MineAccountTestBase {

    /**
     * Binding of the mine tab opened by openUserInfo; it is kept so the logout test can still
     * watch its nickname text after the info page finishes.
     */
    private MineFragmentBinding mine;

    /** A signed-in user's info page, opened from the mine tab's header. */
    private UserInfoActivity openUserInfo(String phone) {
        signIn(phone);
        mine = mineTab(openMain());
        mine.userInfoLayout.performClick();
        // The header click starts the info page from the main activity, so openNext is given the
        // main controller's activity.
        return openNext(mainController.get());
    }

    private UserNickNameActivity openNickName(UserInfoActivity info) {
        ((UserInfoBinding) bindingOf(info)).getViewModel().nickNameCommand.execute();
        // The view model's command starts the nickname page from the info activity, so that
        // activity is passed to openNext.
        return openNext(info);
    }

    @Test
    public void userInfoShowsTheMaskedPhoneAndNickname() {
        String phone = newPhone();
        UserInfoActivity info = openUserInfo(phone);
        // Waits for the masked phone: characters 0 to 2, four asterisks, then everything from
        // index 7 on. For an 11-digit number this keeps the first three and last four digits.
        idleUntil(() -> viewWithText(info, phone.substring(0, 3) + "****" + phone.substring(7)) != null);
        // A new account's default nickname is the prefix followed by the phone's characters from
        // index 7 on, for example the last four digits of an 11-digit number.
        assertNotNull(viewWithText(info, "用户" + phone.substring(7)));
    }

    @Test
    public void avatarFromTheAlbumIsUploadedAndSaved() throws IOException {
        String phone = newPhone();
        UserInfoActivity info = openUserInfo(phone);
        ((UserInfoBinding) bindingOf(info)).avatarLayout.performClick();
        UserAvatarActivity avatar = openNext(info);
        // Storage permissions are granted before the album button is tapped. The picker listener
        // is asserted right after, so the tap is expected to register it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        viewWithText(avatar, "从相册选择").performClick();
        assertNotNull(PictureSelectionConfig.listener);

        // Writes a four-byte file named avatar.jpg into the activity's cache. Later checks only
        // match the URL's ending, so the file name is what gets verified.
        File picture = new File(avatar.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        // Calls the picker's static result listener directly, so the file arrives as if it had
        // been chosen in the album; only its real path is set.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));

        // First waits on the server side, with the record looked up by the current access token,
        // until its avatar URL ends with the uploaded file name.
        idleUntil(() -> {
            String url = whoIs(TokenStore.getAccessToken()).getAvatarUrl();
            return url != null && url.endsWith("avatar.jpg");
        });
        // The server holds the URL once it has handled the update; the app saves it when the answer arrives.
        idleUntil(() -> TokenStore.getUserInfo().getAvatarUrl() != null);
        assertTrue(TokenStore.getUserInfo().getAvatarUrl().endsWith("avatar.jpg"));
    }

    @Test
    public void nicknameIsSavedFromTheTitleButton() {
        String phone = newPhone();
        UserNickNameActivity name = openNickName(openUserInfo(phone));
        ((ActivityUserNicknameBinding) bindingOf(name)).etName.setText("新名字");
        // The save button is found by its text and tapped.
        viewWithText(name, "保存").performClick();
        // The page finishing signals that the save went through. Both the server record and the
        // cached user info must then hold the new name.
        idleUntil(name::isFinishing);
        assertEquals("新名字", whoIs(TokenStore.getAccessToken()).getNickName());
        assertEquals("新名字", TokenStore.getUserInfo().getNickName());
    }

    @Test
    public void emptyNicknameIsNotSent() {
        String phone = newPhone();
        UserNickNameActivity name = openNickName(openUserInfo(phone));
        ((ActivityUserNicknameBinding) bindingOf(name)).etName.setText("");
        viewWithText(name, "保存").performClick();
        // settle lets pending work run. Nothing should finish or be sent, so the server nickname
        // stays the default derived from the phone.
        settle();
        assertFalse(name.isFinishing());
        assertEquals("用户" + phone.substring(7), whoIs(TokenStore.getAccessToken()).getNickName());
    }

    @Test
    public void logoutReturnsTheMineTabToPleaseLogIn() {
        String phone = newPhone();
        UserInfoActivity info = openUserInfo(phone);
        // Waits until the mine tab shows this user's default nickname, so the later switch to the
        // please-log-in text is a real change.
        idleUntil(() -> ("用户" + phone.substring(7)).equals(mine.nicknameText.getText().toString()));
        // The token is saved before logout because logout clears TokenStore. whoIs on the old
        // token then returns null, showing the server dropped the session too.
        String token = TokenStore.getAccessToken();
        ((UserInfoBinding) bindingOf(info)).getViewModel().logoutCommand.execute();
        idleUntil(info::isFinishing);
        assertTrue(TextUtils.isEmpty(TokenStore.getAccessToken()));
        assertNull(whoIs(token));
        // Goes back to the main activity so the mine tab binding held in mine shows the logged-out
        // state.
        backToMain();
        idleUntil(() -> "请登录".equals(mine.nicknameText.getText().toString()));
    }
}
