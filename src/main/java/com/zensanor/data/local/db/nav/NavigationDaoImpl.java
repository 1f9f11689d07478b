/*
 * Stores and loads four kinds of row (agenda segments, navigation items, belly-bar items and
 * tiles) in a Room-managed SQLite database, copying each model field to and from its column by
 * hand. Writes go through per-table insertion adapters and shared DELETE statements built once in
 * the constructor and reused on every call, each run inside a transaction that commits only when
 * the work finishes without throwing. Reads take a pooled query, resolve column indexes once, then
 * walk the cursor and copy each row into a new model object, closing the cursor and releasing the
 * query in a finally block. The replace methods wrap the parent class's own implementations in one
 * transaction so that whatever database work the parent does commits or rolls back as a unit.
 * Every insert, delete and query method first checks that it is not being called from inside a
 * suspending Room transaction, since all of them block the calling thread.
 */
package com.zensanor.data.local.db.nav;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zensanor.data.local.db.converters.DateConverter;
import com.zensanor.data.models.navigation.BellyBarItem;
import com.zensanor.data.models.navigation.NavigationItem;
import com.zensanor.data.models.retrofitted.objects.AgendaSegmentItem;
import com.zensanor.data.models.retrofitted.objects.Tile;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Concrete data-access class for ContentDao; every adapter, shared statement and query here is
 * bound to the single RoomDatabase passed to the constructor, so they all share that database's
 * transaction state.
 */
@SuppressWarnings("all")
public final class NavigationDaoImpl extends ContentDao {
  /**
   * Database used to open, mark and end transactions and to run the read queries; the same
   * instance is handed to each adapter and shared statement built in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text for the AgendaSegmentItem table and the per-object bind
   * routine; the insert methods reuse it for every call rather than rebuilding the statement.
   */
  private final EntityInsertionAdapter<AgendaSegmentItem> __insertionAdapterOfAgendaSegmentItem;

  /**
   * Same role as the agenda adapter, for NavigationItem rows; it is the only place that converts
   * the lastRefresh Date into a stored number.
   */
  private final EntityInsertionAdapter<NavigationItem> __insertionAdapterOfNavigationItem;

  /**
   * Insert helper for BellyBarItem rows, used by insertBellyBarItems.
   */
  private final EntityInsertionAdapter<BellyBarItem> __insertionAdapterOfBellyBarItem;

  /**
   * Insert helper for Tile rows, shared by both insertTiles and insertTile, so a change to its
   * column list affects both.
   */
  private final EntityInsertionAdapter<Tile> __insertionAdapterOfTile;

  /**
   * Reusable DELETE statement for the agenda table; acquire hands out the compiled statement and
   * release returns it so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAgendaSegmentItems;

  /**
   * Reusable DELETE statement that empties the NavigationItem table for deleteNavigationItems.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNavigationItems;

  /**
   * Reusable DELETE statement that empties the BellyBarItem table for deleteBellyBarItems.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBellyBarItems;

  /**
   * Reusable DELETE statement that empties the Tile table for deleteTiles.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTiles;

  /**
   * Only creates the helper objects; each supplies its SQL through createQuery, which is used when
   * the statement is acquired, so building this object runs no SQL itself.
   */
  public NavigationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgendaSegmentItem = new EntityInsertionAdapter<AgendaSegmentItem>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns and seventeen placeholders. With OR REPLACE, a new row that clashes
        // with an existing one on a primary-key or unique constraint makes SQLite delete the old
        // row and write this one, so inserting an item that is already stored overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `AgendaSegmentItem`(`segmentID`,`contentID`,`iconFontSize`,`footerFontSize`,`position`,`iconFontName`,`activeIconFontColor`,`inactiveIconFontColor`,`footer`,`footerFontName`,`activeFooterFontColor`,`inactiveFooterFontColor`,`activeBgColor`,`inactiveBgColor`,`icon`,`segmentType`,`bgImage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgendaSegmentItem value) {
        // The first five values are primitive ints, so they are always bound with bindLong and can
        // never be stored as NULL.
        stmt.bindLong(1, value.getSegmentID());
        stmt.bindLong(2, value.getContentID());
        stmt.bindLong(3, value.getIconFontSize());
        stmt.bindLong(4, value.getFooterFontSize());
        stmt.bindLong(5, value.getPosition());
        // Each String field is null-checked because bindString refuses a null argument; a null
        // field is stored as SQL NULL instead, and the reader below gets it back as null from
        // getString.
        if (value.getIconFontName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIconFontName());
        }
        if (value.getActiveIconFontColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActiveIconFontColor());
        }
        if (value.getInactiveIconFontColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInactiveIconFontColor());
        }
        if (value.getFooter() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFooter());
        }
        if (value.getFooterFontName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFooterFontName());
        }
        if (value.getActiveFooterFontColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getActiveFooterFontColor());
        }
        if (value.getInactiveFooterFontColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInactiveFooterFontColor());
        }
        if (value.getActiveBgColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getActiveBgColor());
        }
        if (value.getInactiveBgColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInactiveBgColor());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIcon());
        }
        if (value.getSegmentType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSegmentType());
        }
        // Last placeholder, 17, matches bgImage, the final column named in the INSERT text.
        if (value.getBgImage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBgImage());
        }
      }
    };
    // NavigationItem writer; unlike the agenda adapter it has no primitive fields until the final
    // type column, so almost every value may be NULL.
    this.__insertionAdapterOfNavigationItem = new EntityInsertionAdapter<NavigationItem>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns and placeholders; lastRefresh is stored as a number and type as an
        // integer that the readers later filter on (0 or 1).
        return "INSERT OR REPLACE INTO `NavigationItem`(`key`,`icon`,`fontAwesome`,`contentType`,`title`,`backgroundColor`,`webviewURL`,`topBarColor`,`iconColor`,`lastRefresh`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NavigationItem value) {
        // key is a String here, so a null key is stored as NULL rather than rejected by this code.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIcon());
        }
        if (value.getFontAwesome() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFontAwesome());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBackgroundColor());
        }
        if (value.getWebviewURL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWebviewURL());
        }
        if (value.getTopBarColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTopBarColor());
        }
        if (value.getIconColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIconColor());
        }
        // The Date is turned into epoch milliseconds with getTime before binding: a value built as
        // new Date(5000) is stored as 5000. A null Date goes through the boxed Long as null and is
        // written as SQL NULL, which the readers detect with isNull.
        final Long _tmp;
        final Date _tmp_1 = value.getLastRefresh();
        if (_tmp_1 == null) {
          _tmp = null;
        } else {
          _tmp = _tmp_1.getTime();
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        // type is a primitive int and so always bound; getNavigationItems reads the rows where it
        // is 0 and getNavigationItemsByLastRefresh those where it is 1.
        stmt.bindLong(11, value.getType());
      }
    };
    // BellyBarItem writer, used only by insertBellyBarItems.
    this.__insertionAdapterOfBellyBarItem = new EntityInsertionAdapter<BellyBarItem>(__db) {
      @Override
      public String createQuery() {
        // Nine columns and placeholders; as with the other tables, OR REPLACE makes a clashing row
        // overwrite the stored one.
        return "INSERT OR REPLACE INTO `BellyBarItem`(`contentID`,`contentType`,`badgeText`,`linkText`,`webviewURL`,`active`,`bannerSortOrder`,`iosBannerIconClass`,`homepageSortOrder`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BellyBarItem value) {
        if (value.getContentID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentID());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentType());
        }
        if (value.getBadgeText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBadgeText());
        }
        if (value.getLinkText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLinkText());
        }
        if (value.getWebviewURL() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWebviewURL());
        }
        // active is held as a String, not a boolean, so it is stored and read back as text and may
        // be NULL.
        if (value.getActive() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActive());
        }
        // bannerSortOrder is a primitive int and always bound, even when no order was set on the
        // object.
        stmt.bindLong(7, value.getBannerSortOrder());
        if (value.getIosBannerIconClass() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIosBannerIconClass());
        }
        // homepageSortOrder, like bannerSortOrder, is bound as a long; the reader narrows it back
        // with getInt.
        stmt.bindLong(9, value.getHomepageSortOrder());
      }
    };
    // Tile writer shared by insertTiles and insertTile.
    this.__insertionAdapterOfTile = new EntityInsertionAdapter<Tile>(__db) {
      @Override
      public String createQuery() {
        // Forty columns and forty placeholders; the count of question marks must match the column
        // list exactly or statement compilation fails when the adapter is first used.
        return "INSERT OR REPLACE INTO `Tile`(`pulseItemID`,`badgeText`,`isStatic`,`isExternalLink`,`hasButton`,`position`,`footerFontSize`,`bodyFontSize`,`headerFontSize`,`colSpan`,`aspectRatio`,`badgeBgColor`,`badgeFontColor`,`iconColor`,`centerimage`,`entityID`,`tileType`,`icon`,`iconImage`,`bgColor`,`contentType`,`headerFontName`,`bodyFontName`,`footerFontName`,`webLink`,`tileTitle`,`tileURL`,`header`,`footer`,`bgImage`,`buttonBgColor`,`body`,`headerFontColor`,`bodyFontColor`,`footerFontColor`,`topBarColor`,`footerFontWeight`,`headerFontWeight`,`bodyFontWeight`,`troubledCenterImage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tile value) {
        stmt.bindLong(1, value.getPulseItemID());
        // badgeText is numeric in this table, read back with getInt, unlike the String badgeText
        // column of BellyBarItem.
        stmt.bindLong(2, value.getBadgeText());
        stmt.bindLong(3, value.getIsStatic());
        stmt.bindLong(4, value.getIsExternalLink());
        stmt.bindLong(5, value.getHasButton());
        stmt.bindLong(6, value.getPosition());
        stmt.bindLong(7, value.getFooterFontSize());
        stmt.bindLong(8, value.getBodyFontSize());
        stmt.bindLong(9, value.getHeaderFontSize());
        stmt.bindLong(10, value.getColSpan());
        // aspectRatio is bound as a double and read back with getDouble, so fractional values such
        // as 1.5 survive the round trip.
        stmt.bindDouble(11, value.getAspectRatio());
        if (value.getBadgeBgColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBadgeBgColor());
        }
        if (value.getBadgeFontColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBadgeFontColor());
        }
        if (value.getIconColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIconColor());
        }
        // Placeholder 15 takes getCenterimage() into the centerimage column; the separate
        // getCENTERIMAGE() value goes to placeholder 40.
        if (value.getCenterimage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCenterimage());
        }
        if (value.getEntityID() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEntityID());
        }
        if (value.getTileType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTileType());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIcon());
        }
        if (value.getIconImage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIconImage());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBgColor());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getContentType());
        }
        if (value.getHeaderFontName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHeaderFontName());
        }
        if (value.getBodyFontName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBodyFontName());
        }
        if (value.getFooterFontName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFooterFontName());
        }
        if (value.getWebLink() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWebLink());
        }
        if (value.getTileTitle() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTileTitle());
        }
        if (value.getTileURL() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTileURL());
        }
        if (value.getHeader() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getHeader());
        }
        if (value.getFooter() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFooter());
        }
        if (value.getBgImage() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBgImage());
        }
        if (value.getButtonBgColor() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getButtonBgColor());
        }
        if (value.getBody() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBody());
        }
        if (value.getHeaderFontColor() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getHeaderFontColor());
        }
        if (value.getBodyFontColor() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBodyFontColor());
        }
        if (value.getFooterFontColor() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getFooterFontColor());
        }
        if (value.getTopBarColor() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getTopBarColor());
        }
        if (value.getFooterFontWeight() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getFooterFontWeight());
        }
        if (value.getHeaderFontWeight() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getHeaderFontWeight());
        }
        if (value.getBodyFontWeight() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBodyFontWeight());
        }
        // Placeholder 40 takes getCENTERIMAGE() and stores it in the troubledCenterImage column;
        // the readers map that column back through setCENTERIMAGE.
        if (value.getCENTERIMAGE() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCENTERIMAGE());
        }
      }
    };
    // DELETE with no WHERE clause: each run empties the whole table.
    this.__preparedStmtOfDeleteAgendaSegmentItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AgendaSegmentItem";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNavigationItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NavigationItem";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBellyBarItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BellyBarItem";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Tile";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction and returns the row ids SQLite assigned.
   */
  @Override
  public Long[] insertAgendaSegmentItems(final List<AgendaSegmentItem> items) {
    // Throws if the calling thread is inside a suspending Room transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the list all-or-nothing: if binding or inserting any element throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the elements already
    // written.
    __db.beginTransaction();
    try {
      // Yields one boxed row id per list element, in list order; an empty list gives an empty
      // array and no SQL is run for it.
      Long[] _result =__insertionAdapterOfAgendaSegmentItem.insertAndReturnIdsArrayBox(items);
      // Must run before endTransaction; without this mark endTransaction rolls back even though
      // every insert succeeded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs whether the insert succeeded or threw, so the transaction is always closed and the
      // database is not left inside it.
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insertAgendaSegmentItems, but discards the row ids because the
   * method returns nothing.
   */
  @Override
  public void insertNavigationItems(final List<NavigationItem> itemList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNavigationItem.insert(itemList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every BellyBarItem in one transaction; a failure on any element rolls back the rest of
   * the batch.
   */
  @Override
  public void insertBellyBarItems(final List<BellyBarItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBellyBarItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all tiles in one transaction and returns their row ids in list order, as
   * insertAgendaSegmentItems does for its table.
   */
  @Override
  public Long[] insertTiles(final List<Tile> tiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result =__insertionAdapterOfTile.insertAndReturnIdsArrayBox(tiles);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-tile variant that shares the Tile adapter; the primitive row id returned by the adapter
   * is autoboxed, so the Long returned here is never null.
   */
  @Override
  public Long insertTile(final Tile tile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result =__insertionAdapterOfTile.insertAndReturnId(tile);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent ContentDao implementation inside one transaction, so every statement it issues
   * against this database commits together or is rolled back if it throws; unlike the plain insert
   * and delete methods, it does not call assertNotSuspendingTransaction first.
   */
  @Override
  public void replaceNavigationItems(final List<NavigationItem> items) {
    __db.beginTransaction();
    try {
      super.replaceNavigationItems(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same wrapper as replaceNavigationItems, around the parent's BellyBarItem replacement.
   */
  @Override
  public void replaceBellyBarItems(final List<BellyBarItem> items) {
    __db.beginTransaction();
    try {
      super.replaceBellyBarItems(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same wrapper as replaceNavigationItems, around the parent's Tile replacement.
   */
  @Override
  public void replaceTiles(final List<Tile> items) {
    __db.beginTransaction();
    try {
      super.replaceTiles(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the agenda table through the shared DELETE statement, inside its own transaction.
   */
  @Override
  public void deleteAgendaSegmentItems() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released only after it ends, so the shared
    // statement is never handed to another caller while this delete is still running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAgendaSegmentItems.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows it returns is ignored; an already empty table simply deletes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to the shared statement even when the delete threw, so later calls can acquire it
      // again.
      __preparedStmtOfDeleteAgendaSegmentItems.release(_stmt);
    }
  }

  /**
   * Same acquire, transaction and release sequence as deleteAgendaSegmentItems, applied to
   * NavigationItem, which removes rows of both type values.
   */
  @Override
  public void deleteNavigationItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNavigationItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNavigationItems.release(_stmt);
    }
  }

  /**
   * Removes every BellyBarItem row whatever its contentType, using the same sequence as the other
   * deletes.
   */
  @Override
  public void deleteBellyBarItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBellyBarItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBellyBarItems.release(_stmt);
    }
  }

  /**
   * Removes every Tile row using the shared statement; the release stays in the finally block for
   * the same reason as in deleteAgendaSegmentItems.
   */
  @Override
  public void deleteTiles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTiles.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTiles.release(_stmt);
    }
  }

  /**
   * Reads the whole agenda table with no filter and no ORDER BY, so rows come back in whatever
   * order SQLite produces.
   */
  @Override
  public List<AgendaSegmentItem> getAgendaSegmentItems() {
    final String _sql = "SELECT * FROM AgendaSegmentItem";
    // Takes a query from Room's pool sized for zero bound arguments; it must be released after use
    // so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread and returns a cursor positioned before the first
    // row.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up once by column name before the loop, so the mapping does not depend
      // on column order in the table; a missing column throws IllegalArgumentException before any
      // row is read.
      final int _cursorIndexOfSegmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentID");
      final int _cursorIndexOfContentID = CursorUtil.getColumnIndexOrThrow(_cursor, "contentID");
      final int _cursorIndexOfIconFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "iconFontSize");
      final int _cursorIndexOfFooterFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "footerFontSize");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIconFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "iconFontName");
      final int _cursorIndexOfActiveIconFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "activeIconFontColor");
      final int _cursorIndexOfInactiveIconFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "inactiveIconFontColor");
      final int _cursorIndexOfFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "footer");
      final int _cursorIndexOfFooterFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "footerFontName");
      final int _cursorIndexOfActiveFooterFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFooterFontColor");
      final int _cursorIndexOfInactiveFooterFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "inactiveFooterFontColor");
      final int _cursorIndexOfActiveBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "activeBgColor");
      final int _cursorIndexOfInactiveBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "inactiveBgColor");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfSegmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentType");
      final int _cursorIndexOfBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImage");
      // Pre-sized to the row count; an empty table yields an empty list, never null.
      final List<AgendaSegmentItem> _result = new ArrayList<AgendaSegmentItem>(_cursor.getCount());
      // moveToNext returns false once the last row is passed, ending the loop; each pass builds
      // one new object through the no-argument constructor and setters.
      while(_cursor.moveToNext()) {
        final AgendaSegmentItem _item;
        _item = new AgendaSegmentItem();
        final int _tmpSegmentID;
        // getInt on a NULL column gives a number rather than null, so these int fields cannot
        // carry NULL back to the model.
        _tmpSegmentID = _cursor.getInt(_cursorIndexOfSegmentID);
        _item.setSegmentID(_tmpSegmentID);
        final int _tmpContentID;
        _tmpContentID = _cursor.getInt(_cursorIndexOfContentID);
        _item.setContentID(_tmpContentID);
        final int _tmpIconFontSize;
        _tmpIconFontSize = _cursor.getInt(_cursorIndexOfIconFontSize);
        _item.setIconFontSize(_tmpIconFontSize);
        final int _tmpFooterFontSize;
        _tmpFooterFontSize = _cursor.getInt(_cursorIndexOfFooterFontSize);
        _item.setFooterFontSize(_tmpFooterFontSize);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpIconFontName;
        // getString returns null for a NULL column, so a String written as NULL by the adapter
        // reads back as null.
        _tmpIconFontName = _cursor.getString(_cursorIndexOfIconFontName);
        _item.setIconFontName(_tmpIconFontName);
        final String _tmpActiveIconFontColor;
        _tmpActiveIconFontColor = _cursor.getString(_cursorIndexOfActiveIconFontColor);
        _item.setActiveIconFontColor(_tmpActiveIconFontColor);
        final String _tmpInactiveIconFontColor;
        _tmpInactiveIconFontColor = _cursor.getString(_cursorIndexOfInactiveIconFontColor);
        _item.setInactiveIconFontColor(_tmpInactiveIconFontColor);
        final String _tmpFooter;
        _tmpFooter = _cursor.getString(_cursorIndexOfFooter);
        _item.setFooter(_tmpFooter);
        final String _tmpFooterFontName;
        _tmpFooterFontName = _cursor.getString(_cursorIndexOfFooterFontName);
        _item.setFooterFontName(_tmpFooterFontName);
        final String _tmpActiveFooterFontColor;
        _tmpActiveFooterFontColor = _cursor.getString(_cursorIndexOfActiveFooterFontColor);
        _item.setActiveFooterFontColor(_tmpActiveFooterFontColor);
        final String _tmpInactiveFooterFontColor;
        _tmpInactiveFooterFontColor = _cursor.getString(_cursorIndexOfInactiveFooterFontColor);
        _item.setInactiveFooterFontColor(_tmpInactiveFooterFontColor);
        final String _tmpActiveBgColor;
        _tmpActiveBgColor = _cursor.getString(_cursorIndexOfActiveBgColor);
        _item.setActiveBgColor(_tmpActiveBgColor);
        final String _tmpInactiveBgColor;
        _tmpInactiveBgColor = _cursor.getString(_cursorIndexOfInactiveBgColor);
        _item.setInactiveBgColor(_tmpInactiveBgColor);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        final String _tmpSegmentType;
        _tmpSegmentType = _cursor.getString(_cursorIndexOfSegmentType);
        _item.setSegmentType(_tmpSegmentType);
        final String _tmpBgImage;
        _tmpBgImage = _cursor.getString(_cursorIndexOfBgImage);
        _item.setBgImage(_tmpBgImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both run even if mapping a row
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only rows whose type column is 0; rows stored with type 1 are read by
   * getNavigationItemsByLastRefresh.
   */
  @Override
  public List<NavigationItem> getNavigationItems() {
    final String _sql = "SELECT * FROM NavigationItem WHERE type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfFontAwesome = CursorUtil.getColumnIndexOrThrow(_cursor, "fontAwesome");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfWebviewURL = CursorUtil.getColumnIndexOrThrow(_cursor, "webviewURL");
      final int _cursorIndexOfTopBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "topBarColor");
      final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<NavigationItem> _result = new ArrayList<NavigationItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NavigationItem _item;
        // These six Strings and the type int are read first because NavigationItem is built
        // through its seven-argument constructor, not a no-argument one.
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final String _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        final String _tmpFontAwesome;
        _tmpFontAwesome = _cursor.getString(_cursorIndexOfFontAwesome);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        final String _tmpWebviewURL;
        _tmpWebviewURL = _cursor.getString(_cursorIndexOfWebviewURL);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // Constructor order is icon, backgroundColor, fontAwesome, title, contentType, webviewURL,
        // type, which is not the table's column order; swapping two String arguments would still
        // compile but put values in the wrong fields.
        _item = new NavigationItem(_tmpIcon,_tmpBackgroundColor,_tmpFontAwesome,_tmpTitle,_tmpContentType,_tmpWebviewURL,_tmpType);
        final String _tmpKey;
        // key, topBarColor, iconColor and lastRefresh are not constructor arguments, so they are
        // set after construction.
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpTopBarColor;
        _tmpTopBarColor = _cursor.getString(_cursorIndexOfTopBarColor);
        _item.setTopBarColor(_tmpTopBarColor);
        final String _tmpIconColor;
        _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
        _item.setIconColor(_tmpIconColor);
        final Date _tmpLastRefresh;
        final Long _tmp;
        // getLong on a NULL column would return a number rather than null, so isNull is checked
        // first and a NULL lastRefresh stays null instead of turning into a real timestamp.
        if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastRefresh);
        }
        // The nullable Long goes through DateConverter.fromTimestamp, so the stored millisecond
        // value written by the adapter is rebuilt into a Date, for example 5000 back into the
        // value written from new Date(5000).
        _tmpLastRefresh = DateConverter.fromTimestamp(_tmp);
        _item.setLastRefresh(_tmpLastRefresh);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as getNavigationItems, but the query keeps only rows whose type column is 1.
   */
  @Override
  public List<NavigationItem> getNavigationItemsByLastRefresh() {
    // The filter is on the type column only; lastRefresh is read for each row but not used in the
    // WHERE clause.
    final String _sql = "SELECT * FROM NavigationItem WHERE type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      // Index lookup by name, as in getNavigationItems; the rows differ only in the type value the
      // query selects.
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfFontAwesome = CursorUtil.getColumnIndexOrThrow(_cursor, "fontAwesome");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfWebviewURL = CursorUtil.getColumnIndexOrThrow(_cursor, "webviewURL");
      final int _cursorIndexOfTopBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "topBarColor");
      final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<NavigationItem> _result = new ArrayList<NavigationItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NavigationItem _item;
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final String _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        final String _tmpFontAwesome;
        _tmpFontAwesome = _cursor.getString(_cursorIndexOfFontAwesome);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        final String _tmpWebviewURL;
        _tmpWebviewURL = _cursor.getString(_cursorIndexOfWebviewURL);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // Built with the same seven-argument constructor and argument order as in
        // getNavigationItems, then the four remaining fields are set.
        _item = new NavigationItem(_tmpIcon,_tmpBackgroundColor,_tmpFontAwesome,_tmpTitle,_tmpContentType,_tmpWebviewURL,_tmpType);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpTopBarColor;
        _tmpTopBarColor = _cursor.getString(_cursorIndexOfTopBarColor);
        _item.setTopBarColor(_tmpTopBarColor);
        final String _tmpIconColor;
        _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
        _item.setIconColor(_tmpIconColor);
        final Date _tmpLastRefresh;
        final Long _tmp;
        // NULL lastRefresh is kept as null here too, before the conversion to Date.
        if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastRefresh);
        }
        _tmpLastRefresh = DateConverter.fromTimestamp(_tmp);
        _item.setLastRefresh(_tmpLastRefresh);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every NavigationItem row regardless of type, combining what getNavigationItems and
   * getNavigationItemsByLastRefresh return separately.
   */
  @Override
  public List<NavigationItem> getNavigationItemsOrdered() {
    // No WHERE and no ORDER BY clause, so row order is whatever SQLite returns for a plain table
    // scan.
    final String _sql = "SELECT * FROM NavigationItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfFontAwesome = CursorUtil.getColumnIndexOrThrow(_cursor, "fontAwesome");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfWebviewURL = CursorUtil.getColumnIndexOrThrow(_cursor, "webviewURL");
      final int _cursorIndexOfTopBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "topBarColor");
      final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<NavigationItem> _result = new ArrayList<NavigationItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NavigationItem _item;
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final String _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        final String _tmpFontAwesome;
        _tmpFontAwesome = _cursor.getString(_cursorIndexOfFontAwesome);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        final String _tmpWebviewURL;
        _tmpWebviewURL = _cursor.getString(_cursorIndexOfWebviewURL);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // Same constructor call and setter sequence as the other NavigationItem readers; a change
        // to the mapping has to be repeated in each of them.
        _item = new NavigationItem(_tmpIcon,_tmpBackgroundColor,_tmpFontAwesome,_tmpTitle,_tmpContentType,_tmpWebviewURL,_tmpType);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpTopBarColor;
        _tmpTopBarColor = _cursor.getString(_cursorIndexOfTopBarColor);
        _item.setTopBarColor(_tmpTopBarColor);
        final String _tmpIconColor;
        _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
        _item.setIconColor(_tmpIconColor);
        final Date _tmpLastRefresh;
        final Long _tmp;
        // A NULL timestamp stays null here as well, instead of becoming a number.
        if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastRefresh);
        }
        _tmpLastRefresh = DateConverter.fromTimestamp(_tmp);
        _item.setLastRefresh(_tmpLastRefresh);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the NavigationItem rows whose contentType column equals the argument; the key column
   * itself is not compared.
   */
  @Override
  public List<NavigationItem> getNavigationItemsByKey(final String key) {
    final String _sql = "SELECT * FROM NavigationItem WHERE contentType = ?";
    // Query taken from the pool with room for one bound argument, the single placeholder in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument is bound as SQL NULL; since contentType = NULL is never true in SQL, a null
    // argument returns an empty list rather than the rows with a NULL contentType.
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfFontAwesome = CursorUtil.getColumnIndexOrThrow(_cursor, "fontAwesome");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfWebviewURL = CursorUtil.getColumnIndexOrThrow(_cursor, "webviewURL");
      final int _cursorIndexOfTopBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "topBarColor");
      final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<NavigationItem> _result = new ArrayList<NavigationItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NavigationItem _item;
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final String _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        final String _tmpFontAwesome;
        _tmpFontAwesome = _cursor.getString(_cursorIndexOfFontAwesome);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        final String _tmpWebviewURL;
        _tmpWebviewURL = _cursor.getString(_cursorIndexOfWebviewURL);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // Each matching row is rebuilt exactly as in getNavigationItems, so lastRefresh and type
        // come back as stored.
        _item = new NavigationItem(_tmpIcon,_tmpBackgroundColor,_tmpFontAwesome,_tmpTitle,_tmpContentType,_tmpWebviewURL,_tmpType);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpTopBarColor;
        _tmpTopBarColor = _cursor.getString(_cursorIndexOfTopBarColor);
        _item.setTopBarColor(_tmpTopBarColor);
        final String _tmpIconColor;
        _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
        _item.setIconColor(_tmpIconColor);
        final Date _tmpLastRefresh;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastRefresh);
        }
        _tmpLastRefresh = DateConverter.fromTimestamp(_tmp);
        _item.setLastRefresh(_tmpLastRefresh);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the tiles whose contentType column equals the argument; the entityID column is read
   * into each tile but not used in the filter.
   */
  @Override
  public List<Tile> getTilesByEntityId(final String contentType) {
    final String _sql = "SELECT * FROM Tile WHERE contentType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binding null gives contentType = NULL, which matches no row, so a null argument always
    // yields an empty list.
    if (contentType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // All forty Tile columns are resolved up front; a column missing from the table makes the
      // whole call throw before any tile is built.
      final int _cursorIndexOfPulseItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "pulseItemID");
      final int _cursorIndexOfBadgeText = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeText");
      final int _cursorIndexOfIsStatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatic");
      final int _cursorIndexOfIsExternalLink = CursorUtil.getColumnIndexOrThrow(_cursor, "isExternalLink");
      final int _cursorIndexOfHasButton = CursorUtil.getColumnIndexOrThrow(_cursor, "hasButton");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfFooterFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "footerFontSize");
      final int _cursorIndexOfBodyFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFontSize");
      final int _cursorIndexOfHeaderFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "headerFontSize");
      final int _cursorIndexOfColSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "colSpan");
      final int _cursorIndexOfAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatio");
      final int _cursorIndexOfBadgeBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeBgColor");
      final int _cursorIndexOfBadgeFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeFontColor");
      final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
      final int _cursorIndexOfCenterimage = CursorUtil.getColumnIndexOrThrow(_cursor, "centerimage");
      final int _cursorIndexOfEntityID = CursorUtil.getColumnIndexOrThrow(_cursor, "entityID");
      final int _cursorIndexOfTileType = CursorUtil.getColumnIndexOrThrow(_cursor, "tileType");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIconImage = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImage");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfHeaderFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "headerFontName");
      final int _cursorIndexOfBodyFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFontName");
      final int _cursorIndexOfFooterFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "footerFontName");
      final int _cursorIndexOfWebLink = CursorUtil.getColumnIndexOrThrow(_cursor, "webLink");
      final int _cursorIndexOfTileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tileTitle");
      final int _cursorIndexOfTileURL = CursorUtil.getColumnIndexOrThrow(_cursor, "tileURL");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "footer");
      final int _cursorIndexOfBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImage");
      final int _cursorIndexOfButtonBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonBgColor");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfHeaderFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "headerFontColor");
      final int _cursorIndexOfBodyFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFontColor");
      final int _cursorIndexOfFooterFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "footerFontColor");
      final int _cursorIndexOfTopBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "topBarColor");
      final int _cursorIndexOfFooterFontWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "footerFontWeight");
      final int _cursorIndexOfHeaderFontWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "headerFontWeight");
      final int _cursorIndexOfBodyFontWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFontWeight");
      // The troubledCenterImage column feeds setCENTERIMAGE, mirroring placeholder 40 in the Tile
      // adapter.
      final int _cursorIndexOfCENTERIMAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "troubledCenterImage");
      final List<Tile> _result = new ArrayList<Tile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tile _item;
        // Tile is built with its no-argument constructor and filled entirely through setters,
        // unlike NavigationItem.
        _item = new Tile();
        final int _tmpPulseItemID;
        // Numeric Tile columns are read with getInt, so a NULL stored in one of them reaches the
        // model as a number, not null.
        _tmpPulseItemID = _cursor.getInt(_cursorIndexOfPulseItemID);
        _item.setPulseItemID(_tmpPulseItemID);
        final int _tmpBadgeText;
        _tmpBadgeText = _cursor.getInt(_cursorIndexOfBadgeText);
        _item.setBadgeText(_tmpBadgeText);
        final int _tmpIsStatic;
        _tmpIsStatic = _cursor.getInt(_cursorIndexOfIsStatic);
        _item.setIsStatic(_tmpIsStatic);
        final int _tmpIsExternalLink;
        _tmpIsExternalLink = _cursor.getInt(_cursorIndexOfIsExternalLink);
        _item.setIsExternalLink(_tmpIsExternalLink);
        final int _tmpHasButton;
        _tmpHasButton = _cursor.getInt(_cursorIndexOfHasButton);
        _item.setHasButton(_tmpHasButton);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final int _tmpFooterFontSize;
        _tmpFooterFontSize = _cursor.getInt(_cursorIndexOfFooterFontSize);
        _item.setFooterFontSize(_tmpFooterFontSize);
        final int _tmpBodyFontSize;
        _tmpBodyFontSize = _cursor.getInt(_cursorIndexOfBodyFontSize);
        _item.setBodyFontSize(_tmpBodyFontSize);
        final int _tmpHeaderFontSize;
        _tmpHeaderFontSize = _cursor.getInt(_cursorIndexOfHeaderFontSize);
        _item.setHeaderFontSize(_tmpHeaderFontSize);
        final int _tmpColSpan;
        _tmpColSpan = _cursor.getInt(_cursorIndexOfColSpan);
        _item.setColSpan(_tmpColSpan);
        final double _tmpAspectRatio;
        // Read as a double to match the bindDouble used when storing, keeping fractional ratios
        // intact.
        _tmpAspectRatio = _cursor.getDouble(_cursorIndexOfAspectRatio);
        _item.setAspectRatio(_tmpAspectRatio);
        final String _tmpBadgeBgColor;
        _tmpBadgeBgColor = _cursor.getString(_cursorIndexOfBadgeBgColor);
        _item.setBadgeBgColor(_tmpBadgeBgColor);
        final String _tmpBadgeFontColor;
        _tmpBadgeFontColor = _cursor.getString(_cursorIndexOfBadgeFontColor);
        _item.setBadgeFontColor(_tmpBadgeFontColor);
        final String _tmpIconColor;
        _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
        _item.setIconColor(_tmpIconColor);
        final String _tmpCenterimage;
        _tmpCenterimage = _cursor.getString(_cursorIndexOfCenterimage);
        _item.setCenterimage(_tmpCenterimage);
        final String _tmpEntityID;
        _tmpEntityID = _cursor.getString(_cursorIndexOfEntityID);
        _item.setEntityID(_tmpEntityID);
        final String _tmpTileType;
        _tmpTileType = _cursor.getString(_cursorIndexOfTileType);
        _item.setTileType(_tmpTileType);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        final String _tmpIconImage;
        _tmpIconImage = _cursor.getString(_cursorIndexOfIconImage);
        _item.setIconImage(_tmpIconImage);
        final String _tmpBgColor;
        _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        _item.setBgColor(_tmpBgColor);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpHeaderFontName;
        _tmpHeaderFontName = _cursor.getString(_cursorIndexOfHeaderFontName);
        _item.setHeaderFontName(_tmpHeaderFontName);
        final String _tmpBodyFontName;
        _tmpBodyFontName = _cursor.getString(_cursorIndexOfBodyFontName);
        _item.setBodyFontName(_tmpBodyFontName);
        final String _tmpFooterFontName;
        _tmpFooterFontName = _cursor.getString(_cursorIndexOfFooterFontName);
        _item.setFooterFontName(_tmpFooterFontName);
        final String _tmpWebLink;
        _tmpWebLink = _cursor.getString(_cursorIndexOfWebLink);
        _item.setWebLink(_tmpWebLink);
        final String _tmpTileTitle;
        _tmpTileTitle = _cursor.getString(_cursorIndexOfTileTitle);
        _item.setTileTitle(_tmpTileTitle);
        final String _tmpTileURL;
        _tmpTileURL = _cursor.getString(_cursorIndexOfTileURL);
        _item.setTileURL(_tmpTileURL);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        _item.setHeader(_tmpHeader);
        final String _tmpFooter;
        _tmpFooter = _cursor.getString(_cursorIndexOfFooter);
        _item.setFooter(_tmpFooter);
        final String _tmpBgImage;
        _tmpBgImage = _cursor.getString(_cursorIndexOfBgImage);
        _item.setBgImage(_tmpBgImage);
        final String _tmpButtonBgColor;
        _tmpButtonBgColor = _cursor.getString(_cursorIndexOfButtonBgColor);
        _item.setButtonBgColor(_tmpButtonBgColor);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final String _tmpHeaderFontColor;
        _tmpHeaderFontColor = _cursor.getString(_cursorIndexOfHeaderFontColor);
        _item.setHeaderFontColor(_tmpHeaderFontColor);
        final String _tmpBodyFontColor;
        _tmpBodyFontColor = _cursor.getString(_cursorIndexOfBodyFontColor);
        _item.setBodyFontColor(_tmpBodyFontColor);
        final String _tmpFooterFontColor;
        _tmpFooterFontColor = _cursor.getString(_cursorIndexOfFooterFontColor);
        _item.setFooterFontColor(_tmpFooterFontColor);
        final String _tmpTopBarColor;
        _tmpTopBarColor = _cursor.getString(_cursorIndexOfTopBarColor);
        _item.setTopBarColor(_tmpTopBarColor);
        final String _tmpFooterFontWeight;
        _tmpFooterFontWeight = _cursor.getString(_cursorIndexOfFooterFontWeight);
        _item.setFooterFontWeight(_tmpFooterFontWeight);
        final String _tmpHeaderFontWeight;
        _tmpHeaderFontWeight = _cursor.getString(_cursorIndexOfHeaderFontWeight);
        _item.setHeaderFontWeight(_tmpHeaderFontWeight);
        final String _tmpBodyFontWeight;
        _tmpBodyFontWeight = _cursor.getString(_cursorIndexOfBodyFontWeight);
        _item.setBodyFontWeight(_tmpBodyFontWeight);
        // Read from the troubledCenterImage column, separate from the centerimage value set
        // earlier in the loop.
        final String _tmpCENTERIMAGE;
        _tmpCENTERIMAGE = _cursor.getString(_cursorIndexOfCENTERIMAGE);
        _item.setCENTERIMAGE(_tmpCENTERIMAGE);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in the finally block applies even when a
      // setter throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the belly-bar rows whose contentType equals the argument; getBellyBarItems returns
   * them all without a filter.
   */
  @Override
  public List<BellyBarItem> getBellyBarItemsByContentType(final String contentType) {
    final String _sql = "SELECT * FROM BellyBarItem WHERE contentType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // As in the other single-argument lookups, a null argument is bound as NULL and so matches no
    // row.
    if (contentType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // Nine columns resolved by name, matching the nine written by the BellyBarItem adapter.
      final int _cursorIndexOfContentID = CursorUtil.getColumnIndexOrThrow(_cursor, "contentID");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfBadgeText = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeText");
      final int _cursorIndexOfLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "linkText");
      final int _cursorIndexOfWebviewURL = CursorUtil.getColumnIndexOrThrow(_cursor, "webviewURL");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfBannerSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerSortOrder");
      final int _cursorIndexOfIosBannerIconClass = CursorUtil.getColumnIndexOrThrow(_cursor, "iosBannerIconClass");
      final int _cursorIndexOfHomepageSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "homepageSortOrder");
      final List<BellyBarItem> _result = new ArrayList<BellyBarItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BellyBarItem _item;
        // BellyBarItem is created empty and filled through setters in the table's column order.
        _item = new BellyBarItem();
        final String _tmpContentID;
        _tmpContentID = _cursor.getString(_cursorIndexOfContentID);
        _item.setContentID(_tmpContentID);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpBadgeText;
        _tmpBadgeText = _cursor.getString(_cursorIndexOfBadgeText);
        _item.setBadgeText(_tmpBadgeText);
        final String _tmpLinkText;
        _tmpLinkText = _cursor.getString(_cursorIndexOfLinkText);
        _item.setLinkText(_tmpLinkText);
        final String _tmpWebviewURL;
        _tmpWebviewURL = _cursor.getString(_cursorIndexOfWebviewURL);
        _item.setWebviewURL(_tmpWebviewURL);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _item.setActive(_tmpActive);
        final int _tmpBannerSortOrder;
        // Sort-order columns are read as ints; the list itself is not sorted by them, since the
        // query has no ORDER BY.
        _tmpBannerSortOrder = _cursor.getInt(_cursorIndexOfBannerSortOrder);
        _item.setBannerSortOrder(_tmpBannerSortOrder);
        final String _tmpIosBannerIconClass;
        _tmpIosBannerIconClass = _cursor.getString(_cursorIndexOfIosBannerIconClass);
        _item.setIosBannerIconClass(_tmpIosBannerIconClass);
        final int _tmpHomepageSortOrder;
        _tmpHomepageSortOrder = _cursor.getInt(_cursorIndexOfHomepageSortOrder);
        _item.setHomepageSortOrder(_tmpHomepageSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the NavigationItem rows whose contentType matches any string in the list, using one
   * placeholder per list element.
   */
  @Override
  public List<NavigationItem> getNavigationItemsByKeys(final List<String> keys) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM NavigationItem WHERE contentType IN (");
    // The placeholder count comes from the list size, so a null list throws NullPointerException
    // here, before any query is built.
    final int _inputSize = keys.size();
    // Appends one comma-separated question mark per element: a list of three keys produces IN
    // (?,?,?). An empty list produces IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pool slot is sized to exactly the number of placeholders; the query has no other
    // arguments, which is why nothing is added to the list size.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    // SQLite argument indexes start at 1, so the first key binds to index 1 and the last to index
    // keys.size().
    int _argIndex = 1;
    // Binds the keys in list order: for ["a", "b", null] index 1 gets "a", index 2 gets "b" and
    // index 3 gets NULL.
    for (String _item : keys) {
      // A null element becomes NULL in the IN list; it never matches any row, so it neither adds
      // results nor causes an error.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfFontAwesome = CursorUtil.getColumnIndexOrThrow(_cursor, "fontAwesome");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfWebviewURL = CursorUtil.getColumnIndexOrThrow(_cursor, "webviewURL");
      final int _cursorIndexOfTopBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "topBarColor");
      final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Duplicate keys in the list do not duplicate rows: each stored row is returned at most
      // once, in the order SQLite produces.
      final List<NavigationItem> _result = new ArrayList<NavigationItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NavigationItem _item_1;
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final String _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        final String _tmpFontAwesome;
        _tmpFontAwesome = _cursor.getString(_cursorIndexOfFontAwesome);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        final String _tmpWebviewURL;
        _tmpWebviewURL = _cursor.getString(_cursorIndexOfWebviewURL);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // Rows are rebuilt with the same constructor and setter sequence as the single-key lookup.
        _item_1 = new NavigationItem(_tmpIcon,_tmpBackgroundColor,_tmpFontAwesome,_tmpTitle,_tmpContentType,_tmpWebviewURL,_tmpType);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _item_1.setKey(_tmpKey);
        final String _tmpTopBarColor;
        _tmpTopBarColor = _cursor.getString(_cursorIndexOfTopBarColor);
        _item_1.setTopBarColor(_tmpTopBarColor);
        final String _tmpIconColor;
        _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
        _item_1.setIconColor(_tmpIconColor);
        final Date _tmpLastRefresh;
        final Long _tmp;
        // A NULL lastRefresh stays null, as in the other NavigationItem readers.
        if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastRefresh);
        }
        _tmpLastRefresh = DateConverter.fromTimestamp(_tmp);
        _item_1.setLastRefresh(_tmpLastRefresh);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every BellyBarItem row with no filter and no ORDER BY, using the same column mapping as
   * getBellyBarItemsByContentType.
   */
  @Override
  public List<BellyBarItem> getBellyBarItems() {
    final String _sql = "SELECT * FROM BellyBarItem";
    // Pooled query with no bound arguments, released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfContentID = CursorUtil.getColumnIndexOrThrow(_cursor, "contentID");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfBadgeText = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeText");
      final int _cursorIndexOfLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "linkText");
      final int _cursorIndexOfWebviewURL = CursorUtil.getColumnIndexOrThrow(_cursor, "webviewURL");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfBannerSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerSortOrder");
      final int _cursorIndexOfIosBannerIconClass = CursorUtil.getColumnIndexOrThrow(_cursor, "iosBannerIconClass");
      final int _cursorIndexOfHomepageSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "homepageSortOrder");
      final List<BellyBarItem> _result = new ArrayList<BellyBarItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BellyBarItem _item;
        // Each row becomes a new BellyBarItem; String columns that hold NULL come back as null
        // fields.
        _item = new BellyBarItem();
        final String _tmpContentID;
        _tmpContentID = _cursor.getString(_cursorIndexOfContentID);
        _item.setContentID(_tmpContentID);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpBadgeText;
        _tmpBadgeText = _cursor.getString(_cursorIndexOfBadgeText);
        _item.setBadgeText(_tmpBadgeText);
        final String _tmpLinkText;
        _tmpLinkText = _cursor.getString(_cursorIndexOfLinkText);
        _item.setLinkText(_tmpLinkText);
        final String _tmpWebviewURL;
        _tmpWebviewURL = _cursor.getString(_cursorIndexOfWebviewURL);
        _item.setWebviewURL(_tmpWebviewURL);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _item.setActive(_tmpActive);
        final int _tmpBannerSortOrder;
        _tmpBannerSortOrder = _cursor.getInt(_cursorIndexOfBannerSortOrder);
        _item.setBannerSortOrder(_tmpBannerSortOrder);
        final String _tmpIosBannerIconClass;
        _tmpIosBannerIconClass = _cursor.getString(_cursorIndexOfIosBannerIconClass);
        _item.setIosBannerIconClass(_tmpIosBannerIconClass);
        final int _tmpHomepageSortOrder;
        _tmpHomepageSortOrder = _cursor.getInt(_cursorIndexOfHomepageSortOrder);
        _item.setHomepageSortOrder(_tmpHomepageSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every Tile row with no filter and no ORDER BY, using the same forty-column mapping as
   * getTilesByEntityId.
   */
  @Override
  public List<Tile> getTiles() {
    final String _sql = "SELECT * FROM Tile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPulseItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "pulseItemID");
      final int _cursorIndexOfBadgeText = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeText");
      final int _cursorIndexOfIsStatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatic");
      final int _cursorIndexOfIsExternalLink = CursorUtil.getColumnIndexOrThrow(_cursor, "isExternalLink");
      final int _cursorIndexOfHasButton = CursorUtil.getColumnIndexOrThrow(_cursor, "hasButton");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfFooterFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "footerFontSize");
      final int _cursorIndexOfBodyFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFontSize");
      final int _cursorIndexOfHeaderFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "headerFontSize");
      final int _cursorIndexOfColSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "colSpan");
      final int _cursorIndexOfAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatio");
      final int _cursorIndexOfBadgeBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeBgColor");
      final int _cursorIndexOfBadgeFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeFontColor");
      final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
      final int _cursorIndexOfCenterimage = CursorUtil.getColumnIndexOrThrow(_cursor, "centerimage");
      final int _cursorIndexOfEntityID = CursorUtil.getColumnIndexOrThrow(_cursor, "entityID");
      final int _cursorIndexOfTileType = CursorUtil.getColumnIndexOrThrow(_cursor, "tileType");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIconImage = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImage");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfHeaderFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "headerFontName");
      final int _cursorIndexOfBodyFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFontName");
      final int _cursorIndexOfFooterFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "footerFontName");
      final int _cursorIndexOfWebLink = CursorUtil.getColumnIndexOrThrow(_cursor, "webLink");
      final int _cursorIndexOfTileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tileTitle");
      final int _cursorIndexOfTileURL = CursorUtil.getColumnIndexOrThrow(_cursor, "tileURL");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "footer");
      final int _cursorIndexOfBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImage");
      final int _cursorIndexOfButtonBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonBgColor");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfHeaderFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "headerFontColor");
      final int _cursorIndexOfBodyFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFontColor");
      final int _cursorIndexOfFooterFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "footerFontColor");
      final int _cursorIndexOfTopBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "topBarColor");
      final int _cursorIndexOfFooterFontWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "footerFontWeight");
      final int _cursorIndexOfHeaderFontWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "headerFontWeight");
      final int _cursorIndexOfBodyFontWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFontWeight");
      // troubledCenterImage is the column behind getCENTERIMAGE and setCENTERIMAGE, kept separate
      // from centerimage.
      final int _cursorIndexOfCENTERIMAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "troubledCenterImage");
      final List<Tile> _result = new ArrayList<Tile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tile _item;
        _item = new Tile();
        final int _tmpPulseItemID;
        _tmpPulseItemID = _cursor.getInt(_cursorIndexOfPulseItemID);
        _item.setPulseItemID(_tmpPulseItemID);
        final int _tmpBadgeText;
        _tmpBadgeText = _cursor.getInt(_cursorIndexOfBadgeText);
        _item.setBadgeText(_tmpBadgeText);
        final int _tmpIsStatic;
        _tmpIsStatic = _cursor.getInt(_cursorIndexOfIsStatic);
        _item.setIsStatic(_tmpIsStatic);
        final int _tmpIsExternalLink;
        _tmpIsExternalLink = _cursor.getInt(_cursorIndexOfIsExternalLink);
        _item.setIsExternalLink(_tmpIsExternalLink);
        final int _tmpHasButton;
        _tmpHasButton = _cursor.getInt(_cursorIndexOfHasButton);
        _item.setHasButton(_tmpHasButton);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final int _tmpFooterFontSize;
        _tmpFooterFontSize = _cursor.getInt(_cursorIndexOfFooterFontSize);
        _item.setFooterFontSize(_tmpFooterFontSize);
        final int _tmpBodyFontSize;
        _tmpBodyFontSize = _cursor.getInt(_cursorIndexOfBodyFontSize);
        _item.setBodyFontSize(_tmpBodyFontSize);
        final int _tmpHeaderFontSize;
        _tmpHeaderFontSize = _cursor.getInt(_cursorIndexOfHeaderFontSize);
        _item.setHeaderFontSize(_tmpHeaderFontSize);
        final int _tmpColSpan;
        _tmpColSpan = _cursor.getInt(_cursorIndexOfColSpan);
        _item.setColSpan(_tmpColSpan);
        final double _tmpAspectRatio;
        // The double read here mirrors the bindDouble in the Tile adapter, so a stored 1.5 reads
        // back as 1.5.
        _tmpAspectRatio = _cursor.getDouble(_cursorIndexOfAspectRatio);
        _item.setAspectRatio(_tmpAspectRatio);
        final String _tmpBadgeBgColor;
        _tmpBadgeBgColor = _cursor.getString(_cursorIndexOfBadgeBgColor);
        _item.setBadgeBgColor(_tmpBadgeBgColor);
        final String _tmpBadgeFontColor;
        _tmpBadgeFontColor = _cursor.getString(_cursorIndexOfBadgeFontColor);
        _item.setBadgeFontColor(_tmpBadgeFontColor);
        final String _tmpIconColor;
        _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
        _item.setIconColor(_tmpIconColor);
        final String _tmpCenterimage;
        _tmpCenterimage = _cursor.getString(_cursorIndexOfCenterimage);
        _item.setCenterimage(_tmpCenterimage);
        final String _tmpEntityID;
        _tmpEntityID = _cursor.getString(_cursorIndexOfEntityID);
        _item.setEntityID(_tmpEntityID);
        final String _tmpTileType;
        _tmpTileType = _cursor.getString(_cursorIndexOfTileType);
        _item.setTileType(_tmpTileType);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        final String _tmpIconImage;
        _tmpIconImage = _cursor.getString(_cursorIndexOfIconImage);
        _item.setIconImage(_tmpIconImage);
        final String _tmpBgColor;
        _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        _item.setBgColor(_tmpBgColor);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpHeaderFontName;
        _tmpHeaderFontName = _cursor.getString(_cursorIndexOfHeaderFontName);
        _item.setHeaderFontName(_tmpHeaderFontName);
        final String _tmpBodyFontName;
        _tmpBodyFontName = _cursor.getString(_cursorIndexOfBodyFontName);
        _item.setBodyFontName(_tmpBodyFontName);
        final String _tmpFooterFontName;
        _tmpFooterFontName = _cursor.getString(_cursorIndexOfFooterFontName);
        _item.setFooterFontName(_tmpFooterFontName);
        final String _tmpWebLink;
        _tmpWebLink = _cursor.getString(_cursorIndexOfWebLink);
        _item.setWebLink(_tmpWebLink);
        final String _tmpTileTitle;
        _tmpTileTitle = _cursor.getString(_cursorIndexOfTileTitle);
        _item.setTileTitle(_tmpTileTitle);
        final String _tmpTileURL;
        _tmpTileURL = _cursor.getString(_cursorIndexOfTileURL);
        _item.setTileURL(_tmpTileURL);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        _item.setHeader(_tmpHeader);
        final String _tmpFooter;
        _tmpFooter = _cursor.getString(_cursorIndexOfFooter);
        _item.setFooter(_tmpFooter);
        final String _tmpBgImage;
        _tmpBgImage = _cursor.getString(_cursorIndexOfBgImage);
        _item.setBgImage(_tmpBgImage);
        final String _tmpButtonBgColor;
        _tmpButtonBgColor = _cursor.getString(_cursorIndexOfButtonBgColor);
        _item.setButtonBgColor(_tmpButtonBgColor);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final String _tmpHeaderFontColor;
        _tmpHeaderFontColor = _cursor.getString(_cursorIndexOfHeaderFontColor);
        _item.setHeaderFontColor(_tmpHeaderFontColor);
        final String _tmpBodyFontColor;
        _tmpBodyFontColor = _cursor.getString(_cursorIndexOfBodyFontColor);
        _item.setBodyFontColor(_tmpBodyFontColor);
        final String _tmpFooterFontColor;
        _tmpFooterFontColor = _cursor.getString(_cursorIndexOfFooterFontColor);
        _item.setFooterFontColor(_tmpFooterFontColor);
        final String _tmpTopBarColor;
        _tmpTopBarColor = _cursor.getString(_cursorIndexOfTopBarColor);
        _item.setTopBarColor(_tmpTopBarColor);
        final String _tmpFooterFontWeight;
        _tmpFooterFontWeight = _cursor.getString(_cursorIndexOfFooterFontWeight);
        _item.setFooterFontWeight(_tmpFooterFontWeight);
        final String _tmpHeaderFontWeight;
        _tmpHeaderFontWeight = _cursor.getString(_cursorIndexOfHeaderFontWeight);
        _item.setHeaderFontWeight(_tmpHeaderFontWeight);
        final String _tmpBodyFontWeight;
        _tmpBodyFontWeight = _cursor.getString(_cursorIndexOfBodyFontWeight);
        _item.setBodyFontWeight(_tmpBodyFontWeight);
        // Last of the forty fields; it comes from troubledCenterImage, not from the centerimage
        // column read earlier in the loop.
        final String _tmpCENTERIMAGE;
        _tmpCENTERIMAGE = _cursor.getString(_cursorIndexOfCENTERIMAGE);
        _item.setCENTERIMAGE(_tmpCENTERIMAGE);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even if a setter throws partway through, so the cursor is closed and the
      // pooled query is returned on every path.
      _cursor.close();
      _statement.release();
    }
  }
}
