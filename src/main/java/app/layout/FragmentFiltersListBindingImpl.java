/*
 * Binds the filters list layout. recycler_view maps to slot 1 and the FrameLayout root to slot 0,
 * so mapBindings fills an array of 2. With no variables or observed fields, invalidateAll sets
 * dirty bit 0x1 and requests a rebind, hasPendingBindings reports that bit, and executeBindings
 * only clears it.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

public final class FragmentFiltersListBindingImpl extends FragmentFiltersListBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.recycler_view, 1);
	}
	// views
	@NonNull
	private final android.widget.FrameLayout mboundView0;
	// variables
	private long mDirtyFlags = -1L;

	public FragmentFiltersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Size 2 covers slot 0 for the root and slot 1 for the recycler view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private FragmentFiltersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(androidx.recyclerview.widget.RecyclerView) bindings[1]
				);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Leaves bit 0x1 set, so the first check after construction reports pending work.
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
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
