package com.zensanor.di.factory;

import com.zensanor.app.maps.MapsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's contactsView.
 */
public final class ProvideMapsBindingFactory implements Factory<MapsContract.MapsView> {
    private final AppModule2 module;

    public ProvideMapsBindingFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public final MapsContract.MapsView get() {
        return Preconditions.checkNotNull(module.contactsView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
