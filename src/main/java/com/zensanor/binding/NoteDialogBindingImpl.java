/*
 * Binds a note dialog layout into a ContactFormBinding. mapBindings collects seven views: six go
 * to the ContactFormBinding constructor, and the root LinearLayout stays in a private field of
 * this class. A single dirty flag is set to 0x1 by invalidateAll and cleared by b(), and d()
 * reports whether it is non-zero. a() returns false for every field.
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

public final class NoteDialogBindingImpl extends ContactFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ids map to slots 1 through 6; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.dateFilterView, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.etNote, 5);
        sViewsWithIds.put(R.id.btnAddNote, 6);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Every bit set at first, narrowed to 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NoteDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NoteDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ContactFormBinding constructor's order: the button from slot 6
        // comes first and the text view from slot 1 fifth.
        super(bindingComponent, root
            , (Button) bindings[6], (LinearLayout) bindings[3], (EditText) bindings[5], (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]
        );
        // The root is not passed to the base constructor; it is stored here, and it must be
        // assigned before setTag is called on the next line.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty and asks for a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        e();
    }

    // true while dirty flags are still set
    @Override
    public final boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing is observed, so no field change needs a rebind
    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }

    // clears the dirty flags; the layout binds no expressions
    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
