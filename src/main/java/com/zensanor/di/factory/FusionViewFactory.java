/*
 * Returns the SessionDetailView held in AppModule2.fusionSectionView, which only the
 * SessionContract.SessionDetailView constructor fills. Otherwise the field is null and get throws
 * NullPointerException with the fixed message.
 */
package com.zensanor.di.factory;

import com.zensanor.app.agenda.detail.SessionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FusionViewFactory implements Factory<SessionContract.SessionDetailView> {
    private final AppModule2 appModule;

    public FusionViewFactory(AppModule2 appModule) {
        this.appModule = appModule;
    }

    @Override
    public final SessionContract.SessionDetailView get() {
        return (SessionContract.SessionDetailView) Preconditions.checkNotNull(appModule.fusionSectionView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
