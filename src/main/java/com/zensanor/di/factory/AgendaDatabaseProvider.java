/*
 * Returns the single agenda database that DataManager built, so every caller shares one Room
 * instance.
 */
package com.zensanor.di.factory;

import com.zensanor.data.local.db.agenda.AgendaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgendaDatabaseProvider implements Factory<AgendaDatabase> {
    private final DataManager dataManager;

    public AgendaDatabaseProvider(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public final AgendaDatabase get() {
        // Throws NullPointerException with this message if the field is null.
        return Preconditions.checkNotNull(dataManager.agendaDatabase, "Cannot return null from a non-@Nullable @Provides method");
    }
}
