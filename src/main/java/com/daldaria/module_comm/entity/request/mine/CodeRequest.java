/*
 * Mutable request body holding a single verification code string, null until set.
 */
package com.daldaria.module_comm.entity.request.mine;

/**
 * 短信验证码
 */
public class CodeRequest {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
