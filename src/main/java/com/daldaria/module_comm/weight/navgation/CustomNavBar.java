/*
 * Bottom tab bar over a pager of fragments. Chained setters store the settings and build creates
 * the views from them; build can run again because it starts by removing all views. build adds a
 * NoScrollViewPager and a 56 dp bar with one tab (icon over title) per title item. A tab click and
 * a page change both end in updateTabs, which recolors every tab from the stored position.
 */
package com.daldaria.module_comm.weight.navgation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daldaria.module_comm.weight.viewPage.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * description:底部导航栏：每个标签一个 Fragment，点击标签切换页面。
 * 先用链式方法配置，再调用 build()
 */
public class CustomNavBar extends FrameLayout {

    private int navigationBackground = Color.WHITE;
    private int lineColor = Color.TRANSPARENT;
    /**
     * One tab is made per title. Icon arrays shorter than the titles leave the extra tabs without
     * icons.
     */
    private String[] titleItems = new String[0];
    private int[] normalIconItems = new int[0];
    private int[] selectIconItems = new int[0];
    private List<Fragment> fragmentList = new ArrayList<>();
    private boolean hasPadding = true;
    private int normalTextColor = Color.GRAY;
    private int selectTextColor = Color.BLACK;
    private FragmentManager fragmentManager;
    private OnTabClickListener onTabClickListener;
    private boolean canScroll = true;

    private NoScrollViewPager viewPager;
    private final List<ImageView> iconViews = new ArrayList<>();
    private final List<TextView> textViews = new ArrayList<>();
    /**
     * Index of the highlighted tab; -1 after build until updateTabs runs.
     */
    private int currentTab = -1;

    public CustomNavBar(Context context) {
        super(context);
    }

    public CustomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNavBar navigationBackground(int color) {
        this.navigationBackground = color;
        return this;
    }

    public CustomNavBar lineColor(int color) {
        this.lineColor = color;
        return this;
    }

    public CustomNavBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public CustomNavBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public CustomNavBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public CustomNavBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    /**
     * true：页面在导航栏之上；false：页面铺满，导航栏盖在底部
     */
    public CustomNavBar hasPadding(boolean hasPadding) {
        this.hasPadding = hasPadding;
        return this;
    }

    public CustomNavBar normalTextColor(int color) {
        this.normalTextColor = color;
        return this;
    }

    public CustomNavBar selectTextColor(int color) {
        this.selectTextColor = color;
        return this;
    }

    public CustomNavBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public CustomNavBar onTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
        return this;
    }

    /**
     * 页面能否左右滑动切换
     */
    public CustomNavBar canScroll(boolean canScroll) {
        this.canScroll = canScroll;
        return this;
    }

    /**
     * 按配置生成页面与导航栏
     */
    public CustomNavBar build() {
        removeAllViews();
        iconViews.clear();
        textViews.clear();
        currentTab = -1;
        // 56 dp in pixels, for example 168 px at density 3. It is used both for the bar height and
        // for the pager's bottom margin.
        int barHeight = dp(56);

        viewPager = new NoScrollViewPager(getContext());
        // FragmentPagerAdapter adds its fragments to the container view by id, so the pager is
        // given a fresh one.
        viewPager.setId(View.generateViewId());
        viewPager.setNoScroll(!canScroll);
        // A limit equal to the page count creates all pages at once and keeps them on switching.
        // For example, 4 fragments give a limit of 4, which covers pages 0 to 3 from page 0. The
        // max keeps the limit at 1 or more when the list is empty.
        viewPager.setOffscreenPageLimit(Math.max(1, fragmentList.size()));
        LayoutParams pagerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (hasPadding) {
            pagerParams.bottomMargin = barHeight;
        }
        addView(viewPager, pagerParams);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setOrientation(LinearLayout.VERTICAL);
        bar.setBackgroundColor(navigationBackground);
        LayoutParams barParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight);
        barParams.gravity = Gravity.BOTTOM;
        addView(bar, barParams);

        View line = new View(getContext());
        line.setBackgroundColor(lineColor);
        bar.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout tabs = new LinearLayout(getContext());
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        // Height 0 with weight 1 gives the tab row all of the bar height left after the 1 px line.
        bar.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        for (int i = 0; i < titleItems.length; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
            TextView text = new TextView(getContext());
            text.setText(titleItems[i]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            text.setGravity(Gravity.CENTER);
            tab.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener that returns true keeps the current tab and page; otherwise the
                    // tab is selected. position is the final copy of i that the listener captures.
                    if (onTabClickListener != null && onTabClickListener.onTabClickEvent(v, position)) {
                        return;
                    }
                    selectTab(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            iconViews.add(icon);
            textViews.add(text);
        }

        // The adapter reads the fragmentList field on each call, so it sees a list set later
        // through fragmentList(). Only the current page is resumed; the others stay started.
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }
        });
        // Highlights tab 0 to match the pager's first page.
        updateTabs(0);
        return this;
    }

    /**
     * 选中第 position 个标签
     */
    public void selectTab(int position) {
        // Positions are checked against the fragment count. Before build there is no pager, and
        // the call does nothing.
        if (viewPager == null || position < 0 || position >= fragmentList.size()) {
            return;
        }
        // Switches without animation. updateTabs is also called directly because the pager sends
        // no page selection when the page is already current.
        viewPager.setCurrentItem(position, false);
        updateTabs(position);
    }

    private void updateTabs(int position) {
        currentTab = position;
        for (int i = 0; i < iconViews.size(); i++) {
            boolean selected = i == currentTab;
            int[] icons = selected ? selectIconItems : normalIconItems;
            // A missing icon entry leaves that tab's image unchanged, while its text color is
            // still set.
            if (i < icons.length) {
                iconViews.get(i).setImageResource(icons[i]);
            }
            textViews.get(i).setTextColor(selected ? selectTextColor : normalTextColor);
        }
    }

    private int dp(float value) {
        // Converts dp to whole pixels by truncation, for example 56 dp at density 2.625 gives 147
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnTabClickListener {
        /**
         * @return true 表示已处理，不切换标签
         */
        boolean onTabClickEvent(View view, int position);
    }
}
