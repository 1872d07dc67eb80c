/*
 * Carries the room id and the family id that a device token is requested for; both ints read 0
 * until they are set.
 */
package com.daldaria.module_comm.entity.request.manage;

/**
 * description:设备token的请求类型
 */
public class DeviceTokenRequest {
    private int roomId;
    private int familyId;

    public int getFamilyId() {
        return familyId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}
