/*
 * Binds the edit_content layout, which has no includes. The view pager maps to slot 1, the tabs to
 * slot 2 and the RelativeLayout root to slot 0, which gives an array of 3. With no variables, the
 * single flag bit 0x1 only records a pending invalidation, and executeBindings clears it without
 * updating any view.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

public final class EditContentBindingImpl extends EditContentBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.viewpager, 1);
		sViewsWithIds.put(R.id.tabs, 2);
	}
	// views
	@NonNull
	private final android.widget.RelativeLayout mboundView0;
	// variables
	private long mDirtyFlags = -1L;

	public EditContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private EditContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The tabs come from slot 2 and the pager from slot 1, matching the ids registered above.
		super(bindingComponent, root,
				(com.google.android.material.tabs.TabLayout) bindings[2]
				,
				(frames.NonSwipeableViewPager) bindings[1]
				);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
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

	@Override
	public final boolean a(int localFieldId, int fieldId) {
		// No fields are observed, so every change notification is ignored.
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
