/*
 * Room database that exposes the comment DAO and carries a public stale flag.
 */
package com.zensanor.data.local.db;

import androidx.room.RoomDatabase;

public abstract class MPDatabase extends RoomDatabase {

    public boolean stale;

    @SuppressWarnings("WeakerAccess")
    public abstract CommentDao getCommentDao();

}
