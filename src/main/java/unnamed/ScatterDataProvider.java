/*
 * Adds to ChartDataProvider a getter for the chart's scatter data.
 */
package unnamed;

import com.github.mikephil.charting.data.ScatterData;

public interface ScatterDataProvider extends ChartDataProvider {

    ScatterData getScatterData();
}
