/*
 * Binds a speaker list item. It holds a photo, name, title and company text, a detail icon, a side
 * favorite icon and a floating circle button, plus a button row of favorite, group chat and direct
 * message entries, each an icon with a label. mapBindings fills 19 slots, and the constructor
 * casts them in the order AttendeeItemBinding expects rather than in slot order. Construction
 * schedules a pass through invalidateAll, but executeBindings only clears the dirty flags, so this
 * class writes nothing to the views.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rodanandfields.convention2017.R;

public final class SpeakerItemBinding2 extends AttendeeItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 18. For example, R.id.buttonView is slot 8 and is passed first as a
     * ConstraintLayout, and R.id.circleButton, slot 7, is the FloatingActionButton passed second.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivSpeaker, 1);
        viewsWithIds.put(R.id.tvName, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.tvCompany, 4);
        viewsWithIds.put(R.id.ivDetail, 5);
        viewsWithIds.put(R.id.ivFavoriteSide, 6);
        viewsWithIds.put(R.id.circleButton, 7);
        viewsWithIds.put(R.id.buttonView, 8);
        viewsWithIds.put(R.id.guideline8, 9);
        viewsWithIds.put(R.id.favorite, 10);
        viewsWithIds.put(R.id.ivFavorite, 11);
        viewsWithIds.put(R.id.tvFavorite, 12);
        viewsWithIds.put(R.id.groupChat, 13);
        viewsWithIds.put(R.id.ivGroupChat, 14);
        viewsWithIds.put(R.id.tvGroupChat, 15);
        viewsWithIds.put(R.id.directMessage, 16);
        viewsWithIds.put(R.id.ivDirectMessage, 17);
        viewsWithIds.put(R.id.tvDirectMessage, 18);
    }
    /**
     * Starts with all bits set; invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SpeakerItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 19 slots: the root in slot 0 plus 18 ids, so the largest index, 18, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    private SpeakerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the view ids (buttonView, circleButton,
        // directMessage, and so on through tvTitle), with the root from slot 0 placed after
        // guideline8. Each cast must match the base parameter type at the same position.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[8]
            , (FloatingActionButton) bindings[7]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (Guideline) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[17]
            , (ImageView) bindings[11]
            , (ImageView) bindings[6]
            , (ImageView) bindings[14]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears rootLayout's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending in hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // Returns false for every field, so notifications never make this item dirty.
        return false;
    }
}
