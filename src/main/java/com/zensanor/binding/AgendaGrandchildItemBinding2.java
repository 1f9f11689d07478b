/*
 * Binds a filter grandchild row whose only view is its root: mapBindings fills one slot, the
 * constructor casts that slot to TextView, and the dirty flag records only whether a rebind is
 * still pending.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

/**
 * Concrete binding for a filter grandchild row, whose root is its text view; it binds no expressions.
 */
public final class AgendaGrandchildItemBinding2 extends AgendaGrandchildItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left empty: no view is looked up by id, and the root alone fills slot 0.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1L;

    public AgendaGrandchildItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AgendaGrandchildItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast, so the inflated root must be a TextView or construction throws
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[0]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Clears the pending flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
