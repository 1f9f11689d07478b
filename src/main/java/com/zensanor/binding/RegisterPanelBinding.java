/*
 * Fills RegisterPanelBaseBinding from an inflated panel. R.id.tvBody goes to slot 1 as bodyText
 * and R.id.btnRegister to slot 2 as registerButton, while slot 0 is kept privately as the root
 * ConstraintLayout. Its tag is cleared, the root is tagged with this binding, and the dirty flags
 * are set to 1 until b() clears them.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class RegisterPanelBinding extends RegisterPanelBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvBody, 1);
        sViewsWithIds.put(R.id.btnRegister, 2);
    }

    // views
    private final ConstraintLayout mRootLayout;

    // runtime
    private long mDirtyFlags = -1L;

    public RegisterPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: one for each of the two IDs, plus slot 0 for the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RegisterPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[2]
            , (TextView) bindings[1]
            );

        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
