/*
 * Binds the edit image layout. The three seek bars map to slots 1 to 3 in brightness, contrast and
 * saturation order, and the LinearLayout root maps to slot 0, so mapBindings fills an array of 4.
 * There are no variables or observed fields, so the 0x1 dirty bit set by invalidateAll only marks
 * a pending rebind, and executeBindings just clears it.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

public final class FragmentEditImageBindingImpl extends FragmentEditImageBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.seekbar_brightness, 1);
		sViewsWithIds.put(R.id.seekbar_contrast, 2);
		sViewsWithIds.put(R.id.seekbar_saturation, 3);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	// variables
	private long mDirtyFlags = -1L;

	public FragmentEditImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The size 4 covers slots 0 through 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private FragmentEditImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(android.widget.SeekBar) bindings[1]
				,
				(android.widget.SeekBar) bindings[2]
				,
				(android.widget.SeekBar) bindings[3]
				);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the layout tag on the root now that mapping has used it.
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
		// Always false, since no field is observed.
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
