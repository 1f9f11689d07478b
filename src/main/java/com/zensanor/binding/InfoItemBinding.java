/*
 * Typed references to an info row's views: a container, the root, a detail image and two text
 * views. The constructor stores each view once under a longer field name.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InfoItemBinding extends ViewDataBinding {
    public final LinearLayout infoLayout;
    public final ConstraintLayout rootLayout;
    public final ImageView detailImage;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The layout's infoView, ivDetail, tvSubtitle and tvTitle arrive here and are renamed to
     * infoLayout, detailImage, subtitleText and titleText.
     */
    protected InfoItemBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout infoView, ConstraintLayout rootLayout, ImageView ivDetail, TextView tvSubtitle, TextView tvTitle) {
        // No local observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.infoLayout = infoView;
        this.rootLayout = rootLayout;
        this.detailImage = ivDetail;
        this.subtitleText = tvSubtitle;
        this.titleText = tvTitle;
    }
}
