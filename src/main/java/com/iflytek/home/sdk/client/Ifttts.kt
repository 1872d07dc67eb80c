/*
 * Declares asynchronous training-plan operations: listing, adding, deleting, fetching detail,
 * looking up action types and more-items, and checking plan text. Each operation takes its inputs
 * plus a ResponseCallback and returns nothing. Results therefore arrive only through onResponse or
 * onFailure, not as return values.
 */
package com.iflytek.home.sdk.client

import com.iflytek.home.sdk.api.IftttsApi
import com.iflytek.home.sdk.callback.ResponseCallback

/**
 * 训练计划服务
 */
interface Ifttts {
    /**
     * May return null, so callers must check it before using the API directly.
     */
    fun getIftttsApi(): IftttsApi?


    /**
     * 根据iotId获取计划项的底部更多
     */
    fun getPlanMoreItem(
        execType: String,
        actionType: String,
        iotId: String,
        body: String,
        callback: ResponseCallback
    )

    /**
     * 查询训练计划-训练计划列表
     */
    fun getTrainingPlanList(callback: ResponseCallback)

    /**
     * 添加训练计划
     * @param token
     */
    fun addTrainingPlan(token: String?, body: String,callback: ResponseCallback)

    /**
     * 删除训練計劃
     * @param tokens
     */
    fun deletePlan(tokens: List<String>,callback: ResponseCallback)

    /**
     * 查询具体的训练计划
     * @param token
     */
    fun getPlanDetail(token: String,callback: ResponseCallback)

    /**
     * 查询计划项下拉列表
     * @param execType
     * @param actionType
     */
    fun getPlanActionType(execType: String,actionType: String,callback: ResponseCallback)

    /**
     * 查询计划项types
     * @param execType
     */
    fun getPlanActionTypes(execType: String,callback: ResponseCallback)

    /**
     * 训练计划校验
     * @param text
     */
    fun checkPlanValid(text: String,callback: ResponseCallback)
}
