/*
 * Names a family member and sets their admin state in that family. isAdmin is an int flag, not a
 * boolean, and like the ids it reads 0 until set.
 */
package com.daldaria.module_comm.entity.request.mine;

/**
 * description:设置家庭管理员
 */
public class MemberRuleRequest {
    private int familyId;
    private int isAdmin;
    private int memberId;

    public int getFamilyId() {
        return familyId;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }
}
