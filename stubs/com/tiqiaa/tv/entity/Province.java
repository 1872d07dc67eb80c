// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.tv.entity;

public class Province {
    private int province_id;
    private String province_name;

    public Province(int province_id, String province_name) {
        this.province_id = province_id;
        this.province_name = province_name;
    }

    public int getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }
}
