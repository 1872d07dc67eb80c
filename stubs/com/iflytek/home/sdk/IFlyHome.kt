// Stand-in for the iFLYHome SDK's entry object, with only the members the app and the SDK's own
// handlers call. Its cloud is the loopback stand-in at the setting "iflyhome.baseUrl"
// (stubs/standin/iflyhome/IFlyHomeCloud.java), which issues and tracks the client auth codes.
package com.iflytek.home.sdk

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import com.iflytek.home.sdk.callback.AuthResultCallback
import com.iflytek.home.sdk.callback.IFlyHomeLoginCallback
import com.iflytek.home.sdk.callback.PayManager
import com.iflytek.home.sdk.callback.ResponseCallback
import com.iflytek.home.sdk.record.Recorder
import com.iflytek.home.sdk.webview.RequestConfig
import java.lang.reflect.Type
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

object IFlyHome {

    const val BASE_URL_SETTING = "iflyhome.baseUrl"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:18080"

    @Volatile
    private var customToken: String? = null

    val authResultCallbackMap: MutableMap<WebView, AuthResultCallback> = ConcurrentHashMap()
    val tagConfigMap: MutableMap<String, RequestConfig> = ConcurrentHashMap()
    val webViewTagMap: MutableMap<String, WebView> = ConcurrentHashMap()
    var payManager: PayManager? = null
    @Volatile
    var recorder: Recorder? = null
    val recordDataCallback: Recorder.RecordDataCallback = PcmDataCallback()

    /**
     * The stand-in needs no set-up: it is ready as soon as it is loaded.
     */
    val isReady: Boolean
        get() = true

    fun setCustomToken(token: String?) {
        customToken = token
    }

    fun getToken(): String? = customToken

    fun generateTag(): String = UUID.randomUUID().toString()

    /**
     * Registers the cloud's login page under a new tag and asks the host to open it.
     */
    fun openLogin(callback: IFlyHomeLoginCallback) {
        val tag = generateTag()
        tagConfigMap[tag] = RequestConfig().apply {
            type = "url"
            url = baseUrl() + "/web/login"
            sendToken = false
        }
        callback.openNewPage(tag)
    }

    fun getClientAuthCode(clientId: String, deviceId: String?, callback: ResponseCallback) {
        api().getClientAuthCode(clientId, deviceId).enqueue(forward(callback))
    }

    fun checkAuthCodeState(authCode: String, callback: ResponseCallback) {
        api().checkAuthCodeState(authCode).enqueue(forward(callback))
    }

    internal fun pushUrl(type: String, id: String): String =
        baseUrl().replaceFirst("http", "ws") + "/sdk/v1/push?type=" + type + "&id=" + id

    private fun baseUrl(): String = System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL)!!.trimEnd('/')

    private fun forward(callback: ResponseCallback) = object : Callback<String> {
        override fun onResponse(call: Call<String>, response: Response<String>) {
            callback.onResponse(response)
        }

        override fun onFailure(call: Call<String>, t: Throwable) {
            callback.onFailure(call, t)
        }
    }

    private var retrofit: Retrofit? = null

    @Synchronized
    private fun api(): AuthCodeApi {
        val url = baseUrl() + "/"
        val current = retrofit
        if (current != null && current.baseUrl().toString() == url) {
            return current.create(AuthCodeApi::class.java)
        }
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = customToken
                val request = if (token.isNullOrEmpty()) chain.request()
                else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
                chain.proceed(request)
            }
            .build()
        val created = Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            // Callbacks come on the main thread, as Retrofit gives them on a device.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(StringConverterFactory)
            .build()
        retrofit = created
        return created.create(AuthCodeApi::class.java)
    }

    private interface AuthCodeApi {
        @FormUrlEncoded
        @POST("/sdk/v1/auth_codes")
        fun getClientAuthCode(@Field("client_id") clientId: String, @Field("device_id") deviceId: String?): Call<String>

        @GET("/sdk/v1/auth_codes/{auth_code}")
        fun checkAuthCodeState(@Path("auth_code") authCode: String): Call<String>
    }

    private object StringConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *>? =
            if (type == String::class.java) Converter<ResponseBody, String> { it.string() } else null
    }
}
