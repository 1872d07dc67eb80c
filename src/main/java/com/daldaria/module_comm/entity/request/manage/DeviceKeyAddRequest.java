/*
 * Holds the data for adding one device command: a remote id, a key id, raw data and a show model,
 * each with a plain getter and setter.
 */
package com.daldaria.module_comm.entity.request.manage;

/**
 * description:添加设备指令请求
 */
public class DeviceKeyAddRequest {
    /**
     * Int ids default to 0, so a remoteId or keyId that was never set reads back as 0.
     */
    private int remoteId;
    //其他
    private int keyId;
    private String rawdata;
    private String showModel;

    public int getKeyId() {
        return keyId;
    }

    public String getRawdata() {
        return rawdata;
    }

    public int getRemoteId() {
        return remoteId;
    }

    public String getShowModel() {
        return showModel;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public void setRawdata(String rawdata) {
        this.rawdata = rawdata;
    }

    public void setRemoteId(int remoteId) {
        this.remoteId = remoteId;
    }

    public void setShowModel(String showModel) {
        this.showModel = showModel;
    }
}
