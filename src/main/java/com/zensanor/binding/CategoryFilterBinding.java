/*
 * Builds the category filter binding from an inflated view tree. A static table maps view IDs to
 * slots, mapBindings fills a four-slot array, and the private constructor casts each slot into the
 * base class fields. One long of dirty flags, guarded by the instance lock, is set by
 * invalidateAll, tested by d() and cleared by b().
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

import flowlayout.FlowLayout;

public final class CategoryFilterBinding extends CategoryFilterBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each ID's value is its slot in the bindings array. For example, R.id.flTags is slot 2, and
     * the constructor casts bindings[2] to FlowLayout and passes it as tagsLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvCategory, 1);
        sViewsWithIds.put(R.id.flTags, 2);
        sViewsWithIds.put(R.id.spnCategory, 3);
    }

    // runtime
    private long mDirtyFlags = -1L;

    public CategoryFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 4 covers the three mapped IDs in slots 1 to 3, plus slot 0, which the private
        // constructor casts to the ConstraintLayout used as contentLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FlowLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (Spinner) bindings[3]
            , (TextView) bindings[1]
            );

        this.contentLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        this.e();
    }

    /**
     * Returns true from construction onward: the flags start at -1 and invalidateAll sets them to
     * 1. Only after b() zeroes them does this return false.
     */
    @Override
    public final boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }


    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
