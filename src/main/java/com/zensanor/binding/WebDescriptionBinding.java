/*
 * Binds a six-slot description layout. Slots 1 to 5 go to WebDescriptionBase, and the constraint
 * root in slot 0 is kept in a private field so its tag can be cleared. After setRootTag attaches
 * this binding to the root, invalidateAll marks it dirty. executeBindings later clears the flag
 * without loading anything into the WebView or the text.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class WebDescriptionBinding extends WebDescriptionBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public WebDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is overviewLayout, 2 is scroller, 3 is tvDescTitle, 4 is underline and 5 is
        // wvDesc, matching the base parameter order one to one.
        super(bindingComponent, root, (FrameLayout) bindings[1], (ScrollView) bindings[2], (TextView) bindings[3],
                (View) bindings[4], (WebView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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

    /**
     * Clears the flag while holding the same lock that invalidateAll and hasPendingBindings use,
     * so a reader never sees the long value half written.
     */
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
        sViewsWithIds.put(R.id.overviewLayout, 1);
        sViewsWithIds.put(R.id.scroller, 2);
        sViewsWithIds.put(R.id.tvDescTitle, 3);
        sViewsWithIds.put(R.id.underline, 4);
        sViewsWithIds.put(R.id.wvDesc, 5);
    }
}
