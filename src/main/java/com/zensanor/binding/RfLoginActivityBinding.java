/*
 * Pushes a LoginViewModel's ten observable fields into the login layout's views. setViewModel or a
 * change to one field sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears the flags under the lock, re-registers and reads only the fields whose own bit, or
 * the view-model or invalidate-all bit, is set, and writes only the matching views. The
 * constructor maps the inflated layout into a 25-slot array, hands slots 1 to 22 to the
 * LoginBinding base and keeps 23 and 24 for itself, then invalidates everything so the first pass
 * writes every bound view.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;
import com.zensanor.ui.login.LoginViewModel;
import com.zensanor.ui.login.RFLoginActivity;
import com.zensanor.utils.binding.glide.GlideBindingAdapter;

/**
 * Concrete binding for the login screen: binds the LoginViewModel's ten observable fields to the
 * logo, the event texts, the hints and the visibility of the PIN, register, SSO and terms parts.
 */
public final class RfLoginActivityBinding extends LoginBinding {

    /**
     * Null tells mapBindings the layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must match the casts in the private constructor: slot 8 is read
        // there as an AppCompatEditText and slot 22 as a WebView, so moving an id to another slot
        // would cast the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 1);
        sViewsWithIds.put(R.id.loginButton, 2);
        sViewsWithIds.put(R.id.signUpButton, 3);
        sViewsWithIds.put(R.id.logoImage, 4);
        sViewsWithIds.put(R.id.formContainer, 5);
        sViewsWithIds.put(R.id.buttonContainer, 6);
        sViewsWithIds.put(R.id.rememberCheckBox, 7);
        sViewsWithIds.put(R.id.emailField, 8);
        sViewsWithIds.put(R.id.passwordField, 9);
        sViewsWithIds.put(R.id.emailInputLayout, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.card, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.bannerImage, 14);
        sViewsWithIds.put(R.id.socialContainer, 15);
        sViewsWithIds.put(R.id.contentLayout, 16);
        sViewsWithIds.put(R.id.passwordInputLayout, 17);
        sViewsWithIds.put(R.id.footerContainer, 18);
        sViewsWithIds.put(R.id.forgotText, 19);
        sViewsWithIds.put(R.id.signUpText, 20);
        sViewsWithIds.put(R.id.versionText, 21);
        sViewsWithIds.put(R.id.webView, 22);
    }

    // Slots 23 and 24 are the tagged event location and date texts, which have no id.
    private final android.widget.TextView mboundView23;
    private final android.widget.TextView mboundView24;
    // value last passed to the image adapter
    private String mOldViewModelIconSourceGet;

    /**
     * Starts with every bit set, and the constructor's invalidateAll at once narrows it to bit 11
     * alone; either way every guard in executeBindings passes on the first pass.
     */
    private long mDirtyFlags = -1L;

    public RfLoginActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots cover indexes 0 to 24: 1 to 22 come from the id table and 23 and 24 are the two
        // event texts kept by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private RfLoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.webkit.WebView) bindings[22]);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Called last, after every view field is assigned, because the rebind it requests writes
        // to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 11 is "invalidate all"; every guard in executeBindings includes 0x800.
            mDirtyFlags = 0x800L;
        }
        // Requested outside the lock; requestRebind schedules executeBindings instead of running
        // the bindings in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so this stays true from invalidateAll or setViewModel
            // until executeBindings swaps the flags to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        // Assigned before the dirty bit is set, so the pass that bit triggers reads the new view
        // model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 10 marks the view model itself; replacing it re-reads all ten fields.
            mDirtyFlags |= 0x400L;
        }
        // Property id 9 is the generated id for the viewModel variable.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean a(int localFieldId, int fieldId) {
        // Field id 0 means the whole value changed; the local field id is the field's own dirty bit.
        if (localFieldId >= 0 && localFieldId < 10 && fieldId == 0) {
            synchronized (this) {
                // Example: a change to ssoVisibility, registered as local field 8, sets 0x100; in
                // the next pass only the 0xd00 guards match, so only webView's visibility is read
                // and rewritten.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Ids of 10 and above, or a change reported for one sub-property with a non-zero field id,
        // mark nothing, and false tells the caller no bit was set.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so a change arriving during
        // this pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setViewModel call during the pass cannot mix two view
        // models within one pass.
        LoginViewModel viewModel = mViewModel;
        String viewModelIconSourceGet = null;
        String viewModelEventNameGet = null;
        String viewModelEventLocationGet = null;
        String viewModelEventDateGet = null;
        String viewModelEmailHintGet = null;
        String viewModelPinHintGet = null;
        int viewModelPinVisibilityGet = 0;
        String viewModelPinVisibilityVISIBLEViewModelPinHintPasswordHint = null;
        int viewModelRegisterVisibilityGet = 0;
        int viewModelSsoVisibilityGet = 0;
        int viewModelTermsVisibilityGet = 0;

        // 0xfff covers all twelve flags, so this read block is skipped only when no bit at all is
        // set.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each field is registered even when the view model is null, so an old observer is
            // dropped when the view model is replaced or cleared.
            if ((dirtyFlags & 0xc01L) != 0) {
                // Example: setViewModel sets 0x400, which matches this 0xc01 mask (bits 0, 10 and
                // 11), so the icon observable is re-registered and read; a lone eventName change
                // (0x2) does not match and skips it.
                updateRegistration(0, viewModel != null ? viewModel.iconSource : null);
                viewModelIconSourceGet = viewModel != null ? viewModel.iconSource.get() : null;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                updateRegistration(1, viewModel != null ? viewModel.eventName : null);
                viewModelEventNameGet = viewModel != null ? viewModel.eventName.get() : null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                updateRegistration(2, viewModel != null ? viewModel.eventLocation : null);
                viewModelEventLocationGet = viewModel != null ? viewModel.eventLocation.get() : null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                updateRegistration(3, viewModel != null ? viewModel.eventDate : null);
                viewModelEventDateGet = viewModel != null ? viewModel.eventDate.get() : null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                updateRegistration(4, viewModel != null ? viewModel.emailHint : null);
                viewModelEmailHintGet = viewModel != null ? viewModel.emailHint.get() : null;
            }
            // pinHint and pinVisibility share one mask, 0x20 and 0x40 plus bits 10 and 11 giving
            // 0xc60, because both feed the single hint of the password field.
            if ((dirtyFlags & 0xc60L) != 0) {
                updateRegistration(5, viewModel != null ? viewModel.pinHint : null);
                updateRegistration(6, viewModel != null ? viewModel.pinVisibility : null);
                viewModelPinHintGet = viewModel != null ? viewModel.pinHint.get() : null;
                // Without a view model the visibility defaults to GONE, which is not VISIBLE, so
                // the hint falls back to the password string below.
                viewModelPinVisibilityGet = viewModel != null ? viewModel.pinVisibility.get() : View.GONE;
                // The secret field asks for the PIN when the event enables it, else for the password.
                viewModelPinVisibilityVISIBLEViewModelPinHintPasswordHint = viewModelPinVisibilityGet == View.VISIBLE
                        ? viewModelPinHintGet : this.passwordInputLayout.getResources().getString(R.string.password_hint);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                updateRegistration(7, viewModel != null ? viewModel.registerVisibility : null);
                // This and the other two visibility fields default to 0 without a view model; 0 is
                // View.VISIBLE, so the sign-up button, web view and check box show.
                viewModelRegisterVisibilityGet = viewModel != null ? viewModel.registerVisibility.get() : 0;
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                updateRegistration(8, viewModel != null ? viewModel.ssoVisibility : null);
                viewModelSsoVisibilityGet = viewModel != null ? viewModel.ssoVisibility.get() : 0;
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                updateRegistration(9, viewModel != null ? viewModel.termsVisibility : null);
                viewModelTermsVisibilityGet = viewModel != null ? viewModel.termsVisibility.get() : 0;
            }
        }
        // The write guards repeat the read masks, so a view is touched only when its source field
        // was read in this same pass.
        if ((dirtyFlags & 0xc01L) != 0) {
            // Old and new source go to the adapter, so an unchanged logo is not reloaded.
            GlideBindingAdapter.setGlideImageUriSimpleCallbacks(this.logoImage, GlideBindingAdapter.convertUrlToUri(mOldViewModelIconSourceGet), null, null, null,
                    GlideBindingAdapter.convertUrlToUri(viewModelIconSourceGet), null, null, null);
            // Kept after the call so the next pass hands this address to the adapter as the old
            // source.
            this.mOldViewModelIconSourceGet = viewModelIconSourceGet;
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelEventNameGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelEventLocationGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelEventDateGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // The hint goes on the TextInputLayout rather than its EditText, so the layout's
            // floating label shows it.
            this.emailInputLayout.setHint(viewModelEmailHintGet);
        }
        if ((dirtyFlags & 0xc60L) != 0) {
            this.passwordInputLayout.setHint(viewModelPinVisibilityVISIBLEViewModelPinHintPasswordHint);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Visibility values are applied as the view model holds them, so they must be View
            // constants such as VISIBLE or GONE.
            this.signUpButton.setVisibility(viewModelRegisterVisibilityGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.webView.setVisibility(viewModelSsoVisibilityGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.rememberCheckBox.setVisibility(viewModelTermsVisibilityGet);
        }
    }

    @Override
    public void setActivity(RFLoginActivity activity) {
        // Only stored; executeBindings reads no activity, so setting it marks no flag and requests
        // no rebind.
        this.mActivity = activity;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.iconSource
        flag 1 (0x2L): viewModel.eventName
        flag 2 (0x4L): viewModel.eventLocation
        flag 3 (0x8L): viewModel.eventDate
        flag 4 (0x10L): viewModel.emailHint
        flag 5 (0x20L): viewModel.pinHint
        flag 6 (0x40L): viewModel.pinVisibility
        flag 7 (0x80L): viewModel.registerVisibility
        flag 8 (0x100L): viewModel.ssoVisibility
        flag 9 (0x200L): viewModel.termsVisibility
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
