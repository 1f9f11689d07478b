/*
 * Declares the navigation menu's seven bound views and two settable references, an activity and a
 * ToolbarViewModel. The 7 passed to ViewDataBinding is its count of observed fields, matching the
 * slots 0 to 6 that NavigationMenuBinding passes to a(slot, liveData).
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.app.AppActivity;
import com.zensanor.app.ToolbarViewModel;

import iconify.widget.IconEditText;

public abstract class NavigationMenuBindingBase extends ViewDataBinding {
    public final ImageButton actionButton;
    public final ImageView logoView;
    public final ScrollView scrollView;
    public final RecyclerView navRecyclerView;
    public final ImageView iconView;
    public final RelativeLayout containerLayout;
    public final IconEditText searchField;
    protected AppActivity activity;
    /**
     * Read by the subclass's b() on every rebind; a null view model leaves all seven LiveData
     * reads null, so every view gets its fallback colour.
     */
    protected ToolbarViewModel viewModel;

    protected NavigationMenuBindingBase(DataBindingComponent _bindingComponent, View _root,
        ImageButton actionButton, ImageView logoView, ScrollView scrollView, RecyclerView navRecyclerView,
        ImageView iconView, RelativeLayout containerLayout, IconEditText searchField) {
        super(_bindingComponent, _root, 7);
        this.actionButton = actionButton;
        this.logoView = logoView;
        this.scrollView = scrollView;
        this.navRecyclerView = navRecyclerView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.searchField = searchField;
    }

    public abstract void setActivity(AppActivity activity);

    public abstract void setViewModel(ToolbarViewModel viewModel);
}
