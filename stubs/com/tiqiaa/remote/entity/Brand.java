// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.remote.entity;

public class Brand {
    private long id;
    private String brand_cn;
    private String brand_en;
    private String pinyin;

    public Brand(long id, String brand_cn, String brand_en, String pinyin) {
        this.id = id;
        this.brand_cn = brand_cn;
        this.brand_en = brand_en;
        this.pinyin = pinyin;
    }

    public long getId() {
        return id;
    }

    public String getBrand_cn() {
        return brand_cn;
    }

    public String getBrand_en() {
        return brand_en;
    }

    public String getPinyin() {
        return pinyin;
    }
}
