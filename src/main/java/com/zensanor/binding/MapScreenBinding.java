/*
 * Holds typed references to the map screen's views and to the binding of its included category
 * panel, which serves as the filter sheet. The constructor stores each view once, and the root
 * ConstraintLayout is reachable as both contentLayout and rootLayout. The included binding is
 * passed to b() right after it is stored. A MapDetailFragment can be attached through setFragment.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import photoview.PhotoView;

public abstract class MapScreenBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final Guideline guideline;
    public final ImageView backImage;
    /**
     * A full child binding rather than a view, so its own views are reached through it, for
     * example mapFilterSheet.categoriesList.
     */
    public final CategoryPanelBinding mapFilterSheet;
    public final PhotoView mapView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout titleBar;
    public final TextView titleText;

    protected MapScreenBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout containerLayout, CoordinatorLayout coordinatorLayout, Guideline guideline, ImageView backImage, CategoryPanelBinding mapFilterSheet, PhotoView mapView, ConstraintLayout rootLayout, ConstraintLayout titleBar, TextView titleText) {
        // One local field slot, used for the included filter sheet (local field 0 in the
        // subclass's a()).
        super(_bindingComponent, _root, 1);
        this.containerLayout = containerLayout;
        // Assigned from the rootLayout parameter, so contentLayout and rootLayout are the same
        // ConstraintLayout.
        this.contentLayout = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.guideline = guideline;
        this.backImage = backImage;
        this.mapFilterSheet = mapFilterSheet;
        // registers the included filter sheet as a child binding
        b(this.mapFilterSheet);
        this.mapView = mapView;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.titleText = titleText;
    }

    /**
     * Set through setFragment; nothing in this class reads it.
     */
    protected com.zensanor.app.floorplan.MapDetailFragment fragment;

    public void setFragment(com.zensanor.app.floorplan.MapDetailFragment fragment) {
        this.fragment = fragment;
    }
}
