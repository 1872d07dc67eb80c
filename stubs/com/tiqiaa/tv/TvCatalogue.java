// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.tv;

import com.tiqiaa.remote.RemoteCatalogue;
import com.tiqiaa.remote.entity.Brand;
import com.tiqiaa.tv.entity.City;
import com.tiqiaa.tv.entity.CityProviderRemote;
import com.tiqiaa.tv.entity.Province;
import com.tiqiaa.tv.entity.TvProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in's own television data: a few provinces and cities, three operators per city (the
 * city's cable network, telecom IPTV, unicom IPTV; ids cityId * 10 + 1..3) and the set-top box
 * remotes each operator hands out (two variants of one catalogue brand).
 */
public final class TvCatalogue {
    private static final List<Province> PROVINCES = new ArrayList<>();
    private static final List<City> CITIES = new ArrayList<>();

    static {
        PROVINCES.add(new Province(1, "北京市"));
        PROVINCES.add(new Province(2, "上海市"));
        PROVINCES.add(new Province(3, "广东省"));
        PROVINCES.add(new Province(4, "浙江省"));
        PROVINCES.add(new Province(5, "江苏省"));
        PROVINCES.add(new Province(6, "四川省"));
        CITIES.add(new City(101, "北京市", 1));
        CITIES.add(new City(201, "上海市", 2));
        CITIES.add(new City(301, "广州市", 3));
        CITIES.add(new City(302, "深圳市", 3));
        CITIES.add(new City(303, "东莞市", 3));
        CITIES.add(new City(401, "杭州市", 4));
        CITIES.add(new City(402, "宁波市", 4));
        CITIES.add(new City(501, "南京市", 5));
        CITIES.add(new City(502, "苏州市", 5));
        CITIES.add(new City(601, "成都市", 6));
    }

    private TvCatalogue() {
    }

    public static List<Province> getProvinces() {
        return new ArrayList<>(PROVINCES);
    }

    public static List<City> getCities(int provinceId) {
        List<City> list = new ArrayList<>();
        for (City city : CITIES) {
            if (city.getProvince_id() == provinceId) {
                list.add(city);
            }
        }
        return list;
    }

    public static City getCity(int cityId) {
        for (City city : CITIES) {
            if (city.getCity_id() == cityId) {
                return city;
            }
        }
        return null;
    }

    /** The city of the given name, with or without its trailing "市" ("深圳" and "深圳市" both match). */
    public static City getCityByName(String name) {
        if (name == null) {
            return null;
        }
        String wanted = shortName(name.trim());
        for (City city : CITIES) {
            if (shortName(city.getCity_name()).equals(wanted)) {
                return city;
            }
        }
        return null;
    }

    private static String shortName(String name) {
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    /** The operators of a city (empty for an unknown city). */
    public static List<TvProvider> getProviders(int cityId) {
        List<TvProvider> list = new ArrayList<>();
        City city = getCity(cityId);
        if (city != null) {
            list.add(provider(cityId * 10 + 1, shortName(city.getCity_name()) + "有线"));
            list.add(provider(cityId * 10 + 2, "中国电信IPTV"));
            list.add(provider(cityId * 10 + 3, "中国联通IPTV"));
        }
        return list;
    }

    private static TvProvider provider(int id, String name) {
        TvProvider provider = new TvProvider();
        provider.setId(id);
        provider.setName(name);
        return provider;
    }

    /**
     * The remotes an operator of the city hands out: cable networks use set-top boxes (type 5) of
     * 九洲 in odd-numbered cities and 同洲 in the others, telecom IPTV boxes (type 10) of 华为 and
     * unicom IPTV boxes of 中兴. Empty when the operator does not serve the city.
     */
    public static List<CityProviderRemote> getProviderRemotes(int cityId, int providerId) {
        List<CityProviderRemote> list = new ArrayList<>();
        if (getCity(cityId) == null || providerId / 10 != cityId) {
            return list;
        }
        int kind = providerId % 10;
        int applianceType;
        long brandId;
        String suffix;
        if (kind == 1) {
            applianceType = 5;
            brandId = cityId % 2 == 1 ? 25 : 26;
            suffix = "机顶盒";
        } else if (kind == 2) {
            applianceType = 10;
            brandId = 23;
            suffix = "IPTV";
        } else if (kind == 3) {
            applianceType = 10;
            brandId = 24;
            suffix = "IPTV";
        } else {
            return list;
        }
        Brand brand = RemoteCatalogue.getBrand(brandId);
        for (int variant = 1; variant <= 2; variant++) {
            String remoteId = RemoteCatalogue.remoteId(applianceType, brandId, variant);
            list.add(new CityProviderRemote(cityId, providerId, remoteId, brand.getBrand_cn() + suffix + variant));
        }
        return list;
    }
}
