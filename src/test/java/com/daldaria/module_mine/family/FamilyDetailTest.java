/*
 * Tests family detail flows against the test server with more than one user. ownerWithFamily signs
 * in a new owner and creates a one-room family through the API. joinAsNewUser signs in a second
 * user who joins by invite code on the join screen, and that user stays signed in afterwards.
 * Tests sign the owner back in when needed and reach the detail through the mine tab and family
 * list. Results are read from the server's family map: members, memberId as the owner, each
 * member's isAdmin, inviteCode and background. Because each signIn switches the current user,
 * whoever opens the detail decides whether owner-only behaviour applies.
 */
package com.daldaria.module_mine.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.daldaria.module_comm.entity.request.mine.FamilyCreateRequest;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.ui.activity.FamilyDetailActivity;
import com.daldaria.module_mine.ui.activity.FamilyManageActivity;
import com.daldaria.module_mine.ui.activity.FamilyMemberDetailActivity;
import com.daldaria.module_mine.ui.activity.FamilyNameActivity;
import com.daldaria.module_mine.ui.activity.JoinFamilyActivity;
import com.daldaria.module_mine.ui.activity.WallpaperListActivity;
import com.daldaria.module_mine.ui.activity.WallpaperSetActivity;
import com.daldaria.module_mine.viewModel.FamilyDetailViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import unnamed.FamilyDetailBinding;
import unnamed.FamilyNameBinding;
import unnamed.FamilyMemberDetailBinding;

/** A family's detail, rename, invite, member, transfer, delete/leave, wallpaper and join. */
public class FamilyDetailTest extends MineFamilyTestBase {

    /** Signs a new owner in and creates a family with one room through the app's API client. */
    private static String ownerWithFamily(String name) {
        // The phone is returned so tests can sign the owner back in after another user joins.
        String phone = newPhone();
        signIn(phone);
        FamilyCreateRequest request = new FamilyCreateRequest();
        request.setName(name);
        request.setParams(Collections.singletonList("客厅"));
        api().onFamilyCreate(request).blockingFirst();
        return phone;
    }

    private static String uniqueName() {
        // The low six digits of nanoTime keep names unique, so family(name) on the shared server
        // finds this test's family.
        return "家" + System.nanoTime() % 1000000;
    }

    /** From the mine tab: family list, then the family's detail screen, loaded. */
    private static FamilyDetailActivity openDetail(String name) {
        openMineTab().familyCommand.execute();
        FamilyManageActivity manage = openFromApp();
        // Waits for the family list to load, then taps the family by its name.
        idleUntil(() -> viewWithText(manage.getWindow().getDecorView(), name) != null);
        tapText(manage, name);
        FamilyDetailActivity detail = openFromApp();
        // The detail is returned only once the view model holds the family name, so callers see
        // loaded data.
        idleUntil(() -> name.equals(viewModel(detail).familyName.get()));
        return detail;
    }

    private static FamilyDetailViewModel viewModel(FamilyDetailActivity detail) {
        return ((FamilyDetailBinding) bindingOf(detail)).getViewModel();
    }

    private static View view(FamilyDetailActivity detail, int id) {
        return detail.findViewById(id);
    }

    /** A second user joins the family by its invite code through the join screen. */
    private static String joinAsNewUser(String inviteCode) {
        String phone = newPhone();
        signIn(phone);
        openMineTab().familyCommand.execute();
        FamilyManageActivity manage = openFromApp();
        // The join entry sits on the family list screen and is tapped by text once it shows.
        idleUntil(() -> viewWithText(manage.getWindow().getDecorView(), "加入家庭") != null);
        tapText(manage, "加入家庭");
        JoinFamilyActivity join = openFromApp();
        ((android.widget.EditText) join.findViewById(R.id.invite_code_edit)).setText(inviteCode);
        // Saving is done by tapping the title bar's text, using a helper from FamilyListTest.
        FamilyListTest.tapTitleText(join.findViewById(R.id.title_view));
        // The join screen finishing marks success, and the new user stays signed in afterwards.
        idleUntil(join::isFinishing);
        return phone;
    }

    @Test
    public void detailShowsRoomsAndMembers() {
        String name = uniqueName();
        ownerWithFamily(name);
        FamilyDetailActivity detail = openDetail(name);
        // Room and member counts are labels made of a word, a space and a number. For the owner,
        // the action label reads as delete family.
        idleUntil(() -> "房间 1".equals(((android.widget.TextView) view(detail, R.id.rooms_text)).getText().toString()));
        assertEquals("成员 1", ((android.widget.TextView) view(detail, R.id.member_count_text)).getText().toString());
        assertEquals("删除家庭", ((android.widget.TextView) view(detail, R.id.action_text)).getText().toString());
    }

    @Test
    public void renameIsSavedAndShown() {
        String name = uniqueName();
        ownerWithFamily(name);
        FamilyDetailActivity detail = openDetail(name);
        view(detail, R.id.family_name_text).performClick();
        // The name screen is opened for a result, which returnResult later passes back to the
        // detail.
        FamilyNameActivity rename = openForResult(detail);
        FamilyNameBinding form = bindingOf(rename);
        // Waits until the edit field is prefilled with the current name before replacing it.
        idleUntil(() -> name.equals(form.nameEditText.getText().toString()));
        form.nameEditText.setText(name + "新");
        FamilyListTest.tapTitleText(form.titleView);
        idleUntil(rename::isFinishing);
        // Passes the rename screen's result to the detail, which then shows the new name without
        // reloading.
        returnResult(detail, rename);
        assertEquals(name + "新", viewModel(detail).familyName.get());
        assertTrue(family(name + "新") != null);
    }

    @Test
    public void inviteCopiesTheCodeAndASecondUserJoinsWithIt() {
        String name = uniqueName();
        String owner = ownerWithFamily(name);
        FamilyDetailActivity detail = openDetail(name);
        String code = viewModel(detail).inviteCode.get();
        // members holds one extra entry at the end; clicking it shows the invite dialog.
        viewModel(detail).members.get(viewModel(detail).members.size() - 1).clickCommand.execute();
        ShadowDialog.getLatestDialog().findViewById(R.id.cl_invite_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must start with the invite-code prefix followed by the code read from
        // the view model.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("邀请码：" + code));

        joinAsNewUser(code);
        // joinAsNewUser already waited for the join screen to finish, so the server lists two
        // members.
        assertEquals(2, listOf(family(name), "members").size());
        // lastMain comes from the base class; the new user's main screen should list the joined
        // family by name.
        idleUntil(() -> viewWithText(lastMain.getWindow().getDecorView(), name) != null);
        // The owner is signed back in before reopening the detail, where the member label must
        // read 2.
        signIn(owner);
        FamilyDetailActivity again = openDetail(name);
        idleUntil(() -> "成员 2".equals(viewModel(again).memberCountLabel.get()));
    }

    @Test
    public void inviteByWechatWithoutWechatSaysSoAndSendsNothing() {
        String name = uniqueName();
        ownerWithFamily(name);
        FamilyDetailActivity detail = openDetail(name);
        viewModel(detail).members.get(viewModel(detail).members.size() - 1).clickCommand.execute();
        ShadowDialog.getLatestDialog().findViewById(R.id.cl_invite_wechat).performClick();
        // Pressing the invite-by-app option when that app is not installed gives a toast and
        // starts no activity.
        idleUntil(() -> "您还未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void wrongInviteCodeShowsTheServerError() {
        String name = uniqueName();
        ownerWithFamily(name);
        // A made-up code must fail, leaving the family with only its owner.
        joinAsNewUserExpectingFailure("NOPE00");
        assertEquals(1, listOf(family(name), "members").size());
    }

    private static void joinAsNewUserExpectingFailure(String code) {
        signIn(newPhone());
        openMineTab().familyCommand.execute();
        FamilyManageActivity manage = openFromApp();
        idleUntil(() -> viewWithText(manage.getWindow().getDecorView(), "加入家庭") != null);
        tapText(manage, "加入家庭");
        JoinFamilyActivity join = openFromApp();
        ((android.widget.EditText) join.findViewById(R.id.invite_code_edit)).setText(code);
        FamilyListTest.tapTitleText(join.findViewById(R.id.title_view));
        // Any toast counts as the server's error, and the join screen must stay open.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(!join.isFinishing());
    }

    /** Owner opens the member that joined by code: role change, then removal. */
    @Test
    public void ownerChangesRoleAndRemovesAMember() {
        String name = uniqueName();
        String owner = ownerWithFamily(name);
        // The invite code is read from the server map, so the owner needs no screen before the
        // join.
        String code = (String) family(name).get("inviteCode");
        joinAsNewUser(code);
        signIn(owner);
        FamilyDetailActivity detail = openDetail(name);
        // Expects three entries: the owner, the joined member and the trailing invite entry.
        idleUntil(() -> viewModel(detail).members.size() == 3);
        int joinedId = memberOtherThanOwner(name);
        // lookMember is called directly with the member's entry, found by id rather than by list
        // position.
        viewModel(detail).lookMember(viewModel(detail).getMembers().get(indexOf(detail, joinedId)));
        FamilyMemberDetailActivity member = openFromApp();
        ((FamilyMemberDetailBinding) bindingOf(member)).getViewModel().changeLimitCommand.execute();
        tapInDialog("确定");
        // Once the role change is confirmed, the member's isAdmin on the server becomes 1.
        idleUntil(() -> Integer.valueOf(1).equals(memberRole(name, joinedId)));

        // The member screen is reopened from the detail by id, after the list refreshes.
        FamilyMemberDetailActivity again = openDetailOfMember(detail, joinedId);
        ((FamilyMemberDetailBinding) bindingOf(again)).getViewModel().deleteCommand.execute();
        tapInDialog("确定");
        // Removal leaves one member, the owner.
        idleUntil(() -> listOf(family(name), "members").size() == 1);
    }

    private static FamilyMemberDetailActivity openDetailOfMember(FamilyDetailActivity detail, int memberId) {
        // Waits until the refreshed list contains the member, since indexOf returns -1 until then.
        idleUntil(() -> indexOf(detail, memberId) >= 0);
        viewModel(detail).lookMember(viewModel(detail).getMembers().get(indexOf(detail, memberId)));
        return openFromApp();
    }

    /**
     * Searches the view model's members by id in order and returns -1 when the id is absent.
     */
    private static int indexOf(FamilyDetailActivity detail, int memberId) {
        for (int i = 0; i < viewModel(detail).getMembers().size(); i++) {
            if (viewModel(detail).getMembers().get(i).getId() == memberId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first member whose id differs from the family's memberId, which is the owner's
     * id; throws if the owner is alone.
     */
    private static int memberOtherThanOwner(String name) {
        Map<String, Object> family = family(name);
        for (Map<String, Object> member : listOf(family, "members")) {
            if (!member.get("id").equals(family.get("memberId"))) {
                return (Integer) member.get("id");
            }
        }
        throw new AssertionError("no second member");
    }

    /**
     * Reads the member's isAdmin value from the server, or null if the member is not in the
     * family.
     */
    private static Object memberRole(String name, int memberId) {
        for (Map<String, Object> member : listOf(family(name), "members")) {
            if (member.get("id").equals(memberId)) {
                return member.get("isAdmin");
            }
        }
        return null;
    }

    @Test
    public void ownershipIsTransferredToTheChosenMember() {
        String name = uniqueName();
        String owner = ownerWithFamily(name);
        joinAsNewUser((String) family(name).get("inviteCode"));
        signIn(owner);
        FamilyDetailActivity detail = openDetail(name);
        int joinedId = memberOtherThanOwner(name);
        view(detail, R.id.transfer_text).performClick();
        // Waits for the member-choice dialog, then taps its cl_root entry; the family has one
        // member besides the owner.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.cl_root) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.cl_root).performClick();
        tapInDialog("确定");
        // The server's memberId, the owner's id, must become the joined member's id.
        idleUntil(() -> Integer.valueOf(joinedId).equals(family(name).get("memberId")));
        // With ownership transferred, the action label switches to leave family.
        idleUntil(() -> "退出家庭".equals(viewModel(detail).actionText.get()));
    }

    @Test
    public void ownerDeletesTheFamilyAndTheListForgetsIt() {
        String name = uniqueName();
        ownerWithFamily(name);
        FamilyDetailActivity detail = openDetail(name);
        view(detail, R.id.action_text).performClick();
        tapInDialog("确定");
        // Waits for both the server deletion and the detail screen finishing.
        idleUntil(() -> family(name) == null);
        idleUntil(detail::isFinishing);
    }

    @Test
    public void memberLeavesTheFamily() {
        String name = uniqueName();
        ownerWithFamily(name);
        joinAsNewUser((String) family(name).get("inviteCode"));
        // There is no signIn back here, so the joined user is still signed in and opens the detail
        // as a non-owner.
        FamilyDetailActivity detail = openDetail(name);
        assertEquals("退出家庭", viewModel(detail).actionText.get());
        view(detail, R.id.action_text).performClick();
        tapInDialog("确定");
        // Leaving drops the member count to one.
        idleUntil(() -> listOf(family(name), "members").size() == 1);
    }

    @Test
    public void nonOwnerCannotRename() {
        String name = uniqueName();
        ownerWithFamily(name);
        joinAsNewUser((String) family(name).get("inviteCode"));
        FamilyDetailActivity detail = openDetail(name);
        view(detail, R.id.family_name_text).performClick();
        // A non-owner tapping the name gets a no-permission toast instead of the rename screen.
        assertEquals("暂无权限编辑", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chosenWallpaperIsSaved() {
        String name = uniqueName();
        ownerWithFamily(name);
        FamilyDetailActivity detail = openDetail(name);
        view(detail, R.id.wallpaper_text).performClick();
        WallpaperListActivity list = openFromApp();
        // Wallpapers are listed by name; tapping one opens the set screen.
        idleUntil(() -> viewWithText(list.getWindow().getDecorView(), "粉色") != null);
        tapText(list, "粉色");
        WallpaperSetActivity set = openFromApp();
        ((unnamed.ActWallpaperSetBinding) bindingOf(set)).getViewModel().saveCommand.execute();
        // Saving must leave the server's background at 2 for this choice, and the detail then
        // switches to the matching pink drawable.
        idleUntil(() -> Integer.valueOf(2).equals(family(name).get("background")));
        idleUntil(() -> viewModel(detail).backgroundRes.get() == R.mipmap.ic_wallpaper_pink_bg_2);
    }
}
