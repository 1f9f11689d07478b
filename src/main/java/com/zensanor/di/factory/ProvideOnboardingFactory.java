package com.zensanor.di.factory;

import com.zensanor.app.onboarding.OnboardingContract;
import com.zensanor.app.onboarding.OnboardingPresenter;
import com.zensanor.data.MPRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new onboarding presenter per call from the repository and the onboarding view.
 */
public final class ProvideOnboardingFactory implements Factory<OnboardingContract.Presenter> {
    private final AppModule2 module;
    private final Provider<MPRepository> dataRepository;
    private final Provider<OnboardingContract.View2> view;

    public ProvideOnboardingFactory(AppModule2 module, Provider<MPRepository> dataRepository, Provider<OnboardingContract.View2> view) {
        this.module = module;
        this.dataRepository = dataRepository;
        this.view = view;
    }

    @Override
    public final OnboardingContract.Presenter get() {
        return Preconditions.checkNotNull(new OnboardingPresenter(dataRepository.get(), view.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
