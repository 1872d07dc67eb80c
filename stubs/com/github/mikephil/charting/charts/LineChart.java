// Stand-in for MPAndroidChart's LineChart: a plain View that holds its LineData and draws each data set as a
// line through its points (straight or horizontal-bezier), the x labels and dashed grid lines of its XAxis,
// and, on touch, highlights the nearest point, tells the listener and draws the marker there.
// No zoom or drag: the zoom/drag setters are accepted and have no effect.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Maps data to pixels inside a margin of one text size. x spans the axis's xMin to xMax. y spans
 * the data's own min to max, with 1.5 text heights kept for labels on the axis's side when the x
 * axis is enabled, and a zero range puts points in the middle. For example, with width 300, text
 * size 20 and x from 0 to 10, x 5 lands at 20 + 0.5 * 260 = 150. Labels start at the first
 * multiple of the axis step at or above xMin. A touch picks the entry closest in screen x across
 * every set, with the earliest winning ties, or calls onNothingSelected when there are none.
 * onDraw then draws the highlight line and the marker there. setDrawGridBackground also has no
 * effect, and the y axes, description and legend are handed out but never read while drawing.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private OnChartValueSelectedListener listener;
    private MarkerView marker;
    private boolean touchEnabled = true;
    private Entry highlightedEntry;
    private Highlight highlight;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    /** Drops the highlight; ranges are taken from the data at each draw. */
    public void notifyDataSetChanged() {
        highlightedEntry = null;
        highlight = null;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    private float labelSpace() {
        return xAxis.isEnabled() ? paint.getTextSize() * 1.5f : 0;
    }

    private float xMin() {
        return xAxis.getAxisMinimum(data.getXMin());
    }

    private float xMax() {
        return xAxis.getAxisMaximum(data.getXMax());
    }

    private float px(float x) {
        float pad = paint.getTextSize();
        float range = xMax() - xMin();
        return pad + (range == 0 ? 0.5f : (x - xMin()) / range) * (getWidth() - 2 * pad);
    }

    private float py(float y) {
        float pad = paint.getTextSize();
        float top = pad + (xAxis.getPosition() == XAxis.XAxisPosition.TOP ? labelSpace() : 0);
        float bottom = getHeight() - pad - (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? labelSpace() : 0);
        float range = data.getYMax() - data.getYMin();
        return bottom - (range == 0 ? 0.5f : (y - data.getYMin()) / range) * (bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1f);
        if (xAxis.isEnabled() && xMax() > xMin()) {
            float step = xAxis.getLabelStep(xMax() - xMin());
            float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? getHeight() - paint.getTextSize() / 2
                    : paint.getTextSize() * 1.5f;
            for (float x = (float) Math.ceil(xMin() / step) * step; x <= xMax(); x += step) {
                String label = xAxis.getValueFormatter().getFormattedValue(x);
                paint.setColor(0xFF999999);
                paint.setPathEffect(null);
                canvas.drawText(label, px(x) - paint.measureText(label) / 2, labelY, paint);
                paint.setPathEffect(xAxis.getGridDashPathEffect());
                paint.setColor(0xFFDDDDDD);
                canvas.drawLine(px(x), py(data.getYMax()), px(x), py(data.getYMin()), paint);
            }
            paint.setPathEffect(null);
        }
        for (IDataSet set : data.getDataSets()) {
            LineDataSet lineSet = set instanceof LineDataSet ? (LineDataSet) set : null;
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    path.moveTo(px(e.getX()), py(e.getY()));
                } else if (lineSet != null && lineSet.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    Entry prev = set.getEntryForIndex(i - 1);
                    float midX = (px(prev.getX()) + px(e.getX())) / 2;
                    path.cubicTo(midX, py(prev.getY()), midX, py(e.getY()), px(e.getX()), py(e.getY()));
                } else {
                    path.lineTo(px(e.getX()), py(e.getY()));
                }
            }
            paint.setColor(set.getColor());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(lineSet != null ? lineSet.getLineWidth() : 1f);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; lineSet != null && i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (lineSet.isDrawCirclesEnabled()) {
                    canvas.drawCircle(px(e.getX()), py(e.getY()), lineSet.getCircleRadius(), paint);
                }
                if (lineSet.isDrawValuesEnabled()) {
                    canvas.drawText(String.valueOf(e.getY()), px(e.getX()), py(e.getY()) - paint.getTextSize() / 2, paint);
                }
            }
        }
        if (highlightedEntry != null) {
            IDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
            paint.setColor(set.getColor());
            paint.setStrokeWidth(1f);
            paint.setPathEffect(set instanceof LineDataSet ? ((LineDataSet) set).getDashPathEffectHighlight() : null);
            canvas.drawLine(px(highlight.getX()), py(data.getYMax()), px(highlight.getX()), py(data.getYMin()), paint);
            paint.setPathEffect(null);
            if (marker != null) {
                marker.refreshContent(highlightedEntry, highlight);
                marker.draw(canvas, px(highlight.getX()), py(highlight.getY()));
            }
        }
    }

    /** Highlights the point nearest to the touch along x. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            Entry nearest = null;
            int nearestSet = -1;
            for (int s = 0; s < data.getDataSets().size(); s++) {
                IDataSet set = data.getDataSetByIndex(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    if (nearest == null || Math.abs(px(e.getX()) - event.getX()) < Math.abs(px(nearest.getX()) - event.getX())) {
                        nearest = e;
                        nearestSet = s;
                    }
                }
            }
            highlightedEntry = nearest;
            highlight = nearest == null ? null : new Highlight(nearest.getX(), nearest.getY(), nearestSet);
            if (listener != null) {
                if (nearest != null) {
                    listener.onValueSelected(nearest, highlight);
                } else {
                    listener.onNothingSelected();
                }
            }
            invalidate();
        }
        return true;
    }
}
