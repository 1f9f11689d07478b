/*
 * Binds a three-view layout: a constraint root in slot 0 and two text views in slots 1 and 2. One
 * long flag tracks whether a rebind is pending; invalidateAll sets it to 4, executeBindings resets
 * it to zero and hasPendingBindings tests it.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class DayLabelsBinding extends ItemTitleBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Begins at -1, so hasPendingBindings is true even before the constructor's invalidateAll call
     * replaces the value.
     */
    private long mDirtyFlags = -1L;

    public DayLabelsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DayLabelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only clears the flag under the lock; no text is written to either text view here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean a(int localFieldId, int fieldId) {
        return false;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDayOfMonth, 1);
        sViewsWithIds.put(R.id.tvDayOfWeek, 2);
    }
}
