/*
 * Builds the downloads layout binding. A static id-to-slot table drives the library's mapBindings,
 * which fills a three-slot array, and the private constructor casts those slots into the base's
 * parameter order. Slot 0 is absent from the table and holds the root ConstraintLayout, which
 * stays in a private field. invalidateAll then marks the binding dirty and requests a rebind, and
 * executeBindings answers by clearing the flags because no view takes a bound value.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class DownloadsBinding extends DownloadsBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The casts in the private constructor rely on these slots: slot 2 becomes rvDownloads,
        // which is passed first, and slot 1 becomes tvDetail.
        sViewsWithIds.put(R.id.tvDetail, 1);
        sViewsWithIds.put(R.id.rvDownloads, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DownloadsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 3 must exceed the highest slot in sViewsWithIds, here 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DownloadsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root so it can
        // be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    // This layout observes nothing, so no change is ever handled.
    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
