/*
 * Bundles a family id with the fields to change. The id is a primitive int, so it reads 0 until
 * set, while every other field stays null until set.
 */
package com.daldaria.module_comm.entity.request.mine;

/**
 * 修改家庭信息：id 加上名称、地址（含经纬度）或壁纸之一；未设置的字段不发送
 */
public class UpdateFamilyInfoRequest {
    private int id;
    private String name;
    private String address;
    /**
     * Latitude and longitude are kept as strings and passed through as given, with no parsing or
     * range check.
     */
    private String latitude;
    private String longitude;
    /**
     * Integer rather than int, so it can stay null when the wallpaper is not being changed; a
     * wallpaper entity's type number goes here.
     */
    private Integer background;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Integer getBackground() {
        return background;
    }

    public void setBackground(Integer background) {
        this.background = background;
    }
}
