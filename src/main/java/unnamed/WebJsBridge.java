package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.iflytek.home.sdk.IFlyHome;
import com.iflytek.home.sdk.callback.IFlyHomeCallback;
import com.iflytek.home.sdk.webview.WebViewWrapper;
import com.daldaria.module_comm.utils.LogUtils;
import com.daldaria.module_main.ui.activity.NormalWebViewActivity;
import com.daldaria.module_main.ui.activity.WebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each constructor sets only one of the two activity fields and leaves the other null. The page's
 * calls are handed to the iFLYOS SDK's handlers through a WebViewWrapper of the page's web view.
 */
public class WebJsBridge {
    private WebViewActivity activity;
    private NormalWebViewActivity normalWebViewActivity;
    private WebViewWrapper webViewWrapper;

    public WebJsBridge(WebViewActivity activity, HomeWebViewBinding homeWebViewBinding) {
        this.activity = activity;
        this.webViewWrapper = createWrapper(activity, homeWebViewBinding.webView);
    }

    @JavascriptInterface
    public void jsHandlerCall(String message) {
        // Called from page JavaScript with a JSON string. The opt* reads give empty or null for
        // absent keys, and malformed JSON is only printed.
        LogUtils.e("web", message);
        try {
            JSONObject jsonObject = new JSONObject(message);
            String method = jsonObject.optString("method");
            JSONObject content = jsonObject.optJSONObject("content");
            JSONObject value = jsonObject.optJSONObject("data");
            webViewWrapper.callHandler(method, value == null ? null : value.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public WebJsBridge(NormalWebViewActivity normalWebView, HomeNormalWebViewBinding homeNormalWebViewBinding) {
        this.normalWebViewActivity = normalWebView;
        this.webViewWrapper = createWrapper(normalWebView, homeNormalWebViewBinding.webView);
    }

    /**
     * closePage finishes the page; openNewPage opens the url the SDK keeps for the tag in a new page.
     */
    private WebViewWrapper createWrapper(final Activity page, WebView webView) {
        return new WebViewWrapper(webView, IFlyHome.INSTANCE.generateTag(), new IFlyHomeCallback() {
            @Override
            public void closePage() {
                page.finish();
            }

            @Override
            public void openNewPage(String tag) {
                openNewPage(tag, null);
            }

            @Override
            public void openNewPage(String tag, String params) {
                ARouter.getInstance().build("/main/normal/view")
                        .withString("url", IFlyHome.INSTANCE.getTagConfigMap().get(tag).getUrl())
                        .navigation(page);
            }
        }, "");
    }

}
