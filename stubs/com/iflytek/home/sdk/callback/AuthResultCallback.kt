// Stand-in for the iFLYHome SDK's auth-result callback kept per WebView in IFlyHome.authResultCallbackMap.
package com.iflytek.home.sdk.callback

interface AuthResultCallback {
    fun onSuccess()

    fun onFailed(result: String)
}
