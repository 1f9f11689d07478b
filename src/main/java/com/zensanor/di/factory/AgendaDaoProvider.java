/*
 * Hands out the session DAO of the agenda database that DataManager builds once in its
 * constructor.
 */
package com.zensanor.di.factory;

import com.zensanor.data.local.db.agenda.SessionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgendaDaoProvider implements Factory<SessionDao> {
    private final DataManager dataManager;

    public AgendaDaoProvider(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public final SessionDao get() {
        // The DAO is asked for again on each call, and a null result throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(dataManager.agendaDatabase.getSessionDao(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
