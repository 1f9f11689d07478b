/*
 * Maps the event details layout's four text views and its LinearLayout root into slots. It passes
 * the text views to the base class and keeps the root privately. Its dirty-flag word only signals
 * a pending rebind, since no variables are bound and b() simply clears it.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class ItemEventDetailsBinding extends ItemEventDetailsBaseBinding {

    /**
     * Null: there are no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvEvent, 1);
        sViewsWithIds.put(R.id.tvEmail, 2);
        sViewsWithIds.put(R.id.tvAppPin, 3);
        sViewsWithIds.put(R.id.tvAppType, 4);
    }

    /**
     * Held here because the base class has no field for the root; it is not exposed to callers.
     */
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ItemEventDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemEventDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the ids: the event name field takes slot 1 and the app type field takes slot
        // 4, which map to the event and app type ids.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero value so d() reports a pending rebind until b() runs.
            dirtyFlags = 1;
        }
        this.e();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }
}
