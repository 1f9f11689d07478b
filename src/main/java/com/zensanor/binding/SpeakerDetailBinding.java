/*
 * Binds the speaker detail layout. The public constructor asks mapBindings for nine slots using
 * the id table. The private one casts the slots into SpeakerDetailBase's parameter order, clears
 * the root's tag, attaches this binding to the root and schedules a rebind. The one dirty flag is
 * set by invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

import flowlayout.FlowLayout;

import pager.CustomDurationViewPager;

public final class SpeakerDetailBinding extends SpeakerDetailBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public SpeakerDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SpeakerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 2 (detail_toolbar) becomes toolbarLayout, slot 6 (tvSpeakerJob)
        // becomes speakerJobText and slot 5 (tvSpeakerName) becomes speakerNameText. Slot 8 must
        // hold the custom pager class, or the cast throws.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2],
                (AppCompatImageView) bindings[7], (ImageView) bindings[4], (CardView) bindings[3], (FlowLayout) bindings[1],
                (TextView) bindings[6], (TextView) bindings[5], (CustomDurationViewPager) bindings[8]);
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
        // Eight ids at indices 1 to 8, with the root at 0, give the nine slots; a ninth id would
        // need the count passed to mapBindings raised as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvLinkTags, 1);
        sViewsWithIds.put(R.id.detail_toolbar, 2);
        sViewsWithIds.put(R.id.photoCard, 3);
        sViewsWithIds.put(R.id.ivUserPhoto, 4);
        sViewsWithIds.put(R.id.tvSpeakerName, 5);
        sViewsWithIds.put(R.id.tvSpeakerJob, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
}
