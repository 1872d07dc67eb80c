/*
 * Retrofit endpoints for plans: listing, reading, creating, checking and deleting them, plus
 * fetching action types and per-device action tokens. Each method returns an unexecuted Call with
 * a raw string body.
 */
package com.iflytek.home.sdk.api

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path

interface IftttsApi {
  // 创建训练计划
  @POST("/sdk/v1/ifttt/{token}")
  fun addTrainingPlan(@Path(value = "token") token: String?, @Body body: RequestBody): Call<String>

  // 动作令牌检查
  @POST("/sdk/v1/ifttt/check")
  fun checkPlanValid(@Body body: RequestBody): Call<String>

  // 删除计划
  @HTTP(method = "DELETE", path = "/sdk/v1/ifttts", hasBody = true)
  fun deletePlan(@Body body: RequestBody): Call<String>

  // 获取单条计划动作列表详情
  @GET("/sdk/v1/ifttt/actionTypes/{execType}/{actionType}")
  fun getPlanActionType(
    @Path(value = "execType") execType: String,
    @Path(value = "actionType") actionType: String
  ): Call<String>

  // 获取场景联动的动作类型
  @GET("/web/ifttt/actionTypes/{execType}")
  fun getPlanActionTypes(@Path(value = "execType") execType: String): Call<String>

  // 训练计划详情
  @GET("/sdk/v1/ifttts/{token}")
  fun getPlanDetail(@Path(value = "token") token: String): Call<String>

  // 动作令牌获取
  @POST("/sdk/v1/ifttt/actionTypes/{execType}/{actionType}/{iot_device_id}")
  fun getPlanMoreItem(
    @Path(value = "execType") execType: String,
    @Path(value = "actionType") actionType: String,
    @Path(value = "iot_device_id") iotId: String,
    @Body body: RequestBody
  ): Call<String>

  // 获取训练计划列表
  @GET("/sdk/v1/ifttts")
  fun getTrainingPlanList(): Call<String>
}
