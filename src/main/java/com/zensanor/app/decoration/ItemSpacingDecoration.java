/*
 * Draws the theme's listDivider drawable after each RecyclerView item. The constructor reads the
 * drawable from the context's theme. getItemOffsets reserves the drawable's intrinsic height below
 * each item in vertical mode, or its width to the right in horizontal mode. onDraw paints the
 * drawable at the bottom or right edge of each child's decorated bounds, so it fills exactly that
 * reserved space. The constructor fixes orientation to 1, which is vertical.
 */
package com.zensanor.app.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration
{
    /**
     * The array holds one attribute, so getDrawable(0) on the obtained TypedArray reads
     * listDivider.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * A scratch rect that getDecoratedBoundsWithMargins refills on each loop pass, so onDraw
     * allocates nothing per child.
     */
    private final Rect bounds = new Rect();
    private Drawable divider;
    private int orientation;

    public ItemSpacingDecoration(Context context)
    {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        if(divider == null)
        {
            Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        // recycle returns the TypedArray to the framework and must come after getDrawable, because
        // the array cannot be read once recycled.
        styledAttributes.recycle();
        orientation = 1;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state)
    {
        if(recyclerView.getLayoutManager() == null || divider == null)
            return;
        if(orientation == 1)
        {
            int left;
            int right;
            // save and restore wrap the clipRect so the clip does not carry over into other
            // drawing on the same canvas.
            canvas.save();
            // With clipToPadding, dividers span the padded width and are clipped to the padded
            // area; without it, they span the full width unclipped.
            if(recyclerView.getClipToPadding())
            {
                left = recyclerView.getPaddingLeft();
                right = recyclerView.getWidth() - recyclerView.getPaddingRight();
                canvas.clipRect(left, recyclerView.getPaddingTop(), right, recyclerView.getHeight() - recyclerView.getPaddingBottom());
            }
            else
            {
                right = recyclerView.getWidth();
                left = 0;
            }
            // the last child gets no divider below it
            int childCount = recyclerView.getChildCount();
            for(int i = 0; i < childCount - 1; i++)
            {
                View child = recyclerView.getChildAt(i);
                recyclerView.getDecoratedBoundsWithMargins(child, bounds);
                // The divider's bottom follows the child's decorated bottom plus any translation.
                // E.g. bounds.bottom 200 and translationY 10.4 round to 210, so a 2 px divider
                // covers 208 to 210.
                int round = bounds.bottom + Math.round(child.getTranslationY());
                int intrinsicHeight = round - divider.getIntrinsicHeight();
                divider.setBounds(left, intrinsicHeight, right, round);
                divider.draw(canvas);
            }
            canvas.restore();
        }
        else
        {
            int top;
            int bottom;
            canvas.save();
            if(recyclerView.getClipToPadding())
            {
                top = recyclerView.getPaddingTop();
                bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
                canvas.clipRect(recyclerView.getPaddingLeft(), top, recyclerView.getWidth() - recyclerView.getPaddingRight(), bottom);
            }
            else
            {
                bottom = recyclerView.getHeight();
                top = 0;
            }
            int childCount2 = recyclerView.getChildCount();
            // This loop runs over every child, the last one included, drawing at each child's
            // right decorated edge.
            for(int j = 0; j < childCount2; j++)
            {
                View child2 = recyclerView.getChildAt(j);
                recyclerView.getLayoutManager().getDecoratedBoundsWithMargins(child2, bounds);
                int round2 = bounds.right + Math.round(child2.getTranslationX());
                int intrinsicWidth = round2 - divider.getIntrinsicWidth();
                divider.setBounds(intrinsicWidth, top, round2, bottom);
                divider.draw(canvas);
            }
            canvas.restore();
        }
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state)
    {
        // When there is no drawable, no space is reserved, which matches onDraw drawing nothing in
        // that case.
        if(divider == null)
        {
            rect.set(0, 0, 0, 0);
        }
        else if(orientation == 1)
        {
            rect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
        else
        {
            rect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
