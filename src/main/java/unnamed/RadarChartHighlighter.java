/*
 * Picks the radar-chart highlight nearest a touch. getHighlightsForIndex builds one highlight per
 * data set for the entry at an index, placing it at the pixel where that value sits on the web,
 * given the animation phases and the rotation. createHighlight turns the touch's distance from the
 * center into value units and returns the highlight whose y value is closest to it.
 */
package unnamed;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.List;

public class RadarChartHighlighter extends PolarHighlighter<RadarChart> {
    public RadarChartHighlighter(RadarChart chart) {
        super(chart);
    }


    @Override
    protected ChartHighlight createHighlight(int index, float x, float y) {
        List<ChartHighlight> highlights = getHighlightsForIndex(index);

        float dist = 0;
        float closestRange = Float.MAX_VALUE;

        // Values are drawn at value × factor pixels from the center, so dividing by factor turns
        // the touch distance into value units.
        dist = mChart.distanceToCenter(x, y) / mChart.getFactor();

        int i = 0;

        ChartHighlight closest = null;
        ChartHighlight high;
        while (i < highlights.size()) {
            high = highlights.get(i);
            float range = Math.abs(high.getY() - dist);

            // Strict comparison keeps the first of equally close highlights; an empty list returns
            // null.
            if (range < closestRange) {
                closestRange = range;
                closest = high;
            }
            i++;
        }

        return closest;
    }

    /**
     * Returns one highlight per data set for the entry at the given index,
     * positioned on the radar web.
     */
    protected List<ChartHighlight> getHighlightsForIndex(int index) {

        // The buffer is reused, so a list returned by an earlier call changes when this one
        // refills it.
        highlightBuffer.clear();

        float phaseX = mChart.getAnimator().getPhaseX();
        float phaseY = mChart.getAnimator().getPhaseY();
        float sliceangle = mChart.getSliceAngle();
        float factor = mChart.getFactor();

        // One point object is reused for every data set; its coordinates are copied into each new
        // ChartHighlight before the next getPosition overwrites them.
        ChartPoint pOut = ChartPoint.getInstance(0.f, 0.f);
        for (int i = 0; i < mChart.getData().getDataSetCount(); i++) {

            RadarDataSeries dataSet = ((com.github.mikephil.charting.data.q) mChart.getData()).getDataSetByIndex(i);

            com.github.mikephil.charting.data.f e = dataSet.getEntryForIndex(index);

            // Measured from the chart minimum so that the minimum value sits at the center.
            float y = e.getY() - mChart.getYChartMin();

            // Example: slice angle 72, index 2, phaseX 1 and rotation 270 give an angle of 414
            // degrees; the radius grows with phaseY during the animation.
            ChartUtils.getPosition(mChart.getCenterOffsets(),
                    y * factor * phaseY, sliceangle * index * phaseX + mChart.getRotationAngle(), pOut);

            highlightBuffer.add(new ChartHighlight(index, e.getY(), pOut.x, pOut.y,
                    i, dataSet.getAxisDependency()));
        }

        return highlightBuffer;
    }
}
