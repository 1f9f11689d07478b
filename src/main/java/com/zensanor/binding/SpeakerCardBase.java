/*
 * Holds six views of a speaker card as public final fields set by the constructor, which passes
 * zero to ViewDataBinding so no observable fields are tracked.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SpeakerCardBase extends ViewDataBinding  {

    public final LinearLayout detailLayout;
    public final ImageView detailIcon;
    public final ImageView speakerPhoto;
    public final TextView nameText;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;

    /**
     * The detail LinearLayout comes before the root ConstraintLayout, and the two ImageViews and
     * the two TextViews each share a type, so argument order is checked only by position.
     */
    protected SpeakerCardBase(DataBindingComponent bindingComponent, View root, LinearLayout detailLayout, ConstraintLayout rootLayout, ImageView detailIcon, ImageView speakerPhoto, TextView nameText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.detailLayout = detailLayout;
        this.rootLayout = rootLayout;
        this.detailIcon = detailIcon;
        this.speakerPhoto = speakerPhoto;
        this.nameText = nameText;
        this.titleText = titleText;
    }

}
