// Stand-in for the iFLYHome SDK's JavaScript bridge reply function.
package com.iflytek.home.sdk.webview

interface CallBackFunction {
    fun onCallBack(data: String)
}
