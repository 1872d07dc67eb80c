/*
 * Holds the login reply's token; with default Gson mapping, the snake_case field name is the JSON
 * key.
 */
package com.daldaria.module_comm.entity.response.mine;

/**
 * 登录结果
 */
public class UserTokenResponse {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
