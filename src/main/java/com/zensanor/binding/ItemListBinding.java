/*
 * Fills ItemListBaseBinding from an inflated list layout. R.id.tvLabel maps to slot 1 and
 * R.id.rvItems to slot 2 of a three-slot array, while slot 0 is kept privately as the root
 * LinearLayout. The constructor then tags the root and sets the dirty flags to 1, and b() resets
 * them to 0.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

import recycler.MaxHeightRecyclerView;

public final class ItemListBinding extends ItemListBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvLabel, 1);
        sViewsWithIds.put(R.id.rvItems, 2);
    }

    // views
    private final LinearLayout mRootLayout;

    // runtime
    private long mDirtyFlags = -1L;

    public ItemListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaxHeightRecyclerView) bindings[2]
            , (TextView) bindings[1]
            );

        // The root layout has no field in the base class, so it is held here, and its tag is
        // cleared right after the cast.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
     * Returns true whenever any bit is set. The flags are read under the same lock that
     * invalidateAll and b() use when writing them.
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
