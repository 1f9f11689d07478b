/*
 * Exposes a character cell's container layout and its text view as final fields, filled once by a
 * subclass constructor that has already found both views; the base observes no local fields.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CharBaseBinding extends ViewDataBinding {

    protected CharBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        ConstraintLayout charLayout,
        TextView charText
    ) {
        super(bindingComponent, root, 0);
        this.charLayout = charLayout;
        this.charText = charText;

    }


    public final ConstraintLayout charLayout;

    public final TextView charText;
}
