/*
 * Builds a SponsorListPresenter from the repository, the sponsor view and the fusion config, each
 * drawn from its own injected provider. Every get() call creates a new presenter.
 */
package com.zensanor.di.factory;

import com.zensanor.app.sponsors.SponsorContract;
import com.zensanor.app.sponsors.SponsorListPresenter;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeDetailPresenterFactory implements Factory<SponsorContract.Presenter> {
    private final AppModule2 module;

    private final Provider<MPRepository> dataRepository;
    private final Provider<SponsorContract.View> themeDetailRepository;
    private final Provider<FusionConfigModel> fusionConfigProvider;

    public ThemeDetailPresenterFactory(AppModule2 module, Provider<MPRepository> dataRepository, Provider<SponsorContract.View> themeDetailRepository, Provider<FusionConfigModel> fusionConfigProvider) {
        this.module = module;

        this.dataRepository = dataRepository;
        this.themeDetailRepository = themeDetailRepository;
        this.fusionConfigProvider = fusionConfigProvider;
    }

    @Override
    public final SponsorContract.Presenter get() {
        // Resolved in constructor order: repository, view, then config; the config is read once
        // through its provider and passed in as a value, reflecting preferences as they stand now.
        MPRepository dataRepository = this.dataRepository.get();
        SponsorContract.View themeDetailRepository = this.themeDetailRepository.get();
        FusionConfigModel fusionConfig = this.fusionConfigProvider.get();
        // checkNotNull only throws on null, which a newly built object never is.
        return Preconditions.checkNotNull(new SponsorListPresenter(dataRepository, themeDetailRepository, fusionConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
