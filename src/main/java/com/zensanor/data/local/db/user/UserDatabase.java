package com.zensanor.data.local.db.user;

import androidx.room.RoomDatabase;

/**
 * Room database over the UserFollow, Sponsor, Speaker, NetworkUser and Attendee tables, with one
 * DAO for all of them.
 */
public abstract class UserDatabase extends RoomDatabase {

    public abstract UserDao userDao();

    /**
     * Set while the data is being cleared, so late answers are not stored.
     */
    public boolean stale;
}
