/*
 * Creates a new tag and stores a URL request config under it from the page's data, then asks the
 * host to open a page for that tag.
 */
package com.iflytek.home.sdk

import com.iflytek.home.sdk.callback.IFlyHomeCallback
import com.iflytek.home.sdk.webview.BridgeHandler
import com.iflytek.home.sdk.webview.CallBackFunction
import com.iflytek.home.sdk.webview.RequestConfig
import org.json.JSONObject

internal class OpenNewPageHandler(private val callback: IFlyHomeCallback) : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction) {
        val webViewTag = IFlyHome.generateTag()
        val info = JSONObject(data)
        IFlyHome.tagConfigMap[webViewTag] = RequestConfig().apply {
            type = "url"
            // A missing url becomes an empty string and a missing sendToken becomes false; the
            // sendToken key is taken from the property's own name.
            url = info.optString("url")
            sendToken = info.optBoolean(RequestConfig::sendToken.name)
        }
        // Options are passed only when the data has noBack, so {"noBack":1} gives the string
        // {"noBack":1}; without noBack the argument is null.
        callback.openNewPage(webViewTag, info.takeIf { it.has("noBack") }?.let {
            JSONObject().apply {
                put("noBack", it.optInt("noBack"))
            }
        }?.toString())
    }
}
