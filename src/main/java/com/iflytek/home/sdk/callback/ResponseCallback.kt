/*
 * Receives a Retrofit call's outcome: a String response, or the failure.
 */
package com.iflytek.home.sdk.callback

import retrofit2.Call
import retrofit2.Response

interface ResponseCallback {
    fun onResponse(response: Response<String>)
    fun onFailure(call: Call<String>, t: Throwable)
}
