/*
 * Opens NormalWebViewActivity through its /main/normal/view route with title, url and
 * specification extras, then inspects the shadow WebView. A url is loaded with an x-token cookie
 * taken from TokenStore, and that cookie is set for the test server's host and not for another
 * host. A specification string is loaded as HTML data instead. The title bar shows the title and
 * its first child finishes the page. The bridge registered as jsCallBack handles the openNewPage
 * and closePage JSON calls.
 */
package com.daldaria.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_main.ui.activity.NormalWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TokenStore;
import unnamed.WebJsBridge;

/**
 * MAIN-M8: the in-app web page: the url with the x-token cookie, or the specification HTML, closed by its back icon;
 * the page's bridge closes the page and opens new pages.
 */
public class WebPageTest extends MainTestBase {

    /** Opens /main/normal/view the way its callers do and answers the page. */
    private static NormalWebViewActivity openPage(String title, String url, String specification) {
        // The app is started first so that the router is ready before navigation; the route's
        // intent is recorded, then built into the activity.
        startApp();
        ARouter.getInstance().build("/main/normal/view").withString("title", title).withString("url", url)
                .withString("specification", specification).navigation();
        return Robolectric.buildActivity(NormalWebViewActivity.class, nextStarted()).setup().get();
    }

    private static WebView webView(NormalWebViewActivity page) {
        return page.findViewById(R.id.web_view);
    }

    @Test
    public void pageLoadsUrlWithTokenCookie() {
        // The token is saved before the page opens, because the cookie must already be present
        // when the url loads.
        TokenStore.saveAccessToken("token-m8");
        String url = server.baseUrl() + "files/page.html";

        NormalWebViewActivity page = openPage("帮助", url, null);

        assertEquals(url, shadowOf(webView(page)).getLastLoadedUrl());
        // The cookie is read back for the exact loaded url, so a cookie set for another path or
        // host would not match.
        assertTrue(CookieManager.getInstance().getCookie(url).contains("x-token=token-m8"));
        TitleView titleBar = page.findViewById(R.id.title_bar);
        // The title bar's children are read by position: index 1 holds the title text and index 0
        // is the back icon.
        assertEquals("帮助", ((TextView) titleBar.getChildAt(1)).getText().toString());
        titleBar.getChildAt(0).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageOfAnotherHostGetsNoTokenCookie() {
        TokenStore.saveAccessToken("token-m8");
        String url = "https://pages.other.example/scanned.html";

        NormalWebViewActivity page = openPage("网页", url, null);

        assertEquals(url, shadowOf(webView(page)).getLastLoadedUrl());
        // String.valueOf turns a missing cookie (null) into the text "null", so the check passes
        // both when there is no cookie and when there are other cookies.
        assertFalse(String.valueOf(CookieManager.getInstance().getCookie(url)).contains("x-token"));
    }

    @Test
    public void specificationShowsHtml() {
        // With url null, only the specification is given, and it must be loaded as data with a
        // base URL rather than as a url.
        NormalWebViewActivity page = openPage("说明书", null, "<p>说明</p>");

        assertEquals("<p>说明</p>", shadowOf(webView(page)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void bridgeClosesAndOpensPages() {
        NormalWebViewActivity page = openPage("网页", server.baseUrl() + "files/a.html", null);
        // The bridge object is fetched by its registered name and called the way page script would
        // call it, with a JSON string.
        WebJsBridge bridge = (WebJsBridge) shadowOf(webView(page)).getJavascriptInterface("jsCallBack");

        // The openNewPage data.url is expected to come out as the url extra of the next started
        // intent.
        bridge.jsHandlerCall("{\"method\":\"openNewPage\",\"data\":{\"url\":\"" + server.baseUrl() + "files/b.html\"}}");
        assertEquals(server.baseUrl() + "files/b.html", nextStarted().getStringExtra("url"));

        bridge.jsHandlerCall("{\"method\":\"closePage\"}");
        assertTrue(page.isFinishing());
    }
}
