package com.zensanor.di.factory;

import com.zensanor.app.onboarding.OnboardingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's onboardingView.
 */
public final class ProvideOnboardingBindingFactory implements Factory<OnboardingContract.View2> {
    private final AppModule2 module;

    public ProvideOnboardingBindingFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public final OnboardingContract.View2 get() {
        return Preconditions.checkNotNull(module.onboardingView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
