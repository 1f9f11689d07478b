/*
 * Binds a static layout of two text views under a ConstraintLayout root. The public constructor
 * has mapBindings gather three views, the root in slot 0 and the ids registered in the static
 * block in slots 1 and 2. It passes them to DateNoteBindingBase and then sets the dirty mask to
 * 0x1. Nothing is bound: b() only clears the mask, and a(int, int) refuses every change.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class DateNoteBinding extends DateNoteBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNote, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
    }
    private final ConstraintLayout rootLayout;

    public DateNoteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DateNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds tvDate and becomes dateText; slot 1 holds tvNote and becomes noteText.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        e();
    }

    @Override
    public final boolean d() {
        synchronized(this) {
            // True only from invalidateAll() until the next b() clears the mask.
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
    private  long dirtyFlags = 0xffffffffffffffffL;
}
