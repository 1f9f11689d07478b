/*
 * Stores and loads the agenda's Session, Track, TagGroup, Tag, CategoryGroup and Location objects
 * in SQLite through Room's runtime classes. Writes go through insertion adapters, which bind each
 * object field to a numbered placeholder of an INSERT OR REPLACE statement, and through shared
 * UPDATE and DELETE statements keyed by schedule_id. List-valued fields are stored as JSON text
 * written by Gson or the converter classes and parsed back by the converter classes. Reads run
 * SQL, look up the column indexes once per cursor, and copy each row into a new model object. Raw
 * and paged Session queries share the static readSession mapper, which accepts partial
 * projections.
 */
package com.zensanor.data.local.db.agenda;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zensanor.data.local.db.converters.AssetConverter;
import com.zensanor.data.local.db.converters.CategoryConverter;
import com.zensanor.data.local.db.converters.DateConverter2;
import com.zensanor.data.local.db.converters.IntegerListConverter;
import com.zensanor.data.local.db.converters.NoteConverter;
import com.zensanor.data.local.db.converters.PollConverter;
import com.zensanor.data.local.db.converters.RatingConverter;
import com.zensanor.data.local.db.converters.SpeakerConverter;
import com.zensanor.data.local.db.converters.TagConverter;
import com.zensanor.data.models.retrofitted.objects.CategoryGroup;
import com.zensanor.data.models.retrofitted.objects.Location;
import com.zensanor.data.models.retrofitted.objects.Note;
import com.zensanor.data.models.retrofitted.objects.Rating;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.data.models.retrofitted.objects.Tag;
import com.zensanor.data.models.retrofitted.objects.TagGroup;
import com.zensanor.data.models.retrofitted.objects.Track;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Extends SessionDao and builds all of its statement objects once in the constructor, each bound
 * to the single RoomDatabase passed in. syncSessions hands its work to the superclass inside a
 * transaction. Every other method here is a self-contained query or write, and each one runs its
 * own transaction or cursor.
 */
@SuppressWarnings("unchecked")
public final class SessionDaoImpl extends SessionDao {
  /**
   * Package-private rather than private because SessionDataSourceFactory reads it to build paged
   * data sources on the same database. Every query, transaction and statement in this class goes
   * through this one instance.
   */
  final RoomDatabase db;

  /**
   * Adapter for bulk Session writes used by insertSessions. Its 44 placeholders must stay in the
   * same order as the bind calls below, because a column added to the SQL and bound at the wrong
   * index would store values in the wrong columns without raising an error.
   */
  private final EntityInsertionAdapter sessionInsertionAdapter;

  /**
   * Adapter for Track rows used by insertTracks, with five placeholders bound from the Track
   * getters.
   */
  private final EntityInsertionAdapter trackInsertionAdapter;

  /**
   * Adapter for TagGroup rows used by insertTagGroups. Its tags column holds the TagConverter JSON
   * of the group's tags.
   */
  private final EntityInsertionAdapter tagGroupInsertionAdapter;

  /**
   * Adapter for Tag rows used by insertTags. Its showOnFilter Boolean is stored as 1, 0 or NULL.
   */
  private final EntityInsertionAdapter tagInsertionAdapter;

  /**
   * Adapter for CategoryGroup rows used by insertCategoryGroups. Its categories column holds
   * CategoryConverter JSON.
   */
  private final EntityInsertionAdapter categoryGroupInsertionAdapter;

  /**
   * Adapter for Location rows used by insertLocations. It binds all eight columns in the order the
   * Location constructor takes them when the rows are read back.
   */
  private final EntityInsertionAdapter locationInsertionAdapter;

  /**
   * Removes one Session row by schedule_id. Like the other shared statements, its SQL is compiled
   * on first acquire and then reused.
   */
  private final SharedSQLiteStatement deleteSessionStatement;

  /**
   * Sets Session.followed to a bound value for one schedule_id. updateSessionStatus uses it and
   * binds the value first and the id second.
   */
  private final SharedSQLiteStatement updateFollowedStatement;

  /**
   * Writes a fixed followed value for one schedule_id. The value is part of the SQL text, so
   * callers bind only the id.
   */
  private final SharedSQLiteStatement clearFollowedStatement;

  /**
   * Replaces the notes column of one Session, matched by schedule_id. The bound text must use the
   * same format that NoteConverter.fromJson reads back.
   */
  private final SharedSQLiteStatement updateNotesStatement;

  /**
   * Deletes every Track row. This field and the three below have no WHERE clause and no
   * placeholders, so executing them empties the whole table.
   */
  private final SharedSQLiteStatement deleteTracksStatement;

  private final SharedSQLiteStatement deleteTagGroupsStatement;

  private final SharedSQLiteStatement deleteTagsStatement;

  private final SharedSQLiteStatement deleteCategoryGroupsStatement;

  /**
   * Builds each adapter and shared statement as an anonymous subclass that supplies its SQL and,
   * for the adapters, a bind method. Room compiles the SQL lazily on first acquire, so
   * constructing the DAO does not touch the database.
   */
  public SessionDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.sessionInsertionAdapter = new EntityInsertionAdapter(__db) {
        @Override
        public final String createQuery() {
          // OR REPLACE makes a row that collides on a primary or unique key replace the stored row
          // instead of aborting the insert, so inserting the same sessions again overwrites them.
          // Placeholder n is bound by the n-th bind call below, for example isParent at 1 and
          // categoryObjects at 44.
          return "INSERT OR REPLACE INTO `Session`(`isParent`,`schedule_id`,`location`,`start_time`,`start_time_formatted`,`track`,`teaser`,`created`,`tagNames`,`modified`,`goto_session_details`,`end_time`,`end_time_formatted`,`description`,`details`,`title`,`photo`,`artists`,`abstract_num`,`url`,`locations`,`hideOnAgenda`,`posterBoardNumber`,`displaySortOrder`,`trackID`,`isOnPersonalAgenda`,`allowRating`,`session_id`,`allow_questions`,`location_id`,`isMeetup`,`is_meetup`,`hideTime`,`capacity`,`seatsremaining`,`followed`,`notes`,`locationIDs`,`ratings`,`speakers`,`polls`,`tags`,`assets`,`categoryObjects`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement stmt, Object item) {
          // The adapter is a raw type, so each item arrives as Object. Passing anything other than
          // a Session through sessionInsertionAdapter fails here with a ClassCastException.
          Session value = (Session) item;
          // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers turn
          // any nonzero value back into true.
          stmt.bindLong(1, (value.isParent ? 1 : 0));
          // schedule_id is the key that every UPDATE, DELETE and single-row lookup in this DAO
          // matches on.
          stmt.bindLong(2, value.getSchedule_id());
          // Each nullable String column below follows the same pattern: a null field binds SQL
          // NULL, because bindString rejects null, and readers get null back from getString.
          if (value.getLocation() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, value.getLocation());
          }
          if (value.getStart_time() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, value.getStart_time());
          }
          if (value.getStart_time_formatted() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, value.getStart_time_formatted());
          }
          if (value.getTrack() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, value.getTrack());
          }
          if (value.getTeaser() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, value.getTeaser());
          }
          if (value.getCreated() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, value.getCreated());
          }
          if (value.getTagNames() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, value.getTagNames());
          }
          if (value.getModified() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, value.getModified());
          }
          if (value.getGoto_session_details() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, value.getGoto_session_details());
          }
          if (value.getEnd_time() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, value.getEnd_time());
          }
          if (value.getEnd_time_formatted() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, value.getEnd_time_formatted());
          }
          if (value.getDescription() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, value.getDescription());
          }
          if (value.getDetails() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, value.getDetails());
          }
          if (value.getTitle() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, value.getTitle());
          }
          if (value.getPhoto() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, value.getPhoto());
          }
          if (value.getArtists() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, value.getArtists());
          }
          if (value.getAbstract_num() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, value.getAbstract_num());
          }
          if (value.getUrl() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, value.getUrl());
          }
          if (value.getLocations() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, value.getLocations());
          }
          // Placeholders 22 to 36 are primitive int columns, so they are bound directly without a
          // null check. The readers fetch them with getInt, and each value goes straight to its
          // setter.
          stmt.bindLong(22, value.getHideOnAgenda());
          stmt.bindLong(23, value.getPosterBoardNumber());
          stmt.bindLong(24, value.getDisplaySortOrder());
          stmt.bindLong(25, value.getTrackID());
          stmt.bindLong(26, value.getIsOnPersonalAgenda());
          stmt.bindLong(27, value.getAllowRating());
          stmt.bindLong(28, value.getSession_id());
          stmt.bindLong(29, value.getAllow_questions());
          stmt.bindLong(30, value.getLocation_id());
          stmt.bindLong(31, value.getIsMeetup());
          stmt.bindLong(32, value.getIs_meetup());
          stmt.bindLong(33, value.getHideTime());
          stmt.bindLong(34, value.getCapacity());
          stmt.bindLong(35, value.getSeatsremaining());
          stmt.bindLong(36, value.getFollowed());
          {
            // Notes are written with a new Gson instance directly rather than through a converter.
            // They are read back with NoteConverter.fromJson, so the JSON that Gson produces for
            // ArrayList<Note> must stay readable by that converter.
            Gson googleJson = new Gson();
            ArrayList<Note> list = value.getNotes();
            String jsonString = googleJson.toJson(list);

            if (jsonString == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindString(37, jsonString);
            }
          }
          {
            // The text produced here is what getSessionsByFilter matches its LIKE pattern against,
            // so any change to IntegerListConverter.toJson's output format also changes which
            // sessions a filter matches.
            String _tmp = IntegerListConverter.toJson(value.getLocationIDs());
            if (_tmp == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindString(38, _tmp);
            }
          }
          {
            // Ratings follow the same split as notes: Gson writes them and
            // RatingConverter.fromJson reads them back in every reader below.
            Gson googleJson = new Gson();
            ArrayList<Rating> list = value.getRatings();
            String jsonString = googleJson.toJson(list);

            if (jsonString == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, jsonString);
            }
          }
          {
            // Speakers are also serialized with Gson here and parsed by SpeakerConverter on read.
            // The two sides must agree on the JSON shape of Speaker.
            Gson googleJson = new Gson();
            ArrayList<Speaker> list = value.getSpeakers();
            String jsonString = googleJson.toJson(list);

            if (jsonString == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, jsonString);
            }
          }
          {
            // Polls, tags, assets and categories use a single converter class for both directions,
            // so their write and read formats change together.
            String _tmp_1 = PollConverter.toJson(value.getPolls());
            if (_tmp_1 == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindString(41, _tmp_1);
            }
          }
          {
            // TagConverter also encodes the tags column of TagGroup, so a format change affects
            // both tables.
            String _tmp_2 = TagConverter.toJson(value.getTags());
            if (_tmp_2 == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmp_2);
            }
          }
          {
            String _tmp_3 = AssetConverter.toJson(value.getAssets());
            if (_tmp_3 == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmp_3);
            }
          }
          {
            String _tmp_4 = CategoryConverter.toJson(value.getCategoryObjects());
            if (_tmp_4 == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindString(44, _tmp_4);
            }
          }
        }
      };
    this.trackInsertionAdapter = new EntityInsertionAdapter(__db) {
        @Override
        public final String createQuery() {
          // trackID is the last placeholder. It maps to a nullable Integer, so a Track without an
          // id is stored with NULL there.
          return "INSERT OR REPLACE INTO `Track`(`trackName`,`color`,`filters`,`filter`,`trackID`) VALUES (?,?,?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement stmt, Object item) {
          Track value = (Track) item;
          if (value.getTrackName() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, value.getTrackName());
          }
          if (value.getColor() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, value.getColor());
          }
          {
            // Filters are encoded as a JSON array of strings. getAllTracks decodes them with Gson
            // and a matching TypeToken.
            Gson googleJson = new Gson();
            ArrayList<String> list = value.getFilters();
            String jsonString = googleJson.toJson(list);

            if (jsonString == null) {
              stmt.bindNull(3);
            } else {
              stmt.bindString(3, jsonString);
            }
          }
          if (value.getFilter() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, value.getFilter());
          }
          // getTrackID returns an Integer. The null check prevents auto-unboxing a null into
          // bindLong, which would throw a NullPointerException.
          if (value.getTrackID() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, value.getTrackID());
          }
        }
      };
    this.tagGroupInsertionAdapter = new EntityInsertionAdapter(__db) {
        @Override
        public final String createQuery() {
          // A TagGroup row is keyed by tagID. Its nested Tag list is stored as JSON text in the
          // tags column, not as rows of the Tag table.
          return "INSERT OR REPLACE INTO `TagGroup`(`tagID`,`tagName`,`tags`,`sortOrder`,`showOnFilter`) VALUES (?,?,?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement stmt, Object item) {
          TagGroup value = (TagGroup) item;
          // tagID and sortOrder are primitive ints and always bound, while showOnFilter at
          // placeholder 5 is nullable.
          stmt.bindLong(1, value.getTagID());
          if (value.getTagName() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, value.getTagName());
          }
          {
            String _tmp = TagConverter.toJson(value.getTags());
            if (_tmp == null) {
              stmt.bindNull(3);
            } else {
              stmt.bindString(3, _tmp);
            }
          }
          stmt.bindLong(4, value.getSortOrder());
          // showOnFilter is an Integer here, unlike Tag's Boolean. It is stored as given, with
          // null becoming SQL NULL, so getAllTagGroups can return the same three states.
          if (value.getShowOnFilter() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, value.getShowOnFilter());
          }
        }
      };
    this.tagInsertionAdapter = new EntityInsertionAdapter(__db) {
        @Override
        public final String createQuery() {
          // Tag rows have the same shape as TagGroup rows except that the nested list is replaced
          // by a tagColor text column.
          return "INSERT OR REPLACE INTO `Tag`(`tagName`,`tagID`,`tagColor`,`sortOrder`,`showOnFilter`) VALUES (?,?,?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement stmt, Object item) {
          Tag value = (Tag) item;
          if (value.getTagName() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, value.getTagName());
          }
          stmt.bindLong(2, value.getTagID());
          if (value.getTagColor() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, value.getTagColor());
          }
          stmt.bindLong(4, value.getSortOrder());
          // This maps the Boolean to a three-state Integer: true becomes 1, false becomes 0, and
          // null stays null so that NULL is stored. getAllTags reverses this, turning NULL into
          // null and any other number into true only when it is nonzero.
          final Integer _tmp;
          if (value.getShowOnFilter() == null) {
            _tmp = null;
          } else {
            _tmp = value.getShowOnFilter() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmp);
          }
        }
      };
    this.categoryGroupInsertionAdapter = new EntityInsertionAdapter(__db) {
        @Override
        public final String createQuery() {
          // The categories column holds the group's nested categories as CategoryConverter JSON.
          // showOnFilter here is a primitive int, so it is never NULL.
          return "INSERT OR REPLACE INTO `CategoryGroup`(`categoryID`,`categoryName`,`sortOrder`,`showOnFilter`,`categories`) VALUES (?,?,?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement stmt, Object item) {
          CategoryGroup value = (CategoryGroup) item;
          stmt.bindLong(1, value.getCategoryID());
          if (value.getCategoryName() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, value.getCategoryName());
          }
          stmt.bindLong(3, value.getSortOrder());
          stmt.bindLong(4, value.getShowOnFilter());
          {
            String _tmp = CategoryConverter.toJson(value.getCategories());
            if (_tmp == null) {
              stmt.bindNull(5);
            } else {
              stmt.bindString(5, _tmp);
            }
          }
        }
      };
    this.locationInsertionAdapter = new EntityInsertionAdapter(__db) {
        @Override
        public final String createQuery() {
          // locationID is the column that getLocation and getLocationsByIds match on.
          return "INSERT OR REPLACE INTO `Location`(`locationID`,`floorplanID`,`x`,`y`,`fileName`,`locationUrl`,`locationname`,`name`) VALUES (?,?,?,?,?,?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement stmt, Object item) {
          Location value = (Location) item;
          // The four id and coordinate fields are primitive ints, so only the four text columns
          // need null handling.
          stmt.bindLong(1, value.getLocationID());
          stmt.bindLong(2, value.getFloorplanID());
          stmt.bindLong(3, value.getX());
          stmt.bindLong(4, value.getY());
          if (value.getFileName() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, value.getFileName());
          }
          if (value.getLocationUrl() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, value.getLocationUrl());
          }
          if (value.getLocationname() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, value.getLocationname());
          }
          if (value.getName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, value.getName());
          }
        }
      };
    this.deleteSessionStatement = new SharedSQLiteStatement(__db) {
        @Override
        public final String createQuery() {
          // This statement and the following ones each hold fixed SQL. The DAO methods bind their
          // placeholders from left to right, starting at 1.
          final String _query = "DELETE FROM Session WHERE Session.schedule_id = ?";
          return _query;
        }
      };
    this.updateFollowedStatement = new SharedSQLiteStatement(__db) {
        @Override
        public final String createQuery() {
          // The first placeholder is the new followed value and the second is the schedule_id,
          // which is the order updateSessionStatus binds them in.
          final String _query = "UPDATE Session SET followed = ? WHERE Session.schedule_id = ?";
          return _query;
        }
      };
    this.clearFollowedStatement = new SharedSQLiteStatement(__db) {
        @Override
        public final String createQuery() {
          // The followed value is embedded in the SQL, so a caller binds only placeholder 1, the
          // schedule_id.
          final String _query = "UPDATE Session SET followed = \"\" WHERE Session.schedule_id = ?";
          return _query;
        }
      };
    this.updateNotesStatement = new SharedSQLiteStatement(__db) {
        @Override
        public final String createQuery() {
          // Placeholder 1 is the notes text and placeholder 2 is the schedule_id. A schedule_id
          // with no matching row changes nothing.
          final String _query = "UPDATE Session SET notes = ? WHERE Session.schedule_id = ?";
          return _query;
        }
      };
    this.deleteTracksStatement = new SharedSQLiteStatement(__db) {
        @Override
        public final String createQuery() {
          // These four DELETE statements take no arguments and remove every row of their table.
          final String _query = "DELETE FROM Track";
          return _query;
        }
      };
    this.deleteTagGroupsStatement = new SharedSQLiteStatement(__db) {
        @Override
        public final String createQuery() {
          final String _query = "DELETE FROM TagGroup";
          return _query;
        }
      };
    this.deleteTagsStatement = new SharedSQLiteStatement(__db) {
        @Override
        public final String createQuery() {
          final String _query = "DELETE FROM Tag";
          return _query;
        }
      };
    this.deleteCategoryGroupsStatement = new SharedSQLiteStatement(__db) {
        @Override
        public final String createQuery() {
          final String _query = "DELETE FROM CategoryGroup";
          return _query;
        }
      };
  }

  /**
   * Inserts or replaces all sessions in one transaction and returns one row id per input element,
   * in list order. If any row fails, the exception skips setTransactionSuccessful, so the whole
   * batch is rolled back. An empty list yields an empty array.
   */
  @Override
  public final Long[] insertSessions(List<Session> sessions) {
    // Room throws here if the caller is inside one of its suspending, coroutine-based
    // transactions, where a blocking call on this thread is not allowed.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per element, reusing one compiled
      // statement, and collects each insert's row id into a boxed Long array.
      Long[] _result = sessionInsertionAdapter.insertAndReturnIdsArrayBox(sessions);
      // Marks the transaction to commit. endTransaction in the finally block commits only if this
      // line was reached, otherwise it rolls back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      // This runs on both success and exception, so the transaction opened above is never left
      // open.
      db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insertSessions, applied to Track rows. The returned ids follow the
   * order of the list.
   */
  @Override
  public final Long[] insertTracks(List<Track> tracks) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      Long[] _result = trackInsertionAdapter.insertAndReturnIdsArrayBox(tracks);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Inserts or replaces TagGroups inside one transaction, so either every group is written or none
   * is.
   */
  @Override
  public final Long[] insertTagGroups(List<TagGroup> tags) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      Long[] _result = tagGroupInsertionAdapter.insertAndReturnIdsArrayBox(tags);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Inserts or replaces Tag rows as a single transactional batch and returns their row ids.
   */
  @Override
  public final Long[] insertTags(List<Tag> tags) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      Long[] _result = tagInsertionAdapter.insertAndReturnIdsArrayBox(tags);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Inserts or replaces CategoryGroup rows as a single transactional batch.
   */
  @Override
  public final Long[] insertCategoryGroups(List<CategoryGroup> categories) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      Long[] _result = categoryGroupInsertionAdapter.insertAndReturnIdsArrayBox(categories);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Inserts or replaces Location rows as a single transactional batch.
   */
  @Override
  public final Long[] insertLocations(List<Location> locations) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      Long[] _result = locationInsertionAdapter.insertAndReturnIdsArrayBox(locations);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Runs the superclass's syncSessions inside one transaction, so everything it writes commits
   * together or rolls back together if it throws. Unlike the other write methods, this one does
   * not call assertNotSuspendingTransaction first.
   */
  @Override
  public final void syncSessions(final boolean deleteSessions, final List<Session> delSessions,
      final List<Session> sessions) {
    db.beginTransaction();
    try {
      super.syncSessions(deleteSessions,delSessions,sessions);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Sets followed on the session with the given schedule_id. If no session has that id, nothing
   * changes and no error is raised.
   */
  @Override
  public final void updateSessionStatus(int followed, int schedule_id) {
    this.db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free, so repeated calls avoid
    // recompiling. Binding before the transaction starts is fine because binding does not touch
    // the table.
    final SupportSQLiteStatement _stmt = updateFollowedStatement.acquire();
    _stmt.bindLong(1, followed);
    _stmt.bindLong(2, schedule_id);
    // The single UPDATE runs in its own transaction. A failure leaves the row unchanged.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // Releases only after endTransaction, so the shared statement is returned for reuse whether
      // the update succeeded or threw.
      updateFollowedStatement.release(_stmt);
    }
  }

  // Clears the session's followed value; the row itself is kept.
  @Override
  public final void deleteSession(int schedule_id) {
    this.db.assertNotSuspendingTransaction();
    // Uses clearFollowedStatement, not deleteSessionStatement. Only placeholder 1, the
    // schedule_id, is bound because the new value is part of the SQL.
    final SupportSQLiteStatement _stmt = clearFollowedStatement.acquire();
    _stmt.bindLong(1, schedule_id);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      clearFollowedStatement.release(_stmt);
    }
  }

  /**
   * Loads every Session row into a list, in the order SQLite returns them, since the query has no
   * ORDER BY. An empty table yields an empty list, not null.
   */
  @Override
  public final List<Session> getAllSessions() {
    final String _sql = "SELECT * FROM Session";
    // Takes a pooled query object sized for zero arguments. The finally block must release it back
    // to the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread. The cursor must be closed in the finally block
    // even if mapping a row throws.
    final Cursor _cursor = db.query(_statement);
    try {
      // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow raises
      // an IllegalArgumentException if the table lacks one of these 44 columns, so a schema that
      // is missing a field fails loudly instead of leaving the field unset.
      final int _cursorIndexOfIsParent = CursorUtil.getColumnIndexOrThrow(_cursor, "isParent");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfStartTimeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_formatted");
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNames");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfGotoSessionDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "goto_session_details");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfEndTimeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time_formatted");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfArtists = CursorUtil.getColumnIndexOrThrow(_cursor, "artists");
      final int _cursorIndexOfAbstractNum = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_num");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "locations");
      final int _cursorIndexOfHideOnAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "hideOnAgenda");
      final int _cursorIndexOfPosterBoardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "posterBoardNumber");
      final int _cursorIndexOfDisplaySortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displaySortOrder");
      final int _cursorIndexOfTrackID = CursorUtil.getColumnIndexOrThrow(_cursor, "trackID");
      final int _cursorIndexOfIsOnPersonalAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnPersonalAgenda");
      final int _cursorIndexOfAllowRating = CursorUtil.getColumnIndexOrThrow(_cursor, "allowRating");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfAllowQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_questions");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfIsMeetup = CursorUtil.getColumnIndexOrThrow(_cursor, "isMeetup");
      final int _cursorIndexOfIsMeetup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_meetup");
      final int _cursorIndexOfHideTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hideTime");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfSeatsremaining = CursorUtil.getColumnIndexOrThrow(_cursor, "seatsremaining");
      final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfLocationIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "locationIDs");
      final int _cursorIndexOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "ratings");
      final int _cursorIndexOfSpeakers = CursorUtil.getColumnIndexOrThrow(_cursor, "speakers");
      final int _cursorIndexOfPolls = CursorUtil.getColumnIndexOrThrow(_cursor, "polls");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
      final int _cursorIndexOfCategoryObjects = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryObjects");
      // The cursor's row count is only used as the list's initial capacity.
      final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
      // Each row becomes a new Session filled through its setters, except isParent, which is
      // assigned directly to the public field.
      while(_cursor.moveToNext()) {
        final Session _item;
        _item = new Session();
        final boolean _tmpIsParent;
        final int _tmp;
        // Any nonzero integer becomes true, matching the 1 or 0 the insertion adapter writes.
        _tmp = _cursor.getInt(_cursorIndexOfIsParent);
        _tmpIsParent = _tmp != 0;
        _item.isParent = _tmpIsParent;
        final int _tmpSchedule_id;
        _tmpSchedule_id = _cursor.getInt(_cursorIndexOfScheduleId);
        _item.setSchedule_id(_tmpSchedule_id);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final String _tmpStart_time;
        _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        _item.setStart_time(_tmpStart_time);
        final String _tmpStart_time_formatted;
        _tmpStart_time_formatted = _cursor.getString(_cursorIndexOfStartTimeFormatted);
        _item.setStart_time_formatted(_tmpStart_time_formatted);
        final String _tmpTrack;
        _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
        _item.setTrack(_tmpTrack);
        final String _tmpTeaser;
        _tmpTeaser = _cursor.getString(_cursorIndexOfTeaser);
        _item.setTeaser(_tmpTeaser);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpTagNames;
        _tmpTagNames = _cursor.getString(_cursorIndexOfTagNames);
        _item.setTagNames(_tmpTagNames);
        final String _tmpModified;
        _tmpModified = _cursor.getString(_cursorIndexOfModified);
        _item.setModified(_tmpModified);
        final String _tmpGoto_session_details;
        _tmpGoto_session_details = _cursor.getString(_cursorIndexOfGotoSessionDetails);
        _item.setGoto_session_details(_tmpGoto_session_details);
        final String _tmpEnd_time;
        _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        _item.setEnd_time(_tmpEnd_time);
        final String _tmpEnd_time_formatted;
        _tmpEnd_time_formatted = _cursor.getString(_cursorIndexOfEndTimeFormatted);
        _item.setEnd_time_formatted(_tmpEnd_time_formatted);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpDetails;
        _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        _item.setDetails(_tmpDetails);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        _item.setPhoto(_tmpPhoto);
        final String _tmpArtists;
        _tmpArtists = _cursor.getString(_cursorIndexOfArtists);
        _item.setArtists(_tmpArtists);
        final String _tmpAbstract_num;
        _tmpAbstract_num = _cursor.getString(_cursorIndexOfAbstractNum);
        _item.setAbstract_num(_tmpAbstract_num);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpLocations;
        _tmpLocations = _cursor.getString(_cursorIndexOfLocations);
        _item.setLocations(_tmpLocations);
        final int _tmpHideOnAgenda;
        _tmpHideOnAgenda = _cursor.getInt(_cursorIndexOfHideOnAgenda);
        _item.setHideOnAgenda(_tmpHideOnAgenda);
        final int _tmpPosterBoardNumber;
        _tmpPosterBoardNumber = _cursor.getInt(_cursorIndexOfPosterBoardNumber);
        _item.setPosterBoardNumber(_tmpPosterBoardNumber);
        final int _tmpDisplaySortOrder;
        _tmpDisplaySortOrder = _cursor.getInt(_cursorIndexOfDisplaySortOrder);
        _item.setDisplaySortOrder(_tmpDisplaySortOrder);
        final int _tmpTrackID;
        _tmpTrackID = _cursor.getInt(_cursorIndexOfTrackID);
        _item.setTrackID(_tmpTrackID);
        final int _tmpIsOnPersonalAgenda;
        _tmpIsOnPersonalAgenda = _cursor.getInt(_cursorIndexOfIsOnPersonalAgenda);
        _item.setIsOnPersonalAgenda(_tmpIsOnPersonalAgenda);
        final int _tmpAllowRating;
        _tmpAllowRating = _cursor.getInt(_cursorIndexOfAllowRating);
        _item.setAllowRating(_tmpAllowRating);
        final int _tmpSession_id;
        _tmpSession_id = _cursor.getInt(_cursorIndexOfSessionId);
        _item.setSession_id(_tmpSession_id);
        final int _tmpAllow_questions;
        _tmpAllow_questions = _cursor.getInt(_cursorIndexOfAllowQuestions);
        _item.setAllow_questions(_tmpAllow_questions);
        final int _tmpLocation_id;
        _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
        _item.setLocation_id(_tmpLocation_id);
        final int _tmpIsMeetup;
        _tmpIsMeetup = _cursor.getInt(_cursorIndexOfIsMeetup);
        _item.setIsMeetup(_tmpIsMeetup);
        final int _tmpIs_meetup;
        _tmpIs_meetup = _cursor.getInt(_cursorIndexOfIsMeetup1);
        _item.setIs_meetup(_tmpIs_meetup);
        final int _tmpHideTime;
        _tmpHideTime = _cursor.getInt(_cursorIndexOfHideTime);
        _item.setHideTime(_tmpHideTime);
        final int _tmpCapacity;
        _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
        _item.setCapacity(_tmpCapacity);
        final int _tmpSeatsremaining;
        _tmpSeatsremaining = _cursor.getInt(_cursorIndexOfSeatsremaining);
        _item.setSeatsremaining(_tmpSeatsremaining);
        final int _tmpFollowed;
        _tmpFollowed = _cursor.getInt(_cursorIndexOfFollowed);
        _item.setFollowed(_tmpFollowed);
        // The eight JSON columns are parsed by their converter classes. The values passed in are
        // whatever text was stored, including NULL as null.
        _item.setNotes(NoteConverter.fromJson(_cursor.getString(_cursorIndexOfNotes)));
        _item.setLocationIDs(IntegerListConverter.fromJson(_cursor.getString(_cursorIndexOfLocationIDs)));
        _item.setRatings(RatingConverter.fromJson(_cursor.getString(_cursorIndexOfRatings)));
        _item.setSpeakers(SpeakerConverter.fromJson(_cursor.getString(_cursorIndexOfSpeakers)));
        _item.setPolls(PollConverter.fromJson(_cursor.getString(_cursorIndexOfPolls)));
        _item.setTags(TagConverter.fromJson(_cursor.getString(_cursorIndexOfTags)));
        _item.setAssets(AssetConverter.fromJson(_cursor.getString(_cursorIndexOfAssets)));
        _item.setCategoryObjects(CategoryConverter.fromJson(_cursor.getString(_cursorIndexOfCategoryObjects)));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing before release keeps the order the pool needs: the query object is returned only
      // once the cursor reading from it is gone.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the sessions whose locationIDs text matches the LIKE pattern given in filter. No
   * wildcards are added here, so a filter without % or _ matches only text that is exactly equal
   * to it, and SQLite's LIKE ignores ASCII case.
   */
  @Override
  public final List<Session> getSessionsByFilter(String filter) {
    final String _sql = "SELECT * FROM Session WHERE Session.locationIDs LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null filter binds SQL NULL. A LIKE against NULL is never true, so the result is an empty
    // list, not every session.
    if (filter == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, filter);
    }
    db.assertNotSuspendingTransaction();
    // From here on the mapping is identical to getAllSessions. Only the WHERE clause and its
    // single bound argument differ.
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfIsParent = CursorUtil.getColumnIndexOrThrow(_cursor, "isParent");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfStartTimeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_formatted");
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNames");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfGotoSessionDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "goto_session_details");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfEndTimeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time_formatted");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfArtists = CursorUtil.getColumnIndexOrThrow(_cursor, "artists");
      final int _cursorIndexOfAbstractNum = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_num");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "locations");
      final int _cursorIndexOfHideOnAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "hideOnAgenda");
      final int _cursorIndexOfPosterBoardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "posterBoardNumber");
      final int _cursorIndexOfDisplaySortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displaySortOrder");
      final int _cursorIndexOfTrackID = CursorUtil.getColumnIndexOrThrow(_cursor, "trackID");
      final int _cursorIndexOfIsOnPersonalAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnPersonalAgenda");
      final int _cursorIndexOfAllowRating = CursorUtil.getColumnIndexOrThrow(_cursor, "allowRating");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfAllowQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_questions");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfIsMeetup = CursorUtil.getColumnIndexOrThrow(_cursor, "isMeetup");
      final int _cursorIndexOfIsMeetup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_meetup");
      final int _cursorIndexOfHideTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hideTime");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfSeatsremaining = CursorUtil.getColumnIndexOrThrow(_cursor, "seatsremaining");
      final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfLocationIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "locationIDs");
      final int _cursorIndexOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "ratings");
      final int _cursorIndexOfSpeakers = CursorUtil.getColumnIndexOrThrow(_cursor, "speakers");
      final int _cursorIndexOfPolls = CursorUtil.getColumnIndexOrThrow(_cursor, "polls");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
      final int _cursorIndexOfCategoryObjects = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryObjects");
      final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Session _item;
        _item = new Session();
        final boolean _tmpIsParent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsParent);
        _tmpIsParent = _tmp != 0;
        _item.isParent = _tmpIsParent;
        final int _tmpSchedule_id;
        _tmpSchedule_id = _cursor.getInt(_cursorIndexOfScheduleId);
        _item.setSchedule_id(_tmpSchedule_id);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final String _tmpStart_time;
        _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        _item.setStart_time(_tmpStart_time);
        final String _tmpStart_time_formatted;
        _tmpStart_time_formatted = _cursor.getString(_cursorIndexOfStartTimeFormatted);
        _item.setStart_time_formatted(_tmpStart_time_formatted);
        final String _tmpTrack;
        _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
        _item.setTrack(_tmpTrack);
        final String _tmpTeaser;
        _tmpTeaser = _cursor.getString(_cursorIndexOfTeaser);
        _item.setTeaser(_tmpTeaser);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpTagNames;
        _tmpTagNames = _cursor.getString(_cursorIndexOfTagNames);
        _item.setTagNames(_tmpTagNames);
        final String _tmpModified;
        _tmpModified = _cursor.getString(_cursorIndexOfModified);
        _item.setModified(_tmpModified);
        final String _tmpGoto_session_details;
        _tmpGoto_session_details = _cursor.getString(_cursorIndexOfGotoSessionDetails);
        _item.setGoto_session_details(_tmpGoto_session_details);
        final String _tmpEnd_time;
        _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        _item.setEnd_time(_tmpEnd_time);
        final String _tmpEnd_time_formatted;
        _tmpEnd_time_formatted = _cursor.getString(_cursorIndexOfEndTimeFormatted);
        _item.setEnd_time_formatted(_tmpEnd_time_formatted);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpDetails;
        _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        _item.setDetails(_tmpDetails);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        _item.setPhoto(_tmpPhoto);
        final String _tmpArtists;
        _tmpArtists = _cursor.getString(_cursorIndexOfArtists);
        _item.setArtists(_tmpArtists);
        final String _tmpAbstract_num;
        _tmpAbstract_num = _cursor.getString(_cursorIndexOfAbstractNum);
        _item.setAbstract_num(_tmpAbstract_num);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpLocations;
        _tmpLocations = _cursor.getString(_cursorIndexOfLocations);
        _item.setLocations(_tmpLocations);
        final int _tmpHideOnAgenda;
        _tmpHideOnAgenda = _cursor.getInt(_cursorIndexOfHideOnAgenda);
        _item.setHideOnAgenda(_tmpHideOnAgenda);
        final int _tmpPosterBoardNumber;
        _tmpPosterBoardNumber = _cursor.getInt(_cursorIndexOfPosterBoardNumber);
        _item.setPosterBoardNumber(_tmpPosterBoardNumber);
        final int _tmpDisplaySortOrder;
        _tmpDisplaySortOrder = _cursor.getInt(_cursorIndexOfDisplaySortOrder);
        _item.setDisplaySortOrder(_tmpDisplaySortOrder);
        final int _tmpTrackID;
        _tmpTrackID = _cursor.getInt(_cursorIndexOfTrackID);
        _item.setTrackID(_tmpTrackID);
        final int _tmpIsOnPersonalAgenda;
        _tmpIsOnPersonalAgenda = _cursor.getInt(_cursorIndexOfIsOnPersonalAgenda);
        _item.setIsOnPersonalAgenda(_tmpIsOnPersonalAgenda);
        final int _tmpAllowRating;
        _tmpAllowRating = _cursor.getInt(_cursorIndexOfAllowRating);
        _item.setAllowRating(_tmpAllowRating);
        final int _tmpSession_id;
        _tmpSession_id = _cursor.getInt(_cursorIndexOfSessionId);
        _item.setSession_id(_tmpSession_id);
        final int _tmpAllow_questions;
        _tmpAllow_questions = _cursor.getInt(_cursorIndexOfAllowQuestions);
        _item.setAllow_questions(_tmpAllow_questions);
        final int _tmpLocation_id;
        _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
        _item.setLocation_id(_tmpLocation_id);
        final int _tmpIsMeetup;
        _tmpIsMeetup = _cursor.getInt(_cursorIndexOfIsMeetup);
        _item.setIsMeetup(_tmpIsMeetup);
        final int _tmpIs_meetup;
        _tmpIs_meetup = _cursor.getInt(_cursorIndexOfIsMeetup1);
        _item.setIs_meetup(_tmpIs_meetup);
        final int _tmpHideTime;
        _tmpHideTime = _cursor.getInt(_cursorIndexOfHideTime);
        _item.setHideTime(_tmpHideTime);
        final int _tmpCapacity;
        _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
        _item.setCapacity(_tmpCapacity);
        final int _tmpSeatsremaining;
        _tmpSeatsremaining = _cursor.getInt(_cursorIndexOfSeatsremaining);
        _item.setSeatsremaining(_tmpSeatsremaining);
        final int _tmpFollowed;
        _tmpFollowed = _cursor.getInt(_cursorIndexOfFollowed);
        _item.setFollowed(_tmpFollowed);
        _item.setNotes(NoteConverter.fromJson(_cursor.getString(_cursorIndexOfNotes)));
        _item.setLocationIDs(IntegerListConverter.fromJson(_cursor.getString(_cursorIndexOfLocationIDs)));
        _item.setRatings(RatingConverter.fromJson(_cursor.getString(_cursorIndexOfRatings)));
        _item.setSpeakers(SpeakerConverter.fromJson(_cursor.getString(_cursorIndexOfSpeakers)));
        _item.setPolls(PollConverter.fromJson(_cursor.getString(_cursorIndexOfPolls)));
        _item.setTags(TagConverter.fromJson(_cursor.getString(_cursorIndexOfTags)));
        _item.setAssets(AssetConverter.fromJson(_cursor.getString(_cursorIndexOfAssets)));
        _item.setCategoryObjects(CategoryConverter.fromJson(_cursor.getString(_cursorIndexOfCategoryObjects)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the session whose schedule_id equals the argument, or null if none exists. The column
   * mapping matches getAllSessions.
   */
  @Override
  public final Session getSession(int schedule_id) {
    final String _sql = "SELECT * FROM Session WHERE Session.schedule_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, schedule_id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfIsParent = CursorUtil.getColumnIndexOrThrow(_cursor, "isParent");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfStartTimeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_formatted");
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNames");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfGotoSessionDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "goto_session_details");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfEndTimeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time_formatted");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfArtists = CursorUtil.getColumnIndexOrThrow(_cursor, "artists");
      final int _cursorIndexOfAbstractNum = CursorUtil.getColumnIndexOrThrow(_cursor, "abstract_num");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "locations");
      final int _cursorIndexOfHideOnAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "hideOnAgenda");
      final int _cursorIndexOfPosterBoardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "posterBoardNumber");
      final int _cursorIndexOfDisplaySortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displaySortOrder");
      final int _cursorIndexOfTrackID = CursorUtil.getColumnIndexOrThrow(_cursor, "trackID");
      final int _cursorIndexOfIsOnPersonalAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnPersonalAgenda");
      final int _cursorIndexOfAllowRating = CursorUtil.getColumnIndexOrThrow(_cursor, "allowRating");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfAllowQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_questions");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfIsMeetup = CursorUtil.getColumnIndexOrThrow(_cursor, "isMeetup");
      final int _cursorIndexOfIsMeetup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_meetup");
      final int _cursorIndexOfHideTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hideTime");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfSeatsremaining = CursorUtil.getColumnIndexOrThrow(_cursor, "seatsremaining");
      final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfLocationIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "locationIDs");
      final int _cursorIndexOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "ratings");
      final int _cursorIndexOfSpeakers = CursorUtil.getColumnIndexOrThrow(_cursor, "speakers");
      final int _cursorIndexOfPolls = CursorUtil.getColumnIndexOrThrow(_cursor, "polls");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
      final int _cursorIndexOfCategoryObjects = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryObjects");
      final Session _result;
      // Only the first row is read. If several rows share the schedule_id, the later ones are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new Session();
        final boolean _tmpIsParent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsParent);
        _tmpIsParent = _tmp != 0;
        _result.isParent = _tmpIsParent;
        final int _tmpSchedule_id;
        _tmpSchedule_id = _cursor.getInt(_cursorIndexOfScheduleId);
        _result.setSchedule_id(_tmpSchedule_id);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final String _tmpStart_time;
        _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        _result.setStart_time(_tmpStart_time);
        final String _tmpStart_time_formatted;
        _tmpStart_time_formatted = _cursor.getString(_cursorIndexOfStartTimeFormatted);
        _result.setStart_time_formatted(_tmpStart_time_formatted);
        final String _tmpTrack;
        _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
        _result.setTrack(_tmpTrack);
        final String _tmpTeaser;
        _tmpTeaser = _cursor.getString(_cursorIndexOfTeaser);
        _result.setTeaser(_tmpTeaser);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _result.setCreated(_tmpCreated);
        final String _tmpTagNames;
        _tmpTagNames = _cursor.getString(_cursorIndexOfTagNames);
        _result.setTagNames(_tmpTagNames);
        final String _tmpModified;
        _tmpModified = _cursor.getString(_cursorIndexOfModified);
        _result.setModified(_tmpModified);
        final String _tmpGoto_session_details;
        _tmpGoto_session_details = _cursor.getString(_cursorIndexOfGotoSessionDetails);
        _result.setGoto_session_details(_tmpGoto_session_details);
        final String _tmpEnd_time;
        _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        _result.setEnd_time(_tmpEnd_time);
        final String _tmpEnd_time_formatted;
        _tmpEnd_time_formatted = _cursor.getString(_cursorIndexOfEndTimeFormatted);
        _result.setEnd_time_formatted(_tmpEnd_time_formatted);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpDetails;
        _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        _result.setDetails(_tmpDetails);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        _result.setPhoto(_tmpPhoto);
        final String _tmpArtists;
        _tmpArtists = _cursor.getString(_cursorIndexOfArtists);
        _result.setArtists(_tmpArtists);
        final String _tmpAbstract_num;
        _tmpAbstract_num = _cursor.getString(_cursorIndexOfAbstractNum);
        _result.setAbstract_num(_tmpAbstract_num);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpLocations;
        _tmpLocations = _cursor.getString(_cursorIndexOfLocations);
        _result.setLocations(_tmpLocations);
        final int _tmpHideOnAgenda;
        _tmpHideOnAgenda = _cursor.getInt(_cursorIndexOfHideOnAgenda);
        _result.setHideOnAgenda(_tmpHideOnAgenda);
        final int _tmpPosterBoardNumber;
        _tmpPosterBoardNumber = _cursor.getInt(_cursorIndexOfPosterBoardNumber);
        _result.setPosterBoardNumber(_tmpPosterBoardNumber);
        final int _tmpDisplaySortOrder;
        _tmpDisplaySortOrder = _cursor.getInt(_cursorIndexOfDisplaySortOrder);
        _result.setDisplaySortOrder(_tmpDisplaySortOrder);
        final int _tmpTrackID;
        _tmpTrackID = _cursor.getInt(_cursorIndexOfTrackID);
        _result.setTrackID(_tmpTrackID);
        final int _tmpIsOnPersonalAgenda;
        _tmpIsOnPersonalAgenda = _cursor.getInt(_cursorIndexOfIsOnPersonalAgenda);
        _result.setIsOnPersonalAgenda(_tmpIsOnPersonalAgenda);
        final int _tmpAllowRating;
        _tmpAllowRating = _cursor.getInt(_cursorIndexOfAllowRating);
        _result.setAllowRating(_tmpAllowRating);
        final int _tmpSession_id;
        _tmpSession_id = _cursor.getInt(_cursorIndexOfSessionId);
        _result.setSession_id(_tmpSession_id);
        final int _tmpAllow_questions;
        _tmpAllow_questions = _cursor.getInt(_cursorIndexOfAllowQuestions);
        _result.setAllow_questions(_tmpAllow_questions);
        final int _tmpLocation_id;
        _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
        _result.setLocation_id(_tmpLocation_id);
        final int _tmpIsMeetup;
        _tmpIsMeetup = _cursor.getInt(_cursorIndexOfIsMeetup);
        _result.setIsMeetup(_tmpIsMeetup);
        final int _tmpIs_meetup;
        _tmpIs_meetup = _cursor.getInt(_cursorIndexOfIsMeetup1);
        _result.setIs_meetup(_tmpIs_meetup);
        final int _tmpHideTime;
        _tmpHideTime = _cursor.getInt(_cursorIndexOfHideTime);
        _result.setHideTime(_tmpHideTime);
        final int _tmpCapacity;
        _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
        _result.setCapacity(_tmpCapacity);
        final int _tmpSeatsremaining;
        _tmpSeatsremaining = _cursor.getInt(_cursorIndexOfSeatsremaining);
        _result.setSeatsremaining(_tmpSeatsremaining);
        final int _tmpFollowed;
        _tmpFollowed = _cursor.getInt(_cursorIndexOfFollowed);
        _result.setFollowed(_tmpFollowed);
        _result.setNotes(NoteConverter.fromJson(_cursor.getString(_cursorIndexOfNotes)));
        _result.setLocationIDs(IntegerListConverter.fromJson(_cursor.getString(_cursorIndexOfLocationIDs)));
        _result.setRatings(RatingConverter.fromJson(_cursor.getString(_cursorIndexOfRatings)));
        _result.setSpeakers(SpeakerConverter.fromJson(_cursor.getString(_cursorIndexOfSpeakers)));
        _result.setPolls(PollConverter.fromJson(_cursor.getString(_cursorIndexOfPolls)));
        _result.setTags(TagConverter.fromJson(_cursor.getString(_cursorIndexOfTags)));
        _result.setAssets(AssetConverter.fromJson(_cursor.getString(_cursorIndexOfAssets)));
        _result.setCategoryObjects(CategoryConverter.fromJson(_cursor.getString(_cursorIndexOfCategoryObjects)));
      } else {
        // No matching row gives null, so callers must check for it before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every Track. Its filters column is decoded inline with Gson instead of through a
   * converter class.
   */
  @Override
  public final List<Track> getAllTracks() {
    final String _sql = "SELECT * FROM Track";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfTrackName = CursorUtil.getColumnIndexOrThrow(_cursor, "trackName");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
      final int _cursorIndexOfTrackID = CursorUtil.getColumnIndexOrThrow(_cursor, "trackID");
      final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Track _item;
        final String _tmpTrackName;
        _tmpTrackName = _cursor.getString(_cursorIndexOfTrackName);
        // Track is constructed with its name and the remaining fields are set afterwards.
        _item = new Track(_tmpTrackName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final ArrayList<String> _tmpFilters;
        {
          // The TypeToken subclass keeps the generic ArrayList<String> type at runtime, which Gson
          // needs because erasure would otherwise lose the element type. A NULL column yields a
          // new empty list instead of calling Gson.
          Gson googleJson = new Gson();
          final String json = _cursor.getString(_cursorIndexOfFilters);
          Type listType = new TypeToken<ArrayList<String>>(){}.getType();
          ArrayList<String> objectList = json == null ? new ArrayList<String>() : googleJson.fromJson(json, listType);
          _tmpFilters = objectList;
        }
        _item.setFilters(_tmpFilters);
        final String _tmpFilter;
        _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        _item.setFilter(_tmpFilter);
        final Integer _tmpTrackID;
        // trackID is checked with isNull before getInt so that a stored NULL comes back as a null
        // Integer, not as a number.
        if (_cursor.isNull(_cursorIndexOfTrackID)) {
          _tmpTrackID = null;
        } else {
          _tmpTrackID = _cursor.getInt(_cursorIndexOfTrackID);
        }
        _item.setTrackID(_tmpTrackID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every TagGroup. Its nested tags are parsed from the JSON text by TagConverter, not
   * joined from the Tag table.
   */
  @Override
  public final List<TagGroup> getAllTagGroups() {
    final String _sql = "SELECT * FROM TagGroup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "tagID");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfShowOnFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnFilter");
      final List<TagGroup> _result = new ArrayList<TagGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagGroup _item;
        _item = new TagGroup();
        final int _tmpTagID;
        _tmpTagID = _cursor.getInt(_cursorIndexOfTagID);
        _item.setTagID(_tmpTagID);
        final String _tmpTagName;
        _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        _item.setTagName(_tmpTagName);
        _item.setTags(TagConverter.fromJson(_cursor.getString(_cursorIndexOfTags)));
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        final Integer _tmpShowOnFilter;
        // The isNull check keeps the three states that the adapter writes: NULL returns null, and
        // any stored number returns that number.
        if (_cursor.isNull(_cursorIndexOfShowOnFilter)) {
          _tmpShowOnFilter = null;
        } else {
          _tmpShowOnFilter = _cursor.getInt(_cursorIndexOfShowOnFilter);
        }
        _item.setShowOnFilter(_tmpShowOnFilter);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every Tag and rebuilds its Boolean showOnFilter from the stored integer.
   */
  @Override
  public final List<Tag> getAllTags() {
    final String _sql = "SELECT * FROM Tag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "tagID");
      final int _cursorIndexOfTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tagColor");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfShowOnFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnFilter");
      final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tag _item;
        final String _tmpTagName;
        _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        // Tag, like Track, takes its name in the constructor, so tagName is read before the object
        // exists.
        _item = new Tag(_tmpTagName);
        final int _tmpTagID;
        _tmpTagID = _cursor.getInt(_cursorIndexOfTagID);
        _item.setTagID(_tmpTagID);
        final String _tmpTagColor;
        _tmpTagColor = _cursor.getString(_cursorIndexOfTagColor);
        _item.setTagColor(_tmpTagColor);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        final Boolean _tmpShowOnFilter;
        final Integer _tmp;
        // The column is first read as a nullable Integer so that NULL is not confused with 0. For
        // example, a stored 0 gives false, a stored 1 gives true, and NULL gives null.
        if (_cursor.isNull(_cursorIndexOfShowOnFilter)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfShowOnFilter);
        }
        if (_tmp == null) {
          _tmpShowOnFilter = null;
        } else {
          _tmpShowOnFilter = _tmp != 0;
        }
        _item.setShowOnFilter(_tmpShowOnFilter);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows of the Session table.
  @Override
  public final int getSessionCount() {
    // The query counts Session rows.
    final String _sql = "SELECT COUNT(*) FROM Session";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      // The else branch returns 0 if the cursor has no first row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every CategoryGroup. showOnFilter is a primitive int here, so no NULL check is made.
   */
  @Override
  public final List<CategoryGroup> getAllCategoryGroups() {
    final String _sql = "SELECT * FROM CategoryGroup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfShowOnFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnFilter");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final List<CategoryGroup> _result = new ArrayList<CategoryGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryGroup _item;
        _item = new CategoryGroup();
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        _item.setCategoryID(_tmpCategoryID);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        final int _tmpShowOnFilter;
        _tmpShowOnFilter = _cursor.getInt(_cursorIndexOfShowOnFilter);
        _item.setShowOnFilter(_tmpShowOnFilter);
        _item.setCategories(CategoryConverter.fromJson(_cursor.getString(_cursorIndexOfCategories)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one Location by locationID and returns null when there is no match. Only the first
   * matching row is used.
   */
  @Override
  public final Location getLocation(int location_id) {
    final String _sql = "SELECT * FROM Location WHERE Location.locationID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, location_id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "locationID");
      final int _cursorIndexOfFloorplanID = CursorUtil.getColumnIndexOrThrow(_cursor, "floorplanID");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfLocationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locationUrl");
      final int _cursorIndexOfLocationname = CursorUtil.getColumnIndexOrThrow(_cursor, "locationname");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final Location _result;
      if(_cursor.moveToFirst()) {
        final int _tmpLocationID;
        _tmpLocationID = _cursor.getInt(_cursorIndexOfLocationID);
        final int _tmpFloorplanID;
        _tmpFloorplanID = _cursor.getInt(_cursorIndexOfFloorplanID);
        final int _tmpX;
        _tmpX = _cursor.getInt(_cursorIndexOfX);
        final int _tmpY;
        _tmpY = _cursor.getInt(_cursorIndexOfY);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpLocationUrl;
        _tmpLocationUrl = _cursor.getString(_cursorIndexOfLocationUrl);
        final String _tmpLocationname;
        _tmpLocationname = _cursor.getString(_cursorIndexOfLocationname);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        // Location has no setters in use here. All eight values are passed to its constructor in
        // the same order the adapter binds them.
        _result = new Location(_tmpLocationID,_tmpFloorplanID,_tmpX,_tmpY,_tmpFileName,_tmpLocationUrl,_tmpLocationname,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the locations whose locationID is in the given list. Duplicate ids still produce each
   * row once, because IN tests membership, and the order follows SQLite rather than the list. A
   * null list throws at size().
   */
  @Override
  public final List<Location> getLocationsByIds(List<Integer> location_ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Location WHERE Location.locationID IN (");
    final int _inputSize = location_ids.size();
    // Writes one comma-separated placeholder per id. For three ids the SQL ends with IN (?,?,?),
    // and an empty list gives IN (), which SQLite accepts and which matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders written above. If it is larger than
    // SQLite's host-parameter limit, compiling the query fails.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in list order to placeholders 1 to n.
    for (Integer _item : location_ids) {
      // A null element binds SQL NULL, which never equals any locationID, so that slot matches no
      // row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "locationID");
      final int _cursorIndexOfFloorplanID = CursorUtil.getColumnIndexOrThrow(_cursor, "floorplanID");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfLocationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locationUrl");
      final int _cursorIndexOfLocationname = CursorUtil.getColumnIndexOrThrow(_cursor, "locationname");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Location _item_1;
        final int _tmpLocationID;
        _tmpLocationID = _cursor.getInt(_cursorIndexOfLocationID);
        final int _tmpFloorplanID;
        _tmpFloorplanID = _cursor.getInt(_cursorIndexOfFloorplanID);
        final int _tmpX;
        _tmpX = _cursor.getInt(_cursorIndexOfX);
        final int _tmpY;
        _tmpY = _cursor.getInt(_cursorIndexOfY);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpLocationUrl;
        _tmpLocationUrl = _cursor.getString(_cursorIndexOfLocationUrl);
        final String _tmpLocationname;
        _tmpLocationname = _cursor.getString(_cursorIndexOfLocationname);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1 = new Location(_tmpLocationID,_tmpFloorplanID,_tmpX,_tmpY,_tmpFileName,_tmpLocationUrl,_tmpLocationname,_tmpName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final List<Location> getAllLocations() {
    final String _sql = "SELECT * FROM Location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "locationID");
      final int _cursorIndexOfFloorplanID = CursorUtil.getColumnIndexOrThrow(_cursor, "floorplanID");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfLocationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locationUrl");
      final int _cursorIndexOfLocationname = CursorUtil.getColumnIndexOrThrow(_cursor, "locationname");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Location _item;
        final int _tmpLocationID;
        _tmpLocationID = _cursor.getInt(_cursorIndexOfLocationID);
        final int _tmpFloorplanID;
        _tmpFloorplanID = _cursor.getInt(_cursorIndexOfFloorplanID);
        final int _tmpX;
        _tmpX = _cursor.getInt(_cursorIndexOfX);
        final int _tmpY;
        _tmpY = _cursor.getInt(_cursorIndexOfY);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpLocationUrl;
        _tmpLocationUrl = _cursor.getString(_cursorIndexOfLocationUrl);
        final String _tmpLocationname;
        _tmpLocationname = _cursor.getString(_cursorIndexOfLocationname);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new Location(_tmpLocationID,_tmpFloorplanID,_tmpX,_tmpY,_tmpFileName,_tmpLocationUrl,_tmpLocationname,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every Session whose schedule_id appears in the array. Ids that match nothing are
   * skipped without error, and an empty array deletes nothing.
   */
  @Override
  public final void deleteSessions(int[] session_ids) {
    this.db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Session WHERE Session.schedule_id IN (");
        final int _inputSize = session_ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The IN list's length changes from call to call, so this SQL cannot be a shared statement
        // and is compiled anew each time. For ids {4, 9} the SQL ends in IN (?,?).
        final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
        int _argIndex = 1;
        for (int _item : session_ids) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
    // All the listed rows are removed in one transaction, so a failure part way through leaves
    // every row in place.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Runs a query supplied by the caller and maps each row with readSession, so the query may
   * select any subset of Session's columns. The caller keeps ownership of the query object, and
   * only the cursor is closed here.
   */
  @Override
  public final List<Session> getSessionsRaw(SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(query);
    try {
      final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // readSession looks up the column indexes again for every row, because it is shared with
        // the paging code, which does not keep indexes between pages.
        _result.add(readSession(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns a factory rather than a list. The paging library calls its create method for each new
   * data source, for example after the Session table changes.
   */
  @Override
  public final DataSource.Factory<Integer, Session> getSessionsFactory(SupportSQLiteQuery query) {
    return new SessionDataSourceFactory(this, query);
  }

  /**
   * Returns LiveData whose list is recomputed whenever Room's invalidation tracker reports a
   * change to the Session table. The false argument means the query is not run inside a
   * transaction.
   */
  @Override
  public final LiveData<List<Date>> getSessionDates(final SupportSQLiteQuery query) {
    // The Callable runs when the LiveData is active and again after each Session invalidation, on
    // a background thread chosen by Room.
    return db.getInvalidationTracker().createLiveData(new String[]{"Session"}, false, new Callable<List<Date>>() {
      @Override
      public List<Date> call() {
        final Cursor _cursor = db.query(query);
        try {
          final List<Date> _result = new ArrayList<Date>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmp;
            // Only column 0 is read, so the caller's query must put the date text in its first
            // selected column. Any other columns are ignored.
            _tmp = _cursor.getString(0);
            // DateConverter2.parseDate turns the stored text into the Date added to the list, one
            // per row, in the query's row order.
            final Date _tmp_1 = DateConverter2.parseDate(_tmp);
            _result.add(_tmp_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Maps the cursor's current row to a Session without requiring every column. Columns missing
   * from the projection leave their fields at the defaults set by new Session(). For example, a
   * query selecting only schedule_id and title yields a Session with just those two fields set. It
   * is static so that SessionLimitOffsetDataSource can call it.
   */
  static Session readSession(Cursor cursor) {
    // getColumnIndex returns -1 for a column that is not in the cursor, unlike
    // getColumnIndexOrThrow used elsewhere. Each -1 is checked below before reading.
    final int indexId_0 = cursor.getColumnIndex("isParent");
    final int indexId_1 = cursor.getColumnIndex("schedule_id");
    final int indexId_2 = cursor.getColumnIndex("location");
    final int indexId_3 = cursor.getColumnIndex("start_time");
    final int indexId_4 = cursor.getColumnIndex("start_time_formatted");
    final int indexId_5 = cursor.getColumnIndex("track");
    final int indexId_6 = cursor.getColumnIndex("teaser");
    final int indexId_7 = cursor.getColumnIndex("created");
    final int indexId_8 = cursor.getColumnIndex("tagNames");
    final int indexId_9 = cursor.getColumnIndex("modified");
    final int indexId_10 = cursor.getColumnIndex("goto_session_details");
    final int indexId_11 = cursor.getColumnIndex("end_time");
    final int indexId_12 = cursor.getColumnIndex("end_time_formatted");
    final int indexId_13 = cursor.getColumnIndex("description");
    final int indexId_14 = cursor.getColumnIndex("details");
    final int indexId_15 = cursor.getColumnIndex("title");
    final int indexId_16 = cursor.getColumnIndex("photo");
    final int indexId_17 = cursor.getColumnIndex("artists");
    final int indexId_18 = cursor.getColumnIndex("abstract_num");
    final int indexId_19 = cursor.getColumnIndex("url");
    final int indexId_20 = cursor.getColumnIndex("locations");
    final int indexId_21 = cursor.getColumnIndex("hideOnAgenda");
    final int indexId_22 = cursor.getColumnIndex("posterBoardNumber");
    final int indexId_23 = cursor.getColumnIndex("displaySortOrder");
    final int indexId_24 = cursor.getColumnIndex("trackID");
    final int indexId_25 = cursor.getColumnIndex("isOnPersonalAgenda");
    final int indexId_26 = cursor.getColumnIndex("allowRating");
    final int indexId_27 = cursor.getColumnIndex("session_id");
    final int indexId_28 = cursor.getColumnIndex("allow_questions");
    final int indexId_29 = cursor.getColumnIndex("location_id");
    final int indexId_30 = cursor.getColumnIndex("isMeetup");
    final int indexId_31 = cursor.getColumnIndex("is_meetup");
    final int indexId_32 = cursor.getColumnIndex("hideTime");
    final int indexId_33 = cursor.getColumnIndex("capacity");
    final int indexId_34 = cursor.getColumnIndex("seatsremaining");
    final int indexId_35 = cursor.getColumnIndex("followed");
    final int indexId_36 = cursor.getColumnIndex("notes");
    final int indexId_37 = cursor.getColumnIndex("locationIDs");
    final int indexId_38 = cursor.getColumnIndex("ratings");
    final int indexId_39 = cursor.getColumnIndex("speakers");
    final int indexId_40 = cursor.getColumnIndex("polls");
    final int indexId_41 = cursor.getColumnIndex("tags");
    final int indexId_42 = cursor.getColumnIndex("assets");
    final int indexId_43 = cursor.getColumnIndex("categoryObjects");
    final Session item = new Session();

    // Every field below is guarded by its index check. Reading index -1 would fail, so an absent
    // column is simply skipped.
    if(indexId_0 != -1) {
      item.isParent = cursor.getInt(indexId_0) != 0;
    }
    if(indexId_1 != -1) {
      item.setSchedule_id(cursor.getInt(indexId_1));
    }
    if(indexId_2 != -1) {
      item.setLocation(cursor.getString(indexId_2));
    }
    if(indexId_3 != -1) {
      item.setStart_time(cursor.getString(indexId_3));
    }
    if(indexId_4 != -1) {
      item.setStart_time_formatted(cursor.getString(indexId_4));
    }
    if(indexId_5 != -1) {
      item.setTrack(cursor.getString(indexId_5));
    }
    if(indexId_6 != -1) {
      item.setTeaser(cursor.getString(indexId_6));
    }
    if(indexId_7 != -1) {
      item.setCreated(cursor.getString(indexId_7));
    }
    if(indexId_8 != -1) {
      item.setTagNames(cursor.getString(indexId_8));
    }
    if(indexId_9 != -1) {
      item.setModified(cursor.getString(indexId_9));
    }
    if(indexId_10 != -1) {
      item.setGoto_session_details(cursor.getString(indexId_10));
    }
    if(indexId_11 != -1) {
      item.setEnd_time(cursor.getString(indexId_11));
    }
    if(indexId_12 != -1) {
      item.setEnd_time_formatted(cursor.getString(indexId_12));
    }
    if(indexId_13 != -1) {
      item.setDescription(cursor.getString(indexId_13));
    }
    if(indexId_14 != -1) {
      item.setDetails(cursor.getString(indexId_14));
    }
    if(indexId_15 != -1) {
      item.setTitle(cursor.getString(indexId_15));
    }
    if(indexId_16 != -1) {
      item.setPhoto(cursor.getString(indexId_16));
    }
    if(indexId_17 != -1) {
      item.setArtists(cursor.getString(indexId_17));
    }
    if(indexId_18 != -1) {
      item.setAbstract_num(cursor.getString(indexId_18));
    }
    if(indexId_19 != -1) {
      item.setUrl(cursor.getString(indexId_19));
    }
    if(indexId_20 != -1) {
      item.setLocations(cursor.getString(indexId_20));
    }
    if(indexId_21 != -1) {
      item.setHideOnAgenda(cursor.getInt(indexId_21));
    }
    if(indexId_22 != -1) {
      item.setPosterBoardNumber(cursor.getInt(indexId_22));
    }
    if(indexId_23 != -1) {
      item.setDisplaySortOrder(cursor.getInt(indexId_23));
    }
    if(indexId_24 != -1) {
      item.setTrackID(cursor.getInt(indexId_24));
    }
    if(indexId_25 != -1) {
      item.setIsOnPersonalAgenda(cursor.getInt(indexId_25));
    }
    if(indexId_26 != -1) {
      item.setAllowRating(cursor.getInt(indexId_26));
    }
    if(indexId_27 != -1) {
      item.setSession_id(cursor.getInt(indexId_27));
    }
    if(indexId_28 != -1) {
      item.setAllow_questions(cursor.getInt(indexId_28));
    }
    if(indexId_29 != -1) {
      item.setLocation_id(cursor.getInt(indexId_29));
    }
    if(indexId_30 != -1) {
      item.setIsMeetup(cursor.getInt(indexId_30));
    }
    if(indexId_31 != -1) {
      item.setIs_meetup(cursor.getInt(indexId_31));
    }
    if(indexId_32 != -1) {
      item.setHideTime(cursor.getInt(indexId_32));
    }
    if(indexId_33 != -1) {
      item.setCapacity(cursor.getInt(indexId_33));
    }
    if(indexId_34 != -1) {
      item.setSeatsremaining(cursor.getInt(indexId_34));
    }
    if(indexId_35 != -1) {
      item.setFollowed(cursor.getInt(indexId_35));
    }
    // The JSON columns are parsed by the same converter classes as the full-table readers, so raw
    // and paged results agree with getAllSessions whenever these columns are selected.
    if(indexId_36 != -1) {
      item.setNotes(NoteConverter.fromJson(cursor.getString(indexId_36)));
    }
    if(indexId_37 != -1) {
      item.setLocationIDs(IntegerListConverter.fromJson(cursor.getString(indexId_37)));
    }
    if(indexId_38 != -1) {
      item.setRatings(RatingConverter.fromJson(cursor.getString(indexId_38)));
    }
    if(indexId_39 != -1) {
      item.setSpeakers(SpeakerConverter.fromJson(cursor.getString(indexId_39)));
    }
    if(indexId_40 != -1) {
      item.setPolls(PollConverter.fromJson(cursor.getString(indexId_40)));
    }
    if(indexId_41 != -1) {
      item.setTags(TagConverter.fromJson(cursor.getString(indexId_41)));
    }
    if(indexId_42 != -1) {
      item.setAssets(AssetConverter.fromJson(cursor.getString(indexId_42)));
    }
    if(indexId_43 != -1) {
      item.setCategoryObjects(CategoryConverter.fromJson(cursor.getString(indexId_43)));
    }

    return item;
  }
}
