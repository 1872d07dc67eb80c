/*
 * Declares the payment endpoint as a Retrofit service taking a caller-built body.
 */
package com.iflytek.home.sdk.api

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface TradeApi {
    @POST("/trade/pay")
    fun pay(@Body body: RequestBody): Call<String>
}
