/*
 * Shares the single NavDatabase built in DataManager's constructor with every caller; a null field
 * throws NullPointerException with this message.
 */
package com.zensanor.di.factory;

import com.zensanor.data.local.db.nav.NavDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavDatabaseProvider implements Factory<NavDatabase> {
    private final DataManager dataManager;

    public NavDatabaseProvider(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public final NavDatabase get() {
        return Preconditions.checkNotNull(dataManager.navDatabase, "Cannot return null from a non-@Nullable @Provides method");
    }
}
