/*
 * Binds the new-post screen's layout. mapBindings fills a 24-slot array with the root at slot 0
 * and twenty-three id-mapped views in slots 1–23, and the private constructor casts each slot into
 * the matching ConvoWallPostBase field. No variables or observables are bound, so change tracking
 * reduces to one dirty flag that invalidateAll sets, d() checks and b() clears.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rodanandfields.convention2017.R;

import flowlayout.FlowLayout;

import recycler.MaxHeightRecyclerView;

public final class ConvoWallPostBinding extends ConvoWallPostBase  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the index mapBindings writes that view to. The largest, 23, must stay
        // under the 24 passed in the constructor, so adding a view also means raising that count.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivSave, 4);
        sViewsWithIds.put(R.id.overviewLayout, 5);
        sViewsWithIds.put(R.id.scroller, 6);
        sViewsWithIds.put(R.id.tvPhotoInstruction, 7);
        sViewsWithIds.put(R.id.ivPhoto, 8);
        sViewsWithIds.put(R.id.tvCaptionInstruction, 9);
        sViewsWithIds.put(R.id.etComment, 10);
        sViewsWithIds.put(R.id.rvTags, 11);
        sViewsWithIds.put(R.id.ivSelectedPhoto, 12);
        sViewsWithIds.put(R.id.photoButtons, 13);
        sViewsWithIds.put(R.id.ivRemovePhoto, 14);
        sViewsWithIds.put(R.id.ivCropPhoto, 15);
        sViewsWithIds.put(R.id.tvTagInstruction, 16);
        sViewsWithIds.put(R.id.cvAttendees, 17);
        sViewsWithIds.put(R.id.rvItems, 18);
        sViewsWithIds.put(R.id.cvAttendeeFilter, 19);
        sViewsWithIds.put(R.id.etTagSearch, 20);
        sViewsWithIds.put(R.id.btnTag, 21);
        sViewsWithIds.put(R.id.btnPost, 22);
        sViewsWithIds.put(R.id.progress, 23);
    }
    private long mDirtyFlags = -1L;

    public ConvoWallPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ConvoWallPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view's real class, or the constructor throws
        // ClassCastException. For example, slot 11 (rvTags) becomes a FlowLayout and slot 18
        // (rvItems) a MaxHeightRecyclerView. The first two arguments are slots 22 and 21, btnPost
        // before btnTag.
        super(bindingComponent, root, (Button) bindings[22], (Button) bindings[21],
                (ConstraintLayout) bindings[0], (CardView) bindings[19], (CardView) bindings[17],
                (EditText) bindings[10], (EditText) bindings[20], (ImageView) bindings[2],
                (ImageView) bindings[15], (ImageView) bindings[8], (ImageView) bindings[14],
                (ImageView) bindings[4], (ImageView) bindings[12], (FrameLayout) bindings[5],
                (LinearLayout) bindings[13], (ProgressBar) bindings[23], (MaxHeightRecyclerView)
                        bindings[18], (FlowLayout) bindings[11], (ScrollView) bindings[6],
                (ConstraintLayout) bindings[1], (TextView) bindings[9], (TextView) bindings[7],
                (TextView) bindings[16], (TextView) bindings[3]);
        // Clears the root's tag before setRootTag attaches this binding through the constructor's
        // root View.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the constructor's initial -1 with 0x1, so the binding stays dirty until
                // b() runs.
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
        // Only zeroes the flag; no view is written from here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Returns false for every local field and field id, because nothing observable is bound.
     */
    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }

}
