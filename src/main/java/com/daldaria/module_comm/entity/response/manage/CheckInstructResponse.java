/*
 * Returns an int status and the raw data captured for an infrared command check; status reads 0
 * until it is set.
 */
package com.daldaria.module_comm.entity.response.manage;

/**
 * description:检测红外设备命令的返回类型
 */
public class CheckInstructResponse {
    private int status;
    private String rawdata;

    public String getRawdata() {
        return rawdata;
    }

    public int getStatus() {
        return status;
    }

    public void setRawdata(String rawdata) {
        this.rawdata = rawdata;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
