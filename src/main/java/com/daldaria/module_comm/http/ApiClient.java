/*
 * Builds one shared Retrofit instance over an OkHttp client whose interceptor adds the login token
 * to each outgoing request. Callers get the singleton from getInstance and turn API interfaces
 * into implementations with create; replies are parsed by Gson, and calls can return RxJava 2
 * types. The token is read from TokenStore on every request, so a login or logout takes effect
 * without rebuilding the client.
 */
package com.daldaria.module_comm.http;

import android.text.TextUtils;

import com.daldaria.module_comm.config.AppConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.TokenStore;

/**
 * description:网络请求客户端（Retrofit + OkHttp），每个请求带上登录令牌 x-token
 */
public class ApiClient {

    /**
     * 令牌的请求头名，与网页的 cookie 名相同
     */
    public static final String TOKEN_HEADER = "x-token";
    /**
     * In seconds, applied separately to the connect, read and write phases.
     */
    private static final int DEFAULT_TIMEOUT = 20;

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully built
     * client.
     */
    private static volatile ApiClient instance;
    private final Retrofit retrofit;

    private ApiClient() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder();
                        // Read per request, not when the client is built; an empty token leaves
                        // the header off instead of sending an empty value.
                        String token = getCookieToken();
                        if (!TextUtils.isEmpty(token)) {
                            builder.header(TOKEN_HEADER, token);
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a base URL whose path does not end in a slash, so one is added:
        // host/api becomes host/api/.
        String baseUrl = AppConfig.baseUrl.endsWith("/") ? AppConfig.baseUrl : AppConfig.baseUrl + "/";
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * 创建接口的实现
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * 当前登录令牌（网页 cookie x-token 用），未登录时为空串
     */
    public String getCookieToken() {
        String token = TokenStore.getAccessToken();
        return token == null ? "" : token;
    }
}
