/*
 * Returns the MainContract.MainPresenter stored in AppModule2.appView. Preconditions.checkNotNull
 * throws NullPointerException when the module was built with any other constructor.
 */
package com.zensanor.di.factory;

import com.zensanor.app.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppViewFactory implements Factory<MainContract.MainPresenter> {
    private final AppModule2 appModule;

    public AppViewFactory(AppModule2 appModule) {
        this.appModule = appModule;
    }

    @Override
    public final MainContract.MainPresenter get() {
        return (MainContract.MainPresenter) Preconditions.checkNotNull(appModule.appView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
