/*
 * Merges five chart provider interfaces and adds one accessor returning the combined chart data.
 */
package unnamed;

import com.github.mikephil.charting.data.CombinedData;

/**
 * 组合图表数据提供
 */

public interface CombinedDataProvider extends LineDataProvider, BarDataProvider, BubbleDataProvider, CandleDataProvider, ScatterDataProvider {
    CombinedData getCombinedData();

}
