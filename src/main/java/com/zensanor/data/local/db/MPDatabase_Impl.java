/*
 * Builds, checks and opens the SQLite schema behind MPDatabase through the Room library, covering
 * seventeen entity tables plus Room's own room_master_table. createOpenHelper wraps an anonymous
 * RoomOpenHelper.Delegate whose callbacks create, drop, verify and open the schema, and
 * RoomOpenHelper calls them when the file is new, needs migrating or is opened.
 * createInvalidationTracker lists the same seventeen tables so observers hear about writes to
 * them, and clearAllTables empties them in one transaction. The table list is repeated in five
 * places (create, drop, validate, tracker, delete) and every copy has to name the same tables. The
 * one DAO is built on first request and shared after that.
 */
package com.zensanor.data.local.db;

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
 * Overrides the RoomDatabase hooks createOpenHelper, createInvalidationTracker and clearAllTables,
 * plus the getCommentDao accessor from MPDatabase. The delegate below reaches the inherited fields
 * mCallbacks and mDatabase through MPDatabase_Impl.this, because inside the anonymous class a
 * plain this would mean the delegate.
 */
public final class MPDatabase_Impl extends MPDatabase {
  /**
   * Holds the single DAO once getCommentDao has created it. It is null until the first call and
   * this class never resets it. volatile makes the fully built object visible to threads that read
   * the field on the unlocked fast path.
   */
  private volatile CommentDao dao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The Delegate gets 45 as its version argument, and RoomOpenHelper compares it with the
    // version recorded in the file to choose between create, migrate and plain open. The two
    // strings after the delegate are the identity hash and the legacy hash. On open,
    // RoomOpenHelper checks the identity hash against the row in room_master_table and throws
    // IllegalStateException if they differ. For that reason the first string has to match the
    // value inserted at the end of createAllTables.
    final RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(45) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        // RoomOpenHelper runs this for a new file before the delegate's onCreate, and again after
        // dropAllTables. Each statement uses IF NOT EXISTS, so a table that is already present is
        // left alone. No table declares a foreign key, so the order of creation carries no
        // dependency. SQLite accepts NULL in a primary key column that is not INTEGER unless NOT
        // NULL is stated, so the NOT NULL on tag is what keeps every key present and unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CommentHashTag` (`tag` TEXT NOT NULL, PRIMARY KEY(`tag`))");
        // Rows are keyed by commentid, and userID and parentCommentID are required integers. The
        // name, photo, date and comment fields may be NULL. commentid is declared exactly INTEGER
        // and is the only key column, so it serves as the SQLite rowid and a lookup by commentid
        // goes straight to the row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConvoCommentAssociate` (`commentid` INTEGER NOT NULL, `createdon` TEXT, `lastname` TEXT, `firstname` TEXT, `photo` TEXT, `comment` TEXT, `userID` INTEGER NOT NULL, `parentCommentID` INTEGER NOT NULL, PRIMARY KEY(`commentid`))");
        // The flag and counter columns are INTEGER NOT NULL and every text column is nullable
        // TEXT, with commentID as the rowid-backed key. What happens when the same commentID is
        // inserted twice depends on the conflict strategy of the insert that runs, not on this
        // table definition.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConvoComment` (`commentID` INTEGER NOT NULL, `promotedPost` INTEGER NOT NULL, `likedByUser` INTEGER NOT NULL, `reportedByUser` INTEGER NOT NULL, `userID` INTEGER NOT NULL, `followedByUser` INTEGER NOT NULL, `row` INTEGER NOT NULL, `totalrecords` INTEGER NOT NULL, `promoteStart` TEXT, `promoteEnd` TEXT, `feedContent` TEXT, `createdOn` TEXT, `modified` TEXT, `original` TEXT, `firstName` TEXT, `lastName` TEXT, `comment` TEXT, `parentCommentID` TEXT, `status` TEXT, `vimeoID` TEXT, `photo` TEXT, `feedType` TEXT, `replyCount` INTEGER NOT NULL, `likedUsers` TEXT, `followedUsers` TEXT, `taggedUsers` TEXT, PRIMARY KEY(`commentID`))");
        // FloorPlan is keyed by floorplan_id and every other column is nullable TEXT. Its
        // locations column is plain text. No foreign key connects it, or this table, to the
        // Location table created two statements later.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FloorPlan` (`floorplan_id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `fileName` TEXT, `extension` TEXT, `floorplanType` TEXT, `dataType` TEXT, `floorplanUrl` TEXT, `locations` TEXT, PRIMARY KEY(`floorplan_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AgendaSegmentItem` (`segmentID` INTEGER NOT NULL, `contentID` INTEGER NOT NULL, `iconFontSize` INTEGER NOT NULL, `footerFontSize` INTEGER NOT NULL, `position` INTEGER NOT NULL, `iconFontName` TEXT, `activeIconFontColor` TEXT, `inactiveIconFontColor` TEXT, `footer` TEXT, `footerFontName` TEXT, `activeFooterFontColor` TEXT, `inactiveFooterFontColor` TEXT, `activeBgColor` TEXT, `inactiveBgColor` TEXT, `icon` TEXT, `segmentType` TEXT, `bgImage` TEXT, PRIMARY KEY(`segmentID`))");
        // floorplanID, x and y are all NOT NULL integers. floorplanID has no foreign key and no
        // index, so deleting a FloorPlan row leaves matching Location rows in place, and a query
        // that filters on floorplanID scans the whole table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Location` (`locationID` INTEGER NOT NULL, `floorplanID` INTEGER NOT NULL, `x` INTEGER NOT NULL, `y` INTEGER NOT NULL, `fileName` TEXT, `locationUrl` TEXT, `locationname` TEXT, `name` TEXT, PRIMARY KEY(`locationID`))");
        // smsID is declared last but is still the key through the PRIMARY KEY constraint. Column
        // order in a CREATE statement only sets the column order stored in the file. It has no
        // effect on the key, or on validateMigration, which matches columns by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`message` TEXT, `updatedOn` TEXT, `contentType` TEXT, `url` TEXT, `messageTitle` TEXT, `smsID` INTEGER NOT NULL, PRIMARY KEY(`smsID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryGroup` (`categoryID` INTEGER NOT NULL, `categoryName` TEXT, `sortOrder` INTEGER NOT NULL, `showOnFilter` INTEGER NOT NULL, `categories` TEXT, PRIMARY KEY(`categoryID`))");
        // Keyed by the text column name. The column named order only parses because of the
        // backticks around it, since ORDER is an SQL keyword; unquoted, this statement would fail.
        // isUsingConsent is the one nullable INTEGER in this table, so it can hold NULL as well as
        // a number.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventConfigModel` (`name` TEXT NOT NULL, `url` TEXT, `app_icon_image` TEXT, `name_display` TEXT, `location` TEXT, `location_display` TEXT, `start_date` TEXT, `start_date_display` TEXT, `order` INTEGER NOT NULL, `isUsingConsent` INTEGER, PRIMARY KEY(`name`))");
        // Every column here is nullable, including the key userid. Its declared type is exactly
        // INTEGER and it is the only key column, so it serves as the rowid. SQLite therefore
        // replaces a NULL inserted there with a new key: with a largest userid of 7, a row
        // inserted with userid NULL is normally stored as 8.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkUser` (`firstname` TEXT, `lastname` TEXT, `photo` TEXT, `email` TEXT, `jobtitle` TEXT, `company` TEXT, `beaconid` TEXT, `userid` INTEGER, PRIMARY KEY(`userid`))");
        // Tile is keyed by pulseItemID. The integer layout fields are NOT NULL, aspectRatio is
        // REAL NOT NULL (the only REAL column in this schema), and the rest are nullable TEXT.
        // badgeText is INTEGER NOT NULL here, while BellyBarItem has its own badgeText as TEXT NOT
        // NULL. Each table is checked only against its own definition.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Tile` (`pulseItemID` INTEGER NOT NULL, `badgeText` INTEGER NOT NULL, `isStatic` INTEGER NOT NULL, `isExternalLink` INTEGER NOT NULL, `hasButton` INTEGER NOT NULL, `position` INTEGER NOT NULL, `footerFontSize` INTEGER NOT NULL, `bodyFontSize` INTEGER NOT NULL, `headerFontSize` INTEGER NOT NULL, `colSpan` INTEGER NOT NULL, `aspectRatio` REAL NOT NULL, `badgeBgColor` TEXT, `badgeFontColor` TEXT, `iconColor` TEXT, `centerimage` TEXT, `entityID` TEXT, `tileType` TEXT, `icon` TEXT, `iconImage` TEXT, `bgColor` TEXT, `contentType` TEXT, `headerFontName` TEXT, `bodyFontName` TEXT, `footerFontName` TEXT, `webLink` TEXT, `tileTitle` TEXT, `tileURL` TEXT, `header` TEXT, `footer` TEXT, `bgImage` TEXT, `buttonBgColor` TEXT, `body` TEXT, `headerFontColor` TEXT, `bodyFontColor` TEXT, `footerFontColor` TEXT, `topBarColor` TEXT, `footerFontWeight` TEXT, `headerFontWeight` TEXT, `bodyFontWeight` TEXT, `troubledCenterImage` TEXT, PRIMARY KEY(`pulseItemID`))");
        // Holds one row per tableClass value, which is a NOT NULL text key, with lastRefresh as a
        // required integer. A TEXT key does not serve as the rowid, so SQLite keeps a hidden rowid
        // as well as an automatic unique index on tableClass.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TableRefreshModel` (`lastRefresh` INTEGER NOT NULL, `tableClass` TEXT NOT NULL, PRIMARY KEY(`tableClass`))");
        // OnboardingPage is keyed by pageUid and requires toggles, detailText, headerIconSource,
        // continueButtonText and headerText as NOT NULL TEXT. An insert with NULL in any of these
        // fails with a NOT NULL constraint error. continueButtonVisible, pageIndicatorVisible,
        // headerIconIsAnimated, sortOrder and canSkip are required integers. The three font-size
        // integers and all color and font-name columns may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OnboardingPage` (`toggles` TEXT NOT NULL, `headerFontColor` TEXT, `bgColor` TEXT, `headerBgColor` TEXT, `detailText` TEXT NOT NULL, `detailFontColor` TEXT, `pageIndicatorBgColor` TEXT, `headerFontName` TEXT, `continueButtonVisible` INTEGER NOT NULL, `continueButtonBgColor` TEXT, `continueButtonTextColor` TEXT, `pageIndicatorViewBgColor` TEXT, `headerBgImage` TEXT, `pageIndicatorText` TEXT, `pageIndicatorActiveBgColor` TEXT, `headerIconSource` TEXT NOT NULL, `continueButtonText` TEXT NOT NULL, `headerText` TEXT NOT NULL, `continueButtonFontName` TEXT, `pageIndicatorActiveTextColor` TEXT, `pageIndicatorTextColor` TEXT, `detailBgColor` TEXT, `detailFontName` TEXT, `pageIndicatorVisible` INTEGER NOT NULL, `continueButtonTextSize` INTEGER, `headerIconIsAnimated` INTEGER NOT NULL, `headerFontSize` INTEGER, `detailFontSize` INTEGER, `sortOrder` INTEGER NOT NULL, `canSkip` INTEGER NOT NULL, `pageUid` TEXT NOT NULL, PRIMARY KEY(`pageUid`))");
        // Information is keyed by contentID, with sortOrder required. active is a nullable
        // INTEGER, so it can be NULL as well as a number.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Information` (`contentID` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `active` INTEGER, `linkValue` TEXT, `categoryTitle` TEXT, `title` TEXT, `content` TEXT, `photo` TEXT, `tagTitle` TEXT, `assetData` TEXT, `assetUrl` TEXT, `photoUrl` TEXT, PRIMARY KEY(`contentID`))");
        // NavigationItem is keyed by the text column key, with type as a required INTEGER.
        // lastRefresh here is a nullable INTEGER, unlike the NOT NULL lastRefresh in
        // TableRefreshModel.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NavigationItem` (`key` TEXT NOT NULL, `icon` TEXT, `fontAwesome` TEXT, `contentType` TEXT, `title` TEXT, `backgroundColor` TEXT, `webviewURL` TEXT, `topBarColor` TEXT, `iconColor` TEXT, `lastRefresh` INTEGER, `type` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // BellyBarItem uses webviewURL as its key, so two items with the same URL map to the same
        // row and cannot both be stored. contentID and active are the only nullable columns, and
        // both sort-order columns are required integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BellyBarItem` (`contentID` TEXT, `contentType` TEXT NOT NULL, `badgeText` TEXT NOT NULL, `linkText` TEXT NOT NULL, `webviewURL` TEXT NOT NULL, `active` TEXT, `bannerSortOrder` INTEGER NOT NULL, `iosBannerIconClass` TEXT NOT NULL, `homepageSortOrder` INTEGER NOT NULL, PRIMARY KEY(`webviewURL`))");
        // CacheKey maps a required text id to a nullable text column named key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CacheKey` (`id` TEXT NOT NULL, `key` TEXT, PRIMARY KEY(`id`))");
        // room_master_table belongs to the Room library, not to any entity. It is created here but
        // is not dropped by dropAllTables, not emptied by clearAllTables and not listed in
        // createInvalidationTracker, so the stored identity hash survives all three.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string given to RoomOpenHelper as the identity hash.
        // The row id is a fixed value, so INSERT OR REPLACE overwrites the existing row instead of
        // adding one, and repeated runs of createAllTables leave exactly one row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c5ed9410d86c7158f422452efa0ac89')");
      }

      // RoomOpenHelper calls this during a destructive migration, when no migration covers the
      // version change and the builder allows data loss, and then calls createAllTables to rebuild
      // the tables. Only the seventeen entity tables are dropped; room_master_table stays and
      // createAllTables rewrites its row. IF EXISTS lets the call succeed even where some tables
      // were never created.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `CommentHashTag`");
        db.execSQL("DROP TABLE IF EXISTS `ConvoCommentAssociate`");
        db.execSQL("DROP TABLE IF EXISTS `ConvoComment`");
        db.execSQL("DROP TABLE IF EXISTS `FloorPlan`");
        db.execSQL("DROP TABLE IF EXISTS `AgendaSegmentItem`");
        db.execSQL("DROP TABLE IF EXISTS `Location`");
        db.execSQL("DROP TABLE IF EXISTS `Notification`");
        db.execSQL("DROP TABLE IF EXISTS `CategoryGroup`");
        db.execSQL("DROP TABLE IF EXISTS `EventConfigModel`");
        db.execSQL("DROP TABLE IF EXISTS `NetworkUser`");
        db.execSQL("DROP TABLE IF EXISTS `Tile`");
        db.execSQL("DROP TABLE IF EXISTS `TableRefreshModel`");
        db.execSQL("DROP TABLE IF EXISTS `OnboardingPage`");
        db.execSQL("DROP TABLE IF EXISTS `Information`");
        db.execSQL("DROP TABLE IF EXISTS `NavigationItem`");
        db.execSQL("DROP TABLE IF EXISTS `BellyBarItem`");
        db.execSQL("DROP TABLE IF EXISTS `CacheKey`");
      }

      // Runs after createAllTables, and only when the file has just been created. mCallbacks is
      // null when no callback was registered, which is why it is checked first. Callbacks run in
      // list order, each seeing the new, empty tables.
      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        if (MPDatabase_Impl.this.mCallbacks != null) {
          for (int i = 0, size = MPDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
          MPDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
        }
      }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before anything else so that tracker setup and the callbacks below
        // already find this connection as the database's current one.
        MPDatabase_Impl.this.mDatabase = db;
        // Sets up the invalidation tracker's bookkeeping on this connection before any callback
        // runs. A callback that writes to a tracked table in its onOpen therefore does so with the
        // tracker already prepared.
        MPDatabase_Impl.this.internalInitInvalidationTracker(db);
        // Same null check and list-order loop as in onCreate, but calling onOpen, which runs on
        // every open and not just the first.
        if (MPDatabase_Impl.this.mCallbacks != null) {
        for (int i = 0, size = MPDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
          MPDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
        }
      }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step. DBUtil.dropFtsSyncTriggers removes the triggers Room
        // uses to keep full-text tables in sync, found by their reserved name prefix. No table in
        // this schema is a full-text table, so this class creates none of those triggers itself.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final void validateMigration(SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this after migrations have run. For each of the seventeen tables it
        // rebuilds the expected shape and compares it with what TableInfo.read finds in the file.
        // The first mismatch throws IllegalStateException, so tables after it are not checked on
        // that run.
        final HashMap<String, TableInfo.Column> columnsCommentHashTag = new HashMap<String, TableInfo.Column>(1);
        // The Column arguments are the name, the declared type, the NOT NULL flag and the position
        // in the primary key. Position 0 means the column is not part of the key and 1 means it is
        // the first key column, so a one-column key such as tag gets 1.
        columnsCommentHashTag.put("tag", new TableInfo.Column("tag", "TEXT", true, 1));
        // No table in this schema declares a foreign key or an index, and the CREATE statements
        // above have none, so every table gets empty sets here.
        final HashSet<TableInfo.ForeignKey> foreignKeysCommentHashTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> indicesCommentHashTag = new HashSet<TableInfo.Index>(0);
        final TableInfo expectedCommentHashTag = new TableInfo("CommentHashTag", columnsCommentHashTag, foreignKeysCommentHashTag, indicesCommentHashTag);
        final TableInfo foundCommentHashTag = TableInfo.read(db, "CommentHashTag");
        // The column maps are compared by name, so the order of the put calls does not matter.
        // Name, type, NOT NULL flag and key position must all match.
        if (!expectedCommentHashTag.equals(foundCommentHashTag)) {
          throw new IllegalStateException("Migration didn't properly handle CommentHashTag(com.zensanor.data.models.retrofitted.objects.CommentHashTag).\n"
                  + " Expected:\n" + expectedCommentHashTag + "\n"
                  + " Found:\n" + foundCommentHashTag);
        }
        final HashMap<String, TableInfo.Column> columnsConvoCommentAssociate = new HashMap<String, TableInfo.Column>(8);
        columnsConvoCommentAssociate.put("commentid", new TableInfo.Column("commentid", "INTEGER", true, 1));
        columnsConvoCommentAssociate.put("createdon", new TableInfo.Column("createdon", "TEXT", false, 0));
        columnsConvoCommentAssociate.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0));
        columnsConvoCommentAssociate.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0));
        columnsConvoCommentAssociate.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        columnsConvoCommentAssociate.put("comment", new TableInfo.Column("comment", "TEXT", false, 0));
        columnsConvoCommentAssociate.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0));
        columnsConvoCommentAssociate.put("parentCommentID", new TableInfo.Column("parentCommentID", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> foreignKeysConvoCommentAssociate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> indicesConvoCommentAssociate = new HashSet<TableInfo.Index>(0);
        final TableInfo expectedConvoCommentAssociate = new TableInfo("ConvoCommentAssociate", columnsConvoCommentAssociate, foreignKeysConvoCommentAssociate, indicesConvoCommentAssociate);
        final TableInfo foundConvoCommentAssociate = TableInfo.read(db, "ConvoCommentAssociate");
        if (!expectedConvoCommentAssociate.equals(foundConvoCommentAssociate)) {
          throw new IllegalStateException("Migration didn't properly handle ConvoCommentAssociate(com.zensanor.data.models.retrofitted.objects.ConvoCommentAssociate).\n"
                  + " Expected:\n" + expectedConvoCommentAssociate + "\n"
                  + " Found:\n" + foundConvoCommentAssociate);
        }
        // The capacity hint 26 rounds the HashMap table up to 32 with a resize threshold of 24, so
        // the 26 puts below cause one resize to 64. The hint only affects sizing, never the result
        // of the comparison.
        final HashMap<String, TableInfo.Column> columnsConvoComment = new HashMap<String, TableInfo.Column>(26);
        columnsConvoComment.put("commentID", new TableInfo.Column("commentID", "INTEGER", true, 1));
        columnsConvoComment.put("promotedPost", new TableInfo.Column("promotedPost", "INTEGER", true, 0));
        columnsConvoComment.put("likedByUser", new TableInfo.Column("likedByUser", "INTEGER", true, 0));
        columnsConvoComment.put("reportedByUser", new TableInfo.Column("reportedByUser", "INTEGER", true, 0));
        columnsConvoComment.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0));
        columnsConvoComment.put("followedByUser", new TableInfo.Column("followedByUser", "INTEGER", true, 0));
        columnsConvoComment.put("row", new TableInfo.Column("row", "INTEGER", true, 0));
        columnsConvoComment.put("totalrecords", new TableInfo.Column("totalrecords", "INTEGER", true, 0));
        columnsConvoComment.put("promoteStart", new TableInfo.Column("promoteStart", "TEXT", false, 0));
        columnsConvoComment.put("promoteEnd", new TableInfo.Column("promoteEnd", "TEXT", false, 0));
        columnsConvoComment.put("feedContent", new TableInfo.Column("feedContent", "TEXT", false, 0));
        columnsConvoComment.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0));
        columnsConvoComment.put("modified", new TableInfo.Column("modified", "TEXT", false, 0));
        columnsConvoComment.put("original", new TableInfo.Column("original", "TEXT", false, 0));
        columnsConvoComment.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0));
        columnsConvoComment.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0));
        columnsConvoComment.put("comment", new TableInfo.Column("comment", "TEXT", false, 0));
        // This parentCommentID is nullable TEXT, while the column of the same name in
        // ConvoCommentAssociate is INTEGER NOT NULL. Each check compares only against its own
        // table's CREATE statement, so the two must be kept apart when editing.
        columnsConvoComment.put("parentCommentID", new TableInfo.Column("parentCommentID", "TEXT", false, 0));
        columnsConvoComment.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        columnsConvoComment.put("vimeoID", new TableInfo.Column("vimeoID", "TEXT", false, 0));
        columnsConvoComment.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        columnsConvoComment.put("feedType", new TableInfo.Column("feedType", "TEXT", false, 0));
        columnsConvoComment.put("replyCount", new TableInfo.Column("replyCount", "INTEGER", true, 0));
        columnsConvoComment.put("likedUsers", new TableInfo.Column("likedUsers", "TEXT", false, 0));
        columnsConvoComment.put("followedUsers", new TableInfo.Column("followedUsers", "TEXT", false, 0));
        columnsConvoComment.put("taggedUsers", new TableInfo.Column("taggedUsers", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> foreignKeysConvoComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> indicesConvoComment = new HashSet<TableInfo.Index>(0);
        final TableInfo expectedConvoComment = new TableInfo("ConvoComment", columnsConvoComment, foreignKeysConvoComment, indicesConvoComment);
        final TableInfo foundConvoComment = TableInfo.read(db, "ConvoComment");
        // Example: a migration that rebuilds ConvoComment but declares replyCount without NOT NULL
        // reads back that column with its NOT NULL flag false. The expected map says true, equals
        // returns false, and this throws with both table descriptions in the message so the
        // differing column can be found.
        if (!expectedConvoComment.equals(foundConvoComment)) {
          throw new IllegalStateException("Migration didn't properly handle ConvoComment(com.zensanor.data.models.retrofitted.objects.ConvoComment).\n"
                  + " Expected:\n" + expectedConvoComment + "\n"
                  + " Found:\n" + foundConvoComment);
        }
        final HashMap<String, TableInfo.Column> columnsFloorPlan = new HashMap<String, TableInfo.Column>(9);
        columnsFloorPlan.put("floorplan_id", new TableInfo.Column("floorplan_id", "INTEGER", true, 1));
        columnsFloorPlan.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        columnsFloorPlan.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        columnsFloorPlan.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0));
        columnsFloorPlan.put("extension", new TableInfo.Column("extension", "TEXT", false, 0));
        columnsFloorPlan.put("floorplanType", new TableInfo.Column("floorplanType", "TEXT", false, 0));
        columnsFloorPlan.put("dataType", new TableInfo.Column("dataType", "TEXT", false, 0));
        columnsFloorPlan.put("floorplanUrl", new TableInfo.Column("floorplanUrl", "TEXT", false, 0));
        columnsFloorPlan.put("locations", new TableInfo.Column("locations", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> foreignKeysFloorPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> indicesFloorPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo expectedFloorPlan = new TableInfo("FloorPlan", columnsFloorPlan, foreignKeysFloorPlan, indicesFloorPlan);
        final TableInfo foundFloorPlan = TableInfo.read(db, "FloorPlan");
        if (!expectedFloorPlan.equals(foundFloorPlan)) {
          throw new IllegalStateException("Migration didn't properly handle FloorPlan(com.zensanor.data.models.retrofitted.objects.FloorPlan).\n"
                  + " Expected:\n" + expectedFloorPlan + "\n"
                  + " Found:\n" + foundFloorPlan);
        }
        final HashMap<String, TableInfo.Column> columnsAgendaSegmentItem = new HashMap<String, TableInfo.Column>(17);
        columnsAgendaSegmentItem.put("segmentID", new TableInfo.Column("segmentID", "INTEGER", true, 1));
        columnsAgendaSegmentItem.put("contentID", new TableInfo.Column("contentID", "INTEGER", true, 0));
        columnsAgendaSegmentItem.put("iconFontSize", new TableInfo.Column("iconFontSize", "INTEGER", true, 0));
        columnsAgendaSegmentItem.put("footerFontSize", new TableInfo.Column("footerFontSize", "INTEGER", true, 0));
        columnsAgendaSegmentItem.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        columnsAgendaSegmentItem.put("iconFontName", new TableInfo.Column("iconFontName", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("activeIconFontColor", new TableInfo.Column("activeIconFontColor", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("inactiveIconFontColor", new TableInfo.Column("inactiveIconFontColor", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("footer", new TableInfo.Column("footer", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("footerFontName", new TableInfo.Column("footerFontName", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("activeFooterFontColor", new TableInfo.Column("activeFooterFontColor", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("inactiveFooterFontColor", new TableInfo.Column("inactiveFooterFontColor", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("activeBgColor", new TableInfo.Column("activeBgColor", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("inactiveBgColor", new TableInfo.Column("inactiveBgColor", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("segmentType", new TableInfo.Column("segmentType", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("bgImage", new TableInfo.Column("bgImage", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> foreignKeysAgendaSegmentItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> indicesAgendaSegmentItem = new HashSet<TableInfo.Index>(0);
        final TableInfo expectedAgendaSegmentItem = new TableInfo("AgendaSegmentItem", columnsAgendaSegmentItem, foreignKeysAgendaSegmentItem, indicesAgendaSegmentItem);
        final TableInfo foundAgendaSegmentItem = TableInfo.read(db, "AgendaSegmentItem");
        if (!expectedAgendaSegmentItem.equals(foundAgendaSegmentItem)) {
          throw new IllegalStateException("Migration didn't properly handle AgendaSegmentItem(com.zensanor.data.models.retrofitted.objects.AgendaSegmentItem).\n"
                  + " Expected:\n" + expectedAgendaSegmentItem + "\n"
                  + " Found:\n" + foundAgendaSegmentItem);
        }
        final HashMap<String, TableInfo.Column> columnsLocation = new HashMap<String, TableInfo.Column>(8);
        columnsLocation.put("locationID", new TableInfo.Column("locationID", "INTEGER", true, 1));
        columnsLocation.put("floorplanID", new TableInfo.Column("floorplanID", "INTEGER", true, 0));
        columnsLocation.put("x", new TableInfo.Column("x", "INTEGER", true, 0));
        columnsLocation.put("y", new TableInfo.Column("y", "INTEGER", true, 0));
        columnsLocation.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0));
        columnsLocation.put("locationUrl", new TableInfo.Column("locationUrl", "TEXT", false, 0));
        columnsLocation.put("locationname", new TableInfo.Column("locationname", "TEXT", false, 0));
        columnsLocation.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo expectedLocation = new TableInfo("Location", columnsLocation, foreignKeysLocation, indicesLocation);
        final TableInfo foundLocation = TableInfo.read(db, "Location");
        if (!expectedLocation.equals(foundLocation)) {
          throw new IllegalStateException("Migration didn't properly handle Location(com.zensanor.data.models.retrofitted.objects.Location).\n"
                  + " Expected:\n" + expectedLocation + "\n"
                  + " Found:\n" + foundLocation);
        }
        final HashMap<String, TableInfo.Column> columnsNotification = new HashMap<String, TableInfo.Column>(6);
        columnsNotification.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        columnsNotification.put("updatedOn", new TableInfo.Column("updatedOn", "TEXT", false, 0));
        columnsNotification.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0));
        columnsNotification.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        columnsNotification.put("messageTitle", new TableInfo.Column("messageTitle", "TEXT", false, 0));
        // smsID is the key (position 1) even though it is put last. Since the maps are compared by
        // name, it only has to match the PRIMARY KEY(smsID) constraint, not the column order.
        columnsNotification.put("smsID", new TableInfo.Column("smsID", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo expectedNotification = new TableInfo("Notification", columnsNotification, foreignKeysNotification, indicesNotification);
        final TableInfo foundNotification = TableInfo.read(db, "Notification");
        if (!expectedNotification.equals(foundNotification)) {
          throw new IllegalStateException("Migration didn't properly handle Notification(com.zensanor.data.models.retrofitted.objects.Notification).\n"
                  + " Expected:\n" + expectedNotification + "\n"
                  + " Found:\n" + foundNotification);
        }
        final HashMap<String, TableInfo.Column> columnsCategoryGroup = new HashMap<String, TableInfo.Column>(5);
        columnsCategoryGroup.put("categoryID", new TableInfo.Column("categoryID", "INTEGER", true, 1));
        columnsCategoryGroup.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        columnsCategoryGroup.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0));
        columnsCategoryGroup.put("showOnFilter", new TableInfo.Column("showOnFilter", "INTEGER", true, 0));
        columnsCategoryGroup.put("categories", new TableInfo.Column("categories", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> foreignKeysCategoryGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> indicesCategoryGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo expectedCategoryGroup = new TableInfo("CategoryGroup", columnsCategoryGroup, foreignKeysCategoryGroup, indicesCategoryGroup);
        final TableInfo foundCategoryGroup = TableInfo.read(db, "CategoryGroup");
        if (!expectedCategoryGroup.equals(foundCategoryGroup)) {
          throw new IllegalStateException("Migration didn't properly handle CategoryGroup(com.zensanor.data.models.retrofitted.objects.CategoryGroup).\n"
                  + " Expected:\n" + expectedCategoryGroup + "\n"
                  + " Found:\n" + foundCategoryGroup);
        }
        final HashMap<String, TableInfo.Column> columnsEventConfigModel = new HashMap<String, TableInfo.Column>(10);
        columnsEventConfigModel.put("name", new TableInfo.Column("name", "TEXT", true, 1));
        columnsEventConfigModel.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        columnsEventConfigModel.put("app_icon_image", new TableInfo.Column("app_icon_image", "TEXT", false, 0));
        columnsEventConfigModel.put("name_display", new TableInfo.Column("name_display", "TEXT", false, 0));
        columnsEventConfigModel.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        columnsEventConfigModel.put("location_display", new TableInfo.Column("location_display", "TEXT", false, 0));
        columnsEventConfigModel.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0));
        columnsEventConfigModel.put("start_date_display", new TableInfo.Column("start_date_display", "TEXT", false, 0));
        columnsEventConfigModel.put("order", new TableInfo.Column("order", "INTEGER", true, 0));
        // Expected as nullable, matching the CREATE statement, where isUsingConsent has no NOT
        // NULL.
        columnsEventConfigModel.put("isUsingConsent", new TableInfo.Column("isUsingConsent", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> foreignKeysEventConfigModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> indicesEventConfigModel = new HashSet<TableInfo.Index>(0);
        final TableInfo expectedEventConfigModel = new TableInfo("EventConfigModel", columnsEventConfigModel, foreignKeysEventConfigModel, indicesEventConfigModel);
        final TableInfo foundEventConfigModel = TableInfo.read(db, "EventConfigModel");
        if (!expectedEventConfigModel.equals(foundEventConfigModel)) {
          throw new IllegalStateException("Migration didn't properly handle EventConfigModel(com.zensanor.data.models.retrofitted.EventConfigModel).\n"
                  + " Expected:\n" + expectedEventConfigModel + "\n"
                  + " Found:\n" + foundEventConfigModel);
        }
        final HashMap<String, TableInfo.Column> columnsNetworkUser = new HashMap<String, TableInfo.Column>(8);
        columnsNetworkUser.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0));
        columnsNetworkUser.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0));
        columnsNetworkUser.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        columnsNetworkUser.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        columnsNetworkUser.put("jobtitle", new TableInfo.Column("jobtitle", "TEXT", false, 0));
        columnsNetworkUser.put("company", new TableInfo.Column("company", "TEXT", false, 0));
        columnsNetworkUser.put("beaconid", new TableInfo.Column("beaconid", "TEXT", false, 0));
        columnsNetworkUser.put("userid", new TableInfo.Column("userid", "INTEGER", false, 1));
        final HashSet<TableInfo.ForeignKey> foreignKeysNetworkUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> indicesNetworkUser = new HashSet<TableInfo.Index>(0);
        final TableInfo expectedNetworkUser = new TableInfo("NetworkUser", columnsNetworkUser, foreignKeysNetworkUser, indicesNetworkUser);
        final TableInfo foundNetworkUser = TableInfo.read(db, "NetworkUser");
        if (!expectedNetworkUser.equals(foundNetworkUser)) {
          throw new IllegalStateException("Migration didn't properly handle NetworkUser(com.zensanor.data.models.retrofitted.objects.NetworkUser).\n"
                  + " Expected:\n" + expectedNetworkUser + "\n"
                  + " Found:\n" + foundNetworkUser);
        }
        final HashMap<String, TableInfo.Column> columnsTile = new HashMap<String, TableInfo.Column>(40);
        columnsTile.put("pulseItemID", new TableInfo.Column("pulseItemID", "INTEGER", true, 1));
        columnsTile.put("badgeText", new TableInfo.Column("badgeText", "INTEGER", true, 0));
        columnsTile.put("isStatic", new TableInfo.Column("isStatic", "INTEGER", true, 0));
        columnsTile.put("isExternalLink", new TableInfo.Column("isExternalLink", "INTEGER", true, 0));
        columnsTile.put("hasButton", new TableInfo.Column("hasButton", "INTEGER", true, 0));
        columnsTile.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        columnsTile.put("footerFontSize", new TableInfo.Column("footerFontSize", "INTEGER", true, 0));
        columnsTile.put("bodyFontSize", new TableInfo.Column("bodyFontSize", "INTEGER", true, 0));
        columnsTile.put("headerFontSize", new TableInfo.Column("headerFontSize", "INTEGER", true, 0));
        columnsTile.put("colSpan", new TableInfo.Column("colSpan", "INTEGER", true, 0));
        // aspectRatio is the only REAL column in the schema. A migration that stores it as INTEGER
        // or TEXT reads back a different type and fails this check.
        columnsTile.put("aspectRatio", new TableInfo.Column("aspectRatio", "REAL", true, 0));
        columnsTile.put("badgeBgColor", new TableInfo.Column("badgeBgColor", "TEXT", false, 0));
        columnsTile.put("badgeFontColor", new TableInfo.Column("badgeFontColor", "TEXT", false, 0));
        columnsTile.put("iconColor", new TableInfo.Column("iconColor", "TEXT", false, 0));
        columnsTile.put("centerimage", new TableInfo.Column("centerimage", "TEXT", false, 0));
        columnsTile.put("entityID", new TableInfo.Column("entityID", "TEXT", false, 0));
        columnsTile.put("tileType", new TableInfo.Column("tileType", "TEXT", false, 0));
        columnsTile.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        columnsTile.put("iconImage", new TableInfo.Column("iconImage", "TEXT", false, 0));
        columnsTile.put("bgColor", new TableInfo.Column("bgColor", "TEXT", false, 0));
        columnsTile.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0));
        columnsTile.put("headerFontName", new TableInfo.Column("headerFontName", "TEXT", false, 0));
        columnsTile.put("bodyFontName", new TableInfo.Column("bodyFontName", "TEXT", false, 0));
        columnsTile.put("footerFontName", new TableInfo.Column("footerFontName", "TEXT", false, 0));
        columnsTile.put("webLink", new TableInfo.Column("webLink", "TEXT", false, 0));
        columnsTile.put("tileTitle", new TableInfo.Column("tileTitle", "TEXT", false, 0));
        columnsTile.put("tileURL", new TableInfo.Column("tileURL", "TEXT", false, 0));
        columnsTile.put("header", new TableInfo.Column("header", "TEXT", false, 0));
        columnsTile.put("footer", new TableInfo.Column("footer", "TEXT", false, 0));
        columnsTile.put("bgImage", new TableInfo.Column("bgImage", "TEXT", false, 0));
        columnsTile.put("buttonBgColor", new TableInfo.Column("buttonBgColor", "TEXT", false, 0));
        columnsTile.put("body", new TableInfo.Column("body", "TEXT", false, 0));
        columnsTile.put("headerFontColor", new TableInfo.Column("headerFontColor", "TEXT", false, 0));
        columnsTile.put("bodyFontColor", new TableInfo.Column("bodyFontColor", "TEXT", false, 0));
        columnsTile.put("footerFontColor", new TableInfo.Column("footerFontColor", "TEXT", false, 0));
        columnsTile.put("topBarColor", new TableInfo.Column("topBarColor", "TEXT", false, 0));
        columnsTile.put("footerFontWeight", new TableInfo.Column("footerFontWeight", "TEXT", false, 0));
        columnsTile.put("headerFontWeight", new TableInfo.Column("headerFontWeight", "TEXT", false, 0));
        columnsTile.put("bodyFontWeight", new TableInfo.Column("bodyFontWeight", "TEXT", false, 0));
        columnsTile.put("troubledCenterImage", new TableInfo.Column("troubledCenterImage", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> foreignKeysTile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> indicesTile = new HashSet<TableInfo.Index>(0);
        final TableInfo expectedTile = new TableInfo("Tile", columnsTile, foreignKeysTile, indicesTile);
        final TableInfo foundTile = TableInfo.read(db, "Tile");
        if (!expectedTile.equals(foundTile)) {
          throw new IllegalStateException("Migration didn't properly handle Tile(com.zensanor.data.models.retrofitted.objects.Tile).\n"
                  + " Expected:\n" + expectedTile + "\n"
                  + " Found:\n" + foundTile);
        }
        final HashMap<String, TableInfo.Column> columnsTableRefreshModel = new HashMap<String, TableInfo.Column>(2);
        columnsTableRefreshModel.put("lastRefresh", new TableInfo.Column("lastRefresh", "INTEGER", true, 0));
        // tableClass is put after lastRefresh but carries key position 1. The text key is NOT
        // NULL, matching the CREATE statement.
        columnsTableRefreshModel.put("tableClass", new TableInfo.Column("tableClass", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> foreignKeysTableRefreshModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> indicesTableRefreshModel = new HashSet<TableInfo.Index>(0);
        final TableInfo expectedTableRefreshModel = new TableInfo("TableRefreshModel", columnsTableRefreshModel, foreignKeysTableRefreshModel, indicesTableRefreshModel);
        final TableInfo foundTableRefreshModel = TableInfo.read(db, "TableRefreshModel");
        if (!expectedTableRefreshModel.equals(foundTableRefreshModel)) {
          throw new IllegalStateException("Migration didn't properly handle TableRefreshModel(com.zensanor.data.models.pojo.TableRefreshModel).\n"
                  + " Expected:\n" + expectedTableRefreshModel + "\n"
                  + " Found:\n" + foundTableRefreshModel);
        }
        final HashMap<String, TableInfo.Column> columnsOnboardingPage = new HashMap<String, TableInfo.Column>(31);
        columnsOnboardingPage.put("toggles", new TableInfo.Column("toggles", "TEXT", true, 0));
        columnsOnboardingPage.put("headerFontColor", new TableInfo.Column("headerFontColor", "TEXT", false, 0));
        columnsOnboardingPage.put("bgColor", new TableInfo.Column("bgColor", "TEXT", false, 0));
        columnsOnboardingPage.put("headerBgColor", new TableInfo.Column("headerBgColor", "TEXT", false, 0));
        columnsOnboardingPage.put("detailText", new TableInfo.Column("detailText", "TEXT", true, 0));
        columnsOnboardingPage.put("detailFontColor", new TableInfo.Column("detailFontColor", "TEXT", false, 0));
        columnsOnboardingPage.put("pageIndicatorBgColor", new TableInfo.Column("pageIndicatorBgColor", "TEXT", false, 0));
        columnsOnboardingPage.put("headerFontName", new TableInfo.Column("headerFontName", "TEXT", false, 0));
        columnsOnboardingPage.put("continueButtonVisible", new TableInfo.Column("continueButtonVisible", "INTEGER", true, 0));
        columnsOnboardingPage.put("continueButtonBgColor", new TableInfo.Column("continueButtonBgColor", "TEXT", false, 0));
        columnsOnboardingPage.put("continueButtonTextColor", new TableInfo.Column("continueButtonTextColor", "TEXT", false, 0));
        columnsOnboardingPage.put("pageIndicatorViewBgColor", new TableInfo.Column("pageIndicatorViewBgColor", "TEXT", false, 0));
        columnsOnboardingPage.put("headerBgImage", new TableInfo.Column("headerBgImage", "TEXT", false, 0));
        columnsOnboardingPage.put("pageIndicatorText", new TableInfo.Column("pageIndicatorText", "TEXT", false, 0));
        columnsOnboardingPage.put("pageIndicatorActiveBgColor", new TableInfo.Column("pageIndicatorActiveBgColor", "TEXT", false, 0));
        columnsOnboardingPage.put("headerIconSource", new TableInfo.Column("headerIconSource", "TEXT", true, 0));
        columnsOnboardingPage.put("continueButtonText", new TableInfo.Column("continueButtonText", "TEXT", true, 0));
        columnsOnboardingPage.put("headerText", new TableInfo.Column("headerText", "TEXT", true, 0));
        columnsOnboardingPage.put("continueButtonFontName", new TableInfo.Column("continueButtonFontName", "TEXT", false, 0));
        columnsOnboardingPage.put("pageIndicatorActiveTextColor", new TableInfo.Column("pageIndicatorActiveTextColor", "TEXT", false, 0));
        columnsOnboardingPage.put("pageIndicatorTextColor", new TableInfo.Column("pageIndicatorTextColor", "TEXT", false, 0));
        columnsOnboardingPage.put("detailBgColor", new TableInfo.Column("detailBgColor", "TEXT", false, 0));
        columnsOnboardingPage.put("detailFontName", new TableInfo.Column("detailFontName", "TEXT", false, 0));
        columnsOnboardingPage.put("pageIndicatorVisible", new TableInfo.Column("pageIndicatorVisible", "INTEGER", true, 0));
        columnsOnboardingPage.put("continueButtonTextSize", new TableInfo.Column("continueButtonTextSize", "INTEGER", false, 0));
        columnsOnboardingPage.put("headerIconIsAnimated", new TableInfo.Column("headerIconIsAnimated", "INTEGER", true, 0));
        columnsOnboardingPage.put("headerFontSize", new TableInfo.Column("headerFontSize", "INTEGER", false, 0));
        columnsOnboardingPage.put("detailFontSize", new TableInfo.Column("detailFontSize", "INTEGER", false, 0));
        columnsOnboardingPage.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0));
        columnsOnboardingPage.put("canSkip", new TableInfo.Column("canSkip", "INTEGER", true, 0));
        // pageUid is the last column put and the table's only key column. Key position 1 and NOT
        // NULL true match PRIMARY KEY(pageUid) and the NOT NULL on the column.
        columnsOnboardingPage.put("pageUid", new TableInfo.Column("pageUid", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> foreignKeysOnboardingPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> indicesOnboardingPage = new HashSet<TableInfo.Index>(0);
        final TableInfo expectedOnboardingPage = new TableInfo("OnboardingPage", columnsOnboardingPage, foreignKeysOnboardingPage, indicesOnboardingPage);
        final TableInfo foundOnboardingPage = TableInfo.read(db, "OnboardingPage");
        if (!expectedOnboardingPage.equals(foundOnboardingPage)) {
          throw new IllegalStateException("Migration didn't properly handle OnboardingPage(com.zensanor.data.models.retrofitted.objects.OnboardingPage).\n"
                  + " Expected:\n" + expectedOnboardingPage + "\n"
                  + " Found:\n" + foundOnboardingPage);
        }
        final HashMap<String, TableInfo.Column> columnsInformation = new HashMap<String, TableInfo.Column>(12);
        columnsInformation.put("contentID", new TableInfo.Column("contentID", "INTEGER", true, 1));
        columnsInformation.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0));
        columnsInformation.put("active", new TableInfo.Column("active", "INTEGER", false, 0));
        columnsInformation.put("linkValue", new TableInfo.Column("linkValue", "TEXT", false, 0));
        columnsInformation.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", false, 0));
        columnsInformation.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        columnsInformation.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        columnsInformation.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        columnsInformation.put("tagTitle", new TableInfo.Column("tagTitle", "TEXT", false, 0));
        columnsInformation.put("assetData", new TableInfo.Column("assetData", "TEXT", false, 0));
        columnsInformation.put("assetUrl", new TableInfo.Column("assetUrl", "TEXT", false, 0));
        columnsInformation.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> foreignKeysInformation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> indicesInformation = new HashSet<TableInfo.Index>(0);
        final TableInfo expectedInformation = new TableInfo("Information", columnsInformation, foreignKeysInformation, indicesInformation);
        final TableInfo foundInformation = TableInfo.read(db, "Information");
        if (!expectedInformation.equals(foundInformation)) {
          throw new IllegalStateException("Migration didn't properly handle Information(com.zensanor.data.models.retrofitted.objects.Information).\n"
                  + " Expected:\n" + expectedInformation + "\n"
                  + " Found:\n" + foundInformation);
        }
        final HashMap<String, TableInfo.Column> columnsNavigationItem = new HashMap<String, TableInfo.Column>(11);
        columnsNavigationItem.put("key", new TableInfo.Column("key", "TEXT", true, 1));
        columnsNavigationItem.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        columnsNavigationItem.put("fontAwesome", new TableInfo.Column("fontAwesome", "TEXT", false, 0));
        columnsNavigationItem.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0));
        columnsNavigationItem.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        columnsNavigationItem.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0));
        columnsNavigationItem.put("webviewURL", new TableInfo.Column("webviewURL", "TEXT", false, 0));
        columnsNavigationItem.put("topBarColor", new TableInfo.Column("topBarColor", "TEXT", false, 0));
        columnsNavigationItem.put("iconColor", new TableInfo.Column("iconColor", "TEXT", false, 0));
        // Unlike lastRefresh in TableRefreshModel, this one is expected to be nullable, matching
        // the CREATE statement for NavigationItem.
        columnsNavigationItem.put("lastRefresh", new TableInfo.Column("lastRefresh", "INTEGER", false, 0));
        columnsNavigationItem.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> foreignKeysNavigationItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> indicesNavigationItem = new HashSet<TableInfo.Index>(0);
        final TableInfo expectedNavigationItem = new TableInfo("NavigationItem", columnsNavigationItem, foreignKeysNavigationItem, indicesNavigationItem);
        final TableInfo foundNavigationItem = TableInfo.read(db, "NavigationItem");
        if (!expectedNavigationItem.equals(foundNavigationItem)) {
          throw new IllegalStateException("Migration didn't properly handle NavigationItem(com.zensanor.data.models.navigation.NavigationItem).\n"
                  + " Expected:\n" + expectedNavigationItem + "\n"
                  + " Found:\n" + foundNavigationItem);
        }
        final HashMap<String, TableInfo.Column> columnsBellyBarItem = new HashMap<String, TableInfo.Column>(9);
        columnsBellyBarItem.put("contentID", new TableInfo.Column("contentID", "TEXT", false, 0));
        columnsBellyBarItem.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0));
        columnsBellyBarItem.put("badgeText", new TableInfo.Column("badgeText", "TEXT", true, 0));
        columnsBellyBarItem.put("linkText", new TableInfo.Column("linkText", "TEXT", true, 0));
        // webviewURL is the key here (position 1, NOT NULL), while the column of the same name in
        // NavigationItem is a plain nullable text field.
        columnsBellyBarItem.put("webviewURL", new TableInfo.Column("webviewURL", "TEXT", true, 1));
        columnsBellyBarItem.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        columnsBellyBarItem.put("bannerSortOrder", new TableInfo.Column("bannerSortOrder", "INTEGER", true, 0));
        columnsBellyBarItem.put("iosBannerIconClass", new TableInfo.Column("iosBannerIconClass", "TEXT", true, 0));
        columnsBellyBarItem.put("homepageSortOrder", new TableInfo.Column("homepageSortOrder", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> foreignKeysBellyBarItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> indicesBellyBarItem = new HashSet<TableInfo.Index>(0);
        final TableInfo expectedBellyBarItem = new TableInfo("BellyBarItem", columnsBellyBarItem, foreignKeysBellyBarItem, indicesBellyBarItem);
        final TableInfo foundBellyBarItem = TableInfo.read(db, "BellyBarItem");
        if (!expectedBellyBarItem.equals(foundBellyBarItem)) {
          throw new IllegalStateException("Migration didn't properly handle BellyBarItem(com.zensanor.data.models.navigation.BellyBarItem).\n"
                  + " Expected:\n" + expectedBellyBarItem + "\n"
                  + " Found:\n" + foundBellyBarItem);
        }
        final HashMap<String, TableInfo.Column> columnsCacheKey = new HashMap<String, TableInfo.Column>(2);
        // The text id is the key and is required, while key may be NULL. This is the last of the
        // seventeen checks.
        columnsCacheKey.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        columnsCacheKey.put("key", new TableInfo.Column("key", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> foreignKeysCacheKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> indicesCacheKey = new HashSet<TableInfo.Index>(0);
        final TableInfo expectedCacheKey = new TableInfo("CacheKey", columnsCacheKey, foreignKeysCacheKey, indicesCacheKey);
        final TableInfo foundCacheKey = TableInfo.read(db, "CacheKey");
        if (!expectedCacheKey.equals(foundCacheKey)) {
          throw new IllegalStateException("Migration didn't properly handle CacheKey(com.zensanor.data.models.pojo.CacheKey).\n"
                  + " Expected:\n" + expectedCacheKey + "\n"
                  + " Found:\n" + foundCacheKey);
        }
      }
    }, "7c5ed9410d86c7158f422452efa0ac89", "aabb08b2beff3e3d4165cd9eba71561f");
    // Builds the helper configuration from the caller's context and file name, with openHelper as
    // the callback. Create, upgrade and open events from the helper therefore reach the delegate
    // above.
    final SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(openHelper)
        .build();
    // The factory comes from the DatabaseConfiguration, so the caller's configuration chooses the
    // helper implementation. This method opens nothing itself; the database is opened later, when
    // a readable or writable database is first requested.
    final SupportSQLiteOpenHelper helper = config.sqliteOpenHelperFactory.create(configuration);
    return helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no full-text shadow tables and no views. The
    // names passed after them are the only tables observers can watch, so a table missing from
    // this list cannot be observed even though it exists in the file.
    final HashMap<String, String> shadowsMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowsMap, viewTables, "CommentHashTag","ConvoCommentAssociate","ConvoComment","FloorPlan","AgendaSegmentItem","Location","Notification","CategoryGroup","EventConfigModel","NetworkUser","Tile","TableRefreshModel","OnboardingPage","Information","NavigationItem","BellyBarItem","CacheKey");
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed when the
    // database was built. Seventeen deletes followed by a full VACUUM can block for a long time.
    super.assertNotMainThread();
    // Fetching the writable database opens the file first if it is not open yet, which runs the
    // delegate's create, migrate or open path before any delete here.
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the base class instead of directly on db, so
      // RoomDatabase can do its own bookkeeping around it. All seventeen deletes then commit
      // together or not at all.
      super.beginTransaction();
      // No table has a foreign key, so the order of these deletes does not matter.
      // room_master_table is not touched, so the identity hash is still in place the next time the
      // file is opened.
      db.execSQL("DELETE FROM `CommentHashTag`");
      db.execSQL("DELETE FROM `ConvoCommentAssociate`");
      db.execSQL("DELETE FROM `ConvoComment`");
      db.execSQL("DELETE FROM `FloorPlan`");
      db.execSQL("DELETE FROM `AgendaSegmentItem`");
      db.execSQL("DELETE FROM `Location`");
      db.execSQL("DELETE FROM `Notification`");
      db.execSQL("DELETE FROM `CategoryGroup`");
      db.execSQL("DELETE FROM `EventConfigModel`");
      db.execSQL("DELETE FROM `NetworkUser`");
      db.execSQL("DELETE FROM `Tile`");
      db.execSQL("DELETE FROM `TableRefreshModel`");
      db.execSQL("DELETE FROM `OnboardingPage`");
      db.execSQL("DELETE FROM `Information`");
      db.execSQL("DELETE FROM `NavigationItem`");
      db.execSQL("DELETE FROM `BellyBarItem`");
      db.execSQL("DELETE FROM `CacheKey`");
      // Success is marked only after all seventeen deletes. If any of them throws, this line is
      // skipped and endTransaction below rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Running in finally closes the transaction even when a delete throws. The exception still
      // propagates once the finally block has finished.
      super.endTransaction();
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.inTransaction()) {
        // VACUUM rebuilds the file to give back the space the deletes freed. SQLite refuses VACUUM
        // inside an open transaction, so it runs only after the transaction has ended and only
        // when db.inTransaction() is false.
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final CommentDao getCommentDao() {
    // Fast path: once dao is set, every later call returns it without taking the lock.
    if (dao != null) {
      return dao;
    } else {
      // Locks on this database instance. The second null check handles two threads that both saw
      // null on the fast path: the first creates the DAO, and the second finds it set and returns
      // the same object.
      synchronized(this) {
        if(dao == null) {
          // The accessor's declared type is CommentDao, and the object stored and returned is an
          // EventDaoImpl built with this database instance. After this assignment, every call
          // returns that same object.
          dao = new EventDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
