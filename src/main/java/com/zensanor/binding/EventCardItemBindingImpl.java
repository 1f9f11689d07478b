/*
 * Builds an EventCardItemBinding from an inflated card view and keeps one dirty flag for it.
 * mapBindings fills a six-slot array, and the private constructor casts the slots into the base
 * fields and calls invalidateAll. After that, d() stays true until b() sets the flag to zero. a()
 * returns false for every field, so nothing other than invalidateAll marks the binding dirty.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class EventCardItemBindingImpl extends EventCardItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The card goes to slot 1 and the other views to slots 2 through 5; slot 0 is left for the
        // root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 1);
        sViewsWithIds.put(R.id.iv_app, 2);
        sViewsWithIds.put(R.id.txt_appname, 3);
        sViewsWithIds.put(R.id.txt_event_date, 4);
        sViewsWithIds.put(R.id.txt_event_location, 5);
    }

    /**
     * All bits set at first, then replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public EventCardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EventCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (the card) comes first and slot 0 (the root) second, matching the base
        // constructor's order.
        super(bindingComponent, root
            , (CardView) bindings[1], (RelativeLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]
        );
        // The root is slot 0 and has no id entry; its tag is cleared before setRootTag(root).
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
