/*
 * Draws a drawable divider between the items of a RecyclerView that uses a LinearLayoutManager,
 * placed before every item except the first. getItemOffsets reserves a gap ahead of each item at
 * adapter position 1 or later: the drawable's intrinsic height in vertical lists, or its intrinsic
 * width in horizontal ones. onDraw then paints the drawable into that gap. Both methods call
 * getOrientation, which throws for any other layout manager, and a null drawable turns both into
 * no-ops.
 */
package com.zensanor.app.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DrawableDividerDecoration extends RecyclerView.ItemDecoration
{
    private Drawable divider;
    /**
     * Added to the left edge of vertical dividers to indent them; it is private and only ever set
     * to 0 here, so vertical dividers start at the left padding.
     */
    private int offset;

    public DrawableDividerDecoration(Drawable drawable)
    {
        divider = drawable;
        offset = 0;
    }

    /**
     * Returns 1 for a vertical list and 0 for a horizontal one, as LinearLayoutManager reports it.
     * Any other layout manager throws IllegalStateException, and so does a null one, because
     * instanceof fails on null.
     */
    private static int getOrientation(RecyclerView recyclerView)
    {
        if(recyclerView.getLayoutManager() instanceof LinearLayoutManager)
        {
            return ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation();
        }
        throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state)
    {
        super.getItemOffsets(rect, view, recyclerView, state);
        if(divider == null)
            return;
        else if(recyclerView.getChildAdapterPosition(view) <= 0)
        {
            return;
        }
        else if(getOrientation(recyclerView) == 1)
        {
            // In a vertical list the gap sits above the item; e.g. a 2 px tall drawable moves
            // every item after the first down by 2 px.
            rect.top = divider.getIntrinsicHeight();
        }
        else
        {
            rect.left = divider.getIntrinsicWidth();
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state)
    {
        if(divider == null)
        {
            super.onDraw(canvas, recyclerView, state);
            return;
        }
        int orientation = getOrientation(recyclerView);
        // dividers are drawn before every child except the first
        if(orientation == 1)
        {
            int left = recyclerView.getPaddingLeft() + offset;
            int right = recyclerView.getWidth() - recyclerView.getPaddingRight();
            int childCount = recyclerView.getChildCount();
            // Starting at child index 1 skips the first attached child, which is the topmost
            // visible item and not necessarily adapter position 0.
            for(int i = 1; i < childCount; i++)
            {
                View child = recyclerView.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                int intrinsicHeight = divider.getIntrinsicHeight();
                // The divider ends at the top of the child's margin area and fills the space
                // reserved by getItemOffsets.
                int top = child.getTop() - layoutParams.topMargin - intrinsicHeight;
                divider.setBounds(left, top, right, intrinsicHeight + top);
                divider.draw(canvas);
            }
        }
        else
        {
            int top = recyclerView.getPaddingTop();
            int bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
            int childCount = recyclerView.getChildCount();
            for(int i = 1; i < childCount; i++)
            {
                View child = recyclerView.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                int intrinsicWidth = divider.getIntrinsicWidth();
                // The horizontal counterpart: the divider ends at the left edge of the child's
                // margin area and spans the padded height of the list.
                int left = child.getLeft() - layoutParams.leftMargin - intrinsicWidth;
                divider.setBounds(left, top, intrinsicWidth + left, bottom);
                divider.draw(canvas);
            }
        }
    }
}
