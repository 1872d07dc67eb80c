package com.daldaria.module_comm.binding.viewAdapter.recyclerView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapters that give a RecyclerView its layout manager and its divider lines.
 */
public class ViewAdapter {

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }

    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
    }
}
