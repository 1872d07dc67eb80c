// Stand-in for the app's backend (the REST server that commands the IR hubs): the in-memory state
// it keeps for one run. Only loopback clients ever reach it.
package standin.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All records of the stand-in backend. Every access happens while holding the Store's monitor
 * (the server handles one request at a time against it).
 */
final class Store {

    static final class User {
        int id;
        String mobile;
        String wechatId;
        String passwordSalt;
        String passwordHash;
        String nickName;
        String avatarUrl;
        long rebindAllowedUntil;
        String gmtCreate;
    }

    static final class Session {
        String token;
        int userId;
        long issuedAt;
    }

    static final class SmsCode {
        String code;
        long expiresAt;
    }

    static final class Family {
        int id;
        String name;
        int ownerId;
        String address;
        double latitude;
        double longitude;
        int background = 1;
        String inviteCode;
        String gmtCreate;
        String gmtModified;
        /** member user id -> isAdmin (0/1), in joining order */
        final LinkedHashMap<Integer, Integer> members = new LinkedHashMap<>();
        final List<Room> rooms = new ArrayList<>();
    }

    static final class Room {
        int id;
        int familyId;
        int sort;
        String name;
        String gmtCreate;
        String gmtModified;
    }

    static final class DeviceToken {
        String token;
        int userId;
        int familyId;
        int roomId;
        long expiresAt;
    }

    static final class Product {
        String id;
        String proNo;
        String proName;
        String guideMsg;
        String specification;
        String specUrl;
        String basePic;
        String linkWay;
        List<String> guidePics = new ArrayList<>();
        String firmwareVersion;
        String firmwareRemark;
        String gmtCreate;
    }

    static final class Device {
        int id;
        String serial;
        Product product;
        String name;
        int familyId;
        int roomId;
        int boundBy;
        String version;
        long updateDoneAt;
        int isOnline = 1;
        int isOpen;
        int light = 100;
        int deviceSignal = 4;
        Float temperature;
        Float humidity;
        String connectTime;
        String gmtCreate;
        String gmtModified;
    }

    static final class EquipmentType {
        int id;
        String remoteName;
        String remotePic;
    }

    static final class Remote {
        int id;
        int deviceId;
        int applianceType;
        String controlId;
        String name;
        String brand;
        String gmtCreate;
        String gmtModified;
    }

    static final class HubKey {
        int id;
        int deviceId;
        int button;
        int isOpen;
    }

    static final class KeyAction {
        int id;
        int keyId;
        int remoteId;
        String rawdata;
        String showModel;
        String gmtCreate;
    }

    static final class Rule {
        int id;
        int familyId;
        int deviceId;
        int deviceRemoteId;
        String model;
        String type;
        String startTime;
        String endTime;
        int temp;
        int open;
        int scene;
        int compare;
        String commandMsg;
        int allDay;
        String exeTime;
        String exeResult;
        boolean conditionMet;
        String gmtCreate;
        String gmtModified;
    }

    static final class Command {
        String msgId;
        int deviceId;
        int userId;
        String command;
        String message;
        int status;
        String gmtCreate;
    }

    static final class Reading {
        int id;
        int deviceId;
        float temperature;
        float humidity;
        long time;
    }

    static final class StoredFile {
        String name;
        String contentType;
        byte[] data;
    }

    static final class Feedback {
        int id;
        int userId;
        String content;
        String pics;
        String gmtCreate;
    }

    static final class AppVersion {
        String version;
        String content;
        boolean coerce;
        String fileKey;
    }

    final SecureRandom random = new SecureRandom();
    private int sequence = 1;

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    final Map<String, Integer> iflyosTokens = new LinkedHashMap<>();
    final Map<Integer, Family> families = new LinkedHashMap<>();
    final Map<String, DeviceToken> deviceTokens = new LinkedHashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<Integer, Device> devices = new LinkedHashMap<>();
    final Map<Integer, EquipmentType> equipmentTypes = new LinkedHashMap<>();
    final Map<Integer, Remote> remotes = new LinkedHashMap<>();
    final Map<Integer, HubKey> hubKeys = new LinkedHashMap<>();
    final Map<Integer, KeyAction> keyActions = new LinkedHashMap<>();
    final Map<Integer, Rule> rules = new LinkedHashMap<>();
    final Map<String, Command> commands = new LinkedHashMap<>();
    final List<Reading> readings = new ArrayList<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    final List<Feedback> feedbacks = new ArrayList<>();
    AppVersion appVersion;

    int nextId() {
        return sequence++;
    }

    String randomDigits(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(random.nextInt(10));
        }
        return builder.toString();
    }

    String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    String randomInviteCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                builder.append(letters.charAt(random.nextInt(letters.length())));
            }
            String code = builder.toString();
            boolean used = false;
            for (Family family : families.values()) {
                used |= code.equals(family.inviteCode);
            }
            if (!used) {
                return code;
            }
        }
    }

    static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] out = digest.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }
}
