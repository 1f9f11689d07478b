/*
 * Builds the web-view presenter, a UrlRouter, from a repository and a content navigator, each
 * taken from its own injected provider. A new UrlRouter is made on every get() call, so callers
 * never share one.
 */
package com.zensanor.di.factory;

import com.zensanor.app.webview3.WebViewContract;
import com.zensanor.app.webview3.UrlRouter;
import com.zensanor.data.MPRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgendaPresenterFactory implements Factory<WebViewContract.Presenter> {
    private final AppModule2 module;

    private final Provider<MPRepository> dataRepository;
    private final Provider<WebViewContract.ContentNavigator> agendaRepository;

    public AgendaPresenterFactory(AppModule2 module, Provider<MPRepository> dataRepository, Provider<WebViewContract.ContentNavigator> agendaRepository) {
        this.module = module;

        this.dataRepository = dataRepository;
        this.agendaRepository = agendaRepository;
    }

    @Override
    public final WebViewContract.Presenter get() {
        // The repository is resolved before the navigator, and both are passed to the UrlRouter
        // constructor in that order.
        MPRepository dataRepository = this.dataRepository.get();
        WebViewContract.ContentNavigator agendaRepository = this.agendaRepository.get();
        return Preconditions.checkNotNull(new UrlRouter(dataRepository, agendaRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
