/*
 * Holds one access token string read from a server reply; it is null when the reply lacks it.
 */
package com.daldaria.module_comm.entity.response.main;

/**
 * iFLYOS 令牌
 */
public class IflyosTokenResponse {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
