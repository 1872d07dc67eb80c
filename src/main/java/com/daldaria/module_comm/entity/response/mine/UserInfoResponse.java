/*
 * Carries the user's profile as the server sends it: a numeric id, mobile number, nickname and
 * avatar URL. A missing id reads as 0, and the other missing fields read as null.
 */
package com.daldaria.module_comm.entity.response.mine;

/**
 * 用户信息
 */
public class UserInfoResponse {
    private int id;
    private String mobile;
    private String nickName;
    private String avatarUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
