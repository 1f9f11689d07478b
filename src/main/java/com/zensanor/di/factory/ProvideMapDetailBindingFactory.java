/*
 * Gives Dagger the MapCallbacks.MapPageCallbacks held in the module's contactItemView field.
 */
package com.zensanor.di.factory;

import com.zensanor.app.floorplan.MapCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's contactItemView.
 */
public final class ProvideMapDetailBindingFactory implements Factory<MapCallbacks.MapPageCallbacks> {
    private final AppModule2 module;

    public ProvideMapDetailBindingFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public final MapCallbacks.MapPageCallbacks get() {
        // Read on every get; a null field throws NullPointerException with this message, so
        // contactItemView must be set before the graph asks for it.
        return Preconditions.checkNotNull(module.contactItemView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
