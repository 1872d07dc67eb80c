/*
 * Names a device by its serial number, plus the button to act on and an open flag, for a device
 * control request.
 */
package com.daldaria.module_comm.entity.request.manage;

/**
 * description:控制设备请求类型
 */
public class DeviceKeyRequest {
    private String serialNumber;
    //其他
    private int button;
    /**
     * An int flag rather than a boolean; it reads 0 until it is set.
     */
    private int isOpen;

    public int getButton() {
        return button;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setButton(int button) {
        this.button = button;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
