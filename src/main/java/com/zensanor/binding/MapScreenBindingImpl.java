/*
 * Builds a MapScreenBinding whose layout includes a filter sheet, and keeps its own dirty flags in
 * step with that child binding. mapBindings fills nine slots, placing the included sheet's binding
 * in slot 2 inside the coordinator at slot 1. invalidateAll, d(), setLifecycleOwner and b() each
 * pass through to mapFilterSheet, so the sheet is invalidated, checked, given the owner and
 * handled along with this screen. A change reported for the whole sheet on local field 0 sets bit
 * 0x1.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rodanandfields.convention2017.R;

import photoview.PhotoView;

public final class MapScreenBindingImpl extends MapScreenBinding  {

    /**
     * Sized 9 to match the slot count given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 holds one include, the map_filter_sheet layout, and that include's
        // binding is placed in slot 2.
        sIncludes.setIncludes(1, new String[]{"map_filter_sheet"}, new int[]{2}, new int[]{R.layout.map_filter_sheet});
        sViewsWithIds = new SparseIntArray();
        // ids fill slots 3 to 8, after the root, the coordinator and the included sheet.
        sViewsWithIds.put(R.id.guideline8, 3);
        // The only id here that comes from another package's R class.
        sViewsWithIds.put(com.yalantis.ucrop.R.id.container, 4);
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.mapView, 8);
    }

    /**
     * All bits set at first; invalidateAll in the constructor replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public MapScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: root 0, coordinator 1, included sheet 2 and ids 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MapScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to CategoryPanelBinding because it holds the include's binding, not a
        // view.
        super(bindingComponent, root
            , (LinearLayout) bindings[4], (CoordinatorLayout) bindings[1], (Guideline) bindings[3], (ImageView) bindings[6], (CategoryPanelBinding) bindings[2], (PhotoView) bindings[8], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[5], (TextView) bindings[7]
        );
        // Neither the coordinator (slot 1) nor the root (slot 0) has an entry in sViewsWithIds;
        // both have their tags cleared.
        this.coordinatorLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks this binding and the included sheet dirty and asks for a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Example: after the constructor the flags are 0x4; a sheet change then ORs in
                // 0x1, giving 0x5, and d() stays true until b() resets them to 0.
                mDirtyFlags = 0x4L;
        }
        // Runs after the lock is released, so the child's invalidation never happens while this
        // binding is locked.
        mapFilterSheet.invalidateAll();
        e();
    }

    // true while this binding or the included sheet still has dirty flags
    @Override
    public final boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the sheet alone returns true even when this
        // binding's own flags are 0.
        if (mapFilterSheet.d()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included sheet the same lifecycle owner as the screen.
        mapFilterSheet.setLifecycleOwner(lifecycleOwner);
    }

    // local field 0 is the included filter sheet
    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // Any other local field id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMapFilterSheet(fieldId);
        }
        return false;
    }
    private boolean onChangeMapFilterSheet(int fieldId) {
        // field id 0 stands for a change of the whole sheet
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs rather than assigns, so bits already set, such as 0x4 from
                    // invalidateAll, stay set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // clears the dirty flags and runs the included sheet's pending bindings
    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included sheet is passed to a() only after this binding's own flags are cleared.
        a(mapFilterSheet);
    }
}
