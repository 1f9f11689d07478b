/*
 * Binds the more-options sheet. mapBindings fills a 6-slot array with the root at slot 0 and five
 * id-mapped views in slots 1–5, and the constructor casts them into ConvoWallMoreSheetBase's
 * fields. A single dirty flag is set by invalidateAll, read by d() and cleared by b(), and nothing
 * else sets it.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rodanandfields.convention2017.R;

public final class ConvoWallMoreSheetBinding extends ConvoWallMoreSheetBase  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mid, 1);
        sViewsWithIds.put(R.id.tvFollow, 2);
        sViewsWithIds.put(R.id.tvReport, 3);
        // This id comes from a different R class than the others; its slot, 4, is the one cast to
        // LinearLayout for the bottom view.
        sViewsWithIds.put(com.yalantis.ucrop.R.id.bottom, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
    }
    private long mDirtyFlags = -1L;

    public ConvoWallMoreSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConvoWallMoreSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 feeds tvCancel, slot 2 tvFollow and slot 3 tvReport, so changing a slot number in
        // the table means changing the matching cast here.
        super(bindingComponent, root, (LinearLayout) bindings[4], (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[3]);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        e();
    }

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
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * No observables are bound, so every change notification is ignored and the flag is left as it
     * is.
     */
    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }

}
