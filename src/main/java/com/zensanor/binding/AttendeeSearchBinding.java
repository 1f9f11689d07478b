/*
 * Binds the attendee search layout. The static table gives each view with an id a slot in the
 * array that mapBindings fills, and the private constructor casts those slots into the
 * ScheduleBaseBinding constructor. The dirty-flag methods track whether a binding pass is pending.
 * Construction calls invalidateAll, which sets a flag and schedules a pass, but executeBindings
 * only clears the flags, so the stored presenter is never applied to a view.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.app.attendee.AttendeeViewModel;
import com.rodanandfields.convention2017.R;

public final class AttendeeSearchBinding extends ScheduleBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its array slot, using slots 1 to 7 while slot 0 holds the
     * ConstraintLayout root; for example R.id.btnClearFilters lands in slot 5 and is cast to
     * TextView as the first view argument.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rvAlpha, 1);
        viewsWithIds.put(R.id.titleBar, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.tvResultCount, 4);
        viewsWithIds.put(R.id.btnClearFilters, 5);
        viewsWithIds.put(R.id.btnSearch, 6);
        viewsWithIds.put(R.id.rvAttendees, 7);
    }
    /**
     * Starts with every bit set; hasPendingBindings reports true while any bit remains, and the
     * constructor's invalidateAll replaces the value with the single bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public AttendeeSearchBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 8 has to be one more than the largest slot in viewsWithIds (7) so that
        // every mapped view has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private AttendeeSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (ImageButton) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tag on headerLayout, then setRootTag attaches this binding to the root view
        // before the first rebind is scheduled.
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings clearing the flags on
        // another thread.
        synchronized(this) {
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
    public final void setSessionPresenter(AttendeeViewModel SessionPresenter) {
        // Only stores the presenter: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.sessionPresenter = SessionPresenter;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // Always false, so no change notification marks this binding dirty.
        return false;
    }
}
