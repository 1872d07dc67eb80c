// Stand-in for the app's backend: accounts — SMS codes (printed to the log), oauth/token by SMS
// code, password or WeChat code, logout, members/me and the member settings (nickname, avatar, password,
// phone rebinding, account cancel).
package standin.server;

import java.util.ArrayList;
import java.util.Map;

import static standin.server.StandInServer.error;
import static standin.server.StandInServer.map;

final class Accounts {

    private static final long SMS_VALID_MILLIS = 5 * 60 * 1000L;
    private static final long RECENT_SMS_LOGIN_MILLIS = 10 * 60 * 1000L;
    private static final long TOKEN_LIFETIME_SECONDS = 30L * 24 * 3600;

    private final StandInServer server;
    private final Store store;

    Accounts(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        String a = "eage-auth/";
        String m = "serve-user/app-api/v1/members";
        server.route("POST", a + "sms-code", this::sendSmsCode);
        server.route("POST", a + "oauth/token", this::issueToken);
        server.route("DELETE", a + "oauth/logout", this::logout);
        server.route("GET", m + "/me", r -> userInfo(r.user()));
        server.route("PUT", m, this::updateUser);
        server.route("PUT", m + "/modify", this::changePassword);
        server.route("PUT", m + "/modify/{password}", this::setPassword);
        server.route("PUT", m + "/rebind/send", this::rebindCheckOld);
        server.route("PUT", m + "/rebind", this::rebindToNew);
        server.route("PUT", m + "/bindMobile", this::bindMobile);
        server.route("DELETE", m + "/cancel", this::cancel);
        server.route("GET", "user/info", this::tokenInfo);
    }

    String lastSmsCode(String phone) {
        synchronized (store) {
            Store.SmsCode code = store.smsCodes.get(phone);
            return code == null ? null : code.code;
        }
    }

    private Object sendSmsCode(Request request) throws StandInServer.ApiError {
        Map<String, String> form = request.form();
        String phone = form.get("phoneNumber") != null ? form.get("phoneNumber") : form.get("mobile");
        if (phone == null || !phone.trim().matches("1\\d{10}")) {
            throw error("A0151", "手机号格式不正确");
        }
        Store.SmsCode code = new Store.SmsCode();
        code.code = store.randomDigits(6);
        code.expiresAt = System.currentTimeMillis() + SMS_VALID_MILLIS;
        store.smsCodes.put(phone.trim(), code);
        server.log("SMS to " + phone.trim() + ": 验证码 " + code.code + "，5分钟内有效");
        return null;
    }

    /** Checks and uses up the code last sent to this phone. */
    void useSmsCode(String phone, String code) throws StandInServer.ApiError {
        Store.SmsCode sent = phone == null ? null : store.smsCodes.get(phone);
        if (sent == null || code == null || !sent.code.equals(code.trim())) {
            throw error("A0240", "验证码错误");
        }
        store.smsCodes.remove(phone);
        if (sent.expiresAt < System.currentTimeMillis()) {
            throw error("A0241", "验证码已过期");
        }
    }

    private Store.User findByMobile(String mobile) {
        for (Store.User user : store.users.values()) {
            if (mobile != null && mobile.equals(user.mobile)) {
                return user;
            }
        }
        return null;
    }

    /** A new member with this nickname, stored and logged as registered for {@code account}. */
    private Store.User register(String nickName, String account) {
        Store.User user = new Store.User();
        user.id = store.nextId();
        user.nickName = nickName;
        user.gmtCreate = Store.now();
        store.users.put(user.id, user);
        server.log("registered member " + user.id + " for " + account);
        return user;
    }

    private Object issueToken(Request request) throws StandInServer.ApiError {
        Map<String, String> form = request.form();
        String grantType = form.get("grant_type");
        Store.User user;
        if ("sms_code".equals(grantType)) {
            String mobile = form.get("mobile") == null ? null : form.get("mobile").trim();
            useSmsCode(mobile, form.get("code"));
            user = findByMobile(mobile);
            if (user == null) {
                user = register("用户" + mobile.substring(mobile.length() - 4), mobile);
                user.mobile = mobile;
            }
        } else if ("password".equals(grantType)) {
            user = findByMobile(form.get("username") == null ? null : form.get("username").trim());
            String password = form.get("password");
            if (user == null || user.passwordHash == null || password == null
                    || !user.passwordHash.equals(Store.hash(user.passwordSalt, password))) {
                throw error("A0210", "用户名或密码错误");
            }
        } else if ("wechat".equals(grantType)) {
            // No WeChat to trade the code with here: the code stands for the WeChat account.
            String wechatId = form.get("code") == null ? "" : form.get("code").trim();
            if (wechatId.isEmpty()) {
                throw error("A0240", "微信授权失败");
            }
            user = null;
            for (Store.User known : store.users.values()) {
                if (wechatId.equals(known.wechatId)) {
                    user = known;
                }
            }
            if (user == null) {
                user = register("微信用户", "a WeChat account");
                user.wechatId = wechatId;
            }
        } else {
            throw error("A0400", "不支持的授权方式");
        }
        Store.Session session = new Store.Session();
        session.token = store.randomToken();
        session.userId = user.id;
        session.issuedAt = System.currentTimeMillis();
        store.sessions.put(session.token, session);
        return tokenResult(session);
    }

    private Map<String, Object> tokenResult(Store.Session session) {
        long left = TOKEN_LIFETIME_SECONDS - (System.currentTimeMillis() - session.issuedAt) / 1000;
        return map("access_token", session.token, "token_type", "bearer", "expires_in", left);
    }

    private Object tokenInfo(Request request) throws StandInServer.ApiError {
        return tokenResult(request.session());
    }

    private Object logout(Request request) throws StandInServer.ApiError {
        store.sessions.remove(request.session().token);
        return "已退出登录";
    }

    Map<String, Object> userInfo(Store.User user) {
        return map("id", user.id, "mobile", user.mobile, "nickName", user.nickName, "avatarUrl", user.avatarUrl);
    }

    private Object updateUser(Request request) throws StandInServer.ApiError {
        Store.User user = request.user();
        String nickName = request.string("nickName");
        String avatarUrl = request.string("avatarUrl");
        if (nickName == null && avatarUrl == null) {
            throw error("A0400", "没有要修改的内容");
        }
        if (nickName != null) {
            user.nickName = nickName.trim();
        }
        if (avatarUrl != null) {
            user.avatarUrl = avatarUrl;
        }
        return null;
    }

    private void storePassword(Store.User user, String password) throws StandInServer.ApiError {
        if (password == null || password.length() < 6) {
            throw error("A0122", "密码至少6位");
        }
        user.passwordSalt = store.randomToken();
        user.passwordHash = Store.hash(user.passwordSalt, password);
    }

    /** members/modify/{password}: sets the password of the signed-in member. */
    private Object setPassword(Request request) throws StandInServer.ApiError {
        storePassword(request.user(), request.path(0));
        return null;
    }

    /** members/modify {password, code}: the code is the one last sent to the member's phone. */
    private Object changePassword(Request request) throws StandInServer.ApiError {
        Store.User user = request.user();
        useSmsCode(user.mobile, request.string("code"));
        storePassword(user, request.string("password"));
        return null;
    }

    /** rebind/send {code, mobile}: proves the member still holds the current phone. */
    private Object rebindCheckOld(Request request) throws StandInServer.ApiError {
        Store.User user = request.user();
        String mobile = request.string("mobile");
        if (user.mobile == null || !user.mobile.equals(mobile)) {
            throw error("A0402", "手机号与当前账号不一致");
        }
        useSmsCode(user.mobile, request.string("code"));
        user.rebindAllowedUntil = System.currentTimeMillis() + RECENT_SMS_LOGIN_MILLIS;
        return null;
    }

    /** rebind {code, mobile}: moves the account to the new phone after rebind/send. */
    private Object rebindToNew(Request request) throws StandInServer.ApiError {
        Store.User user = request.user();
        if (user.rebindAllowedUntil < System.currentTimeMillis()) {
            throw error("A0300", "请先验证原手机号");
        }
        String mobile = request.requiredString("mobile");
        Store.User owner = findByMobile(mobile);
        if (owner != null && owner != user) {
            throw error("A0111", "该手机号已被其他账号使用");
        }
        useSmsCode(mobile, request.string("code"));
        user.mobile = mobile;
        user.rebindAllowedUntil = 0;
        return null;
    }

    /**
     * bindMobile {mobile, code}: gives a signed-in member without a phone this phone, and answers a
     * one-time login code for the phone's account.
     */
    private Object bindMobile(Request request) throws StandInServer.ApiError {
        Store.User user = request.user();
        String mobile = request.requiredString("mobile");
        useSmsCode(mobile, request.string("code"));
        if (findByMobile(mobile) == null) {
            if (user.mobile != null) {
                throw error("A0112", "账号已绑定手机号");
            }
            user.mobile = mobile;
        }
        Store.SmsCode login = new Store.SmsCode();
        login.code = store.randomDigits(6);
        login.expiresAt = System.currentTimeMillis() + SMS_VALID_MILLIS;
        store.smsCodes.put(mobile, login);
        return login.code;
    }

    /** cancel {code}: deletes the account, its families and its memberships. */
    private Object cancel(Request request) throws StandInServer.ApiError {
        Store.User user = request.user();
        useSmsCode(user.mobile, request.string("code"));
        for (Store.Family family : new ArrayList<>(store.families.values())) {
            if (family.ownerId == user.id) {
                server.families.deleteFamily(family);
            } else {
                family.members.remove(user.id);
            }
        }
        store.sessions.values().removeIf(session -> session.userId == user.id);
        store.iflyosTokens.values().removeIf(id -> id == user.id);
        store.users.remove(user.id);
        return null;
    }
}
