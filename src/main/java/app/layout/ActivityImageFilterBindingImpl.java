/*
 * Binds the image filter layout. The constructor has the library map the view tree into a 12-slot
 * array, casts each slot to its view type, passes the views up, then marks everything dirty.
 * mDirtyFlags holds the dirty state: bit 0x1 tracks changes to the included editContent and bit
 * 0x2 a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to editContent, which keeps the child in step with this binding.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.BindingIds;
import app.R;

public final class ActivityImageFilterBindingImpl extends ActivityImageFilterBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Slot 0, the root, includes edit_content, whose binding lands in slot 1. The other views
		// take slots 2 to 11, which gives the array size of 12.
		sIncludes.setIncludes(0, 
				new String[] {"edit_content"},
				new int[] {1},
				new int[] {R.layout.edit_content});
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.user_image_view, 2);
		sViewsWithIds.put(R.id.guideline8, 3);
		sViewsWithIds.put(R.id.guideline9, 4);
		sViewsWithIds.put(R.id.linearLayout4, 5);
		sViewsWithIds.put(R.id.linearLayout2, 6);
		sViewsWithIds.put(R.id.btnPrevious, 7);
		sViewsWithIds.put(R.id.btnBack, 8);
		sViewsWithIds.put(R.id.btnNext, 9);
		sViewsWithIds.put(R.id.filterProgress, 10);
		sViewsWithIds.put(R.id.textView2, 11);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	// variables
	private long mDirtyFlags = -1L;

	public ActivityImageFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private ActivityImageFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast index must match the slot registered above. For example, R.id.btnBack is
		// registered at 8, so bindings[8] becomes btnBack.
		super(bindingComponent, root,
				(android.widget.ImageView) bindings[8]
				,
				(android.widget.ImageView) bindings[9]
				,
				(android.widget.ImageView) bindings[7]
				,
				(android.widget.ProgressBar) bindings[10]
				,
				(androidx.constraintlayout.widget.Guideline) bindings[3]
				,
				(androidx.constraintlayout.widget.Guideline) bindings[4]
				,
				(app.layout.EditContentBinding) bindings[1]
				,
				(android.widget.LinearLayout) bindings[6]
				,
				(android.widget.LinearLayout) bindings[5]
				,
				(android.widget.TextView) bindings[11]
				,
				(android.widget.ImageView) bindings[2]
				);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the layout tag the root carried for mapping; setRootTag then links the root back
		// to this binding.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		editContent.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (editContent.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		editContent.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean a(int localFieldId, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeEditContent(fieldId);
		}
		return false;
	}
	private boolean onChangeEditContent(int fieldId) {
		// Field id 0 means the included binding object itself changed. In that case bit 0x1 is set
		// and the method returns true to report the change.
		if (fieldId == BindingIds.NONE) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Flags are cleared before the child's bindings run; this binding has no expressions
			// of its own to apply.
			mDirtyFlags = 0;
		}
		executeBindingsOn(editContent);
	}
	/* flag mapping
        flag 0 (0x1L): editContent
        flag 1 (0x2L): null
    flag mapping end*/
}
