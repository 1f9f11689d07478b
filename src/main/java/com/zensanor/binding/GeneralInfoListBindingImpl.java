/*
 * Concrete list binding that maps the inflated layout into three slots and passes them to the
 * parent's fields. Its dirty flags track only the pending initial invalidation. setViewModel just
 * stores the model, and executeBindings clears the flags without touching any view, so this class
 * pushes no model value into the views.
 */
package com.zensanor.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zensanor.app.generalinfo.GeneralInfoViewModel;
import com.rodanandfields.convention2017.R;

public final class GeneralInfoListBindingImpl extends GeneralInfoListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tvTitle and rvGeneralInfo are located by id into slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvGeneralInfo, 2);
    }

    public GeneralInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots, 0–2, and the private constructor casts each one to the
        // parent's field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GeneralInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        // Only the root's binding tag needs clearing; the other two views were located by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only makes hasPendingBindings report true until the next executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(GeneralInfoViewModel ViewModel) {
        // No flag is set and no rebind is requested, so replacing the model changes nothing in the
        // views.
        this.mViewModel = ViewModel;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // Nothing is registered as an observable, so every slot reports no change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
