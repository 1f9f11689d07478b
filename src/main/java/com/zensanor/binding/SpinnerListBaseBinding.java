/*
 * Holds a spinner, the linear layout around it and its label as final fields. A subclass
 * constructor fills them once with views it has already found, and the base observes no local
 * fields.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerListBaseBinding extends ViewDataBinding {

    protected SpinnerListBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Spinner itemsSpinner,
        LinearLayout spinnerContainer,
        TextView spinnerLabel
    ) {
        super(bindingComponent, root, 0);
        this.itemsSpinner = itemsSpinner;
        this.spinnerContainer = spinnerContainer;
        this.spinnerLabel = spinnerLabel;

    }


    public final Spinner itemsSpinner;

    public final LinearLayout spinnerContainer;

    public final TextView spinnerLabel;
}
