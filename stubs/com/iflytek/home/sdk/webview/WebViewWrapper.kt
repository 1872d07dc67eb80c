// Stand-in for the iFLYHome SDK's WebView wrapper: it registers the SDK's JavaScript bridge handlers
// for one page and runs them by name; replies go back to the page's window.webview_bridge(name, data).
package com.iflytek.home.sdk.webview

import android.webkit.WebView
import com.iflytek.home.sdk.AuthFailHandler
import com.iflytek.home.sdk.AuthSuccessHandler
import com.iflytek.home.sdk.CloseHandler
import com.iflytek.home.sdk.IFlyHome
import com.iflytek.home.sdk.LoginHandler
import com.iflytek.home.sdk.OpenNewPageHandler
import com.iflytek.home.sdk.PayHandler
import com.iflytek.home.sdk.StartRecordHandler
import com.iflytek.home.sdk.StopRecordHandler
import com.iflytek.home.sdk.callback.IFlyHomeCallback

class WebViewWrapper(
    val webView: WebView,
    val tag: String,
    callback: IFlyHomeCallback,
    deviceId: String = ""
) {
    private val handlers: Map<String, BridgeHandler> = mapOf(
        "openLogin" to LoginHandler(callback),
        "authSuccess" to AuthSuccessHandler(this),
        "authFail" to AuthFailHandler(this),
        "closePage" to CloseHandler(callback),
        "openNewPage" to OpenNewPageHandler(callback),
        "pay" to PayHandler(webView, deviceId),
        "startRecord" to StartRecordHandler(webView, tag),
        "stopRecord" to StopRecordHandler()
    )

    init {
        IFlyHome.webViewTagMap[tag] = webView
    }

    /**
     * Runs the handler registered under name with the page's data. Returns false for an unknown name.
     */
    fun callHandler(name: String, data: String?): Boolean {
        val handler = handlers[name] ?: return false
        handler.handler(data, object : CallBackFunction {
            override fun onCallBack(data: String) {
                webView.post {
                    webView.evaluateJavascript("window.webview_bridge('$name', $data)") { }
                }
            }
        })
        return true
    }

    fun release() {
        IFlyHome.webViewTagMap.remove(tag)
        IFlyHome.authResultCallbackMap.remove(webView)
    }
}
