/*
 * Declares the views of a navigation item row (root, inner item layout, detail image, icon and
 * title) plus the NavigationItem they display. The 0 passed to ViewDataBinding declares no
 * observed fields, so the item is pushed in through setItem rather than watched.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensanor.data.models.navigation.NavigationItem;

import iconify.widget.IconImageView;

public abstract class NavigationItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout itemView;
    public final ImageView detailIcon;
    public final IconImageView iconView;
    public final TextView titleText;
    /**
     * Read by the subclass's b() when it binds the title text and colour; null until setItem runs.
     */
    protected NavigationItem item;

    protected NavigationItemBaseBinding(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout rootLayout, ConstraintLayout itemView, ImageView detailIcon,
        IconImageView iconView, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.itemView = itemView;
        this.detailIcon = detailIcon;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    public abstract void setItem(NavigationItem item);
}
