/*
 * Gives grid items fixed margins by writing them into each item's GridLayoutManager layout params
 * whenever RecyclerView asks for offsets, leaving the offsets rect untouched. Items with any other
 * kind of layout params are left alone, and any exception is printed and swallowed.
 */
package com.zensanor.app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class MarginDecoration extends RecyclerView.ItemDecoration
{
    private int top;
    private int left;
    private int bottom;
    private int right;

    /**
     * The parameters come in top, left, bottom, right order, while setMargins takes left, top,
     * right, bottom; the call below reorders them.
     */
    public MarginDecoration(int top, int left, int bottom, int right)
    {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state)
    {
        try
        {
            view.measure(recyclerView.getWidth(), recyclerView.getHeight());
            if(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)
            {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.setMargins(left, top, right, bottom);
                view.setLayoutParams(layoutParams);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
