/*
 * Opens the app's web page by its route with a page from the test server and takes the JavaScript
 * interface registered as "jsCallBack". The tests then call its jsHandlerCall with the JSON a page
 * would send. Results are checked through the next started activity, hooks set on the IFlyHome
 * singleton, or the last script the web view evaluated. The pay manager and the audio source are
 * process-wide, so the @After method clears both after every test.
 */
package com.daldaria.module_iflyos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.webkit.WebView;

import com.daldaria.module_main.R;
import com.daldaria.module_main.ui.activity.NormalWebViewActivity;
import com.daldaria.module_main.ui.activity.SplashActivity;
import com.iflytek.home.sdk.IFlyHome;
import com.iflytek.home.sdk.callback.AuthResultCallback;
import com.iflytek.home.sdk.callback.PayManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.WebJsBridge;

/**
 * The SDK's bridge handlers, reached from the app's web page (/main/normal/view) through its "jsCallBack"
 * bridge, called with the JSON the page sends. (closePage and openNewPage: module_main WebPageTest.)
 */
public class WebBridgeTest extends IflyosTestBase {

    /**
     * Set by openPage; webView() and the pay hook's activity check read it.
     */
    private NormalWebViewActivity page;

    /** The app's web page, opened by its route with a page of the server. */
    private WebJsBridge openPage() {
        SplashActivity splash = startApp();
        // Navigating by route from the splash starts the web page activity with the url extra, and
        // openNext takes that started activity.
        ARouter.getInstance().build("/main/normal/view").withString("url", server.baseUrl() + "files/iflyos.html").navigation();
        page = openNext(splash);
        // The cast holds only if the page's activity registers a WebJsBridge under this name.
        return (WebJsBridge) shadowOf(webView()).getJavascriptInterface("jsCallBack");
    }

    private WebView webView() {
        return page.findViewById(R.id.web_view);
    }

    /** The last reply the page got, once the main looper ran. */
    private String lastReply() {
        // Idles first because replies to the page are posted to the main looper; reading straight
        // away could return the previous script.
        idleUntil(() -> true);
        return shadowOf(webView()).getLastEvaluatedJavascript();
    }

    @After
    public void releaseHooks() {
        // Clears the hooks so a pay manager or microphone source from one test can't answer in the
        // next.
        IFlyHome.INSTANCE.setPayManager(null);
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void openLoginOpensTheCloudLoginPage() {
        WebJsBridge bridge = openPage();

        bridge.jsHandlerCall("{\"method\":\"openLogin\"}");

        NormalWebViewActivity login = openNext(page);
        // openLogin opens a second web page, at the cloud's /web/login.
        assertEquals(cloud.getBaseUrl() + "/web/login", login.url);
    }

    @Test
    public void authResultAndPayReachTheHostHooks() {
        WebJsBridge bridge = openPage();
        List<String> told = new ArrayList<>();
        // The auth callback is keyed by this web view, so the bridge's auth replies reach the
        // callback of the page that sent them.
        IFlyHome.INSTANCE.getAuthResultCallbackMap().put(webView(), new AuthResultCallback() {
            @Override
            public void onSuccess() {
                told.add("success");
            }

            @Override
            public void onFailed(String result) {
                told.add("failed " + result);
            }
        });
        IFlyHome.INSTANCE.setPayManager(new PayManager() {
            @Override
            public void payOrder(Activity activity, String tradeNo, String payChannel, String deviceId) {
                // Records whether the pay hook received the page's own activity; the expected
                // entry ends in "true".
                told.add("pay " + tradeNo + " " + payChannel + " " + (activity == page));
            }
        });

        bridge.jsHandlerCall("{\"method\":\"authSuccess\",\"data\":{}}");
        bridge.jsHandlerCall("{\"method\":\"authFail\",\"data\":{\"code\":401}}");
        bridge.jsHandlerCall("{\"method\":\"pay\",\"data\":{\"trade_data\":{\"trade_no\":\"T-7\"},\"pay_channel\":\"wxpay\"}}");

        // The entries follow the order of the calls. authFail passes its data object on as JSON
        // text, and pay takes trade_no from the nested trade_data.
        assertEquals(Arrays.asList("success", "failed {\"code\":401}", "pay T-7 wxpay true"), told);
    }

    @Test
    public void recordStreamsTheMicrophoneToThePage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AtomicBoolean frameReady = new AtomicBoolean();
        // Hands out one frame each time frameReady is set. A read with no pending frame sleeps 10
        // ms and returns 0 samples, so recording loops without data until the flag flips.
        // compareAndSet clears the flag, so exactly one read fills its buffer with 7s.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                if (!frameReady.compareAndSet(true, false)) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        return -1;
                    }
                    return 0;
                }
                Arrays.fill(audioData, offsetInShorts, offsetInShorts + sizeInShorts, (short) 7);
                return sizeInShorts;
            }
        });
        WebJsBridge bridge = openPage();

        bridge.jsHandlerCall("{\"method\":\"startRecord\"}");
        // startRecord answers status 1 at once, before any sample has been read.
        assertEquals("window.webview_bridge('startRecord', {\"status\":1})", lastReply());
        // Releases one frame, which the next read fills with 7s.
        frameReady.set(true);
        // String.valueOf keeps the check from throwing while no script has been evaluated yet and
        // the value is null.
        idleUntil(() -> String.valueOf(shadowOf(webView()).getLastEvaluatedJavascript()).contains("record_receive_pcm"));
        // The frame's samples reach the page in pcmData as a list of numbers.
        assertTrue(shadowOf(webView()).getLastEvaluatedJavascript().contains("{\"pcmData\":\"[7, 7, 7,"));
        bridge.jsHandlerCall("{\"method\":\"stopRecord\"}");

        assertEquals("window.webview_bridge('stopRecord', {\"status\":1})", lastReply());
    }

    @Test
    public void startRecordWithoutMicrophonePermissionAnswersZero() {
        // This test grants no RECORD_AUDIO permission, so startRecord answers status 0.
        WebJsBridge bridge = openPage();

        bridge.jsHandlerCall("{\"method\":\"startRecord\"}");

        assertEquals("window.webview_bridge('startRecord', {\"status\":0})", lastReply());
    }
}
