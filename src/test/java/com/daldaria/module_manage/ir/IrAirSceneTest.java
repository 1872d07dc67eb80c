/*
 * Tests the air conditioner's scene screens against a remote bound to the base class's hub. A
 * scene is stored either through the API with saveScene or by filling the view models of the scene
 * screens. Each test then reads the result back, either from the overview's flags or from the
 * server. The rename and delete tests open the scene overview on top of a running remote screen,
 * so they can check that changes there reach that screen.
 */
package com.daldaria.module_manage.ir;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.daldaria.module_comm.entity.request.manage.DeviceRuleRequest;
import com.daldaria.module_manage.ui.activity.air.AirRemoteActivity;
import com.daldaria.module_manage.ui.activity.air.AirSceneActivity;
import com.daldaria.module_manage.viewModel.AirRemoteViewModel;
import com.daldaria.module_manage.viewModel.AirSceneChuShiViewModel;
import com.daldaria.module_manage.viewModel.AirSceneCoolViewModel;
import com.daldaria.module_manage.viewModel.AirSceneViewModel;
import com.daldaria.module_manage.viewModel.AirSceneWarmViewModel;
import com.daldaria.module_manage.viewModel.AirTempHumidityChartViewModel;

import org.junit.Test;

/** The air conditioner's scene overview, its rename and delete, and the room's temperature chart. */
public class IrAirSceneTest extends IrTestBase {

    /**
     * The remote id used as controlId in the routes and to look up the bound remote.
     */
    private static final String AC = "20001102";

    /** The scene screen as the AC screen's title icon opens it. */
    private AirSceneActivity openScenes(android.app.Activity from, int row) {
        // Temperature and humidity are passed empty, as when no reading has been shown yet.
        return openRoute(from, route("/manage/air/scene").withInt("deviceRemoteId", row).withInt("deviceId", deviceId)
                .withInt("familyId", family.getId()).withString("controlId", AC).withString("deviceName", "空调")
                .withString("temperature", "").withString("humidity", ""));
    }

    private void saveScene(int row, int scene) {
        // Stores an OPEN rule with open set to 1 for the given scene number straight through the
        // API, blocking until the server answers.
        DeviceRuleRequest rule = new DeviceRuleRequest();
        rule.setDeviceId(deviceId);
        rule.setFamilyId(family.getId());
        rule.setDeviceRemoteId(row);
        rule.setType("OPEN");
        rule.setOpen(1);
        rule.setScene(scene);
        rule.setCommandMsg("{1,2}");
        deviceApi().saveDeviceRule(rule).blockingFirst();
    }

    @Test
    public void goHomeSceneShowsAsGoHomeNotDehumidify() {
        int row = bindRemote("空调", 2, AC);
        // Scene number 3 is stored; the test holds that the overview shows it as go-home and
        // leaves the chushi flag off.
        saveScene(row, 3);
        AirSceneViewModel scenes = viewModelOf(openScenes(openMain(), row), AirSceneViewModel.class);
        idleUntil(scenes.goHomeSceneOn::get);
        assertFalse(scenes.chushiSceneOn.get());
    }

    @Test
    public void deletingTheAirConditionerClosesItsRemoteScreen() {
        int row = bindRemote("空调", 2, AC);
        AirRemoteActivity remote = openRemoteScreen("/manage/air/remote", AC, row, "空调");
        // Waits for the remote screen to load its air state before stacking the scene screen on
        // it.
        idleUntil(() -> viewModelOf(remote, AirRemoteViewModel.class).airState.get() != null);
        AirSceneActivity scenes = openScenes(remote, row);
        // Calls the delete on the view model directly. The server binding goes first, then the
        // remote screen underneath closes, and the scene screen closes with it.
        viewModelOf(scenes, AirSceneViewModel.class).deleteRemote();
        idleUntil(() -> boundRemote(AC) == null);
        idleUntil(remote::isFinishing);
        assertTrue(scenes.isFinishing());
    }

    @Test
    public void renamingTheAirConditionerRetitlesItsRemoteScreen() {
        int row = bindRemote("空调", 2, AC);
        AirRemoteActivity remote = openRemoteScreen("/manage/air/remote", AC, row, "空调");
        AirSceneActivity scenes = openScenes(remote, row);
        // Only the scene screen renames; the assertions show that the server and the remote screen
        // underneath both take the new name.
        viewModelOf(scenes, AirSceneViewModel.class).remoteRename("卧室空调");
        idleUntil(() -> "卧室空调".equals(boundRemote(AC).getName()));
        idleUntil(() -> "卧室空调".equals(viewModelOf(remote, AirRemoteViewModel.class).name.get()));
    }

    /** One of the scene screens that the overview opens, once its stored rules have loaded. */
    private <VM extends androidx.lifecycle.ViewModel> VM openScene(String name, int row, Class<VM> type) {
        // The path is the overview's path plus the scene name: chushi, cool or warm.
        VM scene = viewModelOf(openRoute(openMain(), route("/manage/air/scene/" + name).withInt("deviceRemoteId", row)
                .withInt("deviceId", deviceId).withInt("familyId", family.getId()).withString("controlId", AC)), type);
        settle();
        return scene;
    }

    /** A second rule given the window 00:00 to 00:00, which counts as none, stops the save before either rule goes out. */
    @Test
    public void sceneWhoseSecondRuleHasNoWindowSavesNeitherRule() {
        int row = bindRemote("空调", 2, AC);
        // Each of the three screens is given a valid first rule from 08:00 to 20:00, so only the
        // second rule's window can stop its save.
        AirSceneChuShiViewModel chuShi = openScene("chushi", row, AirSceneChuShiViewModel.class);
        chuShi.openTemp.set("70");
        chuShi.openStartTime.set("08:00");
        chuShi.openEndTime.set("20:00");
        chuShi.closeTemp.set("40");
        chuShi.closeEndTime.set("00:00");
        chuShi.saveData();
        AirSceneCoolViewModel cool = openScene("cool", row, AirSceneCoolViewModel.class);
        cool.highTempEnabled.set(true);
        cool.highTemp.set("30");
        cool.highTempMode.set("制冷");
        cool.highStartTime.set("08:00");
        cool.highEndTime.set("20:00");
        cool.lowTempEnabled.set(true);
        cool.lowTemp.set("20");
        cool.lowEndTime.set("00:00");
        cool.saveData();
        AirSceneWarmViewModel warm = openScene("warm", row, AirSceneWarmViewModel.class);
        warm.warmOn.set(true);
        warm.warmTemp.set("10");
        warm.warmStartTime.set("08:00");
        warm.warmEndTime.set("20:00");
        warm.coolOn.set(true);
        warm.coolTemp.set("30");
        warm.coolEndTime.set("00:00");
        warm.saveData();
        settle();
        // The server holds no rule for this remote, so none of the three saves sent its first rule
        // either.
        assertTrue(deviceApi().getSceneData(deviceId, row, null).blockingFirst().getResult().isEmpty());
    }

    @Test
    public void chartShowsTheHubsReadings() {
        // The reading is recorded for the hub's serial before the chart opens, so its first load
        // has data.
        server.recordReading(serial, 24f, 50f);
        AirTempHumidityChartViewModel chart = viewModelOf(openRoute(openMain(),
                route("/manage/air/temp/humidity/chart").withInt("deviceId", deviceId)), AirTempHumidityChartViewModel.class);
        idleUntil(() -> chart.records.recordList.getValue() != null && !chart.records.recordList.getValue().isEmpty());
    }
}
