/*
 * Retrofit endpoints for OAuth token requests and logout, with string responses; the caller builds
 * the token request body.
 */
package com.iflytek.home.sdk.api

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {
  @POST("/oauth/token")
  fun authorize(@Body body: RequestBody): Call<String>

  @POST("/logout")
  fun logout(): Call<String>
}
