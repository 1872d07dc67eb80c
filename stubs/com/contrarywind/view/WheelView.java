// Stand-in for Android-PickerView's WheelView (com.contrarywind): a NumberPicker-based wheel of text items,
// with the scroll state members the wheel's scroll tasks use (each step posts 1000 to redraw, 2000/3000 to
// settle on the nearest item).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Keeps the selected item in a NumberPicker and the scroll state in initPosition and totalScrollY.
 * Its handler redraws on 1000, and on any other message snaps to initPosition plus totalScrollY
 * over the item height (a third of the view), clamped to the items.
 */
public class WheelView extends NumberPicker {

    private final Paint dividerPaint = new Paint();
    private boolean loop;
    private int initPosition;
    private float totalScrollY;
    private Integer dividerColor;
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what != 1000) {
            setCurrentItem(Math.max(0, Math.min(getItemsCount() - 1,
                    initPosition + Math.round(totalScrollY / getItemHeight()))));
        }
        invalidate();
        return true;
    });

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setItems(List<String> items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
        setWrapSelectorWheel(loop);
    }

    public void setCyclic(boolean cyclic) {
        loop = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public boolean isLoop() {
        return loop;
    }

    public void setCurrentItem(int currentItem) {
        initPosition = currentItem;
        totalScrollY = 0;
        setValue(currentItem);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public int getItemsCount() {
        return getMaxValue() - getMinValue() + 1;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getItemHeight() {
        return Math.max(1f, getHeight() / 3f);
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    /** The scroll tasks run on the caller's timer; this wheel schedules none of its own. */
    public void cancelFuture() {
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dividerColor != null) {
            dividerPaint.setColor(dividerColor);
            canvas.drawLine(0, getHeight() / 3f, getWidth(), getHeight() / 3f, dividerPaint);
            canvas.drawLine(0, getHeight() * 2 / 3f, getWidth(), getHeight() * 2 / 3f, dividerPaint);
        }
    }
}
