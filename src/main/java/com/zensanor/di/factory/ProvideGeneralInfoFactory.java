/*
 * Supplies Dagger with a GeneralInfoContract.Presenter by building a GeneralInfoPresenter from the
 * repository and view providers. Nothing is cached here, so sharing depends on the providers given
 * to the constructor.
 */
package com.zensanor.di.factory;

import com.zensanor.app.generalinfo.GeneralInfoContract;
import com.zensanor.app.generalinfo.GeneralInfoPresenter;
import com.zensanor.data.MPRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new general info presenter per call from the repository and the general info view.
 */
public final class ProvideGeneralInfoFactory implements Factory<GeneralInfoContract.Presenter> {
    private final AppModule2 module;
    private final Provider<MPRepository> dataRepository;
    private final Provider<GeneralInfoContract.View2> view;

    public ProvideGeneralInfoFactory(AppModule2 module, Provider<MPRepository> dataRepository, Provider<GeneralInfoContract.View2> view) {
        this.module = module;
        this.dataRepository = dataRepository;
        this.view = view;
    }

    @Override
    public final GeneralInfoContract.Presenter get() {
        // Both providers are resolved anew on each call, repository first. A newly built presenter
        // is never null, so the check always passes.
        return Preconditions.checkNotNull(new GeneralInfoPresenter(dataRepository.get(), view.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
