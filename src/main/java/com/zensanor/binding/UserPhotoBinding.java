/*
 * Binds a static profile layout under a ConstraintLayout root: photo, name, position, next and
 * previous arrows, an info layout and two plain views. mapBindings collects nine views, slot 0 the
 * root and slots 1 to 8 the ids in the static block. The constructor hands eight of them to
 * UserPhotoBindingBase and keeps the root itself. The dirty mask is 0x1 after construction; b()
 * binds nothing and only clears it, and a(int, int) refuses every field change.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class UserPhotoBinding extends UserPhotoBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivNext, 1);
        sViewsWithIds.put(R.id.ivUserPhoto, 2);
        sViewsWithIds.put(R.id.linearLayout3, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvPosition, 5);
        sViewsWithIds.put(R.id.ivPrevious, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.view1, 8);
    }
    private final ConstraintLayout rootLayout;

    public UserPhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 1 (ivNext), then slot 6 (ivPrevious), then
        // slot 2 (ivUserPhoto), followed by slots 3, 4, 5, 7 and 8 in sequence.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        e();
    }

    @Override
    public final boolean d() {
        synchronized(this) {
            // True only between invalidateAll() and the next b().
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
    private  long dirtyFlags = 0xffffffffffffffffL;
}
