/*
 * Binds a comment card layout without writing any view values. The constructor resolves six views
 * into an array, hands them to ConvoWallCommentBase and marks the binding dirty. From then on,
 * mDirtyFlags only records whether a pass is pending: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports it.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class CommentItemBinding extends ConvoWallCommentBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 1 to 5 of the array that mapBindings fills, while slot 0 is cast to
     * the CardView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.itemView, 1);
        sViewsWithIds.put(R.id.ivUserPhoto, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvTimeSince, 4);
        sViewsWithIds.put(R.id.tvComment, 5);
    }

    public CommentItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CommentItemBinding(final DataBindingComponent bindingComponent, final View root,
                                   final Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order, so slot 5
        // (tvComment) comes before slots 3 and 4.
        super(bindingComponent, root, ((CardView) bindings[0]), ((ConstraintLayout) bindings[1]),
                ((android.widget.ImageView) bindings[2]), ((android.widget.TextView) bindings[5]),
                ((android.widget.TextView) bindings[3]), ((android.widget.TextView) bindings[4]));
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because this binding has no variables or observed fields to
            // track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean a(final int localFieldId, final int fieldId) {
        // Returns false for every id pair, so no dirty bit is ever set from here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
