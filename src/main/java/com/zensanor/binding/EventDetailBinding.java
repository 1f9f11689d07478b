/*
 * Binds the event detail layout. mapBindings collects twelve slots using the static id table, and
 * the private constructor casts each slot and passes it to EventDetailBase. It then clears the
 * root's tag, attaches this binding to the root and schedules a first rebind. A single dirty flag,
 * guarded by synchronizing on this, tracks whether a rebind is owed; executeBindings resets it
 * without writing to any view.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

import flowlayout.FlowLayout;

import pager.CustomDurationViewPager;

public final class EventDetailBinding extends EventDetailBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public EventDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Requests 12 slots: slot 0 for the root and slots 1 to 11 for the ids in sViewsWithIds.
        // Any index added to the table must stay below this count, because it indexes the returned
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EventDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id table: for example, slot 6 is ivBack and becomes backButton,
        // and slot 10 is viewPager. The argument order follows the base constructor instead.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3],
                (AppCompatImageView) bindings[6], (ImageView) bindings[2], (AppCompatImageView) bindings[8],
                (LinearLayout) bindings[7], (LinearLayout) bindings[4], (FlowLayout) bindings[1], (TextView) bindings[9],
                (TextView) bindings[5], (CustomDurationViewPager) bindings[10], (WebView) bindings[11]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the initial -1 with a single bit; only zero versus nonzero matters to
            // hasPendingBindings.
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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvLinkTags, 1);
        sViewsWithIds.put(R.id.ivFeatureImage, 2);
        sViewsWithIds.put(R.id.detail_toolbar, 3);
        sViewsWithIds.put(R.id.main_content, 4);
        sViewsWithIds.put(R.id.tvSponsorName, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.locationView, 7);
        sViewsWithIds.put(R.id.ivLocationIcon, 8);
        sViewsWithIds.put(R.id.tvLocation, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.wvFile, 11);
    }
}
