/*
 * Holds one family in full: its own fields (name, address, coordinates, invite code, counts) plus
 * a List of member entries and a List of room entries, modeled by the nested static classes
 * MembersDTO and RoomsDTO. The outer class and both nested classes implement Serializable. The
 * whole tree can therefore go through Java serialization if the Lists used are serializable and
 * the Object fields hold serializable values. Every accessor only stores or returns a value;
 * nothing is copied, validated or derived.
 */
package com.daldaria.module_comm.entity.response.mine;

import java.io.Serializable;
import java.util.List;

public class FamilyDetailResponse implements Serializable {

    /**
     * params and deleted are typed Object, so they may be null or any type; callers must check
     * before casting.
     */
    private Object                  params;
    private String                  gmtModified;
    private int                     id;
    /**
     * deviceNum is stored on its own and is not computed from rooms or any device list.
     */
    private int                     deviceNum;
    private String                  gmtCreate;
    /**
     * longitude and latitude are primitive doubles, so an unset position reads 0.0,
     * indistinguishable from a real point at 0,0.
     */
    private double                  longitude;
    private String                  inviteCode;
    private Object                  deleted;
    private String                  address;
    private String                  name;
    private int                     memberId;
    private double                  latitude;
    private int                     background;
    /**
     * members and rooms are null until set. Their getters return the stored list itself, so edits
     * made through it change this object.
     */
    private List<MembersDTO>        members;
    private List<RoomsDTO>          rooms;

    public Object getParams() {
        return params;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public int getId() {
        return id;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public Object getDeleted() {
        return deleted;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public int getMemberId() {
        return memberId;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getBackground() {
        return background;
    }

    public List<MembersDTO> getMembers() {
        return members;
    }

    public List<RoomsDTO> getRooms() {
        return rooms;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setDeleted(Object deleted) {
        this.deleted = deleted;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    /**
     * Stores the given list reference without copying, so the caller and this object then share
     * it.
     */
    public void setMembers(List<MembersDTO> members) {
        this.members = members;
    }

    public void setRooms(List<RoomsDTO> rooms) {
        this.rooms = rooms;
    }

    /**
     * One member entry. As a static nested class it holds no reference to an enclosing
     * FamilyDetailResponse and can be created on its own.
     */
    public static class MembersDTO implements Serializable {

        private String avatarUrl;
        /**
         * balance is a String, so any numeric use needs parsing by the caller.
         */
        private String balance;
        private int    gender;
        private int    id;
        private int    isAdmin;
        private String mobile;
        private String nickName;
        /**
         * The explicit 0 equals the int default. getType returns 0 until setType is called and is
         * not derived from isAdmin or any other field.
         */
        private int    type = 0;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getBalance() {
            return balance;
        }

        public int getGender() {
            return gender;
        }

        public int getId() {
            return id;
        }

        public int getIsAdmin() {
            return isAdmin;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public int getType() {
            return type;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One room entry, also a static nested class. familyId is a plain int, and nothing checks that
     * it matches the enclosing family's id.
     */
    public static class RoomsDTO implements Serializable {

        private int    deleted;
        private int    familyId;
        private String gmtCreate;
        private String gmtModified;
        private int    id;
        private String name;
        /**
         * sort is only stored; this class does not order the rooms list by it.
         */
        private int    sort;

        public int getDeleted() {
            return deleted;
        }

        public int getFamilyId() {
            return familyId;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSort() {
            return sort;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public void setFamilyId(int familyId) {
            this.familyId = familyId;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
