/*
 * Builds the favorite row binding. mapBindings fills a seven-slot array using the id-to-slot
 * table, and the private constructor reorders those slots into the base constructor's parameter
 * order. For example, infoView sits in slot 3 but is the first argument, while the root
 * ConstraintLayout from slot 0 is second. Dirty flags go to 0x1 on creation and back to 0 when
 * executeBindings runs, which binds no values.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class FavoriteItemBinding extends FavoriteItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHeart, 1);
        sViewsWithIds.put(R.id.ivSpeaker, 2);
        sViewsWithIds.put(R.id.infoView, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvSubtitle, 5);
        sViewsWithIds.put(R.id.ivDetail, 6);
    }

    public FavoriteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six mapped views at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FavoriteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow FavoriteItemBaseBinding's parameters. A wrong slot fails with
        // ClassCastException only when the view types differ; slots 1 and 2 are both ImageView, so
        // swapping them would go unnoticed and put the heart and speaker images in each other's
        // fields.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
