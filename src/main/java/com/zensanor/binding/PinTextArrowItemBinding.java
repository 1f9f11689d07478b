/*
 * Typed references to a row with a pin image, text, a check box, an arrow image and a detail text.
 * All six views are set once in the constructor. The layout's ivArrow, ivPin and tvDetail become
 * arrowImage, pinImage and detailText.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PinTextArrowItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ConstraintLayout rootLayout;
    public final ImageView arrowImage;
    public final ImageView pinImage;
    public final TextView textView;
    public final TextView detailText;

    protected PinTextArrowItemBinding(DataBindingComponent _bindingComponent, View _root, CheckBox checkBox, ConstraintLayout rootLayout, ImageView ivArrow, ImageView ivPin, TextView textView, TextView tvDetail) {
        // Zero local observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.arrowImage = ivArrow;
        this.pinImage = ivPin;
        this.textView = textView;
        this.detailText = tvDetail;
    }
}
