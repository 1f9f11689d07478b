/*
 * Binds a filter form with first name, last name, company and title fields and their labels, a
 * close icon, an image and a filter button. mapBindings fills 13 slots; the constructor hands
 * slots 1 to 12 to FilterFormBindingBase and keeps slot 0, the LinearLayout root, in its own
 * field. invalidateAll schedules a pass, but executeBindings only clears the dirty flags, so no
 * view is written.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class FilterFormBinding extends FilterFormBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers are array indexes. For example, R.id.btnFilter goes to slot 12, which is cast
     * to Button and passed first to the base constructor, while R.id.etFirstName (slot 5) is the
     * third argument.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.ivClose, 2);
        viewsWithIds.put(R.id.imageView2, 3);
        viewsWithIds.put(R.id.tvFNameTitle, 4);
        viewsWithIds.put(R.id.etFirstName, 5);
        viewsWithIds.put(R.id.tvLNameTitle, 6);
        viewsWithIds.put(R.id.etLastName, 7);
        viewsWithIds.put(R.id.tvCompanyTitle, 8);
        viewsWithIds.put(R.id.etCompany, 9);
        viewsWithIds.put(R.id.tvTitleTitle, 10);
        viewsWithIds.put(R.id.etTitle, 11);
        viewsWithIds.put(R.id.btnFilter, 12);
    }
    /**
     * The root LinearLayout from slot 0; the base constructor takes no parameter for it, so this
     * class holds it.
     */
    private final LinearLayout formRoot;

    private long mDirtyFlags = -1L;

    public FilterFormBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0 plus the twelve ids, the highest at index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private FilterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[12]
            , (EditText) bindings[9]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            );
        this.formRoot = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.formRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This class uses only bit 0x1; the value only has to be nonzero for
                // hasPendingBindings.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // Always false, so change notifications never mark this form dirty.
        return false;
    }
}
