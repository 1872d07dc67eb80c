/*
 * Gives a new owner a family with two rooms through the API, opens its room list from the family
 * detail, then drives adding a room from a preset, renaming a room, refusing an empty name and
 * deleting in edit mode. Each test checks the room names the server holds. openRoomList stores the
 * family name in a field that serverRooms reads, so each test calls it first.
 */
package com.daldaria.module_mine.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.daldaria.module_comm.entity.request.mine.FamilyCreateRequest;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.ui.activity.FamilyDetailActivity;
import com.daldaria.module_mine.ui.activity.FamilyManageActivity;
import com.daldaria.module_mine.ui.activity.RoomListActivity;
import com.daldaria.module_mine.ui.activity.RoomNameActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.MineActRoomListBinding;
import unnamed.RoomNameBinding;

/** The room list (delete), adding and renaming a room, preset room names. */
public class RoomTest extends MineFamilyTestBase {

    /**
     * Set only by openRoomList; until then family(name) throws, because it calls equals on a null
     * name.
     */
    private String name;

    /** A new owner's family with two rooms, its room list opened from the family detail. */
    private RoomListActivity openRoomList() {
        signIn(newPhone());
        name = "房" + System.nanoTime() % 1000000;
        FamilyCreateRequest request = new FamilyCreateRequest();
        request.setName(name);
        request.setParams(Arrays.asList("客厅", "卧室"));
        // blockingFirst waits for the create answer, so both rooms exist on the server before the
        // app opens.
        api().onFamilyCreate(request).blockingFirst();
        openMineTab().familyCommand.execute();
        FamilyManageActivity manage = openFromApp();
        idleUntil(() -> viewWithText(manage.getWindow().getDecorView(), name) != null);
        tapText(manage, name);
        FamilyDetailActivity detail = openFromApp();
        // "房间 2" on the detail screen shows that both seeded rooms have loaded before the rooms
        // text is tapped.
        idleUntil(() -> "房间 2".equals(((android.widget.TextView) detail.findViewById(R.id.rooms_text)).getText().toString()));
        detail.findViewById(R.id.rooms_text).performClick();
        RoomListActivity list = openFromApp();
        // Waits for the second room's row so that later taps on "卧室" find it.
        idleUntil(() -> viewWithText(list.getWindow().getDecorView(), "卧室") != null);
        return list;
    }

    private List<String> serverRooms() {
        List<String> rooms = new ArrayList<>();
        // Names are kept in the server's list order, which the rename test's exact comparison
        // depends on.
        for (Map<String, Object> room : listOf(family(name), "rooms")) {
            rooms.add((String) room.get("name"));
        }
        return rooms;
    }

    @Test
    public void presetNameAddsARoom() {
        RoomListActivity list = openRoomList();
        ((MineActRoomListBinding) bindingOf(list)).getViewModel().addRoomCommand.execute();
        RoomNameActivity nameScreen = openFromApp();
        idleUntil(() -> viewWithText(nameScreen.getWindow().getDecorView(), "书房") != null);
        tapText(nameScreen, "书房");
        RoomNameBinding form = bindingOf(nameScreen);
        // Tapping a preset fills the name input; the wait makes sure it holds "书房" before saving.
        idleUntil(() -> "书房".equals(form.nameInput.getText().toString()));
        FamilyListTest.tapTitleText(form.titleView);
        idleUntil(() -> serverRooms().contains("书房"));
        // After a successful add, the room list screen finishes as well.
        idleUntil(list::isFinishing);
    }

    @Test
    public void roomIsRenamed() {
        RoomListActivity list = openRoomList();
        tapText(list, "卧室");
        RoomNameActivity nameScreen = openFromApp();
        RoomNameBinding form = bindingOf(nameScreen);
        // The name screen opens already filled with the tapped room's current name.
        idleUntil(() -> "卧室".equals(form.nameInput.getText().toString()));
        form.nameInput.setText("主卧");
        FamilyListTest.tapTitleText(form.titleView);
        idleUntil(() -> serverRooms().contains("主卧"));
        // The renamed room keeps its place: "主卧" is second, where "卧室" was.
        assertEquals(Arrays.asList("客厅", "主卧"), serverRooms());
    }

    @Test
    public void emptyRoomNameIsRefused() {
        RoomListActivity list = openRoomList();
        tapText(list, "卧室");
        RoomNameActivity nameScreen = openFromApp();
        RoomNameBinding form = bindingOf(nameScreen);
        // The input is emptied explicitly because the screen fills it with the current name.
        form.nameInput.setText("");
        FamilyListTest.tapTitleText(form.titleView);
        assertEquals("请输入房间名称", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the room is still on the server under its old name.
        assertTrue(serverRooms().contains("卧室"));
    }

    @Test
    public void roomIsDeletedInEditMode() {
        RoomListActivity list = openRoomList();
        MineActRoomListBinding binding = bindingOf(list);
        ((ViewGroup) binding.titleView).getChildAt(3).performClick();
        // The row is the parent of the "客厅" text, and its first child is the delete icon.
        ViewGroup row = (ViewGroup) viewWithText(list.getWindow().getDecorView(), "客厅").getParent();
        android.view.View deleteIcon = row.getChildAt(0);
        idleUntil(() -> deleteIcon.getVisibility() == android.view.View.VISIBLE);
        deleteIcon.performClick();
        // Deleting needs a confirmation in a dialog; "删除" is tapped in the dialog shown last.
        tapInDialog("删除");
        // Waits until the server holds only the other room.
        idleUntil(() -> serverRooms().equals(Arrays.asList("卧室")));
    }
}
