/*
 * Turns an inflated rating form into RatingFormBaseBinding fields. Five IDs take slots 1 to 5 of a
 * six-slot array from mapBindings, and the constructor reorders them to match the base
 * constructor's parameters. It clears the outer container's tag, tags the root, then sets the
 * flags; d() stays true until b() zeroes them.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

import rating.SimpleRatingBar;

public final class RatingFormBinding extends RatingFormBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * For example, R.id.btnRegister is slot 5 yet is passed first, as submitButton, while
     * R.id.commentView in slot 3 becomes the ConstraintLayout containerLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvRatingTitle, 1);
        sViewsWithIds.put(R.id.simpleRatingBar, 2);
        sViewsWithIds.put(R.id.commentView, 3);
        sViewsWithIds.put(R.id.etRateComment, 4);
        sViewsWithIds.put(R.id.btnRegister, 5);
    }

    // runtime
    private long mDirtyFlags = -1L;

    public RatingFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RatingFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (EditText) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (SimpleRatingBar) bindings[2]
            , (TextView) bindings[1]
            );

        // ratingContainer comes from slot 0, the one container not found by ID, which is why its
        // tag is the one cleared.
        this.ratingContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        this.e();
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
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }


    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
