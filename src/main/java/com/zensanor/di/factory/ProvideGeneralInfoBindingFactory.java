/*
 * Gives Dagger the GeneralInfoContract.View2 held in the module's mapView field.
 */
package com.zensanor.di.factory;

import com.zensanor.app.generalinfo.GeneralInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's mapView.
 */
public final class ProvideGeneralInfoBindingFactory implements Factory<GeneralInfoContract.View2> {
    private final AppModule2 module;

    public ProvideGeneralInfoBindingFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public final GeneralInfoContract.View2 get() {
        // Read on every get; a null field throws NullPointerException with this message, so
        // mapView must be set before the graph asks for it.
        return Preconditions.checkNotNull(module.mapView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
