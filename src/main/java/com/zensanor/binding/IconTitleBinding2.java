/*
 * Binds a layout of an icon image and a title text under a ConstraintLayout root. mapBindings
 * gathers three views, slot 0 the root, slot 1 ivIcon and slot 2 tvTitle, which go to
 * IconTitleBindingBase2 in that order. Construction clears the root's tag, records the root tag
 * and sets the dirty mask to 0x1. b() binds nothing and only clears it, and a(int, int) refuses
 * every change.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class IconTitleBinding2 extends IconTitleBindingBase2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    public IconTitleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IconTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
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
    /**
     * Every bit starts set, then the constructor's invalidateAll() narrows it to 0x1; d() stays
     * true until b() zeroes it.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
