/*
 * Builds the agenda filter binding from five views. The id table gives each view a slot from 1 to
 * 5, mapBindings fills a six-slot array, and the private constructor casts the slots in the base
 * constructor's order. Its only state is a dirty flag, set by invalidateAll and cleared by
 * executeBindings under the instance lock.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

/**
 * Concrete binding for the agenda filter; it binds no expressions.
 */
public final class AgendaNewFilterFragmentBinding2 extends AgendaNewFilterFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.applyButton, 1);
        sViewsWithIds.put(R.id.clearButton, 2);
        sViewsWithIds.put(R.id.doneButton, 3);
        sViewsWithIds.put(R.id.filterContainer, 4);
        sViewsWithIds.put(R.id.headerText, 5);
    }

    private long mDirtyFlags = -1L;

    public AgendaNewFilterFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 is the top slot, 5, plus one for slot 0, which goes unused here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AgendaNewFilterFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to View, so doneButton may be any widget type in the layout. The other
        // casts need exact matches or throw ClassCastException.
        super(bindingComponent, root
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]);
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules the first rebind.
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
            // True from construction until executeBindings has run.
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
