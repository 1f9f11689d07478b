/*
 * Builds a UserCardItemBinding from twelve mapped slots and keeps one dirty flag. Eleven views go
 * to the base constructor, and the root ConstraintLayout in slot 0 stays in a private field of
 * this class. invalidateAll sets the flag to 0x1, d() reports it while non-zero, and b() clears
 * it. a() returns false for every field.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class UserCardItemBindingImpl extends UserCardItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The inner layout gets slot 1 and the remaining views slots 2 to 11; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivPhoto, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.buttons, 5);
        sViewsWithIds.put(R.id.btnSharedInterests, 6);
        sViewsWithIds.put(R.id.btnConversation, 7);
        sViewsWithIds.put(R.id.btnDismiss, 8);
        sViewsWithIds.put(R.id.ivStars, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.imageView3, 11);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Every bit set at first; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public UserCardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: the conversation, dismiss and
        // shared-interests buttons come from slots 7, 8 and 6, and the title text is last from
        // slot 2.
        super(bindingComponent, root
            , (Button) bindings[7], (Button) bindings[8], (Button) bindings[6], (LinearLayout) bindings[5], (ConstraintLayout) bindings[1], (ImageView) bindings[11], (ImageView) bindings[3], (ImageView) bindings[9], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[2]
        );
        // The root is kept here rather than in the base class, and must be assigned before the
        // next line clears its tag.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty and asks for a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        e();
    }

    // true while dirty flags are still set
    @Override
    public final boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing is observed, so no field change needs a rebind
    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }

    // clears the dirty flags; the layout binds no expressions
    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
