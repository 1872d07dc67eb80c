/*
 * Runs as a pooled job that zooms the chart viewport through viewPortHandler.zoom with xOffset and
 * yOffset. It then translates the viewport by an offset derived from xValue and yValue,
 * recalculates the chart offsets and requests a redraw. getInstance takes an instance from a
 * shared pool and overwrites every field that run reads except the matrix. run returns the job to
 * the pool as its last step, so a caller must not touch a job after it has run. view must be a
 * BarLineChartBase, since run casts it.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;

/**
 * Pooled job that zooms the viewport and then centers it on the given values.
 */
public class ZoomViewportJob extends ChartViewJob {

    private static InstancePool<ZoomViewportJob> POOL;

    static {
        // The pool is created with size 1 and a blank template instance.
        POOL = InstancePool.create(1, new ZoomViewportJob(null, 0, 0, 0, 0, null, null, null));
        POOL.setReplenishPercentage(0.5f);
    }

    protected float xOffset;
    protected float yOffset;
    protected YAxis.AxisDependency axis;
    /**
     * One matrix per instance, reused by the zoom and translate steps of each run.
     */
    protected Matrix matrix = new Matrix();

    public ZoomViewportJob(ChartViewport viewPortHandler, float xOffset, float yOffset,
            float xValue, float yValue, ChartTransformer transformer, YAxis.AxisDependency axis, View v) {
        super(viewPortHandler, xValue, yValue, transformer, v);

        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.axis = axis;
    }

    public static ZoomViewportJob getInstance(ChartViewport viewPortHandler, float xOffset, float yOffset,
            float xValue, float yValue, ChartTransformer transformer, YAxis.AxisDependency axis, View v) {
        // Fields left from an earlier use are overwritten below before the job is handed out.
        ZoomViewportJob result = POOL.get();
        result.xValue = xValue;
        result.yValue = yValue;
        result.xOffset = xOffset;
        result.yOffset = yOffset;
        result.viewPortHandler = viewPortHandler;
        result.transformer = transformer;
        result.axis = axis;
        result.view = v;
        return result;
    }

    public static void recycleInstance(ZoomViewportJob instance) {
        POOL.recycle(instance);
    }

    @Override
    protected InstancePool.Reusable instantiate() {
        // Creates the blank instances the pool hands out.
        return new ZoomViewportJob(null, 0, 0, 0, 0, null, null, null);
    }

    @Override
    public void run() {

        Matrix save = this.matrix;
        viewPortHandler.zoom(xOffset, yOffset, save);
        // The zoom must be applied before the spans below are computed, since they divide by the
        // scale it sets.
        viewPortHandler.refresh(save, view, false);

        float yValsInView = ((BarLineChartBase) view).getAxis(axis).I / viewPortHandler.getScaleY();
        float xValsInView = ((BarLineChartBase) view).getXAxis().I / viewPortHandler.getScaleX();

        float[] pts = this.pointBuffer;
        // Example: xValue 50 with xValsInView 20 gives 40; yValue 10 with yValsInView 25 gives
        // 22.5, because y adds half the span.
        pts[0] = xValue - xValsInView / 2f;
        pts[1] = yValue + yValsInView / 2f;

        // Converts the value pair to pixels in place in the reused buffer.
        transformer.pointValuesToPixel(pts);

        viewPortHandler.translate(pts, save);
        // A second refresh applies the translation computed from the zoomed scale.
        viewPortHandler.refresh(save, view, false);

        ((BarLineChartBase) view).calculateOffsets();
        view.postInvalidate();

        // Recycling comes last because the fields above are read until here.
        recycleInstance(this);
    }
}
