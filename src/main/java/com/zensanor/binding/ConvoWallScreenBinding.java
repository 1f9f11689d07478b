/*
 * Binds the main wall screen, which nests three sheet layouts. mapBindings fills a 15-slot array
 * with the root at slot 0, the action, filter and more sheet bindings at slots 1–3, and eleven
 * id-mapped views at slots 4–14. Dirty state is a four-bit mask: bits 0x1, 0x2 and 0x4 record a
 * change reported by the action, filter and more sheet, and 0x8 is the value invalidateAll sets.
 * invalidateAll, d(), the lifecycle-owner a(...) and b() each forward to all three sheets after
 * handling this binding's own state.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.rodanandfields.convention2017.R;

public final class ConvoWallScreenBinding extends ConvoWallScreenBase  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(15);
        // All three includes live under the view at slot 0. The parallel arrays pair each layout
        // name with its slot (1, 2, 3) and its layout resource, so the three arrays must keep the
        // same length and order.
        sIncludes.setIncludes(0, new String[] {"convo_wall_action_sheet", "convo_wall_filter_sheet", "convo_wall_more_sheet"}, new int[] {1, 2, 3}, new int[] {R.layout.convo_wall_action_sheet, R.layout.convo_wall_filter_sheet, R.layout.convo_wall_more_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 4);
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.ivCloseSearch, 7);
        sViewsWithIds.put(R.id.segmentView, 8);
        // The view with this id fills slot 9, which the constructor casts to SwipeRefreshLayout
        // and the base stores as swipeRefresh.
        sViewsWithIds.put(R.id.swipernoswiping, 9);
        sViewsWithIds.put(R.id.rvConvoWall, 10);
        sViewsWithIds.put(R.id.btnBackToTop, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.bgFade, 13);
        sViewsWithIds.put(R.id.actionButton, 14);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    private final CoordinatorLayout root;

    public ConvoWallScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ConvoWallScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1–3 are sheet bindings rather than views, cast to the base types the fields
        // declare; for example, slot 2 becomes ConvoWallSortFilterSheetBase.
        super(bindingComponent, root, (ExtendedFloatingActionButton) bindings[14],
                (DetailCardBindingBase) bindings[1], (View) bindings[13], (TextView) bindings[11],
                (EditText) bindings[6], (ConvoWallSortFilterSheetBase) bindings[2],
                (ImageButton) bindings[7], (ConvoWallMoreSheetBase) bindings[3],
                (ConstraintLayout) bindings[4], (ProgressBar) bindings[12], (RecyclerView) bindings[10],
                (RelativeLayout) bindings[5], (TabLayout) bindings[8], (SwipeRefreshLayout) bindings[9]);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Every sheet is invalidated as well, so the whole screen, nested sheets included, is
        // marked for a refresh.
        actionSheet.invalidateAll();
        filterSheet.invalidateAll();
        moreSheet.invalidateAll();
        e();
    }

    @Override
    public final boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks run in the order action, filter, more and stop at the first dirty one, so a
        // clean parent with any dirty sheet still returns true.
        if (actionSheet.d()) {
            return true;
        }
        if (filterSheet.d()) {
            return true;
        }
        if (moreSheet.d()) {
            return true;
        }
        return false;
    }

    @Override
    public final void a(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner goes to super.a(...) first, then to each of the three sheets in
        // include order.
        super.a(lifecycleOwner);
        this.actionSheet.a(lifecycleOwner);
        this.filterSheet.a(lifecycleOwner);
        this.moreSheet.a(lifecycleOwner);
    }
    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // localFieldId is the sheet's include slot minus one: 0 is the action sheet, 1 the filter
        // sheet and 2 the more sheet. Any other id returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onActionSheetChanged(fieldId);
            case 1 :
                return onFilterSheetChanged(fieldId);
            case 2 :
                return onMoreSheetChanged(fieldId);
        }
        return false;
    }
    private boolean onActionSheetChanged(int SheetId) {
        switch (SheetId) {
            case 0: {
                synchronized(this) {
                        // ORing keeps the other sheets' bits; for example, a filter change after
                        // an action change leaves the mask at 0x1 | 0x2 = 0x3. Only field id 0
                        // counts, and other ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFilterSheetChanged(int SheetId) {
        switch (SheetId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMoreSheetChanged(int SheetId) {
        switch (SheetId) {
            case 0: {
                synchronized(this) {
                        // The more sheet owns bit 0x4; with all three sheets changed, the mask
                        // reaches 0x7, which is still separate from the invalidateAll bit 0x8.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void b() {
        synchronized(this) {
            // Clears all four bits in one assignment under the lock; the sheets are then handed to
            // a(...) outside it, in include order.
            mDirtyFlags = 0;
        }
        a(actionSheet);
        a(filterSheet);
        a(moreSheet);
    }
}
