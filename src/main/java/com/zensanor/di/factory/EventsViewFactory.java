/*
 * Returns UiModule.eventsView, which only the UiModule(EventContract.View2) constructor sets. A
 * module made any other way leaves it null, and get then throws NullPointerException.
 */
package com.zensanor.di.factory;

import com.zensanor.ui.events.EventContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventsViewFactory implements Factory<EventContract.View2> {
    private final UiModule uiModule;

    public EventsViewFactory(UiModule uiModule) {
        this.uiModule = uiModule;
    }

    @Override
    public final EventContract.View2 get() {
        return (EventContract.View2) Preconditions.checkNotNull(uiModule.eventsView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
