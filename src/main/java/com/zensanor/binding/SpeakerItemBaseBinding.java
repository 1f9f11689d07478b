/*
 * Gives a speaker row's container, two images and name text as final fields. A subclass
 * constructor supplies each one after the views are found, and no local fields are observed.
 * Because the fields are final, the same view objects serve the row for the binding's whole life.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SpeakerItemBaseBinding extends ViewDataBinding {

    protected SpeakerItemBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        ConstraintLayout speakerLayout,
        ImageView speakerImage, ImageView detailIcon, TextView speakerName
    ) {
        super(bindingComponent, root, 0);
        this.speakerLayout = speakerLayout;
        this.speakerImage = speakerImage;
        this.detailIcon = detailIcon;
        this.speakerName = speakerName;

    }


    public final ConstraintLayout speakerLayout;

    public final ImageView speakerImage;

    public final ImageView detailIcon;

    public final TextView speakerName;
}
