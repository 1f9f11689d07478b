/*
 * Gives Dagger the InfoDetailContract.InfoDetailView held in the module's mapMarkerView field.
 */
package com.zensanor.di.factory;

import com.zensanor.app.ui.generalinfo.detail.InfoDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's mapMarkerView.
 */
public final class ProvideInfoDetailBindingFactory implements Factory<InfoDetailContract.InfoDetailView> {
    private final AppModule2 module;

    public ProvideInfoDetailBindingFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public final InfoDetailContract.InfoDetailView get() {
        // Read on every get; a null field throws NullPointerException with this message, so
        // mapMarkerView must be set before the graph asks for it.
        return Preconditions.checkNotNull(module.mapMarkerView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
