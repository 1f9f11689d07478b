/*
 * Binds an eleven-view card layout. The public constructor has mapBindings gather the views into
 * an array using the static id table. The private constructor passes them to the base class,
 * clears the root's tag, attaches this binding to the root and marks the binding dirty. One long
 * flag is all the state: invalidateAll sets it and requests a rebind, executeBindings only clears
 * it, and hasPendingBindings tests it for nonzero.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class ContactCardBinding2 extends ContactCardBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public ContactCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContactCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go to the base class in its parameter order, not slot order; for example,
        // slot 4 comes first and slot 0 second. Each cast must match the view's real type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, (LinearLayout) bindings[4], (ConstraintLayout) bindings[0],
                (ImageView) bindings[10], (ImageView) bindings[2], (ImageView) bindings[3],
                (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[7]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending; here 2 makes hasPendingBindings return
            // true until executeBindings runs.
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
        sViewsWithIds.put(R.id.tvHeaderText, 1);
        sViewsWithIds.put(R.id.ivHeart, 2);
        sViewsWithIds.put(R.id.ivSpeaker, 3);
        sViewsWithIds.put(R.id.infoView, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvCompany, 6);
        sViewsWithIds.put(R.id.tvPosition, 7);
        sViewsWithIds.put(R.id.tvBio, 8);
        sViewsWithIds.put(R.id.tvPhone, 9);
        sViewsWithIds.put(R.id.ivDetail, 10);
    }
}
