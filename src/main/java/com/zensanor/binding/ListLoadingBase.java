/*
 * Keeps four list views as public final fields filled by the constructor, plus a mutable fragment
 * reference that setFragment replaces.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLoadingBase extends ViewDataBinding  {

    public final RecyclerView bodyList;
    public final ProgressBar progressBar;
    public final TextView nameText;
    public final View dividerView;

    /**
     * The progress bar comes first and the list second, which differs from the field order;
     * subclasses must pass views in this parameter order.
     */
    protected ListLoadingBase(DataBindingComponent bindingComponent, View root, ProgressBar progressBar, RecyclerView bodyList, TextView nameText, View dividerView) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.bodyList = bodyList;
        this.nameText = nameText;
        this.dividerView = dividerView;
    }

    protected com.zensanor.app.speakers.fragments.SpeakerSessionsFragment fragment;

    /**
     * This is a plain assignment: a later call overwrites the earlier fragment, and null is
     * accepted.
     */
    public void setFragment(com.zensanor.app.speakers.fragments.SpeakerSessionsFragment fragment) {
        this.fragment = fragment;
    }
}
