/*
 * Gathers the settings of one device rule as a flat bean with one getter and setter per field: the
 * target devices, model and type, a time window or all-day flag, an execution time, the value and
 * switch state to apply, a scene, a comparison flag, a spoken message and the family. Every field
 * here also appears in AirSceneResponse, which adds record fields and holds deviceId as a String
 * instead of an int.
 */
package com.daldaria.module_comm.entity.request.manage;

/**
 * description:设备规则的请求类型
 */
public class DeviceRuleRequest {

    private int deviceId;//                     控制设备Id
    private int deviceRemoteId;//               红外设备Id
    private String model;//                   设备型号
    private String type;//                    设备类型
    /**
     * The AirSceneResponse sample shows times as hour:minute text, such as 00:00; these strings
     * are neither parsed nor checked here.
     */
    private String startTime;//                开始时间
    private String endTime;//                  结束时间
    /**
     * Several settings are ints, and an int that is never set stays 0, so 0 cannot be told apart
     * from a missing value.
     */
    private int temp;//                       修改值
    private int open;//                       设备开关状态
    private int scene;//                      场景
    private int compare;//                    环境参数比较标志位
    private String commandMsg;//               语音播报内容
    /**
     * An int rather than a boolean, so callers pick the numbers; the AirSceneResponse sample uses
     * 1 with a 00:00 to 00:00 window.
     */
    private int allDay;//                     是否全天
    private String exeTime;//                 执行时间
    private int familyId;//                   家庭Id

    public int getAllDay() {
        return allDay;
    }

    public String getCommandMsg() {
        return commandMsg;
    }

    public int getCompare() {
        return compare;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public int getDeviceRemoteId() {
        return deviceRemoteId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExeTime() {
        return exeTime;
    }

    public int getFamilyId() {
        return familyId;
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

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceRemoteId(int deviceRemoteId) {
        this.deviceRemoteId = deviceRemoteId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExeTime(String exeTime) {
        this.exeTime = exeTime;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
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
