/*
 * Builds a SponsorProfilePresenterImpl from the repository, the sponsor profile view and the
 * fusion config, each drawn from its own injected provider. Every get() call creates a new
 * presenter.
 */
package com.zensanor.di.factory;

import com.zensanor.app.sponsor.profile.SponsorProfileContract;
import com.zensanor.app.sponsor.profile.SponsorProfilePresenterImpl;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemePresenterFactory implements Factory<SponsorProfileContract.Presenter> {
    private final AppModule2 module;

    private final Provider<MPRepository> dataRepository;
    private final Provider<SponsorProfileContract.View2> themeRepository;
    private final Provider<FusionConfigModel> fusionConfigProvider;

    public ThemePresenterFactory(AppModule2 module, Provider<MPRepository> dataRepository, Provider<SponsorProfileContract.View2> themeRepository, Provider<FusionConfigModel> fusionConfigProvider) {
        this.module = module;

        this.dataRepository = dataRepository;
        this.themeRepository = themeRepository;
        this.fusionConfigProvider = fusionConfigProvider;
    }

    @Override
    public final SponsorProfileContract.Presenter get() {
        // Resolved in constructor order: repository, view, then config; the config is read once
        // through its provider and passed in as a value, reflecting preferences as they stand now.
        MPRepository dataRepository = this.dataRepository.get();
        SponsorProfileContract.View2 themeRepository = this.themeRepository.get();
        FusionConfigModel fusionConfig = this.fusionConfigProvider.get();
        // checkNotNull only throws on null, which a newly built object never is.
        return Preconditions.checkNotNull(new SponsorProfilePresenterImpl(dataRepository, themeRepository, fusionConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
