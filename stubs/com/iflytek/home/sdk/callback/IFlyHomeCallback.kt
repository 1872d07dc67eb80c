// Stand-in for the iFLYHome SDK's page callback (the host app opens and closes SDK pages); only the members the SDK's handlers call.
package com.iflytek.home.sdk.callback

interface IFlyHomeCallback {
    fun closePage()

    fun openNewPage(tag: String)

    fun openNewPage(tag: String, params: String?)
}
