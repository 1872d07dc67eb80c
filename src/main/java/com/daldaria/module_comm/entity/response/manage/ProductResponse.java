/*
 * Holds one product entry as mutable properties: counts (total, usedNum), ids, names, picture and
 * guide text, status flags and a List of Strings. It implements Serializable, so an instance can
 * go through Java serialization as long as its List and Object-typed members are themselves
 * serializable. Accessors only store and return values, with no validation or derived state.
 */
package com.daldaria.module_comm.entity.response.manage;

import java.io.Serializable;
import java.util.List;

public class ProductResponse implements Serializable {

    /**
     * total and usedNum are independent ints; nothing here keeps usedNum at or below total or
     * checks for negatives.
     */
    private int       total;
    private String    baseId;
    private int       usedNum;
    private String    guideMsg;
    private String    basePic;
    /**
     * remark, agentName and h5Url are typed Object, so they may hold any value, including a
     * non-serializable one that would make serializing the whole instance fail.
     */
    private Object    remark;
    private String    gmtModified;
    private String    specUrl;
    private String    proNo;
    private String    specName;
    private String    proName;
    private String    agentId;
    /**
     * guidePics is a single String; this class does not split it into separate pictures.
     */
    private String    guidePics;
    private String    baseName;
    private Object    agentName;
    private int       deleted;
    /**
     * status and deleted are unchecked ints with no meaning defined here, and both read 0 until
     * set.
     */
    private int       status;
    private String    linkWay;
    private Object    h5Url;
    private String    gmtCreate;
    private String    id;
    private String    specification;
    /**
     * Holds only Strings and is null until setList is called, so callers iterating it need a null
     * check.
     */
    private List<String> list;

    public int getTotal() {
        return total;
    }

    public String getBaseId() {
        return baseId;
    }

    public int getUsedNum() {
        return usedNum;
    }

    public String getGuideMsg() {
        return guideMsg;
    }

    public String getBasePic() {
        return basePic;
    }

    public Object getRemark() {
        return remark;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getSpecUrl() {
        return specUrl;
    }

    public String getProNo() {
        return proNo;
    }

    public String getSpecName() {
        return specName;
    }

    public String getProName() {
        return proName;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getGuidePics() {
        return guidePics;
    }

    public String getBaseName() {
        return baseName;
    }

    public Object getAgentName() {
        return agentName;
    }

    public int getDeleted() {
        return deleted;
    }

    public int getStatus() {
        return status;
    }

    public String getLinkWay() {
        return linkWay;
    }

    public Object getH5Url() {
        return h5Url;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getId() {
        return id;
    }

    public String getSpecification() {
        return specification;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result are visible
     * in this object.
     */
    public List<String> getList() {
        return list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public void setUsedNum(int usedNum) {
        this.usedNum = usedNum;
    }

    public void setGuideMsg(String guideMsg) {
        this.guideMsg = guideMsg;
    }

    public void setBasePic(String basePic) {
        this.basePic = basePic;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setSpecUrl(String specUrl) {
        this.specUrl = specUrl;
    }

    public void setProNo(String proNo) {
        this.proNo = proNo;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setGuidePics(String guidePics) {
        this.guidePics = guidePics;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public void setAgentName(Object agentName) {
        this.agentName = agentName;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLinkWay(String linkWay) {
        this.linkWay = linkWay;
    }

    public void setH5Url(Object h5Url) {
        this.h5Url = h5Url;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    /**
     * Keeps the caller's list reference as is, so later edits to that list show up here. That list
     * must also be serializable for this object to be.
     */
    public void setList(List<String> list) {
        this.list = list;
    }
}
