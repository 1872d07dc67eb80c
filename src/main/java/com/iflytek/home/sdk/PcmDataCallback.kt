/*
 * Sends each recorded PCM chunk to the WebView registered under the given tag by calling the
 * page's webview_bridge function.
 */
package com.iflytek.home.sdk

import com.google.gson.JsonObject
import com.iflytek.home.sdk.record.Recorder

internal class PcmDataCallback : Recorder.RecordDataCallback {
    override fun onDataCallback(webViewTag: String, data: ShortArray) {
        // Samples 1, -2 and 3 become the text "[1, -2, 3]" and are then wrapped as {"pcmData":"[1,
        // -2, 3]"}.
        val pcmData = data.toList().toString()
        val jsonObj = JsonObject().apply {
            addProperty("pcmData", pcmData)
        }
        val pcmStr = jsonObj.toString()
        IFlyHome.webViewTagMap[webViewTag]
            ?.evaluateJavascript(
                "window.webview_bridge('record_receive_pcm', $pcmStr)"
            ) { }
    }
}
