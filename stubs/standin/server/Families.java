// Stand-in for the app's backend: families — create, list, detail, edit (name, address, wallpaper
// background), delete, invite codes and join, exit, transfer, member roles and removal, rooms.
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.server.StandInServer.error;
import static standin.server.StandInServer.map;
import static standin.server.StandInServer.notFound;

final class Families {

    private final StandInServer server;
    private final Store store;

    Families(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        String f = "serve-user/app-api/v1/family";
        server.route("GET", f, this::list);
        server.route("POST", f, this::create);
        server.route("PUT", f, this::update);
        server.route("POST", f + "/room", this::addRooms);
        server.route("PUT", f + "/room", this::renameRoom);
        server.route("DELETE", f + "/room/{roomId}", this::deleteRoom);
        server.route("PUT", f + "/join/{inviteCode}", this::join);
        server.route("POST", f + "/exit/{familyId}", this::exit);
        server.route("PUT", f + "/trans", this::transfer);
        server.route("PUT", f + "/role", this::changeRole);
        server.route("DELETE", f + "/member", this::removeMember);
        server.route("GET", f + "/{familyId}", r -> detail(memberFamily(r, r.pathInt(0))));
        server.route("DELETE", f + "/{familyId}", this::delete);
    }

    // ---- look-ups shared with the other areas ----

    /** The family, if the signed-in user is one of its members. */
    Store.Family memberFamily(Request request, int familyId) throws StandInServer.ApiError {
        Store.User user = request.user();
        Store.Family family = store.families.get(familyId);
        if (family == null) {
            throw notFound("家庭");
        }
        if (!family.members.containsKey(user.id)) {
            throw error("A0300", "您不是该家庭成员");
        }
        return family;
    }

    /** The family, if the signed-in user is its owner or an admin. */
    Store.Family editableFamily(Request request, int familyId) throws StandInServer.ApiError {
        Store.Family family = memberFamily(request, familyId);
        if (!canEdit(family, request.user().id)) {
            throw error("A0300", "暂无权限编辑");
        }
        return family;
    }

    /** The family, if the signed-in user owns it. */
    Store.Family ownedFamily(Request request, int familyId) throws StandInServer.ApiError {
        Store.Family family = memberFamily(request, familyId);
        if (family.ownerId != request.user().id) {
            throw error("A0300", "只有家庭创建者可以操作");
        }
        return family;
    }

    static boolean canEdit(Store.Family family, int userId) {
        return family.ownerId == userId || Integer.valueOf(1).equals(family.members.get(userId));
    }

    Store.Room room(Store.Family family, int roomId) throws StandInServer.ApiError {
        for (Store.Room room : family.rooms) {
            if (room.id == roomId) {
                return room;
            }
        }
        throw notFound("房间");
    }

    String roomName(int familyId, int roomId) {
        Store.Family family = store.families.get(familyId);
        if (family != null) {
            for (Store.Room room : family.rooms) {
                if (room.id == roomId) {
                    return room.name;
                }
            }
        }
        return null;
    }

    int deviceCount(Store.Family family) {
        int count = 0;
        for (Store.Device device : store.devices.values()) {
            if (device.familyId == family.id) {
                count++;
                for (Store.Remote remote : store.remotes.values()) {
                    count += remote.deviceId == device.id ? 1 : 0;
                }
            }
        }
        return count;
    }

    // ---- results ----

    Map<String, Object> detail(Store.Family family) {
        List<Object> members = new ArrayList<>();
        for (Map.Entry<Integer, Integer> member : family.members.entrySet()) {
            Store.User user = store.users.get(member.getKey());
            members.add(map("id", user.id, "nickName", user.nickName, "avatarUrl", user.avatarUrl,
                    "mobile", user.mobile, "isAdmin", member.getValue(), "gender", 0, "balance", null));
        }
        List<Object> rooms = new ArrayList<>();
        for (Store.Room room : family.rooms) {
            rooms.add(map("id", room.id, "name", room.name, "familyId", room.familyId, "sort", room.sort,
                    "deleted", 0, "gmtCreate", room.gmtCreate, "gmtModified", room.gmtModified));
        }
        return map("id", family.id, "name", family.name, "inviteCode", family.inviteCode,
                "memberId", family.ownerId, "deviceNum", deviceCount(family), "address", family.address,
                "latitude", family.latitude, "longitude", family.longitude, "background", family.background,
                "params", null, "deleted", 0, "gmtCreate", family.gmtCreate, "gmtModified", family.gmtModified,
                "members", members, "rooms", rooms);
    }

    private Object list(Request request) throws StandInServer.ApiError {
        Store.User user = request.user();
        List<Object> out = new ArrayList<>();
        for (Store.Family family : store.families.values()) {
            if (family.members.containsKey(user.id)) {
                out.add(map("id", family.id, "name", family.name, "inviteCode", family.inviteCode,
                        "memberId", String.valueOf(family.ownerId),
                        "deviceNum", String.valueOf(deviceCount(family)), "address", family.address,
                        "latitude", String.valueOf(family.latitude), "longitude", String.valueOf(family.longitude),
                        "background", family.background, "members", String.valueOf(family.members.size()),
                        "rooms", String.valueOf(family.rooms.size()), "deleted", "0",
                        "gmtCreate", family.gmtCreate, "gmtModified", family.gmtModified));
            }
        }
        return out;
    }

    // ---- families ----

    private Object create(Request request) throws StandInServer.ApiError {
        Store.User user = request.user();
        Store.Family family = new Store.Family();
        family.id = store.nextId();
        family.name = request.requiredString("name");
        family.ownerId = user.id;
        family.address = request.string("address");
        family.latitude = parseDouble(request.string("latitude"));
        family.longitude = parseDouble(request.string("longitude"));
        family.inviteCode = store.randomInviteCode();
        family.gmtCreate = Store.now();
        family.gmtModified = family.gmtCreate;
        family.members.put(user.id, 1);
        for (String name : request.stringList("params")) {
            addRoom(family, name);
        }
        store.families.put(family.id, family);
        return null;
    }

    private Object update(Request request) throws StandInServer.ApiError {
        Store.Family family = editableFamily(request, request.requiredInt("id"));
        String name = request.string("name");
        String address = request.string("address");
        Integer background = request.integer("background");
        if (name != null) {
            family.name = name.trim();
        }
        if (address != null) {
            family.address = address;
            family.latitude = parseDouble(request.string("latitude"));
            family.longitude = parseDouble(request.string("longitude"));
        }
        if (background != null && background != 0) {
            if (background < 1 || background > 9) {
                throw error("A0400", "壁纸不存在");
            }
            family.background = background;
        }
        family.gmtModified = Store.now();
        return null;
    }

    private Object delete(Request request) throws StandInServer.ApiError {
        deleteFamily(ownedFamily(request, request.pathInt(0)));
        return null;
    }

    void deleteFamily(Store.Family family) {
        for (Store.Device device : new ArrayList<>(store.devices.values())) {
            if (device.familyId == family.id) {
                server.devices.unbind(device);
            }
        }
        store.deviceTokens.values().removeIf(token -> token.familyId == family.id);
        store.rules.values().removeIf(rule -> rule.familyId == family.id);
        store.families.remove(family.id);
    }

    private Object join(Request request) throws StandInServer.ApiError {
        Store.User user = request.user();
        String code = request.path(0).trim();
        for (Store.Family family : store.families.values()) {
            if (code.equalsIgnoreCase(family.inviteCode)) {
                if (family.members.containsKey(user.id)) {
                    throw error("A0113", "您已是该家庭成员");
                }
                family.members.put(user.id, 0);
                return null;
            }
        }
        throw error("A0404", "邀请码无效");
    }

    private Object exit(Request request) throws StandInServer.ApiError {
        Store.Family family = memberFamily(request, request.pathInt(0));
        if (family.ownerId == request.user().id) {
            throw error("A0300", "家庭创建者不能退出家庭，请先转让或删除家庭");
        }
        family.members.remove(request.user().id);
        return null;
    }

    private Store.Family ownedWithMember(Request request) throws StandInServer.ApiError {
        Store.Family family = ownedFamily(request, request.requiredInt("familyId"));
        int memberId = request.requiredInt("memberId");
        if (!family.members.containsKey(memberId)) {
            throw notFound("家庭成员");
        }
        if (memberId == family.ownerId) {
            throw error("A0400", "不能对家庭创建者操作");
        }
        return family;
    }

    private Object transfer(Request request) throws StandInServer.ApiError {
        Store.Family family = ownedWithMember(request);
        int memberId = request.requiredInt("memberId");
        family.members.put(family.ownerId, 0);
        family.members.put(memberId, 1);
        family.ownerId = memberId;
        return null;
    }

    private Object changeRole(Request request) throws StandInServer.ApiError {
        Store.Family family = ownedWithMember(request);
        family.members.put(request.requiredInt("memberId"), request.requiredInt("isAdmin") == 1 ? 1 : 0);
        return null;
    }

    private Object removeMember(Request request) throws StandInServer.ApiError {
        Store.Family family = ownedWithMember(request);
        family.members.remove(request.requiredInt("memberId"));
        return null;
    }

    // ---- rooms ----

    private void addRoom(Store.Family family, String name) throws StandInServer.ApiError {
        for (Store.Room room : family.rooms) {
            if (room.name.equals(name)) {
                throw error("A0114", "房间名称已存在");
            }
        }
        Store.Room room = new Store.Room();
        room.id = store.nextId();
        room.familyId = family.id;
        room.name = name;
        room.sort = family.rooms.size() + 1;
        room.gmtCreate = Store.now();
        room.gmtModified = room.gmtCreate;
        family.rooms.add(room);
    }

    private Object addRooms(Request request) throws StandInServer.ApiError {
        Store.Family family = editableFamily(request, request.requiredInt("id"));
        List<String> names = request.stringList("params");
        if (names.isEmpty()) {
            throw error("A0400", "请输入房间名称");
        }
        for (String name : names) {
            addRoom(family, name);
        }
        return null;
    }

    private Store.Family familyOfRoom(int roomId) throws StandInServer.ApiError {
        for (Store.Family family : store.families.values()) {
            for (Store.Room room : family.rooms) {
                if (room.id == roomId) {
                    return family;
                }
            }
        }
        throw notFound("房间");
    }

    private Object renameRoom(Request request) throws StandInServer.ApiError {
        int roomId = request.requiredInt("id");
        Store.Family family = editableFamily(request, familyOfRoom(roomId).id);
        Store.Room room = room(family, roomId);
        String name = request.requiredString("name");
        for (Store.Room other : family.rooms) {
            if (other != room && other.name.equals(name)) {
                throw error("A0114", "房间名称已存在");
            }
        }
        room.name = name;
        Integer sort = request.integer("sort");
        if (sort != null) {
            room.sort = sort;
        }
        room.gmtModified = Store.now();
        return null;
    }

    private Object deleteRoom(Request request) throws StandInServer.ApiError {
        int roomId = request.pathInt(0);
        Store.Family family = editableFamily(request, familyOfRoom(roomId).id);
        for (Store.Device device : store.devices.values()) {
            if (device.roomId == roomId) {
                throw error("A0400", "房间内还有设备，请先移除设备");
            }
        }
        family.rooms.remove(room(family, roomId));
        return null;
    }

    private static double parseDouble(String value) throws StandInServer.ApiError {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw error("A0400", "经纬度格式错误");
        }
    }
}
