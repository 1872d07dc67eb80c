/*
 * Carries the five string fields that the comment table lists for binding an infrared device to
 * the cloud: the device, control box and remote ids, plus a name and a brand.
 */
package com.daldaria.module_comm.entity.request.manage;

/**
 * description:绑定红外设备到云端
 */
public class RemoteBindRequest {

//    deviceId    string 是    设备ID
//    controlId   string 是    控制盒ID
//    remoteId    string 是    设备ID
//    name    string 是    设备名称
//    brand    string 是    设备品牌

    private String deviceId;

    private String controlId;

    /**
     * Held as a String here, whereas ControlRemoteResponse holds remoteId as an int.
     */
    private String remoteId;

    private String name;

    private String brand;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setControlId(String controlId) {
        this.controlId = controlId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getControlId() {
        return controlId;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public String getName() {
        return name;
    }

    public String getBrand() {
        return brand;
    }
}
