/*
 * Returns the Application held by the wrapped AppModule, reading the field on every get. A null
 * field makes Preconditions.checkNotNull throw NullPointerException.
 */
package com.zensanor.di.factory;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
    private final AppModule applicationModule;

    public ApplicationFactory(AppModule applicationModule) {
        this.applicationModule = applicationModule;
    }

    @Override
    public final Application get() {
        return (Application) Preconditions.checkNotNull(applicationModule.application, "Cannot return null from a non-@Nullable @Provides method");
    }
}
