/*
 * Holds direct references to a category filter panel's views (a flow layout of tags, a content
 * container, a spinner and its label) as final fields. A subclass finds the views and passes them
 * in once through the constructor.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import flowlayout.FlowLayout;

public abstract class CategoryFilterBaseBinding extends ViewDataBinding {

    protected CategoryFilterBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        FlowLayout tagsLayout,
        ConstraintLayout contentLayout,
        Spinner categorySpinner, TextView categoryLabel
    ) {
        // Passing 0 as the local field count tells ViewDataBinding that this binding observes no
        // variables.
        super(bindingComponent, root, 0);
        this.tagsLayout = tagsLayout;
        this.contentLayout = contentLayout;
        this.categorySpinner = categorySpinner;
        this.categoryLabel = categoryLabel;

    }


    public final FlowLayout tagsLayout;

    public final ConstraintLayout contentLayout;

    public final Spinner categorySpinner;

    public final TextView categoryLabel;
}
