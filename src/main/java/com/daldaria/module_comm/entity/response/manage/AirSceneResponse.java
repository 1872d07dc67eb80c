/*
 * Holds one rule record returned by the server. It has the same settings as DeviceRuleRequest plus
 * the record id, a deleted flag, create and modify times, an execution result and a repeat flag.
 * It implements Serializable, so a whole record can be put into a Bundle or an Intent extra.
 */
package com.daldaria.module_comm.entity.response.manage;

import java.io.Serializable;

public class AirSceneResponse implements Serializable{

    /**
     * id : 4
     * familyId : 520
     * deviceId : 000
     * deviceRemoteId : 0
     * model : quitHome
     * type : timing
     * startTime : 00:00
     * endTime : 00:00
     * temp : 0
     * open : 0
     * scene : 0
     * compare : 0
     * commandMsg :
     * deleted : 1
     * gmtCreate : 2018-09-17 09:30:04
     * gmtModified : 2018-09-17 09:30:04
     * exeResult :
     * isRepeat : 0
     * allDay : 1
     * exeTime : 11:11
     */

    private String id;
    private int familyId;
    /**
     * A String here rather than an int as in DeviceRuleRequest, so a value like the sample's 000
     * keeps its leading zeros.
     */
    private String deviceId;
    private int deviceRemoteId;
    private String model;
    private String type;
    private String startTime;
    private String endTime;
    /**
     * The sample's zeros for temp, open, scene and compare look the same as ints that were never
     * filled in.
     */
    private int temp;
    private int open;
    private int scene;
    private int compare;
    private String commandMsg;
    /**
     * An int flag whose meaning this class does not define; the sample record carries 1.
     */
    private int deleted;
    /**
     * Create and modify times are kept as text in year-month-day hour:minute:second form, as in
     * the sample, and are never parsed here.
     */
    private String gmtCreate;
    private String gmtModified;
    /**
     * Empty in the sample; it stays null unless it is set.
     */
    private String exeResult;
    /**
     * An int flag with no counterpart in DeviceRuleRequest.
     */
    private int isRepeat;
    private int allDay;
    /**
     * Holds a single hour:minute time, separate from the startTime to endTime window; the sample
     * pairs exeTime 11:11 with a 00:00 to 00:00 window and allDay 1.
     */
    private String exeTime;

    public int getAllDay() {
        return allDay;
    }

    public String getCommandMsg() {
        return commandMsg;
    }

    public int getCompare() {
        return compare;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDeviceRemoteId() {
        return deviceRemoteId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExeResult() {
        return exeResult;
    }

    public String getExeTime() {
        return exeTime;
    }

    public int getFamilyId() {
        return familyId;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getId() {
        return id;
    }

    public int getIsRepeat() {
        return isRepeat;
    }

    public String getModel() {
        return model;
    }

    public int getOpen() {
        return open;
    }

    public int getScene() {
        return scene;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTemp() {
        return temp;
    }

    public String getType() {
        return type;
    }

    public void setAllDay(int allDay) {
        this.allDay = allDay;
    }

    public void setCommandMsg(String commandMsg) {
        this.commandMsg = commandMsg;
    }

    public void setCompare(int compare) {
        this.compare = compare;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceRemoteId(int deviceRemoteId) {
        this.deviceRemoteId = deviceRemoteId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExeResult(String exeResult) {
        this.exeResult = exeResult;
    }

    public void setExeTime(String exeTime) {
        this.exeTime = exeTime;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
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

    public void setIsRepeat(int isRepeat) {
        this.isRepeat = isRepeat;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public void setType(String type) {
        this.type = type;
    }
}
