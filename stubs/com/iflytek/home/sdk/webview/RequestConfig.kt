// Stand-in for the iFLYHome SDK's page request config (what a page tag opens).
package com.iflytek.home.sdk.webview

class RequestConfig {
    var type: String? = null
    var url: String? = null
    var sendToken: Boolean = false
}
