/*
 * Holds the server's answer to a version check as plain getters and setters. It covers the product
 * number, current, historical and updated version strings, firmware, remark, a check code, serial
 * numbers, create and modify times and a deleted flag. The class compares nothing itself, so any
 * version comparison has to happen in its callers.
 */
package com.daldaria.module_comm.entity.response.manage;

/**
 * description:检测版本更新
 */
public class CheckVersionResponse {

    /**
     * id : 6
     * proNo : 130000003
     * version : 1.1.1
     * versionHis : 1.1.1
     * firmware : RK3288
     * updatedVersion : 1.1.4-release46a98bd
     * remark : sdsd
     * checkCode : 2
     * serialNumbers :
     * gmtCreate : 2018-07-13 15:31:52
     * gmtModified : 2018-07-13 15:31:52
     * deleted : 1
     */

    private String id;
    /**
     * Kept as a String even though the sample value is all digits, so it has no numeric limit and
     * loses no leading zeros.
     */
    private String proNo;
    private String version;
    private String versionHis;
    private String firmware;
    /**
     * Version fields are free text: the sample updatedVersion carries a suffix after the numbers,
     * so splitting on dots alone does not give clean numbers.
     */
    private String updatedVersion;
    private String remark;
    /**
     * A String, although the sample holds a single digit.
     */
    private String checkCode;
    /**
     * One string, not a list; the sample leaves it empty, and this class does not say how several
     * serial numbers would be joined.
     */
    private String serialNumbers;
    private String gmtCreate;
    private String gmtModified;
    private int deleted;

    public String getCheckCode() {
        return checkCode;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getFirmware() {
        return firmware;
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

    public String getProNo() {
        return proNo;
    }

    public String getRemark() {
        return remark;
    }

    public String getSerialNumbers() {
        return serialNumbers;
    }

    public String getUpdatedVersion() {
        return updatedVersion;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionHis() {
        return versionHis;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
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

    public void setProNo(String proNo) {
        this.proNo = proNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSerialNumbers(String serialNumbers) {
        this.serialNumbers = serialNumbers;
    }

    public void setUpdatedVersion(String updatedVersion) {
        this.updatedVersion = updatedVersion;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionHis(String versionHis) {
        this.versionHis = versionHis;
    }
}
