/*
 * Adds top spacing to one item only, the one at layout position 1, and leaves every other item's
 * offsets unchanged.
 */
package com.zensanor.app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.data.models.retrofitted.objects.Tile;

import java.util.List;

public final class TileSpacingDecoration extends RecyclerView.ItemDecoration
{
    private List<Tile> tiles;
    private int spacing;

    public TileSpacingDecoration(List<Tile> tiles, int spacing)
    {
        this.tiles = tiles;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state)
    {
        // Layout positions count from 0, so this is the second item; e.g. a spacing of 16 places
        // it 16 px below the first item.
        if(recyclerView.getChildLayoutPosition(view) == 1)
            rect.top = spacing;
    }
}
