/*
 * Deprecated contract that turns an entry's float value into display text, given the entry and its
 * data set index.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

@Deprecated
public interface EntryValueFormatter {

    @Deprecated
    String getFormattedValue(float value, Entry entry, int dataSetIndex, bi viewPortHandler);
}
