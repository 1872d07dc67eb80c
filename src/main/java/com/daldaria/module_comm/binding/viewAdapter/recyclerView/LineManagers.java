package com.daldaria.module_comm.binding.viewAdapter.recyclerView;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Factories of the divider lines the bindings give their RecyclerViews.
 */
public class LineManagers {

    protected LineManagers() {
    }

    /**
     * Lines of dividerSize pixels in dividerColor between the cells of a grid with spanCount columns, both between
     * columns and between rows.
     */
    public static LineManagerFactory both(final int spanCount, final int dividerSize, final int dividerColor) {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return new GridLineDecoration(spanCount, dividerSize, dividerColor);
            }
        };
    }

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    private static class GridLineDecoration extends RecyclerView.ItemDecoration {
        private final int spanCount;
        private final int dividerSize;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GridLineDecoration(int spanCount, int dividerSize, int dividerColor) {
            this.spanCount = Math.max(1, spanCount);
            this.dividerSize = dividerSize;
            paint.setColor(dividerColor);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int column = position % spanCount;
            // Each cell gives up an equal share of the column lines, so all columns stay the same width.
            outRect.left = column * dividerSize / spanCount;
            outRect.right = dividerSize - (column + 1) * dividerSize / spanCount;
            outRect.bottom = dividerSize;
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int left = child.getLeft() - params.leftMargin;
                int right = child.getRight() + params.rightMargin;
                int top = child.getTop() - params.topMargin;
                int bottom = child.getBottom() + params.bottomMargin;
                // line under the cell, and line at its right edge
                canvas.drawRect(left, bottom, right + dividerSize, bottom + dividerSize, paint);
                canvas.drawRect(right, top, right + dividerSize, bottom, paint);
            }
        }
    }
}
