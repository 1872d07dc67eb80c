// Stand-in for the iFLYHome SDK's login callback; only the members LoginHandler implements.
package com.iflytek.home.sdk.callback

interface IFlyHomeLoginCallback {
    fun openNewPage(tag: String): Boolean

    fun onLoginSuccess()

    fun onLoginFailed(errorCode: Int, throwable: Throwable?)
}
