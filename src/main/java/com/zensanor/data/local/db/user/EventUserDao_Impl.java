/*
 * Maps Attendee, Speaker, Sponsor, NetworkUser and UserFollow objects to and from their SQLite
 * tables through one RoomDatabase. The constructor prepares an INSERT OR REPLACE adapter per
 * entity, plus reusable statements for the fixed-shape deletes and the follow update. Each public
 * write binds its arguments and runs inside a transaction, and pooled objects are released in
 * finally blocks. Reads walk a cursor and hand each row to a private converter, which finds
 * columns by name, so custom projections still work. The LiveData and paging methods take queries
 * built by the caller and re-run them when the tables they name change.
 */
package com.zensanor.data.local.db.user;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.zensanor.data.local.db.converters.AssetConverter;
import com.zensanor.data.local.db.converters.IntegerListConverter;
import com.zensanor.data.local.db.converters.LinkConverter;
import com.zensanor.data.local.db.converters.PollConverter;
import com.zensanor.data.models.pojo.UserFollow;
import com.zensanor.data.models.retrofitted.objects.Attendee;
import com.zensanor.data.models.retrofitted.objects.NetworkUser;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.data.models.retrofitted.objects.Sponsor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * UserDao over UserDatabase; the table layouts are those UserDatabase_Impl creates.
 */
public final class EventUserDao_Impl extends UserDao {
  /**
   * Every query, statement and transaction in this class runs against this database, and it also
   * supplies the invalidation tracker the LiveData methods observe.
   */
  private final RoomDatabase db;

  /**
   * Each insertion adapter pairs one table's INSERT OR REPLACE text with bind logic that copies an
   * object's getters into the numbered ? slots.
   */
  private final EntityInsertionAdapter<Attendee> attendeeInsertionAdapter;

  private final EntityInsertionAdapter<Speaker> speakerInsertionAdapter;

  private final EntityInsertionAdapter<Sponsor> sponsorInsertionAdapter;

  private final EntityInsertionAdapter<NetworkUser> networkUserInsertionAdapter;

  private final EntityInsertionAdapter<UserFollow> userFollowInsertionAdapter;

  /**
   * Shared statements are compiled once and then reused through acquire and release, which is only
   * possible because their SQL shape never changes between calls.
   */
  private final SharedSQLiteStatement deleteAttendeesByNameStatement;

  private final SharedSQLiteStatement deleteSpeakerStatement;

  private final SharedSQLiteStatement deleteSpeakersByNameStatement;

  private final SharedSQLiteStatement deleteSponsorStatement;

  /**
   * Backs setUserFollowed; despite the naming of its neighbours it updates Attendee rows, not the
   * UserFollow table.
   */
  private final SharedSQLiteStatement setUserFollowedStatement;

  /**
   * Nothing runs against the database here: each adapter and statement only supplies SQL text,
   * which is compiled when first used.
   */
  public EventUserDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.attendeeInsertionAdapter = new EntityInsertionAdapter<Attendee>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a key or unique column is deleted and written
        // again whole, so a null field on the incoming object overwrites the stored value. The 21
        // column names fix the ? positions, and bind must fill slot n with the nth listed column;
        // adding or reordering a column means changing both places together.
        return "INSERT OR REPLACE INTO `Attendee` (`followed`,`attendeeType`,`attendeeTypeId`,`hideOnAttendeeList`,`stepcount`,`beaconId`,`bio`,`hasConsented`,`userId`,`appShare`,`email`,`firstName`,`lastName`,`company`,`consentDate`,`region`,`userType`,`showLocation`,`photo`,`jobTitle`,`modified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attendee value) {
        // Nullable Integer fields bind SQL NULL rather than 0 when unset, so a later read can tell
        // absent from zero; every nullable getter below follows the same pattern.
        if (value.getFollowed() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFollowed());
        }
        if (value.getAttendeeType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAttendeeType());
        }
        if (value.getAttendeeTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAttendeeTypeId());
        }
        if (value.getHideOnAttendeeList() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getHideOnAttendeeList());
        }
        // stepcount, and later userId and showLocation, are bound directly as numbers with no null
        // branch.
        stmt.bindLong(5, value.getStepcount());
        if (value.getBeaconId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBeaconId());
        }
        if (value.getBio() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBio());
        }
        if (value.getHasConsented() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getHasConsented());
        }
        stmt.bindLong(9, value.getUserId());
        if (value.getAppShare() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAppShare());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastName());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCompany());
        }
        if (value.getConsentDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getConsentDate());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRegion());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserType());
        }
        stmt.bindLong(18, value.getShowLocation());
        if (value.getPhoto() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPhoto());
        }
        if (value.getJobTitle() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getJobTitle());
        }
        if (value.getModified() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getModified());
        }
      }
    };
    this.speakerInsertionAdapter = new EntityInsertionAdapter<Speaker>(__db) {
      @Override
      public String createQuery() {
        // Nineteen columns. schedule_ids holds the list as JSON text, and followed is a text
        // column here, unlike the integer followed of Attendee.
        return "INSERT OR REPLACE INTO `Speaker` (`speakerID`,`speakerSortOrder`,`hideSpeaker`,`speakerTypeSortOrder`,`keyContact`,`speakerTypeID`,`schedule_ids`,`followed`,`modified`,`lastname`,`firstname`,`linkedinURL`,`alpha`,`bio`,`photo`,`email`,`jobTitle`,`company`,`speakerTypeName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Speaker value) {
        // The six numeric speaker fields fill slots 1 to 6 directly, with no null branch.
        stmt.bindLong(1, value.getSpeakerID());
        stmt.bindLong(2, value.getSpeakerSortOrder());
        stmt.bindLong(3, value.getHideSpeaker());
        stmt.bindLong(4, value.getSpeakerTypeSortOrder());
        stmt.bindLong(5, value.getKeyContact());
        stmt.bindLong(6, value.getSpeakerTypeID());
        // The list becomes text before binding. If the converter yields null, the column is stored
        // as NULL, and that NULL is what fromJson receives on the next read.
        final String _tmp_7 = IntegerListConverter.toJson(value.getSchedule_ids());
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_7);
        }
        if (value.getFollowed() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFollowed());
        }
        if (value.getModified() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModified());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastname());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirstname());
        }
        if (value.getLinkedinURL() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLinkedinURL());
        }
        if (value.getAlpha() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAlpha());
        }
        if (value.getBio() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBio());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhoto());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmail());
        }
        if (value.getJobTitle() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getJobTitle());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCompany());
        }
        if (value.getSpeakerTypeName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSpeakerTypeName());
        }
      }
    };
    this.sponsorInsertionAdapter = new EntityInsertionAdapter<Sponsor>(__db) {
      @Override
      public String createQuery() {
        // Twenty-one columns. The last five hold lists and collections as JSON text, so each one
        // fits in a single TEXT column.
        return "INSERT OR REPLACE INTO `Sponsor` (`isParent`,`sponsor_id`,`tierSortOrder`,`tierID`,`isExhibitor`,`location`,`modified`,`tierName`,`image`,`followed`,`tierImage`,`logo`,`bio`,`sponsorName`,`url`,`urlLabel`,`locationIDs`,`associatedUsers`,`polls`,`urls`,`assets`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sponsor value) {
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the reader turns any
        // non-zero value back into true.
        final int _tmp_1 = value.isParent ? 1 : 0;
        stmt.bindLong(1, _tmp_1);
        stmt.bindLong(2, value.getSponsor_id());
        stmt.bindLong(3, value.getTierSortOrder());
        stmt.bindLong(4, value.getTierID());
        stmt.bindLong(5, value.getIsExhibitor());
        if (value.getLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocation());
        }
        if (value.getModified() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModified());
        }
        if (value.getTierName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTierName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImage());
        }
        if (value.getFollowed() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFollowed());
        }
        if (value.getTierImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTierImage());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLogo());
        }
        if (value.getBio() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBio());
        }
        if (value.getSponsorName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSponsorName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUrl());
        }
        if (value.getUrlLabel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUrlLabel());
        }
        // locationIDs and associatedUsers both go through IntegerListConverter, and polls and
        // assets have their own converters; whenever a converter returns null, NULL is bound.
        final String _tmp_17 = IntegerListConverter.toJson(value.getLocationIDs());
        if (_tmp_17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_17);
        }
        final String _tmp_18 = IntegerListConverter.toJson(value.getAssociatedUsers());
        if (_tmp_18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_18);
        }
        final String _tmp_19 = PollConverter.toJson(value.getPolls());
        if (_tmp_19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_19);
        }
        // urls is written with a fresh Gson instance on every bind call, while the reader decodes
        // the same column with LinkConverter.fromJson.
        final String _tmp_20 = new Gson().toJson(value.getUrls());
        if (_tmp_20 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_20);
        }
        final String _tmp_21 = AssetConverter.toJson(value.getAssets());
        if (_tmp_21 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_21);
        }
      }
    };
    this.networkUserInsertionAdapter = new EntityInsertionAdapter<NetworkUser>(__db) {
      @Override
      public String createQuery() {
        // Eight columns, with userid last, after beaconid.
        return "INSERT OR REPLACE INTO `NetworkUser` (`firstname`,`lastname`,`photo`,`email`,`jobtitle`,`company`,`beaconid`,`userid`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkUser value) {
        if (value.getFirstname() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastname());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoto());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getJobtitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getJobtitle());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompany());
        }
        if (value.getBeaconid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBeaconid());
        }
        // userid is a nullable value here and binds NULL when absent, unlike the int userId of
        // Attendee.
        if (value.getUserid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUserid());
        }
      }
    };
    this.userFollowInsertionAdapter = new EntityInsertionAdapter<UserFollow>(__db) {
      @Override
      public String createQuery() {
        // Two integer columns. When a row conflicts on a key, the new pair replaces it instead of
        // raising an error.
        return "INSERT OR REPLACE INTO `UserFollow` (`userId`,`followed`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserFollow value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getFollowed());
      }
    };
    this.deleteAttendeesByNameStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on first and last name joined by one space: "Sam Lee" deletes rows whose
        // firstName is "Sam" and lastName is "Lee". If either column is NULL, the concatenation is
        // NULL and that row can never match.
        return "DELETE FROM Attendee WHERE firstName || ' ' || lastName = ?";
      }
    };
    this.deleteSpeakerStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Speaker WHERE speakerID = ?";
      }
    };
    this.deleteSpeakersByNameStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same joined-name rule as the Attendee delete, applied to the Speaker columns
        // firstname and lastname.
        return "DELETE FROM Speaker WHERE firstname || ' ' || lastname = ?";
      }
    };
    this.deleteSponsorStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Sponsor WHERE sponsor_id = ?";
      }
    };
    this.setUserFollowedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first ? is the new followed value and the second picks the row by userId;
        // setUserFollowed binds them in that order.
        return "UPDATE Attendee SET followed = ? WHERE userId = ?";
      }
    };
  }

  @Override
  public List<Attendee> getAttendees() {
    // Returns every attendee sorted by last name, with first name breaking ties.
    final String _sql = "SELECT * FROM Attendee ORDER BY lastName, firstName";
    // acquire takes a pooled query object sized for zero arguments. release in the finally block
    // returns it to the pool, and only after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called inside a suspending transaction, so this blocking read must run outside
    // one.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      // The list is sized from getCount to avoid regrowth. An empty table gives an empty list,
      // never null.
      final List<Attendee> _result = new ArrayList<Attendee>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Attendee(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Attendee> getAttendeesByIds(int[] userIds) {
    // The IN list needs one ? per id, so the SQL is rebuilt on each call: three ids give "SELECT *
    // FROM Attendee WHERE userId IN (?,?,?)". An empty array writes no placeholders and binds
    // nothing, and a null array throws at .length before any SQL runs.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Attendee WHERE userId IN (");
    final int _inputSize = userIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    // SQLite bind indexes start at 1, so the nth id goes into slot n. Duplicate ids still return
    // each matching row only once.
    int _argIndex = 1;
    for (int _item : userIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final List<Attendee> _result = new ArrayList<Attendee>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Attendee(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Attendee getAttendee(int id) {
    final String _sql = "SELECT * FROM Attendee WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final Attendee _result;
      // Only the first row is read. With no matching userId the method returns null, so callers
      // must handle a missing attendee.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Attendee(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, Attendee> getAttendeesDataSource(final SupportSQLiteQuery query) {
    // Each create() builds a new LimitOffsetDataSource over the caller's query; the paging library
    // asks for a fresh one once a change to the Attendee table invalidates the old one.
    return new DataSource.Factory<Integer, Attendee>() {
      @Override
      public LimitOffsetDataSource<Attendee> create() {
        // The data source wraps the caller's query with LIMIT and OFFSET to fetch pages. The table
        // name tells it which invalidation to watch, and false means the page loads are not run
        // inside a transaction.
        return new LimitOffsetDataSource<Attendee>(db, query, false, "Attendee") {
          @Override
          protected List<Attendee> convertRows(Cursor cursor) {
            // Rows of one page arrive here and go through the same converter as the plain reads,
            // so a query selecting fewer columns leaves the remaining fields at their defaults.
            final List<Attendee> _res = new ArrayList<Attendee>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_Attendee(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<String>> getUserNames(final SupportSQLiteQuery search) {
    // The callable runs again whenever the Attendee table is invalidated, pushing a new list to
    // observers; the query is supplied whole by the caller.
    return db.getInvalidationTracker().createLiveData(new String[]{"Attendee"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = db.query(search);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Only the first selected column is read, so the search query must put the name text
            // first. A NULL in that column adds null to the list.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The caller owns the query object, so only the cursor is closed here; there is no
          // pooled statement to release.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Long[] insertAttendees(List<Attendee> attendees) {
    db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row from this call.
    db.beginTransaction();
    try {
      // Returns one boxed row id per attendee, in list order.
      final Long[] _result = attendeeInsertionAdapter.insertAndReturnIdsArrayBox(attendees);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAttendees(int[] userIds) {
    db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Attendee WHERE userId IN (");
    final int _inputSize = userIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled on each call because the number of placeholders changes with the
    // array length, so the shared-statement pool cannot serve it.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (int _item : userIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Arguments are bound before the transaction opens; only the execution runs inside it.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAttendeesByName(String name) {
    db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It is released in finally, after
    // endTransaction, so the next caller can reuse it even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAttendeesByNameStatement.acquire();
    // A null name is bound as NULL. Because "= NULL" is never true in SQL, nothing is deleted.
    if (name == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, name);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAttendeesByNameStatement.release(_stmt);
    }
  }

  @Override
  public Long[] insertSpeakers(List<Speaker> speakers) {
    db.assertNotSuspendingTransaction();
    // Uses the same all-or-nothing transaction as insertAttendees; the Long[] holds one row id per
    // speaker.
    db.beginTransaction();
    try {
      final Long[] _result = speakerInsertionAdapter.insertAndReturnIdsArrayBox(speakers);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Speaker> getSpeakers() {
    // Sorted by speakerSortOrder first, with last name only breaking ties; speakerTypeSortOrder
    // plays no part in this order.
    final String _sql = "SELECT * FROM Speaker ORDER BY speakerSortOrder, lastname";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final List<Speaker> _result = new ArrayList<Speaker>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Speaker(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, Speaker> getSpeakersDataSource(final SupportSQLiteQuery search) {
    return new DataSource.Factory<Integer, Speaker>() {
      @Override
      public LimitOffsetDataSource<Speaker> create() {
        // Uses the same paging arrangement as the attendee source, but watches the Speaker table
        // and pages the caller's search query.
        return new LimitOffsetDataSource<Speaker>(db, search, false, "Speaker") {
          @Override
          protected List<Speaker> convertRows(Cursor cursor) {
            final List<Speaker> _res = new ArrayList<Speaker>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_Speaker(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Runs a count query; it is re-run when speakers or attendees change.
   */
  @Override
  public LiveData<Integer> getSpeakerCount(final SupportSQLiteQuery query) {
    return db.getInvalidationTracker().createLiveData(new String[]{"Speaker", "Attendee"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = db.query(query);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // Reads the first column of the first row as the count. A query returning no rows
            // yields 0 instead of null.
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Speaker getSpeaker(int id) {
    final String _sql = "SELECT * FROM Speaker WHERE speakerID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final Speaker _result;
      // Returns null when no speaker has this speakerID.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Speaker(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteSpeaker(int id) {
    db.assertNotSuspendingTransaction();
    // Unlike the array variant below, this reuses the shared compiled statement and only rebinds
    // the id.
    final SupportSQLiteStatement _stmt = deleteSpeakerStatement.acquire();
    _stmt.bindLong(1, id);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteSpeakerStatement.release(_stmt);
    }
  }

  @Override
  public void deleteSpeakers(int[] ids) {
    db.assertNotSuspendingTransaction();
    // Builds "speakerID IN (...)" with one slot per id; two ids give two placeholders, bound at 1
    // and 2.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Speaker WHERE speakerID IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (int _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteSpeakersByName(String name) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteSpeakersByNameStatement.acquire();
    // A null name binds NULL and therefore deletes nothing, and a speaker whose firstname or
    // lastname is NULL can never match.
    if (name == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, name);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteSpeakersByNameStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<String>> getSpeakerNames(final SupportSQLiteQuery search) {
    // Observes only the Speaker table and, like getUserNames, reads just column 0 of each row.
    return db.getInvalidationTracker().createLiveData(new String[]{"Speaker"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = db.query(search);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Long[] insertSponsors(List<Sponsor> sponsors) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Each sponsor's lists and collections are turned into JSON inside bind. If a converter
      // throws, commit is never reached and the whole batch rolls back.
      final Long[] _result = sponsorInsertionAdapter.insertAndReturnIdsArrayBox(sponsors);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Sponsor> getSponsorsFiltered(String filter) {
    // LIKE treats the argument as a pattern, so the caller supplies any wildcards: "%tech%"
    // matches names containing "tech" in any ASCII letter case, while plain "tech" matches only
    // that whole name.
    final String _sql = "SELECT * FROM Sponsor WHERE sponsorName LIKE ? ORDER BY tierSortOrder, sponsorName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null filter binds NULL. LIKE NULL is never true, so the result is an empty list.
    if (filter == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, filter);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final List<Sponsor> _result = new ArrayList<Sponsor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Sponsor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Sponsor> getSponsors() {
    // Ordered by tier sort order, then alphabetically by sponsorName within each tier.
    final String _sql = "SELECT * FROM Sponsor ORDER BY tierSortOrder, sponsorName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final List<Sponsor> _result = new ArrayList<Sponsor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Sponsor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Sponsor getSponsor(int id) {
    final String _sql = "SELECT * FROM Sponsor WHERE sponsor_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final Sponsor _result;
      // Returns null when sponsor_id matches nothing.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Sponsor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteSponsor(int id) {
    db.assertNotSuspendingTransaction();
    // Uses the same acquire, transaction and release order as deleteSpeaker, keyed on sponsor_id.
    final SupportSQLiteStatement _stmt = deleteSponsorStatement.acquire();
    _stmt.bindLong(1, id);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteSponsorStatement.release(_stmt);
    }
  }

  @Override
  public void deleteSponsors(int[] sponsor_ids) {
    db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Uses the same per-call IN construction as deleteSpeakers, keyed on sponsor_id; an empty
    // array binds nothing.
    _stringBuilder.append("DELETE FROM Sponsor WHERE sponsor_id IN (");
    final int _inputSize = sponsor_ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (int _item : sponsor_ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<NetworkUser> getNetworkUsers() {
    // There is no ORDER BY, so row order is whatever SQLite returns and should not be relied on.
    final String _sql = "SELECT * FROM NetworkUser";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final List<NetworkUser> _result = new ArrayList<NetworkUser>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_NetworkUser(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long[] insertNetworkUsers(List<NetworkUser> networkUsers) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The Long[] holds one row id per network user, in the order of the input list.
      final Long[] _result = networkUserInsertionAdapter.insertAndReturnIdsArrayBox(networkUsers);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteNetworkUsers(int[] userids) {
    db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches the lowercase userid column of NetworkUser, not the userId of Attendee.
    _stringBuilder.append("DELETE FROM NetworkUser WHERE userid IN (");
    final int _inputSize = userids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (int _item : userids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    // The returned number is the length of the input array, not a count read back from
    // executeUpdateDelete: passing ids 4, 5 and 6 returns 3 whether or not those rows existed.
    return userids.length;
  }

  @Override
  public void insertUserFollow(UserFollow userFollow) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Inserts without collecting ids; the single and list variants share one adapter and the
      // same transaction pattern.
      userFollowInsertionAdapter.insert(userFollow);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertUserFollows(List<UserFollow> userFollows) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure part way through leaves none of
      // it stored.
      userFollowInsertionAdapter.insert(userFollows);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Sets the Attendee row's followed value.
   */
  @Override
  public void setUserFollowed(int id, int userId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = setUserFollowedStatement.acquire();
    // id is the value written to followed and userId picks the row: setUserFollowed(1, 42) sets
    // followed to 1 on the Attendee whose userId is 42. An unmatched userId changes no rows and
    // raises no error.
    _stmt.bindLong(1, id);
    _stmt.bindLong(2, userId);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      setUserFollowedStatement.release(_stmt);
    }
  }

  private Attendee __entityCursorConverter_Attendee(Cursor cursor) {
    final Attendee _entity;
    // Column positions are looked up by name on every call, that is once per row, which lets a
    // caller's query return any subset of columns in any order.
    final int _cursorIndexOfFollowed = CursorUtil.getColumnIndex(cursor, "followed");
    final int _cursorIndexOfAttendeeType = CursorUtil.getColumnIndex(cursor, "attendeeType");
    final int _cursorIndexOfAttendeeTypeId = CursorUtil.getColumnIndex(cursor, "attendeeTypeId");
    final int _cursorIndexOfHideOnAttendeeList = CursorUtil.getColumnIndex(cursor, "hideOnAttendeeList");
    final int _cursorIndexOfStepcount = CursorUtil.getColumnIndex(cursor, "stepcount");
    final int _cursorIndexOfBeaconId = CursorUtil.getColumnIndex(cursor, "beaconId");
    final int _cursorIndexOfBio = CursorUtil.getColumnIndex(cursor, "bio");
    final int _cursorIndexOfHasConsented = CursorUtil.getColumnIndex(cursor, "hasConsented");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfAppShare = CursorUtil.getColumnIndex(cursor, "appShare");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
    final int _cursorIndexOfCompany = CursorUtil.getColumnIndex(cursor, "company");
    final int _cursorIndexOfConsentDate = CursorUtil.getColumnIndex(cursor, "consentDate");
    final int _cursorIndexOfRegion = CursorUtil.getColumnIndex(cursor, "region");
    final int _cursorIndexOfUserType = CursorUtil.getColumnIndex(cursor, "userType");
    final int _cursorIndexOfShowLocation = CursorUtil.getColumnIndex(cursor, "showLocation");
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(cursor, "photo");
    final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndex(cursor, "jobTitle");
    final int _cursorIndexOfModified = CursorUtil.getColumnIndex(cursor, "modified");
    _entity = new Attendee();
    // -1 means the query did not select that column, so the setter is skipped and the Attendee
    // keeps whatever the no-argument constructor left there.
    if (_cursorIndexOfFollowed != -1) {
      // isNull is checked first because getInt on a NULL cell returns 0, which would make a
      // missing value look like a real 0.
      _entity.setFollowed(cursor.isNull(_cursorIndexOfFollowed) ? null : cursor.getInt(_cursorIndexOfFollowed));
    }
    if (_cursorIndexOfAttendeeType != -1) {
      _entity.setAttendeeType(cursor.getString(_cursorIndexOfAttendeeType));
    }
    if (_cursorIndexOfAttendeeTypeId != -1) {
      _entity.setAttendeeTypeId(cursor.isNull(_cursorIndexOfAttendeeTypeId) ? null : cursor.getInt(_cursorIndexOfAttendeeTypeId));
    }
    if (_cursorIndexOfHideOnAttendeeList != -1) {
      _entity.setHideOnAttendeeList(cursor.isNull(_cursorIndexOfHideOnAttendeeList) ? null : cursor.getInt(_cursorIndexOfHideOnAttendeeList));
    }
    if (_cursorIndexOfStepcount != -1) {
      // stepcount, userId and showLocation are read with getInt alone, so a NULL cell arrives as
      // 0.
      _entity.setStepcount(cursor.getInt(_cursorIndexOfStepcount));
    }
    if (_cursorIndexOfBeaconId != -1) {
      _entity.setBeaconId(cursor.getString(_cursorIndexOfBeaconId));
    }
    if (_cursorIndexOfBio != -1) {
      _entity.setBio(cursor.getString(_cursorIndexOfBio));
    }
    if (_cursorIndexOfHasConsented != -1) {
      _entity.setHasConsented(cursor.isNull(_cursorIndexOfHasConsented) ? null : cursor.getInt(_cursorIndexOfHasConsented));
    }
    if (_cursorIndexOfUserId != -1) {
      _entity.setUserId(cursor.getInt(_cursorIndexOfUserId));
    }
    if (_cursorIndexOfAppShare != -1) {
      _entity.setAppShare(cursor.isNull(_cursorIndexOfAppShare) ? null : cursor.getInt(_cursorIndexOfAppShare));
    }
    if (_cursorIndexOfEmail != -1) {
      _entity.setEmail(cursor.getString(_cursorIndexOfEmail));
    }
    if (_cursorIndexOfFirstName != -1) {
      _entity.setFirstName(cursor.getString(_cursorIndexOfFirstName));
    }
    if (_cursorIndexOfLastName != -1) {
      _entity.setLastName(cursor.getString(_cursorIndexOfLastName));
    }
    if (_cursorIndexOfCompany != -1) {
      _entity.setCompany(cursor.getString(_cursorIndexOfCompany));
    }
    if (_cursorIndexOfConsentDate != -1) {
      _entity.setConsentDate(cursor.getString(_cursorIndexOfConsentDate));
    }
    if (_cursorIndexOfRegion != -1) {
      _entity.setRegion(cursor.getString(_cursorIndexOfRegion));
    }
    if (_cursorIndexOfUserType != -1) {
      _entity.setUserType(cursor.getString(_cursorIndexOfUserType));
    }
    if (_cursorIndexOfShowLocation != -1) {
      _entity.setShowLocation(cursor.getInt(_cursorIndexOfShowLocation));
    }
    if (_cursorIndexOfPhoto != -1) {
      _entity.setPhoto(cursor.getString(_cursorIndexOfPhoto));
    }
    if (_cursorIndexOfJobTitle != -1) {
      _entity.setJobTitle(cursor.getString(_cursorIndexOfJobTitle));
    }
    if (_cursorIndexOfModified != -1) {
      _entity.setModified(cursor.getString(_cursorIndexOfModified));
    }
    return _entity;
  }

  private Speaker __entityCursorConverter_Speaker(Cursor cursor) {
    final Speaker _entity;
    final int _cursorIndexOfSpeakerID = CursorUtil.getColumnIndex(cursor, "speakerID");
    final int _cursorIndexOfSpeakerSortOrder = CursorUtil.getColumnIndex(cursor, "speakerSortOrder");
    final int _cursorIndexOfHideSpeaker = CursorUtil.getColumnIndex(cursor, "hideSpeaker");
    final int _cursorIndexOfSpeakerTypeSortOrder = CursorUtil.getColumnIndex(cursor, "speakerTypeSortOrder");
    final int _cursorIndexOfKeyContact = CursorUtil.getColumnIndex(cursor, "keyContact");
    final int _cursorIndexOfSpeakerTypeID = CursorUtil.getColumnIndex(cursor, "speakerTypeID");
    final int _cursorIndexOfScheduleIds = CursorUtil.getColumnIndex(cursor, "schedule_ids");
    final int _cursorIndexOfFollowed = CursorUtil.getColumnIndex(cursor, "followed");
    final int _cursorIndexOfModified = CursorUtil.getColumnIndex(cursor, "modified");
    final int _cursorIndexOfLastname = CursorUtil.getColumnIndex(cursor, "lastname");
    final int _cursorIndexOfFirstname = CursorUtil.getColumnIndex(cursor, "firstname");
    final int _cursorIndexOfLinkedinURL = CursorUtil.getColumnIndex(cursor, "linkedinURL");
    final int _cursorIndexOfAlpha = CursorUtil.getColumnIndex(cursor, "alpha");
    final int _cursorIndexOfBio = CursorUtil.getColumnIndex(cursor, "bio");
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(cursor, "photo");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndex(cursor, "jobTitle");
    final int _cursorIndexOfCompany = CursorUtil.getColumnIndex(cursor, "company");
    final int _cursorIndexOfSpeakerTypeName = CursorUtil.getColumnIndex(cursor, "speakerTypeName");
    _entity = new Speaker();
    if (_cursorIndexOfSpeakerID != -1) {
      // All six numeric Speaker columns are read with getInt directly, so NULL reads as 0.
      _entity.setSpeakerID(cursor.getInt(_cursorIndexOfSpeakerID));
    }
    if (_cursorIndexOfSpeakerSortOrder != -1) {
      _entity.setSpeakerSortOrder(cursor.getInt(_cursorIndexOfSpeakerSortOrder));
    }
    if (_cursorIndexOfHideSpeaker != -1) {
      _entity.setHideSpeaker(cursor.getInt(_cursorIndexOfHideSpeaker));
    }
    if (_cursorIndexOfSpeakerTypeSortOrder != -1) {
      _entity.setSpeakerTypeSortOrder(cursor.getInt(_cursorIndexOfSpeakerTypeSortOrder));
    }
    if (_cursorIndexOfKeyContact != -1) {
      _entity.setKeyContact(cursor.getInt(_cursorIndexOfKeyContact));
    }
    if (_cursorIndexOfSpeakerTypeID != -1) {
      _entity.setSpeakerTypeID(cursor.getInt(_cursorIndexOfSpeakerTypeID));
    }
    if (_cursorIndexOfScheduleIds != -1) {
      // The stored JSON text is turned back into the list; a NULL cell passes null to fromJson.
      _entity.setSchedule_ids(IntegerListConverter.fromJson(cursor.getString(_cursorIndexOfScheduleIds)));
    }
    if (_cursorIndexOfFollowed != -1) {
      _entity.setFollowed(cursor.getString(_cursorIndexOfFollowed));
    }
    if (_cursorIndexOfModified != -1) {
      _entity.setModified(cursor.getString(_cursorIndexOfModified));
    }
    if (_cursorIndexOfLastname != -1) {
      _entity.setLastname(cursor.getString(_cursorIndexOfLastname));
    }
    if (_cursorIndexOfFirstname != -1) {
      _entity.setFirstname(cursor.getString(_cursorIndexOfFirstname));
    }
    if (_cursorIndexOfLinkedinURL != -1) {
      _entity.setLinkedinURL(cursor.getString(_cursorIndexOfLinkedinURL));
    }
    if (_cursorIndexOfAlpha != -1) {
      _entity.setAlpha(cursor.getString(_cursorIndexOfAlpha));
    }
    if (_cursorIndexOfBio != -1) {
      _entity.setBio(cursor.getString(_cursorIndexOfBio));
    }
    if (_cursorIndexOfPhoto != -1) {
      _entity.setPhoto(cursor.getString(_cursorIndexOfPhoto));
    }
    if (_cursorIndexOfEmail != -1) {
      _entity.setEmail(cursor.getString(_cursorIndexOfEmail));
    }
    if (_cursorIndexOfJobTitle != -1) {
      _entity.setJobTitle(cursor.getString(_cursorIndexOfJobTitle));
    }
    if (_cursorIndexOfCompany != -1) {
      _entity.setCompany(cursor.getString(_cursorIndexOfCompany));
    }
    if (_cursorIndexOfSpeakerTypeName != -1) {
      _entity.setSpeakerTypeName(cursor.getString(_cursorIndexOfSpeakerTypeName));
    }
    return _entity;
  }

  private Sponsor __entityCursorConverter_Sponsor(Cursor cursor) {
    final Sponsor _entity;
    final int _cursorIndexOfIsParent = CursorUtil.getColumnIndex(cursor, "isParent");
    final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndex(cursor, "sponsor_id");
    final int _cursorIndexOfTierSortOrder = CursorUtil.getColumnIndex(cursor, "tierSortOrder");
    final int _cursorIndexOfTierID = CursorUtil.getColumnIndex(cursor, "tierID");
    final int _cursorIndexOfIsExhibitor = CursorUtil.getColumnIndex(cursor, "isExhibitor");
    final int _cursorIndexOfLocation = CursorUtil.getColumnIndex(cursor, "location");
    final int _cursorIndexOfModified = CursorUtil.getColumnIndex(cursor, "modified");
    final int _cursorIndexOfTierName = CursorUtil.getColumnIndex(cursor, "tierName");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndex(cursor, "image");
    final int _cursorIndexOfFollowed = CursorUtil.getColumnIndex(cursor, "followed");
    final int _cursorIndexOfTierImage = CursorUtil.getColumnIndex(cursor, "tierImage");
    final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(cursor, "logo");
    final int _cursorIndexOfBio = CursorUtil.getColumnIndex(cursor, "bio");
    final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndex(cursor, "sponsorName");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfUrlLabel = CursorUtil.getColumnIndex(cursor, "urlLabel");
    final int _cursorIndexOfLocationIDs = CursorUtil.getColumnIndex(cursor, "locationIDs");
    final int _cursorIndexOfAssociatedUsers = CursorUtil.getColumnIndex(cursor, "associatedUsers");
    final int _cursorIndexOfPolls = CursorUtil.getColumnIndex(cursor, "polls");
    final int _cursorIndexOfUrls = CursorUtil.getColumnIndex(cursor, "urls");
    final int _cursorIndexOfAssets = CursorUtil.getColumnIndex(cursor, "assets");
    _entity = new Sponsor();
    if (_cursorIndexOfIsParent != -1) {
      // Any non-zero stored value reads as true; 0, and NULL, which getInt returns as 0, read as
      // false.
      _entity.isParent = cursor.getInt(_cursorIndexOfIsParent) != 0;
    }
    if (_cursorIndexOfSponsorId != -1) {
      _entity.setSponsor_id(cursor.getInt(_cursorIndexOfSponsorId));
    }
    if (_cursorIndexOfTierSortOrder != -1) {
      _entity.setTierSortOrder(cursor.getInt(_cursorIndexOfTierSortOrder));
    }
    if (_cursorIndexOfTierID != -1) {
      _entity.setTierID(cursor.getInt(_cursorIndexOfTierID));
    }
    if (_cursorIndexOfIsExhibitor != -1) {
      _entity.setIsExhibitor(cursor.getInt(_cursorIndexOfIsExhibitor));
    }
    if (_cursorIndexOfLocation != -1) {
      _entity.setLocation(cursor.getString(_cursorIndexOfLocation));
    }
    if (_cursorIndexOfModified != -1) {
      _entity.setModified(cursor.getString(_cursorIndexOfModified));
    }
    if (_cursorIndexOfTierName != -1) {
      _entity.setTierName(cursor.getString(_cursorIndexOfTierName));
    }
    if (_cursorIndexOfImage != -1) {
      _entity.setImage(cursor.getString(_cursorIndexOfImage));
    }
    if (_cursorIndexOfFollowed != -1) {
      _entity.setFollowed(cursor.getString(_cursorIndexOfFollowed));
    }
    if (_cursorIndexOfTierImage != -1) {
      _entity.setTierImage(cursor.getString(_cursorIndexOfTierImage));
    }
    if (_cursorIndexOfLogo != -1) {
      _entity.setLogo(cursor.getString(_cursorIndexOfLogo));
    }
    if (_cursorIndexOfBio != -1) {
      _entity.setBio(cursor.getString(_cursorIndexOfBio));
    }
    if (_cursorIndexOfSponsorName != -1) {
      _entity.setSponsorName(cursor.getString(_cursorIndexOfSponsorName));
    }
    if (_cursorIndexOfUrl != -1) {
      _entity.setUrl(cursor.getString(_cursorIndexOfUrl));
    }
    if (_cursorIndexOfUrlLabel != -1) {
      _entity.setUrlLabel(cursor.getString(_cursorIndexOfUrlLabel));
    }
    if (_cursorIndexOfLocationIDs != -1) {
      // Each JSON column goes back through its converter's fromJson. urls is decoded by
      // LinkConverter here, and assets by AssetConverter.
      _entity.setLocationIDs(IntegerListConverter.fromJson(cursor.getString(_cursorIndexOfLocationIDs)));
    }
    if (_cursorIndexOfAssociatedUsers != -1) {
      _entity.setAssociatedUsers(IntegerListConverter.fromJson(cursor.getString(_cursorIndexOfAssociatedUsers)));
    }
    if (_cursorIndexOfPolls != -1) {
      _entity.setPolls(PollConverter.fromJson(cursor.getString(_cursorIndexOfPolls)));
    }
    if (_cursorIndexOfUrls != -1) {
      _entity.setUrls(LinkConverter.fromJson(cursor.getString(_cursorIndexOfUrls)));
    }
    if (_cursorIndexOfAssets != -1) {
      _entity.setAssets(AssetConverter.fromJson(cursor.getString(_cursorIndexOfAssets)));
    }
    return _entity;
  }

  private NetworkUser __entityCursorConverter_NetworkUser(Cursor cursor) {
    final NetworkUser _entity;
    final int _cursorIndexOfFirstname = CursorUtil.getColumnIndex(cursor, "firstname");
    final int _cursorIndexOfLastname = CursorUtil.getColumnIndex(cursor, "lastname");
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(cursor, "photo");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfJobtitle = CursorUtil.getColumnIndex(cursor, "jobtitle");
    final int _cursorIndexOfCompany = CursorUtil.getColumnIndex(cursor, "company");
    final int _cursorIndexOfBeaconid = CursorUtil.getColumnIndex(cursor, "beaconid");
    final int _cursorIndexOfUserid = CursorUtil.getColumnIndex(cursor, "userid");
    // Unlike the other converters, this one gathers every value first and passes them all to the
    // constructor, using null for any column the query did not select.
    final String _tmpFirstname;
    if (_cursorIndexOfFirstname == -1) {
      _tmpFirstname = null;
    } else {
      _tmpFirstname = cursor.getString(_cursorIndexOfFirstname);
    }
    final String _tmpLastname;
    if (_cursorIndexOfLastname == -1) {
      _tmpLastname = null;
    } else {
      _tmpLastname = cursor.getString(_cursorIndexOfLastname);
    }
    final String _tmpPhoto;
    if (_cursorIndexOfPhoto == -1) {
      _tmpPhoto = null;
    } else {
      _tmpPhoto = cursor.getString(_cursorIndexOfPhoto);
    }
    final String _tmpEmail;
    if (_cursorIndexOfEmail == -1) {
      _tmpEmail = null;
    } else {
      _tmpEmail = cursor.getString(_cursorIndexOfEmail);
    }
    final String _tmpJobtitle;
    if (_cursorIndexOfJobtitle == -1) {
      _tmpJobtitle = null;
    } else {
      _tmpJobtitle = cursor.getString(_cursorIndexOfJobtitle);
    }
    final String _tmpCompany;
    if (_cursorIndexOfCompany == -1) {
      _tmpCompany = null;
    } else {
      _tmpCompany = cursor.getString(_cursorIndexOfCompany);
    }
    final Integer _tmpUserid;
    if (_cursorIndexOfUserid == -1) {
      _tmpUserid = null;
    } else {
      // userid is a nullable Integer, so a NULL cell stays null rather than becoming 0.
      _tmpUserid = cursor.isNull(_cursorIndexOfUserid) ? null : cursor.getInt(_cursorIndexOfUserid);
    }
    final String _tmpBeaconid;
    if (_cursorIndexOfBeaconid == -1) {
      _tmpBeaconid = null;
    } else {
      _tmpBeaconid = cursor.getString(_cursorIndexOfBeaconid);
    }
    // The constructor takes userid before beaconid, which is the reverse of their order in the
    // table's column list.
    _entity = new NetworkUser(_tmpFirstname, _tmpLastname, _tmpPhoto, _tmpEmail, _tmpJobtitle, _tmpCompany, _tmpUserid, _tmpBeaconid);
    return _entity;
  }

  private UserFollow __entityCursorConverter_UserFollow(Cursor cursor) {
    final UserFollow _entity;
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfFollowed = CursorUtil.getColumnIndex(cursor, "followed");
    final int _tmpUserId;
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = 0;
    } else {
      _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
    }
    final int _tmpFollowed;
    if (_cursorIndexOfFollowed == -1) {
      _tmpFollowed = 0;
    } else {
      _tmpFollowed = cursor.getInt(_cursorIndexOfFollowed);
    }
    _entity = new UserFollow(_tmpUserId, _tmpFollowed);
    return _entity;
  }
}
