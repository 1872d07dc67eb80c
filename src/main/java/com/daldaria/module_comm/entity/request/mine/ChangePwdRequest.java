/*
 * Immutable request pairing a new password with a verification code; both are fixed by the
 * constructor and can only be read afterwards.
 */
package com.daldaria.module_comm.entity.request.mine;

/**
 * 修改登录密码（新密码 + 短信验证码）
 */
public class ChangePwdRequest {
    private String password;
    private String code;

    public ChangePwdRequest(String password, String code) {
        this.password = password;
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public String getCode() {
        return code;
    }
}
