/*
 * Returns the content DAO of the NavDatabase that DataManager built, asking the database on each
 * call; a null DAO throws NullPointerException with this message.
 */
package com.zensanor.di.factory;

import com.zensanor.data.local.db.nav.ContentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavDaoProvider implements Factory<ContentDao> {
    private final DataManager dataManager;

    public NavDaoProvider(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public final ContentDao get() {
        return Preconditions.checkNotNull(dataManager.navDatabase.contentDao(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
