/*
 * Returns the AgendaView stored in AppModule2.fusionView, which only the AgendaContract.AgendaView
 * constructor sets. With any other constructor the field is null and Preconditions.checkNotNull
 * throws NullPointerException.
 */
package com.zensanor.di.factory;

import com.zensanor.app.agenda.AgendaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FusionScreenViewFactory implements Factory<AgendaContract.AgendaView> {
    private final AppModule2 appModule;

    public FusionScreenViewFactory(AppModule2 appModule) {
        this.appModule = appModule;
    }

    @Override
    public final AgendaContract.AgendaView get() {
        return (AgendaContract.AgendaView) Preconditions.checkNotNull(appModule.fusionView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
