/*
 * Builds the web view layout binding from a three-slot array filled by mapBindings: slot 0 is the
 * root ConstraintLayout, slot 1 the web view and slot 2 the progress bar. The private constructor
 * passes them to the base as root, progress and web view, reading slots 0, 2 and 1. After tagging
 * the root with this binding, invalidateAll requests a first rebind whose only effect is clearing
 * the dirty flags.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class WebViewBinding extends WebViewBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id is webview_main; the base field webviewMain is filled from this slot by the cast
        // in the constructor.
        sViewsWithIds.put(R.id.webview_main, 1);
        sViewsWithIds.put(R.id.progress, 2);
    }

    public WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so it sees their
        // latest write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout observes nothing, so no change is ever handled.
    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this reset is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
