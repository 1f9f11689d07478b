/*
 * Shows one NavigationItem in a row layout. setItem stores the item and marks bit 0x1,
 * invalidateAll marks bit 0x4, and b() copies the item's title and font colour into the title text
 * view whenever either bit is set. The title view has no id entry in the static block; mapBindings
 * still fills its slot 1, and its tag is cleared like the root's.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensanor.data.models.navigation.NavigationItem;
import com.rodanandfields.convention2017.R;

import iconify.widget.IconImageView;

public final class NavigationItemBinding extends NavigationItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.ivDetail, 4);
    }

    public NavigationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NavigationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slot 2 item_view, slot 4 ivDetail, slot 3 ivIcon and slot 1 the
        // title; this order must match the base constructor's parameters.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[4]
            , (IconImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
    public final void setItem(NavigationItem item) {
        // The reference is written before the dirty bit is set, so the next b() reads the new
        // item.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        a(4);
        super.e();
    }

    @Override
    public final void b() {
        // Copy and clear the mask under the lock, so a setItem arriving while the views are
        // written sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemTitle = null;
        int itemFontColor = 0;
        NavigationItem item = this.item;

        // 0x5 covers the item bit 0x1 and the invalidateAll bit 0x4; right after construction the
        // mask is 0x4, and 0x4 & 0x5 = 4, so the title is written. A null item leaves the title
        // null and the colour 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.fontColor
                    itemFontColor = item.getFontColor();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            this.titleText.setTextColor(itemFontColor);
        }
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }
    private  long dirtyFlags = 0xffffffffffffffffL;
}
