/*
 * Supplies the content navigator stored in the module's surveyView field; the same object goes to
 * each caller, and a null field throws NullPointerException.
 */
package com.zensanor.di.factory;

import com.zensanor.app.webview3.WebViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalRepositoryProvider implements Factory<WebViewContract.ContentNavigator> {
    private final AppModule2 module;

    public LocalRepositoryProvider(AppModule2 module) {
        this.module = module;
    }

    @Override
    public final WebViewContract.ContentNavigator get() {
        return Preconditions.checkNotNull(module.surveyView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
