package com.zensanor.data.local.db;

import androidx.room.b.d_2;
import androidx.room.g;
import androidx.room.l;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database for the app's cached event data: 17 tables, each keyed by one primary-key column,
 * with no foreign keys or indices. The CREATE statements, the schema checks, the table list and
 * the clear-all routine each name the same 17 tables, so a table added or renamed in one place
 * must change in all four.
 */
public final class MPDatabase_Impl extends MPDatabase {
  /**
   * Volatile so that the unlocked null check in getCommentDao sees an instance only once it is
   * fully set by the synchronized branch.
   */
  private volatile CommentDao dao;

  @Override
  public final androidx.k.a.c_2 b(androidx.room.a_2 config) {
    // The 45 given here is the schema version the open helper is built for. The anonymous class
    // supplies the create, drop, open and check steps used at that version.
    final l openHelper = new l(config, new l.a_2(45) {
      @Override
      public final void b(androidx.k.a.b_2 db) {
        // Every statement uses IF NOT EXISTS, so running this block on a file that already holds
        // some of these tables does not fail on them.
        db.c("CREATE TABLE IF NOT EXISTS `CommentHashTag` (`tag` TEXT NOT NULL, PRIMARY KEY(`tag`))");
        // The primary key here is the lowercase `commentid`, while ConvoComment uses `commentID`.
        // Each table's check compares against its own spelling.
        db.c("CREATE TABLE IF NOT EXISTS `ConvoCommentAssociate` (`commentid` INTEGER NOT NULL, `createdon` TEXT, `lastname` TEXT, `firstname` TEXT, `photo` TEXT, `comment` TEXT, `userID` INTEGER NOT NULL, `parentCommentID` INTEGER NOT NULL, PRIMARY KEY(`commentid`))");
        // In this table `parentCommentID` is TEXT, but in ConvoCommentAssociate it is INTEGER NOT
        // NULL. Any change must keep each CREATE statement and its own check below in step.
        db.c("CREATE TABLE IF NOT EXISTS `ConvoComment` (`commentID` INTEGER NOT NULL, `promotedPost` INTEGER NOT NULL, `likedByUser` INTEGER NOT NULL, `reportedByUser` INTEGER NOT NULL, `userID` INTEGER NOT NULL, `followedByUser` INTEGER NOT NULL, `row` INTEGER NOT NULL, `totalrecords` INTEGER NOT NULL, `promoteStart` TEXT, `promoteEnd` TEXT, `feedContent` TEXT, `createdOn` TEXT, `modified` TEXT, `original` TEXT, `firstName` TEXT, `lastName` TEXT, `comment` TEXT, `parentCommentID` TEXT, `status` TEXT, `vimeoID` TEXT, `photo` TEXT, `feedType` TEXT, `replyCount` INTEGER NOT NULL, `likedUsers` TEXT, `followedUsers` TEXT, `taggedUsers` TEXT, PRIMARY KEY(`commentID`))");
        db.c("CREATE TABLE IF NOT EXISTS `FloorPlan` (`floorplan_id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `fileName` TEXT, `extension` TEXT, `floorplanType` TEXT, `dataType` TEXT, `floorplanUrl` TEXT, `locations` TEXT, PRIMARY KEY(`floorplan_id`))");
        db.c("CREATE TABLE IF NOT EXISTS `AgendaSegmentItem` (`segmentID` INTEGER NOT NULL, `contentID` INTEGER NOT NULL, `iconFontSize` INTEGER NOT NULL, `footerFontSize` INTEGER NOT NULL, `position` INTEGER NOT NULL, `iconFontName` TEXT, `activeIconFontColor` TEXT, `inactiveIconFontColor` TEXT, `footer` TEXT, `footerFontName` TEXT, `activeFooterFontColor` TEXT, `inactiveFooterFontColor` TEXT, `activeBgColor` TEXT, `inactiveBgColor` TEXT, `icon` TEXT, `segmentType` TEXT, `bgImage` TEXT, PRIMARY KEY(`segmentID`))");
        db.c("CREATE TABLE IF NOT EXISTS `Location` (`locationID` INTEGER NOT NULL, `floorplanID` INTEGER NOT NULL, `x` INTEGER NOT NULL, `y` INTEGER NOT NULL, `fileName` TEXT, `locationUrl` TEXT, `locationname` TEXT, `name` TEXT, PRIMARY KEY(`locationID`))");
        db.c("CREATE TABLE IF NOT EXISTS `Notification` (`message` TEXT, `updatedOn` TEXT, `contentType` TEXT, `url` TEXT, `messageTitle` TEXT, `smsID` INTEGER NOT NULL, PRIMARY KEY(`smsID`))");
        db.c("CREATE TABLE IF NOT EXISTS `CategoryGroup` (`categoryID` INTEGER NOT NULL, `categoryName` TEXT, `sortOrder` INTEGER NOT NULL, `showOnFilter` INTEGER NOT NULL, `categories` TEXT, PRIMARY KEY(`categoryID`))");
        // `order` is a SQL keyword and stays usable only because it is backquoted.
        // `isUsingConsent` has no NOT NULL, so rows may store null there.
        db.c("CREATE TABLE IF NOT EXISTS `EventConfigModel` (`name` TEXT NOT NULL, `url` TEXT, `app_icon_image` TEXT, `name_display` TEXT, `location` TEXT, `location_display` TEXT, `start_date` TEXT, `start_date_display` TEXT, `order` INTEGER NOT NULL, `isUsingConsent` INTEGER, PRIMARY KEY(`name`))");
        // `userid` is the primary key but is not declared NOT NULL. The check below expects it
        // nullable (false, 1), and adding NOT NULL here alone would fail that check.
        db.c("CREATE TABLE IF NOT EXISTS `NetworkUser` (`firstname` TEXT, `lastname` TEXT, `photo` TEXT, `email` TEXT, `jobtitle` TEXT, `company` TEXT, `beaconid` TEXT, `userid` INTEGER, PRIMARY KEY(`userid`))");
        // Tile has 40 columns, and the check map below is sized 40 to match. `aspectRatio` is the
        // only REAL column in the whole schema.
        db.c("CREATE TABLE IF NOT EXISTS `Tile` (`pulseItemID` INTEGER NOT NULL, `badgeText` INTEGER NOT NULL, `isStatic` INTEGER NOT NULL, `isExternalLink` INTEGER NOT NULL, `hasButton` INTEGER NOT NULL, `position` INTEGER NOT NULL, `footerFontSize` INTEGER NOT NULL, `bodyFontSize` INTEGER NOT NULL, `headerFontSize` INTEGER NOT NULL, `colSpan` INTEGER NOT NULL, `aspectRatio` REAL NOT NULL, `badgeBgColor` TEXT, `badgeFontColor` TEXT, `iconColor` TEXT, `centerimage` TEXT, `entityID` TEXT, `tileType` TEXT, `icon` TEXT, `iconImage` TEXT, `bgColor` TEXT, `contentType` TEXT, `headerFontName` TEXT, `bodyFontName` TEXT, `footerFontName` TEXT, `webLink` TEXT, `tileTitle` TEXT, `tileURL` TEXT, `header` TEXT, `footer` TEXT, `bgImage` TEXT, `buttonBgColor` TEXT, `body` TEXT, `headerFontColor` TEXT, `bodyFontColor` TEXT, `footerFontColor` TEXT, `topBarColor` TEXT, `footerFontWeight` TEXT, `headerFontWeight` TEXT, `bodyFontWeight` TEXT, `troubledCenterImage` TEXT, PRIMARY KEY(`pulseItemID`))");
        // Keyed by `tableClass`, so at most one `lastRefresh` value is stored per table class. An
        // insert-or-replace on the same class overwrites it.
        db.c("CREATE TABLE IF NOT EXISTS `TableRefreshModel` (`lastRefresh` INTEGER NOT NULL, `tableClass` TEXT NOT NULL, PRIMARY KEY(`tableClass`))");
        // The primary key `pageUid` is the last column, not the first. The check compares columns
        // by name, so their order in this statement does not matter to it.
        db.c("CREATE TABLE IF NOT EXISTS `OnboardingPage` (`toggles` TEXT NOT NULL, `headerFontColor` TEXT, `bgColor` TEXT, `headerBgColor` TEXT, `detailText` TEXT NOT NULL, `detailFontColor` TEXT, `pageIndicatorBgColor` TEXT, `headerFontName` TEXT, `continueButtonVisible` INTEGER NOT NULL, `continueButtonBgColor` TEXT, `continueButtonTextColor` TEXT, `pageIndicatorViewBgColor` TEXT, `headerBgImage` TEXT, `pageIndicatorText` TEXT, `pageIndicatorActiveBgColor` TEXT, `headerIconSource` TEXT NOT NULL, `continueButtonText` TEXT NOT NULL, `headerText` TEXT NOT NULL, `continueButtonFontName` TEXT, `pageIndicatorActiveTextColor` TEXT, `pageIndicatorTextColor` TEXT, `detailBgColor` TEXT, `detailFontName` TEXT, `pageIndicatorVisible` INTEGER NOT NULL, `continueButtonTextSize` INTEGER, `headerIconIsAnimated` INTEGER NOT NULL, `headerFontSize` INTEGER, `detailFontSize` INTEGER, `sortOrder` INTEGER NOT NULL, `canSkip` INTEGER NOT NULL, `pageUid` TEXT NOT NULL, PRIMARY KEY(`pageUid`))");
        db.c("CREATE TABLE IF NOT EXISTS `Information` (`contentID` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `active` INTEGER, `linkValue` TEXT, `categoryTitle` TEXT, `title` TEXT, `content` TEXT, `photo` TEXT, `tagTitle` TEXT, `assetData` TEXT, `assetUrl` TEXT, `photoUrl` TEXT, PRIMARY KEY(`contentID`))");
        db.c("CREATE TABLE IF NOT EXISTS `NavigationItem` (`key` TEXT NOT NULL, `icon` TEXT, `fontAwesome` TEXT, `contentType` TEXT, `title` TEXT, `backgroundColor` TEXT, `webviewURL` TEXT, `topBarColor` TEXT, `iconColor` TEXT, `lastRefresh` INTEGER, `type` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // The key is `webviewURL`, so two items that share a URL collide on the key. `contentID`
        // is nullable TEXT here, unlike the INTEGER contentID columns elsewhere.
        db.c("CREATE TABLE IF NOT EXISTS `BellyBarItem` (`contentID` TEXT, `contentType` TEXT NOT NULL, `badgeText` TEXT NOT NULL, `linkText` TEXT NOT NULL, `webviewURL` TEXT NOT NULL, `active` TEXT, `bannerSortOrder` INTEGER NOT NULL, `iosBannerIconClass` TEXT NOT NULL, `homepageSortOrder` INTEGER NOT NULL, PRIMARY KEY(`webviewURL`))");
        db.c("CREATE TABLE IF NOT EXISTS `CacheKey` (`id` TEXT NOT NULL, `key` TEXT, PRIMARY KEY(`id`))");
        // The bookkeeping table holds a single row, id 42. That row stores the identity hash of
        // this schema.
        db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to the open helper after this class. If the
        // two differ, the stored schema is treated as not matching this code.
        db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c5ed9410d86c7158f422452efa0ac89')");
      }

      @Override
      public final void a(androidx.k.a.b_2 db) {
        // Drops the same 17 tables that are created above. The bookkeeping table is not dropped
        // here.
        db.c("DROP TABLE IF EXISTS `CommentHashTag`");
        db.c("DROP TABLE IF EXISTS `ConvoCommentAssociate`");
        db.c("DROP TABLE IF EXISTS `ConvoComment`");
        db.c("DROP TABLE IF EXISTS `FloorPlan`");
        db.c("DROP TABLE IF EXISTS `AgendaSegmentItem`");
        db.c("DROP TABLE IF EXISTS `Location`");
        db.c("DROP TABLE IF EXISTS `Notification`");
        db.c("DROP TABLE IF EXISTS `CategoryGroup`");
        db.c("DROP TABLE IF EXISTS `EventConfigModel`");
        db.c("DROP TABLE IF EXISTS `NetworkUser`");
        db.c("DROP TABLE IF EXISTS `Tile`");
        db.c("DROP TABLE IF EXISTS `TableRefreshModel`");
        db.c("DROP TABLE IF EXISTS `OnboardingPage`");
        db.c("DROP TABLE IF EXISTS `Information`");
        db.c("DROP TABLE IF EXISTS `NavigationItem`");
        db.c("DROP TABLE IF EXISTS `BellyBarItem`");
        db.c("DROP TABLE IF EXISTS `CacheKey`");
      }

      @Override
      public final void a() {
        // The list is iterated only when it is non-null. An absent list means no callbacks to
        // visit.
        if (MPDatabase_Impl.this.g != null) {
          for (int i = 0, size = MPDatabase_Impl.this.g.size(); i < size; i++) {
          MPDatabase_Impl.this.g.get(i);
        }
      }
      }

      @Override
      public final void c(androidx.k.a.b_2 db) {
        // The handle is stored on the outer database before the outer a(db) call runs, so anything
        // that call reaches already sees this handle.
        MPDatabase_Impl.this.a = db;
        MPDatabase_Impl.this.a(db);
        if (MPDatabase_Impl.this.g != null) {
        for (int i = 0, size = MPDatabase_Impl.this.g.size(); i < size; i++) {
          MPDatabase_Impl.this.g.get(i);
        }
      }
      }

      @Override
      public final void e(androidx.k.a.b_2 db) {
        androidx.room.b.b_2.a(db);
      }

      @Override
      public final void d(androidx.k.a.b_2 db) {
        // From here on, each block builds the expected columns for one table and compares them
        // with what the opened file holds. Any difference throws an IllegalStateException whose
        // message lists both forms. Each map is sized to that table's column count.
        final HashMap<String, d_2.a_2> columnsCommentHashTag = new HashMap<String, d_2.a_2>(1);
        // Each column entry gives the name, the declared type, whether it is NOT NULL, and its
        // 1-based position in the primary key, where 0 means not part of the key. For example
        // ("tag", "TEXT", true, 1) means TEXT NOT NULL and the only key column.
        columnsCommentHashTag.put("tag", new d_2.a_2("tag", "TEXT", true, 1));
        // The foreign-key and index sets are empty in every block, matching the CREATE statements,
        // which declare neither. Adding either to a table needs the matching entry here as well.
        final HashSet<d_2.b_2> foreignKeysCommentHashTag = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> indicesCommentHashTag = new HashSet<d_2.d_3>(0);
        final d_2 expectedCommentHashTag = new d_2("CommentHashTag", columnsCommentHashTag, foreignKeysCommentHashTag, indicesCommentHashTag);
        // Reads the table's actual shape from the open file, so the check fails for a table that a
        // migration left out, renamed or altered.
        final d_2 foundCommentHashTag = d_2.a(db, "CommentHashTag");
        if (!expectedCommentHashTag.equals(foundCommentHashTag)) {
          throw new IllegalStateException("Migration didn't properly handle CommentHashTag(com.zensanor.data.models.retrofitted.objects.CommentHashTag).\n"
                  + " Expected:\n" + expectedCommentHashTag + "\n"
                  + " Found:\n" + foundCommentHashTag);
        }
        final HashMap<String, d_2.a_2> columnsConvoCommentAssociate = new HashMap<String, d_2.a_2>(8);
        columnsConvoCommentAssociate.put("commentid", new d_2.a_2("commentid", "INTEGER", true, 1));
        columnsConvoCommentAssociate.put("createdon", new d_2.a_2("createdon", "TEXT", false, 0));
        columnsConvoCommentAssociate.put("lastname", new d_2.a_2("lastname", "TEXT", false, 0));
        columnsConvoCommentAssociate.put("firstname", new d_2.a_2("firstname", "TEXT", false, 0));
        columnsConvoCommentAssociate.put("photo", new d_2.a_2("photo", "TEXT", false, 0));
        columnsConvoCommentAssociate.put("comment", new d_2.a_2("comment", "TEXT", false, 0));
        columnsConvoCommentAssociate.put("userID", new d_2.a_2("userID", "INTEGER", true, 0));
        columnsConvoCommentAssociate.put("parentCommentID", new d_2.a_2("parentCommentID", "INTEGER", true, 0));
        final HashSet<d_2.b_2> foreignKeysConvoCommentAssociate = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> indicesConvoCommentAssociate = new HashSet<d_2.d_3>(0);
        final d_2 expectedConvoCommentAssociate = new d_2("ConvoCommentAssociate", columnsConvoCommentAssociate, foreignKeysConvoCommentAssociate, indicesConvoCommentAssociate);
        final d_2 foundConvoCommentAssociate = d_2.a(db, "ConvoCommentAssociate");
        if (!expectedConvoCommentAssociate.equals(foundConvoCommentAssociate)) {
          throw new IllegalStateException("Migration didn't properly handle ConvoCommentAssociate(com.zensanor.data.models.retrofitted.objects.ConvoCommentAssociate).\n"
                  + " Expected:\n" + expectedConvoCommentAssociate + "\n"
                  + " Found:\n" + foundConvoCommentAssociate);
        }
        final HashMap<String, d_2.a_2> columnsConvoComment = new HashMap<String, d_2.a_2>(26);
        columnsConvoComment.put("commentID", new d_2.a_2("commentID", "INTEGER", true, 1));
        columnsConvoComment.put("promotedPost", new d_2.a_2("promotedPost", "INTEGER", true, 0));
        columnsConvoComment.put("likedByUser", new d_2.a_2("likedByUser", "INTEGER", true, 0));
        columnsConvoComment.put("reportedByUser", new d_2.a_2("reportedByUser", "INTEGER", true, 0));
        columnsConvoComment.put("userID", new d_2.a_2("userID", "INTEGER", true, 0));
        columnsConvoComment.put("followedByUser", new d_2.a_2("followedByUser", "INTEGER", true, 0));
        columnsConvoComment.put("row", new d_2.a_2("row", "INTEGER", true, 0));
        columnsConvoComment.put("totalrecords", new d_2.a_2("totalrecords", "INTEGER", true, 0));
        columnsConvoComment.put("promoteStart", new d_2.a_2("promoteStart", "TEXT", false, 0));
        columnsConvoComment.put("promoteEnd", new d_2.a_2("promoteEnd", "TEXT", false, 0));
        columnsConvoComment.put("feedContent", new d_2.a_2("feedContent", "TEXT", false, 0));
        columnsConvoComment.put("createdOn", new d_2.a_2("createdOn", "TEXT", false, 0));
        columnsConvoComment.put("modified", new d_2.a_2("modified", "TEXT", false, 0));
        columnsConvoComment.put("original", new d_2.a_2("original", "TEXT", false, 0));
        columnsConvoComment.put("firstName", new d_2.a_2("firstName", "TEXT", false, 0));
        columnsConvoComment.put("lastName", new d_2.a_2("lastName", "TEXT", false, 0));
        columnsConvoComment.put("comment", new d_2.a_2("comment", "TEXT", false, 0));
        columnsConvoComment.put("parentCommentID", new d_2.a_2("parentCommentID", "TEXT", false, 0));
        columnsConvoComment.put("status", new d_2.a_2("status", "TEXT", false, 0));
        columnsConvoComment.put("vimeoID", new d_2.a_2("vimeoID", "TEXT", false, 0));
        columnsConvoComment.put("photo", new d_2.a_2("photo", "TEXT", false, 0));
        columnsConvoComment.put("feedType", new d_2.a_2("feedType", "TEXT", false, 0));
        columnsConvoComment.put("replyCount", new d_2.a_2("replyCount", "INTEGER", true, 0));
        columnsConvoComment.put("likedUsers", new d_2.a_2("likedUsers", "TEXT", false, 0));
        columnsConvoComment.put("followedUsers", new d_2.a_2("followedUsers", "TEXT", false, 0));
        columnsConvoComment.put("taggedUsers", new d_2.a_2("taggedUsers", "TEXT", false, 0));
        final HashSet<d_2.b_2> foreignKeysConvoComment = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> indicesConvoComment = new HashSet<d_2.d_3>(0);
        final d_2 expectedConvoComment = new d_2("ConvoComment", columnsConvoComment, foreignKeysConvoComment, indicesConvoComment);
        final d_2 foundConvoComment = d_2.a(db, "ConvoComment");
        if (!expectedConvoComment.equals(foundConvoComment)) {
          throw new IllegalStateException("Migration didn't properly handle ConvoComment(com.zensanor.data.models.retrofitted.objects.ConvoComment).\n"
                  + " Expected:\n" + expectedConvoComment + "\n"
                  + " Found:\n" + foundConvoComment);
        }
        final HashMap<String, d_2.a_2> columnsFloorPlan = new HashMap<String, d_2.a_2>(9);
        columnsFloorPlan.put("floorplan_id", new d_2.a_2("floorplan_id", "INTEGER", true, 1));
        columnsFloorPlan.put("name", new d_2.a_2("name", "TEXT", false, 0));
        columnsFloorPlan.put("description", new d_2.a_2("description", "TEXT", false, 0));
        columnsFloorPlan.put("fileName", new d_2.a_2("fileName", "TEXT", false, 0));
        columnsFloorPlan.put("extension", new d_2.a_2("extension", "TEXT", false, 0));
        columnsFloorPlan.put("floorplanType", new d_2.a_2("floorplanType", "TEXT", false, 0));
        columnsFloorPlan.put("dataType", new d_2.a_2("dataType", "TEXT", false, 0));
        columnsFloorPlan.put("floorplanUrl", new d_2.a_2("floorplanUrl", "TEXT", false, 0));
        columnsFloorPlan.put("locations", new d_2.a_2("locations", "TEXT", false, 0));
        final HashSet<d_2.b_2> foreignKeysFloorPlan = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> indicesFloorPlan = new HashSet<d_2.d_3>(0);
        final d_2 expectedFloorPlan = new d_2("FloorPlan", columnsFloorPlan, foreignKeysFloorPlan, indicesFloorPlan);
        final d_2 foundFloorPlan = d_2.a(db, "FloorPlan");
        if (!expectedFloorPlan.equals(foundFloorPlan)) {
          throw new IllegalStateException("Migration didn't properly handle FloorPlan(com.zensanor.data.models.retrofitted.objects.FloorPlan).\n"
                  + " Expected:\n" + expectedFloorPlan + "\n"
                  + " Found:\n" + foundFloorPlan);
        }
        final HashMap<String, d_2.a_2> columnsAgendaSegmentItem = new HashMap<String, d_2.a_2>(17);
        columnsAgendaSegmentItem.put("segmentID", new d_2.a_2("segmentID", "INTEGER", true, 1));
        columnsAgendaSegmentItem.put("contentID", new d_2.a_2("contentID", "INTEGER", true, 0));
        columnsAgendaSegmentItem.put("iconFontSize", new d_2.a_2("iconFontSize", "INTEGER", true, 0));
        columnsAgendaSegmentItem.put("footerFontSize", new d_2.a_2("footerFontSize", "INTEGER", true, 0));
        columnsAgendaSegmentItem.put("position", new d_2.a_2("position", "INTEGER", true, 0));
        columnsAgendaSegmentItem.put("iconFontName", new d_2.a_2("iconFontName", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("activeIconFontColor", new d_2.a_2("activeIconFontColor", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("inactiveIconFontColor", new d_2.a_2("inactiveIconFontColor", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("footer", new d_2.a_2("footer", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("footerFontName", new d_2.a_2("footerFontName", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("activeFooterFontColor", new d_2.a_2("activeFooterFontColor", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("inactiveFooterFontColor", new d_2.a_2("inactiveFooterFontColor", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("activeBgColor", new d_2.a_2("activeBgColor", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("inactiveBgColor", new d_2.a_2("inactiveBgColor", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("icon", new d_2.a_2("icon", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("segmentType", new d_2.a_2("segmentType", "TEXT", false, 0));
        columnsAgendaSegmentItem.put("bgImage", new d_2.a_2("bgImage", "TEXT", false, 0));
        final HashSet<d_2.b_2> foreignKeysAgendaSegmentItem = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> indicesAgendaSegmentItem = new HashSet<d_2.d_3>(0);
        final d_2 expectedAgendaSegmentItem = new d_2("AgendaSegmentItem", columnsAgendaSegmentItem, foreignKeysAgendaSegmentItem, indicesAgendaSegmentItem);
        final d_2 foundAgendaSegmentItem = d_2.a(db, "AgendaSegmentItem");
        if (!expectedAgendaSegmentItem.equals(foundAgendaSegmentItem)) {
          throw new IllegalStateException("Migration didn't properly handle AgendaSegmentItem(com.zensanor.data.models.retrofitted.objects.AgendaSegmentItem).\n"
                  + " Expected:\n" + expectedAgendaSegmentItem + "\n"
                  + " Found:\n" + foundAgendaSegmentItem);
        }
        final HashMap<String, d_2.a_2> columnsLocation = new HashMap<String, d_2.a_2>(8);
        columnsLocation.put("locationID", new d_2.a_2("locationID", "INTEGER", true, 1));
        columnsLocation.put("floorplanID", new d_2.a_2("floorplanID", "INTEGER", true, 0));
        columnsLocation.put("x", new d_2.a_2("x", "INTEGER", true, 0));
        columnsLocation.put("y", new d_2.a_2("y", "INTEGER", true, 0));
        columnsLocation.put("fileName", new d_2.a_2("fileName", "TEXT", false, 0));
        columnsLocation.put("locationUrl", new d_2.a_2("locationUrl", "TEXT", false, 0));
        columnsLocation.put("locationname", new d_2.a_2("locationname", "TEXT", false, 0));
        columnsLocation.put("name", new d_2.a_2("name", "TEXT", false, 0));
        final HashSet<d_2.b_2> foreignKeysLocation = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> indicesLocation = new HashSet<d_2.d_3>(0);
        final d_2 expectedLocation = new d_2("Location", columnsLocation, foreignKeysLocation, indicesLocation);
        final d_2 foundLocation = d_2.a(db, "Location");
        if (!expectedLocation.equals(foundLocation)) {
          throw new IllegalStateException("Migration didn't properly handle Location(com.zensanor.data.models.retrofitted.objects.Location).\n"
                  + " Expected:\n" + expectedLocation + "\n"
                  + " Found:\n" + foundLocation);
        }
        final HashMap<String, d_2.a_2> columnsNotification = new HashMap<String, d_2.a_2>(6);
        columnsNotification.put("message", new d_2.a_2("message", "TEXT", false, 0));
        columnsNotification.put("updatedOn", new d_2.a_2("updatedOn", "TEXT", false, 0));
        columnsNotification.put("contentType", new d_2.a_2("contentType", "TEXT", false, 0));
        columnsNotification.put("url", new d_2.a_2("url", "TEXT", false, 0));
        columnsNotification.put("messageTitle", new d_2.a_2("messageTitle", "TEXT", false, 0));
        // The key column is listed last, after the message fields. Matching is by name, so this
        // order need not follow the CREATE statement.
        columnsNotification.put("smsID", new d_2.a_2("smsID", "INTEGER", true, 1));
        final HashSet<d_2.b_2> foreignKeysNotification = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> indicesNotification = new HashSet<d_2.d_3>(0);
        final d_2 expectedNotification = new d_2("Notification", columnsNotification, foreignKeysNotification, indicesNotification);
        final d_2 foundNotification = d_2.a(db, "Notification");
        if (!expectedNotification.equals(foundNotification)) {
          throw new IllegalStateException("Migration didn't properly handle Notification(com.zensanor.data.models.retrofitted.objects.Notification).\n"
                  + " Expected:\n" + expectedNotification + "\n"
                  + " Found:\n" + foundNotification);
        }
        final HashMap<String, d_2.a_2> columnsCategoryGroup = new HashMap<String, d_2.a_2>(5);
        columnsCategoryGroup.put("categoryID", new d_2.a_2("categoryID", "INTEGER", true, 1));
        columnsCategoryGroup.put("categoryName", new d_2.a_2("categoryName", "TEXT", false, 0));
        columnsCategoryGroup.put("sortOrder", new d_2.a_2("sortOrder", "INTEGER", true, 0));
        columnsCategoryGroup.put("showOnFilter", new d_2.a_2("showOnFilter", "INTEGER", true, 0));
        columnsCategoryGroup.put("categories", new d_2.a_2("categories", "TEXT", false, 0));
        final HashSet<d_2.b_2> foreignKeysCategoryGroup = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> indicesCategoryGroup = new HashSet<d_2.d_3>(0);
        final d_2 expectedCategoryGroup = new d_2("CategoryGroup", columnsCategoryGroup, foreignKeysCategoryGroup, indicesCategoryGroup);
        final d_2 foundCategoryGroup = d_2.a(db, "CategoryGroup");
        if (!expectedCategoryGroup.equals(foundCategoryGroup)) {
          throw new IllegalStateException("Migration didn't properly handle CategoryGroup(com.zensanor.data.models.retrofitted.objects.CategoryGroup).\n"
                  + " Expected:\n" + expectedCategoryGroup + "\n"
                  + " Found:\n" + foundCategoryGroup);
        }
        final HashMap<String, d_2.a_2> columnsEventConfigModel = new HashMap<String, d_2.a_2>(10);
        columnsEventConfigModel.put("name", new d_2.a_2("name", "TEXT", true, 1));
        columnsEventConfigModel.put("url", new d_2.a_2("url", "TEXT", false, 0));
        columnsEventConfigModel.put("app_icon_image", new d_2.a_2("app_icon_image", "TEXT", false, 0));
        columnsEventConfigModel.put("name_display", new d_2.a_2("name_display", "TEXT", false, 0));
        columnsEventConfigModel.put("location", new d_2.a_2("location", "TEXT", false, 0));
        columnsEventConfigModel.put("location_display", new d_2.a_2("location_display", "TEXT", false, 0));
        columnsEventConfigModel.put("start_date", new d_2.a_2("start_date", "TEXT", false, 0));
        columnsEventConfigModel.put("start_date_display", new d_2.a_2("start_date_display", "TEXT", false, 0));
        columnsEventConfigModel.put("order", new d_2.a_2("order", "INTEGER", true, 0));
        columnsEventConfigModel.put("isUsingConsent", new d_2.a_2("isUsingConsent", "INTEGER", false, 0));
        final HashSet<d_2.b_2> foreignKeysEventConfigModel = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> indicesEventConfigModel = new HashSet<d_2.d_3>(0);
        final d_2 expectedEventConfigModel = new d_2("EventConfigModel", columnsEventConfigModel, foreignKeysEventConfigModel, indicesEventConfigModel);
        final d_2 foundEventConfigModel = d_2.a(db, "EventConfigModel");
        if (!expectedEventConfigModel.equals(foundEventConfigModel)) {
          throw new IllegalStateException("Migration didn't properly handle EventConfigModel(com.zensanor.data.models.retrofitted.EventConfigModel).\n"
                  + " Expected:\n" + expectedEventConfigModel + "\n"
                  + " Found:\n" + foundEventConfigModel);
        }
        final HashMap<String, d_2.a_2> columnsNetworkUser = new HashMap<String, d_2.a_2>(8);
        columnsNetworkUser.put("firstname", new d_2.a_2("firstname", "TEXT", false, 0));
        columnsNetworkUser.put("lastname", new d_2.a_2("lastname", "TEXT", false, 0));
        columnsNetworkUser.put("photo", new d_2.a_2("photo", "TEXT", false, 0));
        columnsNetworkUser.put("email", new d_2.a_2("email", "TEXT", false, 0));
        columnsNetworkUser.put("jobtitle", new d_2.a_2("jobtitle", "TEXT", false, 0));
        columnsNetworkUser.put("company", new d_2.a_2("company", "TEXT", false, 0));
        columnsNetworkUser.put("beaconid", new d_2.a_2("beaconid", "TEXT", false, 0));
        // Nullable key: the third argument is false although the position is 1, mirroring the
        // missing NOT NULL in the CREATE statement.
        columnsNetworkUser.put("userid", new d_2.a_2("userid", "INTEGER", false, 1));
        final HashSet<d_2.b_2> foreignKeysNetworkUser = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> indicesNetworkUser = new HashSet<d_2.d_3>(0);
        final d_2 expectedNetworkUser = new d_2("NetworkUser", columnsNetworkUser, foreignKeysNetworkUser, indicesNetworkUser);
        final d_2 foundNetworkUser = d_2.a(db, "NetworkUser");
        if (!expectedNetworkUser.equals(foundNetworkUser)) {
          throw new IllegalStateException("Migration didn't properly handle NetworkUser(com.zensanor.data.models.retrofitted.objects.NetworkUser).\n"
                  + " Expected:\n" + expectedNetworkUser + "\n"
                  + " Found:\n" + foundNetworkUser);
        }
        final HashMap<String, d_2.a_2> columnsTile = new HashMap<String, d_2.a_2>(40);
        columnsTile.put("pulseItemID", new d_2.a_2("pulseItemID", "INTEGER", true, 1));
        columnsTile.put("badgeText", new d_2.a_2("badgeText", "INTEGER", true, 0));
        columnsTile.put("isStatic", new d_2.a_2("isStatic", "INTEGER", true, 0));
        columnsTile.put("isExternalLink", new d_2.a_2("isExternalLink", "INTEGER", true, 0));
        columnsTile.put("hasButton", new d_2.a_2("hasButton", "INTEGER", true, 0));
        columnsTile.put("position", new d_2.a_2("position", "INTEGER", true, 0));
        columnsTile.put("footerFontSize", new d_2.a_2("footerFontSize", "INTEGER", true, 0));
        columnsTile.put("bodyFontSize", new d_2.a_2("bodyFontSize", "INTEGER", true, 0));
        columnsTile.put("headerFontSize", new d_2.a_2("headerFontSize", "INTEGER", true, 0));
        columnsTile.put("colSpan", new d_2.a_2("colSpan", "INTEGER", true, 0));
        // REAL NOT NULL must match exactly. Declaring the column as INTEGER, or letting it hold
        // null, would make this check throw.
        columnsTile.put("aspectRatio", new d_2.a_2("aspectRatio", "REAL", true, 0));
        columnsTile.put("badgeBgColor", new d_2.a_2("badgeBgColor", "TEXT", false, 0));
        columnsTile.put("badgeFontColor", new d_2.a_2("badgeFontColor", "TEXT", false, 0));
        columnsTile.put("iconColor", new d_2.a_2("iconColor", "TEXT", false, 0));
        columnsTile.put("centerimage", new d_2.a_2("centerimage", "TEXT", false, 0));
        columnsTile.put("entityID", new d_2.a_2("entityID", "TEXT", false, 0));
        columnsTile.put("tileType", new d_2.a_2("tileType", "TEXT", false, 0));
        columnsTile.put("icon", new d_2.a_2("icon", "TEXT", false, 0));
        columnsTile.put("iconImage", new d_2.a_2("iconImage", "TEXT", false, 0));
        columnsTile.put("bgColor", new d_2.a_2("bgColor", "TEXT", false, 0));
        columnsTile.put("contentType", new d_2.a_2("contentType", "TEXT", false, 0));
        columnsTile.put("headerFontName", new d_2.a_2("headerFontName", "TEXT", false, 0));
        columnsTile.put("bodyFontName", new d_2.a_2("bodyFontName", "TEXT", false, 0));
        columnsTile.put("footerFontName", new d_2.a_2("footerFontName", "TEXT", false, 0));
        columnsTile.put("webLink", new d_2.a_2("webLink", "TEXT", false, 0));
        columnsTile.put("tileTitle", new d_2.a_2("tileTitle", "TEXT", false, 0));
        columnsTile.put("tileURL", new d_2.a_2("tileURL", "TEXT", false, 0));
        columnsTile.put("header", new d_2.a_2("header", "TEXT", false, 0));
        columnsTile.put("footer", new d_2.a_2("footer", "TEXT", false, 0));
        columnsTile.put("bgImage", new d_2.a_2("bgImage", "TEXT", false, 0));
        columnsTile.put("buttonBgColor", new d_2.a_2("buttonBgColor", "TEXT", false, 0));
        columnsTile.put("body", new d_2.a_2("body", "TEXT", false, 0));
        columnsTile.put("headerFontColor", new d_2.a_2("headerFontColor", "TEXT", false, 0));
        columnsTile.put("bodyFontColor", new d_2.a_2("bodyFontColor", "TEXT", false, 0));
        columnsTile.put("footerFontColor", new d_2.a_2("footerFontColor", "TEXT", false, 0));
        columnsTile.put("topBarColor", new d_2.a_2("topBarColor", "TEXT", false, 0));
        columnsTile.put("footerFontWeight", new d_2.a_2("footerFontWeight", "TEXT", false, 0));
        columnsTile.put("headerFontWeight", new d_2.a_2("headerFontWeight", "TEXT", false, 0));
        columnsTile.put("bodyFontWeight", new d_2.a_2("bodyFontWeight", "TEXT", false, 0));
        columnsTile.put("troubledCenterImage", new d_2.a_2("troubledCenterImage", "TEXT", false, 0));
        final HashSet<d_2.b_2> foreignKeysTile = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> indicesTile = new HashSet<d_2.d_3>(0);
        final d_2 expectedTile = new d_2("Tile", columnsTile, foreignKeysTile, indicesTile);
        final d_2 foundTile = d_2.a(db, "Tile");
        if (!expectedTile.equals(foundTile)) {
          throw new IllegalStateException("Migration didn't properly handle Tile(com.zensanor.data.models.retrofitted.objects.Tile).\n"
                  + " Expected:\n" + expectedTile + "\n"
                  + " Found:\n" + foundTile);
        }
        final HashMap<String, d_2.a_2> columnsTableRefreshModel = new HashMap<String, d_2.a_2>(2);
        columnsTableRefreshModel.put("lastRefresh", new d_2.a_2("lastRefresh", "INTEGER", true, 0));
        // The key is the second column listed. NOT NULL holds for both columns, so a row needs
        // both a class and a refresh value.
        columnsTableRefreshModel.put("tableClass", new d_2.a_2("tableClass", "TEXT", true, 1));
        final HashSet<d_2.b_2> foreignKeysTableRefreshModel = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> indicesTableRefreshModel = new HashSet<d_2.d_3>(0);
        final d_2 expectedTableRefreshModel = new d_2("TableRefreshModel", columnsTableRefreshModel, foreignKeysTableRefreshModel, indicesTableRefreshModel);
        final d_2 foundTableRefreshModel = d_2.a(db, "TableRefreshModel");
        if (!expectedTableRefreshModel.equals(foundTableRefreshModel)) {
          throw new IllegalStateException("Migration didn't properly handle TableRefreshModel(com.zensanor.data.models.pojo.TableRefreshModel).\n"
                  + " Expected:\n" + expectedTableRefreshModel + "\n"
                  + " Found:\n" + foundTableRefreshModel);
        }
        final HashMap<String, d_2.a_2> columnsOnboardingPage = new HashMap<String, d_2.a_2>(31);
        columnsOnboardingPage.put("toggles", new d_2.a_2("toggles", "TEXT", true, 0));
        columnsOnboardingPage.put("headerFontColor", new d_2.a_2("headerFontColor", "TEXT", false, 0));
        columnsOnboardingPage.put("bgColor", new d_2.a_2("bgColor", "TEXT", false, 0));
        columnsOnboardingPage.put("headerBgColor", new d_2.a_2("headerBgColor", "TEXT", false, 0));
        columnsOnboardingPage.put("detailText", new d_2.a_2("detailText", "TEXT", true, 0));
        columnsOnboardingPage.put("detailFontColor", new d_2.a_2("detailFontColor", "TEXT", false, 0));
        columnsOnboardingPage.put("pageIndicatorBgColor", new d_2.a_2("pageIndicatorBgColor", "TEXT", false, 0));
        columnsOnboardingPage.put("headerFontName", new d_2.a_2("headerFontName", "TEXT", false, 0));
        columnsOnboardingPage.put("continueButtonVisible", new d_2.a_2("continueButtonVisible", "INTEGER", true, 0));
        columnsOnboardingPage.put("continueButtonBgColor", new d_2.a_2("continueButtonBgColor", "TEXT", false, 0));
        columnsOnboardingPage.put("continueButtonTextColor", new d_2.a_2("continueButtonTextColor", "TEXT", false, 0));
        columnsOnboardingPage.put("pageIndicatorViewBgColor", new d_2.a_2("pageIndicatorViewBgColor", "TEXT", false, 0));
        columnsOnboardingPage.put("headerBgImage", new d_2.a_2("headerBgImage", "TEXT", false, 0));
        columnsOnboardingPage.put("pageIndicatorText", new d_2.a_2("pageIndicatorText", "TEXT", false, 0));
        columnsOnboardingPage.put("pageIndicatorActiveBgColor", new d_2.a_2("pageIndicatorActiveBgColor", "TEXT", false, 0));
        columnsOnboardingPage.put("headerIconSource", new d_2.a_2("headerIconSource", "TEXT", true, 0));
        columnsOnboardingPage.put("continueButtonText", new d_2.a_2("continueButtonText", "TEXT", true, 0));
        columnsOnboardingPage.put("headerText", new d_2.a_2("headerText", "TEXT", true, 0));
        columnsOnboardingPage.put("continueButtonFontName", new d_2.a_2("continueButtonFontName", "TEXT", false, 0));
        columnsOnboardingPage.put("pageIndicatorActiveTextColor", new d_2.a_2("pageIndicatorActiveTextColor", "TEXT", false, 0));
        columnsOnboardingPage.put("pageIndicatorTextColor", new d_2.a_2("pageIndicatorTextColor", "TEXT", false, 0));
        columnsOnboardingPage.put("detailBgColor", new d_2.a_2("detailBgColor", "TEXT", false, 0));
        columnsOnboardingPage.put("detailFontName", new d_2.a_2("detailFontName", "TEXT", false, 0));
        columnsOnboardingPage.put("pageIndicatorVisible", new d_2.a_2("pageIndicatorVisible", "INTEGER", true, 0));
        columnsOnboardingPage.put("continueButtonTextSize", new d_2.a_2("continueButtonTextSize", "INTEGER", false, 0));
        columnsOnboardingPage.put("headerIconIsAnimated", new d_2.a_2("headerIconIsAnimated", "INTEGER", true, 0));
        columnsOnboardingPage.put("headerFontSize", new d_2.a_2("headerFontSize", "INTEGER", false, 0));
        columnsOnboardingPage.put("detailFontSize", new d_2.a_2("detailFontSize", "INTEGER", false, 0));
        columnsOnboardingPage.put("sortOrder", new d_2.a_2("sortOrder", "INTEGER", true, 0));
        columnsOnboardingPage.put("canSkip", new d_2.a_2("canSkip", "INTEGER", true, 0));
        // pageUid is TEXT NOT NULL and the single key column. Columns such as headerFontSize are
        // nullable INTEGER, so a missing size is stored as null rather than 0.
        columnsOnboardingPage.put("pageUid", new d_2.a_2("pageUid", "TEXT", true, 1));
        final HashSet<d_2.b_2> foreignKeysOnboardingPage = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> indicesOnboardingPage = new HashSet<d_2.d_3>(0);
        final d_2 expectedOnboardingPage = new d_2("OnboardingPage", columnsOnboardingPage, foreignKeysOnboardingPage, indicesOnboardingPage);
        final d_2 foundOnboardingPage = d_2.a(db, "OnboardingPage");
        if (!expectedOnboardingPage.equals(foundOnboardingPage)) {
          throw new IllegalStateException("Migration didn't properly handle OnboardingPage(com.zensanor.data.models.retrofitted.objects.OnboardingPage).\n"
                  + " Expected:\n" + expectedOnboardingPage + "\n"
                  + " Found:\n" + foundOnboardingPage);
        }
        final HashMap<String, d_2.a_2> columnsInformation = new HashMap<String, d_2.a_2>(12);
        columnsInformation.put("contentID", new d_2.a_2("contentID", "INTEGER", true, 1));
        columnsInformation.put("sortOrder", new d_2.a_2("sortOrder", "INTEGER", true, 0));
        columnsInformation.put("active", new d_2.a_2("active", "INTEGER", false, 0));
        columnsInformation.put("linkValue", new d_2.a_2("linkValue", "TEXT", false, 0));
        columnsInformation.put("categoryTitle", new d_2.a_2("categoryTitle", "TEXT", false, 0));
        columnsInformation.put("title", new d_2.a_2("title", "TEXT", false, 0));
        columnsInformation.put("content", new d_2.a_2("content", "TEXT", false, 0));
        columnsInformation.put("photo", new d_2.a_2("photo", "TEXT", false, 0));
        columnsInformation.put("tagTitle", new d_2.a_2("tagTitle", "TEXT", false, 0));
        columnsInformation.put("assetData", new d_2.a_2("assetData", "TEXT", false, 0));
        columnsInformation.put("assetUrl", new d_2.a_2("assetUrl", "TEXT", false, 0));
        columnsInformation.put("photoUrl", new d_2.a_2("photoUrl", "TEXT", false, 0));
        final HashSet<d_2.b_2> foreignKeysInformation = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> indicesInformation = new HashSet<d_2.d_3>(0);
        final d_2 expectedInformation = new d_2("Information", columnsInformation, foreignKeysInformation, indicesInformation);
        final d_2 foundInformation = d_2.a(db, "Information");
        if (!expectedInformation.equals(foundInformation)) {
          throw new IllegalStateException("Migration didn't properly handle Information(com.zensanor.data.models.retrofitted.objects.Information).\n"
                  + " Expected:\n" + expectedInformation + "\n"
                  + " Found:\n" + foundInformation);
        }
        final HashMap<String, d_2.a_2> columnsNavigationItem = new HashMap<String, d_2.a_2>(11);
        columnsNavigationItem.put("key", new d_2.a_2("key", "TEXT", true, 1));
        columnsNavigationItem.put("icon", new d_2.a_2("icon", "TEXT", false, 0));
        columnsNavigationItem.put("fontAwesome", new d_2.a_2("fontAwesome", "TEXT", false, 0));
        columnsNavigationItem.put("contentType", new d_2.a_2("contentType", "TEXT", false, 0));
        columnsNavigationItem.put("title", new d_2.a_2("title", "TEXT", false, 0));
        columnsNavigationItem.put("backgroundColor", new d_2.a_2("backgroundColor", "TEXT", false, 0));
        columnsNavigationItem.put("webviewURL", new d_2.a_2("webviewURL", "TEXT", false, 0));
        columnsNavigationItem.put("topBarColor", new d_2.a_2("topBarColor", "TEXT", false, 0));
        columnsNavigationItem.put("iconColor", new d_2.a_2("iconColor", "TEXT", false, 0));
        // `lastRefresh` is nullable here, while the column of the same name in TableRefreshModel
        // is NOT NULL.
        columnsNavigationItem.put("lastRefresh", new d_2.a_2("lastRefresh", "INTEGER", false, 0));
        columnsNavigationItem.put("type", new d_2.a_2("type", "INTEGER", true, 0));
        final HashSet<d_2.b_2> foreignKeysNavigationItem = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> indicesNavigationItem = new HashSet<d_2.d_3>(0);
        final d_2 expectedNavigationItem = new d_2("NavigationItem", columnsNavigationItem, foreignKeysNavigationItem, indicesNavigationItem);
        final d_2 foundNavigationItem = d_2.a(db, "NavigationItem");
        if (!expectedNavigationItem.equals(foundNavigationItem)) {
          throw new IllegalStateException("Migration didn't properly handle NavigationItem(com.zensanor.data.models.navigation.NavigationItem).\n"
                  + " Expected:\n" + expectedNavigationItem + "\n"
                  + " Found:\n" + foundNavigationItem);
        }
        final HashMap<String, d_2.a_2> columnsBellyBarItem = new HashMap<String, d_2.a_2>(9);
        columnsBellyBarItem.put("contentID", new d_2.a_2("contentID", "TEXT", false, 0));
        columnsBellyBarItem.put("contentType", new d_2.a_2("contentType", "TEXT", true, 0));
        columnsBellyBarItem.put("badgeText", new d_2.a_2("badgeText", "TEXT", true, 0));
        columnsBellyBarItem.put("linkText", new d_2.a_2("linkText", "TEXT", true, 0));
        // The key is a NOT NULL TEXT URL, so every item must carry a webviewURL.
        columnsBellyBarItem.put("webviewURL", new d_2.a_2("webviewURL", "TEXT", true, 1));
        columnsBellyBarItem.put("active", new d_2.a_2("active", "TEXT", false, 0));
        columnsBellyBarItem.put("bannerSortOrder", new d_2.a_2("bannerSortOrder", "INTEGER", true, 0));
        columnsBellyBarItem.put("iosBannerIconClass", new d_2.a_2("iosBannerIconClass", "TEXT", true, 0));
        columnsBellyBarItem.put("homepageSortOrder", new d_2.a_2("homepageSortOrder", "INTEGER", true, 0));
        final HashSet<d_2.b_2> foreignKeysBellyBarItem = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> indicesBellyBarItem = new HashSet<d_2.d_3>(0);
        final d_2 expectedBellyBarItem = new d_2("BellyBarItem", columnsBellyBarItem, foreignKeysBellyBarItem, indicesBellyBarItem);
        final d_2 foundBellyBarItem = d_2.a(db, "BellyBarItem");
        if (!expectedBellyBarItem.equals(foundBellyBarItem)) {
          throw new IllegalStateException("Migration didn't properly handle BellyBarItem(com.zensanor.data.models.navigation.BellyBarItem).\n"
                  + " Expected:\n" + expectedBellyBarItem + "\n"
                  + " Found:\n" + foundBellyBarItem);
        }
        final HashMap<String, d_2.a_2> columnsCacheKey = new HashMap<String, d_2.a_2>(2);
        columnsCacheKey.put("id", new d_2.a_2("id", "TEXT", true, 1));
        columnsCacheKey.put("key", new d_2.a_2("key", "TEXT", false, 0));
        final HashSet<d_2.b_2> foreignKeysCacheKey = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> indicesCacheKey = new HashSet<d_2.d_3>(0);
        final d_2 expectedCacheKey = new d_2("CacheKey", columnsCacheKey, foreignKeysCacheKey, indicesCacheKey);
        final d_2 foundCacheKey = d_2.a(db, "CacheKey");
        if (!expectedCacheKey.equals(foundCacheKey)) {
          throw new IllegalStateException("Migration didn't properly handle CacheKey(com.zensanor.data.models.pojo.CacheKey).\n"
                  + " Expected:\n" + expectedCacheKey + "\n"
                  + " Found:\n" + foundCacheKey);
        }
      }
    }, "7c5ed9410d86c7158f422452efa0ac89", "aabb08b2beff3e3d4165cd9eba71561f");
    // Builds the helper configuration from the supplied config. The open helper built above goes
    // in as its callback.
    final androidx.k.a.c_2.b_2.a_2 builder = androidx.k.a.c_2.b_2.a(config.b);
    builder.b = config.c;
    builder.c = openHelper;
    final androidx.k.a.c_2.b_2 configuration = builder.a();
    final androidx.k.a.c_2 helper = config.a.a(configuration);
    return helper;
  }

  @Override
  public final g a() {
    // No shadow tables and no view tables, so both maps are empty. The table names passed after
    // them are the same 17 tables as in the schema.
    final HashMap<String, String> shadowsMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new g(this, shadowsMap, viewTables, "CommentHashTag","ConvoCommentAssociate","ConvoComment","FloorPlan","AgendaSegmentItem","Location","Notification","CategoryGroup","EventConfigModel","NetworkUser","Tile","TableRefreshModel","OnboardingPage","Information","NavigationItem","BellyBarItem","CacheKey");
  }

  @Override
  public final void b() {
    // The order is fixed: enter the transaction, delete every row in each table, then mark it
    // done. The finally block ends the transaction even when a DELETE throws.
    super.e();
    final androidx.k.a.b_2 db = d.a();
    try {
      super.g();
      // DELETE keeps each table and its schema, so the identity check still passes on the next
      // open. Only the rows go.
      db.c("DELETE FROM `CommentHashTag`");
      db.c("DELETE FROM `ConvoCommentAssociate`");
      db.c("DELETE FROM `ConvoComment`");
      db.c("DELETE FROM `FloorPlan`");
      db.c("DELETE FROM `AgendaSegmentItem`");
      db.c("DELETE FROM `Location`");
      db.c("DELETE FROM `Notification`");
      db.c("DELETE FROM `CategoryGroup`");
      db.c("DELETE FROM `EventConfigModel`");
      db.c("DELETE FROM `NetworkUser`");
      db.c("DELETE FROM `Tile`");
      db.c("DELETE FROM `TableRefreshModel`");
      db.c("DELETE FROM `OnboardingPage`");
      db.c("DELETE FROM `Information`");
      db.c("DELETE FROM `NavigationItem`");
      db.c("DELETE FROM `BellyBarItem`");
      db.c("DELETE FROM `CacheKey`");
      super.i();
    } finally {
      super.h();
      // A FULL WAL checkpoint copies the logged changes back into the main file. The cursor it
      // returns is closed right away to free it.
      db.b("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.d()) {
        // VACUUM rebuilds the file to give back the space the deletes freed. SQLite refuses VACUUM
        // inside an open transaction, so it runs only after the transaction has ended and only
        // when db.d() is false.
        db.c("VACUUM");
      }
    }
  }

  @Override
  public final CommentDao getCommentDao() {
    // Fast path without the lock once the instance exists. Every caller gets the same
    // EventDaoImpl, bound to this database.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null still create only one
        // instance.
        if(dao == null) {
          dao = new EventDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
