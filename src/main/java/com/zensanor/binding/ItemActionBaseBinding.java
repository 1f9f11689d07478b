/*
 * Holds direct references to four views of an action row, handed in by a subclass constructor that
 * has already located them, so callers can use the views as public final fields.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemActionBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView icon;
    public final LinearLayout container;
    public final TextView actionText;

    protected ItemActionBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView icon, LinearLayout container, TextView actionText) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.container = container;
        this.actionText = actionText;
    }

}
