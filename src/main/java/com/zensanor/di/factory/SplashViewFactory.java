/*
 * Returns UiModule.splashView, which only the UiModule(SplashContract.View2) constructor sets.
 * With any other constructor it stays null, and get throws NullPointerException.
 */
package com.zensanor.di.factory;

import com.zensanor.ui.splash.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashViewFactory implements Factory<SplashContract.View2> {
    private final UiModule uiModule;

    public SplashViewFactory(UiModule uiModule) {
        this.uiModule = uiModule;
    }

    @Override
    public final SplashContract.View2 get() {
        return (SplashContract.View2) Preconditions.checkNotNull(uiModule.splashView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
