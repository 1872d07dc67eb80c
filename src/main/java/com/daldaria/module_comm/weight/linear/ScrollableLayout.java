/*
 * Vertical layout whose last child is made exactly as tall as the layout, so the children above it
 * form a header that can scroll out over a range of maxY. onInterceptTouchEvent takes over a drag
 * once it passes the touch slop and canScrollHeader allows that direction. onTouchEvent then turns
 * finger movement into scrollBy, which ends in the clamping scrollTo and the scroll callback. The
 * list checked for being at its top comes from the helper, which callers fill through getHelper.
 */
package com.daldaria.module_comm.weight.linear;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * description:头部可滚出的纵向布局：最后一个子 View 占满本布局高度，其余子 View 为头部。
 * 上滑先把头部滚出；下滑时当前列表（ScrollableHelper）到顶后再把头部滚回
 */
public class ScrollableLayout extends LinearLayout {

    private final ScrollableHelper mHelper = new ScrollableHelper();
    private final int mTouchSlop;
    private OnScrollListener onScrollListener;
    /**
     * Header height in pixels: the summed heights and vertical margins of every visible child
     * except the last; 0 when the custom measuring is skipped.
     */
    private int maxY;
    private float mLastY;
    private float mDownY;
    private boolean mDragging;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollableHelper getHelper() {
        return mHelper;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childCount = getChildCount();
        if (childCount == 0 || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || height == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            maxY = 0;
            return;
        }
        View last = getChildAt(childCount - 1);
        LayoutParams params = (LayoutParams) last.getLayoutParams();
        // The params are changed in place, so the last child takes the layout's height again on
        // each measure.
        params.height = height;
        // Measuring with an unspecified height lets the children stack past the layout's bottom.
        // For example, a 1000 px layout with a 300 px header has 1300 px of content, the layout
        // still reports 1000 px and maxY is 300.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED));
        int headerHeight = 0;
        for (int i = 0; i < childCount - 1; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams childParams = (LayoutParams) child.getLayoutParams();
                headerHeight += child.getMeasuredHeight() + childParams.topMargin + childParams.bottomMargin;
            }
        }
        maxY = headerHeight;
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mLastY = mDownY;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance from the down point, negative for an upward drag. mLastY is reset on
                // intercept so scrolling starts from the current finger position, not the down
                // point.
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) > mTouchSlop && canScrollHeader(dy)) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
            default:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                // A finger moving up by 20 px gives mLastY - y = 20, which scrolls the content up
                // 20 px. View.scrollBy passes the sum to scrollTo, which clamps it.
                scrollBy(0, (int) (mLastY - y));
                mLastY = y;
                return true;
            default:
                mDragging = false;
                return true;
        }
    }

    /**
     * 上滑时头部未滚完，或下滑时列表已在顶部且头部未完全显示
     */
    private boolean canScrollHeader(float dy) {
        if (dy < 0) {
            return getScrollY() < maxY;
        }
        return getScrollY() > 0 && mHelper.isTop();
    }

    @Override
    public void scrollTo(int x, int y) {
        // Keeps scrollY within 0..maxY, and the listener hears only of real changes, so drags past
        // either end fire nothing.
        int scrollY = Math.max(0, Math.min(y, maxY));
        int oldScrollY = getScrollY();
        super.scrollTo(x, scrollY);
        if (onScrollListener != null && scrollY != oldScrollY) {
            onScrollListener.onScroll(mHelper.getScrollableView(), scrollY, oldScrollY, maxY);
        }
    }

    public interface OnScrollListener {
        void onScroll(View currentView, int scrollY, int oldScrollY, int maxY);
    }
}
