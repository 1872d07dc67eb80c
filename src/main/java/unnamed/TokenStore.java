/*
 * Keeps the access token and the user info, as Gson JSON, in one private SharedPreferences file.
 * Each accessor reopens the file through AppContext, so the application context must be set before
 * the first call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.daldaria.module_comm.entity.response.mine.UserInfoResponse;
import com.google.gson.Gson;

/**
 * description:登录令牌与用户信息的本地存储（SharedPreferences）
 */
public class TokenStore {

    private static final String SP_NAME = "token_store";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_USER_INFO = "user_info";

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private static SharedPreferences sp() {
        return AppContext.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 登录令牌，未登录时为 null
     */
    public static String getAccessToken() {
        return sp().getString(KEY_ACCESS_TOKEN, null);
    }

    /**
     * 保存登录令牌；null 或空串表示退出登录
     */
    public static void saveAccessToken(String accessToken) {
        // putString with null removes the key, so a later getAccessToken returns null. An empty
        // string is stored as is. apply updates memory at once and writes to disk in the
        // background.
        sp().edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    /**
     * 用户信息，未保存时为 null
     */
    public static UserInfoResponse getUserInfo() {
        String json = sp().getString(KEY_USER_INFO, null);
        // A fresh Gson is built on each call. A missing key returns null without parsing.
        return json == null ? null : new Gson().fromJson(json, UserInfoResponse.class);
    }

    /**
     * 保存用户信息；null 清除
     */
    public static void saveUserInfo(UserInfoResponse userInfo) {
        // A null user info removes the key rather than storing the text "null", so getUserInfo
        // then returns null.
        sp().edit().putString(KEY_USER_INFO, userInfo == null ? null : new Gson().toJson(userInfo)).apply();
    }
}
