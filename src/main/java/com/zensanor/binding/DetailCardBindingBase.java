/*
 * Holds the views of a detail card layout and gives several of them a second public name. Each
 * alias field is assigned the same object as its partner in the constructor, so code that uses
 * either name acts on the same view.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailCardBindingBase extends ViewDataBinding {

    public final LinearLayout headerLayout;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout bottomSheet;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TextView titleView;
    public final TextView btnCancel;
    public final TextView subtitleView;
    public final TextView btnFilter;
    public final TextView detailView;
    public final TextView btnPostComment;
    public final TextView footerView;
    public final TextView btnSearch;

    protected DetailCardBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root,
        LinearLayout headerLayout, ConstraintLayout rootLayout, LinearLayout leftLayout, LinearLayout rightLayout, TextView titleView, TextView subtitleView, TextView detailView, TextView footerView) {
        // Local field count 0: nothing is observed at this level.
        super(bindingComponent, root, 0);
        this.headerLayout = headerLayout;
        this.rootLayout = rootLayout;
        // bottomSheet, btnCancel, btnFilter, btnPostComment and btnSearch are not separate
        // parameters. Each points at the view passed for rootLayout, titleView, subtitleView,
        // detailView or footerView respectively, so for example a click listener set on btnSearch
        // is the listener on footerView.
        this.bottomSheet = this.rootLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleView = titleView;
        this.btnCancel = this.titleView;
        this.subtitleView = subtitleView;
        this.btnFilter = this.subtitleView;
        this.detailView = detailView;
        this.btnPostComment = this.detailView;
        this.footerView = footerView;
        this.btnSearch = this.footerView;
    }
}
