/*
 * Each test starts from a new owner with a family of two rooms and one hub bound under a fresh
 * serial. It drives the manage screens while checking the server's state through deviceApi and
 * serverDevice. openDetails reaches the hub's details screen through the control panel. renameTo
 * works through the UI, while switchKeyOn and bindRemote prepare keys and remotes straight through
 * the API. The tests cover the details display, rename and its blank-name refusal, moving rooms, a
 * firmware update waited out to completion, key switching, key actions, the remote chooser and the
 * appliance type list.
 */
package com.daldaria.module_manage.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.daldaria.module_comm.entity.request.manage.DeviceKeyAddRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceKeyRequest;
import com.daldaria.module_comm.entity.request.manage.RemoteBindRequest;
import com.daldaria.module_comm.entity.response.manage.DeviceKeyListResponse;
import com.daldaria.module_comm.entity.response.manage.DeviceKeyResponse;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.ui.activity.ControlPanelActivity;
import com.daldaria.module_manage.ui.activity.DeviceActionActivity;
import com.daldaria.module_manage.ui.activity.DeviceControlSelectActivity;
import com.daldaria.module_manage.ui.activity.DeviceInfoActivity;
import com.daldaria.module_manage.ui.activity.DeviceLocationActivity;
import com.daldaria.module_manage.ui.activity.DeviceSceneActivity;
import com.daldaria.module_manage.ui.activity.DeviceSceneSettingActivity;
import com.daldaria.module_manage.ui.activity.DeviceUpdateActivity;
import com.daldaria.module_manage.ui.activity.EquipmentTypeActivity;
import com.daldaria.module_manage.viewModel.DeviceActionViewModel;
import com.daldaria.module_manage.viewModel.DeviceInfoViewModel;
import com.daldaria.module_manage.viewModel.DeviceSceneViewModel;
import com.daldaria.module_manage.viewModel.DeviceUpdateViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.DeviceInfoActBinding;

/** A bound hub's details, rename, room, firmware, physical keys and their actions, appliance types. */
public class DeviceTest extends ManageDevTestBase {

    /**
     * The tests read rooms by position: index 0 is 客厅 and index 1 is 卧室, in the order passed to
     * ownerWithFamily.
     */
    private FamilyDetailResponse family;
    private int deviceId;
    /**
     * ddeeff followed by six hex digits from the low 24 bits of nanoTime; for example, low bits
     * 0x12ab34 give ddeeff12ab34.
     */
    private String serial;

    @Before
    public void ownerWithHub() {
        // The suffix is nanoTime mod 100000, for example 设备家48213, so the family name differs from
        // run to run.
        family = ownerWithFamily("设备家" + System.nanoTime() % 100000, "客厅", "卧室");
        serial = String.format("ddeeff%06x", (int) (System.nanoTime() & 0xffffff));
        // The returned id is the server's device id, which every route and serverDevice lookup
        // below uses.
        deviceId = bindHub(family, 0, serial);
    }

    /** The details screen, opened by a tap on the icon at the right of the hub's control panel title, data loaded. */
    private DeviceInfoActivity openDetails() {
        // The panel is opened with every extra it reads, and isCreater is true.
        ControlPanelActivity panel = openRoute(openMain(), route("/manage/control/panel")
                .withInt("deviceId", deviceId).withInt("familyId", family.getId())
                .withInt("roomId", family.getRooms().get(0).getId())
                .withString("familyName", family.getName()).withString("roomName", "客厅")
                .withString("deviceName", "红外中控").withBoolean("isCreater", true));
        // Child index 3 of the title view is the details icon; the test requires it to be visible
        // before clicking it.
        View detailsIcon = ((TitleView) panel.findViewById(R.id.title_view)).getChildAt(3);
        assertTrue(detailsIcon.isShown());
        detailsIcon.performClick();
        DeviceInfoActivity info = openNext(panel);
        // The details are loaded once the view model's deviceName equals the server's; callers
        // read the screen only after that.
        idleUntil(() -> serverDevice(deviceId).get("deviceName").equals(viewModelOf(info, DeviceInfoViewModel.class).deviceName.get()));
        return info;
    }

    private static Dialog renameTo(DeviceInfoActivity info, String name) {
        ((DeviceInfoActBinding) bindingOf(info)).textValue1.performClick();
        // textValue1 opens the rename dialog, which latestDialog then returns.
        Dialog rename = latestDialog();
        ((EditText) rename.findViewById(com.daldaria.module_comm.R.id.et_name)).setText(name);
        rename.findViewById(com.daldaria.module_comm.R.id.tv_save).performClick();
        // The dialog is returned so that a caller can check it stayed open after a refused save.
        return rename;
    }

    /**
     * Switches the given key number on for this hub's serial through the API and returns the key
     * id from the result; the tests pass 1 or 2.
     */
    private int switchKeyOn(int button) {
        DeviceKeyRequest request = new DeviceKeyRequest();
        request.setSerialNumber(serial);
        request.setButton(button);
        request.setIsOpen(1);
        return deviceApi().deviceKeySwitch(request).blockingFirst().getResult();
    }

    private int bindRemote(int applianceType, String controlId) {
        RemoteBindRequest request = new RemoteBindRequest();
        request.setDeviceId(String.valueOf(deviceId));
        request.setRemoteId(String.valueOf(applianceType));
        request.setControlId(controlId);
        // The appliance type goes in as remoteId text and the controlId passes through unchanged.
        // The answer's result is a string, which is parsed into the new remote's id.
        return Integer.parseInt(deviceApi().bindRemote(request).blockingFirst().getResult());
    }

    private static Intent nextStarted() {
        // Each call consumes one recorded start, so two calls in a row return two different
        // intents.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void detailsShowTheHubAsTheServerHoldsIt() {
        DeviceInfoActivity info = openDetails();
        // The test idles until the server's name appears on screen, then requires the family name
        // and 客厅 there as well.
        idleUntil(() -> findText(content(info), (String) serverDevice(deviceId).get("deviceName")) != null);
        assertNotNull(findText(content(info), family.getName()));
        assertNotNull(findText(content(info), "客厅"));
    }

    @Test
    public void renameFromDetailsRenamesTheHub() {
        DeviceInfoActivity info = openDetails();
        renameTo(info, "卧室红外");
        // The test waits for the server first, then for the screen, since the details only show
        // the new name after it is saved.
        idleUntil(() -> "卧室红外".equals(serverDevice(deviceId).get("deviceName")));
        idleUntil(() -> findText(content(info), "卧室红外") != null);
    }

    @Test
    public void blankNameIsRefusedAndTheNameStays() {
        DeviceInfoActivity info = openDetails();
        Object before = serverDevice(deviceId).get("deviceName");
        // Three spaces count as blank: the save is refused with a toast and the dialog stays open.
        Dialog rename = renameTo(info, "   ");
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isShowing());
        // The 500 ms wait gives any stray save time to reach the server before the name is
        // compared with the one read before.
        idleFor(500);
        assertEquals(before, serverDevice(deviceId).get("deviceName"));
    }

    @Test
    public void movingTheHubPutsItInTheChosenRoom() {
        DeviceInfoActivity info = openDetails();
        ((DeviceInfoActBinding) bindingOf(info)).textValue4.performClick();
        DeviceLocationActivity location = openNext(info);
        // The list must hold two rows, one per room, before 卧室 can be picked.
        idleUntil(() -> list(content(location)).getChildCount() == 2);
        row(list(content(location)), "卧室").performClick();
        findText(content(location), "保存").performClick();
        int bedroom = family.getRooms().get(1).getId();
        // Server values are read as Number and converted with intValue, so whatever numeric type
        // the map holds compares correctly.
        idleUntil(() -> ((Number) serverDevice(deviceId).get("roomId")).intValue() == bedroom);
        idleUntil(location::isFinishing);
        // After saving, the location screen finishes and the details view model already shows the
        // new room name.
        assertEquals("卧室", viewModelOf(info, DeviceInfoViewModel.class).roomName.get());
    }

    @Test
    public void firmwareUpdateRunsUntilTheHubReportsTheNewVersion() {
        DeviceInfoActivity info = openDetails();
        ((DeviceInfoActBinding) bindingOf(info)).textValue3.performClick();
        DeviceUpdateActivity update = openNext(info);
        DeviceUpdateViewModel screen = viewModelOf(update, DeviceUpdateViewModel.class);
        idleUntil(() -> screen.hasNewVersion.get());
        assertEquals("1.0.1", screen.newVersion.get());
        ((unnamed.DeviceUpdateBinding) bindingOf(update)).tvFourth.performClick();
        idleUntil(() -> screen.updating.get());
        // waitUntil allows up to 45 for the hub to report the new version before failing.
        waitUntil(() -> !screen.updating.get(), 45);
        assertEquals("1.0.1", serverDevice(deviceId).get("version"));
        // Afterwards the server holds version 1.0.1 with isUpdate cleared, and the screen says it
        // is up to date.
        assertEquals(0, ((Number) serverDevice(deviceId).get("isUpdate")).intValue());
        assertEquals("已是最新版本", screen.statusText.get());
    }

    @Test
    public void doubleClickKeyTurnsOnAndOpensItsActionList() {
        DeviceInfoActivity info = openDetails();
        ((DeviceInfoActBinding) bindingOf(info)).textValue6.performClick();
        DeviceSceneActivity scene = openNext(info);
        // The screen has loaded the hub's keys (a switch tapped before that races the load's answer).
        idleUntil(() -> viewModelOf(scene, DeviceSceneViewModel.class).keyId.get() > 0);
        viewModelOf(scene, DeviceSceneViewModel.class).switchCommand.execute();
        idleUntil(() -> viewModelOf(scene, DeviceSceneViewModel.class).switchOn.get());
        DeviceKeyResponse doubleClick = null;
        // The last key with button 1 in the server's list is kept.
        for (DeviceKeyResponse key : deviceApi().deviceKeyData(serial).blockingFirst().getResult()) {
            if (key.getButton() == 1) {
                doubleClick = key;
            }
        }
        // If no key with button 1 exists, doubleClick stays null and the test fails here.
        assertEquals(1, doubleClick.getIsOpen());
        ((unnamed.ActDeviceSceneBinding) bindingOf(scene)).rootLayout.performClick();
        DeviceSceneSettingActivity actions = openNext(scene);
        assertEquals(doubleClick.getId(), actions.getIntent().getIntExtra("keyId", 0));
        assertEquals(1, actions.getIntent().getIntExtra("button", 0));
    }

    @Test
    public void keyActionsAreListedAndDeleted() {
        // Setup goes straight through the API: key 2 is switched on, an appliance of type 2 is
        // bound and one action with showModel 制冷26 is added.
        int keyId = switchKeyOn(2);
        int remoteId = bindRemote(2, "20001101");
        DeviceKeyAddRequest add = new DeviceKeyAddRequest();
        add.setKeyId(keyId);
        add.setRemoteId(remoteId);
        add.setRawdata("{9000,4500,560}");
        add.setShowModel("制冷26");
        deviceApi().addDeviceKey(add).blockingFirst();

        DeviceSceneSettingActivity actions = openRoute(openMain(), route("/manage/device/scene/setting")
                .withInt("button", 2).withInt("keyId", keyId).withInt("deviceId", deviceId));
        idleUntil(() -> list(content(actions)).getChildCount() == 1 && findText(content(actions), "制冷26") != null);
        // A long click on the only row deletes the action, with no confirmation handled in
        // between. The server list must then be empty and the text gone.
        list(content(actions)).getChildAt(0).performLongClick();
        idleUntil(() -> deviceApi().deviceKeyList(keyId).blockingFirst().getResult().isEmpty());
        idleUntil(() -> findText(content(actions), "制冷26") == null);
    }

    @Test
    public void choosingAnAirConditionerOpensItsActionScreen() {
        // Key 1 is switched on and one remote of type 2 is bound, so the chooser lists exactly one
        // row.
        int keyId = switchKeyOn(1);
        int remoteId = bindRemote(2, "20001101");
        DeviceControlSelectActivity select = openRoute(openMain(), route("/manage/device/control/select")
                .withInt("keyId", keyId).withInt("deviceId", deviceId));
        idleUntil(() -> list(content(select)).getChildCount() == 1);
        list(content(select)).getChildAt(0).performClick();
        Intent action = nextStarted();
        // The row must start DeviceActionActivity with the remote's controlId, the remote id and
        // the key id.
        assertEquals(DeviceActionActivity.class.getName(), action.getComponent().getClassName());
        assertEquals("20001101", action.getStringExtra("controlId"));
        assertEquals(remoteId, action.getIntExtra("remoteId", 0));
        assertEquals(keyId, action.getIntExtra("keyId", 0));
    }

    @Test
    public void networkSetTopBoxRowOpensTheSetTopBoxRemote() {
        int keyId = switchKeyOn(1);
        // A remote of type 10 leads to the set-top-box remote screen instead of the action screen.
        bindRemote(10, "100010101");
        DeviceControlSelectActivity select = openRoute(openMain(), route("/manage/device/control/select")
                .withInt("keyId", keyId).withInt("deviceId", deviceId));
        idleUntil(() -> list(content(select)).getChildCount() == 1);
        list(content(select)).getChildAt(0).performClick();
        Intent stb = nextStarted();
        assertNotNull(stb);
        assertEquals("com.daldaria.module_manage.ui.activity.stb.STBRemoteActivity", stb.getComponent().getClassName());
    }

    @Test
    public void recordingAnAirConditionerStateAddsTheKeyAction() {
        int keyId = switchKeyOn(1);
        int remoteId = bindRemote(2, "20001101");
        DeviceActionActivity action = openRoute(openMain(), route("/manage/device/action")
                .withString("controlId", "20001101").withInt("deviceId", deviceId)
                .withInt("keyId", keyId).withInt("remoteId", remoteId));
        DeviceActionViewModel screen = viewModelOf(action, DeviceActionViewModel.class);
        // The test waits for both the air state and the key map; power is toggled only after they
        // are loaded.
        idleUntil(() -> screen.airState.get() != null && !screen.keyMap.isEmpty());
        screen.powerCommand.execute();
        idleUntil(() -> screen.powerOn.get());
        // Saving finishes the screen and stores one action for the key.
        findText(content(action), "保存").performClick();
        idleUntil(action::isFinishing);
        List<DeviceKeyListResponse> saved = deviceApi().deviceKeyList(keyId).blockingFirst().getResult();
        assertEquals(1, saved.size());
        // The expected label is 制冷 followed by the current temperature; for example, 26 gives
        // 制冷26.
        assertEquals("制冷" + screen.temperature.get(), saved.get(0).getShowModel());
        assertEquals(remoteId, saved.get(0).getRemoteId());
        // The raw data must be two brace groups of digits and commas joined by a semicolon, such
        // as {9000,4500};{560,1690}.
        assertTrue(saved.get(0).getRawdata().matches("\\{[0-9,]+\\};\\{[0-9,]+\\}"));
    }

    @Test
    public void applianceTypesLeadToTheBrandListOrTheSetTopBoxFlow() {
        EquipmentTypeActivity types = openRoute(openMain(), route("/manage/equipment/type").withInt("deviceId", deviceId));
        // The adapter must exist and hold all 10 types before rows are clicked.
        idleUntil(() -> list(content(types)).getAdapter() != null && list(content(types)).getAdapter().getItemCount() == 10);
        row(list(content(types)), "空调").performClick();
        Intent brands = nextStarted();
        // 空调 must open the brand list with type 2 and the hub's device id.
        assertEquals(2, brands.getIntExtra("type", 0));
        assertEquals(deviceId, brands.getIntExtra("deviceId", 0));
        row(list(content(types)), "机顶盒").performClick();
        Intent province = nextStarted();
        // 机顶盒 must start ProvinceActivity with type 5.
        assertEquals(5, province.getIntExtra("type", 0));
        assertEquals("com.daldaria.module_manage.ui.activity.ProvinceActivity", province.getComponent().getClassName());
    }
}
