/*
 * An immutable room-name item: the name is fixed at construction and has no setter.
 */
package com.daldaria.module_comm.entity.response.mine;

/**
 * 创建家庭时可选的房间
 */
public class FamilyRoomEntity {
    private String roomName;

    public FamilyRoomEntity(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomName() {
        return roomName;
    }
}
