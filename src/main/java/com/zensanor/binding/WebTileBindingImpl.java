/*
 * Concrete web-tile binding: it maps the card root, its body and the web view out of the inflated
 * layout, keeps one invalidation flag and binds no data, so its binding pass only clears that
 * flag.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rodanandfields.convention2017.R;

import webview.TouchyWebView;

public final class WebTileBindingImpl extends WebTileBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, which is the card here, so the body and web view take slots 1 and 2.
        viewsWithIds.put(R.id.cardBody, 1);
        viewsWithIds.put(R.id.wvTile, 2);
    }

    public WebTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private WebTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (CardView) bindings[0]
            , (TouchyWebView) bindings[2]
            );
        // card is the slot-0 root, so this clears the root view's tag before setRootTag.
        this.card.setTag(null);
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
    public final boolean a(int localFieldId, int fieldId) {
        // No local fields are registered, so every change report is refused.
        return false;
    }

    @Override
    public final void b() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
