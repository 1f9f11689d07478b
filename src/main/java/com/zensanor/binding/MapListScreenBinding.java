/*
 * Exposes the map list screen's root, list and title views, plus a MapsViewModel handler that a
 * subclass stores through setHandler.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.app.maps.MapsViewModel;

public abstract class MapListScreenBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView mapsList;
    public final TextView titleText;

    protected MapListScreenBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, RecyclerView rvMaps, TextView tvTitle) {
        // No local observable fields, so the handler is not watched for changes.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.mapsList = rvMaps;
        this.titleText = tvTitle;
    }
    public abstract void setHandler(MapsViewModel handler);

    /**
     * Written by a subclass's setHandler; nothing in this class reads it.
     */
    protected MapsViewModel handler;
}
