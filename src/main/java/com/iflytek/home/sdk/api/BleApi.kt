/*
 * Retrofit endpoints for BLE client and device-code lookups, all returning raw string bodies.
 */
package com.iflytek.home.sdk.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface BleApi {
  @GET("/sdk/v1/ble/client_infos/{client_id}")
  fun getClientInfo(@Path("client_id") clientId: String): Call<String>

  @GET("/sdk/v1/ble/client_infos")
  fun getClientInfos(): Call<String>

  /**
   * Retrofit URL-encodes both values into separate path segments, client_id first and then
   * device_id.
   */
  @GET("/sdk/v1/ble/device_code/{client_id}/{device_id}")
  fun getDeviceCode(
    @Path("client_id") clientId: String,
    @Path("device_id") deviceId: String
  ): Call<String>

  @GET("/sdk/v1/ble/device_confirm/{device_code}")
  fun getDeviceConfirm(@Path("device_code") deviceCode: String): Call<String>

}
