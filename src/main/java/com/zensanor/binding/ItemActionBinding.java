/*
 * Locates the action row's views in an inflated hierarchy and passes them to the base class. It
 * keeps a single dirty-flag word that only records whether a rebind is pending. No variables are
 * bound, so clearing the flags in b() is all a rebind does.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class ItemActionBinding extends ItemActionBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is left for the root
     * view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.itemView, 1);
        sViewsWithIds.put(R.id.ivPhoto, 2);
        sViewsWithIds.put(R.id.tvAction, 3);
    }

    private long dirtyFlags = -1L;

    public ItemActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 4 covers the root in slot 0 plus the three id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is the LinearLayout kept as container, while rootLayout is the view
        // with the itemView id in slot 1.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[3]);
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
