/*
 * Builds SpinnerListBaseBinding fields from an inflated layout. R.id.tvLabel takes slot 1 and
 * R.id.spnItems slot 2 of a three-slot array, with slot 0 cast to the LinearLayout that becomes
 * spinnerContainer. The constructor clears that container's tag, tags the root and sets the dirty
 * flags to 1.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class SpinnerListBinding extends SpinnerListBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvLabel, 1);
        sViewsWithIds.put(R.id.spnItems, 2);
    }

    // runtime
    private long mDirtyFlags = -1L;

    public SpinnerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpinnerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The spinner from slot 2 is passed first because the base constructor takes the spinner
        // before the container and the label.
        super(bindingComponent, root, (Spinner) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );

        this.spinnerContainer.setTag(null);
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
        // Any nonzero value counts as dirty, including the initial -1, so this returns true from
        // construction until b() runs.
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
