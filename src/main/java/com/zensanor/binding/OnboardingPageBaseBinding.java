/*
 * Declares the binding for one onboarding page. Twelve views are exposed as public final fields
 * set once by a subclass constructor. The view model and page are held in protected fields that
 * subclasses assign through the abstract setters. OnboardingPageBinding reads the page from its
 * field when it applies values to the buttons and the skip container.
 */
package com.zensanor.binding;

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

public abstract class OnboardingPageBaseBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final Guideline guideline;
    public final ConstraintLayout headerView;
    public final LinearLayout skipContainer;
    public final ImageView headerBackground;
    public final ImageView icon;
    public final LinearLayout bottomLayout;
    /**
     * A Lottie animation view, which plays animations rather than static images.
     */
    public final LottieAnimationView lottieIcon;
    public final RecyclerView pageIndicators;
    public final RecyclerView optionsList;
    public final TextView headerText;

    protected OnboardingViewModel viewModel;
    /**
     * Read by OnboardingPageBinding.b() to pick the button text, colour and visibilities; a null
     * page there gives null text, colour 0, an invisible skip container and a gone secondary
     * button.
     */
    protected OnboardingPage page;

    protected OnboardingPageBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Button primaryButton, Button secondaryButton, Guideline guideline, ConstraintLayout headerView, LinearLayout skipContainer, ImageView headerBackground, ImageView icon, LinearLayout bottomLayout, LottieAnimationView lottieIcon, RecyclerView pageIndicators, RecyclerView optionsList, TextView headerText) {
        // The 0 is the count of observable fields tracked, so a new page reaches the views only
        // through setPage.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.guideline = guideline;
        this.headerView = headerView;
        this.skipContainer = skipContainer;
        this.headerBackground = headerBackground;
        this.icon = icon;
        this.bottomLayout = bottomLayout;
        this.lottieIcon = lottieIcon;
        this.pageIndicators = pageIndicators;
        this.optionsList = optionsList;
        this.headerText = headerText;
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);

    public abstract void setPage(OnboardingPage page);

}
