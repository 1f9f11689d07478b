/*
 * Supplies Dagger with MapCallbacks.FloorPlanActions in the form of a FloorPlanPresenter. The
 * presenter is built from the repository, the MapPageCallbacks view, a FirebaseAnalytics instance
 * for the application and the FusionConfigModel. Nothing is cached here, so every get builds a
 * fresh presenter.
 */
package com.zensanor.di.factory;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zensanor.app.floorplan.FloorPlanPresenter;
import com.zensanor.app.floorplan.MapCallbacks;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.MPRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new floor plan presenter per call, with the analytics instance of the application.
 */
public final class ProvideMapDetailFactory implements Factory<MapCallbacks.FloorPlanActions> {
    private final AppModule2 module;
    private final Provider<MPRepository> dataRepository;
    private final Provider<MapCallbacks.MapPageCallbacks> view;
    private final Provider<Application> application;
    private final Provider<FusionConfigModel> fusionConfig;

    public ProvideMapDetailFactory(AppModule2 module, Provider<MPRepository> dataRepository, Provider<MapCallbacks.MapPageCallbacks> view, Provider<Application> application, Provider<FusionConfigModel> fusionConfig) {
        this.module = module;
        this.dataRepository = dataRepository;
        this.view = view;
        this.application = application;
        this.fusionConfig = fusionConfig;
    }

    @Override
    public final MapCallbacks.FloorPlanActions get() {
        // FirebaseAnalytics.getInstance is called on every get with the application from its
        // provider. The repository, view and config providers are also resolved anew each time, in
        // argument order.
        return Preconditions.checkNotNull(new FloorPlanPresenter(dataRepository.get(), view.get(), FirebaseAnalytics.getInstance(application.get()), fusionConfig.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
