/*
 * Checks that key presses on each appliance's remote screen reach the server as the same message
 * that message() builds from the IR library's own Infrared for that key. Each test binds a
 * catalogue remote to the fresh hub from setup and opens its screen by router path. It then
 * presses a key, either by running a view model's BindingCommand or by a real touch dispatched
 * through the window. awaitSent waits for the server to log the n-th code for the hub, and since
 * the hub is new in every test, the counts start at 1. The air conditioner tests also read the
 * library's stored AirRemoteState, which each press advances, so their expected codes are computed
 * after the press from that same state.
 */
package com.daldaria.module_manage.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.daldaria.module_mine.family.MineFamilyTestBase.viewWithText;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldaria.module_comm.entity.request.manage.DeviceKeyRequest;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.ui.activity.air.AirRemoteActivity;
import com.daldaria.module_manage.ui.activity.aircleaner.AirCleanerRemoteActivity;
import com.daldaria.module_manage.ui.activity.fan.FanRemoteActivity;
import com.daldaria.module_manage.ui.activity.heater.HeaterRemoteActivity;
import com.daldaria.module_manage.ui.activity.light.LightRemoteActivity;
import com.daldaria.module_manage.ui.activity.projector.ProjectorRemoteActivity;
import com.daldaria.module_manage.ui.activity.stb.STBRemoteActivity;
import com.daldaria.module_manage.ui.activity.tv.TVRemoteActivity;
import com.daldaria.module_manage.ui.fragment.RemoteNumberFragment;
import com.daldaria.module_manage.ui.fragment.RemoteStbDirectionFragment;
import com.daldaria.module_manage.ui.fragment.RemoteTvDirectionFragment;
import com.daldaria.module_manage.viewModel.AirCleanerRemoteViewModel;
import com.daldaria.module_manage.viewModel.AirRemoteViewModel;
import com.daldaria.module_manage.viewModel.FanRemoteViewModel;
import com.daldaria.module_manage.viewModel.HeaterRemoteViewModel;
import com.daldaria.module_manage.viewModel.LightRemoteViewModel;
import com.daldaria.module_manage.viewModel.ProjectorRemoteViewModel;
import com.daldaria.module_manage.viewModel.STBRemoteViewModel;
import com.daldaria.module_manage.viewModel.TVRemoteViewModel;
import com.tiqiaa.ircode.impl.InfraredFetcher;
import com.tiqiaa.remote.RemoteCatalogue;
import com.tiqiaa.remote.entity.AirPower;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.Remote;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.BindingCommand;

/** Each remote screen's keys reach the hub as the codes the IR library computes. */
public class IrRemoteScreensTest extends IrTestBase {

    private static final String AC = "20001101";

    /** Opens a remote screen for a bound remote, presses a key through its bound command, returns the code sent. */
    private String press(Class<? extends androidx.lifecycle.ViewModel> type, String path, String controlId,
            int applianceType, java.util.function.Function<Object, BindingCommand> command) {
        // Binds the remote under the given appliance type. The caller's function picks which
        // command of the resolved view model to run, and the hub's first logged code is returned.
        int row = bindRemote("遥控器", applianceType, controlId);
        androidx.activity.ComponentActivity screen = openRemoteScreen(path, controlId, row, "遥控器");
        Object viewModel = viewModelOf(screen, type);
        idleUntil(() -> true);
        command.apply(viewModel).execute();
        return awaitSent(1);
    }

    /** The code of the AC remote's current state, as the library gives it (a timer-off request changes nothing). */
    private static String currentAirCode(Remote remote) {
        InfraredFetcher fetcher = new InfraredFetcher(RuntimeEnvironment.getApplication());
        // Builds a code from key type 876 with 0 against the remote's stored status and converts
        // the first Infrared of the list to the message format. Called just after a press, it
        // gives the code the screen should have sent for the state that press produced.
        return message(fetcher.fetchAirTimeInfrareds(key(AC, 876), 0, fetcher.getAirRemoteStatus(remote)).get(0));
    }

    private AirRemoteActivity openAirConditioner() {
        int row = bindRemote("客厅空调", 2, AC);
        AirRemoteActivity screen = openRemoteScreen("/manage/air/remote", AC, row, "客厅空调");
        // Waits until the view model holds an air state, so later presses act on a loaded screen.
        idleUntil(() -> viewModelOf(screen, AirRemoteViewModel.class).airState.get() != null);
        return screen;
    }

    @Test
    public void airConditionerPowerAndTemperatureKeysSendTheStateCodes() {
        AirRemoteActivity screen = openAirConditioner();
        AirRemoteViewModel air = viewModelOf(screen, AirRemoteViewModel.class);
        Remote remote = RemoteCatalogue.getRemote(AC);
        // The library's temperature before any press; later presses are measured against it.
        int start = new InfraredFetcher(RuntimeEnvironment.getApplication()).getAirRemoteStatus(remote).getTemp().value();
        ImageView power = screen.findViewById(R.id.bind_22);
        touch(screen, power);
        assertEquals(currentAirCode(remote), awaitSent(1));
        // If the stored state began powered on, the first press turned it off, so a second press
        // turns it back on. Either way, the latest code must match the state the library now
        // holds.
        if (!air.powerOn.get()) {
            touch(screen, power);
            assertEquals(currentAirCode(remote), awaitSent(2));
        }
        assertEquals(R.mipmap.ic_switch_open, shadowOf(power.getDrawable()).getCreatedFromResId());
        // Baseline count, because one or two power codes may already be logged.
        int sent = sentMessages().size();
        // bind_24 must raise the library's temperature by one, and bind_21 must lower it back,
        // with the label at bind_18 showing start plus "°".
        touch(screen, screen.findViewById(R.id.bind_24));
        assertEquals(currentAirCode(remote), awaitSent(sent + 1));
        assertEquals(start + 1, new InfraredFetcher(RuntimeEnvironment.getApplication()).getAirRemoteStatus(remote).getTemp().value());
        touch(screen, screen.findViewById(R.id.bind_21));
        awaitSent(sent + 2);
        assertEquals(start, new InfraredFetcher(RuntimeEnvironment.getApplication()).getAirRemoteStatus(remote).getTemp().value());
        assertEquals(start + "°", ((TextView) screen.findViewById(R.id.bind_18)).getText().toString());
        // A final power press turns it off, and the icon must switch to the closed drawable.
        touch(screen, power);
        awaitSent(sent + 3);
        assertEquals(R.mipmap.ic_switch_close, shadowOf(power.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void airConditionerKeysOtherThanPowerNeedItOn() {
        AirRemoteViewModel air = viewModelOf(openAirConditioner(), AirRemoteViewModel.class);
        AirRemoteState state = new InfraredFetcher(RuntimeEnvironment.getApplication()).getAirRemoteStatus(RemoteCatalogue.getRemote(AC));
        // Forces the AC off first, pressing power only when the library's state says it is on.
        if (state.getPower() == AirPower.POWER_ON) {
            air.powerCommand.execute();
            awaitSent(1);
        }
        int before = sentMessages().size();
        // With the AC off, the mode key must only toast ("the AC isn't on yet") and send nothing,
        // so the count stays unchanged.
        air.modeCommand.execute();
        assertEquals("空调还未打开哦！", ShadowToast.getTextOfLatestToast());
        assertEquals(before, sentMessages().size());
    }

    @Test
    public void airConditionerCommandIsCheckedWithItsMessageId() {
        AirRemoteViewModel air = viewModelOf(openAirConditioner(), AirRemoteViewModel.class);
        air.powerCommand.execute();
        awaitSent(1);
        // After the send, instructionCode must settle to an empty string; the null check keeps a
        // not-yet-set value from passing.
        idleUntil(() -> air.instructionCode.get() != null && air.instructionCode.get().isEmpty());
    }

    @Test
    public void tvPowerKeySendsItsCode() {
        String id = "10000101";
        // Expected code: the first Infrared of key type 800 on catalogue remote "10000101", bound
        // as appliance type 1.
        assertEquals(message(key(id, 800).getInfrareds().get(0)), press(TVRemoteViewModel.class, "/manage/tv/remote", id, 1,
                vm -> ((TVRemoteViewModel) vm).switchCommand));
    }

    @Test
    public void setTopBoxPowerKeySendsItsCode() {
        String id = "50002301";
        // Same check for appliance type 5 through the set-top box screen's switchCommand.
        assertEquals(message(key(id, 800).getInfrareds().get(0)), press(STBRemoteViewModel.class, "/manage/stb/remote", id, 5,
                vm -> ((STBRemoteViewModel) vm).switchCommand));
    }

    /** On a 360x640dp phone the last key of the TV's number pad and of the set-top box's direction pad answer a touch. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void lastPadKeysAnswerATouchOnASmallPhone() {
        String tv = "10000101";
        TVRemoteActivity tvScreen = openRemoteScreen("/manage/tv/remote", tv, bindRemote("电视", 1, tv), "电视");
        // The number pad fragment's view must exist before its tab is touched; the tab is found by
        // its "数字" label.
        idleUntil(() -> page(tvScreen, RemoteNumberFragment.class) != null);
        touch(tvScreen, viewWithText(tvScreen.findViewById(R.id.slid_tab), "数字"));
        View sure = page(tvScreen, RemoteNumberFragment.class).findViewById(R.id.bind_12);
        // The page may still be moving after the tab switch, so the looper advances 100 ms at a
        // time until the key's left edge lies inside the root view. Touching earlier would trip
        // touch()'s on-window check.
        idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            int[] at = new int[2];
            sure.getLocationInWindow(at);
            return at[0] >= 0 && at[0] < sure.getRootView().getWidth();
        });
        touch(tvScreen, sure);
        assertEquals(message(key(tv, 817).getInfrareds().get(0)), awaitSent(1));
        String stb = "50002301";
        // Both screens report to the same hub, so the set-top box's code is the second one logged.
        STBRemoteActivity stbScreen = openRemoteScreen("/manage/stb/remote", stb, bindRemote("机顶盒", 5, stb), "机顶盒");
        idleUntil(() -> page(stbScreen, RemoteStbDirectionFragment.class) != null);
        touch(stbScreen, page(stbScreen, RemoteStbDirectionFragment.class).findViewById(R.id.bind_11));
        assertEquals(message(key(stb, 822).getInfrareds().get(0)), awaitSent(2));
    }

    /** The keys' images are plain placeholders: each key shows its name, and a touch on the name sends that key. */
    @Test
    public void keysAnswerATouchOnTheirNames() {
        String tv = "10000101";
        TVRemoteActivity screen = openRemoteScreen("/manage/tv/remote", tv, bindRemote("电视", 1, tv), "电视");
        idleUntil(() -> page(screen, RemoteTvDirectionFragment.class) != null);
        // "音量+" is searched across the whole window, while "确定" and "菜单" are looked up only inside
        // the direction fragment's view. Each touch adds one code, hence counts 1 to 3.
        touch(screen, viewWithText(screen.getWindow().getDecorView(), "音量+"));
        assertEquals(message(key(tv, 809).getInfrareds().get(0)), awaitSent(1));
        touch(screen, viewWithText(page(screen, RemoteTvDirectionFragment.class), "确定"));
        assertEquals(message(key(tv, 817).getInfrareds().get(0)), awaitSent(2));
        touch(screen, viewWithText(page(screen, RemoteTvDirectionFragment.class), "菜单"));
        assertEquals(message(key(tv, 822).getInfrareds().get(0)), awaitSent(3));
    }

    /**
     * Returns the view of the first fragment of the given type whose view exists, or null, so
     * callers can use it as a wait condition.
     */
    private static View page(androidx.fragment.app.FragmentActivity screen, Class<? extends androidx.fragment.app.Fragment> type) {
        for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    @Test
    public void fanPowerKeySendsItsCode() {
        String id = "30001101";
        // Fan, light, heater and projector each follow the same pattern, with appliance types 3,
        // 8, 12 and 4; the heater's expected key type is 811 instead of 800.
        assertEquals(message(key(id, 800).getInfrareds().get(0)), press(FanRemoteViewModel.class, "/manage/fan/remote", id, 3,
                vm -> ((FanRemoteViewModel) vm).powerCommand));
    }

    @Test
    public void lightPowerKeySendsItsCode() {
        String id = "80003401";
        assertEquals(message(key(id, 800).getInfrareds().get(0)), press(LightRemoteViewModel.class, "/manage/light/remote", id, 8,
                vm -> ((LightRemoteViewModel) vm).powerCommand));
    }

    @Test
    public void heaterPlusKeySendsTheTemperatureUpCode() {
        String id = "120001301";
        assertEquals(message(key(id, 811).getInfrareds().get(0)), press(HeaterRemoteViewModel.class, "/manage/heater/remote", id, 12,
                vm -> ((HeaterRemoteViewModel) vm).plusCommand));
    }

    @Test
    public void projectorPowerKeySendsItsCode() {
        String id = "40002001";
        assertEquals(message(key(id, 800).getInfrareds().get(0)), press(ProjectorRemoteViewModel.class, "/manage/projector/remote", id, 4,
                vm -> ((ProjectorRemoteViewModel) vm).switchCommand));
    }

    @Test
    public void airCleanerPowerAndSwingKeysSendTheirCodes() {
        String id = "130004001";
        int row = bindRemote("净化器", 13, id);
        AirCleanerRemoteActivity screen = openRemoteScreen("/manage/aircleaner/remote", id, row, "净化器");
        AirCleanerRemoteViewModel cleaner = viewModelOf(screen, AirCleanerRemoteViewModel.class);
        // Waits until the view model marks open as selected, so the open press acts on a loaded
        // screen.
        idleUntil(() -> cleaner.openSelected.get());
        cleaner.openCommand.execute();
        assertEquals(message(key(id, 800).getInfrareds().get(0)), awaitSent(1));
        // keyCommand takes the key type as its argument, so any catalogue key can be sent through
        // it; here 836.
        cleaner.keyCommand.execute(836);
        assertEquals(message(key(id, 836).getInfrareds().get(0)), awaitSent(2));
    }

    @Test
    public void keyPressedForAHubKeyIsSavedAsItsAction() {
        String id = "30001101";
        // Creates a hub key record (button 1, open 1) through the API, whose result is the keyId
        // passed to the screen.
        DeviceKeyRequest switchKey = new DeviceKeyRequest();
        switchKey.setSerialNumber(serial);
        switchKey.setButton(1);
        switchKey.setIsOpen(1);
        int keyId = deviceApi().deviceKeySwitch(switchKey).blockingFirst().getResult();
        int row = bindRemote("风扇", 3, id);
        // Opening the fan screen with a keyId must make a press save its code as that key's action
        // rather than only send it.
        FanRemoteActivity screen = openRoute(openMain(), route("/manage/fan/remote").withString("remoteId", id)
                .withInt("deviceId", deviceId).withInt("familyId", family.getId()).withString("deviceName", "风扇")
                .withInt("deviceRemoteId", row).withInt("keyId", keyId));
        FanRemoteViewModel fan = viewModelOf(screen, FanRemoteViewModel.class);
        idleUntil(() -> fan.powerEnabled.get());
        fan.powerCommand.execute();
        // The screen closes after saving, and the server's key list for keyId must then hold the
        // power code as its first entry's raw data.
        idleUntil(screen::isFinishing);
        assertEquals(message(key(id, 800).getInfrareds().get(0)),
                deviceApi().deviceKeyList(keyId).blockingFirst().getResult().get(0).getRawdata());
    }
}
