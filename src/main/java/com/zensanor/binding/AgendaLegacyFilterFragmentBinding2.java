/*
 * Builds the legacy agenda filter binding. The id table gives each of the twelve views a slot,
 * mapBindings fills an array one larger than the highest slot, and the private constructor casts
 * slots 1 to 12 into the base constructor's parameters in the same order. The only binding state
 * is a dirty flag guarded by the instance lock. It is set at construction and by invalidateAll,
 * and cleared by executeBindings, which writes no view.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

/**
 * Concrete binding for the legacy agenda filter; it binds no expressions.
 */
public final class AgendaLegacyFilterFragmentBinding2 extends AgendaLegacyFilterFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the base constructor's parameter order. Adding a view needs both an
        // id entry here and a matching cast at the same position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.applyButton, 1);
        sViewsWithIds.put(R.id.cancelButton, 2);
        sViewsWithIds.put(R.id.categoryContainer, 3);
        sViewsWithIds.put(R.id.categoryRecycler, 4);
        sViewsWithIds.put(R.id.clearButton, 5);
        sViewsWithIds.put(R.id.dateContainer, 6);
        sViewsWithIds.put(R.id.dateSpinner, 7);
        sViewsWithIds.put(R.id.tagContainer, 8);
        sViewsWithIds.put(R.id.tagRecycler, 9);
        sViewsWithIds.put(R.id.tagTitle, 10);
        sViewsWithIds.put(R.id.trackContainer, 11);
        sViewsWithIds.put(R.id.trackSpinner, 12);
    }

    private long mDirtyFlags = -1L;

    public AgendaLegacyFilterFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // 13 is the highest slot, 12, plus one for slot 0, which is never cast here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AgendaLegacyFilterFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Spinner) bindings[12]);
        setRootTag(root);
        // Sets the flag to 0x1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings and executeBindings take the same lock, so all three methods see
            // the latest value of the long flag.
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
            mDirtyFlags = 0;
        }
    }
}
