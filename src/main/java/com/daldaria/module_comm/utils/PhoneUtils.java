/*
 * Validates and masks mobile numbers, handing validation to RegexUtils.
 */
package com.daldaria.module_comm.utils;

/**
 * description:手机号工具
 */
public class PhoneUtils {

    /**
     * 简单的手机号校验
     */
    public static boolean isMobileSimple(String phone) {
        return RegexUtils.isMobileSimple(phone);
    }

    /**
     * 隐藏手机号中间四位，如 138****1234
     */
    public static String phoneEncrypt(String phone) {
        // Null input or input under 11 characters comes back as is; otherwise characters 4 to 7
        // become stars, so 13812345678 becomes 138****5678.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
