package com.zensanor.di.factory;

import com.zensanor.app.generalinfo2.GeneralInfoContract;
import com.zensanor.app.generalinfo2.GeneralInfoPresenter;
import com.zensanor.data.MPRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new notifications presenter per call from the repository and the notifications view.
 */
public final class ProvideNotificationsFactory implements Factory<GeneralInfoContract.ViewModelAttacher> {
    private final AppModule2 module;
    private final Provider<MPRepository> dataRepository;
    private final Provider<GeneralInfoContract.GeneralInfoView> view;

    public ProvideNotificationsFactory(AppModule2 module, Provider<MPRepository> dataRepository, Provider<GeneralInfoContract.GeneralInfoView> view) {
        this.module = module;
        this.dataRepository = dataRepository;
        this.view = view;
    }

    @Override
    public final GeneralInfoContract.ViewModelAttacher get() {
        return Preconditions.checkNotNull(new GeneralInfoPresenter(dataRepository.get(), view.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
