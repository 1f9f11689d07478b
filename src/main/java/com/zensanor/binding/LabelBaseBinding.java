/*
 * Wraps a single text view and exposes it under two final names, so labelText and headerText
 * always refer to the same view.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBaseBinding extends ViewDataBinding {

    protected LabelBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        TextView labelText
    ) {
        super(bindingComponent, root, 0);
        this.labelText = labelText;
        this.headerText = this.labelText;

    }


    public final TextView labelText;


    public final TextView headerText;
}
