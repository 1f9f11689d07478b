/*
 * Implements UserDatabase on Room. It opens the SQLite file through an open helper whose callback
 * creates, drops and checks the five tables, registers those tables with an invalidation tracker,
 * clears them in one transaction, and hands out a single lazily built DAO. On open, Room compares
 * the identity hash stored in the file with the one passed here. After a migration it runs
 * validateMigration, which throws if any table's columns or primary key differ from what this
 * class expects.
 */
package com.zensanor.data.local.db.user;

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

public final class UserDatabase_Impl extends UserDatabase {
  /**
   * Kept volatile so that a DAO built under the lock in userDao is fully visible to threads that
   * read the field without the lock.
   */
  private volatile UserDao _userDao;

  /**
   * Builds the SQLite open helper from Room's configuration, using the file name and helper
   * factory it carries. RoomOpenHelper is the callback that decides between create, migrate and
   * open.
   */
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 14 is the schema version. The two hash strings after the delegate are compared with
    // room_master_table, so an opened file with a different schema is caught.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // Columns backed by primitive int fields are NOT NULL and the others may hold null. Each
        // table has a single-column primary key, so ids are unique per table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserFollow` (`userId` INTEGER NOT NULL, `followed` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Sponsor` (`isParent` INTEGER NOT NULL, `sponsor_id` INTEGER NOT NULL, `tierSortOrder` INTEGER NOT NULL, `tierID` INTEGER NOT NULL, `isExhibitor` INTEGER NOT NULL, `location` TEXT, `modified` TEXT, `tierName` TEXT, `image` TEXT, `followed` TEXT, `tierImage` TEXT, `logo` TEXT, `bio` TEXT, `sponsorName` TEXT, `url` TEXT, `urlLabel` TEXT, `locationIDs` TEXT, `associatedUsers` TEXT, `polls` TEXT, `urls` TEXT, `assets` TEXT, PRIMARY KEY(`sponsor_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Speaker` (`speakerID` INTEGER NOT NULL, `speakerSortOrder` INTEGER NOT NULL, `hideSpeaker` INTEGER NOT NULL, `speakerTypeSortOrder` INTEGER NOT NULL, `keyContact` INTEGER NOT NULL, `speakerTypeID` INTEGER NOT NULL, `schedule_ids` TEXT, `followed` TEXT, `modified` TEXT, `lastname` TEXT, `firstname` TEXT, `linkedinURL` TEXT, `alpha` TEXT, `bio` TEXT, `photo` TEXT, `email` TEXT, `jobTitle` TEXT, `company` TEXT, `speakerTypeName` TEXT, PRIMARY KEY(`speakerID`))");
        // NetworkUser.userid is the one primary key column allowed to be null, matching the
        // nullable flag checked in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkUser` (`firstname` TEXT, `lastname` TEXT, `photo` TEXT, `email` TEXT, `jobtitle` TEXT, `company` TEXT, `beaconid` TEXT, `userid` INTEGER, PRIMARY KEY(`userid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Attendee` (`followed` INTEGER, `attendeeType` TEXT, `attendeeTypeId` INTEGER, `hideOnAttendeeList` INTEGER, `stepcount` INTEGER NOT NULL, `beaconId` TEXT, `bio` TEXT, `hasConsented` INTEGER, `userId` INTEGER NOT NULL, `appShare` INTEGER, `email` TEXT, `firstName` TEXT, `lastName` TEXT, `company` TEXT, `consentDate` TEXT, `region` TEXT, `userType` TEXT, `showLocation` INTEGER NOT NULL, `photo` TEXT, `jobTitle` TEXT, `modified` TEXT, PRIMARY KEY(`userId`))");
        // room_master_table holds one row with id 42 storing the identity hash; INSERT OR REPLACE
        // keeps it to that single row when the tables are recreated.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'caf7e46b79fde65b6ace1f4088ea4e39')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the five entity tables but leaves room_master_table. Room calls this for a
        // destructive rebuild, such as when no migration path exists and destructive fallback is
        // allowed, and follows it with createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `UserFollow`");
        _db.execSQL("DROP TABLE IF EXISTS `Sponsor`");
        _db.execSQL("DROP TABLE IF EXISTS `Speaker`");
        _db.execSQL("DROP TABLE IF EXISTS `NetworkUser`");
        _db.execSQL("DROP TABLE IF EXISTS `Attendee`");
      }

      // Runs each callback registered on the database builder, in order, once the tables exist; a
      // null list means none were registered.
      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        if (UserDatabase_Impl.this.mCallbacks != null) {
          int _size = UserDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            UserDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker prepared before the callbacks run,
        // so a callback can query and observe changes on this same connection.
        UserDatabase_Impl.this.mDatabase = _db;
        UserDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (UserDatabase_Impl.this.mCallbacks != null) {
          int _size = UserDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            UserDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations; removes the triggers Room uses to keep FTS tables in sync, and
      // this schema declares no FTS tables.
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
      // in the file. The first mismatch throws, so only the earliest failing table in this order
      // is reported.
      @Override
      public final void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUserFollow = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, type affinity, not-null flag and primary key position.
        // Position 1 marks the single key column and 0 the rest, so userId is the key and followed
        // is a plain non-null integer.
        _columnsUserFollow.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
        _columnsUserFollow.put("followed", new TableInfo.Column("followed", "INTEGER", true, 0));
        // Empty sets mean the table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFollow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserFollow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFollow = new TableInfo("UserFollow", _columnsUserFollow, _foreignKeysUserFollow, _indicesUserFollow);
        final TableInfo _existingUserFollow = TableInfo.read(_db, "UserFollow");
        // The message prints both the expected and the found shape, so a wrong migration can be
        // traced column by column.
        if (! _infoUserFollow.equals(_existingUserFollow)) {
          throw new IllegalStateException("Migration didn't properly handle UserFollow(com.zensanor.data.models.pojo.UserFollow).\n"
                  + " Expected:\n" + _infoUserFollow + "\n"
                  + " Found:\n" + _existingUserFollow);
        }
        final HashMap<String, TableInfo.Column> _columnsSponsor = new HashMap<String, TableInfo.Column>(21);
        _columnsSponsor.put("isParent", new TableInfo.Column("isParent", "INTEGER", true, 0));
        // sponsor_id is the key column, matching PRIMARY KEY(sponsor_id) in createAllTables; the
        // two places must change together.
        _columnsSponsor.put("sponsor_id", new TableInfo.Column("sponsor_id", "INTEGER", true, 1));
        _columnsSponsor.put("tierSortOrder", new TableInfo.Column("tierSortOrder", "INTEGER", true, 0));
        _columnsSponsor.put("tierID", new TableInfo.Column("tierID", "INTEGER", true, 0));
        _columnsSponsor.put("isExhibitor", new TableInfo.Column("isExhibitor", "INTEGER", true, 0));
        _columnsSponsor.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsSponsor.put("modified", new TableInfo.Column("modified", "TEXT", false, 0));
        _columnsSponsor.put("tierName", new TableInfo.Column("tierName", "TEXT", false, 0));
        _columnsSponsor.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsSponsor.put("followed", new TableInfo.Column("followed", "TEXT", false, 0));
        _columnsSponsor.put("tierImage", new TableInfo.Column("tierImage", "TEXT", false, 0));
        _columnsSponsor.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
        _columnsSponsor.put("bio", new TableInfo.Column("bio", "TEXT", false, 0));
        _columnsSponsor.put("sponsorName", new TableInfo.Column("sponsorName", "TEXT", false, 0));
        _columnsSponsor.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsSponsor.put("urlLabel", new TableInfo.Column("urlLabel", "TEXT", false, 0));
        _columnsSponsor.put("locationIDs", new TableInfo.Column("locationIDs", "TEXT", false, 0));
        _columnsSponsor.put("associatedUsers", new TableInfo.Column("associatedUsers", "TEXT", false, 0));
        _columnsSponsor.put("polls", new TableInfo.Column("polls", "TEXT", false, 0));
        _columnsSponsor.put("urls", new TableInfo.Column("urls", "TEXT", false, 0));
        _columnsSponsor.put("assets", new TableInfo.Column("assets", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSponsor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSponsor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSponsor = new TableInfo("Sponsor", _columnsSponsor, _foreignKeysSponsor, _indicesSponsor);
        final TableInfo _existingSponsor = TableInfo.read(_db, "Sponsor");
        if (! _infoSponsor.equals(_existingSponsor)) {
          throw new IllegalStateException("Migration didn't properly handle Sponsor(com.zensanor.data.models.retrofitted.objects.Sponsor).\n"
                  + " Expected:\n" + _infoSponsor + "\n"
                  + " Found:\n" + _existingSponsor);
        }
        final HashMap<String, TableInfo.Column> _columnsSpeaker = new HashMap<String, TableInfo.Column>(19);
        // Six integer columns are NOT NULL and the text columns nullable, as in the Speaker CREATE
        // statement.
        _columnsSpeaker.put("speakerID", new TableInfo.Column("speakerID", "INTEGER", true, 1));
        _columnsSpeaker.put("speakerSortOrder", new TableInfo.Column("speakerSortOrder", "INTEGER", true, 0));
        _columnsSpeaker.put("hideSpeaker", new TableInfo.Column("hideSpeaker", "INTEGER", true, 0));
        _columnsSpeaker.put("speakerTypeSortOrder", new TableInfo.Column("speakerTypeSortOrder", "INTEGER", true, 0));
        _columnsSpeaker.put("keyContact", new TableInfo.Column("keyContact", "INTEGER", true, 0));
        _columnsSpeaker.put("speakerTypeID", new TableInfo.Column("speakerTypeID", "INTEGER", true, 0));
        _columnsSpeaker.put("schedule_ids", new TableInfo.Column("schedule_ids", "TEXT", false, 0));
        _columnsSpeaker.put("followed", new TableInfo.Column("followed", "TEXT", false, 0));
        _columnsSpeaker.put("modified", new TableInfo.Column("modified", "TEXT", false, 0));
        _columnsSpeaker.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0));
        _columnsSpeaker.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0));
        _columnsSpeaker.put("linkedinURL", new TableInfo.Column("linkedinURL", "TEXT", false, 0));
        _columnsSpeaker.put("alpha", new TableInfo.Column("alpha", "TEXT", false, 0));
        _columnsSpeaker.put("bio", new TableInfo.Column("bio", "TEXT", false, 0));
        _columnsSpeaker.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        _columnsSpeaker.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsSpeaker.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0));
        _columnsSpeaker.put("company", new TableInfo.Column("company", "TEXT", false, 0));
        _columnsSpeaker.put("speakerTypeName", new TableInfo.Column("speakerTypeName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpeaker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpeaker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpeaker = new TableInfo("Speaker", _columnsSpeaker, _foreignKeysSpeaker, _indicesSpeaker);
        final TableInfo _existingSpeaker = TableInfo.read(_db, "Speaker");
        if (! _infoSpeaker.equals(_existingSpeaker)) {
          throw new IllegalStateException("Migration didn't properly handle Speaker(com.zensanor.data.models.retrofitted.objects.Speaker).\n"
                  + " Expected:\n" + _infoSpeaker + "\n"
                  + " Found:\n" + _existingSpeaker);
        }
        final HashMap<String, TableInfo.Column> _columnsNetworkUser = new HashMap<String, TableInfo.Column>(8);
        _columnsNetworkUser.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0));
        _columnsNetworkUser.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0));
        _columnsNetworkUser.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        _columnsNetworkUser.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsNetworkUser.put("jobtitle", new TableInfo.Column("jobtitle", "TEXT", false, 0));
        _columnsNetworkUser.put("company", new TableInfo.Column("company", "TEXT", false, 0));
        _columnsNetworkUser.put("beaconid", new TableInfo.Column("beaconid", "TEXT", false, 0));
        // userid is nullable yet has key position 1, matching the NetworkUser CREATE statement,
        // which omits NOT NULL on it.
        _columnsNetworkUser.put("userid", new TableInfo.Column("userid", "INTEGER", false, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkUser = new TableInfo("NetworkUser", _columnsNetworkUser, _foreignKeysNetworkUser, _indicesNetworkUser);
        final TableInfo _existingNetworkUser = TableInfo.read(_db, "NetworkUser");
        if (! _infoNetworkUser.equals(_existingNetworkUser)) {
          throw new IllegalStateException("Migration didn't properly handle NetworkUser(com.zensanor.data.models.retrofitted.objects.NetworkUser).\n"
                  + " Expected:\n" + _infoNetworkUser + "\n"
                  + " Found:\n" + _existingNetworkUser);
        }
        final HashMap<String, TableInfo.Column> _columnsAttendee = new HashMap<String, TableInfo.Column>(21);
        // Attendee mixes nullable INTEGER columns such as followed and hideOnAttendeeList with NOT
        // NULL ones (stepcount, userId, showLocation). Any change of nullability must be mirrored
        // in both the CREATE statement and this map.
        _columnsAttendee.put("followed", new TableInfo.Column("followed", "INTEGER", false, 0));
        _columnsAttendee.put("attendeeType", new TableInfo.Column("attendeeType", "TEXT", false, 0));
        _columnsAttendee.put("attendeeTypeId", new TableInfo.Column("attendeeTypeId", "INTEGER", false, 0));
        _columnsAttendee.put("hideOnAttendeeList", new TableInfo.Column("hideOnAttendeeList", "INTEGER", false, 0));
        _columnsAttendee.put("stepcount", new TableInfo.Column("stepcount", "INTEGER", true, 0));
        _columnsAttendee.put("beaconId", new TableInfo.Column("beaconId", "TEXT", false, 0));
        _columnsAttendee.put("bio", new TableInfo.Column("bio", "TEXT", false, 0));
        _columnsAttendee.put("hasConsented", new TableInfo.Column("hasConsented", "INTEGER", false, 0));
        _columnsAttendee.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
        _columnsAttendee.put("appShare", new TableInfo.Column("appShare", "INTEGER", false, 0));
        _columnsAttendee.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsAttendee.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0));
        _columnsAttendee.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0));
        _columnsAttendee.put("company", new TableInfo.Column("company", "TEXT", false, 0));
        _columnsAttendee.put("consentDate", new TableInfo.Column("consentDate", "TEXT", false, 0));
        _columnsAttendee.put("region", new TableInfo.Column("region", "TEXT", false, 0));
        _columnsAttendee.put("userType", new TableInfo.Column("userType", "TEXT", false, 0));
        _columnsAttendee.put("showLocation", new TableInfo.Column("showLocation", "INTEGER", true, 0));
        _columnsAttendee.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        _columnsAttendee.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0));
        _columnsAttendee.put("modified", new TableInfo.Column("modified", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendee = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendee = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendee = new TableInfo("Attendee", _columnsAttendee, _foreignKeysAttendee, _indicesAttendee);
        final TableInfo _existingAttendee = TableInfo.read(_db, "Attendee");
        if (! _infoAttendee.equals(_existingAttendee)) {
          throw new IllegalStateException("Migration didn't properly handle Attendee(com.zensanor.data.models.retrofitted.objects.Attendee).\n"
                  + " Expected:\n" + _infoAttendee + "\n"
                  + " Found:\n" + _existingAttendee);
        }
      }
    }, "caf7e46b79fde65b6ace1f4088ea4e39", "55694347394c4549a9b5f6ebf3cf9470");
    // The helper gets the context and file name from Room's configuration and hands every
    // lifecycle event to the RoomOpenHelper built above. The actual SQLite helper comes from the
    // configured factory.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the five named
    // tables are tracked for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserFollow","Sponsor","Speaker","NetworkUser","Attendee");
  }

  @Override
  public final void clearAllTables() {
    // Clearing does blocking disk work, so it refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction. If any of them fails, endTransaction runs without
      // setTransactionSuccessful and rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserFollow`");
      _db.execSQL("DELETE FROM `Sponsor`");
      _db.execSQL("DELETE FROM `Speaker`");
      _db.execSQL("DELETE FROM `NetworkUser`");
      _db.execSQL("DELETE FROM `Attendee`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final UserDao userDao() {
    // Double-checked locking: the fast path reads the volatile field without locking, and the
    // second null check under the lock ensures only one DAO instance is built even when threads
    // race.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new EventUserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
