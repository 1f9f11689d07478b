/*
 * Finds the card item's views in an inflated hierarchy by id and hands them to the base class in
 * the base constructor's parameter order. It tracks a dirty-flag word that only signals whether a
 * rebind is pending. With no bound variables, b() just clears the flags.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class ItemCardBinding extends ItemCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids map to slots 1 to 10; slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardBody, 1);
        sViewsWithIds.put(R.id.guideline8, 2);
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.ivBg, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.ivIcon, 7);
        sViewsWithIds.put(R.id.badgeTarget, 8);
        sViewsWithIds.put(R.id.ivCenterImage, 9);
        sViewsWithIds.put(R.id.tvFooter, 10);
    }

    private long dirtyFlags = -1L;

    public ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count: the root plus the ten id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers: the root CardView
        // in slot 0 becomes cardView, and the cardBody view in slot 1 becomes rootLayout.
        super(bindingComponent, root, (View) bindings[8], (ConstraintLayout) bindings[1], (Guideline) bindings[2], (CardView) bindings[0], (ImageView) bindings[4], (ImageView) bindings[9], (ImageView) bindings[7], (View) bindings[3], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[6]);
        this.cardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes d() report a pending rebind until b() zeroes it.
            dirtyFlags = 4;
        }
        this.e();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }
}
