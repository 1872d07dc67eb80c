package unnamed;

import android.webkit.JavascriptInterface;

import com.daldaria.module_comm.utils.LogUtils;
import com.daldaria.module_main.ui.activity.NormalWebViewActivity;
import com.daldaria.module_main.ui.activity.WebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each constructor sets only one of the two activity fields and leaves the other null. The binding
 * argument is not kept.
 */
public class WebJsBridge {
    private WebViewActivity activity;
    private NormalWebViewActivity normalWebViewActivity;

    public WebJsBridge(WebViewActivity activity, HomeWebViewBinding homeWebViewBinding) {
        this.activity = activity;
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
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public WebJsBridge(NormalWebViewActivity normalWebView, HomeNormalWebViewBinding homeNormalWebViewBinding) {
        this.normalWebViewActivity = normalWebView;
    }

}
