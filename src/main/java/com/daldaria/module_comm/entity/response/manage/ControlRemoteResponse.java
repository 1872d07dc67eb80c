/*
 * Holds one infrared remote as the server lists it, with a getter and setter for each field. The
 * fields are its control box, type, brand, remote id, name, picture, on state, temperature,
 * humidity, light, scene ids and record times.
 */
package com.daldaria.module_comm.entity.response.manage;

import java.util.List;

public class ControlRemoteResponse {

    /**
     * controlId : 130000003
     * type : 2
     * brand : 红外品牌
     * remoteId : 7
     * name : 修改过的名字
     * remotePic :
     * isOpen : 1
     * temperature :
     * humidity :
     * light : 0
     * gmtCreate : 2018-09-17 11:11:11
     * gmtModified : 2018-12-04 06:35:36
     * scenes : [1]
     * deleted : 0
     */

    private String controlId;
    private String brand;
    private String remotePic;
    /**
     * Temperature and humidity are text and are empty in the sample, so they may hold no number at
     * all; check them before parsing.
     */
    private String temperature;
    private String humidity;
    private String gmtCreate;
    private String gmtModified;
    /**
     * deviceId and id do not appear in the sample block; as ints, they read 0 whenever they are
     * not set.
     */
    private int deviceId;
    private int type;
    /**
     * An int here, whereas RemoteBindRequest holds remoteId as a String.
     */
    private int remoteId;
    private String name;
    /**
     * isOpen and light are int flags, not booleans; the sample has isOpen 1 and light 0.
     */
    private int isOpen;
    private int light;
    private int deleted;
    private int id;
    /**
     * Scene ids as boxed Integers; the sample holds one scene, 1. The setter and getScenes share
     * the same list reference, so changes made through getScenes show up in this object.
     */
    private List<Integer> scenes;

    public String getBrand() {
        return brand;
    }

    public String getControlId() {
        return controlId;
    }

    public int getDeleted() {
        return deleted;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getHumidity() {
        return humidity;
    }

    public int getId() {
        return id;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getLight() {
        return light;
    }

    public String getName() {
        return name;
    }

    public int getRemoteId() {
        return remoteId;
    }

    public String getRemotePic() {
        return remotePic;
    }

    public List<Integer> getScenes() {
        return scenes;
    }

    public String getTemperature() {
        return temperature;
    }

    public int getType() {
        return type;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setControlId(String controlId) {
        this.controlId = controlId;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setLight(int light) {
        this.light = light;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemoteId(int remoteId) {
        this.remoteId = remoteId;
    }

    public void setRemotePic(String remotePic) {
        this.remotePic = remotePic;
    }

    public void setScenes(List<Integer> scenes) {
        this.scenes = scenes;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setType(int type) {
        this.type = type;
    }
}
