/*
 * Exposes the root, icon and title views of the icon-title layout as final public fields, set once
 * in the constructor.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleView;

    protected IconTitleBindingBase(DataBindingComponent bindingComponent, View root,
        ConstraintLayout rootLayout, ImageView iconView, TextView titleView) {
        // Zero local fields: this class observes nothing.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
