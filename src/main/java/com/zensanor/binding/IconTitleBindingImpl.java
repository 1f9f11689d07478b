/*
 * Concrete icon-and-title binding: it maps three views out of the inflated root and keeps one
 * invalidation flag, which its binding step clears without writing to any view.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.rodanandfields.convention2017.R;

public final class IconTitleBindingImpl extends IconTitleBinding3 {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root layout, so the icon and title ids take slots 1 and 2.
        viewsWithIds.put(R.id.ivIcon, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
    }

    public IconTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private IconTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.root.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by the single
        // flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value would do, since d() only checks for non-zero and b() clears
                // everything.
                dirtyFlags = 0x4L;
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
        // No local fields exist, so every change report is refused.
        return false;
    }

    @Override
    public final void b() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
