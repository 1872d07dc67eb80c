/*
 * Horizontally scrolling row of text tabs built from a ViewPager adapter's page titles, with a
 * short bar drawn under the selected tab. setViewPager attaches a page-change listener and builds
 * the tabs. A tab click and a page change both end in updateTabSelection, which restyles the tabs,
 * scrolls the selected one toward the middle and redraws. Tabs are built only from setViewPager,
 * so later changes to the adapter's pages show only after it is called again.
 */
package com.daldaria.module_comm.weight.slidTab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * description:可横向滚动的标签栏，标签取自 ViewPager 适配器的 getPageTitle，选中项下方画指示线
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    /**
     * Index of the selected tab; onDraw draws the indicator under it.
     */
    private int currentTab;
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateTabSelection(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the tab row to at least the view's width when the tabs are narrower.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; clearing that flag lets the indicator be drawn.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(Color.BLACK);
    }

    /**
     * 关联 ViewPager，按其适配器重建标签
     */
    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            // The listener is taken off the previous pager so that pager no longer drives these
            // tabs.
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageChangeListener);
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // Without an adapter no tabs are made; a null title becomes an empty string.
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = dp(12);
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Selection starts from the pager's current page, which may not be 0.
        updateTabSelection(viewPager.getCurrentItem());
    }

    /**
     * 选中第 position 个标签并切换 ViewPager 页面
     */
    public void setCurrentTab(int position) {
        if (viewPager != null) {
            // Switches without animation. The page-change listener may then call
            // updateTabSelection again, which repeats the same work.
            viewPager.setCurrentItem(position, false);
        }
        updateTabSelection(position);
    }

    private void updateTabSelection(int position) {
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? Color.BLACK : Color.GRAY);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        // getChildAt returns null for an index outside the row, so an unknown position only
        // restyles and redraws.
        View selectedTab = tabsContainer.getChildAt(position);
        if (selectedTab != null) {
            // The scroll x that centers the tab. For example, with a 1080 px view and a 200 px tab
            // at 900 px: 900 - 440 = 460. smoothScrollTo keeps the value within the scroll range.
            smoothScrollTo(selectedTab.getLeft() - (getWidth() - selectedTab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View selectedTab = tabsContainer.getChildAt(currentTab);
        if (selectedTab == null) {
            return;
        }
        int indicatorWidth = dp(16);
        int indicatorHeight = dp(3);
        // A 16 dp by 3 dp bar centered under the tab, with its bottom 4 dp above the view's
        // bottom.
        float left = selectedTab.getLeft() + (selectedTab.getWidth() - indicatorWidth) / 2f;
        float bottom = getHeight() - dp(4);
        canvas.drawRect(left, bottom - indicatorHeight, left + indicatorWidth, bottom, indicatorPaint);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
