/*
 * Binds a five-slot list layout, passing slots 1 to 4 to ListLoadingBase and keeping the
 * constraint root from slot 0 in its own private field. The constructor tags the root and calls
 * invalidateAll. The dirty flag is cleared only when executeBindings runs, and executeBindings
 * sets no view content.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rodanandfields.convention2017.R;

public final class ListLoadingBinding extends ListLoadingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    /**
     * Private here because the base class has no root field; the constructor needs it to clear the
     * root's tag.
     */
    private final ConstraintLayout rootLayout;

    public ListLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per the id table, slot 4 is progressBar, slot 1 is rvBody, slot 3 is tvName and slot 2
        // is view3. The casts fail if the layout uses other view types at those ids.
        super(bindingComponent, root, (ProgressBar) bindings[4], (RecyclerView) bindings[1], (TextView) bindings[3], (View) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
        sViewsWithIds.put(R.id.rvBody, 1);
        sViewsWithIds.put(R.id.view3, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
}
