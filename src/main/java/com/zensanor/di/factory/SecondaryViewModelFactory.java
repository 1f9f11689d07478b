/*
 * Creates an AppViewModelFactory as the ViewModelProvider.Factory, handing it the Resources
 * reached through the application context of AppModule.application. A new one is made on every
 * get, and a null application field throws NullPointerException before the null check is reached.
 */
package com.zensanor.di.factory;

import androidx.lifecycle.ViewModelProvider;

import com.zensanor.viewmodel.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryViewModelFactory implements Factory<ViewModelProvider.Factory> {
    private final AppModule applicationModule;

    public SecondaryViewModelFactory(AppModule applicationModule) {
        this.applicationModule = applicationModule;
    }

    @Override
    public final ViewModelProvider.Factory get() {
        return (ViewModelProvider.Factory) Preconditions.checkNotNull(new AppViewModelFactory(applicationModule.application
                .getApplicationContext().getResources()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
