/*
 * Wires the character cell layout into CharBaseBinding. mapBindings collects views into a two-slot
 * array, with slot 1 found through R.id.tvChar and slot 0 cast to the container. Construction
 * clears the container's tag, records the binding on the root and marks the flags dirty; b() later
 * zeroes them.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class CharBinding extends CharBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvChar, 1);
    }

    // runtime
    private long mDirtyFlags = -1L;

    public CharBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CharBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );

        // The container's tag is cleared before setRootTag runs. So if the container is the root
        // view, the tag it keeps is the one setRootTag sets.
        this.charLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        this.e();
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
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }


    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
