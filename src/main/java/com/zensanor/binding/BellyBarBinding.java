/*
 * Binds the belly bar layout into BellyBarBindingBase: a ConstraintLayout root in slot 0 holding
 * one RecyclerView in slot 1. Construction invalidates and schedules a pass. executeBindings only
 * clears the dirty flags, so the view model given to setViewModel is kept but not applied to any
 * view.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.app.ui.home.belly.bar.BellyBarViewModel;
import com.rodanandfields.convention2017.R;

public final class BellyBarBinding extends BellyBarBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rvBellyBar, 1);
    }

    private long mDirtyFlags = -1L;

    public BellyBarBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for R.id.rvBellyBar, which becomes recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private BellyBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // rootLayout is slot 0, the root itself; its tag is cleared before setRootTag links this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; any nonzero value makes hasPendingBindings
                // return true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(BellyBarViewModel ViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // Always false: no observed field change marks this binding dirty.
        return false;
    }
}
