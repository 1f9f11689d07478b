package com.zensanor.data.local.db;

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

import com.zensanor.data.models.retrofitted.objects.CommentHashTag;
import com.zensanor.data.models.retrofitted.objects.ConvoComment;
import com.zensanor.data.models.retrofitted.objects.ConvoCommentAssociate;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;
import com.zensanor.data.models.retrofitted.objects.Information;
import com.zensanor.data.models.retrofitted.objects.Notification;
import com.zensanor.data.models.retrofitted.objects.OnboardingPage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * CommentDao over MPDatabase; the table layouts are those MPDatabase_Impl creates.
 */
@SuppressWarnings("unchecked")
public final class EventDaoImpl extends CommentDao {
  private final RoomDatabase db;

  private final RowMapper<ConvoComment> convoCommentRows = new RowMapper<>(ConvoComment.class,
      "CREATE TABLE IF NOT EXISTS `ConvoComment` (`commentID` INTEGER NOT NULL, `promotedPost` INTEGER NOT NULL, `likedByUser` INTEGER NOT NULL, `reportedByUser` INTEGER NOT NULL, `userID` INTEGER NOT NULL, `followedByUser` INTEGER NOT NULL, `row` INTEGER NOT NULL, `totalrecords` INTEGER NOT NULL, `promoteStart` TEXT, `promoteEnd` TEXT, `feedContent` TEXT, `createdOn` TEXT, `modified` TEXT, `original` TEXT, `firstName` TEXT, `lastName` TEXT, `comment` TEXT, `parentCommentID` TEXT, `status` TEXT, `vimeoID` TEXT, `photo` TEXT, `feedType` TEXT, `replyCount` INTEGER NOT NULL, `likedUsers` TEXT, `followedUsers` TEXT, `taggedUsers` TEXT, PRIMARY KEY(`commentID`))");
  private final RowMapper<CommentHashTag> commentHashTagRows = new RowMapper<>(CommentHashTag.class,
      "CREATE TABLE IF NOT EXISTS `CommentHashTag` (`tag` TEXT NOT NULL, PRIMARY KEY(`tag`))");
  private final RowMapper<ConvoCommentAssociate> convoCommentAssociateRows = new RowMapper<>(ConvoCommentAssociate.class,
      "CREATE TABLE IF NOT EXISTS `ConvoCommentAssociate` (`commentid` INTEGER NOT NULL, `createdon` TEXT, `lastname` TEXT, `firstname` TEXT, `photo` TEXT, `comment` TEXT, `userID` INTEGER NOT NULL, `parentCommentID` INTEGER NOT NULL, PRIMARY KEY(`commentid`))");
  private final RowMapper<FloorPlan> floorPlanRows = new RowMapper<>(FloorPlan.class,
      "CREATE TABLE IF NOT EXISTS `FloorPlan` (`floorplan_id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `fileName` TEXT, `extension` TEXT, `floorplanType` TEXT, `dataType` TEXT, `floorplanUrl` TEXT, `locations` TEXT, PRIMARY KEY(`floorplan_id`))");
  private final RowMapper<Information> informationRows = new RowMapper<>(Information.class,
      "CREATE TABLE IF NOT EXISTS `Information` (`contentID` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `active` INTEGER, `linkValue` TEXT, `categoryTitle` TEXT, `title` TEXT, `content` TEXT, `photo` TEXT, `tagTitle` TEXT, `assetData` TEXT, `assetUrl` TEXT, `photoUrl` TEXT, PRIMARY KEY(`contentID`))");
  private final RowMapper<Notification> notificationRows = new RowMapper<>(Notification.class,
      "CREATE TABLE IF NOT EXISTS `Notification` (`message` TEXT, `updatedOn` TEXT, `contentType` TEXT, `url` TEXT, `messageTitle` TEXT, `smsID` INTEGER NOT NULL, PRIMARY KEY(`smsID`))");
  private final RowMapper<OnboardingPage> onboardingPageRows = new RowMapper<>(OnboardingPage.class,
      "CREATE TABLE IF NOT EXISTS `OnboardingPage` (`toggles` TEXT NOT NULL, `headerFontColor` TEXT, `bgColor` TEXT, `headerBgColor` TEXT, `detailText` TEXT NOT NULL, `detailFontColor` TEXT, `pageIndicatorBgColor` TEXT, `headerFontName` TEXT, `continueButtonVisible` INTEGER NOT NULL, `continueButtonBgColor` TEXT, `continueButtonTextColor` TEXT, `pageIndicatorViewBgColor` TEXT, `headerBgImage` TEXT, `pageIndicatorText` TEXT, `pageIndicatorActiveBgColor` TEXT, `headerIconSource` TEXT NOT NULL, `continueButtonText` TEXT NOT NULL, `headerText` TEXT NOT NULL, `continueButtonFontName` TEXT, `pageIndicatorActiveTextColor` TEXT, `pageIndicatorTextColor` TEXT, `detailBgColor` TEXT, `detailFontName` TEXT, `pageIndicatorVisible` INTEGER NOT NULL, `continueButtonTextSize` INTEGER, `headerIconIsAnimated` INTEGER NOT NULL, `headerFontSize` INTEGER, `detailFontSize` INTEGER, `sortOrder` INTEGER NOT NULL, `canSkip` INTEGER NOT NULL, `pageUid` TEXT NOT NULL, PRIMARY KEY(`pageUid`))");

  private final EntityInsertionAdapter<ConvoComment> commentInsertionAdapter;
  private final EntityInsertionAdapter<CommentHashTag> hashTagInsertionAdapter;
  private final EntityInsertionAdapter<ConvoCommentAssociate> associateInsertionAdapter;
  private final EntityInsertionAdapter<FloorPlan> floorPlanInsertionAdapter;
  private final EntityInsertionAdapter<Information> informationInsertionAdapter;
  private final EntityInsertionAdapter<Notification> notificationInsertionAdapter;
  private final EntityInsertionAdapter<OnboardingPage> onboardingInsertionAdapter;

  public EventDaoImpl(RoomDatabase db) {
    this.db = db;
    this.commentInsertionAdapter = convoCommentRows.insertionAdapter(db);
    this.hashTagInsertionAdapter = commentHashTagRows.insertionAdapter(db);
    this.associateInsertionAdapter = convoCommentAssociateRows.insertionAdapter(db);
    this.floorPlanInsertionAdapter = floorPlanRows.insertionAdapter(db);
    this.informationInsertionAdapter = informationRows.insertionAdapter(db);
    this.notificationInsertionAdapter = notificationRows.insertionAdapter(db);
    this.onboardingInsertionAdapter = onboardingPageRows.insertionAdapter(db);
  }

  @Override
  public Long[] insertComments(List<ConvoComment> posts) {
    return insert(commentInsertionAdapter, posts);
  }

  @Override
  public DataSource.Factory<Integer, ConvoComment> getCommentsPaged(SupportSQLiteQuery query) {
    return paged(convoCommentRows, query);
  }

  @Override
  public LiveData<ConvoComment> observeComment(final int federatedId) {
    return observe(new String[]{"ConvoComment"}, () -> first(convoCommentRows, "SELECT * FROM ConvoComment WHERE commentID = ?", federatedId));
  }

  @Override
  public List<ConvoComment> getAllComments() {
    return list(convoCommentRows, "SELECT * FROM ConvoComment");
  }

  @Override
  public Integer getCommentCount() {
    db.assertNotSuspendingTransaction();
    final Cursor cursor = db.query(new SimpleSQLiteQuery("SELECT COUNT(*) FROM ConvoComment"));
    try {
      return cursor.moveToFirst() ? cursor.getInt(0) : 0;
    } finally {
      cursor.close();
    }
  }

  @Override
  public void updateCommentStatus(int commentID, int status) {
    execute("UPDATE ConvoComment SET status = ? WHERE commentID = ?", String.valueOf(status), commentID);
  }

  /**
   * Replaces the comment's liked users; count is not stored.
   */
  @Override
  public void updateCommentAssociates(int commentID, ArrayList<ConvoCommentAssociate> associateIds, int count) {
    execute("UPDATE ConvoComment SET likedUsers = ? WHERE commentID = ?", new com.google.gson.Gson().toJson(associateIds), commentID);
  }

  @Override
  public void deleteAllComments() {
    execute("DELETE FROM ConvoComment");
  }

  @Override
  public void updateComment(ConvoComment convoComment) {
    insertComments(java.util.Collections.singletonList(convoComment));
  }

  @Override
  public void deleteCommentsByIds(int[] commentIds) {
    execute("DELETE FROM ConvoComment WHERE commentID IN (" + marks(commentIds.length) + ")", boxed(commentIds));
  }

  @Override
  public List<Information> getInformation() {
    return list(informationRows, "SELECT * FROM Information ORDER BY sortOrder");
  }

  @Override
  public Long[] insertInformation(List<Information> information) {
    return insert(informationInsertionAdapter, information);
  }

  @Override
  public Long[] insertHashTags(List<CommentHashTag> posts) {
    return insert(hashTagInsertionAdapter, posts);
  }

  @Override
  public LiveData<List<CommentHashTag>> observeHashTags() {
    return observe(new String[]{"CommentHashTag"}, () -> list(commentHashTagRows, "SELECT * FROM CommentHashTag ORDER BY tag"));
  }

  @Override
  public void deleteAllHashTags() {
    execute("DELETE FROM CommentHashTag");
  }

  @Override
  public Long[] insertNotifications(List<Notification> notifications) {
    return insert(notificationInsertionAdapter, notifications);
  }

  @Override
  public List<Notification> getNotifications() {
    return list(notificationRows, "SELECT * FROM Notification ORDER BY smsID DESC");
  }

  @Override
  public Long[] insertOnboardingPages(List<OnboardingPage> startingPages) {
    return insert(onboardingInsertionAdapter, startingPages);
  }

  @Override
  public List<OnboardingPage> getOnboardingPages() {
    return list(onboardingPageRows, "SELECT * FROM OnboardingPage ORDER BY sortOrder");
  }

  @Override
  public void deleteAllOnboardingPages() {
    execute("DELETE FROM OnboardingPage");
  }

  @Override
  public Long[] insertCommentAssociates(List<ConvoCommentAssociate> convoCommentAssociates) {
    return insert(associateInsertionAdapter, convoCommentAssociates);
  }

  @Override
  public Long insertCommentAssociate(ConvoCommentAssociate convoCommentAssociate) {
    return insertCommentAssociates(java.util.Collections.singletonList(convoCommentAssociate))[0];
  }

  /**
   * The comment's replies; the list reloads when the replies or the comment row change.
   */
  @Override
  public DataSource.Factory<Integer, ConvoCommentAssociate> getCommentAssociatesPaged(final int comment_user_id) {
    final SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT * FROM ConvoCommentAssociate WHERE parentCommentID = ? ORDER BY commentid", new Object[]{comment_user_id});
    return new DataSource.Factory<Integer, ConvoCommentAssociate>() {
      @Override
      public DataSource<Integer, ConvoCommentAssociate> create() {
        return new LimitOffsetDataSource<ConvoCommentAssociate>(db, query, false, "ConvoCommentAssociate", "ConvoComment") {
          @Override
          protected List<ConvoCommentAssociate> convertRows(Cursor cursor) {
            return convoCommentAssociateRows.readAll(cursor);
          }
        };
      }
    };
  }

  @Override
  public void replaceCommentAssociates(int userId, ArrayList<ConvoCommentAssociate> associateIds, int count) {
    execute("DELETE FROM ConvoCommentAssociate WHERE parentCommentID = ?", userId);
    insertCommentAssociates(associateIds);
  }

  @Override
  public Long[] insertFloorPlans(List<FloorPlan> floorPlans) {
    return insert(floorPlanInsertionAdapter, floorPlans);
  }

  @Override
  public List<FloorPlan> getFloorPlans() {
    return list(floorPlanRows, "SELECT * FROM FloorPlan");
  }

  @Override
  public FloorPlan getFloorPlan(int floorPlanId) {
    return first(floorPlanRows, "SELECT * FROM FloorPlan WHERE floorplan_id = ?", floorPlanId);
  }

  @Override
  public void clearCache() {
    execute("DELETE FROM CacheKey");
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
