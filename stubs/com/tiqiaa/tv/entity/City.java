// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.tv.entity;

public class City {
    private int city_id;
    private String city_name;
    private int province_id;

    public City(int city_id, String city_name, int province_id) {
        this.city_id = city_id;
        this.city_name = city_name;
        this.province_id = province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public int getProvince_id() {
        return province_id;
    }
}
