/*
 * Binds the nearby attendees sheet and hands it to NearbyAttendeesBindingBase, which also gives
 * several views a second name. The sheet has eight views with ids in slots 1 to 8 and the
 * ConstraintLayout root in slot 0. The dirty flag only signals that a pass is pending.
 * executeBindings clears it without writing to any view, and a returns false.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rodanandfields.convention2017.R;

public final class NearbyAttendeesBinding extends NearbyAttendeesBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Example of the path from slot to field: R.id.peak is slot 1, cast to LinearLayout and passed
     * fifth, so it becomes peakView and also toggle. R.id.tvNooneNear is slot 8 and becomes
     * noOneNearText and emptyState.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.peak, 1);
        viewsWithIds.put(R.id.grabBar, 2);
        viewsWithIds.put(R.id.badgeTarget, 3);
        viewsWithIds.put(R.id.tvTitle, 4);
        viewsWithIds.put(R.id.matchView, 5);
        viewsWithIds.put(R.id.rvNetworkMatch, 6);
        viewsWithIds.put(R.id.rvNearbyAttendees, 7);
        viewsWithIds.put(R.id.tvNooneNear, 8);
    }

    private long mDirtyFlags = -1L;

    public NearbyAttendeesBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private NearbyAttendeesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        // rootLayout is slot 0; its tag is cleared before setRootTag links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // No field change is ever treated as affecting this binding.
        return false;
    }
}
