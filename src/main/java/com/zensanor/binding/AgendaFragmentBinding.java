/*
 * Builds the agenda screen's binding by looking up fifteen views in the inflated tree and passing
 * them, in a fixed order, to the DetailBaseBinding constructor. The id table gives each R.id a
 * slot, mapBindings fills an array from that table, and the private constructor casts each slot to
 * its widget type. The only state is a dirty flag that records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without writing to
 * any view.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

/**
 * Concrete binding for the agenda screen; it binds no expressions.
 */
public final class AgendaFragmentBinding extends DetailBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 15, one per id. Changing a slot number here shifts which view each
        // cast in the private constructor receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.actionButton, 3);
        sViewsWithIds.put(R.id.detailText, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.frameContainer, 6);
        sViewsWithIds.put(R.id.iconImage, 7);
        sViewsWithIds.put(R.id.loadingProgress, 8);
        sViewsWithIds.put(R.id.linearContainer, 9);
        sViewsWithIds.put(R.id.primaryList, 10);
        sViewsWithIds.put(R.id.secondaryList, 11);
        sViewsWithIds.put(R.id.noteText, 12);
        sViewsWithIds.put(R.id.extraText, 13);
        sViewsWithIds.put(R.id.webContent, 14);
        sViewsWithIds.put(R.id.nativeText, 15);
    }

    /**
     * Starts with every bit set. The invalidateAll call at the end of the constructor then narrows
     * it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public AgendaFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The size 16 is the highest slot, 15, plus one for slot 0, which this class never reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private AgendaFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type that the layout uses for that id, or construction
        // throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.webkit.WebView) bindings[14]
            , (android.widget.TextView) bindings[15]);
        setRootTag(root);
        // Sets the flag to 0x1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean a(int localFieldId, int fieldId) {
        // Returns false for every pair of ids.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state only; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
