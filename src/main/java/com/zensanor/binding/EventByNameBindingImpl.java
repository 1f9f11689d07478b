/*
 * Concrete binding for the event-by-name layout: it maps three views out of the inflated root,
 * then tracks only a single invalidation flag, because nothing is observed and the binding step
 * writes no view. The activity setter stores the reference without marking anything dirty.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zensanor.ui.events.RFEventByNameActivity;
import com.rodanandfields.convention2017.R;

public final class EventByNameBindingImpl extends EventByNameBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots in the array mapBindings returns; slot 0 is the root, so the logo
     * lands in 1 and the filtered list in 2.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.logo, 1);
        viewsWithIds.put(R.id.filtered_list, 2);
    }

    public EventByNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private EventByNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
    public void setActivity(RFEventByNameActivity activity) {
        // Only stores the activity; with no dirty bit set, no rebinding is requested.
        this.mActivity = activity;
    }

    @Override
    public final void b() {
        synchronized(this) {
            // Clears the flags without touching any view, so d() turns false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
