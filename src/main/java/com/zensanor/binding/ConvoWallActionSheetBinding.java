/*
 * Binds the action-sheet layout's views to typed fields and binds no data variables. A static
 * table maps seven view ids to slots 1–7 of an 8-slot array, and slot 0 holds the root. The
 * private constructor casts each slot into the base class's fields. Change tracking is one dirty
 * flag that invalidateAll sets, d() reports and b() clears.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yalantis.ucrop.R;

public final class ConvoWallActionSheetBinding extends DetailCardBindingBase  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Each value is the slot that mapBindings fills with the matching view, so every slot must
     * stay below the count of 8 passed in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.rodanandfields.convention2017.R.id.tvPostComment, 2);
        sViewsWithIds.put(com.rodanandfields.convention2017.R.id.mid, 3);
        sViewsWithIds.put(com.rodanandfields.convention2017.R.id.tvSearch, 4);
        sViewsWithIds.put(com.rodanandfields.convention2017.R.id.tvFilter, 5);
        sViewsWithIds.put(R.id.bottom, 6);
        sViewsWithIds.put(com.rodanandfields.convention2017.R.id.tvCancel, 7);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ConvoWallActionSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConvoWallActionSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters come in a different order from the slots, so each cast index must
        // name the right view's slot; for example, the first argument is slot 6, the bottom view.
        super(bindingComponent, root, (LinearLayout) bindings[6], (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[7],
                (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4]);
        this.rootLayout.setTag(null);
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
     * No observable fields are bound here, so no change notification marks this binding dirty.
     */
    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }

}
