/*
 * Mutable request body describing a new family: its name, address and coordinates, plus a list of
 * room names.
 */
package com.daldaria.module_comm.entity.request.mine;

import java.util.List;

/**
 * 创建家庭；params 为房间名
 */
public class FamilyCreateRequest {
    private String name;
    /**
     * setParams stores the caller's list reference as given, so later changes to that list show
     * through here.
     */
    private List<String> params;
    private String address;
    /**
     * Primitive doubles read 0.0 when never set, which cannot be told apart from a real zero
     * coordinate.
     */
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getParams() {
        return params;
    }

    public void setParams(List<String> params) {
        this.params = params;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
