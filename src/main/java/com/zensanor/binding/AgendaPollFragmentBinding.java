/*
 * Builds the poll list binding. The id table puts the list in slot 1, mapBindings fills a two-slot
 * array, and the constructor passes the cast list to the base class, which exposes it under both
 * names. The dirty flag only tracks whether a rebind is pending.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

/**
 * Concrete binding for the poll list; it binds no expressions.
 */
public final class AgendaPollFragmentBinding extends AgendaPollBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pollsRecycler, 1);
    }

    private long mDirtyFlags = -1L;

    public AgendaPollFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is slot 1 plus the unused slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AgendaPollFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with R.id.pollsRecycler must be a RecyclerView, or this cast throws
        // ClassCastException.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean a(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
