/*
 * Wires the note detail layout into its base binding. The static table maps fifteen view ids to
 * slots 1 through 15. mapBindings gathers the views into a sixteen-slot array with the root
 * ConstraintLayout in slot 0, and the private constructor casts each slot to the type of the
 * matching base parameter. Construction ends by tagging the root with this binding and forcing a
 * first rebind, which only clears the dirty flags.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class NoteDetailBinding extends NoteDetailBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvLinkTags, 2);
        // The id here is detail_toolbar but the base field is detailToolbar; the only link between
        // them is slot 3, cast in the constructor.
        sViewsWithIds.put(R.id.detail_toolbar, 3);
        sViewsWithIds.put(R.id.favoriteView, 4);
        sViewsWithIds.put(R.id.ivFavorite, 5);
        sViewsWithIds.put(R.id.tvFavorite, 6);
        sViewsWithIds.put(R.id.exportView, 7);
        sViewsWithIds.put(R.id.ivExport, 8);
        sViewsWithIds.put(R.id.tvExport, 9);
        sViewsWithIds.put(R.id.noteView, 10);
        sViewsWithIds.put(R.id.ivNote, 11);
        sViewsWithIds.put(R.id.tvNote, 12);
        sViewsWithIds.put(R.id.ivBack, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.wvFile, 15);
    }

    public NoteDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the highest slot, 15, plus one, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NoteDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters, so slots are read out of sequence: rootLayout 0,
        // detailToolbar 3, exportView 7, favoriteView 4, ivBack 13, and so on. Several slots share
        // a type, such as 5, 8 and 11 as ImageView, so a wrong index among them compiles and casts
        // without error.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (flowlayout.FlowLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (pager.CustomDurationViewPager) bindings[14]
            , (android.webkit.WebView) bindings[15]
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
