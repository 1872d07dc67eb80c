/*
 * Starts payment for an order that the page sends, passing the trade number, the pay channel and
 * this handler's device id to the pay manager.
 */
package com.iflytek.home.sdk

import android.app.Activity
import android.webkit.WebView
import com.iflytek.home.sdk.webview.BridgeHandler
import com.iflytek.home.sdk.webview.CallBackFunction
import org.json.JSONObject

internal class PayHandler(private val webView: WebView, private val deviceId: String) :
    BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction) {
        // If trade_data, trade_no or pay_channel is missing, the get calls throw a JSONException.
        JSONObject(data).apply {
            val orderNumber = getJSONObject("trade_data").getString("trade_no")
            val payType = getString("pay_channel")
            // Payment starts only when the WebView's context is an Activity and a pay manager is
            // set; otherwise the request is dropped without any reply.
            if (webView.context is Activity) {
                IFlyHome.payManager?.payOrder(
                    webView.context as Activity,
                    orderNumber,
                    payType,
                    deviceId
                )
            }
        }
    }
}
