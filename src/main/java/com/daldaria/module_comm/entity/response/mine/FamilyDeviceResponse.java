/*
 * Holds one device as seen within a family, combining device, remote, family and room identifiers
 * with display fields such as brand, category, proName and proPic. It implements Serializable, and
 * every member is a String or int, so an instance needs nothing extra to be serialized. Each
 * accessor stores or returns one value with no checks.
 */
package com.daldaria.module_comm.entity.response.mine;

import java.io.Serializable;

public class FamilyDeviceResponse implements Serializable {

    private String brand;
    private String category;
    /**
     * controlId is the only identifier kept as a String; the other ids here are ints.
     */
    private String controlId;
    /**
     * deviceId, deviceRemoteId and remoteId are three separate ints. Nothing here links or checks
     * them against each other, and each reads 0 until set.
     */
    private int deviceId;
    private int deviceRemoteId;
    private int deviceSignal;
    private int familyId;
    private String familyName;
    /**
     * h5Url is a String here, whereas ProductResponse types its h5Url as Object.
     */
    private String h5Url;
    /**
     * isAdmin, isOnline and isOpen are plain ints with no meaning enforced, so any int is
     * accepted.
     */
    private int isAdmin;
    private int isOnline;
    private int isOpen;
    private int light;
    private String proName;
    private String proPic;
    private int remoteId;
    /**
     * room holds a name string and roomId a number; they are set separately and can disagree.
     */
    private String room;
    private int roomId;
    /**
     * type defaults to 0 and is not derived from category or any other field.
     */
    private int type;

    public String getBrand() {
        return brand;
    }

    public String getCategory() {
        return category;
    }

    public String getControlId() {
        return controlId;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public int getDeviceRemoteId() {
        return deviceRemoteId;
    }

    public int getDeviceSignal() {
        return deviceSignal;
    }

    public int getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getLight() {
        return light;
    }

    public String getProName() {
        return proName;
    }

    public String getProPic() {
        return proPic;
    }

    public int getRemoteId() {
        return remoteId;
    }

    public String getRoom() {
        return room;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getType() {
        return type;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setControlId(String controlId) {
        this.controlId = controlId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceRemoteId(int deviceRemoteId) {
        this.deviceRemoteId = deviceRemoteId;
    }

    public void setDeviceSignal(int deviceSignal) {
        this.deviceSignal = deviceSignal;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setLight(int light) {
        this.light = light;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setProPic(String proPic) {
        this.proPic = proPic;
    }

    public void setRemoteId(int remoteId) {
        this.remoteId = remoteId;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
