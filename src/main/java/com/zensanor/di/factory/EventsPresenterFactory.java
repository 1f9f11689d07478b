/*
 * Builds an EventContract.Presenter by constructing EventPresenterImpl directly from the
 * repository provider and the events view provider.
 */
package com.zensanor.di.factory;

import com.zensanor.data.MPRepository;
import com.zensanor.ui.events.EventContract;
import com.zensanor.ui.events.EventPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventsPresenterFactory implements Factory<EventContract.Presenter> {
    private final UiModule uiModule;

    private final Provider<MPRepository> dataRepository;

    private final Provider<EventContract.View2> eventsView;

    public EventsPresenterFactory(UiModule uiModule,
        Provider<MPRepository> dataRepository,
        Provider<EventContract.View2> eventsView) {
        this.uiModule = uiModule;
        this.dataRepository = dataRepository;
        this.eventsView = eventsView;
    }

    @Override
    public final EventContract.Presenter get() {
        // Both providers are called on every get, repository first, so each call yields a new
        // EventPresenterImpl. The null check only restates the contract, since new never yields
        // null.
        return (EventContract.Presenter) Preconditions.checkNotNull(new EventPresenterImpl(

            dataRepository.get(),

            eventsView.get()

            ), "Cannot return null from a non-@Nullable @Provides method");
    }
}
