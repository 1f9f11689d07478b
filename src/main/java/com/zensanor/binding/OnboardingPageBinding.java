/*
 * Binds one onboarding page. The constructor maps the layout's views into slots, and setPage
 * records a page and raises dirty bit 4. b() takes and clears the pending bits under the lock,
 * then writes the page's button text, button colour and two visibilities to the views.
 * setViewModel only stores the model and raises no bit.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zensanor.app.onboarding.OnboardingViewModel;
import com.zensanor.data.models.retrofitted.objects.OnboardingPage;
import com.rodanandfields.convention2017.R;

public final class OnboardingPageBinding extends OnboardingPageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4 to 12 come from ids; slots 1 to 3 have no entry, so mapBindings fills them from
        // the views' binding tags.
        sViewsWithIds.put(R.id.guideline8, 4);
        sViewsWithIds.put(R.id.headerView, 5);
        sViewsWithIds.put(R.id.ivHeaderBackground, 6);
        sViewsWithIds.put(R.id.rvPageIndicators, 7);
        sViewsWithIds.put(R.id.ivIcon, 8);
        sViewsWithIds.put(R.id.lottieIcon, 9);
        sViewsWithIds.put(R.id.tvHeaderText, 10);
        sViewsWithIds.put(R.id.rvOptions, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public OnboardingPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root, three tagged views and nine id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private OnboardingPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[2], (Button) bindings[3], (Guideline) bindings[4], (ConstraintLayout) bindings[5], (LinearLayout) bindings[1], (ImageView) bindings[6], (ImageView) bindings[8], (LinearLayout) bindings[12], (LottieAnimationView) bindings[9], (RecyclerView) bindings[11], (RecyclerView) bindings[7], (TextView) bindings[10]);
        // The primary button, secondary button and skip container come from tagged slots 2, 3 and
        // 1, so their tags are cleared after mapping.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.skipContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the full-invalidation bit, so the first b() writes the current page or the
            // null-page defaults.
            dirtyFlags = 8;
        }
        this.e();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void setPage(OnboardingPage page) {
        this.page = page;
        // Bit 4 is ORed in rather than assigned, so a pending full invalidation (8) survives; both
        // fall under the 0xc test in b().
        synchronized (this) {
            dirtyFlags |= 4;
        }
        this.a(6);
        super.e();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        // Reading and zeroing the field in one locked block means a setPage arriving after it
        // raises bit 4 again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String pagePrimaryButtonText = null;
        OnboardingPage page = this.page;
        // 0 stays when the page is null; as an ARGB colour int it is fully transparent.
        int pagePrimaryButtonTextColor = 0;
        int skipContainerVisibility;
        int secondaryButtonVisibility;

        // 0x4 marks a new page, 0x8 a full invalidation
        if ((dirtyFlags & 0xcL) != 0) {
            int pageShowPagerIndicatorsVisible;
            int pageShowSecondaryButton;
            if (page != null) {
                // read page.continueButtonText
                pagePrimaryButtonText = page.getContinueButtonText();
                // read page.pageIndicatorVisible
                pageShowPagerIndicatorsVisible = page.getPageIndicatorVisible();
                // read page.continueButtonTextColorValue
                pagePrimaryButtonTextColor = page.getContinueButtonTextColorValue();
                // read page.canSkip
                pageShowSecondaryButton = page.getCanSkip();
            } else {
                // A null page counts as indicators hidden and no skipping allowed.
                pageShowSecondaryButton = 0;
                pageShowPagerIndicatorsVisible = 0;
            }

            // Example: pageIndicatorVisible 0 and canSkip 1 give an invisible skip container and a
            // visible secondary button; pageIndicatorVisible 2 counts as visible because only 0
            // hides, while canSkip 2 hides the button because only 1 shows it.
            boolean pageIndicatorsHidden = pageShowPagerIndicatorsVisible == 0;
            boolean pageShowSecondaryButton1 = pageShowSecondaryButton == 1;

            if ((dirtyFlags & 0xcL) != 0) {
                if (pageIndicatorsHidden) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (pageShowSecondaryButton1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // page.pageIndicatorVisible == 0 ? INVISIBLE : VISIBLE
            skipContainerVisibility = pageIndicatorsHidden ? 4 : 0;
            // page.canSkip == 1 ? VISIBLE : GONE
            secondaryButtonVisibility = pageShowSecondaryButton1 ? 0 : 8;
        } else {
            secondaryButtonVisibility = 0;
            skipContainerVisibility = 0;
        }
        // With neither bit 4 nor bit 8 set, the pass writes nothing to the views.
        if ((dirtyFlags & 0xcL) != 0) {
            this.primaryButton.setTextColor(pagePrimaryButtonTextColor);
            // The adapter leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, pagePrimaryButtonText);
            this.secondaryButton.setTextColor(pagePrimaryButtonTextColor);
            this.secondaryButton.setVisibility(secondaryButtonVisibility);
            this.skipContainer.setVisibility(skipContainerVisibility);
        }
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }
}
