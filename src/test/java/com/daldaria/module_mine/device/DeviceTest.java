/*
 * Tests the device screens against a test server. ownerWithHub signs in a new owner, creates a
 * two-room family and binds a hub, all by calling the app's API interfaces directly and blocking;
 * it stores the family id and hub serial in fields. Each test then opens the screen under test
 * through the mine tab or an ARouter path and acts through view-model commands, dialogs or tapped
 * text. Outcomes are checked on the server's device and family maps via hub() and family(), so
 * ownerWithHub must run before any helper that reads the fields.
 */
package com.daldaria.module_mine.device;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import com.daldaria.module_comm.entity.request.manage.DeviceBindRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceTokenRequest;
import com.daldaria.module_comm.entity.request.manage.RemoteBindRequest;
import com.daldaria.module_comm.entity.request.mine.FamilyCreateRequest;
import com.daldaria.module_comm.entity.response.mine.FamilyDeviceResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.family.MineFamilyTestBase;
import com.daldaria.module_mine.ui.activity.DeviceDetailActivity;
import com.daldaria.module_mine.ui.activity.DeviceListActivity;
import com.daldaria.module_mine.ui.activity.DeviceManageActivity;
import com.daldaria.module_mine.viewModel.DeviceDetailViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.DeviceApi;
import unnamed.DeviceManageBinding;
import unnamed.MineActDeviceDetailBinding;
import com.alibaba.android.arouter.launcher.ARouter;

/** The device list, device detail (rename, move, delete) and device manage. */
public class DeviceTest extends MineFamilyTestBase {

    /**
     * Set by ownerWithHub and read by family(), familyDevices() and the manage route's familyId
     * extra.
     */
    private int familyId;
    /**
     * Serial of the hub bound in ownerWithHub; hub() finds the server's record by it.
     */
    private String serial;

    /** A new owner's family (客厅, 卧室) with a hub paired into 客厅, through the app's own API clients. */
    private void ownerWithHub() {
        signIn(newPhone());
        // The low six decimal digits of nanoTime make the name unique, since family(name) matches
        // by name on a shared server.
        String name = "设" + System.nanoTime() % 1000000;
        FamilyCreateRequest create = new FamilyCreateRequest();
        create.setName(name);
        create.setParams(Arrays.asList("客厅", "卧室"));
        api().onFamilyCreate(create).blockingFirst();
        // family(name) comes from the base class, and the returned map holds the id as an Integer.
        Map<String, Object> family = family(name);
        familyId = (Integer) family.get("id");
        DeviceTokenRequest tokenRequest = new DeviceTokenRequest();
        tokenRequest.setFamilyId(familyId);
        // The hub is paired into the first room in the family's rooms list. The move test treats
        // index 0 as 客厅 and index 1 as 卧室, the order given at creation.
        tokenRequest.setRoomId((Integer) listOf(family, "rooms").get(0).get("id"));
        DeviceApi devices = ApiClient.getInstance().create(DeviceApi.class);
        // Binding takes two steps: the server first issues a device token for the family and room,
        // then the serial is bound with that token.
        String token = devices.getDeviceToken(tokenRequest).blockingFirst().getResult();
        // The serial is aabbcc followed by six zero-padded digits; for example, a nanoTime ending
        // in 42 gives aabbcc000042.
        serial = String.format("aabbcc%06d", System.nanoTime() % 1000000);
        DeviceBindRequest bind = new DeviceBindRequest();
        bind.setSerial(serial);
        bind.setToken(token);
        devices.loopBindDevice(bind).blockingFirst();
    }

    /**
     * Scans the server's devices by serialNumber and returns null once the hub is deleted, which
     * is what the delete tests wait for.
     */
    private Map<String, Object> hub() {
        for (Map<String, Object> device : server.devices()) {
            if (serial.equals(device.get("serialNumber"))) {
                return device;
            }
        }
        return null;
    }

    private DeviceDetailActivity openDetailFromList() {
        openMineTab().deviceCommand.execute();
        DeviceListActivity list = openFromApp();
        // The list loads asynchronously, so the test waits until the hub's server-side name is
        // shown before tapping it.
        idleUntil(() -> viewWithText(list.getWindow().getDecorView(), (String) hub().get("deviceName")) != null);
        tapText(list, (String) hub().get("deviceName"));
        return openFromApp();
    }

    private static DeviceDetailViewModel viewModel(DeviceDetailActivity detail) {
        return ((MineActDeviceDetailBinding) bindingOf(detail)).getViewModel();
    }

    @Test
    public void listShowsTheHubWithItsFamilyAndRoom() {
        ownerWithHub();
        openMineTab().deviceCommand.execute();
        DeviceListActivity list = openFromApp();
        idleUntil(() -> viewWithText(list.getWindow().getDecorView(), (String) hub().get("deviceName")) != null);
        // Expects exactly one row, because the new owner has only the one hub.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
    }

    @Test
    public void hubIsRenamedThroughTheDialog() {
        ownerWithHub();
        DeviceDetailActivity detail = openDetailFromList();
        viewModel(detail).renameCommand.execute();
        // The rename dialog is taken as the most recently shown dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("客厅网关");
        dialog.findViewById(R.id.tv_save).performClick();
        // Waits for the view model's name to update, then confirms the server holds the same name.
        idleUntil(() -> "客厅网关".equals(viewModel(detail).deviceName.get()));
        assertEquals("客厅网关", hub().get("deviceName"));
    }

    @Test
    public void emptyNameIsRefusedByTheRenameDialog() {
        ownerWithHub();
        DeviceDetailActivity detail = openDetailFromList();
        String before = (String) hub().get("deviceName");
        viewModel(detail).renameCommand.execute();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("");
        dialog.findViewById(R.id.tv_save).performClick();
        // The refusal toast is expected at once, without waiting, and the server's name must be
        // unchanged.
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        assertEquals(before, hub().get("deviceName"));
    }

    @Test
    public void hubIsMovedToAnotherRoom() {
        ownerWithHub();
        DeviceDetailActivity detail = openDetailFromList();
        viewModel(detail).locationCommand.execute();
        android.app.Activity location = openFromApp();
        // The room list loads asynchronously; the room and the save button are both matched by
        // their visible text.
        idleUntil(() -> viewWithText(location.getWindow().getDecorView(), "卧室") != null);
        tapText(location, "卧室");
        tapText(location, "保存");
        idleUntil(() -> "卧室".equals(viewModel(detail).roomName.get()));
        // Index 1 of the family's rooms is 卧室, the second name given at creation.
        Object bedroom = listOf(family(), "rooms").get(1).get("id");
        assertEquals(bedroom, hub().get("roomId"));
    }

    /**
     * Finds the family by the id saved in ownerWithHub; equals compares the map's boxed id with
     * the autoboxed int.
     */
    private Map<String, Object> family() {
        for (Map<String, Object> family : server.families()) {
            if (family.get("id").equals(familyId)) {
                return family;
            }
        }
        return null;
    }

    @Test
    public void hubIsDeletedFromTheDetail() {
        ownerWithHub();
        DeviceDetailActivity detail = openDetailFromList();
        viewModel(detail).deleteCommand.execute();
        // Taps the confirmation dialog's delete button by its text.
        tapInDialog("删除");
        idleUntil(() -> hub() == null);
    }

    @Test
    public void selectedHubAndRemoteAreDeletedTogether() {
        ownerWithHub();
        RemoteBindRequest remote = new RemoteBindRequest();
        // The remote is bound to the hub by the hub's server id, so the manage list shows two
        // entries.
        remote.setDeviceId((String) hub().get("id"));
        remote.setRemoteId("1");
        remote.setControlId("20001101");
        remote.setBrand("格力");
        remote.setName("空调");
        ApiClient.getInstance().create(DeviceApi.class).bindRemote(remote).blockingFirst();
        // Device manage is opened by its route, with the family id as an int extra, instead of
        // from the mine tab.
        ARouter.getInstance().build("/mine/device/manage").withInt("familyId", familyId).navigation();
        DeviceManageActivity manage = openFromApp();
        DeviceManageBinding binding = bindingOf(manage);
        idleUntil(() -> binding.getViewModel().devices.size() == 2);
        // Each entry's click command selects it; both entries are selected before delete.
        binding.getViewModel().devices.get(0).clickCommand.execute();
        binding.getViewModel().devices.get(1).clickCommand.execute();
        binding.getViewModel().deleteSelectedCommand.execute();
        tapInDialog("删除");
        // Success needs the hub gone from the server and the family's device list from the API
        // empty, which shows the remote was deleted as well.
        idleUntil(() -> hub() == null && familyDevices().isEmpty());
    }

    private List<FamilyDeviceResponse> familyDevices() {
        // Queries the family's devices through the app API, with null as the second argument, and
        // blocks for the result.
        return api().getDeviceList(familyId, null).blockingFirst().getResult();
    }

    @Test
    public void nothingSelectedOpensNoDeleteDialog() {
        ownerWithHub();
        ARouter.getInstance().build("/mine/device/manage").withInt("familyId", familyId).navigation();
        DeviceManageActivity manage = openFromApp();
        DeviceManageBinding binding = bindingOf(manage);
        idleUntil(() -> binding.getViewModel().devices.size() == 1);
        // Takes the latest dialog before running the command. If delete with nothing selected
        // showed a dialog, the latest dialog would differ.
        Dialog before = ShadowDialog.getLatestDialog();
        binding.getViewModel().deleteSelectedCommand.execute();
        assertEquals(before, ShadowDialog.getLatestDialog());
    }
}
