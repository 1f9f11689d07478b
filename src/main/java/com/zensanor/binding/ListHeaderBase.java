/*
 * Holds three views of a list header as public final fields set once by the constructor: a
 * RecyclerView, a message TextView and a divider View. The zero passed to ViewDataBinding means no
 * observable fields are tracked.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBase extends ViewDataBinding  {

    public final RecyclerView recyclerView;
    public final View dividerView;
    public final TextView messageText;

    protected ListHeaderBase(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView messageText, View dividerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.messageText = messageText;
        this.dividerView = dividerView;
    }

}
