/*
 * Keeps a height-capped recycler view and its label as final fields, received from a subclass
 * constructor that has already found them; no local fields are observed.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import recycler.MaxHeightRecyclerView;

public abstract class ItemListBaseBinding extends ViewDataBinding {

    protected ItemListBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        MaxHeightRecyclerView itemsRecycler,
        TextView itemsLabel
    ) {
        super(bindingComponent, root, 0);
        this.itemsRecycler = itemsRecycler;

        this.itemsLabel = itemsLabel;

    }


    public final MaxHeightRecyclerView itemsRecycler;

    public final TextView itemsLabel;
}
