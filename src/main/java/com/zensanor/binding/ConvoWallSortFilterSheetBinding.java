/*
 * Binds the sort-and-filter sheet. mapBindings fills a 13-slot array with the root at slot 0 and
 * twelve id-mapped views in slots 1–12, and the constructor casts them into
 * ConvoWallSortFilterSheetBase's fields. It binds no variables, so its whole change state is a
 * single dirty flag that invalidateAll sets, d() reads and b() clears.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.R;

public final class ConvoWallSortFilterSheetBinding extends ConvoWallSortFilterSheetBase  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The top and bottom ids come from the R class imported here, and the rest come from the
        // fully qualified one; each slot must still be unique and below 13.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.rodanandfields.convention2017.R.id.tvSortationInstruction, 2);
        sViewsWithIds.put(com.rodanandfields.convention2017.R.id.spnSortation, 3);
        sViewsWithIds.put(com.rodanandfields.convention2017.R.id.mid, 4);
        sViewsWithIds.put(com.rodanandfields.convention2017.R.id.tvFilterInstruction, 5);
        sViewsWithIds.put(com.rodanandfields.convention2017.R.id.spnFilter, 6);
        // The view under this id fills slot 7, which the constructor passes as hashTagsLayout.
        sViewsWithIds.put(com.rodanandfields.convention2017.R.id.hashTags, 7);
        sViewsWithIds.put(com.rodanandfields.convention2017.R.id.tvHashtagInst, 8);
        sViewsWithIds.put(com.rodanandfields.convention2017.R.id.rvHashTags, 9);
        sViewsWithIds.put(R.id.bottom, 10);
        sViewsWithIds.put(com.rodanandfields.convention2017.R.id.btnCancel, 11);
        sViewsWithIds.put(com.rodanandfields.convention2017.R.id.btnSaveSettings, 12);
    }
    private long mDirtyFlags = -1L;

    public ConvoWallSortFilterSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ConvoWallSortFilterSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters run in their own order: bottomBar is slot 10, topBar slot 1,
        // spnFilter slot 6 and spnSortation slot 3. Swapping two slots in the table means swapping
        // their casts here too.
        super(bindingComponent, root, (LinearLayout) bindings[10], (ConstraintLayout) bindings[0],
                (Button) bindings[11], (Button) bindings[12], (LinearLayout) bindings[7],
                (LinearLayout) bindings[4], (RecyclerView) bindings[9], (Spinner) bindings[6],
                (Spinner) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[5],
                (TextView) bindings[8], (TextView) bindings[2]);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x1 and discards the initial -1, so d() returns true until b()
                // runs.
                mDirtyFlags = 0x1L;
        }
        e();
    }

    @Override
    public final boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * No observable is bound, so every notification returns false and the flag stays as it was.
     */
    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }

}
