/*
 * Binds a web panel layout. R.id.wvRightPanel fills slot 1 of a two-slot array as webView, and
 * slot 0 is held privately as the root ConstraintLayout. The presenter and activity setters only
 * store their arguments. invalidateAll sets the dirty flags to 0x4 rather than 0x1, but d() still
 * checks only for a nonzero value.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zensanor.app.AppActivity;
import com.zensanor.app.ToolbarViewModel;
import com.rodanandfields.convention2017.R;

public final class WebPanelBinding extends WebPanelBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.wvRightPanel, 1);
    }

    // views
    private final ConstraintLayout mRootLayout;

    // runtime
    private long mDirtyFlags = -1L;

    public WebPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WebPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WebView) bindings[1]
            );

        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }

    /**
     * Stores the presenter without setting a dirty bit or calling e(), so nothing else in this
     * class responds to the change.
     */
    @Override
    public final void setPresenter(ToolbarViewModel presenter) {
        this.presenter = presenter;
    }

    /**
     * Like setPresenter, this only updates the field.
     */
    @Override
    public final void setActivity(AppActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
