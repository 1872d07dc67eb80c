// Stand-in for AMap's location, reverse-geocode and input-tip servers, which can't be reached: the
// setting that selects it and the small place list it answers from.
package standin.amap;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A dozen places with names, addresses and points (GCJ-02, as AMap's). The first one is where the
 * device stands. System property "amap.standin" selects the stand-in ("true", the default) or
 * AMap's own servers ("false").
 */
public final class Places {

    public static final String SETTING = "amap.standin";

    public static final String PROVINCE = "浙江省";
    public static final String CITY = "杭州市";

    /** One place: name, district, street address and point. */
    public static final class Place {
        public final String name;
        public final String district;
        public final String address;
        public final double latitude;
        public final double longitude;

        Place(String name, String district, String address, double latitude, double longitude) {
            this.name = name;
            this.district = district;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /** The address as a reverse geocode formats it: province, city, district, street. */
        public String formatAddress() {
            return PROVINCE + CITY + district + address;
        }

        public Tip toTip() {
            Tip tip = new Tip();
            tip.setID("standin-" + PLACES.indexOf(this));
            tip.setName(name);
            tip.setDistrict(PROVINCE + CITY + district);
            tip.setAddress(address);
            tip.setPostion(new LatLonPoint(latitude, longitude));
            return tip;
        }
    }

    public static final List<Place> PLACES = Arrays.asList(
            new Place("西湖文化广场", "拱墅区", "中山北路482号", 30.27740, 120.16500),
            new Place("武林广场", "拱墅区", "体育场路与延安路交叉口", 30.27180, 120.16350),
            new Place("湖滨步行街", "上城区", "东坡路与平海路交叉口", 30.25870, 120.16490),
            new Place("断桥残雪", "西湖区", "北山街白堤东端", 30.25980, 120.15200),
            new Place("杭州东站", "上城区", "天城路1号", 30.29060, 120.21260),
            new Place("杭州市民中心", "上城区", "解放东路18号", 30.24500, 120.21050),
            new Place("黄龙体育中心", "西湖区", "黄龙路1号", 30.26910, 120.13720),
            new Place("浙江大学玉泉校区", "西湖区", "浙大路38号", 30.26300, 120.12290),
            new Place("西溪国家湿地公园", "西湖区", "天目山路518号", 30.27210, 120.06320),
            new Place("杭州图书馆", "上城区", "解放东路58号", 30.24800, 120.21300),
            new Place("滨江宝龙城", "滨江区", "滨盛路3867号", 30.20900, 120.21600),
            new Place("城西银泰城", "拱墅区", "丰潭路380号", 30.29100, 120.11900));

    private Places() {
    }

    /** True when the stand-in answers instead of AMap's servers. */
    public static boolean selected() {
        return !"false".equals(System.getProperty(SETTING, "true"));
    }

    /** Places whose name or address holds the keyword, in list order. */
    public static List<Tip> search(String keyword) {
        List<Tip> tips = new ArrayList<>();
        for (Place place : PLACES) {
            if (place.name.contains(keyword) || place.address.contains(keyword)) {
                tips.add(place.toTip());
            }
        }
        return tips;
    }

    /** The place nearest to a point. */
    public static Place nearest(double latitude, double longitude) {
        Place nearest = PLACES.get(0);
        double best = Double.MAX_VALUE;
        for (Place place : PLACES) {
            double dLat = place.latitude - latitude;
            double dLng = (place.longitude - longitude) * Math.cos(Math.toRadians(latitude));
            double distance = dLat * dLat + dLng * dLng;
            if (distance < best) {
                best = distance;
                nearest = place;
            }
        }
        return nearest;
    }
}
