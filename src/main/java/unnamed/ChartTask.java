package unnamed;

import android.view.View;

/**
 * Base class of runnable jobs that work on the chart's view port.
 * <p>
 */
public abstract class ChartTask extends ObjectPool.Poolable implements Runnable {


  protected ViewPortHandler viewPortHandler;


  /**
   * The x and y values default to zero until the constructor sets them.
   */
  protected float xValue = 0f;


  protected float yValue = 0f;


  protected Transformer transformer;

  protected View view;

  /**
   * Two-element scratch array holding one x/y pair.
   */
  protected float[] pointBuffer = new float[2];

  public ChartTask(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer transformer, View view) {
    this.viewPortHandler = viewPortHandler;
    this.xValue = xValue;
    this.yValue = yValue;
    this.transformer = transformer;
    this.view = view;
  }


  /**
   * Returns the x-value of this job.
   */
  public float getXValue() {
    return xValue;
  }

  /**
   * Returns the y-value of this job.
   */
  public float getYValue() {
    return yValue;
  }
}
