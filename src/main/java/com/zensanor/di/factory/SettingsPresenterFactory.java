/*
 * Builds a SpeakerListPresenter from four injected inputs: the repository, the speaker list view,
 * the fusion config and the API settings. Config and settings come through DataManager's
 * cache-first getters, so each reflects the stored values at the moment get() runs. A new
 * presenter is made on each call.
 */
package com.zensanor.di.factory;

import com.zensanor.app.speakers.SpeakerContract;
import com.zensanor.app.speakers.SpeakerListPresenter;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsPresenterFactory implements Factory<SpeakerContract.SpeakerPresenter> {
    private final AppModule2 module;

    private final Provider<MPRepository> dataRepository;
    private final Provider<SpeakerContract.SpeakerView> settingsRepository;
    private final Provider<FusionConfigModel> fusionConfigProvider;
    private final Provider<ApiSettings> apiSettingsProvider;

    public SettingsPresenterFactory(AppModule2 module, Provider<MPRepository> dataRepository, Provider<SpeakerContract.SpeakerView> settingsRepository, Provider<FusionConfigModel> fusionConfigProvider, Provider<ApiSettings> apiSettingsProvider) {
        this.module = module;

        this.dataRepository = dataRepository;
        this.settingsRepository = settingsRepository;
        this.fusionConfigProvider = fusionConfigProvider;
        this.apiSettingsProvider = apiSettingsProvider;
    }

    @Override
    public final SpeakerContract.SpeakerPresenter get() {
        // Inputs are resolved in the order the presenter constructor takes them; both config
        // objects are read once and handed in as values, so the presenter holds no provider with
        // which to re-read them.
        MPRepository dataRepository = this.dataRepository.get();
        SpeakerContract.SpeakerView settingsRepository = this.settingsRepository.get();
        FusionConfigModel fusionConfig = this.fusionConfigProvider.get();
        ApiSettings apiSettings = this.apiSettingsProvider.get();
        // Throws NullPointerException with this message only for null, which a freshly built
        // presenter never is.
        return Preconditions.checkNotNull(new SpeakerListPresenter(dataRepository, settingsRepository, fusionConfig, apiSettings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
