/*
 * Defines the concrete schema for the four content tables and plugs it into Room's open, migrate
 * and clear lifecycle. createOpenHelper wraps a delegate that creates, drops and validates the
 * tables at schema version 14 and passes it to the SQLite open-helper factory from the
 * configuration, so Room calls back into it when the file is created, opened or upgraded.
 * createInvalidationTracker names the same four tables so change observers see writes to them,
 * clearAllTables empties them in one transaction, and contentDao lazily builds a single DAO bound
 * to this database.
 */
package com.zensanor.data.local.db.nav;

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

public final class NavDatabase_Impl extends NavDatabase {
  /**
   * Written once under the lock in contentDao; volatile so a thread reading it outside the lock
   * sees a fully constructed object rather than a partly published one.
   */
  private volatile ContentDao _contentDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 14 is the schema version stamped on the file; the first hash passed after the
    // delegate is the one createAllTables writes into room_master_table, and Room compares the
    // stored value on open to detect a file whose schema no longer matches these tables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // Every CREATE uses IF NOT EXISTS, so rerunning after dropAllTables, or on a file that
        // already holds a table, does not fail; each column list must stay in step with its map in
        // validateMigration or validation throws after a migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AgendaSegmentItem` (`segmentID` INTEGER NOT NULL, `contentID` INTEGER NOT NULL, `iconFontSize` INTEGER NOT NULL, `footerFontSize` INTEGER NOT NULL, `position` INTEGER NOT NULL, `iconFontName` TEXT, `activeIconFontColor` TEXT, `inactiveIconFontColor` TEXT, `footer` TEXT, `footerFontName` TEXT, `activeFooterFontColor` TEXT, `inactiveFooterFontColor` TEXT, `activeBgColor` TEXT, `inactiveBgColor` TEXT, `icon` TEXT, `segmentType` TEXT, `bgImage` TEXT, PRIMARY KEY(`segmentID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tile` (`pulseItemID` INTEGER NOT NULL, `badgeText` INTEGER NOT NULL, `isStatic` INTEGER NOT NULL, `isExternalLink` INTEGER NOT NULL, `hasButton` INTEGER NOT NULL, `position` INTEGER NOT NULL, `footerFontSize` INTEGER NOT NULL, `bodyFontSize` INTEGER NOT NULL, `headerFontSize` INTEGER NOT NULL, `colSpan` INTEGER NOT NULL, `aspectRatio` REAL NOT NULL, `badgeBgColor` TEXT, `badgeFontColor` TEXT, `iconColor` TEXT, `centerimage` TEXT, `entityID` TEXT, `tileType` TEXT, `icon` TEXT, `iconImage` TEXT, `bgColor` TEXT, `contentType` TEXT, `headerFontName` TEXT, `bodyFontName` TEXT, `footerFontName` TEXT, `webLink` TEXT, `tileTitle` TEXT, `tileURL` TEXT, `header` TEXT, `footer` TEXT, `bgImage` TEXT, `buttonBgColor` TEXT, `body` TEXT, `headerFontColor` TEXT, `bodyFontColor` TEXT, `footerFontColor` TEXT, `topBarColor` TEXT, `footerFontWeight` TEXT, `headerFontWeight` TEXT, `bodyFontWeight` TEXT, `troubledCenterImage` TEXT, PRIMARY KEY(`pulseItemID`))");
        // Only key is the primary key, so two navigation items with the same key cannot coexist;
        // lastRefresh is the one nullable INTEGER here, letting an item carry no refresh time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NavigationItem` (`key` TEXT NOT NULL, `icon` TEXT, `fontAwesome` TEXT, `contentType` TEXT, `title` TEXT, `backgroundColor` TEXT, `webviewURL` TEXT, `topBarColor` TEXT, `iconColor` TEXT, `lastRefresh` INTEGER, `type` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // The primary key is webviewURL, not contentID, which may be null, so two belly-bar items
        // sharing a URL collide on insert whatever their content IDs are.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BellyBarItem` (`contentID` TEXT, `contentType` TEXT NOT NULL, `badgeText` TEXT NOT NULL, `linkText` TEXT NOT NULL, `webviewURL` TEXT NOT NULL, `active` TEXT, `bannerSortOrder` INTEGER NOT NULL, `iosBannerIconClass` TEXT NOT NULL, `homepageSortOrder` INTEGER NOT NULL, PRIMARY KEY(`webviewURL`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row with id 42, so recreating the tables rewrites
        // the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fe6152ffa86eef9e1ea1fb5e7ee9ba47')");
      }

      // Drops only the four content tables and leaves room_master_table, whose row createAllTables
      // then overwrites; Room uses this for destructive migration when that is allowed, and all
      // cached content is lost.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AgendaSegmentItem`");
        _db.execSQL("DROP TABLE IF EXISTS `Tile`");
        _db.execSQL("DROP TABLE IF EXISTS `NavigationItem`");
        _db.execSQL("DROP TABLE IF EXISTS `BellyBarItem`");
      }

      // Runs after the tables are created on a brand-new file; mCallbacks is null when no
      // callbacks were registered, hence the guard, and callbacks run in registration order.
      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened connection before the invalidation tracker sets up its bookkeeping on
        // it and before user callbacks run, so all of them work against an open database.
        mDatabase = _db;
        NavDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before any migration step runs, so the steps
        // operate on plain tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Called after migrations: rebuilds the expected shape of each table, compares it with what
      // TableInfo.read finds in the file, and throws IllegalStateException with both descriptions
      // on the first mismatch, so a broken migration fails at open instead of later at query time.
      @Override
      public final void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAgendaSegmentItem = new HashMap<String, TableInfo.Column>(17);
        // The fourth argument is the column's position in the primary key, 1 for the first key
        // column and 0 for columns outside it; the third is NOT NULL, matching createAllTables.
        _columnsAgendaSegmentItem.put("segmentID", new TableInfo.Column("segmentID", "INTEGER", true, 1));
        _columnsAgendaSegmentItem.put("contentID", new TableInfo.Column("contentID", "INTEGER", true, 0));
        _columnsAgendaSegmentItem.put("iconFontSize", new TableInfo.Column("iconFontSize", "INTEGER", true, 0));
        _columnsAgendaSegmentItem.put("footerFontSize", new TableInfo.Column("footerFontSize", "INTEGER", true, 0));
        _columnsAgendaSegmentItem.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        _columnsAgendaSegmentItem.put("iconFontName", new TableInfo.Column("iconFontName", "TEXT", false, 0));
        _columnsAgendaSegmentItem.put("activeIconFontColor", new TableInfo.Column("activeIconFontColor", "TEXT", false, 0));
        _columnsAgendaSegmentItem.put("inactiveIconFontColor", new TableInfo.Column("inactiveIconFontColor", "TEXT", false, 0));
        _columnsAgendaSegmentItem.put("footer", new TableInfo.Column("footer", "TEXT", false, 0));
        _columnsAgendaSegmentItem.put("footerFontName", new TableInfo.Column("footerFontName", "TEXT", false, 0));
        _columnsAgendaSegmentItem.put("activeFooterFontColor", new TableInfo.Column("activeFooterFontColor", "TEXT", false, 0));
        _columnsAgendaSegmentItem.put("inactiveFooterFontColor", new TableInfo.Column("inactiveFooterFontColor", "TEXT", false, 0));
        _columnsAgendaSegmentItem.put("activeBgColor", new TableInfo.Column("activeBgColor", "TEXT", false, 0));
        _columnsAgendaSegmentItem.put("inactiveBgColor", new TableInfo.Column("inactiveBgColor", "TEXT", false, 0));
        _columnsAgendaSegmentItem.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsAgendaSegmentItem.put("segmentType", new TableInfo.Column("segmentType", "TEXT", false, 0));
        _columnsAgendaSegmentItem.put("bgImage", new TableInfo.Column("bgImage", "TEXT", false, 0));
        // Empty sets declare that the table has no foreign keys or indices, so an index or foreign
        // key added by a migration makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgendaSegmentItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgendaSegmentItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgendaSegmentItem = new TableInfo("AgendaSegmentItem", _columnsAgendaSegmentItem, _foreignKeysAgendaSegmentItem, _indicesAgendaSegmentItem);
        final TableInfo _existingAgendaSegmentItem = TableInfo.read(_db, "AgendaSegmentItem");
        // Equality covers name, columns, foreign keys and indices; for example, a migration that
        // left footer as NOT NULL would make this check throw.
        if (! _infoAgendaSegmentItem.equals(_existingAgendaSegmentItem)) {
          throw new IllegalStateException("Migration didn't properly handle AgendaSegmentItem(com.zensanor.data.models.retrofitted.objects.AgendaSegmentItem).\n"
                  + " Expected:\n" + _infoAgendaSegmentItem + "\n"
                  + " Found:\n" + _existingAgendaSegmentItem);
        }
        // Capacity 40 matches the 40 columns put below; aspectRatio is the table's only REAL
        // column, so a migration that stored it as INTEGER would fail validation.
        final HashMap<String, TableInfo.Column> _columnsTile = new HashMap<String, TableInfo.Column>(40);
        _columnsTile.put("pulseItemID", new TableInfo.Column("pulseItemID", "INTEGER", true, 1));
        _columnsTile.put("badgeText", new TableInfo.Column("badgeText", "INTEGER", true, 0));
        _columnsTile.put("isStatic", new TableInfo.Column("isStatic", "INTEGER", true, 0));
        _columnsTile.put("isExternalLink", new TableInfo.Column("isExternalLink", "INTEGER", true, 0));
        _columnsTile.put("hasButton", new TableInfo.Column("hasButton", "INTEGER", true, 0));
        _columnsTile.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        _columnsTile.put("footerFontSize", new TableInfo.Column("footerFontSize", "INTEGER", true, 0));
        _columnsTile.put("bodyFontSize", new TableInfo.Column("bodyFontSize", "INTEGER", true, 0));
        _columnsTile.put("headerFontSize", new TableInfo.Column("headerFontSize", "INTEGER", true, 0));
        _columnsTile.put("colSpan", new TableInfo.Column("colSpan", "INTEGER", true, 0));
        _columnsTile.put("aspectRatio", new TableInfo.Column("aspectRatio", "REAL", true, 0));
        _columnsTile.put("badgeBgColor", new TableInfo.Column("badgeBgColor", "TEXT", false, 0));
        _columnsTile.put("badgeFontColor", new TableInfo.Column("badgeFontColor", "TEXT", false, 0));
        _columnsTile.put("iconColor", new TableInfo.Column("iconColor", "TEXT", false, 0));
        _columnsTile.put("centerimage", new TableInfo.Column("centerimage", "TEXT", false, 0));
        _columnsTile.put("entityID", new TableInfo.Column("entityID", "TEXT", false, 0));
        _columnsTile.put("tileType", new TableInfo.Column("tileType", "TEXT", false, 0));
        _columnsTile.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsTile.put("iconImage", new TableInfo.Column("iconImage", "TEXT", false, 0));
        _columnsTile.put("bgColor", new TableInfo.Column("bgColor", "TEXT", false, 0));
        _columnsTile.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0));
        _columnsTile.put("headerFontName", new TableInfo.Column("headerFontName", "TEXT", false, 0));
        _columnsTile.put("bodyFontName", new TableInfo.Column("bodyFontName", "TEXT", false, 0));
        _columnsTile.put("footerFontName", new TableInfo.Column("footerFontName", "TEXT", false, 0));
        _columnsTile.put("webLink", new TableInfo.Column("webLink", "TEXT", false, 0));
        _columnsTile.put("tileTitle", new TableInfo.Column("tileTitle", "TEXT", false, 0));
        _columnsTile.put("tileURL", new TableInfo.Column("tileURL", "TEXT", false, 0));
        _columnsTile.put("header", new TableInfo.Column("header", "TEXT", false, 0));
        _columnsTile.put("footer", new TableInfo.Column("footer", "TEXT", false, 0));
        _columnsTile.put("bgImage", new TableInfo.Column("bgImage", "TEXT", false, 0));
        _columnsTile.put("buttonBgColor", new TableInfo.Column("buttonBgColor", "TEXT", false, 0));
        _columnsTile.put("body", new TableInfo.Column("body", "TEXT", false, 0));
        _columnsTile.put("headerFontColor", new TableInfo.Column("headerFontColor", "TEXT", false, 0));
        _columnsTile.put("bodyFontColor", new TableInfo.Column("bodyFontColor", "TEXT", false, 0));
        _columnsTile.put("footerFontColor", new TableInfo.Column("footerFontColor", "TEXT", false, 0));
        _columnsTile.put("topBarColor", new TableInfo.Column("topBarColor", "TEXT", false, 0));
        _columnsTile.put("footerFontWeight", new TableInfo.Column("footerFontWeight", "TEXT", false, 0));
        _columnsTile.put("headerFontWeight", new TableInfo.Column("headerFontWeight", "TEXT", false, 0));
        _columnsTile.put("bodyFontWeight", new TableInfo.Column("bodyFontWeight", "TEXT", false, 0));
        _columnsTile.put("troubledCenterImage", new TableInfo.Column("troubledCenterImage", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTile = new TableInfo("Tile", _columnsTile, _foreignKeysTile, _indicesTile);
        final TableInfo _existingTile = TableInfo.read(_db, "Tile");
        if (! _infoTile.equals(_existingTile)) {
          throw new IllegalStateException("Migration didn't properly handle Tile(com.zensanor.data.models.retrofitted.objects.Tile).\n"
                  + " Expected:\n" + _infoTile + "\n"
                  + " Found:\n" + _existingTile);
        }
        final HashMap<String, TableInfo.Column> _columnsNavigationItem = new HashMap<String, TableInfo.Column>(11);
        _columnsNavigationItem.put("key", new TableInfo.Column("key", "TEXT", true, 1));
        _columnsNavigationItem.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsNavigationItem.put("fontAwesome", new TableInfo.Column("fontAwesome", "TEXT", false, 0));
        _columnsNavigationItem.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0));
        _columnsNavigationItem.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsNavigationItem.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0));
        _columnsNavigationItem.put("webviewURL", new TableInfo.Column("webviewURL", "TEXT", false, 0));
        _columnsNavigationItem.put("topBarColor", new TableInfo.Column("topBarColor", "TEXT", false, 0));
        _columnsNavigationItem.put("iconColor", new TableInfo.Column("iconColor", "TEXT", false, 0));
        // Declared nullable here as in createAllTables; changing either one alone makes open fail
        // after a migration.
        _columnsNavigationItem.put("lastRefresh", new TableInfo.Column("lastRefresh", "INTEGER", false, 0));
        _columnsNavigationItem.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNavigationItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNavigationItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNavigationItem = new TableInfo("NavigationItem", _columnsNavigationItem, _foreignKeysNavigationItem, _indicesNavigationItem);
        final TableInfo _existingNavigationItem = TableInfo.read(_db, "NavigationItem");
        if (! _infoNavigationItem.equals(_existingNavigationItem)) {
          throw new IllegalStateException("Migration didn't properly handle NavigationItem(com.zensanor.data.models.navigation.NavigationItem).\n"
                  + " Expected:\n" + _infoNavigationItem + "\n"
                  + " Found:\n" + _existingNavigationItem);
        }
        final HashMap<String, TableInfo.Column> _columnsBellyBarItem = new HashMap<String, TableInfo.Column>(9);
        _columnsBellyBarItem.put("contentID", new TableInfo.Column("contentID", "TEXT", false, 0));
        _columnsBellyBarItem.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0));
        _columnsBellyBarItem.put("badgeText", new TableInfo.Column("badgeText", "TEXT", true, 0));
        _columnsBellyBarItem.put("linkText", new TableInfo.Column("linkText", "TEXT", true, 0));
        // Primary-key position 1 on webviewURL mirrors PRIMARY KEY(`webviewURL`) in
        // createAllTables.
        _columnsBellyBarItem.put("webviewURL", new TableInfo.Column("webviewURL", "TEXT", true, 1));
        _columnsBellyBarItem.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsBellyBarItem.put("bannerSortOrder", new TableInfo.Column("bannerSortOrder", "INTEGER", true, 0));
        _columnsBellyBarItem.put("iosBannerIconClass", new TableInfo.Column("iosBannerIconClass", "TEXT", true, 0));
        _columnsBellyBarItem.put("homepageSortOrder", new TableInfo.Column("homepageSortOrder", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBellyBarItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBellyBarItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBellyBarItem = new TableInfo("BellyBarItem", _columnsBellyBarItem, _foreignKeysBellyBarItem, _indicesBellyBarItem);
        final TableInfo _existingBellyBarItem = TableInfo.read(_db, "BellyBarItem");
        if (! _infoBellyBarItem.equals(_existingBellyBarItem)) {
          throw new IllegalStateException("Migration didn't properly handle BellyBarItem(com.zensanor.data.models.navigation.BellyBarItem).\n"
                  + " Expected:\n" + _infoBellyBarItem + "\n"
                  + " Found:\n" + _existingBellyBarItem);
        }
      }
    }, "fe6152ffa86eef9e1ea1fb5e7ee9ba47", "210dbfdb7531b3e5c54e56edffe529ff");
    // The open-helper gets the file name and the RoomOpenHelper callback, so SQLite's create,
    // upgrade and open events reach the delegate above; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _builder.name(configuration.name);
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _config = _builder.build();
    // Which SQLite implementation opens the file is left to the factory supplied in the
    // configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_config);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty and the tracker watches only the
    // four table names given after them; a new table must be named here too or observers will not
    // see its writes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AgendaSegmentItem","Tile","NavigationItem","BellyBarItem");
  }

  @Override
  public final void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed, since the
    // deletes, checkpoint and VACUUM below block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, if one delete
      // throws, endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AgendaSegmentItem`");
      _db.execSQL("DELETE FROM `Tile`");
      _db.execSQL("DELETE FROM `NavigationItem`");
      _db.execSQL("DELETE FROM `BellyBarItem`");
      // Only reached when all four deletes succeed; without this mark endTransaction in the
      // finally block rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deleted rows leave the log as well; the
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open around this call; VACUUM then rebuilds the file to return the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the unlocked read returns the cached DAO on every call after the
   * first, and the second check inside the lock stops two racing threads from each building one,
   * so every caller gets the same NavigationDaoImpl bound to this database.
   */
  @Override
  public final ContentDao contentDao() {
    if (_contentDao != null) {
      return _contentDao;
    } else {
      synchronized(this) {
        if(_contentDao == null) {
          _contentDao = new NavigationDaoImpl(this);
        }
        return _contentDao;
      }
    }
  }
}
