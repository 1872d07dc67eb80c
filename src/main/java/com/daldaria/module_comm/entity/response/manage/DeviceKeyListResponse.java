/*
 * Holds one key entry as eight independent mutable properties with plain getters and setters. It
 * pairs numeric ids (id, keyId, remoteId) with remote name, picture, raw-text and timestamp
 * fields; no value is checked or derived.
 */
package com.daldaria.module_comm.entity.response.manage;

public class DeviceKeyListResponse {

    private String gmtCreate;
    /**
     * rawdata is kept as an opaque String and is never parsed or validated here.
     */
    private String rawdata;
    private String showModel;
    /**
     * The int ids read 0 until set, which cannot be told apart from a real id of 0.
     */
    private int    id;
    private String remoteName;
    private int    keyId;
    private int    remoteId;
    private String remotePic;

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getRawdata() {
        return rawdata;
    }

    public String getShowModel() {
        return showModel;
    }

    public int getId() {
        return id;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public int getKeyId() {
        return keyId;
    }

    public int getRemoteId() {
        return remoteId;
    }

    public String getRemotePic() {
        return remotePic;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setRawdata(String rawdata) {
        this.rawdata = rawdata;
    }

    public void setShowModel(String showModel) {
        this.showModel = showModel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemoteName(String remoteName) {
        this.remoteName = remoteName;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public void setRemoteId(int remoteId) {
        this.remoteId = remoteId;
    }

    public void setRemotePic(String remotePic) {
        this.remotePic = remotePic;
    }
}
