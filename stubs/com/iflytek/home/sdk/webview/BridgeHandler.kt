// Stand-in for the iFLYHome SDK's JavaScript bridge handler type.
package com.iflytek.home.sdk.webview

interface BridgeHandler {
    fun handler(data: String?, function: CallBackFunction)
}
