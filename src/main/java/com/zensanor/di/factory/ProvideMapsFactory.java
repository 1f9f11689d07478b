package com.zensanor.di.factory;

import com.zensanor.app.maps.MapsContract;
import com.zensanor.app.maps.MapsPresenter;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.MPRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new maps presenter per call from the repository, the maps view and the fusion config.
 */
public final class ProvideMapsFactory implements Factory<MapsContract.ViewModelCallback> {
    private final AppModule2 module;
    private final Provider<MPRepository> dataRepository;
    private final Provider<MapsContract.MapsView> view;
    private final Provider<FusionConfigModel> fusionConfig;

    public ProvideMapsFactory(AppModule2 module, Provider<MPRepository> dataRepository, Provider<MapsContract.MapsView> view, Provider<FusionConfigModel> fusionConfig) {
        this.module = module;
        this.dataRepository = dataRepository;
        this.view = view;
        this.fusionConfig = fusionConfig;
    }

    @Override
    public final MapsContract.ViewModelCallback get() {
        return Preconditions.checkNotNull(new MapsPresenter(dataRepository.get(), view.get(), fusionConfig.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
