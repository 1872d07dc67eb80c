package unnamed;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the highlighted entry of a pie or radar chart from the touch angle around its center.
 *
 */
public abstract class PieHighlighter<T extends PieRadarChartBase> implements HighlightProvider {

  /**
   * the chart to highlight on
   */
  protected T chart;


  protected List<Highlight> highlightBuffer = new ArrayList<Highlight>();

  public PieHighlighter(T chart) {
    this.chart = chart;
  }

  @Override
  public Highlight getHighlight(float x, float y) {

    float touchDistanceToCenter = chart.distanceToCenter(x, y);

    // A touch outside the radius hits no slice, so there is no highlight.
    if (touchDistanceToCenter > chart.getRadius()) {
      return null;
    } else {

      float angle = chart.getAngleForPoint(x, y);

      if (chart instanceof PieChart) {
        // Dividing by the Y animation phase maps the angle back onto the partly animated sweep. At
        // phase 0.5, 90° becomes 180°.
        angle /= chart.getAnimator().getPhaseY();
      }

      int index = chart.getIndexForAngle(angle);

      // check if the index could be found
      if (index < 0 || index >= chart.getData().getMaxEntryCountSet().getEntryCount()) {
        return null;
      } else {
        return createHighlight(index, x, y);
      }
    }
  }

  protected abstract Highlight createHighlight(int index, float x, float y);
}
