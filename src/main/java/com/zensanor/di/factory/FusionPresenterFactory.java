/*
 * Builds a SpeakerPresenter from the repository, the speaker view and the fusion config, each
 * taken from its own injected provider. A new presenter is created on every get() call.
 */
package com.zensanor.di.factory;

import com.zensanor.app.speaker.SpeakerContract;
import com.zensanor.app.speaker.SpeakerPresenter;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FusionPresenterFactory implements Factory<SpeakerContract.Presenter> {
    private final AppModule2 module;

    private final Provider<MPRepository> dataRepository;
    private final Provider<SpeakerContract.View2> fusionRepository;
    private final Provider<FusionConfigModel> fusionConfigProvider;

    public FusionPresenterFactory(AppModule2 module, Provider<MPRepository> dataRepository, Provider<SpeakerContract.View2> fusionRepository, Provider<FusionConfigModel> fusionConfigProvider) {
        this.module = module;

        this.dataRepository = dataRepository;
        this.fusionRepository = fusionRepository;
        this.fusionConfigProvider = fusionConfigProvider;
    }

    @Override
    public final SpeakerContract.Presenter get() {
        // Dependencies are resolved in constructor-argument order: repository, view, then config;
        // the config is read once here and passed in as a value.
        MPRepository dataRepository = this.dataRepository.get();
        SpeakerContract.View2 fusionRepository = this.fusionRepository.get();
        FusionConfigModel fusionConfig = this.fusionConfigProvider.get();
        // checkNotNull throws NullPointerException with this message only when given null, which a
        // newly built presenter never is.
        return Preconditions.checkNotNull(new SpeakerPresenter(dataRepository, fusionRepository, fusionConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
