/*
 * Checks the "全部" grid of the home tab and what its tiles start. openGrid signs in with a distinct
 * phone, creates a family with one room and binds a hub there. It adds an air-conditioner remote
 * to the hub, opens the home tab and waits until the first page's grid holds four items. Each test
 * then clicks or long-presses one laid-out row and checks the started Intent, the sent command or
 * the toggle icon. openGrid also stores the family and hub id in fields that the assertions
 * compare against.
 */
package com.daldaria.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_comm.entity.request.manage.RemoteBindRequest;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_home.ui.fragment.HomeFragment;
import com.daldaria.module_manage.ui.activity.ControlPanelActivity;
import com.daldaria.module_manage.ui.activity.EspTouchTypeActivity;
import com.daldaria.module_manage.ui.activity.air.AirRemoteActivity;
import com.daldaria.module_mine.ui.activity.DeviceManageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import unnamed.DeviceApi;

/**
 * HOME-H8..H12: the "全部" page's grid (hub, add tile, title row, remote) and what its tiles do.
 */
public class DeviceGridTest extends HomeTestBase {

    /**
     * Set by openGrid in each test, so a test must call openGrid before reading it.
     */
    private FamilyDetailResponse family;
    private int hubId;

    /** A family whose first room holds a hub with an air-conditioner remote; answers the "全部" grid, rows laid out. */
    private RecyclerView openGrid(String phone) {
        signIn(phone);
        family = createFamily("网格家", "客厅");
        // The hub serial ends with digits from the phone, so each test binds a distinct hub; for
        // example, "13900000801" gives "a1:b2:c3:00:08:01".
        hubId = bindHub(family.getId(), family.getRooms().get(0).getId(), "a1:b2:c3:" + phone.substring(5, 7) + ":" + phone.substring(7, 9) + ":" + phone.substring(9));
        RemoteBindRequest remote = new RemoteBindRequest();
        remote.setDeviceId(String.valueOf(hubId));
        remote.setRemoteId("2");
        // controlId, not remoteId, is what the remote tile later passes on as the "remoteId"
        // extra.
        remote.setControlId("20001101");
        remote.setBrand("格力");
        // The response is not checked here; a failed bind shows up later as a grid that never
        // reaches four items.
        ApiClient.getInstance().create(DeviceApi.class).bindRemote(remote).blockingFirst();
        HomeFragment home = openHome();
        // The wait requires two child fragments and four grid items (hub, add tile, title row and
        // remote) before rows are read, so that findViewHolderForAdapterPosition does not return
        // null.
        idleUntil(() -> home.getChildFragmentManager().getFragments().size() == 2
                && deviceGrid(home, 0).getAdapter() != null && deviceGrid(home, 0).getAdapter().getItemCount() == 4);
        return deviceGrid(home, 0);
    }

    private static View row(RecyclerView grid, int position) {
        // Works only for positions that are laid out; otherwise the view holder is null and this
        // throws.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void gridShowsHubAddTileTitleAndRemote() {
        RecyclerView grid = openGrid("13900000801");

        assertEquals(View.VISIBLE, row(grid, 0).findViewById(R.id.bind_2).getVisibility());
        assertEquals(View.VISIBLE, row(grid, 1).findViewById(R.id.bind_10).getVisibility());
        assertNotNull(row(grid, 2).findViewById(R.id.tv_title));
        // The remote row shows the name of its room, "客厅".
        assertEquals("客厅", ((android.widget.TextView) row(grid, 3).findViewById(R.id.bind_6)).getText().toString());
    }

    @Test
    public void hubTileOpensControlPanel() {
        RecyclerView grid = openGrid("13900000901");

        row(grid, 0).findViewById(R.id.bind_2).performClick();

        Intent intent = nextStarted();
        assertEquals(ControlPanelActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(hubId, intent.getIntExtra("deviceId", -1));
        assertEquals(family.getId(), intent.getIntExtra("familyId", -1));
    }

    @Test
    public void remoteTileOpensRemoteOfItsType() {
        RecyclerView grid = openGrid("13900000902");

        row(grid, 3).findViewById(R.id.bind_2).performClick();

        Intent intent = nextStarted();
        assertEquals(AirRemoteActivity.class.getName(), intent.getComponent().getClassName());
        // Expects the controlId "20001101" rather than the bind request's remoteId "2".
        assertEquals("20001101", intent.getStringExtra("remoteId"));
        assertEquals(hubId, intent.getIntExtra("deviceId", -1));
    }

    @Test
    public void longPressOpensDeviceManagement() {
        RecyclerView grid = openGrid("13900001001");

        row(grid, 0).findViewById(R.id.bind_2).performLongClick();

        Intent intent = nextStarted();
        assertEquals(DeviceManageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(hubId, intent.getIntExtra("deviceId", -1));
    }

    @Test
    public void lightToggleSendsCommand() {
        RecyclerView grid = openGrid("13900001101");
        ImageView toggle = row(grid, 0).findViewById(R.id.bind_9);

        toggle.performClick();

        // The toast is awaited first, and then the last recorded server command is read, which
        // should be the light command this click sent.
        idleUntil(() -> "灯光已开启".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> command = server.commands().get(server.commands().size() - 1);
        assertEquals("light", command.get("command"));
        // The icon switches asynchronously, so the test waits for the open-switch drawable.
        idleUntil(() -> shadowOf(toggle.getDrawable()).getCreatedFromResId() == R.mipmap.ic_switch_open_2);
    }

    @Test
    public void addTileOpensDeviceTypesForFirstRoom() {
        RecyclerView grid = openGrid("13900001201");

        row(grid, 1).findViewById(R.id.bind_10).performClick();

        Intent intent = nextStarted();
        assertEquals(EspTouchTypeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(family.getRooms().get(0).getId(), intent.getIntExtra("roomId", -1));
    }
}
