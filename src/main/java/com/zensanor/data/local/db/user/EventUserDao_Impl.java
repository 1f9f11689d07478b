package com.zensanor.data.local.db.user;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zensanor.data.local.db.RowMapper;
import com.zensanor.data.models.pojo.UserFollow;
import com.zensanor.data.models.retrofitted.objects.Attendee;
import com.zensanor.data.models.retrofitted.objects.NetworkUser;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.data.models.retrofitted.objects.Sponsor;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * UserDao over UserDatabase; the table layouts are those UserDatabase_Impl creates.
 */
public final class EventUserDao_Impl extends UserDao {
  private final RoomDatabase db;

  private final RowMapper<Attendee> attendeeRows = new RowMapper<>(Attendee.class,
      "CREATE TABLE IF NOT EXISTS `Attendee` (`followed` INTEGER, `attendeeType` TEXT, `attendeeTypeId` INTEGER, `hideOnAttendeeList` INTEGER, `stepcount` INTEGER NOT NULL, `beaconId` TEXT, `bio` TEXT, `hasConsented` INTEGER, `userId` INTEGER NOT NULL, `appShare` INTEGER, `email` TEXT, `firstName` TEXT, `lastName` TEXT, `company` TEXT, `consentDate` TEXT, `region` TEXT, `userType` TEXT, `showLocation` INTEGER NOT NULL, `photo` TEXT, `jobTitle` TEXT, `modified` TEXT, PRIMARY KEY(`userId`))");
  private final RowMapper<Speaker> speakerRows = new RowMapper<>(Speaker.class,
      "CREATE TABLE IF NOT EXISTS `Speaker` (`speakerID` INTEGER NOT NULL, `speakerSortOrder` INTEGER NOT NULL, `hideSpeaker` INTEGER NOT NULL, `speakerTypeSortOrder` INTEGER NOT NULL, `keyContact` INTEGER NOT NULL, `speakerTypeID` INTEGER NOT NULL, `schedule_ids` TEXT, `followed` TEXT, `modified` TEXT, `lastname` TEXT, `firstname` TEXT, `linkedinURL` TEXT, `alpha` TEXT, `bio` TEXT, `photo` TEXT, `email` TEXT, `jobTitle` TEXT, `company` TEXT, `speakerTypeName` TEXT, PRIMARY KEY(`speakerID`))");
  private final RowMapper<Sponsor> sponsorRows = new RowMapper<>(Sponsor.class,
      "CREATE TABLE IF NOT EXISTS `Sponsor` (`isParent` INTEGER NOT NULL, `sponsor_id` INTEGER NOT NULL, `tierSortOrder` INTEGER NOT NULL, `tierID` INTEGER NOT NULL, `isExhibitor` INTEGER NOT NULL, `location` TEXT, `modified` TEXT, `tierName` TEXT, `image` TEXT, `followed` TEXT, `tierImage` TEXT, `logo` TEXT, `bio` TEXT, `sponsorName` TEXT, `url` TEXT, `urlLabel` TEXT, `locationIDs` TEXT, `associatedUsers` TEXT, `polls` TEXT, `urls` TEXT, `assets` TEXT, PRIMARY KEY(`sponsor_id`))");
  private final RowMapper<NetworkUser> networkUserRows = new RowMapper<>(NetworkUser.class,
      "CREATE TABLE IF NOT EXISTS `NetworkUser` (`firstname` TEXT, `lastname` TEXT, `photo` TEXT, `email` TEXT, `jobtitle` TEXT, `company` TEXT, `beaconid` TEXT, `userid` INTEGER, PRIMARY KEY(`userid`))");
  private final RowMapper<UserFollow> userFollowRows = new RowMapper<>(UserFollow.class,
      "CREATE TABLE IF NOT EXISTS `UserFollow` (`userId` INTEGER NOT NULL, `followed` INTEGER NOT NULL, PRIMARY KEY(`userId`))");

  private final EntityInsertionAdapter<Attendee> attendeeInsertionAdapter;
  private final EntityInsertionAdapter<Speaker> speakerInsertionAdapter;
  private final EntityInsertionAdapter<Sponsor> sponsorInsertionAdapter;
  private final EntityInsertionAdapter<NetworkUser> networkUserInsertionAdapter;
  private final EntityInsertionAdapter<UserFollow> userFollowInsertionAdapter;

  public EventUserDao_Impl(RoomDatabase db) {
    this.db = db;
    this.attendeeInsertionAdapter = attendeeRows.insertionAdapter(db);
    this.speakerInsertionAdapter = speakerRows.insertionAdapter(db);
    this.sponsorInsertionAdapter = sponsorRows.insertionAdapter(db);
    this.networkUserInsertionAdapter = networkUserRows.insertionAdapter(db);
    this.userFollowInsertionAdapter = userFollowRows.insertionAdapter(db);
  }

  @Override
  public List<Attendee> getAttendees() {
    return list(attendeeRows, "SELECT * FROM Attendee ORDER BY lastName, firstName");
  }

  @Override
  public List<Attendee> getAttendeesByIds(int[] userIds) {
    return list(attendeeRows, "SELECT * FROM Attendee WHERE userId IN (" + marks(userIds.length) + ")", boxed(userIds));
  }

  @Override
  public Attendee getAttendee(int id) {
    return first(attendeeRows, "SELECT * FROM Attendee WHERE userId = ?", id);
  }

  @Override
  public DataSource.Factory<Integer, Attendee> getAttendeesDataSource(SupportSQLiteQuery query) {
    return paged(attendeeRows, query);
  }

  @Override
  public LiveData<List<String>> getUserNames(final SupportSQLiteQuery search) {
    return observe(new String[]{"Attendee"}, () -> strings(search));
  }

  @Override
  public Long[] insertAttendees(List<Attendee> attendees) {
    return insert(attendeeInsertionAdapter, attendees);
  }

  @Override
  public void deleteAttendees(int[] userIds) {
    execute("DELETE FROM Attendee WHERE userId IN (" + marks(userIds.length) + ")", boxed(userIds));
  }

  @Override
  public void deleteAttendeesByName(String name) {
    execute("DELETE FROM Attendee WHERE firstName || ' ' || lastName = ?", name);
  }

  @Override
  public Long[] insertSpeakers(List<Speaker> speakers) {
    return insert(speakerInsertionAdapter, speakers);
  }

  @Override
  public List<Speaker> getSpeakers() {
    return list(speakerRows, "SELECT * FROM Speaker ORDER BY speakerSortOrder, lastname");
  }

  @Override
  public DataSource.Factory<Integer, Speaker> getSpeakersDataSource(SupportSQLiteQuery search) {
    return paged(speakerRows, search);
  }

  /**
   * Runs a count query; it is re-run when speakers or attendees change.
   */
  @Override
  public LiveData<Integer> getSpeakerCount(final SupportSQLiteQuery query) {
    return observe(new String[]{"Speaker", "Attendee"}, () -> {
      final Cursor cursor = db.query(query);
      try {
        return cursor.moveToFirst() ? cursor.getInt(0) : 0;
      } finally {
        cursor.close();
      }
    });
  }

  @Override
  public Speaker getSpeaker(int id) {
    return first(speakerRows, "SELECT * FROM Speaker WHERE speakerID = ?", id);
  }

  @Override
  public void deleteSpeaker(int id) {
    execute("DELETE FROM Speaker WHERE speakerID = ?", id);
  }

  @Override
  public void deleteSpeakers(int[] ids) {
    execute("DELETE FROM Speaker WHERE speakerID IN (" + marks(ids.length) + ")", boxed(ids));
  }

  @Override
  public void deleteSpeakersByName(String name) {
    execute("DELETE FROM Speaker WHERE firstname || ' ' || lastname = ?", name);
  }

  @Override
  public LiveData<List<String>> getSpeakerNames(final SupportSQLiteQuery search) {
    return observe(new String[]{"Speaker"}, () -> strings(search));
  }

  @Override
  public Long[] insertSponsors(List<Sponsor> sponsors) {
    return insert(sponsorInsertionAdapter, sponsors);
  }

  @Override
  public List<Sponsor> getSponsorsFiltered(String filter) {
    return list(sponsorRows, "SELECT * FROM Sponsor WHERE sponsorName LIKE ? ORDER BY tierSortOrder, sponsorName", filter);
  }

  @Override
  public List<Sponsor> getSponsors() {
    return list(sponsorRows, "SELECT * FROM Sponsor ORDER BY tierSortOrder, sponsorName");
  }

  @Override
  public Sponsor getSponsor(int id) {
    return first(sponsorRows, "SELECT * FROM Sponsor WHERE sponsor_id = ?", id);
  }

  @Override
  public void deleteSponsor(int id) {
    execute("DELETE FROM Sponsor WHERE sponsor_id = ?", id);
  }

  @Override
  public void deleteSponsors(int[] sponsor_ids) {
    execute("DELETE FROM Sponsor WHERE sponsor_id IN (" + marks(sponsor_ids.length) + ")", boxed(sponsor_ids));
  }

  @Override
  public List<NetworkUser> getNetworkUsers() {
    return list(networkUserRows, "SELECT * FROM NetworkUser");
  }

  @Override
  public Long[] insertNetworkUsers(List<NetworkUser> networkUsers) {
    return insert(networkUserInsertionAdapter, networkUsers);
  }

  @Override
  public int deleteNetworkUsers(int[] userids) {
    execute("DELETE FROM NetworkUser WHERE userid IN (" + marks(userids.length) + ")", boxed(userids));
    return userids.length;
  }

  @Override
  public void insertUserFollow(UserFollow userFollow) {
    insert(userFollowInsertionAdapter, java.util.Collections.singletonList(userFollow));
  }

  @Override
  public void insertUserFollows(List<UserFollow> userFollows) {
    insert(userFollowInsertionAdapter, userFollows);
  }

  /**
   * Sets the Attendee row's followed value.
   */
  @Override
  public void setUserFollowed(int id, int userId) {
    execute("UPDATE Attendee SET followed = ? WHERE userId = ?", id, userId);
  }

  private List<String> strings(SupportSQLiteQuery query) {
    final Cursor cursor = db.query(query);
    try {
      return RowMapper.readStrings(cursor);
    } finally {
      cursor.close();
    }
  }

  private <T> List<T> list(RowMapper<T> rows, String sql, Object... args) {
    db.assertNotSuspendingTransaction();
    final Cursor cursor = db.query(new SimpleSQLiteQuery(sql, args));
    try {
      return rows.readAll(cursor);
    } finally {
      cursor.close();
    }
  }

  private <T> T first(RowMapper<T> rows, String sql, Object... args) {
    List<T> found = list(rows, sql, args);
    return found.isEmpty() ? null : found.get(0);
  }

  private void execute(String sql, Object... args) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final SupportSQLiteStatement stmt = db.compileStatement(sql);
      SimpleSQLiteQuery.bind(stmt, args);
      stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  private <T> Long[] insert(EntityInsertionAdapter<T> adapter, List<T> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      Long[] result = adapter.insertAndReturnIdsArrayBox(items);
      db.setTransactionSuccessful();
      return result;
    } finally {
      db.endTransaction();
    }
  }

  private <T> DataSource.Factory<Integer, T> paged(final RowMapper<T> rows, final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, T>() {
      @Override
      public DataSource<Integer, T> create() {
        return new LimitOffsetDataSource<T>(db, query, false, rows.table) {
          @Override
          protected List<T> convertRows(Cursor cursor) {
            return rows.readAll(cursor);
          }
        };
      }
    };
  }

  private <T> LiveData<T> observe(String[] tables, Callable<T> callable) {
    return db.getInvalidationTracker().createLiveData(tables, false, callable);
  }

  private static Object[] boxed(int[] ids) {
    Object[] args = new Object[ids.length];
    for (int i = 0; i < ids.length; i++) {
      args[i] = ids[i];
    }
    return args;
  }

  private static String marks(int count) {
    StringBuilder sb = StringUtil.newStringBuilder();
    StringUtil.appendPlaceholders(sb, count);
    return sb.toString();
  }
}
