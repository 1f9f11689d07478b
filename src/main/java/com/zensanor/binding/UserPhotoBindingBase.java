/*
 * Holds the eight views of the profile layout that UserPhotoBinding resolves: next and previous
 * arrows, the photo, the info layout, name and position text, and two plain views. The 0 passed to
 * ViewDataBinding declares no observed fields, so none of these views is updated by the subclass's
 * b().
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class UserPhotoBindingBase extends ViewDataBinding {
    public final ImageView nextView;
    public final ImageView previousView;
    public final ImageView userPhotoView;
    public final LinearLayout infoLayout;
    public final TextView nameText;
    public final TextView positionText;
    /**
     * firstDivider and secondDivider receive the views with ids view and view1.
     */
    public final View firstDivider;
    public final View secondDivider;

    protected UserPhotoBindingBase(DataBindingComponent _bindingComponent, View _root,
        ImageView nextView, ImageView previousView, ImageView userPhotoView, LinearLayout infoLayout,
        TextView nameText, TextView positionText, View firstDivider, View secondDivider) {
        super(_bindingComponent, _root, 0);
        this.nextView = nextView;
        this.previousView = previousView;
        this.userPhotoView = userPhotoView;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.positionText = positionText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }
}
