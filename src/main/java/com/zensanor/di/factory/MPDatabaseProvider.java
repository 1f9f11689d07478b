/*
 * Shares the one MPDatabase that DataManager opens in its constructor, so every caller gets the
 * same Room instance; a null field throws NullPointerException.
 */
package com.zensanor.di.factory;

import com.zensanor.data.local.db.MPDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MPDatabaseProvider implements Factory<MPDatabase> {
    private final DataManager dataManager;

    public MPDatabaseProvider(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public final MPDatabase get() {
        return Preconditions.checkNotNull(dataManager.mpDatabase, "Cannot return null from a non-@Nullable @Provides method");
    }
}
