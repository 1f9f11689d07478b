/*
 * Typed references to a row with a root layout, a pin image and a text view, each set once by the
 * constructor.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PinTextItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView pinImage;
    public final TextView textView;

    protected PinTextItemBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView ivPin, TextView tvText) {
        // No local observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.pinImage = ivPin;
        this.textView = tvText;
    }
}
