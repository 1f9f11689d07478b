/*
 * Binds a wall item's card layout to typed fields. mapBindings returns a 17-slot array holding the
 * root card at slot 0 and sixteen id-mapped views in slots 1–16, and the private constructor casts
 * these into ConvoWallItemBase's fields. No variables or observables are bound, so the only state
 * is one dirty flag that invalidateAll sets to 0x1, d() reads and b() zeroes.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rodanandfields.convention2017.R;

import ribbon.RibbonView;

public final class ConvoWallItemBinding extends ConvoWallItemBase  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings puts the root view in slot 0; the highest slot, 16,
        // must stay below the 17 passed to mapBindings.
        sViewsWithIds.put(R.id.itemView, 1);
        sViewsWithIds.put(R.id.topInfo, 2);
        sViewsWithIds.put(R.id.ivUserPhoto, 3);
        sViewsWithIds.put(R.id.userInfo, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvTimeSince, 6);
        sViewsWithIds.put(R.id.ivDelete, 7);
        sViewsWithIds.put(R.id.bottomInfo, 8);
        sViewsWithIds.put(R.id.ivPhoto, 9);
        sViewsWithIds.put(R.id.ivLike, 10);
        sViewsWithIds.put(R.id.ivComments, 11);
        sViewsWithIds.put(R.id.tvLikeCount, 12);
        sViewsWithIds.put(R.id.tvCommentCount, 13);
        sViewsWithIds.put(R.id.tvComment, 14);
        sViewsWithIds.put(R.id.ivMore, 15);
        sViewsWithIds.put(R.id.promoBanner, 16);
    }
    private long mDirtyFlags = -1L;

    public ConvoWallItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ConvoWallItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot order: the first argument is
        // slot 8 (bottomInfo), the second is slot 0 (the root card), and slot 16 is cast to
        // RibbonView.
        super(bindingComponent, root, (ConstraintLayout) bindings[8], (CardView) bindings[0],
                (ConstraintLayout) bindings[1], (ImageView) bindings[11], (ImageView) bindings[7],
                (ImageView) bindings[10], (ImageView) bindings[15], (ImageView) bindings[9],
                (ImageView) bindings[3], (RibbonView) bindings[16], (ConstraintLayout) bindings[2],
                (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[12],
                (TextView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[4]);
        // root here is an inherited field, while the setRootTag call that follows receives the
        // constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        // The flag is assigned rather than ORed, so the initial -1 is replaced by 0x1 alone.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        e();
    }

    /**
     * Returns true whenever any flag bit is set; reading under the lock pairs with the locked
     * writes in invalidateAll and b().
     */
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
        // After zeroing, d() returns false until invalidateAll runs again, since a(int, int) never
        // sets a bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }

}
