/*
 * Drives the hub's control panel, the remote settings screen and the appliance type list through
 * their view models and views, then checks each result against the server. The server is read back
 * either through the app's own repository or through the test server's raw device records. Each
 * test starts from the owner, family and hub that the base class's @Before creates, and binds any
 * remotes it needs with bindRemote. It then opens the screen by its router path and uses idleUntil
 * to wait for asynchronous loads and writes to land.
 */
package com.daldaria.module_manage.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.daldaria.module_comm.entity.response.manage.AirSceneResponse;
import com.daldaria.module_comm.entity.response.manage.ControlRemoteResponse;
import com.daldaria.module_comm.weight.CustomLightSeekBar;
import com.daldaria.module_comm.weight.dialog.LightTimingSetDialog;
import com.daldaria.module_manage.ui.activity.ControlPanelActivity;
import com.daldaria.module_manage.ui.activity.RemoteSetActivity;
import com.daldaria.module_manage.viewModel.ControlPanelViewModel;
import com.daldaria.module_manage.viewModel.EquipmentTypeViewModel;
import com.daldaria.module_manage.viewModel.RemoteSetViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import unnamed.ControlPanelBinding;
import unnamed.EquipmentTypeItem;

/** The hub's control panel, its light and timer, and renaming or deleting its remotes. */
public class IrPanelTest extends IrTestBase {

    /**
     * Finds the hub created in setup among the server's raw device records. Both ids go through
     * String.valueOf, so the int deviceId matches whatever Object the map holds; returns null when
     * no record matches.
     */
    private Map<String, Object> serverHub() {
        for (Map<String, Object> device : server.devices()) {
            if (String.valueOf(deviceId).equals(String.valueOf(device.get("id")))) {
                return device;
            }
        }
        return null;
    }

    @Test
    public void panelListsTheBoundRemotesThenTheAddCard() {
        // One bound remote plus the add card makes two entries: the remote comes first and the
        // last entry has type 2.
        bindRemote("客厅电视", 1, "10000101");
        ControlPanelViewModel panel = viewModelOf(openPanel(), ControlPanelViewModel.class);
        // openPanel only waits for a non-empty list, which the add card alone satisfies, so this
        // waits for the bound remote as well.
        idleUntil(() -> panel.remotes.size() == 2);
        assertEquals("客厅电视", panel.remotes.get(0).getName());
        assertEquals(2, panel.remotes.get(1).getType());
    }

    @Test
    public void overlappingPanelLoadsListEachRemoteOnce() {
        bindRemote("客厅电视", 1, "10000101");
        ControlPanelViewModel panel = viewModelOf(openPanel(), ControlPanelViewModel.class);
        idleUntil(() -> panel.remotes.size() == 2);
        // The two loads start back to back with no settling in between, so their responses
        // overlap; the list must still end with one remote and one card, not duplicates.
        panel.getControlPanel();
        panel.getControlPanel();
        settle();
        assertEquals(2, panel.remotes.size());
    }

    @Test
    public void panelOfAHubWithReadingsShowsThem() {
        // Recorded before the panel opens, so the panel's first load already sees the reading;
        // 25.5f must be shown as the text "25.5".
        server.recordReading(serial, 25.5f, 48f);
        ControlPanelViewModel panel = viewModelOf(openPanel(), ControlPanelViewModel.class);
        idleUntil(() -> panel.hasEnvData.get());
        assertEquals("25.5", panel.temperatureText.get().toString());
    }

    @Test
    public void lightSwitchTurnsTheHubLightOn() {
        ControlPanelActivity panel = openPanel();
        ((ControlPanelBinding) bindingOf(panel)).ivSwitch.performClick();
        // The value is cast to Number before intValue, so the check holds whichever boxed numeric
        // type the server map stores.
        idleUntil(() -> ((Number) serverHub().get("isOpen")).intValue() == 1);
    }

    @Test
    public void timedOffIsSavedAsTheHubsCloseRule() throws ReflectiveOperationException {
        ControlPanelViewModel panel = viewModelOf(openPanel(), ControlPanelViewModel.class);
        panel.timingCommand.execute();
        LightTimingSetDialog dialog = (LightTimingSetDialog) ShadowDialog.getLatestDialog();
        // Progress 50 on the slider must come out as a close rule about 60 minutes ahead.
        dragTo(dialog.findViewById(com.daldaria.module_comm.R.id.seekBar), 50);
        dialog.findViewById(com.daldaria.module_comm.R.id.tv_sure).performClick();
        idleUntil(() -> hubTimer() != null);
        assertEquals(1, hubTimer().getOpen());
        // commandMsg is read as a Unix time in seconds: subtracting now and dividing by 60 gives
        // the minutes left, so a deadline 3540 s ahead gives 59. The 58 to 60 window absorbs
        // integer truncation and the time spent between the save and this check.
        long minutes = (Long.parseLong(hubTimer().getCommandMsg()) - System.currentTimeMillis() / 1000) / 60;
        assertTrue(minutes >= 58 && minutes <= 60);
    }

    /** Moves the slider and ends the drag as a finger lifting off it would (the bar reports the drag's end). */
    private static void dragTo(CustomLightSeekBar bar, float progress) throws ReflectiveOperationException {
        // Gives the bar an exact 1000x200 px size first, so it has real dimensions when
        // setProgress places the thumb.
        bar.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(200, android.view.View.MeasureSpec.EXACTLY));
        bar.setProgress(progress);
        // The listener sits in a private field, so it is read by reflection and sent
        // onStopTrackingTouch directly.
        java.lang.reflect.Field listener = CustomLightSeekBar.class.getDeclaredField("onSeekBarChangeListener");
        listener.setAccessible(true);
        ((CustomLightSeekBar.OnSeekBarChangeListener) listener.get(bar)).onStopTrackingTouch(bar);
    }

    @Test
    public void timedOffOfZeroMinutesIsRefused() {
        ControlPanelViewModel panel = viewModelOf(openPanel(), ControlPanelViewModel.class);
        panel.timingCommand.execute();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming without touching the slider leaves the delay at zero, which must produce the
        // toast ("the delay must be greater than 0") and write no rule to the server.
        dialog.findViewById(com.daldaria.module_comm.R.id.tv_sure).performClick();
        assertEquals("设置的延时时间需大于0", ShadowToast.getTextOfLatestToast());
        assertNull(hubTimer());
    }

    private AirSceneResponse hubTimer() {
        // Blocks for the repository's first emission, passing -1 and 0 as given; a null or empty
        // result reads as no timer, otherwise the first rule is returned.
        List<AirSceneResponse> rules = deviceApi().getSceneData(deviceId, -1, 0).blockingFirst().getResult();
        return rules == null || rules.isEmpty() ? null : rules.get(0);
    }

    @Test
    public void renameAndDeleteFromThePanelChangeTheServersRemote() {
        int row = bindRemote("电视", 1, "10000101");
        ControlPanelViewModel panel = viewModelOf(openPanel(), ControlPanelViewModel.class);
        idleUntil(() -> panel.remotes.size() == 2);
        panel.remoteRename(panel.remotes.get(0), "卧室电视", 0);
        idleUntil(() -> "卧室电视".equals(boundRemote("10000101").getName()));
        // Deletion is keyed by the server row id that bindRemote returned, not by the control id.
        panel.deleteRemote(row, 0);
        idleUntil(() -> boundRemote("10000101") == null);
        // The panel's own list is waited on separately, since it reloads after the server has
        // already dropped the row.
        idleUntil(() -> panel.remotes.stream().noneMatch(remote -> "10000101".equals(remote.getControlId())));
    }

    @Test
    public void addCardTypeOpensTheBrandListOfThatType() {
        EquipmentTypeViewModel types = viewModelOf(openRoute(openMain(), route("/manage/equipment/type").withInt("deviceId", deviceId)),
                EquipmentTypeViewModel.class);
        idleUntil(() -> !types.items.isEmpty());
        EquipmentTypeItem tv = types.items.get(0);
        tv.clickCommand.execute();
        // Checks the intent the click started rather than a live screen: the class name must end
        // in BrandListActivity, and the hub's id must travel as the deviceId extra (0 if missing).
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("BrandListActivity"));
        assertEquals(deviceId, next.getIntExtra("deviceId", 0));
    }

    @Test
    public void remoteSetRenamesThenDeletesTheRemote() {
        int row = bindRemote("风扇", 3, "30001101");
        RemoteSetActivity set = openRoute(openMain(), route("/manage/remote/set").withInt("deviceRemoteId", row)
                .withInt("deviceId", deviceId).withInt("familyId", family.getId()).withString("deviceName", "风扇"));
        RemoteSetViewModel screen = viewModelOf(set, RemoteSetViewModel.class);
        screen.remoteRename("卧室风扇");
        idleUntil(() -> "卧室风扇".equals(boundRemote("30001101").getName()));
        screen.deleteRemote();
        idleUntil(() -> boundRemote("30001101") == null);
        // Once deleted, the settings screen must close itself.
        idleUntil(set::isFinishing);
    }
}
