/*
 * Creates the binding for an overview layout whose base, AgendaDetailOverviewBinding, receives
 * eighteen views after the component and root. Eighteen ids map to slots 1 through 18, and
 * mapBindings collects them into a nineteen-slot array. Slot 0 holds the root ConstraintLayout,
 * which is kept in a private field here rather than passed to the base. The constructor then
 * clears the root's plain tag, records this binding on the root and triggers a first rebind;
 * executeBindings only resets the dirty flags because nothing is bound to data.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class OverviewBinding extends AgendaDetailOverviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overviewLayout, 1);
        sViewsWithIds.put(R.id.scroller, 2);
        sViewsWithIds.put(R.id.rvBody, 3);
        sViewsWithIds.put(R.id.tvDescTitle, 4);
        sViewsWithIds.put(R.id.descriptionCard, 5);
        sViewsWithIds.put(R.id.wvDesc, 6);
        sViewsWithIds.put(R.id.tvDetailTitle, 7);
        sViewsWithIds.put(R.id.detailsCard, 8);
        sViewsWithIds.put(R.id.wvDetails, 9);
        sViewsWithIds.put(R.id.tvSpeakersTitle, 10);
        sViewsWithIds.put(R.id.speakerCard, 11);
        sViewsWithIds.put(R.id.rvSpeakers, 12);
        sViewsWithIds.put(R.id.tvRatingTitle, 13);
        sViewsWithIds.put(R.id.ratingCard, 14);
        sViewsWithIds.put(R.id.rvRating, 15);
        sViewsWithIds.put(R.id.tvNotesTitle, 16);
        sViewsWithIds.put(R.id.notesCard, 17);
        sViewsWithIds.put(R.id.rvNotes, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots: the root at 0 plus the eighteen mapped ids at 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private OverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slots are picked out of sequence; the
        // first four are 5, 8, 17 and 1. Five slots are cast to CardView, four to RecyclerView and
        // five to TextView, so swapping two indices of the same type compiles and casts without
        // error. Only a mismatch of types fails at run time with ClassCastException.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.webkit.WebView) bindings[6]
            , (android.webkit.WebView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
