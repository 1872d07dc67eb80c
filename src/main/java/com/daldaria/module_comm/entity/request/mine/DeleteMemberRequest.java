/*
 * Names the family and the member to remove from it, as two int ids that read 0 until they are
 * set.
 */
package com.daldaria.module_comm.entity.request.mine;

public class DeleteMemberRequest {
    private int familyId;
    private int memberId;

    public int getFamilyId() {
        return familyId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }
}
