/*
 * Supplies the splash screen presenter on each get. It resolves the repository, Application and
 * splash view providers and hands them to the static UiModule.provideSplashPresenter, which adds
 * the installed version code.
 */
package com.zensanor.di.factory;

import android.app.Application;

import com.zensanor.data.MPRepository;
import com.zensanor.ui.splash.SplashContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashPresenterFactory implements Factory<SplashContract.Presenter> {
    private final UiModule uiModule;

    private final Provider<MPRepository> dataRepository;

    private final Provider<Application> application;

    /**
     * SplashViewFactory is the shown factory for this type. It returns UiModule.splashView and
     * throws when that field is null.
     */
    private final Provider<SplashContract.View2> splashView;

    public SplashPresenterFactory(UiModule uiModule,
        Provider<MPRepository> dataRepository,
        Provider<Application> application,
        Provider<SplashContract.View2> splashView) {
        this.uiModule = uiModule;
        this.dataRepository = dataRepository;
        this.application = application;
        this.splashView = splashView;
    }

    @Override
    public final SplashContract.Presenter get() {
        // Providers are resolved in the order repository, application, view. SplashPresenter then
        // receives the version code between the repository and the view.
        return (SplashContract.Presenter) Preconditions.checkNotNull(UiModule.provideSplashPresenter(

            dataRepository.get(),

            application.get(),

            splashView.get()

            ), "Cannot return null from a non-@Nullable @Provides method");
    }
}
