/*
 * Locates the compact card's views in an inflated hierarchy and hands them to the base class. It
 * keeps a dirty-flag word under the instance lock that d() reads and b() clears. No variables are
 * bound, so a rebind changes no view.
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

public final class ItemCompactCardBinding extends ItemCompactCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids fill slots 1 to 6; the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardBody, 1);
        sViewsWithIds.put(R.id.guideline8, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvFooter, 5);
        sViewsWithIds.put(R.id.ivIcon, 6);
    }

    private long dirtyFlags = -1L;

    public ItemCompactCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCompactCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes cardView; slot 1, the cardBody view, becomes rootLayout; the
        // text views take slots 3, 5 and 4 as content, footer and title.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (Guideline) bindings[2], (CardView) bindings[0], (ImageView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        // Clears the root's plain tag after mapping; setRootTag then attaches this binding to the
        // root.
        this.cardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
