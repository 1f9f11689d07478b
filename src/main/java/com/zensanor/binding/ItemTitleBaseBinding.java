/*
 * Exposes a root layout and a label and value pair of text views as public final fields, set once
 * by a subclass constructor; no variables or observed fields belong to it.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView label;
    public final TextView value;

    protected ItemTitleBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, TextView label, TextView value) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.label = label;
        this.value = value;
    }

}
