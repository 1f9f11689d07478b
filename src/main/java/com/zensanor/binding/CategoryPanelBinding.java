/*
 * Holds typed references to the views of a category panel layout, each stored once by the
 * constructor. Five fields reuse another field's object instead of taking their own view:
 * filterBackground is rootLayout, filterContainer is matchView, filterHeader is peakLayout,
 * filterList is categoriesList and filterTitle is titleText.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryPanelBinding extends ViewDataBinding {
    public final LinearLayout badgeLayout;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout filterBackground;
    public final ImageView grabBar;
    public final LinearLayout matchView;
    public final LinearLayout filterContainer;
    public final LinearLayout peakLayout;
    public final LinearLayout filterHeader;
    public final RecyclerView categoriesList;
    public final RecyclerView filterList;
    public final RecyclerView uncategorizedList;
    public final TextView titleText;
    public final TextView filterTitle;

    /**
     * Takes ten arguments but fills thirteen fields, because the five filter fields are copied
     * from fields set just before them.
     */
    protected CategoryPanelBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout badgeLayout, ConstraintLayout rootLayout, ImageView grabBar, LinearLayout matchView, LinearLayout peakLayout, RecyclerView categoriesList, RecyclerView uncategorizedList, TextView tvTitle) {
        // Zero local observable fields, so nothing in this layout is watched for changes.
        super(_bindingComponent, _root, 0);
        this.badgeLayout = badgeLayout;
        this.rootLayout = rootLayout;
        // Same object as rootLayout, so any change made through either name shows through the
        // other.
        this.filterBackground = this.rootLayout;
        this.grabBar = grabBar;
        this.matchView = matchView;
        this.filterContainer = this.matchView;
        this.peakLayout = peakLayout;
        this.filterHeader = this.peakLayout;
        this.categoriesList = categoriesList;
        // filterList and categoriesList are one RecyclerView, so setting an adapter on one
        // replaces the adapter seen through the other.
        this.filterList = this.categoriesList;
        this.uncategorizedList = uncategorizedList;
        this.titleText = tvTitle;
        this.filterTitle = this.titleText;
    }
}
