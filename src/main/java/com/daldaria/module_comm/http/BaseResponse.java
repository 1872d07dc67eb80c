/*
 * Generic envelope for every reply. Success is decided by comparing code as a string with
 * SUCCESS_CODE, so any other value fails, including null.
 */
package com.daldaria.module_comm.http;

/**
 * description:服务器统一返回格式 {"code":"00000","message":"...","result":...}
 */
public class BaseResponse<T> {

    /**
     * 成功时的返回码
     */
    public static final String SUCCESS_CODE = "00000";

    private String code;
    private String message;
    private T result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
