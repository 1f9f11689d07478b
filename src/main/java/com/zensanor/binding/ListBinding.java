/*
 * Base holder for a layout with one RecyclerView, plus a fragment reference stored for callers; no
 * data is observed.
 */
package com.zensanor.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    public final RecyclerView list;

    protected ListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , RecyclerView list) {
        super(_bindingComponent, _root, 0);
        this.list = list;
    }

    protected com.zensanor.app.speakers.fragments.SpeakerAboutFragment fragment;

    /**
     * A plain store with no dirty flag, so it starts no rebinding.
     */
    public void setFragment(com.zensanor.app.speakers.fragments.SpeakerAboutFragment fragment) {
        this.fragment = fragment;
    }
}
