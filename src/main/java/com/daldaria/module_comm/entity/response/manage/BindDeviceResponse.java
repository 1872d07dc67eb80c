/*
 * Holds what the server returns after binding a device: its numeric id, display name and picture
 * string. The id is an int, so a missing value reads as 0.
 */
package com.daldaria.module_comm.entity.response.manage;

/**
 * 绑定设备的结果
 */
public class BindDeviceResponse {
    private int deviceId;
    private String deviceName;
    private String basePic;

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getBasePic() {
        return basePic;
    }

    public void setBasePic(String basePic) {
        this.basePic = basePic;
    }
}
