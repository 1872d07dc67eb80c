/*
 * Mutable record of one personalized voice, held in thirteen fields with one getter and one setter
 * each. No setter validates its input. toString lists every field on one line.
 */
package com.iflytek.voiceplatform.entities;

/**
 * 用户个性化语音的具体信息，包括名称，发音人code,创建时间等
 */
public class UserVoice {
    private String voiceId;
    /**
     * Stored as an int with no range check, yet toString prints it in quotes like the string ids.
     */
    private int voiceType;
    private String taskId;
    private String batchId;
    private String userId;
    /**
     * Kept separate from voiceName; both are free strings with no format enforced here.
     */
    private String vcn;
    private String voiceName;
    /**
     * Integer training result, which defaults to 0 until set; no accepted values are checked here.
     */
    private int trainRet;
    /**
     * The start and end of the validity window are raw longs that both default to 0, with no check
     * that the start comes before the end.
     */
    private long validStartTime;
    private long validEndTime;
    /**
     * Creation and update times are likewise raw longs, set only through setters and defaulting to
     * 0.
     */
    private long createdTime;
    private long updatedTime;
    /**
     * May stay null, in which case toString prints listenUrl='null'.
     */
    private String listenUrl;

    public String getBatchId() {
        return batchId;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getListenUrl() {
        return listenUrl;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getTrainRet() {
        return trainRet;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public String getUserId() {
        return userId;
    }

    public long getValidEndTime() {
        return validEndTime;
    }

    public long getValidStartTime() {
        return validStartTime;
    }

    public String getVcn() {
        return vcn;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setListenUrl(String listenUrl) {
        this.listenUrl = listenUrl;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTrainRet(int trainRet) {
        this.trainRet = trainRet;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidEndTime(long validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidStartTime(long validStartTime) {
        this.validStartTime = validStartTime;
    }

    public void setVcn(String vcn) {
        this.vcn = vcn;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public void setVoiceType(int voiceType) {
        this.voiceType = voiceType;
    }

    @Override
    public String toString() {
        // Concatenates every field into one line; a null string field prints as the literal word
        // null because Java string concatenation converts null that way.
        return "UserVoice{" +
                "voiceId='" + voiceId + '\'' +
                "voiceType='" + voiceType + '\'' +
                ", taskId='" + taskId + '\'' +
                ", batchId='" + batchId + '\'' +
                ", userId='" + userId + '\'' +
                ", vcn='" + vcn + '\'' +
                ", voiceName='" + voiceName + '\'' +
                ", trainRet=" + trainRet +
                ", validStartTime=" + validStartTime +
                ", validEndTime=" + validEndTime +
                ", createdTime=" + createdTime +
                ", updatedTime=" + updatedTime +
                ", listenUrl='" + listenUrl + '\'' +
                '}';
    }
}
