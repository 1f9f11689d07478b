/*
 * Locates the Switch and description views by id, with the root in slot 0, and passes them to the
 * base class. It keeps a dirty-flag word that d() reports and b() clears. Nothing is bound, so the
 * switch's checked state is never set here.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class ItemToggleBinding extends ItemToggleBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The switch takes slot 1 and the description slot 2, matching the base constructor's
        // order.
        sViewsWithIds.put(R.id.swToggle, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
    }

    private long dirtyFlags = -1L;

    public ItemToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (Switch) bindings[1], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero, so d() returns true until b() runs.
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
            // Only clears the flags; no view is changed.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }
}
