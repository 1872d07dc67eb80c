/*
 * Converts a JSON string into an object of a reified type with Gson. It yields null rather than
 * throwing on null, empty or malformed input.
 */
package com.iflytek.home.sdk.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException

class JsonExtractor {
    companion object {
        /**
         * 提取json中的字段为对象
         * @param json json格式字符串
         * @param <T> 字段实体
         * @return 字段实体对象
         */
        inline fun <reified T> extractJsonToObject(json: String?): T? {
            try {
                if (TextUtils.isEmpty(json)) {
                    return null
                }
                val gson = Gson()
                // Reified T makes T::class.java available here, but type arguments of a generic T
                // are not kept.
                return gson.fromJson<T>(json, T::class.java)
            } catch (e: JsonParseException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
