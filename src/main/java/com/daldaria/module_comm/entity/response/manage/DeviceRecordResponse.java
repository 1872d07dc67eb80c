/*
 * Holds one timestamped reading for a device, with humidity and temperature as float and
 * timestamps and ids as Strings, all set and read through unchecked accessors.
 */
package com.daldaria.module_comm.entity.response.manage;

public class DeviceRecordResponse {

    private String gmtCreate;
    private String gmtModified;
    private String id;
    private int    deleted;
    /**
     * A float keeps about seven significant digits, so a value set here may not print back exactly
     * as given. An unset reading is 0.0 rather than null.
     */
    private float  humidity;
    /**
     * deviceId is stored as a String with no check against any device object.
     */
    private String deviceId;
    private float  temperature;

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getId() {
        return id;
    }

    public int getDeleted() {
        return deleted;
    }

    public float getHumidity() {
        return humidity;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setHumidity(float humidity) {
        this.humidity = humidity;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }
}
