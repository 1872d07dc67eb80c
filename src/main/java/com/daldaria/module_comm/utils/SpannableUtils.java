/*
 * Builds styled text in which the fractional part of a number is shown smaller.
 */
package com.daldaria.module_comm.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

/**
 * description:带小数的数值，小数部分（小数点起）缩小显示
 */
public class SpannableUtils {

    public static SpannableString getSpannableString(String text) {
        SpannableString spannableString = new SpannableString(text);
        // Shrinks from the first dot on to 0.6 size, so "23.45" shrinks ".45"; text without a dot
        // is unchanged.
        int index = text.indexOf('.');
        if (index >= 0) {
            spannableString.setSpan(new RelativeSizeSpan(0.6f), index, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
