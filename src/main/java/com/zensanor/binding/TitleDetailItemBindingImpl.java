/*
 * Binds a title-and-detail row into a ContactCardBinding from four mapped slots and keeps one
 * dirty flag. The private constructor passes the root, the detail image and both text views to the
 * base constructor, then clears the tag on the rootLayout field it inherits and calls
 * invalidateAll. invalidateAll sets the flag to 0x2, d() reports it while non-zero, and b() clears
 * it. a() returns false for every field.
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

public final class TitleDetailItemBindingImpl extends ContactCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Title, subtitle and detail image take slots 1 to 3; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubTitle, 2);
        sViewsWithIds.put(R.id.ivDetail, 3);
    }

    /**
     * All bits set until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public TitleDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as root, image (slot 3), subtitle (slot 2), then title (slot 1), which is the
        // reverse of slot order after the root.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty and asks for a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 instead of 0x1; d() only tests for non-zero, so the value chosen does
                // not change its result.
                mDirtyFlags = 0x2L;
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
