/*
 * Supplies a Context by resolving the Application provider on each get and passing it to the
 * static AppModule.provideContext.
 */
package com.zensanor.di.factory;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final AppModule applicationModule;

    private final Provider<Application> application;

    public ContextFactory(AppModule applicationModule, Provider<Application> application) {
        this.applicationModule = applicationModule;
        this.application = application;
    }

    @Override
    public final Context get() {
        // If provideContext returns null, checkNotNull throws NullPointerException carrying the
        // fixed message.
        return (Context) Preconditions.checkNotNull(AppModule.provideContext(application.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
