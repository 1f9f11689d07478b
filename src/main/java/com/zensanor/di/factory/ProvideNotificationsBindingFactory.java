package com.zensanor.di.factory;

import com.zensanor.app.generalinfo2.GeneralInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's photosView.
 */
public final class ProvideNotificationsBindingFactory implements Factory<GeneralInfoContract.GeneralInfoView> {
    private final AppModule2 module;

    public ProvideNotificationsBindingFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public final GeneralInfoContract.GeneralInfoView get() {
        return Preconditions.checkNotNull(module.photosView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
