/*
 * Produces a FontDownloaderImpl through DataManager's static factory, so each get() call builds a
 * new one tied to the injected Application's context.
 */
package com.zensanor.di.factory;

import android.app.Application;

import com.zensanor.data.local.fonts.FontDownloaderImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurePrefsProvider implements Factory<FontDownloaderImpl> {
    private final DataManager module;
    private final Provider<Application> application;

    public SecurePrefsProvider(DataManager module, Provider<Application> application) {
        this.module = module;

        this.application = application;
    }

    @Override
    public final FontDownloaderImpl get() {
        // The Application comes from the injected provider; createPreferenceStore is static, so
        // the stored DataManager does not affect the result.
        Application application = this.application.get();
        return Preconditions.checkNotNull(DataManager.createPreferenceStore(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
