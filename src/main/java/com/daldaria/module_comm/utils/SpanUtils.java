/*
 * Builds styled text in which a unit suffix is shown smaller.
 */
package com.daldaria.module_comm.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

/**
 * description:温湿度文字，单位（空格之后）缩小显示
 */
public class SpanUtils {

    public static SpannableString getTempSpannable(String text) {
        SpannableString spannableString = new SpannableString(text);
        // Shrinks from the last space to the end to half size, the space included; text with no
        // space is left unchanged.
        int index = text.lastIndexOf(' ');
        if (index >= 0) {
            spannableString.setSpan(new RelativeSizeSpan(0.5f), index, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
