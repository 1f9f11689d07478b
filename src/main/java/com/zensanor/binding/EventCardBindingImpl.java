/*
 * Concrete event-card binding that pulls six views out of the inflated layout into the base fields
 * and keeps one invalidation flag; it observes nothing, and its binding step only clears that
 * flag.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.rodanandfields.convention2017.R;

public final class EventCardBindingImpl extends EventCardBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 of the mapped array is the root, which here is
        // the RelativeLayout passed as cardContent.
        viewsWithIds.put(R.id.cardview, 1);
        viewsWithIds.put(R.id.iv_app, 2);
        viewsWithIds.put(R.id.txt_appname, 3);
        viewsWithIds.put(R.id.txt_event_date, 4);
        viewsWithIds.put(R.id.txt_event_location, 5);
    }

    public EventCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private EventCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) is the content layout, not the card, so the CardView sits inside it.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cardContent.setTag(null);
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
            // True right after invalidateAll and false once b() has cleared the flag; there is no
            // child binding to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // Always false: no local field is registered, so no change can be reported.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
