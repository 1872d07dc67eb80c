// Stand-in for the iFLYHome SDK's payment hook (IFlyHome.payManager), set by the host app.
package com.iflytek.home.sdk.callback

import android.app.Activity

interface PayManager {
    fun payOrder(activity: Activity, tradeNo: String, payChannel: String, deviceId: String)
}
