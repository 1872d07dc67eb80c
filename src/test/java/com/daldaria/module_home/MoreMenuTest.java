/*
 * Signs in a fresh user, creates a family through the API, opens the home tab and taps its more
 * button to get the menu dialog. One test follows device and room management with one room; the
 * other taps device management with no room and reads the toast. Each test uses its own phone
 * number, so one test's families never show up in the other's home.
 */
package com.daldaria.module_home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_comm.weight.dialog.HomeMoreDialog;
import com.daldaria.module_home.ui.fragment.HomeFragment;
import com.daldaria.module_mine.ui.activity.DeviceManageActivity;
import com.daldaria.module_mine.ui.activity.RoomListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * HOME-H5: the "more" menu opens device management and room management for the family's creator, and says why not
 * when the family has no room.
 */
public class MoreMenuTest extends HomeTestBase {

    /**
     * Detail of the family made by openMenu, kept so the tests can compare it with the ids the
     * menu hands on.
     */
    private FamilyDetailResponse family;

    private HomeMoreDialog openMenu(String phone, String familyName, String... rooms) {
        signIn(phone);
        family = createFamily(familyName, rooms);
        HomeFragment home = openHome();
        idleUntil(() -> familyName.equals(text(home, R.id.bind_2)));
        // The name shows before the family's detail (rooms) arrives; the room tabs ("全部" + one a room) after it.
        androidx.viewpager.widget.ViewPager pager = home.requireView().findViewById(R.id.view_page);
        // One room ("客厅") gives 2 tabs and no room gives 1. Tapping more before this could open
        // the menu before the room list has loaded.
        idleUntil(() -> pager.getAdapter().getCount() == rooms.length + 1);
        home.requireView().findViewById(R.id.iv_more).performClick();
        return shownDialog(HomeMoreDialog.class);
    }

    @Test
    public void deviceAndRoomManagement() {
        HomeMoreDialog menu = openMenu("13900000501", "菜单家", "客厅");

        menu.findViewById(com.daldaria.module_comm.R.id.rl_device_manage).performClick();
        Intent deviceManage = nextStarted();
        assertEquals(DeviceManageActivity.class.getName(), deviceManage.getComponent().getClassName());
        // The device screen gets the first room's id (here the only room) and the family id. The
        // -1 defaults make a missing extra fail the assert instead of matching.
        assertEquals(family.getRooms().get(0).getId(), deviceManage.getIntExtra("roomId", -1));
        assertEquals(family.getId(), deviceManage.getIntExtra("familyId", -1));

        // Shows the menu again after the first entry was tapped, so the second tap lands on a
        // showing dialog.
        menu.show();
        menu.findViewById(com.daldaria.module_comm.R.id.rl_room_manage).performClick();
        assertEquals(RoomListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void deviceManagementWithoutRoomSaysAddRoomFirst() {
        HomeMoreDialog menu = openMenu("13900000502", "空房家");

        menu.findViewById(com.daldaria.module_comm.R.id.rl_device_manage).performClick();

        // With no room, the tap ends in this toast and starts no device screen.
        assertEquals("请先添加房间", ShadowToast.getTextOfLatestToast());
    }
}
