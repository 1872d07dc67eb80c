/*
 * Formats chart values with grouping separators and a fixed count of decimal places; the pattern
 * is built once in the constructor and reused by every format call.
 */
package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * 按指定小数位数格式化数值的格式器，格式如：###,###,###,##0.00
 */
public class DecimalValueFormatter extends ValueFormatter {

    protected int decimalDigits;
    protected DecimalFormat formatter;

    /**
     * @param decimalDigits 小数位数
     */
    public DecimalValueFormatter(int decimalDigits) {
        this.decimalDigits = decimalDigits;

        StringBuffer b = new StringBuffer();
        // For 2 the loop yields ".00", giving "###,###,###,##0.00"; zero or a negative count
        // appends nothing, so values print as whole numbers.
        for (int i = 0; i < decimalDigits; i++) {
            if (i == 0) b.append(".");
            b.append("0");
        }

        this.formatter = new DecimalFormat("###,###,###,##0" + b.toString());
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }

    @Override
    public String getFormattedValue(float value) {
        return formatter.format(value);
    }

}
