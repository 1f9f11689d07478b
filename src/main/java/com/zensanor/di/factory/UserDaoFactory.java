/*
 * On each get, asks the UserDatabase held in DataManager.userDatabase for its userDao. A null
 * database throws NullPointerException, and a null DAO fails the checkNotNull.
 */
package com.zensanor.di.factory;

import com.zensanor.data.local.db.user.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDaoFactory implements Factory<UserDao> {
    private final DataManager dataModule;

    public UserDaoFactory(DataManager dataModule) {
        this.dataModule = dataModule;
    }

    @Override
    public final UserDao get() {
        return (UserDao) Preconditions.checkNotNull(dataModule.userDatabase.userDao(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
