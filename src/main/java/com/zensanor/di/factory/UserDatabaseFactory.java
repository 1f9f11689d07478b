/*
 * Returns the UserDatabase already stored in DataManager.userDatabase, the same instance
 * UserDaoFactory reads its DAO from. A null field makes get throw NullPointerException.
 */
package com.zensanor.di.factory;

import com.zensanor.data.local.db.user.UserDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDatabaseFactory implements Factory<UserDatabase> {
    private final DataManager dataModule;

    public UserDatabaseFactory(DataManager dataModule) {
        this.dataModule = dataModule;
    }

    @Override
    public final UserDatabase get() {
        return (UserDatabase) Preconditions.checkNotNull(dataModule.userDatabase, "Cannot return null from a non-@Nullable @Provides method");
    }
}
