/*
 * Places the root in slot 0 and the tvPoll text view in slot 1, and passes both to the base class.
 * It keeps a dirty-flag word guarded by the instance lock; with no variables bound, b() only
 * resets it.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class ItemPollBinding extends ItemPollBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvPoll, 1);
    }

    private long dirtyFlags = -1L;

    public ItemPollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array holds two slots, the root and the poll text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Runs last, after the views and root tag are set, and replaces the -1 start value of
        // dirtyFlags with 1.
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
                // Any bit left by invalidateAll keeps this true until b() zeroes the word.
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
