/*
 * Holds one device's data as a flat set of mutable properties, each read and written through its
 * own getter and setter with no checks, conversion or side effects. Readings such as humidity and
 * temperature are kept as text, status values such as isOnline and isOpen are plain ints, and
 * several members are typed Object, so callers must parse or cast them. No call order is needed:
 * an unset int reads as 0 and an unset reference reads as null.
 */
package com.daldaria.module_comm.entity.response.manage;

public class DeviceDataResponse {

    /**
     * Kept as text, not a number, unlike the float humidity in DeviceRecordResponse. Numeric use
     * needs parsing, and the caller must handle a null or non-numeric value.
     */
    private String humidity;
    private String deviceName;
    private String roomName;
    private String gmtCreate;
    /**
     * Primitive int: a value never set reads 0, the same as an explicit 0, so absence cannot be
     * detected. The same holds for every int member here.
     */
    private int isUpdate;
    private String agentId;
    private String familyName;
    /**
     * Any int is accepted; this class gives the values no meaning and filters nothing on them.
     */
    private int deleted;
    /**
     * Typed Object, like variableParameter, systemType, simCode and netType, so it may hold null
     * or any type. Check the runtime type before casting.
     */
    private Object machinaryCode;
    private String version;
    private int isOpen;
    /**
     * deviceSignal and light are plain ints with no range enforced here.
     */
    private int deviceSignal;
    private String gmtModified;
    private String memberId;
    private String serialNumber;
    private String specUrl;
    /**
     * roomId is stored apart from roomName, and familyName is stored with no family id; nothing
     * keeps these in step.
     */
    private int roomId;
    private String proPic;
    private Object variableParameter;
    private int isOnline;
    private Object systemType;
    private int light;
    private String specification;
    private Object simCode;
    /**
     * Kept as text like humidity, so the same parsing rule applies.
     */
    private String temperature;
    private String connectTime;
    private String proNo;
    /**
     * The record id is a String here, whereas roomId is an int.
     */
    private String id;
    private Object netType;

    public String getHumidity() {
        return humidity;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public int getDeleted() {
        return deleted;
    }

    /**
     * Returns the stored reference unchanged; the caller must cast it to use it.
     */
    public Object getMachinaryCode() {
        return machinaryCode;
    }

    public String getVersion() {
        return version;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getDeviceSignal() {
        return deviceSignal;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSpecUrl() {
        return specUrl;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getProPic() {
        return proPic;
    }

    public Object getVariableParameter() {
        return variableParameter;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public Object getSystemType() {
        return systemType;
    }

    public int getLight() {
        return light;
    }

    public String getSpecification() {
        return specification;
    }

    public Object getSimCode() {
        return simCode;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getConnectTime() {
        return connectTime;
    }

    public String getProNo() {
        return proNo;
    }

    public String getId() {
        return id;
    }

    public Object getNetType() {
        return netType;
    }

    /**
     * Stores the given String as is; an empty or null value is kept without complaint.
     */
    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setMachinaryCode(Object machinaryCode) {
        this.machinaryCode = machinaryCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setDeviceSignal(int deviceSignal) {
        this.deviceSignal = deviceSignal;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSpecUrl(String specUrl) {
        this.specUrl = specUrl;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setProPic(String proPic) {
        this.proPic = proPic;
    }

    public void setVariableParameter(Object variableParameter) {
        this.variableParameter = variableParameter;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setSystemType(Object systemType) {
        this.systemType = systemType;
    }

    public void setLight(int light) {
        this.light = light;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setSimCode(Object simCode) {
        this.simCode = simCode;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setConnectTime(String connectTime) {
        this.connectTime = connectTime;
    }

    public void setProNo(String proNo) {
        this.proNo = proNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNetType(Object netType) {
        this.netType = netType;
    }
}
