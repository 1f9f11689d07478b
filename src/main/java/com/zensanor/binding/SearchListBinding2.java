/*
 * Implements the search list binding by mapping five view ids to slots 1 to 5 and collecting them
 * with mapBindings into a six-slot array whose slot 0 is the root ConstraintLayout. The slots are
 * passed to the base in its parameter order. setViewModel is implemented by storing the value.
 * invalidateAll marks dirty with bit 0x2, and executeBindings clears every flag without writing to
 * any view.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zensanor.app.sponsors.SponsorViewModel;

import com.rodanandfields.convention2017.R;

public final class SearchListBinding2 extends SearchListBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvAlpha, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        // Layout ids relativeLayout2, txt_search and filtered_list reach the base fields
        // relativeLayout, txtSearch and filteredList only through slots 3, 4 and 5.
        sViewsWithIds.put(R.id.relativeLayout2, 3);
        sViewsWithIds.put(R.id.txt_search, 4);
        sViewsWithIds.put(R.id.filtered_list, 5);
    }

    public SearchListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true, so using bit 0x2 rather than
                // 0x1 does not change how pending work is detected.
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
    public final void setViewModel(SponsorViewModel viewModel) {
        // Stores the model but leaves the dirty flags and rebind schedule untouched, so this call
        // schedules no executeBindings pass.
        this.mViewModel = viewModel;
    }

    // This layout observes nothing, so no change is ever handled.
    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
