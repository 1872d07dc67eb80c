/*
 * Formats chart values with a fixed number of decimal places and grouping separators; setup
 * rebuilds the DecimalFormat pattern, and getFormattedValue always uses the latest one.
 */
package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class DecimalValueFormatter2 extends ValueFormatter {

    /**
     *  显示的小数位数
     */
    protected int decimalDigits;

    protected DecimalFormat format;

    public DecimalValueFormatter2(int decimalDigits)
    {
        setup(decimalDigits);
    }

    public int getDecimalDigits()
    {
        return decimalDigits;
    }

    @Override
    public String getFormattedValue(float value)
    {
        return format.format(value);
    }

    /**
     * 按小数位数设置格式
     *
     * @param digits 所需的数位
     */
    public void setup(int digits)
    {
        this.decimalDigits = digits;

        StringBuffer b = new StringBuffer();

        for (int i = 0; i < digits; i++)
        {
            if (i == 0)
                b.append(".");
            b.append("0");
        }

        // With digits 2 the pattern becomes ###,###,###,##0.00; with 0 or fewer no point is
        // appended, so values are rounded to whole numbers.
        String formatString = "###,###,###,##0" + b.toString();
        format = new DecimalFormat(formatString);
    }
}
