/*
 * Abstract Room database for the agenda that exposes its session DAO.
 */
package com.zensanor.data.local.db.agenda;

import androidx.room.RoomDatabase;

public abstract class AgendaDatabase extends RoomDatabase {

    public boolean stale;

    public abstract SessionDao getSessionDao();

}
