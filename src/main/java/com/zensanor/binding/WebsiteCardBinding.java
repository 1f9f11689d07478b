/*
 * Binds a website card layout without any observable data. The constructor maps five views, passes
 * four to TitleDetailBinding, keeps the root ConstraintLayout itself and then marks the binding
 * dirty. The dirty flag only records whether a pass is pending, and executeBindings just clears
 * it.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;

public final class WebsiteCardBinding extends TitleDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  /**
   * Ids fill slots 1 to 4; slot 0 is the root ConstraintLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvDetail, 2);
    sViewsWithIds.put(R.id.buttonView, 3);
    sViewsWithIds.put(R.id.btnWebsite, 4);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public WebsiteCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private WebsiteCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in reverse order (button 4, container 3, detail 2, title 1) to match the
    // base constructor's parameter order.
    super(bindingComponent, root, ((Button) bindings[4]), ((LinearLayout) bindings[3]), ((TextView) bindings[2]), ((TextView) bindings[1]));
    this.rootLayout = (ConstraintLayout) bindings[0];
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
  @Override
  public final boolean a(int localFieldId, int fieldId) {
    // Always false, so no dirty bit is set from here.
    return false;

  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
