/*
 * Supplies the sponsor list view from the module's sponsorsView field; every caller shares that
 * one object, and a null field throws NullPointerException.
 */
package com.zensanor.di.factory;

import com.zensanor.app.sponsors.SponsorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeDetailRepositoryProvider implements Factory<SponsorContract.View> {
    private final AppModule2 module;

    public ThemeDetailRepositoryProvider(AppModule2 module) {
        this.module = module;
    }

    @Override
    public final SponsorContract.View get() {
        return Preconditions.checkNotNull(module.sponsorsView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
