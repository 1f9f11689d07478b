/*
 * Exposes the root layout and the poll text view of a poll item as public final fields, set once
 * by a subclass constructor.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPollBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView pollText;

    protected ItemPollBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, TextView pollText) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.pollText = pollText;
    }

}
