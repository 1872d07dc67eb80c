/*
 * Retrofit endpoints for a user's devices under /sdk/v1/user/devices, where every call except the
 * list is keyed by a deviceId path segment. Updates send a caller-built body with PUT, device
 * actions are bodiless POSTs, and each response comes back as a string.
 */
package com.iflytek.home.sdk.api

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DeviceApi {
  // 获取设备列表
  @GET("/sdk/v1/user/devices")
  fun getUserDevices(): Call<String>

  // 获取设备详情
  @GET("/sdk/v1/user/devices/{deviceId}")
  fun getDeviceDetail(@Path("deviceId") deviceId: String): Call<String>

  // 更新设备属性
  @PUT("/sdk/v1/user/devices/{deviceId}")
  fun updateDeviceInfo(@Path(value = "deviceId") deviceId: String, @Body body: RequestBody): Call<String>

  // 更新设备别名
  @PUT("/sdk/v1/user/devices/{deviceId}/alias")
  fun updateDeviceAlias(@Path(value = "deviceId") deviceId: String, @Body body: RequestBody): Call<String>

  // 设备重启
  @POST("/sdk/v1/user/devices/{deviceId}/reboot")
  fun rebootDevice(@Path("deviceId") deviceId: String): Call<String>

  // 重置配网
  @POST("/sdk/v1/user/devices/{deviceId}/reset_network")
  fun resetNetwork(@Path(value = "deviceId") deviceId: String): Call<String>

  // 删除设备
  @DELETE("/sdk/v1/user/devices/{deviceId}")
  fun deleteDevice(@Path("deviceId") id: String): Call<String>

  // 恢复出厂设置
  @POST("/sdk/v1/user/devices/{deviceId}/restore_factory")
  fun restoreFactory(@Path(value = "deviceId") deviceId: String): Call<String>
}
