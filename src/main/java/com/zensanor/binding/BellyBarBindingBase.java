/*
 * Holds the two views of the belly bar layout, plus the view model field that concrete bindings
 * fill through setViewModel.
 */
package com.zensanor.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.app.ui.home.belly.bar.BellyBarViewModel;

public abstract class BellyBarBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    /**
     * Protected so a subclass setter can assign it; null until setViewModel is called.
     */
    protected BellyBarViewModel mViewModel;

    protected BellyBarBindingBase(DataBindingComponent bindingComponent, View root,
        ConstraintLayout rootLayout, RecyclerView recyclerView) {
        // Passes 0 as the local field count, so this level registers no observed fields.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(BellyBarViewModel ViewModel);
}
