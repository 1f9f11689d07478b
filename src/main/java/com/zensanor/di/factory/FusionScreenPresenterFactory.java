/*
 * Builds the agenda screen presenter, AgendaPresenterImpl, from five providers: the repository,
 * the AgendaView, Android Resources, FusionConfigModel and ApiSettings. All five are fetched fresh
 * on every get.
 */
package com.zensanor.di.factory;

import android.content.res.Resources;

import com.zensanor.app.agenda.AgendaContract;
import com.zensanor.app.agenda.AgendaPresenterImpl;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FusionScreenPresenterFactory implements Factory<AgendaContract.AgendaPresenter> {
    private final AppModule2 appModule;

    private final Provider<MPRepository> dataRepository;

    /**
     * When this provider is backed by FusionScreenViewFactory, it throws unless the AppModule2 was
     * built with an AgendaContract.AgendaView.
     */
    private final Provider<AgendaContract.AgendaView> fusionScreenView;

    private final Provider<Resources> resources;

    private final Provider<FusionConfigModel> fusionModel;

    private final Provider<ApiSettings> apiSettings;

    public FusionScreenPresenterFactory(AppModule2 appModule,
        Provider<MPRepository> dataRepository,
        Provider<AgendaContract.AgendaView> fusionScreenView,
        Provider<Resources> resources,
        Provider<FusionConfigModel> fusionModel,
        Provider<ApiSettings> apiSettings) {
        this.appModule = appModule;
        this.dataRepository = dataRepository;
        this.fusionScreenView = fusionScreenView;
        this.resources = resources;
        this.fusionModel = fusionModel;
        this.apiSettings = apiSettings;
    }

    @Override
    public final AgendaContract.AgendaPresenter get() {
        // Arguments are resolved in constructor order, and nothing is cached here, so each get
        // returns a distinct presenter.
        return (AgendaContract.AgendaPresenter) Preconditions.checkNotNull(new AgendaPresenterImpl(

            dataRepository.get(),

            fusionScreenView.get(),

            resources.get(),

            fusionModel.get(),

            apiSettings.get()

            ), "Cannot return null from a non-@Nullable @Provides method");
    }
}
