/*
 * Mutable request body keyed by a string id that carries either a device name or a plain name.
 * Whichever field is never set stays null.
 */
package com.daldaria.module_comm.entity.request.manage;

/**
 * 设备改名（deviceName）/ 遥控器改名（name）
 */
public class DeviceRenameRequest {
    private String id;
    private String deviceName;
    /**
     * Independent of deviceName; both may be set at once.
     */
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
