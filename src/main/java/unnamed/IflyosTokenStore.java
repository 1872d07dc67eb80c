/*
 * Keeps the iFLYOS token in two places at once: it hands the raw access token to the IFlyHome SDK
 * and stores the whole response as Gson JSON in private SharedPreferences.
 */
package unnamed;

import android.content.Context;

import com.daldaria.module_comm.entity.response.main.IflyosTokenResponse;
import com.google.gson.Gson;
import com.iflytek.home.sdk.IFlyHome;

/**
 * description:iFLYOS 令牌的本地存储（SharedPreferences）
 */
public class IflyosTokenStore {

    private static final String SP_NAME = "token_store";
    private static final String KEY_IFLYOS_TOKEN = "iflyos_token";

    /**
     * 保存 iFLYOS 令牌；null 清除（SDK 持有的令牌随之更新）
     */
    public static void saveIflyosToken(IflyosTokenResponse tokenResponse) {
        IFlyHome.INSTANCE.setCustomToken(tokenResponse == null ? null : tokenResponse.getAccessToken());
        // apply() writes to disk asynchronously, and putString with a null value removes the key.
        AppContext.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_IFLYOS_TOKEN, tokenResponse == null ? null : new Gson().toJson(tokenResponse))
                .apply();
    }
}
