/*
 * Supplies the app's Resources, read from the module's Application context on every call rather
 * than stored; a null result throws NullPointerException.
 */
package com.zensanor.di.factory;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesProvider implements Factory<Resources> {
    private final AppModule module;

    public ResourcesProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Resources get() {
        return Preconditions.checkNotNull(module.application.getApplicationContext().getResources(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
