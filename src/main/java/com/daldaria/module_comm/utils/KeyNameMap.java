/*
 * Maps infrared key codes to display names and to icon resource ids, held in two static maps
 * shared across the process. Both getters fill the maps lazily through initData on first use, so
 * no setup call is needed before reading. Name lookups return the whole map, while icon lookups
 * resolve one code at a time and fall back to a default icon when a code has none.
 */
package com.daldaria.module_comm.utils;

import com.daldaria.module_comm.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 红外按键编码与名称、图标资源的对应表
 */
public class KeyNameMap {

    /**
     * Key code to display name. Hex codes from 0x0000 upward cover digits and device functions,
     * and the negative codes -100 to -90 label shapes, colours and the macro key.
     */
    private static Map<Integer, String> keyNames = new HashMap<>();
    /**
     * Key code to mipmap id. It holds only a small subset of the codes in keyNames, so most keys
     * get the fallback icon from getKeyResMap.
     */
    private static Map<Integer, Integer> keyResIds = new HashMap<>();

    /**
     * Returns the shared static map itself rather than a copy. An empty map is the only sign that
     * initData has not run yet.
     */
    public static Map<Integer, String> getKeyMap() {
        if (keyNames.isEmpty()) {
            initData();
        }
        return keyNames;
    }

    /**
     * For example, 0x0320 finds R.mipmap.ic_switch_bg, while 0x0328 has a name but no entry here,
     * so it gets R.mipmap.ic_match_normal_bg.
     */
    public static int getKeyResMap(int key) {
        if (keyResIds.isEmpty()) {
            initData();
        }
        Integer res = keyResIds.get(key);
        // A null result means the code has no icon; the res > 0 test also treats a stored zero or
        // negative id as missing.
        if (res != null && res > 0) {
            return res;
        }
        return R.mipmap.ic_match_normal_bg;
    }

    /**
     * Each map is filled only while it is empty, so a call from either getter fills both maps and
     * later calls add nothing.
     */
    public static void initData() {
        if (keyNames == null || keyNames.isEmpty()) {
            // Digit codes equal their own value, so code 0x0005 is the digit 5.
            keyNames.put(0x0000, "数字0");
            keyNames.put(0x0001, "数字1");
            keyNames.put(0x0002, "数字2");
            keyNames.put(0x0003, "数字3");
            keyNames.put(0x0004, "数字4");
            keyNames.put(0x0005, "数字5");
            keyNames.put(0x0006, "数字6");
            keyNames.put(0x0007, "数字7");
            keyNames.put(0x0008, "数字8");
            keyNames.put(0x0009, "数字9");
            // Function keys run without gaps from 0x0320 to 0x0359; the next entry jumps to
            // 0x0366.
            keyNames.put(0x0320, "电源");
            keyNames.put(0x0321, "信号选择 AV/TV");
            keyNames.put(0x0322, "信息显示");
            keyNames.put(0x0323, "回看");
            keyNames.put(0x0324, "静音");
            keyNames.put(0x0325, "选台 -/—");
            keyNames.put(0x0326, "返回");
            keyNames.put(0x0327, "频道加");
            keyNames.put(0x0328, "频道减");
            keyNames.put(0x0329, "音量加");
            keyNames.put(0x032A, "音量减");
            keyNames.put(0x032B, "温度加");
            keyNames.put(0x032C, "温度减");
            keyNames.put(0x032D, "放大");
            keyNames.put(0x032E, "缩小");
            keyNames.put(0x032F, "记忆键1");
            keyNames.put(0x0330, "记忆键2");
            keyNames.put(0x0331, "确定");
            keyNames.put(0x0332, "上");
            keyNames.put(0x0333, "下");
            keyNames.put(0x0334, "左");
            keyNames.put(0x0335, "右");
            keyNames.put(0x0336, "菜单");
            keyNames.put(0x0337, "退出");
            keyNames.put(0x0338, "快进");
            keyNames.put(0x0339, "快退");
            keyNames.put(0x033A, "播放/暂停");
            keyNames.put(0x033B, "停止");
            keyNames.put(0x033C, "上页");
            keyNames.put(0x033D, "下页");
            keyNames.put(0x033E, "到顶");
            keyNames.put(0x033F, "到底");
            keyNames.put(0x0340, "模式");
            keyNames.put(0x0341, "风量");
            keyNames.put(0x0342, "水平风向");
            keyNames.put(0x0343, "垂直风向");
            keyNames.put(0x0344, "摇头");
            keyNames.put(0x0345, "风类");
            keyNames.put(0x0346, "风速");
            keyNames.put(0x0347, "开仓 开关仓");
            keyNames.put(0x0348, "标题");
            keyNames.put(0x0349, "加十");
            keyNames.put(0x034A, "语言");
            keyNames.put(0x034B, "屏显");
            keyNames.put(0x034C, "声道");
            keyNames.put(0x034D, "制式");
            keyNames.put(0x034E, "字幕");
            keyNames.put(0x034F, "双画面");
            keyNames.put(0x0350, "画面冻结");
            keyNames.put(0x0351, "重置");
            keyNames.put(0x0352, "视频");
            keyNames.put(0x0353, "慢放");
            keyNames.put(0x0354, "主键");
            keyNames.put(0x0355, "副键");
            keyNames.put(0x0356, "连续上");
            keyNames.put(0x0357, "连续下");
            keyNames.put(0x0358, "连续右");
            keyNames.put(0x0359, "连续左");
            keyNames.put(0x0366, "风向");
            keyNames.put(0x0367, "灯光");
            keyNames.put(0x0368, "超强");
            keyNames.put(0x0369, "睡眠");
            keyNames.put(0x036A, "清新/换气");
            keyNames.put(0x036B, "辅热");
            keyNames.put(0x036C, "定时");
            keyNames.put(0x036D, "加湿");
            keyNames.put(0x036E, "负离子");
            keyNames.put(0x036F, "节能");
            keyNames.put(0x0370, "舒适");
            keyNames.put(0x0371, "温度显示");
            keyNames.put(0x0372, "一键冷");
            keyNames.put(0x0373, "一键热");
            keyNames.put(0x0374, "清洁");
            keyNames.put(0x0384, "自动");
            keyNames.put(0x0385, "信号");
            keyNames.put(0x0386, "亮度");
            keyNames.put(0x0387, "电脑");
            keyNames.put(0x03E8, "冷风");
            keyNames.put(0x03F2, "首页");
            keyNames.put(0x03F3, "设置");
            keyNames.put(0x03F4, "Popup Menu");
            keyNames.put(0x03F5, "Top Menu");
            // This code sits outside the 0x03xx run around it. That has no effect, because HashMap
            // iteration order does not follow the order of put calls, so nothing here fixes the
            // order in which names are listed.
            keyNames.put(0x0708, "电源2");
            keyNames.put(0x03FC, "中温保温");
            keyNames.put(0x03FD, "预约洗浴");
            keyNames.put(0x03FE, "确认");
            keyNames.put(0x03FF, "点");
            keyNames.put(0x0400, "连字符 -");
            keyNames.put(0x0401, "电源开");
            keyNames.put(0x0402, "电源关");
            keyNames.put(0x0403, "播放");
            keyNames.put(0x0404, "暂停");
            keyNames.put(0x0405, "录制");
            keyNames.put(0x07D1, "收藏");
            keyNames.put(0x07D2, "数字");
            keyNames.put(0x07D3, "自定义/扩展");
            // Negative codes keep these entries apart from the positive key codes, so they cannot
            // collide.
            keyNames.put(-100, "圆形");
            keyNames.put(-99, "椭圆");
            keyNames.put(-98, "正方");
            keyNames.put(-97, "红");
            keyNames.put(-96, "橙");
            keyNames.put(-95, "黄");
            keyNames.put(-94, "绿");
            keyNames.put(-93, "蓝");
            keyNames.put(-92, "青");
            keyNames.put(-91, "紫");
            keyNames.put(-90, "宏键/记忆键");
        }
        // Checked separately from keyNames so that getKeyResMap, which tests only this map, still
        // gets it filled.
        if (keyResIds == null || keyResIds.isEmpty()) {
            // Only digit 1 has an icon, so 0x0000 and 0x0002 to 0x0009 all fall back to the
            // default.
            keyResIds.put(0x0001, R.mipmap.ic_match_one_bg);
            keyResIds.put(0x0320, R.mipmap.ic_switch_bg);
            keyResIds.put(0x0340, R.mipmap.ic_match_pattern_bg);
            keyResIds.put(0x032B, R.mipmap.ic_match_temp_plus);
            keyResIds.put(0x032C, R.mipmap.ic_match_temp_reduce);
            keyResIds.put(0x0324, R.mipmap.ic_match_mute_bg);
            keyResIds.put(0x0326, R.mipmap.ic_match_back_bg);
            keyResIds.put(0x0327, R.mipmap.ic_match_channel_plus);
            // Volume up has an icon but volume down (0x032A) does not; likewise channel up
            // (0x0327) has one and channel down (0x0328) does not.
            keyResIds.put(0x0329, R.mipmap.ic_match_volume_plus);
            keyResIds.put(0x032D, R.mipmap.ic_match_enlarge_bg);
            keyResIds.put(0x032E, R.mipmap.ic_match_narrow_bg);
            keyResIds.put(0x0335, R.mipmap.ic_match_right_bg);
            keyResIds.put(0x0336, R.mipmap.ic_match_menu_bg);
            keyResIds.put(0x0344, R.mipmap.ic_match_shake_bg);
            keyResIds.put(0x0345, R.mipmap.ic_match_wind_class_bg);
            keyResIds.put(0x0346, R.mipmap.ic_match_wind_speed_bg);
            keyResIds.put(0x036C, R.mipmap.ic_match_time_bg);
            keyResIds.put(0x0384, R.mipmap.ic_match_auto_bg);
        }
    }

}
