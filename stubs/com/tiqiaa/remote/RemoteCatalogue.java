// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.remote;

import com.tiqiaa.remote.entity.Brand;
import com.tiqiaa.remote.entity.Infrared;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.MatchPage;
import com.tiqiaa.remote.entity.Page;
import com.tiqiaa.remote.entity.Remote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's own small code library: brands per appliance type, three candidate remotes per
 * brand and the codes of their keys.
 * <p>
 * A remote id is the appliance type followed by the brand id in five digits and the variant in
 * two, e.g. "130004102" is type 13, brand 41, variant 2. Variants 1 and 2 of a brand belong to one
 * code family (same customer code, same power code, other keys differ); variant 3 is a second
 * family. A key code is a 4-byte frame {customer high, customer low, command, ~command} on a
 * 38 kHz carrier.
 */
public final class RemoteCatalogue {
    public static final int FREQUENCY = 38000;
    private static final int VARIANTS = 3;

    private static final Map<Long, Brand> BRANDS = new HashMap<>();
    private static final Map<Integer, long[]> TYPE_BRANDS = new HashMap<>();
    private static final Map<Integer, int[]> TYPE_KEYS = new HashMap<>();
    private static final Map<Integer, String> KEY_NAMES = new HashMap<>();

    private static final int[] STB_KEYS = {800, 801, 804, 809, 810, 807, 808, 806, 823, 1010, 822, 805,
            818, 819, 820, 821, 817, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 2001};

    static {
        brand(1, "长虹", "Changhong", "changhong");
        brand(2, "海信", "Hisense", "haixin");
        brand(3, "TCL", "TCL", "tcl");
        brand(4, "创维", "Skyworth", "chuangwei");
        brand(5, "康佳", "Konka", "kangjia");
        brand(6, "小米", "Xiaomi", "xiaomi");
        brand(7, "索尼", "Sony", "suoni");
        brand(8, "三星", "Samsung", "sanxing");
        brand(9, "夏普", "Sharp", "xiapu");
        brand(10, "飞利浦", "Philips", "feilipu");
        brand(11, "格力", "Gree", "geli");
        brand(12, "美的", "Midea", "meidi");
        brand(13, "海尔", "Haier", "haier");
        brand(14, "奥克斯", "AUX", "aokesi");
        brand(15, "志高", "Chigo", "zhigao");
        brand(16, "大金", "Daikin", "dajin");
        brand(17, "松下", "Panasonic", "songxia");
        brand(18, "艾美特", "Airmate", "aimeite");
        brand(19, "先锋", "Singfun", "xianfeng");
        brand(20, "爱普生", "Epson", "aipusheng");
        brand(21, "明基", "BenQ", "mingji");
        brand(22, "极米", "XGIMI", "jimi");
        brand(23, "华为", "Huawei", "huawei");
        brand(24, "中兴", "ZTE", "zhongxing");
        brand(25, "九洲", "Jiuzhou", "jiuzhou");
        brand(26, "同洲", "Coship", "tongzhou");
        brand(27, "烽火", "FiberHome", "fenghuo");
        brand(28, "天猫魔盒", "Tmall Box", "tianmaomohe");
        brand(29, "当贝", "Dangbei", "dangbei");
        brand(30, "先科", "SAST", "xianke");
        brand(31, "步步高", "BBK", "bubugao");
        brand(32, "佳能", "Canon", "jianeng");
        brand(33, "尼康", "Nikon", "nikang");
        brand(34, "欧普", "OPPLE", "oupu");
        brand(35, "雷士", "NVC", "leishi");
        brand(36, "天龙", "Denon", "tianlong");
        brand(37, "雅马哈", "Yamaha", "yamaha");
        brand(38, "万和", "Vanward", "wanhe");
        brand(39, "史密斯", "A.O.Smith", "shimisi");
        brand(40, "布鲁雅尔", "Blueair", "buluyaer");
        brand(41, "3M", "3M", "3m");
        brand(42, "科沃斯", "Ecovacs", "kewosi");
        brand(43, "石头", "Roborock", "shitou");
        brand(44, "艾罗伯特", "iRobot", "irobot");

        TYPE_BRANDS.put(1, new long[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
        TYPE_BRANDS.put(2, new long[]{11, 12, 13, 14, 15, 16, 17, 2, 3, 1});
        TYPE_BRANDS.put(3, new long[]{11, 12, 18, 19, 17});
        TYPE_BRANDS.put(4, new long[]{20, 21, 22, 7, 6});
        TYPE_BRANDS.put(5, new long[]{23, 24, 25, 26, 1, 4});
        TYPE_BRANDS.put(6, new long[]{30, 31, 10, 7});
        TYPE_BRANDS.put(7, new long[]{32, 33, 7});
        TYPE_BRANDS.put(8, new long[]{34, 35, 6, 10});
        TYPE_BRANDS.put(9, new long[]{36, 37, 7});
        TYPE_BRANDS.put(10, new long[]{23, 24, 27});
        TYPE_BRANDS.put(11, new long[]{6, 28, 29});
        TYPE_BRANDS.put(12, new long[]{13, 12, 38, 39});
        TYPE_BRANDS.put(13, new long[]{10, 6, 40, 41});
        TYPE_BRANDS.put(14, new long[]{42, 43, 44, 6});

        // The first key of every remote is power, the key a match screen tests first.
        TYPE_KEYS.put(1, new int[]{800, 801, 804, 809, 810, 807, 808, 806, 823, 824, 825, 1010, 822, 876,
                818, 819, 820, 821, 817, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 2001});
        TYPE_KEYS.put(2, new int[]{800, 832, 811, 812, 833, 834, 835, 870, 872, 873, 876,
                871, 874, 875, 877, 878, 879, 880, 804});
        TYPE_KEYS.put(3, new int[]{800, 836, 838, 837, 876, 878, 873, 833});
        TYPE_KEYS.put(4, new int[]{800, 806, 804, 809, 810, 813, 814, 822, 818, 819, 820, 821, 817, 823, 801});
        TYPE_KEYS.put(5, STB_KEYS);
        TYPE_KEYS.put(6, new int[]{800, 804, 809, 810, 818, 819, 820, 821, 817, 822, 806, 824, 825, 826, 827});
        TYPE_KEYS.put(7, new int[]{800, 813, 814});
        TYPE_KEYS.put(8, new int[]{800, 871, 876});
        TYPE_KEYS.put(9, new int[]{800, 804, 809, 810, 801, 832});
        TYPE_KEYS.put(10, STB_KEYS);
        TYPE_KEYS.put(11, STB_KEYS);
        TYPE_KEYS.put(12, new int[]{800, 811, 812, 832, 1020, 1021, 876});
        TYPE_KEYS.put(13, new int[]{800, 836, 838, 900, 876, 873, 878});
        TYPE_KEYS.put(14, new int[]{800, 818, 819, 820, 821, 900, 1010});

        for (int i = 0; i <= 9; i++) {
            KEY_NAMES.put(i, "数字" + i);
        }
        int[] types = {800, 801, 804, 805, 806, 807, 808, 809, 810, 811, 812, 813, 814, 817, 818, 819, 820,
                821, 822, 823, 824, 825, 826, 827, 832, 833, 834, 835, 836, 837, 838, 870, 871, 872, 873, 874,
                875, 876, 877, 878, 879, 880, 900, 1010, 1020, 1021, 2001};
        String[] names = {"电源", "信号选择", "静音", "回看", "返回", "频道加", "频道减", "音量加", "音量减",
                "温度加", "温度减", "放大", "缩小", "确定", "上", "下", "左", "右", "菜单", "退出", "快进", "快退",
                "播放/暂停", "停止", "模式", "风量", "水平风向", "垂直风向", "摇头", "风类", "风速", "风向", "灯光",
                "超强", "睡眠", "换气", "辅热", "定时", "加湿", "负离子", "节能", "舒适", "自动", "主页", "中温保温",
                "预约洗浴", "收藏"};
        for (int i = 0; i < types.length; i++) {
            KEY_NAMES.put(types[i], names[i]);
        }
    }

    private RemoteCatalogue() {
    }

    private static void brand(long id, String cn, String en, String pinyin) {
        BRANDS.put(id, new Brand(id, cn, en, pinyin));
    }

    /** Every brand of the catalogue, ordered by pinyin. */
    public static List<Brand> getBrands() {
        List<Brand> list = new ArrayList<>(BRANDS.values());
        sortByPinyin(list);
        return list;
    }

    /** The brands that make the given appliance type, ordered by pinyin (empty for an unknown type). */
    public static List<Brand> getBrands(int applianceType) {
        List<Brand> list = new ArrayList<>();
        long[] ids = TYPE_BRANDS.get(applianceType);
        if (ids != null) {
            for (long id : ids) {
                list.add(BRANDS.get(id));
            }
        }
        sortByPinyin(list);
        return list;
    }

    public static Brand getBrand(long brandId) {
        return BRANDS.get(brandId);
    }

    private static void sortByPinyin(List<Brand> list) {
        Collections.sort(list, new Comparator<Brand>() {
            @Override
            public int compare(Brand a, Brand b) {
                return a.getPinyin().compareToIgnoreCase(b.getPinyin());
            }
        });
    }

    public static String getKeyName(int keyType) {
        return KEY_NAMES.get(keyType);
    }

    /** All candidate remotes of one brand and appliance type (empty when the brand does not make it). */
    public static List<Remote> getRemotes(Page page) {
        List<Remote> list = new ArrayList<>();
        if (makes(page.getAppliance_type(), page.getBrand_id())) {
            for (int variant = 1; variant <= VARIANTS; variant++) {
                list.add(build(page.getAppliance_type(), page.getBrand_id(), variant));
            }
        }
        return list;
    }

    /**
     * The candidates that have, for every confirmed mark, a key of that type carrying a code with
     * that mark, and for no rejected mark. In each result the keys whose types are confirmed are
     * moved behind the others, so the first key is the next one to test.
     */
    public static List<Remote> match(MatchPage page) {
        List<Remote> result = new ArrayList<>();
        for (Remote remote : getRemotes(page)) {
            if (hasAll(remote, page.getOkMarks()) && hasNone(remote, page.getWrongMarks())) {
                List<Key> untested = new ArrayList<>();
                List<Key> tested = new ArrayList<>();
                for (Key key : remote.getKeys()) {
                    if (markedType(page.getOkMarks(), key.getType())) {
                        tested.add(key);
                    } else {
                        untested.add(key);
                    }
                }
                untested.addAll(tested);
                remote.setKeys(untested);
                result.add(remote);
            }
        }
        return result;
    }

    private static boolean hasAll(Remote remote, List<MatchPage.IRMark> marks) {
        if (marks != null) {
            for (MatchPage.IRMark mark : marks) {
                if (!carries(remote, mark)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean hasNone(Remote remote, List<MatchPage.IRMark> marks) {
        if (marks != null) {
            for (MatchPage.IRMark mark : marks) {
                if (carries(remote, mark)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean carries(Remote remote, MatchPage.IRMark mark) {
        for (Key key : remote.getKeys()) {
            if (key.getType() == mark.getKey_type()) {
                for (Infrared infrared : key.getInfrareds()) {
                    if (infrared.getIr_mark() == mark.getIr_mark()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean markedType(List<MatchPage.IRMark> marks, int keyType) {
        if (marks != null) {
            for (MatchPage.IRMark mark : marks) {
                if (mark.getKey_type() == keyType) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The remote with the given id, or null when the id names none. */
    public static Remote getRemote(String remoteId) {
        long[] parts = parseId(remoteId);
        if (parts == null || !makes((int) parts[0], parts[1]) || parts[2] < 1 || parts[2] > VARIANTS) {
            return null;
        }
        return build((int) parts[0], parts[1], (int) parts[2]);
    }

    public static String remoteId(int applianceType, long brandId, int variant) {
        return applianceType + String.format("%05d%02d", brandId, variant);
    }

    /** The 16-bit customer code that starts every frame of the given remote (0 for an unknown id). */
    public static int getCustomerCode(String remoteId) {
        long[] parts = parseId(remoteId);
        if (parts == null) {
            return 0;
        }
        int family = parts[2] == VARIANTS ? 1 : 0;
        return (int) ((((parts[0] << 4) | family) & 0xFF) << 8 | (parts[1] & 0xFF));
    }

    private static long[] parseId(String remoteId) {
        if (remoteId == null || remoteId.length() < 8 || !remoteId.matches("[0-9]+")) {
            return null;
        }
        int split = remoteId.length() - 7;
        long type = Long.parseLong(remoteId.substring(0, split));
        long brandId = Long.parseLong(remoteId.substring(split, split + 5));
        long variant = Long.parseLong(remoteId.substring(split + 5));
        return new long[]{type, brandId, variant};
    }

    private static boolean makes(int applianceType, long brandId) {
        long[] ids = TYPE_BRANDS.get(applianceType);
        if (ids != null) {
            for (long id : ids) {
                if (id == brandId) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Remote build(int applianceType, long brandId, int variant) {
        Remote remote = new Remote();
        String id = remoteId(applianceType, brandId, variant);
        remote.setId(id);
        remote.setType(applianceType);
        int customer = getCustomerCode(id);
        int[] keyTypes = TYPE_KEYS.get(applianceType);
        List<Key> keys = new ArrayList<>();
        for (int i = 0; i < keyTypes.length; i++) {
            Key key = new Key();
            key.setType(keyTypes[i]);
            key.setName(getKeyName(keyTypes[i]));
            key.setRemote_id(id);
            // Power shares its command within a family; every other key moves with the variant.
            int command = keyTypes[i] & 0xFF;
            if (i > 0) {
                command = (command + (variant - 1) * 0x80) & 0xFF;
            }
            byte[] frame = {(byte) (customer >> 8), (byte) customer, (byte) command, (byte) ~command};
            List<Infrared> infrareds = new ArrayList<>();
            infrareds.add(new Infrared(FREQUENCY, frame));
            key.setInfrareds(infrareds);
            keys.add(key);
        }
        remote.setKeys(keys);
        return remote;
    }
}
