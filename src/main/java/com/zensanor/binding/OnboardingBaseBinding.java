/*
 * Declares the binding for the onboarding pager screen: the pager view is exposed directly, and
 * the activity and view model are held in protected fields that subclasses fill through the two
 * abstract setters.
 */
package com.zensanor.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zensanor.app.onboarding.OnboardingActivity;
import com.zensanor.app.onboarding.OnboardingViewModel;

import pager.CustomDurationViewPager;

public abstract class OnboardingBaseBinding extends ViewDataBinding {

    public final CustomDurationViewPager viewPager;
    protected OnboardingActivity activity;
    protected OnboardingViewModel viewModel;

    protected OnboardingBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, CustomDurationViewPager viewPager) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.viewPager = viewPager;
    }

    public abstract void setActivity(OnboardingActivity activity);

    public abstract void setViewModel(OnboardingViewModel viewModel);

}
