/*
 * Declares Retrofit setup and creation of typed API implementations from interface classes.
 */
package com.iflytek.home.sdk.client

interface Client {
    /**
     * 初始化retrofit
     */
    fun initRetrofit()

    /**
     * 根据需要处理的业务创建相应业务api的retrofit接口
     */
    fun <T : Any> createApi(clazz: Class<out T>): T
}
