// Stand-in for MPAndroidChart's IDataSet: the entries of one data set and their colour.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    void notifyDataSetChanged();
}
