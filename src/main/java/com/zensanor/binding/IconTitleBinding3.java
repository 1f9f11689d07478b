/*
 * Base holder for a small row made of a root layout, an icon and a title text, stored as public
 * final fields with no observable data.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding3 extends ViewDataBinding {

    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView title;

    protected IconTitleBinding3(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout root, ImageView icon, TextView title) {
        // Zero local fields, so nothing here is observed for changes.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

}
