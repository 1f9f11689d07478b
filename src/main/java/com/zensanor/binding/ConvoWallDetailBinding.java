/*
 * Binds the comment-detail layout. mapBindings fills a 28-slot array with the root at slot 0, the
 * included more-sheet binding at slot 1 and 26 id-mapped views in slots 2–27, and the constructor
 * casts them into the CommentDetailBinding fields. Dirty state combines this binding's flags with
 * the included sheet's: invalidateAll resets both, d() checks both, and b() clears its own flags
 * before passing the sheet to a(...). A change reported for local field 0 with field id 0 sets bit
 * 0x1.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.rodanandfields.convention2017.R;

import recycler.MaxHeightRecyclerView;

public final class ConvoWallDetailBinding extends CommentDetailBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 28 matches the bindings-array size passed to mapBindings(...) in the constructor.
        sIncludes = new IncludedLayouts(28);
        // The include sits inside the view at slot 0, and its binding goes into slot 1, which the
        // constructor casts to ConvoWallMoreSheetBase.
        sIncludes.setIncludes(0, new String[] {"convo_wall_more_sheet"}, new int[] {1}, new int[] {R.layout.convo_wall_more_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemView, 2);
        sViewsWithIds.put(R.id.topInfo, 3);
        sViewsWithIds.put(R.id.ivUserPhoto, 4);
        sViewsWithIds.put(R.id.ivCloseDetail, 5);
        sViewsWithIds.put(R.id.userInfo, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvTimeSince, 8);
        sViewsWithIds.put(R.id.ivDelete, 9);
        sViewsWithIds.put(R.id.scroller, 10);
        sViewsWithIds.put(R.id.bottomInfo, 11);
        sViewsWithIds.put(R.id.photoFrame, 12);
        sViewsWithIds.put(R.id.ivPhoto, 13);
        sViewsWithIds.put(R.id.ivLike, 14);
        sViewsWithIds.put(R.id.etComment, 15);
        sViewsWithIds.put(R.id.btnPost, 16);
        sViewsWithIds.put(R.id.rvReplies, 17);
        sViewsWithIds.put(R.id.ivTaggedBy, 18);
        sViewsWithIds.put(R.id.tvTagged, 19);
        sViewsWithIds.put(R.id.ivLikedBy, 20);
        sViewsWithIds.put(R.id.tvLikedBy, 21);
        sViewsWithIds.put(R.id.ivComments, 22);
        sViewsWithIds.put(R.id.tvLikeCount, 23);
        sViewsWithIds.put(R.id.tvCommentCount, 24);
        sViewsWithIds.put(R.id.tvComment, 25);
        sViewsWithIds.put(R.id.ivMore, 26);
        sViewsWithIds.put(R.id.bgFade, 27);
    }
    /**
     * Bit 0x1 marks a change reported for the sheet, and bit 0x2 is the value invalidateAll sets.
     */
    private long mDirtyFlags = -1L;
    // views
    private final CoordinatorLayout root;

    public ConvoWallDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ConvoWallDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match sViewsWithIds; for example, the fourth argument is slot 15, the
        // view registered under etComment. Slot 1 is the included sheet binding rather than a
        // plain view.
        super(bindingComponent, root, (View) bindings[27], (ConstraintLayout) bindings[11],
                (MaterialButton) bindings[16], (EditText) bindings[15],
                (ConstraintLayout) bindings[2], (ImageView) bindings[5],
                (ImageView) bindings[22], (ImageView) bindings[9],
                (ImageView) bindings[14], (ImageView) bindings[20],
                (ImageView) bindings[26], (ImageView) bindings[13],
                (ImageView) bindings[18], (ImageView) bindings[4], (ConvoWallMoreSheetBase)
                        bindings[1], (FrameLayout) bindings[12], (MaxHeightRecyclerView) bindings[17],
                (ScrollView) bindings[10], (ConstraintLayout) bindings[3],
                (TextView) bindings[25], (TextView) bindings[24], (TextView) bindings[23],
                (TextView) bindings[21], (TextView) bindings[7], (TextView) bindings[19],
                (TextView) bindings[8], (LinearLayout) bindings[6]);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor parameter, which shadows the field that was just assigned.
        setRootTag(root);
        // invalidateAll runs after the super constructor because it dereferences moreSheet.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included sheet is reset as well, so its own d() also reports pending work, as the
        // shown sheet binding's invalidateAll sets its flag.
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
        // Pending work in the included sheet counts as pending here, so a clean parent with a
        // dirty sheet still returns true.
        if (moreSheet.d()) {
            return true;
        }
        return false;
    }

    @Override
    public final void a(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed down so the included sheet receives it too.
        super.a(lifecycleOwner);
        this.moreSheet.a(lifecycleOwner);
    }
    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // Only local field 0 is handled; any other id returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onSheetChanged(fieldId);
        }
        return false;
    }
    private boolean onSheetChanged(int SheetId) {
        switch (SheetId) {
            // Only field id 0 marks the binding dirty. It ORs in 0x1, so a pending invalidateAll
            // bit 0x2 survives; for example, 0x2 becomes 0x3.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void b() {
        synchronized(this) {
            // Clears both bits at once under the lock, and the included sheet is then passed to
            // a(...) outside it.
            mDirtyFlags = 0;
        }
        a(moreSheet);
    }
}
