/*
 * Pairs a device id with the room id it should move to; both ints read 0 until they are set.
 */
package com.daldaria.module_comm.entity.request.manage;

/**
 * description:更改房间设置的请求类型
 */
public class DeviceRoomRequest {

    private int deviceId;
    private int roomId;

    public int getDeviceId() {
        return deviceId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}
