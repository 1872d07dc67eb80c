// Stand-in for MPAndroidChart's ILineDataSet: the data set type that LineData holds.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends IDataSet {
}
