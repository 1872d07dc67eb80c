/*
 * Bubble-entry data set contract adding highlight circle width, maximum bubble size and a
 * size-normalisation flag.
 */
package unnamed;

import com.github.mikephil.charting.data.BubbleEntry;

public interface BubbleChartDataSet extends BubbleDataSetBase<BubbleEntry> {

    void setHighlightCircleWidth(float width);

    float getMaxSize();

    boolean isNormalizeSizeEnabled();

    float getHighlightCircleWidth();
}
