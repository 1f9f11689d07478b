/*
 * Adds uniform spacing around RecyclerView items so that each gap between neighbours is one
 * spacing wide and the outer edges also get one spacing. Every item takes spacing on its left and
 * top, and only items on the trailing edge also take it on the right or bottom. layoutType selects
 * the rule: 0 for a horizontal list, 1 for a vertical list, 2 for a grid, and -1 to resolve the
 * rule from the layout manager on the first call.
 */
package com.zensanor.app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration
{

    private final int spacing;
    /**
     * Once resolved from -1, the result is stored here and reused on all later calls.
     */
    private int layoutType;

    public GridSpacingDecoration(int spacing)
    {
        this.spacing = spacing;
        layoutType = 2;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state)
    {
        final int childLayoutPosition = recyclerView.getChildViewHolder(view)
                .getLayoutPosition();
        final int itemCount = state.getItemCount();
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // a layout type of -1 is resolved from the layout manager
        if(layoutType == -1)
        {
            if(layoutManager instanceof GridLayoutManager)
            {
                layoutType = 2;
            }
            else if(layoutManager.canScrollHorizontally())
            {
                layoutType = 0;
            }
            else
            {
                layoutType = 1;
            }
        }

        switch(layoutType)
        {
            case 0:
                rect.left = spacing;
                // Only the last item closes the trailing edge; e.g. with 5 items, position 4 gets
                // right = spacing and the others get 0.
                rect.right = (childLayoutPosition == itemCount - 1) ? spacing : 0;
                rect.top = spacing;
                rect.bottom = spacing;
                break;
            case 1:
                rect.left = spacing;
                rect.right = spacing;
                rect.top = spacing;
                rect.bottom = (childLayoutPosition == itemCount - 1) ? spacing : 0;
                break;
            case 2:
                // With a non-grid layout manager this case leaves rect as it came in, so the items
                // get no spacing.
                if(layoutManager instanceof GridLayoutManager)
                {
                    final int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                    // Row count is items divided by spans, plus one more for a partly filled last
                    // row; e.g. 7 items over 3 spans gives 2 + 1 = 3.
                    int totalRowCount = (itemCount / spanCount);


                    if(itemCount % spanCount != 0)
                    {
                        totalRowCount++;
                    }
                    // This math assumes each item spans one column. E.g. with 7 items over 3
                    // spans, position 6 is in row 6 / 3 = 2, the last of 3 rows, so it gets bottom
                    // spacing. Position 5 is in column 5 % 3 = 2, the last column, so it gets
                    // right spacing.
                    int itemRowCount = (childLayoutPosition / spanCount);
                    rect.left = spacing;
                    rect.right = (childLayoutPosition % spanCount == spanCount - 1) ? spacing : 0;
                    rect.top = spacing;
                    rect.bottom = (itemRowCount == totalRowCount - 1) ? spacing : 0;
                }
                break;
        }
    }
}
