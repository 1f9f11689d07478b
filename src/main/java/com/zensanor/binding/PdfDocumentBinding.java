/*
 * Binds the PDF document layout to a DocumentViewModel and a DocumentFragment. Setters and
 * LiveData change handlers set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, re-reads only the affected LiveData, re-registers it
 * as observed fields 0 to 2, and writes colors, the typeface and the click listener to the views.
 * The export button gets an IndexClickListener built around this binding, whose onItemClick
 * forwards to the presenter's listener.
 */
package com.zensanor.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zensanor.app.document.DocumentFragment;
import com.zensanor.app.document.DocumentViewModel;
import com.zensanor.listeners.IndexClickListener;
import com.rodanandfields.convention2017.R;

public final class PdfDocumentBinding extends PdfDocumentBaseBinding implements IndexClickListener.ItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  /**
   * Ids for slots 4 to 9 of the mapped array; slots 0 to 3 (header, footer, title, export button)
   * are not listed here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivExport, 4);
    sViewsWithIds.put(R.id.ivDocument, 5);
    sViewsWithIds.put(R.id.pdfParent, 6);
    sViewsWithIds.put(R.id.pdfContainer, 7);
    sViewsWithIds.put(R.id.guideline, 8);
    sViewsWithIds.put(R.id.tvPageCount, 9);
  }

  private final View.OnClickListener mCallback;

  /**
   * Bits 0x1, 0x2 and 0x4 mark the background color, text color and typeface LiveData changing;
   * 0x8 marks the presenter, 0x10 the view model and 0x20 a full invalidation. Within a pass,
   * 0x40/0x80 and 0x100/0x200 record whether the text and background colors were null or present.
   */
  private long mDirtyFlags = -1L;

  public PdfDocumentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private PdfDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((ConstraintLayout) bindings[0]), ((ConstraintLayout) bindings[1]), ((Guideline) bindings[8]), ((AppCompatImageView) bindings[3]), ((ImageView) bindings[5]), ((ImageView) bindings[4]), ((FrameLayout) bindings[7]), ((FrameLayout) bindings[6]), ((TextView) bindings[9]), ((TextView) bindings[2]));
    this.headerLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.exportButton.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    mCallback = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x20 lies in every mask that executeBindings tests, so a full invalidation re-reads all
      // three values and also attaches the click listener.
      mDirtyFlags = 0x20L;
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
  public final void setPresenter(DocumentFragment Variable) {
    this.presenter = Variable;
    synchronized(this) {
      // 0x8 is in none of executeBindings' masks: the presenter changes no view and is read only
      // at click time.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public final void setViewModel(DocumentViewModel Variable) {
    this.viewModel = Variable;
    synchronized(this) {
      // 0x10 is in all three masks (0x31, 0x32, 0x34), so a new view model makes all three values
      // be re-read, but the listener is not reattached.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public final boolean a(int localFieldId, int fieldId) {
    // localFieldId matches the slot passed to updateLiveDataRegistration in executeBindings: 0 is
    // the background color, 1 the text color and 2 the typeface. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onHeaderBackgroundColorChanged(fieldId);
      case 1 :
        return onHeaderTextColorChanged(fieldId);
      case 2 :
        return onHeaderTypefaceChanged(fieldId);
    }
    return false;
  }
  private boolean onHeaderBackgroundColorChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onHeaderTextColorChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onHeaderTypefaceChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing together under the lock means a flag set while this pass runs stays
      // set for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DocumentViewModel viewModel = this.viewModel;
    Integer viewModelHeaderBackgroundColorValue;
    boolean hasHeaderBackgroundColor;
    Integer viewModelHeaderTextColorValue;
    boolean hasHeaderTextColor;
    Typeface viewModelHeaderTypefaceValue;

    // 0x37 is the union of the three per-value masks; when none of its bits is set, every value
    // falls back to null or false and no LiveData is touched.
    if ((dirtyFlags & 0x37L) != 0) {
      long backgroundColorFlags = dirtyFlags & 0x31L;
      if (backgroundColorFlags != 0) {
        androidx.lifecycle.MutableLiveData<Integer> viewModelHeaderBackgroundColor;
        if (viewModel != null) {
          viewModelHeaderBackgroundColor = viewModel.headerBackgroundColor;
        } else {
          viewModelHeaderBackgroundColor = null;
        }
        updateLiveDataRegistration(0, viewModelHeaderBackgroundColor);
        if (viewModelHeaderBackgroundColor != null) {
          // A null view model yields a null LiveData and then a null value, which later selects
          // the default color.
          viewModelHeaderBackgroundColorValue = viewModelHeaderBackgroundColor.getValue();
        } else {
          viewModelHeaderBackgroundColorValue = null;
        }
        hasHeaderBackgroundColor = viewModelHeaderBackgroundColorValue != null;
        if (backgroundColorFlags != 0) {
          if (hasHeaderBackgroundColor) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }
      } else {
        viewModelHeaderBackgroundColorValue = null;
        hasHeaderBackgroundColor = false;
      }

      long textColorFlags = dirtyFlags & 0x32L;
      if (textColorFlags != 0) {
        androidx.lifecycle.MutableLiveData<Integer> viewModelHeaderTextColor;
        if (viewModel != null) {
          viewModelHeaderTextColor = viewModel.headerTextColor;
        } else {
          viewModelHeaderTextColor = null;
        }
        updateLiveDataRegistration(1, viewModelHeaderTextColor);
        if (viewModelHeaderTextColor != null) {
          viewModelHeaderTextColorValue = viewModelHeaderTextColor.getValue();
        } else {
          viewModelHeaderTextColorValue = null;
        }
        hasHeaderTextColor = viewModelHeaderTextColorValue != null;
        if (textColorFlags != 0) {
          if (hasHeaderTextColor) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }
      } else {
        hasHeaderTextColor = false;
        viewModelHeaderTextColorValue = null;
      }

      if ((dirtyFlags & 0x34L) != 0) {
        androidx.lifecycle.MutableLiveData<Typeface> viewModelHeaderTypeface;
        if (viewModel != null) {
          viewModelHeaderTypeface = viewModel.headerTypeface;
        } else {
          viewModelHeaderTypeface = null;
        }
        updateLiveDataRegistration(2, viewModelHeaderTypeface);
        if (viewModelHeaderTypeface != null) {
          viewModelHeaderTypefaceValue = viewModelHeaderTypeface.getValue();
        } else {
          viewModelHeaderTypefaceValue = null;
        }
      } else {
        viewModelHeaderTypefaceValue = null;
      }
    } else {
      viewModelHeaderTypefaceValue = null;
      viewModelHeaderBackgroundColorValue = null;
      hasHeaderTextColor = false;
      viewModelHeaderTextColorValue = null;
      hasHeaderBackgroundColor = false;
    }

    // fall back to the default header colors when the view model has none
    long textColorDirty = 0x32L & dirtyFlags;
    // Example: when the view model's headerTextColor holds null, hasHeaderTextColor is false, so
    // the title gets default_general_information_header_text_color. When no text-color bit is
    // dirty, 0 is computed but never applied.
    int headerTextColor = textColorDirty != 0
        ? ViewDataBinding.safeUnbox(Integer.valueOf(hasHeaderTextColor ? viewModelHeaderTextColorValue.intValue()
        : getColorFromResource(this.titleText, R.color.default_general_information_header_text_color))) : 0;
    long backgroundColorDirty = dirtyFlags & 0x31L;
    // The background color is applied to footerLayout, and its default resource is resolved
    // against that view.
    Integer headerBackgroundColor = backgroundColorDirty != 0
        ? Integer.valueOf(hasHeaderBackgroundColor ? viewModelHeaderBackgroundColorValue.intValue()
        : getColorFromResource(this.footerLayout, R.color.default_general_information_header_background_color)) : null;

    if (backgroundColorDirty != 0) {
        ViewBindingAdapter.setBackground(this.footerLayout, Converters.convertColorToDrawable(headerBackgroundColor));
    }
    // Only a full invalidation attaches the listener, which first happens through invalidateAll in
    // the constructor.
    if ((dirtyFlags & 0x20L) != 0) {
        this.exportButton.setOnClickListener(mCallback);
    }
    if (textColorDirty != 0) {
        this.titleText.setTextColor(headerTextColor);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        this.titleText.setTypeface(viewModelHeaderTypefaceValue);
    }
  }

  @Override
  public final void onItemClick(int callbackArg_0) {
    // The presenter is read at click time, so one set after binding is still used; with no
    // presenter, the click does nothing.
    DocumentFragment presenter = this.presenter;
    boolean presenterJavaLangObjectNull = false;

    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {
      presenter.listener.onClick();
    }
  }
}
