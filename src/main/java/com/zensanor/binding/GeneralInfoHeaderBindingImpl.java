/*
 * Binds fourteen LiveData style values of a FastPassViewModel, colors and typefaces, onto a header
 * layout's root background, two cards and several text views. Each LiveData owns a local field
 * slot 0–13 and the matching bit in mDirtyFlags. a() routes a slot to a handler that sets that
 * bit, setViewModel sets 0x4000 and invalidateAll sets 0x8000. executeBindings snapshots and
 * clears the flags, then re-reads and re-registers only the LiveData whose own bit or one of the
 * two global bits is set. It substitutes resource defaults for null colors and applies the results
 * to the views. After construction, mDirtyFlags is read and written only inside
 * synchronized(this).
 */
package com.zensanor.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zensanor.app.fastpass.FastPassViewModel;
import com.rodanandfields.convention2017.R;

/**
 * The view fields used here, such as rootLayout, infoCard and tvHeaderTitle, and mViewModel come
 * from FastpassFragmentBinding and are filled through its constructor.
 */
public final class GeneralInfoHeaderBindingImpl extends FastpassFragmentBinding  {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to binding-array slots for views that are located by id instead of by
     * binding tag; here that fills slots 8, 9 and 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivQR, 8);
        sViewsWithIds.put(R.id.bodyProgress, 9);
        sViewsWithIds.put(R.id.ivInfo, 10);
    }

    /**
     * mapBindings walks the inflated tree into an 11-slot array, indices 0–10, with the root at 0,
     * the id-mapped views at 8–10 and the tagged views at 1–7, then hands the array to the private
     * constructor.
     */
    public GeneralInfoHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the layout must provide; if a view in the layout changes type,
     * the matching cast throws ClassCastException while the binding is built.
     */
    private GeneralInfoHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ProgressBar) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        // These eight views were located through their binding tags, so the tags are cleared now
        // that the fields hold the references.
        this.rootLayout.setTag(null);
        this.infoCard.setTag(null);
        this.qrCard.setTag(null);
        this.tvEvent.setTag(null);
        this.tvHeaderSubtitle.setTag(null);
        this.tvInfoTitle.setTag(null);
        this.tvInfoDetail.setTag(null);
        this.tvHeaderTitle.setTag(null);
        // Tags the root with this binding so the library can get back from the view to its
        // binding.
        setRootTag(root);
        // Schedules the first full bind; without it no style value would reach the views until
        // some property changed.
        invalidateAll();
    }

    /**
     * Plain assignment, not OR, is enough: every per-property mask in executeBindings includes
     * 0x8000, so this single bit makes all fourteen read blocks and all setters run.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // requestRebind asks the library to run executeBindings later instead of binding inside
        // this call.
        requestRebind();
    }

    /**
     * True while any bit is set; executeBindings clears the flags, so this returns false after a
     * bind until the next change, model swap or invalidation.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model before flagging it, so the bind that follows reads the new reference; bit
     * 0x4000 is part of every block mask, so all fourteen LiveData are re-read from it and each
     * slot's observer moves to the new model's LiveData.
     */
    @Override
    public final void setViewModel(FastPassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies listeners registered on this binding with property id 9 before the rebind is
        // requested.
        notifyPropertyChanged(9);
        // A null model is accepted: the next bind registers null in every slot, colors fall back
        // to their resource defaults and typefaces become null.
        super.requestRebind();
    }

    /**
     * Slot numbers here must match the first argument of each updateLiveDataRegistration call in
     * executeBindings, so the two must change together; an id outside 0–13 marks nothing and
     * returns false.
     */
    @Override
    public final boolean a(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderBackgroundColor(fieldId);
            case 1 :
                return onChangeViewModelInfoDetailTypeface(fieldId);
            case 2 :
                return onChangeViewModelHeaderTextColor(fieldId);
            case 3 :
                return onChangeViewModelBackgroundColor(fieldId);
            case 4 :
                return onChangeViewModelInfoDetailColor(fieldId);
            case 5 :
                return onChangeViewModelQrBackgroundColor(fieldId);
            case 6 :
                return onChangeViewModelInfoTitleTypeface(fieldId);
            case 7 :
                return onChangeViewModelInfoBackgroundColor(fieldId);
            case 8 :
                return onChangeViewModelEventDetailColor(fieldId);
            case 9 :
                return onChangeViewModelHeaderSubtitleTypeface(fieldId);
            case 10 :
                return onChangeViewModelEventDetailTypeface(fieldId);
            case 11 :
                return onChangeViewModelInfoTitleColor(fieldId);
            case 12 :
                return onChangeViewModelHeaderSubtitleColor(fieldId);
            case 13 :
                return onChangeViewModelHeaderTypeface(fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its single bit only when fieldId is 0 and then returns true; any other
     * fieldId leaves the flags untouched and returns false. Slot n always maps to bit 1 << n, for
     * example slot 2 to 0x4 and slot 13 to 0x2000.
     */
    private boolean onChangeViewModelHeaderBackgroundColor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoDetailTypeface(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTextColor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoDetailColor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrBackgroundColor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoTitleTypeface(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoBackgroundColor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventDetailColor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderSubtitleTypeface(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventDetailTypeface(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoTitleColor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderSubtitleColor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTypeface(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked example: headerTextColor changes, a(2, 0) sets 0x4, and here dirtyFlags is 0x4. 0x4 &
     * 0xc004 is non-zero, while 0x4 & every other mask, such as 0xc001 or 0xd000, is zero. So only
     * headerTextColor is re-read and only tvHeaderTitle.setTextColor runs.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under one lock, so a change that arrives during this pass sets fresh bits
        // for the next pass instead of being wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0; a block that is skipped leaves its value unread, and
        // the setter guarded by the same mask is skipped too.
        java.lang.Integer viewModelHeaderBackgroundColorGet = null;
        // Reads the field once so that the whole pass works from a single model reference.
        FastPassViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeaderBackgroundColor = null;
        int viewModelHeaderBackgroundColorGetColor = 0;
        android.graphics.Typeface viewModelInfoDetailTypefaceGet = null;
        int viewModelHeaderTextColorGetColor = 0;
        java.lang.Integer viewModelHeaderTextColorGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeaderTextColor = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Typeface> viewModelInfoDetailTypeface = null;
        java.lang.Integer viewModelBackgroundColorGet = null;
        int viewModelBackgroundColorGetColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBackgroundColor = null;
        java.lang.Integer viewModelInfoDetailColorGet = null;
        int viewModelInfoDetailColorGetColor = 0;
        java.lang.Integer viewModelQrBackgroundColorGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelInfoDetailColor = null;
        android.graphics.Typeface viewModelInfoTitleTypefaceGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelQrBackgroundColor = null;
        int viewModelQrBackgroundColorGetColor = 0;
        java.lang.Integer viewModelInfoBackgroundColorGet = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Typeface> viewModelInfoTitleTypeface = null;
        int viewModelInfoBackgroundColorGetColor = 0;
        android.graphics.Typeface viewModelEventDetailTypefaceGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelInfoBackgroundColor = null;
        int viewModelEventDetailColorGetColor = 0;
        java.lang.Integer viewModelEventDetailColorGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEventDetailColor = null;
        android.graphics.Typeface viewModelHeaderSubtitleTypefaceGet = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Typeface> viewModelHeaderSubtitleTypeface = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Typeface> viewModelEventDetailTypeface = null;
        java.lang.Integer viewModelInfoTitleColorGet = null;
        int viewModelInfoTitleColorGetColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelInfoTitleColor = null;
        java.lang.Integer viewModelHeaderSubtitleColorGet = null;
        int viewModelHeaderSubtitleColorGetColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeaderSubtitleColor = null;
        android.graphics.Typeface viewModelHeaderTypefaceGet = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Typeface> viewModelHeaderTypeface = null;

        // 0xffff covers flags 0–15, so the LiveData reads happen only when some property, the
        // model or invalidate-all is marked.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each block mask is the property's own bit OR 0x4000 (model replaced) OR 0x8000
            // (invalidate all); here 0x1 | 0x4000 | 0x8000 = 0xc001.
            if ((dirtyFlags & 0xc001L) != 0) {

                    // With no model the LiveData local stays null, so slot 0 is registered with
                    // null and the color below takes its default.
                    if (viewModel != null) {
                        // read viewModel.headerBackgroundColor
                        viewModelHeaderBackgroundColor = viewModel.headerBackgroundColor;
                    }
                    // Registering on every pass keeps slot 0 tied to whichever LiveData the
                    // current model holds; slot 0 is case 0 in a().
                    updateLiveDataRegistration(0, viewModelHeaderBackgroundColor);


                    // getValue() can be null when the LiveData has no value yet, and the fallback
                    // below covers that case.
                    if (viewModelHeaderBackgroundColor != null) {
                        // read viewModel.headerBackgroundColor.getValue()
                        viewModelHeaderBackgroundColorGet = viewModelHeaderBackgroundColor.getValue();
                    }
                    if (viewModelHeaderBackgroundColorGet != null) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }


                    // an unset color falls back to the layout's default color
                    viewModelHeaderBackgroundColorGetColor = viewModelHeaderBackgroundColorGet != null ? viewModelHeaderBackgroundColorGet : getColorFromResource(this.tvHeaderTitle, R.color.default_general_information_header_background_color);
            }
            // Typefaces have no fallback: a null model, LiveData or value is passed to setTypeface
            // as null.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoDetailTypeface
                        viewModelInfoDetailTypeface = viewModel.infoDetailTypeface;
                    }
                    updateLiveDataRegistration(1, viewModelInfoDetailTypeface);


                    if (viewModelInfoDetailTypeface != null) {
                        // read viewModel.infoDetailTypeface.getValue()
                        viewModelInfoDetailTypefaceGet = viewModelInfoDetailTypeface.getValue();
                    }
            }
            // Slot 2 drives tvHeaderTitle's text color.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerTextColor
                        viewModelHeaderTextColor = viewModel.headerTextColor;
                    }
                    updateLiveDataRegistration(2, viewModelHeaderTextColor);


                    if (viewModelHeaderTextColor != null) {
                        // read viewModel.headerTextColor.getValue()
                        viewModelHeaderTextColorGet = viewModelHeaderTextColor.getValue();
                    }
                    if (viewModelHeaderTextColorGet != null) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }


                    // The ternary mixes Integer and int, so the LiveData value is unboxed. valueOf
                    // followed by safeUnbox yields that same int, so a null value gives the
                    // default_general_information_header_text_color resource color.
                    viewModelHeaderTextColorGetColor = androidx.databinding.ViewDataBinding.safeUnbox(Integer.valueOf(viewModelHeaderTextColorGet != null ? viewModelHeaderTextColorGet : getColorFromResource(this.tvHeaderTitle, R.color.default_general_information_header_text_color)));
            }
            // Page background for rootLayout, slot 3.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.backgroundColor;
                    }
                    updateLiveDataRegistration(3, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        // read viewModel.backgroundColor.getValue()
                        viewModelBackgroundColorGet = viewModelBackgroundColor.getValue();
                    }
                    if (viewModelBackgroundColorGet != null) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }


                    // With no value set, for example a fresh LiveData, the root layout is painted
                    // with the platform white resolved through rootLayout's resources.
                    viewModelBackgroundColorGetColor = viewModelBackgroundColorGet != null ? viewModelBackgroundColorGet : getColorFromResource(this.rootLayout, android.R.color.white);
            }
            // Slot 4 drives tvInfoDetail's text color.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoDetailColor
                        viewModelInfoDetailColor = viewModel.infoDetailColor;
                    }
                    updateLiveDataRegistration(4, viewModelInfoDetailColor);


                    if (viewModelInfoDetailColor != null) {
                        // read viewModel.infoDetailColor.getValue()
                        viewModelInfoDetailColorGet = viewModelInfoDetailColor.getValue();
                    }
                    if (viewModelInfoDetailColorGet != null) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }


                    // Info detail text falls back to the same header text color resource, resolved
                    // through tvInfoDetail.
                    viewModelInfoDetailColorGetColor = androidx.databinding.ViewDataBinding.safeUnbox(Integer.valueOf(viewModelInfoDetailColorGet != null ? viewModelInfoDetailColorGet : getColorFromResource(this.tvInfoDetail, R.color.default_general_information_header_text_color)));
            }
            // Slot 5 drives the QR card background.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrBackgroundColor
                        viewModelQrBackgroundColor = viewModel.qrBackgroundColor;
                    }
                    updateLiveDataRegistration(5, viewModelQrBackgroundColor);


                    if (viewModelQrBackgroundColor != null) {
                        // read viewModel.qrBackgroundColor.getValue()
                        viewModelQrBackgroundColorGet = viewModelQrBackgroundColor.getValue();
                    }
                    if (viewModelQrBackgroundColorGet != null) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }


                    // The QR card defaults to white, like the page and the info card.
                    viewModelQrBackgroundColorGetColor = viewModelQrBackgroundColorGet != null ? viewModelQrBackgroundColorGet : getColorFromResource(this.qrCard, android.R.color.white);
            }
            // Slot 6 drives tvInfoTitle's typeface.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoTitleTypeface
                        viewModelInfoTitleTypeface = viewModel.infoTitleTypeface;
                    }
                    updateLiveDataRegistration(6, viewModelInfoTitleTypeface);


                    if (viewModelInfoTitleTypeface != null) {
                        // read viewModel.infoTitleTypeface.getValue()
                        viewModelInfoTitleTypefaceGet = viewModelInfoTitleTypeface.getValue();
                    }
            }
            // Slot 7 drives the info card background.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoBackgroundColor
                        viewModelInfoBackgroundColor = viewModel.infoBackgroundColor;
                    }
                    updateLiveDataRegistration(7, viewModelInfoBackgroundColor);


                    if (viewModelInfoBackgroundColor != null) {
                        // read viewModel.infoBackgroundColor.getValue()
                        viewModelInfoBackgroundColorGet = viewModelInfoBackgroundColor.getValue();
                    }
                    if (viewModelInfoBackgroundColorGet != null) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }


                    // The default white is resolved through infoCard.
                    viewModelInfoBackgroundColorGetColor = viewModelInfoBackgroundColorGet != null ? viewModelInfoBackgroundColorGet : getColorFromResource(this.infoCard, android.R.color.white);
            }
            // Slot 8 drives tvEvent's text color.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventDetailColor
                        viewModelEventDetailColor = viewModel.eventDetailColor;
                    }
                    updateLiveDataRegistration(8, viewModelEventDetailColor);


                    if (viewModelEventDetailColor != null) {
                        // read viewModel.eventDetailColor.getValue()
                        viewModelEventDetailColorGet = viewModelEventDetailColor.getValue();
                    }
                    if (viewModelEventDetailColorGet != null) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }


                    // Event text falls back to the shared header text color resource when the
                    // value is null.
                    viewModelEventDetailColorGetColor = androidx.databinding.ViewDataBinding.safeUnbox(Integer.valueOf(viewModelEventDetailColorGet != null ? viewModelEventDetailColorGet : getColorFromResource(this.tvEvent, R.color.default_general_information_header_text_color)));
            }
            // Slot 9 drives tvHeaderSubtitle's typeface.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerSubtitleTypeface
                        viewModelHeaderSubtitleTypeface = viewModel.headerSubtitleTypeface;
                    }
                    updateLiveDataRegistration(9, viewModelHeaderSubtitleTypeface);


                    if (viewModelHeaderSubtitleTypeface != null) {
                        // read viewModel.headerSubtitleTypeface.getValue()
                        viewModelHeaderSubtitleTypefaceGet = viewModelHeaderSubtitleTypeface.getValue();
                    }
            }
            // Slot 10 drives tvEvent's typeface.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventDetailTypeface
                        viewModelEventDetailTypeface = viewModel.eventDetailTypeface;
                    }
                    updateLiveDataRegistration(10, viewModelEventDetailTypeface);


                    if (viewModelEventDetailTypeface != null) {
                        // read viewModel.eventDetailTypeface.getValue()
                        viewModelEventDetailTypefaceGet = viewModelEventDetailTypeface.getValue();
                    }
            }
            // Slot 11 drives tvInfoTitle's text color.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoTitleColor
                        viewModelInfoTitleColor = viewModel.infoTitleColor;
                    }
                    updateLiveDataRegistration(11, viewModelInfoTitleColor);


                    if (viewModelInfoTitleColor != null) {
                        // read viewModel.infoTitleColor.getValue()
                        viewModelInfoTitleColorGet = viewModelInfoTitleColor.getValue();
                    }
                    if (viewModelInfoTitleColorGet != null) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }


                    // Info title text uses the same header text color default, resolved through
                    // tvInfoTitle.
                    viewModelInfoTitleColorGetColor = androidx.databinding.ViewDataBinding.safeUnbox(Integer.valueOf(viewModelInfoTitleColorGet != null ? viewModelInfoTitleColorGet : getColorFromResource(this.tvInfoTitle, R.color.default_general_information_header_text_color)));
            }
            // 0xd000 = 0x1000 | 0xc000, bit 12 for headerSubtitleColor plus the two global bits.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerSubtitleColor
                        viewModelHeaderSubtitleColor = viewModel.headerSubtitleColor;
                    }
                    updateLiveDataRegistration(12, viewModelHeaderSubtitleColor);


                    if (viewModelHeaderSubtitleColor != null) {
                        // read viewModel.headerSubtitleColor.getValue()
                        viewModelHeaderSubtitleColorGet = viewModelHeaderSubtitleColor.getValue();
                    }
                    if (viewModelHeaderSubtitleColorGet != null) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }


                    // The subtitle color falls back to the shared header text color resource.
                    viewModelHeaderSubtitleColorGetColor = androidx.databinding.ViewDataBinding.safeUnbox(Integer.valueOf(viewModelHeaderSubtitleColorGet != null ? viewModelHeaderSubtitleColorGet : getColorFromResource(this.tvHeaderSubtitle, R.color.default_general_information_header_text_color)));
            }
            // 0xe000 = 0x2000 | 0xc000, bit 13 for headerTypeface plus the two global bits.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerTypeface
                        viewModelHeaderTypeface = viewModel.headerTypeface;
                    }
                    updateLiveDataRegistration(13, viewModelHeaderTypeface);


                    if (viewModelHeaderTypeface != null) {
                        // read viewModel.headerTypeface.getValue()
                        viewModelHeaderTypefaceGet = viewModelHeaderTypeface.getValue();
                    }
            }
        }
        // Setters run only after all values are computed, each under the same mask as its read
        // block, so a setter never applies a value its block skipped this pass.
        if ((dirtyFlags & 0xc008L) != 0) {
            // convertColorToDrawable wraps the ARGB int in a ColorDrawable, which replaces the
            // view's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColorGetColor));
        }
        // The info card background uses slot 7's resolved color.
        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.infoCard, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelInfoBackgroundColorGetColor));
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.qrCard, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelQrBackgroundColorGetColor));
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // Each setter touches a different property or view, so their order among themselves
            // does not matter.
            this.tvEvent.setTypeface(viewModelEventDetailTypefaceGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.tvEvent.setTextColor(viewModelEventDetailColorGetColor);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.tvHeaderSubtitle.setTypeface(viewModelHeaderSubtitleTypefaceGet);
        }
        // The subtitle color is guarded by the same 0xd000 mask as its read block.
        if ((dirtyFlags & 0xd000L) != 0) {
            this.tvHeaderSubtitle.setTextColor(viewModelHeaderSubtitleColorGetColor);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.tvInfoTitle.setTextColor(viewModelInfoTitleColorGetColor);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.tvInfoTitle.setTypeface(viewModelInfoTitleTypefaceGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.tvInfoDetail.setTextColor(viewModelInfoDetailColorGetColor);
        }
        // tvInfoDetail's typeface may be null here, as described for slot 1 above.
        if ((dirtyFlags & 0xc002L) != 0) {
            this.tvInfoDetail.setTypeface(viewModelInfoDetailTypefaceGet);
        }
        // tvHeaderTitle gets three independent properties: background here, then typeface and text
        // color below.
        if ((dirtyFlags & 0xc001L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvHeaderTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelHeaderBackgroundColorGetColor));
        }
        // The header typeface is guarded by the same 0xe000 mask as its read block.
        if ((dirtyFlags & 0xe000L) != 0) {
            this.tvHeaderTitle.setTypeface(viewModelHeaderTypefaceGet);
        }
        // The header text color is always an int here, since a null value was already replaced by
        // the resource default.
        if ((dirtyFlags & 0xc004L) != 0) {
            this.tvHeaderTitle.setTextColor(viewModelHeaderTextColorGetColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerBackgroundColor
        flag 1 (0x2L): viewModel.infoDetailTypeface
        flag 2 (0x4L): viewModel.headerTextColor
        flag 3 (0x8L): viewModel.backgroundColor
        flag 4 (0x10L): viewModel.infoDetailColor
        flag 5 (0x20L): viewModel.qrBackgroundColor
        flag 6 (0x40L): viewModel.infoTitleTypeface
        flag 7 (0x80L): viewModel.infoBackgroundColor
        flag 8 (0x100L): viewModel.eventDetailColor
        flag 9 (0x200L): viewModel.headerSubtitleTypeface
        flag 10 (0x400L): viewModel.eventDetailTypeface
        flag 11 (0x800L): viewModel.infoTitleColor
        flag 12 (0x1000L): viewModel.headerSubtitleColor
        flag 13 (0x2000L): viewModel.headerTypeface
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): invalidate all
    flag mapping end*/
}
