/*
 * Gives each item of a RecyclerView a gap on its right and bottom, except items in the last column
 * or the last row. Without a GridLayoutManager there is one span, so every item counts as the last
 * column.
 */
package com.zensanor.app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of the given size after each grid cell that is not in the last column or row, so
 * the list background shows as divider lines.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration
{
    private final int size;

    public DividerDecoration(int size)
    {
        this.size = size;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state)
    {
        int position = recyclerView.getChildAdapterPosition(view);
        int spanCount = recyclerView.getLayoutManager() instanceof GridLayoutManager ? ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount() : 1;
        int itemCount = state.getItemCount();
        // A view that is not yet bound or is being removed reports a negative adapter position,
        // and it keeps the zero offsets.
        if (position < 0)
        {
            return;
        }
        rect.right = (position % spanCount == spanCount - 1) ? 0 : size;
        // With 3 spans and 7 items, the last row index is (7-1)/3 = 2, so only position 6 gets a
        // bottom gap of 0.
        rect.bottom = (position / spanCount == (itemCount - 1) / spanCount) ? 0 : size;
    }
}
