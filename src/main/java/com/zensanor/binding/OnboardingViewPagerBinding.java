/*
 * Maps the onboarding screen's root and its custom pager into slots, passes the pager to the base
 * class and keeps the root privately. The activity and view model setters only store their
 * arguments and raise no dirty bit. b() just clears the flags, so setting them changes no view.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zensanor.app.onboarding.OnboardingActivity;
import com.zensanor.app.onboarding.OnboardingViewModel;
import com.rodanandfields.convention2017.R;

import pager.CustomDurationViewPager;

public final class OnboardingViewPagerBinding extends OnboardingBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The pager takes slot 1; the root is slot 0.
        sViewsWithIds.put(R.id.viewPager, 1);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public OnboardingViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: root and pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private OnboardingViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomDurationViewPager) bindings[1]);
        // Read from slot 0 and kept private; the base class has no field for the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes d() report a pending rebind until b() clears it.
            dirtyFlags = 4;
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
    public final void setActivity(OnboardingActivity activity) {
        // Stored in the base class's protected field; nothing in this class reads it.
        this.activity = activity;
    }

    @Override
    public final void setViewModel(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }
}
