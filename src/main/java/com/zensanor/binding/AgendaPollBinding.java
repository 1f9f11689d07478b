/*
 * Holds the poll list view under two names, plus a PollFragment reference that setFragment stores.
 */
package com.zensanor.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base for the poll list: one list, named pollsRecycler and recyclerView by its users.
 */
public abstract class AgendaPollBinding extends ViewDataBinding {

    protected AgendaPollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        RecyclerView pollsRecycler
    ) {
        super(bindingComponent, root, 0);
        this.pollsRecycler = pollsRecycler;
        // Both names refer to the same RecyclerView. Setting an adapter or layout manager through
        // either name affects the list seen through the other.
        this.recyclerView = pollsRecycler;
    }

    public final RecyclerView pollsRecycler;
    public final RecyclerView recyclerView;

    protected com.zensanor.app.agenda.detail2.PollFragment fragment;

    /**
     * Stores the reference only; no rebind follows.
     */
    public void setFragment(com.zensanor.app.agenda.detail2.PollFragment fragment) {
        this.fragment = fragment;
    }
}
