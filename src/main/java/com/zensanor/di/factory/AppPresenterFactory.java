/*
 * Dagger factory that supplies the main screen's MainContract.MainView by resolving five providers
 * and passing the results to AppModule2.provideAppPresenter.
 */
package com.zensanor.di.factory;

import android.app.Application;

import com.zensanor.app.MainContract;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppPresenterFactory implements Factory<MainContract.MainView> {
    private final AppModule2 appModule;

    private final Provider<Application> application;

    private final Provider<MPRepository> dataRepository;

    private final Provider<MainContract.MainPresenter> appView;

    private final Provider<FusionConfigModel> fusionModel;

    private final Provider<ApiSettings> apiSettings;

    public AppPresenterFactory(AppModule2 appModule,
        Provider<Application> application,
        Provider<MPRepository> dataRepository,
        Provider<MainContract.MainPresenter> appView,
        Provider<FusionConfigModel> fusionModel,
        Provider<ApiSettings> apiSettings) {
        // Providers are only stored here and are not asked for a value until get runs.
        this.appModule = appModule;
        this.application = application;
        this.dataRepository = dataRepository;
        this.appView = appView;
        this.fusionModel = fusionModel;
        this.apiSettings = apiSettings;
    }

    @Override
    public final MainContract.MainView get() {
        // Each provider is asked in argument order on every get, so a new presenter is built each
        // time. A null result would make checkNotNull throw NullPointerException with the message
        // below.
        return (MainContract.MainView) Preconditions.checkNotNull(AppModule2.provideAppPresenter(
                    application.get(),
                    dataRepository.get(),
                    appView.get(),

                    fusionModel.get(),

                    apiSettings.get()

            ), "Cannot return null from a non-@Nullable @Provides method");
    }
}
