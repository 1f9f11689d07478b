/*
 * Creates a LoginViewModelFactory as the ViewModelProvider.Factory, handing it the Resources of
 * the application context of AppModule.application. Each get builds a new one, and a null
 * application field throws NullPointerException.
 */
package com.zensanor.di.factory;

import androidx.lifecycle.ViewModelProvider;

import com.zensanor.viewmodel.LoginViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelFactory implements Factory<ViewModelProvider.Factory> {
    private final AppModule applicationModule;

    public ViewModelFactory(AppModule applicationModule) {
        this.applicationModule = applicationModule;
    }

    @Override
    public final ViewModelProvider.Factory get() {
        return (ViewModelProvider.Factory) Preconditions.checkNotNull(new LoginViewModelFactory(applicationModule.application
                .getApplicationContext().getResources()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
