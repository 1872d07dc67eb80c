// Stand-in for the app's backend: IR hubs — products, pairing tokens and binding by serial, device
// data, rename, move, unbind, firmware check and update, IR remotes under a hub, the hub's physical
// keys and their actions, rules (scenes, timers), command/send and command/check, and the
// temperature/humidity records the hub reports.
package standin.server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static standin.server.StandInServer.error;
import static standin.server.StandInServer.map;
import static standin.server.StandInServer.notFound;

final class Devices {

    private static final long DEVICE_TOKEN_MILLIS = 10 * 60 * 1000L;
    private static final long FIRMWARE_UPDATE_MILLIS = 2000L;

    private final StandInServer server;
    private final Store store;

    Devices(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        seed();
        String u = "serve-user/app-api/v1/family/";
        String c = "serve-connect/app-api/v1/";
        server.route("POST", u + "deviceToken", this::deviceToken);
        server.route("GET", u + "device", r -> familyDevices(r, null, null));
        server.route("GET", u + "device/{familyId}", r -> familyDevices(r, r.pathInt(0), r.queryInt("roomId")));
        server.route("DELETE", u + "device", this::unbindDevice);
        server.route("PUT", u + "deviceRoom", this::moveDevice);
        server.route("POST", u + "device/rule", this::saveRule);
        server.route("GET", c + "product", this::products);
        server.route("POST", c + "device/bind", this::bind);
        server.route("PUT", c + "device/name", this::renameDevice);
        server.route("GET", c + "device/{id}", r -> deviceData(memberDevice(r, r.pathInt(0))));
        server.route("GET", c + "device/checkVersion/{deviceId}", this::checkVersion);
        server.route("PUT", c + "device/updateVersion/{deviceId}", this::updateVersion);
        server.route("GET", c + "device/remote", r -> equipmentTypes());
        server.route("POST", c + "device/remote", this::bindRemote);
        server.route("PUT", c + "device/remote", this::renameRemote);
        server.route("GET", c + "device/remote/{deviceId}", this::hubRemotes);
        server.route("DELETE", c + "device/remote/{id}", this::deleteRemote);
        server.route("GET", c + "device/key", this::hubKeys);
        server.route("POST", c + "device/key", this::switchKey);
        server.route("GET", c + "device/key/{keyId}", this::keyActions);
        server.route("POST", c + "device/key/add", this::addKeyAction);
        server.route("DELETE", c + "device/key/{keyCodeId}", this::deleteKeyAction);
        server.route("GET", c + "device/rule", this::rules);
        server.route("POST", c + "command/send", this::sendCommand);
        server.route("GET", c + "command/check", this::checkCommand);
        server.route("GET", c + "device/device/record", this::records);
    }

    /** The product list and appliance types: data the app can't create itself. */
    private void seed() {
        String pic = server.appService.addSeedFile("hub.png", "image/png", AppService.PNG);
        Store.Product hub = new Store.Product();
        hub.id = String.valueOf(store.nextId());
        hub.proNo = "IRHUB01";
        hub.proName = "红外遥控中枢";
        hub.guideMsg = "接通电源，长按设备按键5秒，指示灯快闪后点击下一步";
        hub.specification = "<p>红外遥控中枢：连接2.4G Wi-Fi，学习并发送红外遥控指令，内置温湿度传感器。</p>";
        hub.specUrl = null;
        hub.basePic = pic;
        hub.linkWay = "esptouch";
        hub.guidePics.add(server.appService.addSeedFile("guide1.png", "image/png", AppService.PNG));
        hub.guidePics.add(server.appService.addSeedFile("guide2.png", "image/png", AppService.PNG));
        hub.firmwareVersion = "1.0.1";
        hub.firmwareRemark = "优化红外发送稳定性";
        hub.gmtCreate = Store.now();
        store.products.put(hub.proNo, hub);
        Object[][] types = {{1, "电视"}, {2, "空调"}, {3, "风扇"}, {4, "投影仪"}, {5, "机顶盒"}, {8, "灯"},
                {10, "网络机顶盒"}, {11, "盒子"}, {12, "热水器"}, {13, "空气净化器"}};
        for (Object[] type : types) {
            Store.EquipmentType equipment = new Store.EquipmentType();
            equipment.id = (Integer) type[0];
            equipment.remoteName = (String) type[1];
            equipment.remotePic = server.appService.addSeedFile("remote" + type[0] + ".png", "image/png", AppService.PNG);
            store.equipmentTypes.put(equipment.id, equipment);
        }
    }

    // ---- look-ups ----

    Store.Device memberDevice(Request request, int deviceId) throws StandInServer.ApiError {
        Store.Device device = store.devices.get(deviceId);
        if (device == null) {
            throw notFound("设备");
        }
        server.families.memberFamily(request, device.familyId);
        finishUpdate(device);
        return device;
    }

    private Store.Device editableDevice(Request request, int deviceId) throws StandInServer.ApiError {
        Store.Device device = memberDevice(request, deviceId);
        server.families.editableFamily(request, device.familyId);
        return device;
    }

    private Store.Device deviceBySerial(String serial) {
        for (Store.Device device : store.devices.values()) {
            if (device.serial.equals(normalSerial(serial))) {
                return device;
            }
        }
        return null;
    }

    private Store.Remote memberRemote(Request request, int remoteId, boolean edit) throws StandInServer.ApiError {
        Store.Remote remote = store.remotes.get(remoteId);
        if (remote == null) {
            throw notFound("遥控器");
        }
        if (edit) {
            editableDevice(request, remote.deviceId);
        } else {
            memberDevice(request, remote.deviceId);
        }
        return remote;
    }

    private static String normalSerial(String serial) {
        return serial == null ? "" : serial.replace(":", "").replace("-", "").trim().toLowerCase();
    }

    private void finishUpdate(Store.Device device) {
        if (device.updateDoneAt > 0 && System.currentTimeMillis() >= device.updateDoneAt) {
            device.version = device.product.firmwareVersion;
            device.updateDoneAt = 0;
            device.gmtModified = Store.now();
        }
    }

    private static String format(Float value) {
        return value == null ? null : String.format("%.1f", value);
    }

    // ---- results ----

    Map<String, Object> deviceData(Store.Device device) {
        finishUpdate(device);
        Store.Family family = store.families.get(device.familyId);
        return map("id", String.valueOf(device.id), "deviceName", device.name, "serialNumber", device.serial,
                "proNo", device.product.proNo, "proPic", device.product.basePic,
                "specification", device.product.specification, "specUrl", device.product.specUrl,
                "familyName", family == null ? null : family.name, "roomId", device.roomId,
                "roomName", server.families.roomName(device.familyId, device.roomId),
                "memberId", String.valueOf(device.boundBy), "version", device.version,
                "isUpdate", device.updateDoneAt > 0 ? 1 : 0, "isOnline", device.isOnline, "isOpen", device.isOpen,
                "light", device.light, "deviceSignal", device.deviceSignal,
                "temperature", format(device.temperature), "humidity", format(device.humidity),
                "connectTime", device.connectTime, "deleted", 0,
                "gmtCreate", device.gmtCreate, "gmtModified", device.gmtModified);
    }

    private Object familyDevices(Request request, Integer familyId, Integer roomId) throws StandInServer.ApiError {
        Store.User user = request.user();
        if (familyId != null) {
            server.families.memberFamily(request, familyId);
        }
        List<Object> hubs = new ArrayList<>();
        List<Object> remotes = new ArrayList<>();
        for (Store.Device device : store.devices.values()) {
            Store.Family family = store.families.get(device.familyId);
            if (family == null || !family.members.containsKey(user.id)
                    || (familyId != null && familyId != family.id)
                    || (roomId != null && roomId != 0 && roomId != device.roomId)) {
                continue;
            }
            String room = server.families.roomName(family.id, device.roomId);
            int isAdmin = Families.canEdit(family, user.id) ? 1 : 0;
            hubs.add(map("type", 1, "deviceId", device.id, "deviceRemoteId", 0, "proName", device.name,
                    "proPic", device.product.basePic, "category", device.product.proName, "familyId", family.id,
                    "familyName", family.name, "roomId", device.roomId, "room", room, "isAdmin", isAdmin,
                    "isOnline", device.isOnline, "isOpen", device.isOpen, "light", device.light,
                    "deviceSignal", device.deviceSignal, "h5Url", null));
            for (Store.Remote remote : store.remotes.values()) {
                if (remote.deviceId == device.id) {
                    Store.EquipmentType equipment = store.equipmentTypes.get(remote.applianceType);
                    remotes.add(map("type", 2, "deviceId", device.id, "deviceRemoteId", remote.id,
                            "remoteId", remote.applianceType, "controlId", remote.controlId, "brand", remote.brand,
                            "proName", remote.name, "proPic", equipment == null ? null : equipment.remotePic,
                            "category", equipment == null ? null : equipment.remoteName, "familyId", family.id,
                            "familyName", family.name, "roomId", device.roomId, "room", room, "isAdmin", isAdmin,
                            "isOnline", device.isOnline, "isOpen", 0, "light", 0, "deviceSignal", device.deviceSignal,
                            "h5Url", null));
                }
            }
        }
        hubs.addAll(remotes);
        return hubs;
    }

    private Object products(Request request) throws StandInServer.ApiError {
        String proNo = request.query("proNo");
        List<Object> out = new ArrayList<>();
        for (Store.Product product : store.products.values()) {
            if (proNo != null && !proNo.equals(product.proNo)) {
                continue;
            }
            int used = 0;
            for (Store.Device device : store.devices.values()) {
                used += device.product == product ? 1 : 0;
            }
            out.add(map("id", product.id, "proNo", product.proNo, "proName", product.proName,
                    "guideMsg", product.guideMsg, "specification", product.specification, "specUrl", product.specUrl,
                    "basePic", product.basePic, "list", product.guidePics,
                    "guidePics", String.join(",", product.guidePics), "linkWay", product.linkWay, "usedNum", used,
                    "status", 1, "deleted", 0, "gmtCreate", product.gmtCreate, "gmtModified", product.gmtCreate));
        }
        return out;
    }

    // ---- pairing and hubs ----

    private Object deviceToken(Request request) throws StandInServer.ApiError {
        Store.Family family = server.families.editableFamily(request, request.requiredInt("familyId"));
        Store.Room room = server.families.room(family, request.requiredInt("roomId"));
        Store.DeviceToken token = new Store.DeviceToken();
        token.token = store.randomToken();
        token.userId = request.user().id;
        token.familyId = family.id;
        token.roomId = room.id;
        token.expiresAt = System.currentTimeMillis() + DEVICE_TOKEN_MILLIS;
        store.deviceTokens.put(token.token, token);
        return token.token;
    }

    private Object bind(Request request) throws StandInServer.ApiError {
        String serial = normalSerial(request.string("serial"));
        Store.DeviceToken token = store.deviceTokens.get(request.string("token"));
        if (token == null || token.expiresAt < System.currentTimeMillis()
                || !store.families.containsKey(token.familyId)) {
            throw error("A0401", "配网凭证无效，请重新配网");
        }
        if (serial.isEmpty()) {
            throw error("A0400", "缺少设备序列号");
        }
        Store.Device device = deviceBySerial(serial);
        if (device != null && device.familyId != token.familyId) {
            throw error("A0115", "设备已被其他家庭绑定");
        }
        if (device == null) {
            device = new Store.Device();
            device.id = store.nextId();
            device.serial = serial;
            device.product = store.products.values().iterator().next();
            device.name = device.product.proName;
            device.familyId = token.familyId;
            device.version = "1.0.0";
            device.gmtCreate = Store.now();
            store.devices.put(device.id, device);
            for (int button = 1; button <= 2; button++) {
                Store.HubKey key = new Store.HubKey();
                key.id = store.nextId();
                key.deviceId = device.id;
                key.button = button;
                store.hubKeys.put(key.id, key);
            }
        }
        device.roomId = token.roomId;
        device.boundBy = token.userId;
        device.isOnline = 1;
        device.connectTime = Store.now();
        device.gmtModified = device.connectTime;
        store.deviceTokens.remove(token.token);
        return map("deviceId", device.id, "deviceName", device.name, "basePic", device.product.basePic);
    }

    private Object renameDevice(Request request) throws StandInServer.ApiError {
        Store.Device device = editableDevice(request, request.requiredInt("id"));
        device.name = request.requiredString("deviceName");
        device.gmtModified = Store.now();
        return null;
    }

    private Object moveDevice(Request request) throws StandInServer.ApiError {
        Store.Device device = editableDevice(request, request.requiredInt("deviceId"));
        Store.Room room = server.families.room(store.families.get(device.familyId), request.requiredInt("roomId"));
        device.roomId = room.id;
        device.gmtModified = Store.now();
        return null;
    }

    private Object unbindDevice(Request request) throws StandInServer.ApiError {
        Integer familyId = request.queryInt("familyId");
        Store.Device device = editableDevice(request, request.queryInt("deviceId") == null ? -1 : request.queryInt("deviceId"));
        if (familyId != null && familyId != device.familyId) {
            throw notFound("设备");
        }
        unbind(device);
        return null;
    }

    void unbind(Store.Device device) {
        for (Store.Remote remote : new ArrayList<>(store.remotes.values())) {
            if (remote.deviceId == device.id) {
                deleteRemote(remote);
            }
        }
        for (Store.HubKey key : new ArrayList<>(store.hubKeys.values())) {
            if (key.deviceId == device.id) {
                store.keyActions.values().removeIf(action -> action.keyId == key.id);
                store.hubKeys.remove(key.id);
            }
        }
        store.rules.values().removeIf(rule -> rule.deviceId == device.id);
        store.readings.removeIf(reading -> reading.deviceId == device.id);
        store.devices.remove(device.id);
    }

    private Object checkVersion(Request request) throws StandInServer.ApiError {
        Store.Device device = memberDevice(request, request.pathInt(0));
        Store.Product product = device.product;
        if (compareVersions(device.version, product.firmwareVersion) >= 0) {
            return null;
        }
        return map("id", product.id, "proNo", product.proNo, "version", product.firmwareVersion,
                "versionHis", device.version, "firmware", server.baseUrl() + "files/firmware-" + product.proNo,
                "updatedVersion", product.firmwareVersion, "remark", product.firmwareRemark,
                "serialNumbers", device.serial, "deleted", 0, "gmtCreate", product.gmtCreate,
                "gmtModified", product.gmtCreate);
    }

    private Object updateVersion(Request request) throws StandInServer.ApiError {
        Store.Device device = editableDevice(request, request.pathInt(0));
        if (device.isOnline != 1) {
            throw error("A0500", "设备不在线，无法升级");
        }
        if (device.updateDoneAt > 0) {
            throw error("A0501", "设备正在升级");
        }
        if (compareVersions(device.version, device.product.firmwareVersion) >= 0) {
            throw error("A0502", "已是最新版本");
        }
        device.updateDoneAt = System.currentTimeMillis() + FIRMWARE_UPDATE_MILLIS;
        return "SUCCESS";
    }

    private static int compareVersions(String left, String right) {
        String[] a = left.split("\\.");
        String[] b = right.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    // ---- IR remotes under a hub ----

    private Object equipmentTypes() {
        List<Object> out = new ArrayList<>();
        for (Store.EquipmentType type : store.equipmentTypes.values()) {
            out.add(map("id", type.id, "remoteName", type.remoteName, "remotePic", type.remotePic));
        }
        return out;
    }

    private Object bindRemote(Request request) throws StandInServer.ApiError {
        Store.Device device = editableDevice(request, request.requiredInt("deviceId"));
        Store.EquipmentType type = store.equipmentTypes.get(request.requiredInt("remoteId"));
        if (type == null) {
            throw notFound("设备类型");
        }
        Store.Remote remote = new Store.Remote();
        remote.id = store.nextId();
        remote.deviceId = device.id;
        remote.applianceType = type.id;
        remote.controlId = request.requiredString("controlId");
        remote.brand = request.string("brand");
        remote.name = request.string("name") != null ? request.string("name")
                : (remote.brand == null ? "" : remote.brand) + type.remoteName;
        remote.gmtCreate = Store.now();
        remote.gmtModified = remote.gmtCreate;
        store.remotes.put(remote.id, remote);
        return String.valueOf(remote.id);
    }

    private Object renameRemote(Request request) throws StandInServer.ApiError {
        Store.Remote remote = memberRemote(request, request.requiredInt("id"), true);
        remote.name = request.requiredString("name");
        remote.gmtModified = Store.now();
        return null;
    }

    private Object hubRemotes(Request request) throws StandInServer.ApiError {
        Store.Device device = memberDevice(request, request.pathInt(0));
        List<Object> out = new ArrayList<>();
        for (Store.Remote remote : store.remotes.values()) {
            if (remote.deviceId == device.id) {
                Store.EquipmentType type = store.equipmentTypes.get(remote.applianceType);
                out.add(map("id", remote.id, "deviceId", device.id, "remoteId", remote.applianceType,
                        "controlId", remote.controlId, "name", remote.name, "brand", remote.brand,
                        "remotePic", type == null ? null : type.remotePic, "type", 1, "isOpen", 0,
                        "light", device.light, "temperature", format(device.temperature),
                        "humidity", format(device.humidity), "deleted", 0, "scenes", null,
                        "gmtCreate", remote.gmtCreate, "gmtModified", remote.gmtModified));
            }
        }
        return out;
    }

    private Object deleteRemote(Request request) throws StandInServer.ApiError {
        deleteRemote(memberRemote(request, request.pathInt(0), true));
        return null;
    }

    private void deleteRemote(Store.Remote remote) {
        store.keyActions.values().removeIf(action -> action.remoteId == remote.id);
        store.rules.values().removeIf(rule -> rule.deviceRemoteId == remote.id);
        store.remotes.remove(remote.id);
    }

    // ---- the hub's physical keys ----

    private Store.Device memberDeviceBySerial(Request request, String serial) throws StandInServer.ApiError {
        Store.Device device = deviceBySerial(serial);
        if (device == null) {
            throw notFound("设备");
        }
        return memberDevice(request, device.id);
    }

    private Object hubKeys(Request request) throws StandInServer.ApiError {
        Store.Device device = memberDeviceBySerial(request, request.query("serialNumber"));
        List<Object> out = new ArrayList<>();
        for (Store.HubKey key : store.hubKeys.values()) {
            if (key.deviceId == device.id) {
                out.add(map("id", key.id, "button", key.button, "isOpen", key.isOpen));
            }
        }
        return out;
    }

    private Object switchKey(Request request) throws StandInServer.ApiError {
        Store.Device device = memberDeviceBySerial(request, request.string("serialNumber"));
        int button = request.requiredInt("button");
        for (Store.HubKey key : store.hubKeys.values()) {
            if (key.deviceId == device.id && key.button == button) {
                key.isOpen = request.requiredInt("isOpen") == 1 ? 1 : 0;
                return key.id;
            }
        }
        throw notFound("按键");
    }

    private Store.HubKey memberKey(Request request, int keyId) throws StandInServer.ApiError {
        Store.HubKey key = store.hubKeys.get(keyId);
        if (key == null) {
            throw notFound("按键");
        }
        memberDevice(request, key.deviceId);
        return key;
    }

    private Object keyActions(Request request) throws StandInServer.ApiError {
        Store.HubKey key = memberKey(request, request.pathInt(0));
        List<Object> out = new ArrayList<>();
        for (Store.KeyAction action : store.keyActions.values()) {
            if (action.keyId == key.id) {
                Store.Remote remote = store.remotes.get(action.remoteId);
                Store.EquipmentType type = remote == null ? null : store.equipmentTypes.get(remote.applianceType);
                out.add(map("id", action.id, "keyId", key.id, "remoteId", action.remoteId,
                        "remoteName", remote == null ? null : remote.name,
                        "remotePic", type == null ? null : type.remotePic, "rawdata", action.rawdata,
                        "showModel", action.showModel, "gmtCreate", action.gmtCreate));
            }
        }
        return out;
    }

    private Object addKeyAction(Request request) throws StandInServer.ApiError {
        Store.HubKey key = memberKey(request, request.requiredInt("keyId"));
        Store.Remote remote = memberRemote(request, request.requiredInt("remoteId"), false);
        if (remote.deviceId != key.deviceId) {
            throw error("A0400", "遥控器不属于该设备");
        }
        Store.KeyAction action = new Store.KeyAction();
        action.id = store.nextId();
        action.keyId = key.id;
        action.remoteId = remote.id;
        action.rawdata = request.requiredString("rawdata");
        action.showModel = request.string("showModel");
        action.gmtCreate = Store.now();
        store.keyActions.put(action.id, action);
        return String.valueOf(action.id);
    }

    private Object deleteKeyAction(Request request) throws StandInServer.ApiError {
        Store.KeyAction action = store.keyActions.get(request.pathInt(0));
        if (action == null) {
            throw notFound("按键动作");
        }
        memberKey(request, action.keyId);
        store.keyActions.remove(action.id);
        return null;
    }

    void pressKey(String serial, int button) {
        synchronized (store) {
            Store.Device device = deviceBySerial(serial);
            for (Store.HubKey key : store.hubKeys.values()) {
                if (device != null && key.deviceId == device.id && key.button == button && key.isOpen == 1) {
                    for (Store.KeyAction action : store.keyActions.values()) {
                        if (action.keyId == key.id) {
                            sendCodes(device, 0, action.rawdata);
                        }
                    }
                }
            }
        }
    }

    // ---- commands ----

    private Store.Command record(Store.Device device, int userId, String command, String message) {
        Store.Command sent = new Store.Command();
        sent.msgId = store.randomToken();
        sent.deviceId = device.id;
        sent.userId = userId;
        sent.command = command;
        sent.message = message;
        sent.status = device.isOnline == 1 ? 1 : 0;
        sent.gmtCreate = Store.now();
        store.commands.put(sent.msgId, sent);
        server.log("command " + sent.msgId + " to hub " + device.serial + ": " + command + " " + message);
        return sent;
    }

    /** Sends each "{...}" group of an IR code string ("{a,b};{c,d}") to the hub; false if offline. */
    private boolean sendCodes(Store.Device device, int userId, String codes) {
        for (String part : codes.split(";")) {
            if (!part.trim().isEmpty()) {
                record(device, userId, null, part.trim());
            }
        }
        return device.isOnline == 1;
    }

    private Object sendCommand(Request request) throws StandInServer.ApiError {
        Store.Device device = memberDevice(request, request.requiredInt("deviceId"));
        if (device.isOnline != 1) {
            throw error("A0500", "设备不在线");
        }
        String command = request.string("command");
        String message = request.requiredString("message");
        if ("light".equals(command)) {
            int level;
            try {
                level = Integer.parseInt(message.trim());
            } catch (NumberFormatException e) {
                throw error("A0400", "亮度格式错误");
            }
            if (level < 0 || level > 100) {
                throw error("A0400", "亮度范围为0-100");
            }
            device.isOpen = level > 0 ? 1 : 0;
            device.light = level > 0 ? level : device.light;
            device.gmtModified = Store.now();
        }
        return record(device, request.user().id, command, message).msgId;
    }

    private Object checkCommand(Request request) throws StandInServer.ApiError {
        Store.Command command = store.commands.get(request.query("msgId"));
        if (command == null) {
            throw notFound("指令");
        }
        memberDevice(request, command.deviceId);
        return map("status", command.status, "rawdata", command.message);
    }

    // ---- rules: scenes and timers ----

    private Object saveRule(Request request) throws StandInServer.ApiError {
        Store.Device device = memberDevice(request, request.requiredInt("deviceId"));
        int deviceRemoteId = request.requiredInt("deviceRemoteId");
        if (deviceRemoteId != -1) {
            memberRemote(request, deviceRemoteId, false);
        }
        int scene = request.integer("scene") == null ? 0 : request.integer("scene");
        String type = request.string("type");
        Store.Rule rule = null;
        for (Store.Rule existing : store.rules.values()) {
            if (existing.deviceId == device.id && existing.deviceRemoteId == deviceRemoteId
                    && existing.scene == scene && String.valueOf(type).equals(String.valueOf(existing.type))) {
                rule = existing;
            }
        }
        if (rule == null) {
            rule = new Store.Rule();
            rule.id = store.nextId();
            rule.gmtCreate = Store.now();
            store.rules.put(rule.id, rule);
        }
        rule.familyId = device.familyId;
        rule.deviceId = device.id;
        rule.deviceRemoteId = deviceRemoteId;
        rule.scene = scene;
        rule.type = type;
        rule.model = request.string("model");
        rule.startTime = request.string("startTime");
        rule.endTime = request.string("endTime");
        rule.temp = request.integer("temp") == null ? 0 : request.integer("temp");
        rule.open = request.integer("open") != null && request.integer("open") == 1 ? 1 : 0;
        rule.compare = request.integer("compare") == null ? 0 : request.integer("compare");
        rule.commandMsg = request.string("commandMsg");
        rule.allDay = request.integer("allDay") == null ? 0 : request.integer("allDay");
        rule.exeTime = request.string("exeTime");
        rule.exeResult = null;
        rule.conditionMet = false;
        rule.gmtModified = Store.now();
        return null;
    }

    private Object rules(Request request) throws StandInServer.ApiError {
        Store.Device device = memberDevice(request, request.queryInt("deviceId") == null ? -1 : request.queryInt("deviceId"));
        Integer deviceRemoteId = request.queryInt("deviceRemoteId");
        Integer scene = request.queryInt("scene");
        Integer open = request.queryInt("open");
        Integer familyId = request.queryInt("familyId");
        List<Object> out = new ArrayList<>();
        for (Store.Rule rule : store.rules.values()) {
            if (rule.deviceId != device.id || (deviceRemoteId != null && deviceRemoteId != rule.deviceRemoteId)
                    || (scene != null && scene != rule.scene) || (open != null && open != rule.open)
                    || (familyId != null && familyId != rule.familyId)) {
                continue;
            }
            out.add(map("id", String.valueOf(rule.id), "familyId", rule.familyId, "deviceId", String.valueOf(rule.deviceId),
                    "deviceRemoteId", rule.deviceRemoteId, "model", rule.model, "type", rule.type,
                    "startTime", rule.startTime, "endTime", rule.endTime, "temp", rule.temp, "open", rule.open,
                    "scene", rule.scene, "compare", rule.compare, "commandMsg", rule.commandMsg, "deleted", 0,
                    "exeResult", rule.exeResult, "isRepeat", 0, "allDay", rule.allDay, "exeTime", rule.exeTime,
                    "gmtCreate", rule.gmtCreate, "gmtModified", rule.gmtModified));
        }
        return out;
    }

    /** A due "close" timer (deviceRemoteId -1, commandMsg = end in epoch seconds) turns the hub light off. */
    void runDueTimers() {
        long nowSeconds = System.currentTimeMillis() / 1000;
        for (Store.Rule rule : store.rules.values()) {
            Store.Device device = store.devices.get(rule.deviceId);
            if (device == null || rule.open != 1 || rule.scene != 0 || rule.deviceRemoteId != -1
                    || !"CLOSE".equals(rule.type)) {
                continue;
            }
            long end;
            try {
                end = Long.parseLong(rule.commandMsg.trim());
            } catch (RuntimeException e) {
                continue;
            }
            if (end <= nowSeconds) {
                device.isOpen = 0;
                record(device, 0, "light", "0");
                rule.open = 0;
                rule.exeResult = device.isOnline == 1 ? "SUCCESS" : "设备不在线";
                rule.gmtModified = Store.now();
            }
        }
    }

    // ---- readings ----

    void setOnline(String serial, boolean online) {
        synchronized (store) {
            Store.Device device = deviceBySerial(serial);
            if (device == null) {
                throw new IllegalArgumentException("no hub with serial " + serial);
            }
            device.isOnline = online ? 1 : 0;
            if (online) {
                device.connectTime = Store.now();
            }
        }
    }

    /**
     * Keeps the reading, and runs the open threshold scenes of the hub: scene 4 compares humidity,
     * the others temperature; compare 0 fires at or above temp, 1 at or below; each rule fires once
     * when its condition becomes true inside its time window.
     */
    void recordReading(String serial, float temperature, float humidity) {
        synchronized (store) {
            Store.Device device = deviceBySerial(serial);
            if (device == null) {
                throw new IllegalArgumentException("no hub with serial " + serial);
            }
            Store.Reading reading = new Store.Reading();
            reading.id = store.nextId();
            reading.deviceId = device.id;
            reading.temperature = temperature;
            reading.humidity = humidity;
            reading.time = System.currentTimeMillis();
            store.readings.add(reading);
            device.temperature = temperature;
            device.humidity = humidity;
            for (Store.Rule rule : store.rules.values()) {
                if (rule.deviceId != device.id || rule.open != 1 || rule.scene == 0 || rule.scene == 3
                        || rule.commandMsg == null) {
                    continue;
                }
                float value = rule.scene == 4 ? humidity : temperature;
                boolean met = (rule.compare == 0 ? value >= rule.temp : value <= rule.temp) && inWindow(rule);
                if (met && !rule.conditionMet) {
                    rule.exeResult = sendCodes(device, 0, rule.commandMsg) ? "SUCCESS" : "设备不在线";
                    rule.gmtModified = Store.now();
                }
                rule.conditionMet = met;
            }
        }
    }

    private static boolean inWindow(Store.Rule rule) {
        int start = minutes(rule.startTime);
        int end = minutes(rule.endTime);
        if (rule.allDay == 1 || start < 0 || end < 0) {
            return true;
        }
        Calendar calendar = Calendar.getInstance();
        int now = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        return start <= end ? now >= start && now <= end : now >= start || now <= end;
    }

    /** "HH:mm" (or a date-time ending in HH:mm[:ss]) as minutes of the day; -1 when unreadable. */
    private static int minutes(String time) {
        if (time == null) {
            return -1;
        }
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("(\\d{1,2}):(\\d{2})").matcher(time);
        return matcher.find() ? Integer.parseInt(matcher.group(1)) * 60 + Integer.parseInt(matcher.group(2)) : -1;
    }

    private Object records(Request request) throws StandInServer.ApiError {
        Store.Device device = memberDevice(request, request.queryInt("deviceId") == null ? -1 : request.queryInt("deviceId"));
        String day = day(request.query("time"));
        List<Object> out = new ArrayList<>();
        for (Store.Reading reading : store.readings) {
            String time = Store.time(reading.time);
            if (reading.deviceId == device.id && (day == null || time.startsWith(day))) {
                out.add(map("id", String.valueOf(reading.id), "deviceId", String.valueOf(device.id),
                        "temperature", reading.temperature, "humidity", reading.humidity, "deleted", 0,
                        "gmtCreate", time, "gmtModified", time));
            }
        }
        return out;
    }

    /** The asked day as "yyyy-MM-dd": from yyyy-MM-dd, yyyy/MM/dd, yyyyMMdd or epoch milliseconds. */
    private static String day(String time) throws StandInServer.ApiError {
        if (time == null) {
            return null;
        }
        String digits = time.replaceAll("\\D", "");
        if (time.matches("\\d{12,}")) {
            return Store.time(Long.parseLong(time)).substring(0, 10);
        }
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("(\\d{4})\\D?(\\d{1,2})\\D?(\\d{1,2})").matcher(time);
        if (digits.length() < 6 || !matcher.find()) {
            throw error("A0400", "日期格式错误");
        }
        return String.format("%s-%02d-%02d", matcher.group(1), Integer.parseInt(matcher.group(2)),
                Integer.parseInt(matcher.group(3)));
    }
}
