/*
 * Supplies Dagger with a DashboardContract.ConfigSource in the form of a HomePresenter. The
 * presenter is built from the repository, the dashboard view and the FusionConfigModel,
 * ThemeSettings and ApiSettings providers. The factory caches nothing itself, so whether those
 * inputs are shared depends only on the providers given to the constructor.
 */
package com.zensanor.di.factory;

import com.zensanor.app.dashboard.DashboardContract;
import com.zensanor.app.dashboard.HomePresenter;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.config.ThemeSettings;
import com.zensanor.data.MPRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new dashboard presenter per call from the repository, the dashboard view and the three settings.
 */
public final class ProvideDashboardFactory implements Factory<DashboardContract.ConfigSource> {
    private final AppModule2 module;
    private final Provider<MPRepository> dataRepository;
    private final Provider<DashboardContract.DashboardView> view;
    private final Provider<FusionConfigModel> fusionConfig;
    private final Provider<ThemeSettings> themeSettings;
    private final Provider<ApiSettings> apiSettings;

    public ProvideDashboardFactory(AppModule2 module, Provider<MPRepository> dataRepository, Provider<DashboardContract.DashboardView> view, Provider<FusionConfigModel> fusionConfig, Provider<ThemeSettings> themeSettings, Provider<ApiSettings> apiSettings) {
        this.module = module;
        this.dataRepository = dataRepository;
        this.view = view;
        this.fusionConfig = fusionConfig;
        this.themeSettings = themeSettings;
        this.apiSettings = apiSettings;
    }

    @Override
    public final DashboardContract.ConfigSource get() {
        // Each call resolves all five providers anew, in argument order. Since a newly built
        // object is never null, the check always passes.
        return Preconditions.checkNotNull(new HomePresenter(dataRepository.get(), view.get(), fusionConfig.get(), themeSettings.get(), apiSettings.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
