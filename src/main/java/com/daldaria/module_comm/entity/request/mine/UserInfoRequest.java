/*
 * Carries an avatar URL and a nickname for a profile update; either can stay null while the other
 * is changed.
 */
package com.daldaria.module_comm.entity.request.mine;

/**
 * 修改用户信息（头像或昵称）
 */
public class UserInfoRequest {
    private String avatarUrl;
    private String nickName;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
