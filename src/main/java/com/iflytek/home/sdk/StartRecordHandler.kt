/*
 * Starts recording for this page's tag when microphone permission is available, and answers the
 * page with status 1 when recording starts or status 0 when permission is missing.
 */
package com.iflytek.home.sdk

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebView
import com.google.gson.JsonObject
import com.iflytek.home.sdk.record.Recorder
import com.iflytek.home.sdk.webview.BridgeHandler
import com.iflytek.home.sdk.webview.CallBackFunction

internal class StartRecordHandler(
    private val webView: WebView,
    private val webViewTag: String
) : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction) {
        val result = JsonObject()
        // 判断是否有录音权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
            || webView.context.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
            == PackageManager.PERMISSION_GRANTED) {
            // The new recorder is stored in IFlyHome so that a later stop request can reach it,
            // and the shared data callback is attached before recording starts.
            IFlyHome.recorder = Recorder(webViewTag).apply {
                addDataCallback(IFlyHome.recordDataCallback)
                startRecording()
            }
            result.addProperty("status", 1)
            function.onCallBack(result.toString())
        } else {
            result.addProperty("status", 0)
            function.onCallBack(result.toString())
        }
    }
}
