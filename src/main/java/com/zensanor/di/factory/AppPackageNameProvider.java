/*
 * Supplies the application's package name as a String, taken from the injected Application rather
 * than from DataManager's own field.
 */
package com.zensanor.di.factory;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppPackageNameProvider implements Factory<String> {
    private final DataManager module;
    private final Provider<Application> application;

    public AppPackageNameProvider(DataManager module, Provider<Application> application) {
        this.module = module;
        this.application = application;
    }

    @Override
    public final String get() {
        // packageNameOf is static, so the stored DataManager plays no part in the result; a null
        // name throws NullPointerException with this message.
        Application application = this.application.get();
        return Preconditions.checkNotNull(DataManager.packageNameOf(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
