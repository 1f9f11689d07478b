/*
 * Returns the comment DAO of the MPDatabase that DataManager built once; the DAO is requested on
 * every call and a null one throws NullPointerException.
 */
package com.zensanor.di.factory;

import com.zensanor.data.local.db.CommentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MPDaoProvider implements Factory<CommentDao> {
    private final DataManager dataManager;

    public MPDaoProvider(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public final CommentDao get() {
        return Preconditions.checkNotNull(dataManager.mpDatabase.getCommentDao(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
