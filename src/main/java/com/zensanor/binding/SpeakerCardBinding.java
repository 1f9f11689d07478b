/*
 * Binds a speaker card layout of six slots: mapBindings finds the five id-mapped views, the root
 * fills slot 0, and the private constructor casts them into SpeakerCardBase's parameter order.
 * After tagging the root, it calls invalidateAll. executeBindings later clears that flag without
 * setting any view content.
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

public final class SpeakerCardBinding extends SpeakerCardBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public SpeakerCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SpeakerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (detail) and slot 0 (root) come first. Then slot 5 (ivDetail) becomes the detail
        // icon, slot 1 (ivSpeaker) the photo, and slots 3 and 4 the name and title text.
        super(bindingComponent, root, (LinearLayout) bindings[2], (ConstraintLayout) bindings[0],
                (ImageView) bindings[5], (ImageView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean a(int localFieldId, int fieldId) {
        return false;
    }
    static {
        // Indices 1 to 5 plus the root's slot 0 make up the 6 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSpeaker, 1);
        sViewsWithIds.put(R.id.detail, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivDetail, 5);
    }
}
