package com.zensanor.data.local.db.nav;

import androidx.room.RoomDatabase;

/**
 * Room database exposing the single DAO for the navigation, tile, agenda segment and belly bar
 * tables.
 */
public abstract class NavDatabase extends RoomDatabase {

    public abstract ContentDao contentDao();

    /**
     * Set while the data is being cleared, so late answers are not stored.
     */
    public boolean stale;
}
