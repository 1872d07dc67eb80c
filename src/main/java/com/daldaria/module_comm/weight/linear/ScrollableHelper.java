/*
 * Holds the list that a ScrollableLayout currently follows and tells whether that list is at its
 * top. The layout asks isTop before it pulls its header back down.
 */
package com.daldaria.module_comm.weight.linear;

import android.view.View;

/**
 * description:ScrollableLayout 当前跟随滚动的列表
 */
public class ScrollableHelper {

    private ScrollableContainer mCurrentScrollableContainer;

    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        this.mCurrentScrollableContainer = scrollableContainer;
    }

    /**
     * 当前列表，未设置时为 null
     */
    public View getScrollableView() {
        return mCurrentScrollableContainer == null ? null : mCurrentScrollableContainer.getScrollableView();
    }

    /**
     * 当前列表是否已在顶部（没有列表时视为在顶部）
     */
    public boolean isTop() {
        View scrollableView = getScrollableView();
        // A view that can't scroll up any further (canScrollVertically(-1) is false) is at its
        // top.
        return scrollableView == null || !scrollableView.canScrollVertically(-1);
    }

    public interface ScrollableContainer {
        View getScrollableView();
    }
}
