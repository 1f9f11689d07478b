/*
 * Concrete detail binding: an 11-slot mapBindings pass fills every view reference, with the root
 * in slot 0 and ten views located by id. The model and Information setters only store their
 * arguments. executeBindings only clears the dirty flags, so this class writes nothing into the
 * views. The flags matter only to hasPendingBindings, which reports the initial invalidation until
 * the first bind runs.
 */
package com.zensanor.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zensanor.app.ui.generalinfo.detail.InfoDetailViewModel;
import com.zensanor.data.models.retrofitted.objects.Information;
import com.rodanandfields.convention2017.R;

public final class InformationDetailBindingImpl extends InformationDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // All ten non-root views are located by id into slots 1–10.
        sViewsWithIds.put(R.id.wvFile, 1);
        // The view with id linearLayout2 lands in slot 2 and becomes contentLayout.
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ivPhoto, 6);
        sViewsWithIds.put(R.id.wvDetails, 7);
        sViewsWithIds.put(R.id.assetView, 8);
        sViewsWithIds.put(R.id.tvAssetTitle, 9);
        sViewsWithIds.put(R.id.rvAssets, 10);
    }

    public InformationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills slots 0–10, and the private constructor casts each one; a view type
        // changed in the layout makes its cast throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InformationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 8 is
        // passed first as assetView, slot 0 as mainLayout and slot 1 last as wvFile.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.webkit.WebView) bindings[7]
                , (android.webkit.WebView) bindings[1]
                );
        // Clears the root's binding tag; the other views were located by id.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit invalidateAll sets, and it only keeps hasPendingBindings
                // true until the next bind.
                mDirtyFlags = 0x4L;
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
    public final void setViewModel(InfoDetailViewModel ViewModel) {
        // Neither this setter nor setInformation flags a change or requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public final void setInformation(Information Information) {
        this.mInformation = Information;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // Returns false for every slot, since no observable is registered.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
