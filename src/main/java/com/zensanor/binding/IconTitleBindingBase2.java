/*
 * Holds the root layout, icon and title views that IconTitleBinding2 resolves from its layout, in
 * the constructor's argument order; the 0 passed to ViewDataBinding declares no observed fields.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBindingBase2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleText;

    protected IconTitleBindingBase2(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout rootLayout, ImageView iconView, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
    }
}
