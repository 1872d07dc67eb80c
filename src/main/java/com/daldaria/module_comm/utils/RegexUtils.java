/*
 * Checks input against a simple mobile-number pattern; null gives false instead of throwing.
 */
package com.daldaria.module_comm.utils;

import java.util.regex.Pattern;

/**
 * description:正则校验
 */
public class RegexUtils {

    /**
     * 简单的手机号：1 开头的 11 位数字
     */
    private static final String REGEX_MOBILE_SIMPLE = "^1\\d{10}$";

    public static boolean isMobileSimple(String input) {
        // Pattern.matches compiles the regex on each call.
        return input != null && Pattern.matches(REGEX_MOBILE_SIMPLE, input);
    }
}
