/*
 * Returns factories rather than layout managers, because a layout manager can belong to only one
 * RecyclerView. The binding adapter calls create with the target view, which builds a fresh
 * manager from that view's context.
 */
package com.daldaria.module_comm.binding.viewAdapter.recyclerView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Factories of the layout managers the bindings give their RecyclerViews.
 */
public class LayoutManagers {

    /**
     * Protected, so only subclasses can construct it; every member is static.
     */
    protected LayoutManagers() {
    }

    /**
     * A vertical list.
     */
    public static LayoutManagerFactory linear() {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                return new LinearLayoutManager(recyclerView.getContext());
            }
        };
    }

    /**
     * A vertical grid with the given number of columns.
     */
    public static LayoutManagerFactory grid(final int spanCount) {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                // spanCount is captured from grid; a value below 1 makes GridLayoutManager throw.
                return new GridLayoutManager(recyclerView.getContext(), spanCount);
            }
        };
    }

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }
}
