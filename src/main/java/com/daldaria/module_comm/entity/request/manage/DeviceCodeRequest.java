/*
 * Mutable request body carrying a command string and a message addressed to one device by its
 * numeric id. It is filled through the setters.
 */
package com.daldaria.module_comm.entity.request.manage;

/**
 * 发送给设备的指令
 */
public class DeviceCodeRequest {
    private String command;
    /**
     * Primitive, so it reads as 0 until setDeviceId is called.
     */
    private int deviceId;
    private String message;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
