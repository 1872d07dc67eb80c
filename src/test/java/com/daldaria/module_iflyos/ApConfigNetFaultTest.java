/*
 * Drives the speaker set-up screen down its failure paths. Each test opens the screen through the
 * mine tab and then either connects to the loopback speaker or leaves it unconnected. The outcome
 * is read from the screen's log or from toasts. The last test points the port property at a port
 * with no listener and restores the speaker's port in a finally block, so later tests still reach
 * the speaker.
 */
package com.daldaria.module_iflyos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.appcompat.app.AlertDialog;

import com.daldaria.module_iflyos.ui.activity.ApConfigNetActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;

/** The speaker set-up's error paths: what the speaker refuses, what the screen stops, and what it shows. */
public class ApConfigNetFaultTest extends IflyosTestBase {

    @Test
    public void configWithoutAuthCodeIsRefusedAndShown() {
        ApConfigNetActivity screen = openApConfig();
        connect(screen);

        sendConfig(screen, "Home-F1", "secret", "");

        // An empty auth code is still sent, and the speaker's refusal with code 1 is written to
        // the screen's log.
        awaitLog(screen, "\"code\":1,\"message\":\"auth_code is empty\"");
    }

    @Test
    public void authCodeTheCloudNeverIssuedIsRefused() {
        ApConfigNetActivity screen = openApConfig();
        connect(screen);

        sendConfig(screen, "Home-F2", "secret", "not-issued-code");

        // A code the cloud never handed out gets code 2, a different reply from the empty case
        // above.
        awaitLog(screen, "\"code\":2,\"message\":\"auth_code is not valid\"");
    }

    @Test
    public void sendAndDisconnectBeforeConnectingAreRefused() {
        ApConfigNetActivity screen = openApConfig();
        // Counts the speaker's messages now, so the assert below can show that neither tap reached
        // it.
        int received = speaker.getReceivedMessages().size();

        sendConfig(screen, "Home-F3", "secret", "code");
        binding(screen).btnDisconnect.performClick();

        String log = binding(screen).tvLog.getText().toString();
        // With limit -1, split keeps trailing empty pieces, so pieces minus one counts the
        // matches. For example, "aXbX" split on "X" gives 3 pieces, or 2 matches: one per tap
        // here.
        assertEquals(2, log.split("Socket 未连接", -1).length - 1);
        assertEquals(received, speaker.getReceivedMessages().size());
    }

    @Test
    public void serviceStoppedWhileConnectingLeavesNoConnectionOpen() {
        ApConfigNetActivity screen = openApConfig();

        binding(screen).btnConnect.performClick();
        // Stops the service right after the connect tap, with no wait between them, so the stop
        // races the connect. Afterwards the log must show the disconnect and the service must
        // report no connection.
        apService.onDestroy();

        awaitLog(screen, "已断开");
        assertFalse(apService.isConnected());
    }

    @Test
    public void emptyAuthCodeAndClientIdSendNoRequest() {
        ApConfigNetActivity screen = openApConfig();

        binding(screen).btnCheckAuthCode.performClick();
        assertEquals("请先获取 auth_code", ShadowToast.getTextOfLatestToast());

        binding(screen).btnGenerateAuthCode.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // An always-true condition only idles the main looper, so the toast posted by the empty-id
        // tap is there to read.
        idleUntil(() -> true);
        assertEquals("请先输入 client_id", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rawBytesShowTheReplyAsNumbers() {
        ApConfigNetActivity screen = openApConfig();
        connect(screen);
        // With raw bytes checked, the reply is logged as a list of byte values instead of as text.
        binding(screen).cbRawBytes.setChecked(true);

        binding(screen).btnSendTimestamp.performClick();

        // {"code":0,... as bytes
        awaitLog(screen, "接收信息:[123, 34, 99, 111, 100, 101, 34, 58, 48");
    }

    @Test
    public void unreachableSpeakerIsShownAsClosed() throws IOException {
        ApConfigNetActivity screen = openApConfig();
        String speakerPort = System.getProperty("iflyos.ap.port");
        // Binding port 0 gets a free port from the system. Closing the socket at once leaves
        // nothing listening there, so the connect attempt is refused.
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("iflyos.ap.port", String.valueOf(free.getLocalPort()));
        }
        try {
            binding(screen).btnConnect.performClick();
            awaitLog(screen, "已断开java.net.ConnectException");
        } finally {
            // Restores the speaker's port even if the wait fails, because the system property is
            // shared by every test in the run.
            System.setProperty("iflyos.ap.port", speakerPort);
        }
    }
}
