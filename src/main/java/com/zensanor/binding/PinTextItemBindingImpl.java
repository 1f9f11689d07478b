/*
 * Builds a PinTextItemBinding from three mapped slots and keeps one dirty flag. The private
 * constructor casts the root, pin and text into the base fields and calls invalidateAll. d() stays
 * true until b() writes zero, and a() returns false for every field.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class PinTextItemBindingImpl extends PinTextItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Here the text is slot 1 and the pin slot 2, the reverse of the base constructor's
        // parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.ivPin, 2);
    }

    /**
     * All bits set at first, replaced by 0x1 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public PinTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the text and the pin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PinTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]
        );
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
