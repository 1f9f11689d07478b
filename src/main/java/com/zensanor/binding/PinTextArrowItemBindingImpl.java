/*
 * Builds a PinTextArrowItemBinding from six mapped slots and keeps one dirty flag. The private
 * constructor casts the slots into the base fields in parameter order and calls invalidateAll. d()
 * then reports true until b() writes zero. a() returns false for every field, so nothing else
 * marks the binding dirty.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class PinTextArrowItemBindingImpl extends PinTextArrowItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Pin, text, check box, arrow and detail take slots 1 to 5; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPin, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.checkBox, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
        sViewsWithIds.put(R.id.tvDetail, 5);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll makes it 0x1.
     */
    private long mDirtyFlags = -1L;

    public PinTextArrowItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PinTextArrowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (the check box) goes first and slot 1 (the pin) fourth, matching the base
        // constructor's order rather than slot order.
        super(bindingComponent, root
            , (CheckBox) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[5]
        );
        // Slot 0 has no id entry; its tag is cleared before setRootTag(root).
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
