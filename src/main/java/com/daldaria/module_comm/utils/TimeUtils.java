/*
 * Formats and parses times with SimpleDateFormat in the default locale; every call builds its own
 * formatter, so concurrent callers share no formatter state.
 */
package com.daldaria.module_comm.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * description:时间格式化
 */
public class TimeUtils {

    /**
     * 结束时间不晚于开始时间（"HH:mm"），即结束在第二天
     */
    public static boolean compTime(String startTime, String endTime) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        try {
            Date start = format.parse(startTime);
            Date end = format.parse(endTime);
            // Both times fall on the same epoch day, and equal times also count as overnight:
            // 22:00 to 07:00 and 08:00 to 08:00 give true, while 08:00 to 17:00 gives false.
            return !end.after(start);
        } catch (ParseException e) {
            // Text that cannot be parsed is treated as not overnight.
            return false;
        }
    }

    /**
     * 毫秒 → "HH:mm"
     */
    public static String getMillon11(long time) {
        // Uses the device time zone, so the same millis can print differently on another device.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /**
     * 日期 → "HH:mm"
     */
    public static String getMillon12(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * 毫秒 → "MM-dd"
     */
    public static String getMillon13(long time) {
        return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date(time));
    }

    /**
     * 毫秒 → "yyyy-MM-dd"
     */
    public static String getDay(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" → 日期，无法解析时为 null
     */
    public static Date str2Date(String str) {
        if (str == null) {
            return null;
        }
        try {
            // Parsing is lenient by default, so out-of-range fields such as month 13 roll over
            // instead of failing.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 日期 → "HH"，无日期时为空串
     */
    public static String getHour(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("HH", Locale.getDefault()).format(date);
    }

    /**
     * 日期 → "mm"，无日期时为空串
     */
    public static String getMinute(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("mm", Locale.getDefault()).format(date);
    }
}
