/*
 * Builds a CategoryPanelBinding from an inflated view tree and keeps one dirty flag for it. The
 * public constructor has mapBindings fill an array, using sViewsWithIds to put each id at a fixed
 * slot. The private constructor casts those slots into the base fields and calls invalidateAll,
 * after which d() reports true until b() sets the flag to zero. a() returns false for every field,
 * so only invalidateAll marks the binding dirty.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rodanandfields.convention2017.R;

public final class CategoryPanelBindingImpl extends CategoryPanelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the ids fill slots 1 to 7, which the private constructor reads by
        // these same numbers, so a change here must be matched in the casts there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.peak, 1);
        sViewsWithIds.put(R.id.grabBar, 2);
        sViewsWithIds.put(R.id.badgeTarget, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.matchView, 5);
        sViewsWithIds.put(R.id.rvCategories, 6);
        sViewsWithIds.put(R.id.rvUncategorized, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x1, so d()
     * stays true until b() writes 0.
     */
    private long mDirtyFlags = -1L;

    public CategoryPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: the root at 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CategoryPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; for example slot 3
        // (badgeTarget) is passed first as badgeLayout and slot 4 (tvTitle) last.
        super(bindingComponent, root
            , (LinearLayout) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (RecyclerView) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[4]
        );
        // The root layout is slot 0, which has no id entry in sViewsWithIds; its tag is cleared
        // here before setRootTag(root).
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty and asks for a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        e();
    }

    // true while dirty flags are still set
    @Override
    public final boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing is observed, so no field change needs a rebind
    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }

    // clears the dirty flags; the layout binds no expressions
    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
