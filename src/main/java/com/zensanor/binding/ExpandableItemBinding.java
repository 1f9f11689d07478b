/*
 * Binds the expandable row layout by collecting its views into a four-slot array with mapBindings.
 * It hands them to the base constructor in parameter order, not slot order. The root
 * ConstraintLayout from slot 0 becomes a base field rather than a private one. A rebind only
 * resets the dirty flags because nothing on the row is bound to data.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class ExpandableItemBinding extends ExpandableItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is ivIcon, 2 is tvDetail and 3 is ivExpand; the private constructor's casts read
        // these exact slots, so renumbering one here means changing its cast too.
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvDetail, 2);
        sViewsWithIds.put(R.id.ivExpand, 3);
    }

    public ExpandableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 for the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExpandableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Runs after super(), so the base field rootLayout has already been assigned from slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the flag and then requesting a rebind schedules executeBindings, and
                // hasPendingBindings reports true until that pass runs.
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
            // Clearing the flags is the whole pass: no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
