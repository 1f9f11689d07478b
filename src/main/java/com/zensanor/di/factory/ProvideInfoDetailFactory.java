/*
 * Supplies Dagger with an InfoDetailContract.InfoDetailPresenter by building an
 * InfoDetailPresenterImpl from the repository and view providers. Nothing is cached here, so
 * sharing depends on the providers given to the constructor.
 */
package com.zensanor.di.factory;

import com.zensanor.app.ui.generalinfo.detail.InfoDetailContract;
import com.zensanor.app.ui.generalinfo.detail.InfoDetailPresenterImpl;
import com.zensanor.data.MPRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new info detail presenter per call from the repository and the detail view.
 */
public final class ProvideInfoDetailFactory implements Factory<InfoDetailContract.InfoDetailPresenter> {
    private final AppModule2 module;
    private final Provider<MPRepository> dataRepository;
    private final Provider<InfoDetailContract.InfoDetailView> view;

    public ProvideInfoDetailFactory(AppModule2 module, Provider<MPRepository> dataRepository, Provider<InfoDetailContract.InfoDetailView> view) {
        this.module = module;
        this.dataRepository = dataRepository;
        this.view = view;
    }

    @Override
    public final InfoDetailContract.InfoDetailPresenter get() {
        // Both providers are resolved anew on each call, repository first. A newly built presenter
        // is never null, so the check always passes.
        return Preconditions.checkNotNull(new InfoDetailPresenterImpl(dataRepository.get(), view.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
