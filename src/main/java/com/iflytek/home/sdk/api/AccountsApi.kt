/*
 * Declares Retrofit endpoints for account, voice and user queries. Each method returns an
 * unexecuted Call that the caller must enqueue or execute. Responses are raw strings, except
 * postKugou, which yields a ResponseBody.
 */
package com.iflytek.home.sdk.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AccountsApi {
  @GET("/sdk/v1/accounts/{type}")
  fun getAccountInfo(@Path("type") type: String): Call<String>

  /**
   * Kept for existing callers; ReplaceWith points to getWebAccounts, which calls /web/accounts
   * instead.
   */
  @Deprecated("", ReplaceWith("getWebAccounts"))
  @GET("/sdk/v1/accounts")
  fun getAccounts(): Call<String>

  @GET("/sdk/v1/liusheng/transform_voices")
  fun getTransformVoices(): Call<String>

  @GET("/web/accounts")
  fun getWebAccounts(): Call<String>

  @POST("/sdk/v1/accounts/kugou")
  fun postKugou(@Body body: RequestBody): Call<ResponseBody>

  @Deprecated("请使用 getUserVipInfo 中的 user_id")
  @GET("/sdk/v1/user")
  fun getUser(): Call<String>

  @Deprecated("请使用 getUserVipInfo")
  @GET("/sdk/v1/user/info")
  fun getUserInfo(): Call<String>

  @GET("/user/vip/info")
  fun getUserVipInfo(): Call<String>

  // 注销
  @POST("/sdk/v1/user/revoke")
  fun revoke(): Call<String>
}
