/*
 * Exposes the root layout, a Switch and its description text as public final fields set by a
 * subclass constructor, so callers can read or change the switch state directly.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemToggleBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final Switch toggle;
    public final TextView description;

    protected ItemToggleBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, Switch toggle, TextView description) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.toggle = toggle;
        this.description = description;
    }

}
