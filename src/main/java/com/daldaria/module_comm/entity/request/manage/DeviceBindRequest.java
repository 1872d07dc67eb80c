/*
 * Carries a device serial and a token as a plain two-field bean; both stay null until their
 * setters run.
 */
package com.daldaria.module_comm.entity.request.manage;

/**
 * description:绑定设备的请求类
 */
public class DeviceBindRequest {

    //serial
    private String serial;

    //token
    private String token;

    public String getSerial() {
        return serial;
    }

    public String getToken() {
        return token;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
