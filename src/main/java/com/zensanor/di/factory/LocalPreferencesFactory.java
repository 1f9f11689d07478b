/*
 * Returns the AppPreferences already held in DataManager.preferenceStore, so every get hands back
 * that same stored object rather than creating one.
 */
package com.zensanor.di.factory;

import android.app.Application;

import com.zensanor.data.local.prefs.AppPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalPreferencesFactory implements Factory<AppPreferences> {
    private final DataManager dataModule;

    private final Provider<Application> application;

    public LocalPreferencesFactory(DataManager dataModule, Provider<Application> application) {
        this.dataModule = dataModule;
        this.application = application;
    }

    @Override
    public final AppPreferences get() {
        // the Application is requested but not used; the module already holds the preferences
        application.get();
        // A null preferenceStore makes checkNotNull throw NullPointerException, after the
        // Application provider has already run.
        return (AppPreferences) Preconditions.checkNotNull(dataModule.preferenceStore, "Cannot return null from a non-@Nullable @Provides method");
    }
}
