/*
 * Binds the search list layout: six slots from mapBindings go to SearchListBase, with slot 0 as
 * the root, and the root is tagged before the first invalidateAll. The dirty flag tracks pending
 * work. setPresenter only stores its argument, so it neither touches the flag nor requests a
 * rebind, and executeBindings reads no presenter.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.app.speakers.SpeakerViewModel;

import com.rodanandfields.convention2017.R;

public final class SearchListBinding extends SearchListBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public SearchListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per the id table, slot 5 is filtered_list, slot 1 is rvAlpha, slot 3 is relativeLayout2,
        // slot 2 is tvTitle and slot 4 is txt_search. A layout with other view types at these ids
        // makes the casts throw.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[5], (RelativeLayout) bindings[3], (RecyclerView) bindings[1], (TextView) bindings[2], (EditText) bindings[4]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 2 is one flag bit; hasPendingBindings only compares it against zero.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(SpeakerViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean a(int localFieldId, int fieldId) {
        return false;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvAlpha, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.relativeLayout2, 3);
        sViewsWithIds.put(R.id.txt_search, 4);
        sViewsWithIds.put(R.id.filtered_list, 5);
    }
}
