/*
 * Names the family to hand over and the member who receives it; both are int ids that default to
 * 0.
 */
package com.daldaria.module_comm.entity.request.mine;

/**
 * description:移交家庭信息请求实体类
 */
public class TransferFamilyRequest {

    private int memberId;
    private int familyId;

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
