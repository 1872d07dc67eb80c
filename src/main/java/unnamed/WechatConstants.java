/*
 * Holds a WeChat app id and two type codes as strings.
 */
package unnamed;

/**
 * WeChat constants.
 */
public final class WechatConstants {

    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID"; //微信appid

    public static final String TYPE_1000 = "1000";

    public static final String TYPE_1001 = "1001";
}
