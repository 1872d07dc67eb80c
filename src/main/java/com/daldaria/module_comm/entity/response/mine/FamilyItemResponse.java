/*
 * Holds a family summary where nearly every member, including deviceNum, coordinates, rooms and
 * members, is kept as a String; only id, background and type are ints. Values are stored and
 * returned unchanged, so any numeric or list use needs parsing by the caller. Unlike
 * FamilyDetailResponse, this class does not implement Serializable.
 */
package com.daldaria.module_comm.entity.response.mine;

public class FamilyItemResponse {

    /**
     * deviceNum is text, not a count, so a null or non-numeric value must be handled before doing
     * arithmetic.
     */
    private String deviceNum;
    private String gmtCreate;
    private String params;
    /**
     * longitude and latitude are Strings, so an unset position is null rather than 0.0 as in
     * FamilyDetailResponse.
     */
    private String longitude;
    private String inviteCode;
    private String deleted;
    private String address;
    /**
     * rooms and members are single Strings, not lists, and this class does not parse them.
     */
    private String rooms;
    private String name;
    private String memberId;
    private int id;
    private String latitude;
    private String gmtModified;
    private int background;
    private String members;
    /**
     * The explicit 0 equals the int default; type changes only through setType.
     */
    private int type = 0;

    public String getDeviceNum() {
        return deviceNum;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getParams() {
        return params;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getAddress() {
        return address;
    }

    public String getRooms() {
        return rooms;
    }

    public String getName() {
        return name;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public int getBackground() {
        return background;
    }

    public String getMembers() {
        return members;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRooms(String rooms) {
        this.rooms = rooms;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setMembers(String members) {
        this.members = members;
    }

    /**
     * getType and setType sit after the other accessors but behave like them, returning and
     * storing the field directly.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
