/*
 * Maps an event row layout onto the inherited AgendaSessionItemBinding fields. Fourteen view IDs
 * get slots 1 to 14, and mapBindings fills a fifteen-slot array. The private constructor casts
 * every slot and passes them to the superclass in that constructor's parameter order. After
 * clearing the session layout's tag and tagging the root, it marks the flags dirty, and d()
 * reports pending work until b() clears them.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

import flowlayout.FlowLayout;

public final class EventItemBinding extends AgendaSessionItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers do not follow the order the constructor passes views in. For example,
     * R.id.ivClock is stored under 5, and bindings[5] is the second argument, right after the root
     * layout from slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvHeaderText, 1);
        sViewsWithIds.put(R.id.linearLayout4, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvTeaser, 4);
        sViewsWithIds.put(R.id.ivClock, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.ivLocation, 7);
        sViewsWithIds.put(R.id.tvLocation, 8);
        sViewsWithIds.put(R.id.ivTrack, 9);
        sViewsWithIds.put(R.id.tvTrack, 10);
        sViewsWithIds.put(R.id.rvTags, 11);
        sViewsWithIds.put(R.id.ivFavorite, 12);
        sViewsWithIds.put(R.id.ivDetail, 13);
        sViewsWithIds.put(R.id.ivHappeningNow, 14);
    }

    // runtime
    private long mDirtyFlags = -1L;

    public EventItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 15 is one more than the highest slot (14, for R.id.ivHappeningNow), which
        // leaves slot 0 for the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EventItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[2]
            , (FlowLayout) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            );

        this.sessionLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        this.e();
    }

    @Override
    public final boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every localFieldId and fieldId pair, because this binding registers no
     * observable field to react to.
     */
    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }


    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
