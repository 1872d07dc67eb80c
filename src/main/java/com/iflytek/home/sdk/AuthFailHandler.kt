/*
 * Forwards a failed-authorization message from the page to the callback registered for this
 * wrapper's WebView.
 */
package com.iflytek.home.sdk

import com.google.gson.JsonParser
import com.iflytek.home.sdk.webview.BridgeHandler
import com.iflytek.home.sdk.webview.CallBackFunction
import com.iflytek.home.sdk.webview.WebViewWrapper

internal class AuthFailHandler(private val wrapper: WebViewWrapper) : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction) {
        // The data must parse as a JSON object, and nothing happens when no callback is
        // registered.
        IFlyHome.authResultCallbackMap[wrapper.webView]
            ?.onFailed(JsonParser().parse(data).asJsonObject.toString())
    }
}
