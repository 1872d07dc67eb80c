/*
 * Turns a touch position into the closest highlightable chart entry. getHighlight maps the touch
 * through the left-axis transformer to get an x value. collectHighlights then gathers candidate
 * entries at that x from each data set that has highlighting enabled. findClosestHighlight picks
 * the axis side whose candidates sit vertically nearest the touch, then the nearest candidate on
 * that side within the chart's maximum highlight distance. The candidate list is a shared field
 * that is cleared on every collection.
 */
package unnamed;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class ChartHighlighter<T extends ChartDataProvider> implements HighlightProvider {
    protected T chart;
    /**
     * Reused by collectHighlights, which clears it first, so a list returned earlier is emptied
     * and refilled on the next touch.
     */
    protected List<Highlight> highlights = new ArrayList();

    public ChartHighlighter(T chart) {
        this.chart = chart;
    }

    /**
     * Prefers entries whose x equals xVal exactly. If none match, it takes the entry nearest xVal
     * under the given rounding and then every entry sharing that entry's x. Each entry becomes a
     * Highlight whose pixel position comes from the transformer of the data set's axis. When no
     * entry qualifies, the result is an empty list.
     */
    protected List<Highlight> buildHighlights(HighlightableDataSet dataSet, int dataSetIndex, float xVal, DataSet.Rounding rounding) {
        ArrayList<Highlight> highlights = new ArrayList<>();
        List<Entry> entries = dataSet.getEntriesForXValue(xVal);
        if (entries.size() == 0) {
            Entry e = dataSet.getEntryForXValue(xVal, Float.NaN, rounding);
            if (e != null) {
                entries = dataSet.getEntriesForXValue(e.getX());
            }
        }
        if (entries.size() == 0) {
            return highlights;
        }
        for (Entry entry : entries) {
            PointD pos = this.chart.getTransformer(dataSet.getAxisDependency()).getPixelForValues(entry.getX(), entry.getY());
            highlights.add(new Highlight(entry.getX(), entry.getY(), (float) pos.c, (float) pos.d, dataSetIndex, dataSet.getAxisDependency()));
        }
        return highlights;
    }

    protected com.github.mikephil.charting.data.c getChartData() {
        return this.chart.getData();
    }

    /**
     * Straight-line pixel distance; for example, (0,0) and (3,4) are 5 apart.
     */
    protected float pixelDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    /**
     * Returns null when there are no candidates. The comparison is strict, so if both sides'
     * nearest vertical distances tie, for example 12 and 12, RIGHT is chosen.
     */
    protected Highlight findClosestHighlight(float xVal, float x, float y) {
        List<Highlight> highlights = collectHighlights(xVal, x, y);
        if (highlights.isEmpty()) {
            return null;
        }
        float leftMin = findMinDistance(highlights, y, YAxis.AxisDependency.LEFT);
        float rightMin = findMinDistance(highlights, y, YAxis.AxisDependency.RIGHT);
        return getClosestHighlightByPixel(highlights, x, y, leftMin < rightMin ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT, this.chart.getMaxHighlightDistance());
    }

    protected float getPixelY(Highlight h) {
        return h.getYPx();
    }

    /**
     * The loop index is passed as the data set index, so each highlight records the position of
     * its data set in the chart data. If the data is null, the cleared, empty list comes back.
     */
    protected List<Highlight> collectHighlights(float xVal, float x, float y) {
        this.highlights.clear();
        com.github.mikephil.charting.data.k data = getChartData();
        if (data == null) {
            return this.highlights;
        }
        int dataSetCount = data.getDataSetCount();
        for (int i = 0; i < dataSetCount; i++) {
            HighlightableDataSet dataSet = data.getDataSetByIndex(i);
            if (dataSet.isHighlightEnabled()) {
                List<Highlight> list = buildHighlights(dataSet, i, xVal, DataSet.Rounding.CLOSEST);
                this.highlights.addAll(list);
            }
        }
        return this.highlights;
    }

    /**
     * Only vertical distance counts here. A side with no candidates reports Float.MAX_VALUE, so it
     * loses the comparison in findClosestHighlight to a side that has any.
     */
    protected float findMinDistance(List<Highlight> list, float y, YAxis.AxisDependency axis) {
        float distance = Float.MAX_VALUE;
        for (int i = 0; i < list.size(); i++) {
            Highlight h = list.get(i);
            if (h.getAxis() == axis) {
                float tmpDistance = Math.abs(getPixelY(h) - y);
                if (tmpDistance < distance) {
                    distance = tmpDistance;
                }
            }
        }
        return distance;
    }

    /**
     * The best distance starts at minSelectionDistance, so only candidates strictly closer than
     * that limit can be chosen, and a null axis considers every candidate. For example, with a
     * limit of 50 and candidates at 30 and 60 px, the 30 px one wins. If nothing is close enough,
     * the result is null.
     */
    public Highlight getClosestHighlightByPixel(List<Highlight> closestValues, float x, float y, YAxis.AxisDependency axis, float minSelectionDistance) {
        Highlight closest = null;
        float distance = minSelectionDistance;
        for (int i = 0; i < closestValues.size(); i++) {
            Highlight high = closestValues.get(i);
            if (axis == null || high.getAxis() == axis) {
                float cDistance = pixelDistance(x, y, high.getXPx(), high.getYPx());
                if (cDistance < distance) {
                    closest = high;
                    distance = cDistance;
                }
            }
        }
        return closest;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        // The point is recycled right after its value is read, so it must not be touched after
        // that.
        PointD touchPoint = getValuesByTouch(x, y);
        float xVal = (float) touchPoint.c;
        PointD.recycleInstance(touchPoint);
        return findClosestHighlight(xVal, x, y);
    }

    /**
     * Always uses the left-axis transformer, even when data sets depend on the right axis.
     */
    protected PointD getValuesByTouch(float x, float y) {
        return this.chart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
    }
}
