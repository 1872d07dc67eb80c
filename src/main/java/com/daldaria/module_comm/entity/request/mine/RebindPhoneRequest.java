/*
 * Carries the verification code and the new mobile number for a rebind; the setters store the
 * values as given, without checks.
 */
package com.daldaria.module_comm.entity.request.mine;

/**
 * 换绑手机号
 */
public class RebindPhoneRequest {
    private String code;
    private String mobile;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
