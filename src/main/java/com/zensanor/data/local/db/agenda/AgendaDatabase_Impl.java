/*
 * Implements the agenda database on Room's open-helper machinery. createOpenHelper wraps a
 * RoomOpenHelper whose delegate creates, drops and validates six tables: Tag, Location,
 * CategoryGroup, Session, Track and TagGroup. It then hands the result to the configured SQLite
 * helper factory. Room calls the delegate's hooks as the file is created, opened or migrated, and
 * onOpen stores the live handle in mDatabase and starts the invalidation tracker before user
 * callbacks run. The tracker watches the same six tables so that query observers learn of writes.
 * clearAllTables empties every table in one transaction, and getSessionDao lazily builds one
 * shared SessionDaoImpl bound to this database.
 */
package com.zensanor.data.local.db.agenda;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database whose schema, open hooks and DAO accessor are all defined here. The CREATE
 * statements, the validation maps and the tracker's table list must stay in step with each other,
 * or opening or validation fails.
 */
public final class AgendaDatabase_Impl extends AgendaDatabase {
    /**
     * Cached DAO, declared volatile so that a thread seeing it non-null in getSessionDao's
     * unlocked check also sees the fully constructed object.
     */
    private volatile SessionDao sessionDao;

    /**
     * Builds the SQLite helper Room uses for its connections; the RoomOpenHelper passed as
     * callback runs table creation, migration checks and the open hooks below.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Delegate version 14 is the schema version. When the stored version differs, Room runs
        // the registered migrations and then validateMigration, or uses dropAllTables plus
        // createAllTables if destructive fallback is allowed. The first hash string after the
        // delegate must equal the one written into room_master_table, because RoomOpenHelper
        // compares them on open.
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
            // Runs when the file is first created and after a destructive drop; the IF NOT EXISTS
            // clauses make a repeated run harmless.
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Tag is keyed by its text tagName, not by tagID, so two rows may share a tagID
                // but never a tagName.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Tag` (`tagName` TEXT NOT NULL, `tagID` INTEGER NOT NULL, `tagColor` TEXT, `sortOrder` INTEGER NOT NULL, `showOnFilter` INTEGER, PRIMARY KEY(`tagName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Location` (`locationID` INTEGER NOT NULL, `floorplanID` INTEGER NOT NULL, `x` INTEGER NOT NULL, `y` INTEGER NOT NULL, `fileName` TEXT, `locationUrl` TEXT, `locationname` TEXT, `name` TEXT, PRIMARY KEY(`locationID`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryGroup` (`categoryID` INTEGER NOT NULL, `categoryName` TEXT, `sortOrder` INTEGER NOT NULL, `showOnFilter` INTEGER NOT NULL, `categories` TEXT, PRIMARY KEY(`categoryID`))");
                // Session is keyed by schedule_id alone; session_id is an ordinary NOT NULL
                // column, so several rows may carry the same session_id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Session` (`isParent` INTEGER NOT NULL, `schedule_id` INTEGER NOT NULL, `location` TEXT, `start_time` TEXT, `start_time_formatted` TEXT, `track` TEXT, `teaser` TEXT, `created` TEXT, `tagNames` TEXT, `modified` TEXT, `goto_session_details` TEXT, `end_time` TEXT, `end_time_formatted` TEXT, `description` TEXT, `details` TEXT, `title` TEXT, `photo` TEXT, `artists` TEXT, `abstract_num` TEXT, `url` TEXT, `locations` TEXT, `hideOnAgenda` INTEGER NOT NULL, `posterBoardNumber` INTEGER NOT NULL, `displaySortOrder` INTEGER NOT NULL, `trackID` INTEGER NOT NULL, `isOnPersonalAgenda` INTEGER NOT NULL, `allowRating` INTEGER NOT NULL, `session_id` INTEGER NOT NULL, `allow_questions` INTEGER NOT NULL, `location_id` INTEGER NOT NULL, `isMeetup` INTEGER NOT NULL, `is_meetup` INTEGER NOT NULL, `hideTime` INTEGER NOT NULL, `capacity` INTEGER NOT NULL, `seatsremaining` INTEGER NOT NULL, `followed` INTEGER NOT NULL, `notes` TEXT, `locationIDs` TEXT, `ratings` TEXT, `speakers` TEXT, `polls` TEXT, `tags` TEXT, `assets` TEXT, `categoryObjects` TEXT, PRIMARY KEY(`schedule_id`))");
                // Track's key column has no NOT NULL, matching the nullable key entry in
                // validateMigration. In SQLite a single INTEGER primary key aliases the rowid, so
                // inserting NULL there assigns a new id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Track` (`trackName` TEXT, `color` TEXT, `filters` TEXT, `filter` TEXT, `trackID` INTEGER, PRIMARY KEY(`trackID`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `TagGroup` (`tagID` INTEGER NOT NULL, `tagName` TEXT, `tags` TEXT, `sortOrder` INTEGER NOT NULL, `showOnFilter` INTEGER, PRIMARY KEY(`tagID`))");
                // room_master_table stores the identity hash checked on every open; a stored hash
                // that doesn't match the one this helper expects makes opening fail instead of
                // using a file with a different schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3fb154c2294e75a1d0c5dcc5171591f0')");
            }
            
            // Used on destructive fallback when a version change has no migration path.
            // room_master_table is not dropped here; createAllTables rewrites its row afterward.
            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Tag`");
                db.execSQL("DROP TABLE IF EXISTS `Location`");
                db.execSQL("DROP TABLE IF EXISTS `CategoryGroup`");
                db.execSQL("DROP TABLE IF EXISTS `Session`");
                db.execSQL("DROP TABLE IF EXISTS `Track`");
                db.execSQL("DROP TABLE IF EXISTS `TagGroup`");
            }
            
            // Called once right after createAllTables on a new file. It forwards to every
            // registered RoomDatabase.Callback in registration order, and the null check covers a
            // database built with no callbacks.
            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                if (AgendaDatabase_Impl.this.mCallbacks != null) {
                    for (int size = AgendaDatabase_Impl.this.mCallbacks.size(), i = 0; i < size; ++i) {
                        AgendaDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }
            
            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // mDatabase is set first because the tracker and the callbacks reach the database
                // through this object. The tracker is then initialised on this connection so
                // writes made by any callback are already recorded.
                AgendaDatabase_Impl.this.mDatabase = db;
                AgendaDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AgendaDatabase_Impl.this.mCallbacks != null) {
                    for (int size = AgendaDatabase_Impl.this.mCallbacks.size(), i = 0; i < size; ++i) {
                        AgendaDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }
            
            // Runs before migrations and drops any FTS content-sync triggers so migration SQL can
            // alter tables freely. The shown schema declares no FTS tables.
            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }
            
            // Called after migrations. For each table it builds the expected layout, reads the
            // actual one from the file with TableInfo.read, and throws IllegalStateException at
            // the first table that differs. A migration that gets a column, type, nullability or
            // key wrong therefore stops the open rather than leaving a mismatched file in use.
            @Override
            public void validateMigration(final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> hashMap = new HashMap<String, TableInfo.Column>(5);
                // Each Column gives name, type affinity, NOT NULL flag and 1-based position in the
                // primary key, with 0 meaning the column is not part of the key. tagName at
                // position 1 matches PRIMARY KEY(`tagName`).
                hashMap.put("tagName", new TableInfo.Column("tagName", "TEXT", true, 1));
                hashMap.put("tagID", new TableInfo.Column("tagID", "INTEGER", true, 0));
                hashMap.put("tagColor", new TableInfo.Column("tagColor", "TEXT", false, 0));
                hashMap.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0));
                hashMap.put("showOnFilter", new TableInfo.Column("showOnFilter", "INTEGER", false, 0));
                // The schema declares no foreign keys or indices on any table, so these sets and
                // their counterparts below stay empty.
                final HashSet<TableInfo.ForeignKey> set = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> set2 = new HashSet<TableInfo.Index>(0);
                final TableInfo expected = new TableInfo("Tag", hashMap, set, set2);
                final TableInfo found = TableInfo.read(db, "Tag");
                // TableInfo equality compares table name, columns, foreign keys and indices. The
                // message prints both layouts so the difference can be read off directly.
                if (!expected.equals(found)) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Migration didn't properly handle Tag(com.zensanor.data.models.retrofitted.objects.Tag).\n Expected:\n");
                    sb.append(expected);
                    sb.append("\n Found:\n");
                    sb.append(found);
                    throw new IllegalStateException(sb.toString());
                }
                // Location has eight columns keyed by locationID; only fileName, locationUrl,
                // locationname and name may be null, exactly as in its CREATE statement.
                final HashMap<String, TableInfo.Column> hashMap2 = new HashMap<String, TableInfo.Column>(8);
                hashMap2.put("locationID", new TableInfo.Column("locationID", "INTEGER", true, 1));
                hashMap2.put("floorplanID", new TableInfo.Column("floorplanID", "INTEGER", true, 0));
                hashMap2.put("x", new TableInfo.Column("x", "INTEGER", true, 0));
                hashMap2.put("y", new TableInfo.Column("y", "INTEGER", true, 0));
                hashMap2.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0));
                hashMap2.put("locationUrl", new TableInfo.Column("locationUrl", "TEXT", false, 0));
                hashMap2.put("locationname", new TableInfo.Column("locationname", "TEXT", false, 0));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> set3 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> set4 = new HashSet<TableInfo.Index>(0);
                final TableInfo expected2 = new TableInfo("Location", hashMap2, set3, set4);
                final TableInfo found2 = TableInfo.read(db, "Location");
                if (!expected2.equals(found2)) {
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append("Migration didn't properly handle Location(com.zensanor.data.models.retrofitted.objects.Location).\n Expected:\n");
                    sb2.append(expected2);
                    sb2.append("\n Found:\n");
                    sb2.append(found2);
                    throw new IllegalStateException(sb2.toString());
                }
                final HashMap<String, TableInfo.Column> hashMap3 = new HashMap<String, TableInfo.Column>(5);
                hashMap3.put("categoryID", new TableInfo.Column("categoryID", "INTEGER", true, 1));
                hashMap3.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
                hashMap3.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0));
                // Unlike Tag and TagGroup, CategoryGroup's showOnFilter is NOT NULL both here and
                // in its CREATE statement; changing one without the other breaks validation.
                hashMap3.put("showOnFilter", new TableInfo.Column("showOnFilter", "INTEGER", true, 0));
                hashMap3.put("categories", new TableInfo.Column("categories", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> set5 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> set6 = new HashSet<TableInfo.Index>(0);
                final TableInfo expected3 = new TableInfo("CategoryGroup", hashMap3, set5, set6);
                final TableInfo found3 = TableInfo.read(db, "CategoryGroup");
                if (!expected3.equals(found3)) {
                    final StringBuilder sb3 = new StringBuilder();
                    sb3.append("Migration didn't properly handle CategoryGroup(com.zensanor.data.models.retrofitted.objects.CategoryGroup).\n Expected:\n");
                    sb3.append(expected3);
                    sb3.append("\n Found:\n");
                    sb3.append(found3);
                    throw new IllegalStateException(sb3.toString());
                }
                // Session has 44 columns and the map is sized to that count. schedule_id is the
                // only column with a nonzero key position.
                final HashMap<String, TableInfo.Column> hashMap4 = new HashMap<String, TableInfo.Column>(44);
                hashMap4.put("isParent", new TableInfo.Column("isParent", "INTEGER", true, 0));
                hashMap4.put("schedule_id", new TableInfo.Column("schedule_id", "INTEGER", true, 1));
                hashMap4.put("location", new TableInfo.Column("location", "TEXT", false, 0));
                hashMap4.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0));
                hashMap4.put("start_time_formatted", new TableInfo.Column("start_time_formatted", "TEXT", false, 0));
                hashMap4.put("track", new TableInfo.Column("track", "TEXT", false, 0));
                hashMap4.put("teaser", new TableInfo.Column("teaser", "TEXT", false, 0));
                hashMap4.put("created", new TableInfo.Column("created", "TEXT", false, 0));
                hashMap4.put("tagNames", new TableInfo.Column("tagNames", "TEXT", false, 0));
                hashMap4.put("modified", new TableInfo.Column("modified", "TEXT", false, 0));
                hashMap4.put("goto_session_details", new TableInfo.Column("goto_session_details", "TEXT", false, 0));
                hashMap4.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0));
                hashMap4.put("end_time_formatted", new TableInfo.Column("end_time_formatted", "TEXT", false, 0));
                hashMap4.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                hashMap4.put("details", new TableInfo.Column("details", "TEXT", false, 0));
                hashMap4.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                hashMap4.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
                hashMap4.put("artists", new TableInfo.Column("artists", "TEXT", false, 0));
                hashMap4.put("abstract_num", new TableInfo.Column("abstract_num", "TEXT", false, 0));
                hashMap4.put("url", new TableInfo.Column("url", "TEXT", false, 0));
                hashMap4.put("locations", new TableInfo.Column("locations", "TEXT", false, 0));
                hashMap4.put("hideOnAgenda", new TableInfo.Column("hideOnAgenda", "INTEGER", true, 0));
                hashMap4.put("posterBoardNumber", new TableInfo.Column("posterBoardNumber", "INTEGER", true, 0));
                hashMap4.put("displaySortOrder", new TableInfo.Column("displaySortOrder", "INTEGER", true, 0));
                hashMap4.put("trackID", new TableInfo.Column("trackID", "INTEGER", true, 0));
                hashMap4.put("isOnPersonalAgenda", new TableInfo.Column("isOnPersonalAgenda", "INTEGER", true, 0));
                hashMap4.put("allowRating", new TableInfo.Column("allowRating", "INTEGER", true, 0));
                hashMap4.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 0));
                hashMap4.put("allow_questions", new TableInfo.Column("allow_questions", "INTEGER", true, 0));
                hashMap4.put("location_id", new TableInfo.Column("location_id", "INTEGER", true, 0));
                hashMap4.put("isMeetup", new TableInfo.Column("isMeetup", "INTEGER", true, 0));
                hashMap4.put("is_meetup", new TableInfo.Column("is_meetup", "INTEGER", true, 0));
                hashMap4.put("hideTime", new TableInfo.Column("hideTime", "INTEGER", true, 0));
                hashMap4.put("capacity", new TableInfo.Column("capacity", "INTEGER", true, 0));
                hashMap4.put("seatsremaining", new TableInfo.Column("seatsremaining", "INTEGER", true, 0));
                hashMap4.put("followed", new TableInfo.Column("followed", "INTEGER", true, 0));
                hashMap4.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
                hashMap4.put("locationIDs", new TableInfo.Column("locationIDs", "TEXT", false, 0));
                hashMap4.put("ratings", new TableInfo.Column("ratings", "TEXT", false, 0));
                hashMap4.put("speakers", new TableInfo.Column("speakers", "TEXT", false, 0));
                hashMap4.put("polls", new TableInfo.Column("polls", "TEXT", false, 0));
                hashMap4.put("tags", new TableInfo.Column("tags", "TEXT", false, 0));
                hashMap4.put("assets", new TableInfo.Column("assets", "TEXT", false, 0));
                hashMap4.put("categoryObjects", new TableInfo.Column("categoryObjects", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> set7 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> set8 = new HashSet<TableInfo.Index>(0);
                final TableInfo expected4 = new TableInfo("Session", hashMap4, set7, set8);
                final TableInfo found4 = TableInfo.read(db, "Session");
                if (!expected4.equals(found4)) {
                    final StringBuilder sb4 = new StringBuilder();
                    sb4.append("Migration didn't properly handle Session(com.zensanor.data.models.retrofitted.objects.Session).\n Expected:\n");
                    sb4.append(expected4);
                    sb4.append("\n Found:\n");
                    sb4.append(found4);
                    throw new IllegalStateException(sb4.toString());
                }
                final HashMap<String, TableInfo.Column> hashMap5 = new HashMap<String, TableInfo.Column>(5);
                hashMap5.put("trackName", new TableInfo.Column("trackName", "TEXT", false, 0));
                hashMap5.put("color", new TableInfo.Column("color", "TEXT", false, 0));
                hashMap5.put("filters", new TableInfo.Column("filters", "TEXT", false, 0));
                hashMap5.put("filter", new TableInfo.Column("filter", "TEXT", false, 0));
                // trackID is nullable yet sits at key position 1, mirroring the Track CREATE
                // statement.
                hashMap5.put("trackID", new TableInfo.Column("trackID", "INTEGER", false, 1));
                final HashSet<TableInfo.ForeignKey> set9 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> set10 = new HashSet<TableInfo.Index>(0);
                final TableInfo expected5 = new TableInfo("Track", hashMap5, set9, set10);
                final TableInfo found5 = TableInfo.read(db, "Track");
                if (!expected5.equals(found5)) {
                    final StringBuilder sb5 = new StringBuilder();
                    sb5.append("Migration didn't properly handle Track(com.zensanor.data.models.retrofitted.objects.Track).\n Expected:\n");
                    sb5.append(expected5);
                    sb5.append("\n Found:\n");
                    sb5.append(found5);
                    throw new IllegalStateException(sb5.toString());
                }
                final HashMap<String, TableInfo.Column> hashMap6 = new HashMap<String, TableInfo.Column>(5);
                // TagGroup is keyed by tagID, the reverse of Tag, which is keyed by tagName; here
                // tagName may be null.
                hashMap6.put("tagID", new TableInfo.Column("tagID", "INTEGER", true, 1));
                hashMap6.put("tagName", new TableInfo.Column("tagName", "TEXT", false, 0));
                hashMap6.put("tags", new TableInfo.Column("tags", "TEXT", false, 0));
                hashMap6.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0));
                hashMap6.put("showOnFilter", new TableInfo.Column("showOnFilter", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> set11 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> set12 = new HashSet<TableInfo.Index>(0);
                final TableInfo expected6 = new TableInfo("TagGroup", hashMap6, set11, set12);
                final TableInfo found6 = TableInfo.read(db, "TagGroup");
                if (!expected6.equals(found6)) {
                    final StringBuilder sb6 = new StringBuilder();
                    sb6.append("Migration didn't properly handle TagGroup(com.zensanor.data.models.retrofitted.objects.TagGroup).\n Expected:\n");
                    sb6.append(expected6);
                    sb6.append("\n Found:\n");
                    sb6.append(found6);
                    throw new IllegalStateException(sb6.toString());
                }
            }
        }, "3fb154c2294e75a1d0c5dcc5171591f0", "48a6103bcb824fa77845a4993abe2935");
        // The helper configuration carries the app context, the file name (null gives an in-memory
        // database) and the RoomOpenHelper as callback. Every create, upgrade, downgrade and open
        // event therefore goes through the delegate above.
        final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        // The factory from the configuration builds the actual helper. Nothing is opened yet; that
        // happens on the first getWritableDatabase or getReadableDatabase call.
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }
    
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views. The six names are the
        // tables whose writes are recorded, so observers of queries over any of them are
        // invalidated after a write.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "Tag", "Location", "CategoryGroup", "Session", "Track", "TagGroup");
    }
    
    /**
     * Deletes every row but keeps the tables and room_master_table.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the database was built to allow
        // main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All six deletes run in one transaction, so a failure partway rolls back and no table
            // is left half cleared.
            super.beginTransaction();
            // No foreign keys link these tables, so the delete order does not matter.
            db.execSQL("DELETE FROM `Tag`");
            db.execSQL("DELETE FROM `Location`");
            db.execSQL("DELETE FROM `CategoryGroup`");
            db.execSQL("DELETE FROM `Session`");
            db.execSQL("DELETE FROM `Track`");
            db.execSQL("DELETE FROM `TagGroup`");
            super.setTransactionSuccessful();
        }
        finally {
            // endTransaction commits if setTransactionSuccessful was reached and rolls back
            // otherwise. The steps after it run in both cases, and any exception from the deletes
            // still propagates.
            super.endTransaction();
            // A FULL checkpoint moves write-ahead-log content into the main file so the following
            // VACUUM can shrink it. The cursor is closed at once because only the side effect
            // matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so when the caller holds an outer
            // transaction the compaction is skipped and only the deletes take effect.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
    
    /**
     * Double-checked locking: the unlocked read serves the common case, and the repeated check
     * inside synchronized(this) ensures only one SessionDaoImpl is made even when threads race on
     * first use.
     */
    @Override
    public SessionDao getSessionDao() {
        if (this.sessionDao != null) {
            return this.sessionDao;
        }
        synchronized (this) {
            if (this.sessionDao == null) {
                this.sessionDao = new SessionDaoImpl(this);
            }
            return this.sessionDao;
        }
    }
}
