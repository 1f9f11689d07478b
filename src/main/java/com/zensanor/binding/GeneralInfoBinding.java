/*
 * Binds a layout of a title text view and a RecyclerView under a ConstraintLayout root. It takes
 * three views from mapBindings and passes the root, list and title to GeneralInfoBindingBase.
 * Construction clears the root's tag, records the root tag and sets the dirty mask to 0x2. A view
 * model can be stored, while b() writes nothing to the views and only clears the mask, so d()
 * turns false after the first b().
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.app.generalinfo2.GeneralInfoViewModel;
import com.rodanandfields.convention2017.R;

public final class GeneralInfoBinding extends GeneralInfoBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvGeneralInfo, 2);
    }

    public GeneralInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GeneralInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slot 2 the rvGeneralInfo list and slot 1 the tvTitle text, matching
        // the numbers put in the static block.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        e();
    }

    @Override
    public final boolean d() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(GeneralInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void b() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // No field change is accepted, so after construction only invalidateAll() makes this
        // binding dirty again.
        return false;
    }
    private  long dirtyFlags = 0xffffffffffffffffL;
}
