/*
 * Binds a two-line banner layout into TitleSubtitleBindingBase: a LinearLayout root with a title
 * text and a subtitle text. setViewModel stores a BellyBannerViewModel, but no dirty bit or rebind
 * follows. executeBindings only clears the flags, so the texts are not filled from the view model
 * here.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensanor.app.ui.home.belly.banner.BellyBannerViewModel;
import com.rodanandfields.convention2017.R;

public final class TitleSubtitleBinding extends TitleSubtitleBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The title is slot 1 and the subtitle slot 2; the constructor passes slot 2 before slot 1
     * because the base takes subtitleView before titleView.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.tvSubtitle, 2);
    }

    private long mDirtyFlags = -1L;

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, covering the root at 0 and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // rootLayout is slot 0; its tag is cleared before setRootTag links the binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set; hasPendingBindings only tests for nonzero.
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
    public final void setViewModel(BellyBannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // Always false: no field change marks this binding dirty.
        return false;
    }
}
