/*
 * Walks the speaker set-up screen through its normal paths: ask the cloud for an auth code with a
 * client id, connect to the speaker, send the Wi-Fi config and a timestamp, and check the code's
 * state. Results are read from the screen's log, the speaker's accepted configs and the cloud's
 * record of issued codes.
 */
package com.daldaria.module_iflyos;

import static org.junit.Assert.assertEquals;

import com.daldaria.module_iflyos.ui.activity.ApConfigNetActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * The speaker's Wi-Fi set-up through its access point,
 * opened from the mine tab; a client auth code from the SDK's cloud and its state.
 */
public class ApConfigNetTest extends IflyosTestBase {

    @Test
    public void speakerReceivesTheTypedConfigAndTimestamp() {
        ApConfigNetActivity screen = openApConfig();
        connect(screen);
        String authCode = requestAuthCode(screen, "client-a");

        sendConfig(screen, "Home-A", "secret-a", authCode);
        awaitLog(screen, "config received");
        binding(screen).btnSendTimestamp.performClick();
        awaitLog(screen, "timestamp received");
        binding(screen).btnDisconnect.performClick();
        awaitLog(screen, "已断开");

        JsonObject config = null;
        // The speaker keeps the configs of every test in the run, so the one carrying this test's
        // auth code is picked. Without a match, config stays null and the asserts below throw.
        for (JsonObject accepted : speaker.getAcceptedConfigs()) {
            if (authCode.equals(accepted.get("auth_code").getAsString())) {
                config = accepted;
            }
        }
        assertEquals("Home-A", config.get("ssid").getAsString());
        assertEquals("secret-a", config.get("password").getAsString());
    }

    @Test
    public void authCodeComesFromTheCloud() {
        ApConfigNetActivity screen = openApConfig();

        String authCode = requestAuthCode(screen, "client-b");

        // The cloud keeps each issued code with the client id it was requested for, here
        // "client-b".
        assertEquals("client-b", cloud.getAuthCode(authCode).get("client_id").getAsString());
        awaitLog(screen, "请求授权码: {");
    }

    @Test
    public void authCodeStateTurnsConfirmedOnceTheSpeakerHasIt() {
        ApConfigNetActivity screen = openApConfig();
        String authCode = requestAuthCode(screen, "client-c");

        binding(screen).btnCheckAuthCode.performClick();
        // The request's own log line shows "waiting" too: wait for the check's answer, the second one.
        idleUntil(() -> binding(screen).tvLog.getText().toString().split("\"state\":\"waiting\"", -1).length == 3);
        connect(screen);
        sendConfig(screen, "Home-C", "", authCode);
        awaitLog(screen, "config received");
        binding(screen).btnCheckAuthCode.performClick();
        // After the speaker has taken a config with this code, the same check that answered
        // "waiting" earlier now reports "confirmed".
        awaitLog(screen, "\"state\":\"confirmed\"");
    }
}
