/*
 * Implements CommentDao on a Room database. It maps comment, reply, hashtag, floor plan,
 * information, notification and onboarding rows to and from their model objects. The constructor
 * builds two kinds of reusable statement: one INSERT OR REPLACE adapter per entity, and one shared
 * statement per fixed UPDATE or DELETE. Each DAO method acquires what it needs, runs it inside a
 * transaction and releases it. Reads either return a list or a single row once, or are wrapped in
 * LiveData or paging factories that requery when their named tables change. Every read passes each
 * row through a private per-entity converter, which looks columns up by name and leaves absent
 * ones at the entity's defaults.
 */
package com.zensanor.data.local.db;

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
import com.zensanor.data.local.db.converters.ConvoCommentAssociateConverter;
import com.zensanor.data.local.db.converters.FloorPlanLocationConverter;
import com.zensanor.data.local.db.converters.OnboardingToggleListType;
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
public final class EventDaoImpl extends CommentDao {
  /**
   * The single database handle used by every adapter, shared statement, query, transaction and
   * invalidation tracker in this class.
   */
  private final RoomDatabase db;

  /**
   * Upserts a full ConvoComment row of 26 columns; the liked, followed and tagged user lists are
   * stored as JSON text.
   */
  private final EntityInsertionAdapter<ConvoComment> commentInsertionAdapter;

  /**
   * Upserts CommentHashTag rows, each made only of its tag string.
   */
  private final EntityInsertionAdapter<CommentHashTag> hashTagInsertionAdapter;

  /**
   * Upserts reply rows into ConvoCommentAssociate; insertCommentAssociates, insertCommentAssociate
   * and replaceCommentAssociates all write through it.
   */
  private final EntityInsertionAdapter<ConvoCommentAssociate> associateInsertionAdapter;

  /**
   * Upserts FloorPlan rows, with the locations list serialized by Gson.
   */
  private final EntityInsertionAdapter<FloorPlan> floorPlanInsertionAdapter;

  /**
   * Upserts Information rows, with assetData serialized by AssetConverter.
   */
  private final EntityInsertionAdapter<Information> informationInsertionAdapter;

  /**
   * Upserts Notification rows; smsID is the column that getNotifications sorts on.
   */
  private final EntityInsertionAdapter<Notification> notificationInsertionAdapter;

  /**
   * Upserts OnboardingPage rows of 31 columns, with the toggles list serialized by Gson.
   */
  private final EntityInsertionAdapter<OnboardingPage> onboardingInsertionAdapter;

  /**
   * Reused UPDATE of one comment's status column; only updateCommentStatus acquires it.
   */
  private final SharedSQLiteStatement updateCommentStatusStatement;

  /**
   * Reused UPDATE of one comment's likedUsers column; only updateCommentAssociates acquires it.
   */
  private final SharedSQLiteStatement updateCommentAssociatesStatement;

  /**
   * Reused DELETE of every ConvoComment row; only deleteAllComments acquires it.
   */
  private final SharedSQLiteStatement deleteAllCommentsStatement;

  /**
   * Reused DELETE of every CommentHashTag row; only deleteAllHashTags acquires it.
   */
  private final SharedSQLiteStatement deleteAllHashTagsStatement;

  /**
   * Reused DELETE of every OnboardingPage row; only deleteAllOnboardingPages acquires it.
   */
  private final SharedSQLiteStatement deleteAllOnboardingPagesStatement;

  /**
   * Reused DELETE of the replies under one parent; only replaceCommentAssociates acquires it.
   */
  private final SharedSQLiteStatement deleteCommentAssociatesStatement;

  /**
   * Reused DELETE of every CacheKey row; only clearCache acquires it.
   */
  private final SharedSQLiteStatement clearCacheStatement;

  /**
   * Each adapter and shared statement only holds its SQL text and the database handle, so all of
   * them must be created here before any DAO method runs.
   */
  public EventDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.commentInsertionAdapter = new EntityInsertionAdapter<ConvoComment>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is the contract for bind below: position n must receive column n.
        // Adding or moving a column means changing this list and every later bind index together.
        return "INSERT OR REPLACE INTO `ConvoComment` (`commentID`,`promotedPost`,`likedByUser`,`reportedByUser`,`userID`,`followedByUser`,`row`,`totalrecords`,`promoteStart`,`promoteEnd`,`feedContent`,`createdOn`,`modified`,`original`,`firstName`,`lastName`,`comment`,`parentCommentID`,`status`,`vimeoID`,`photo`,`feedType`,`replyCount`,`likedUsers`,`followedUsers`,`taggedUsers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConvoComment value) {
        // Primitive fields are bound directly as integers. Only the reference-typed fields that
        // follow get a null check.
        stmt.bindLong(1, value.getCommentID());
        stmt.bindLong(2, value.getPromotedPost());
        stmt.bindLong(3, value.getLikedByUser());
        stmt.bindLong(4, value.getReportedByUser());
        stmt.bindLong(5, value.getUserID());
        stmt.bindLong(6, value.getFollowedByUser());
        stmt.bindLong(7, value.getRow());
        stmt.bindLong(8, value.getTotalrecords());
        // A null string is routed to bindNull because the platform's bindString rejects null. The
        // same pattern repeats for every nullable text column.
        if (value.getPromoteStart() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPromoteStart());
        }
        if (value.getPromoteEnd() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPromoteEnd());
        }
        if (value.getFeedContent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFeedContent());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedOn());
        }
        if (value.getModified() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getModified());
        }
        if (value.getOriginal() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOriginal());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastName());
        }
        if (value.getComment() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getComment());
        }
        if (value.getParentCommentID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getParentCommentID());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStatus());
        }
        if (value.getVimeoID() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVimeoID());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPhoto());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFeedType());
        }
        stmt.bindLong(23, value.getReplyCount());
        // The three user lists become JSON text through ConvoCommentAssociateConverter. A null
        // result is stored as SQL NULL, and __entityCursorConverter_ConvoComment reverses all
        // three with fromJson.
        final String _tmp_24 = ConvoCommentAssociateConverter.toJson(value.getLikedUsers());
        if (_tmp_24 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_24);
        }
        final String _tmp_25 = ConvoCommentAssociateConverter.toJson(value.getFollowedUsers());
        if (_tmp_25 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_25);
        }
        final String _tmp_26 = ConvoCommentAssociateConverter.toJson(value.getTaggedUsers());
        if (_tmp_26 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_26);
        }
      }
    };
    this.hashTagInsertionAdapter = new EntityInsertionAdapter<CommentHashTag>(__db) {
      @Override
      public String createQuery() {
        // The one-column insert; a null tag is bound as SQL NULL.
        return "INSERT OR REPLACE INTO `CommentHashTag` (`tag`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentHashTag value) {
        if (value.getTag() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTag());
        }
      }
    };
    this.associateInsertionAdapter = new EntityInsertionAdapter<ConvoCommentAssociate>(__db) {
      @Override
      public String createQuery() {
        // This table's column names are lower-case (commentid, createdon, lastname, firstname).
        // __entityCursorConverter_ConvoCommentAssociate must look them up by exactly these
        // spellings.
        return "INSERT OR REPLACE INTO `ConvoCommentAssociate` (`commentid`,`createdon`,`lastname`,`firstname`,`photo`,`comment`,`userID`,`parentCommentID`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConvoCommentAssociate value) {
        // commentid, userID and parentCommentID are primitives, so they always bind as integers
        // and never as NULL.
        stmt.bindLong(1, value.getCommentid());
        if (value.getCreatedon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedon());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastname());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstname());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoto());
        }
        if (value.getComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComment());
        }
        stmt.bindLong(7, value.getUserID());
        // A reply's parentCommentID is an integer here, while ConvoComment stores its own
        // parentCommentID as text. deleteCommentAssociatesStatement and getCommentAssociatesPaged
        // match on this integer column.
        stmt.bindLong(8, value.getParentCommentID());
      }
    };
    this.floorPlanInsertionAdapter = new EntityInsertionAdapter<FloorPlan>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FloorPlan` (`floorplan_id`,`name`,`description`,`fileName`,`extension`,`floorplanType`,`dataType`,`floorplanUrl`,`locations`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FloorPlan value) {
        stmt.bindLong(1, value.getFloorplan_id());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getExtension() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExtension());
        }
        if (value.getFloorplanType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFloorplanType());
        }
        if (value.getDataType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataType());
        }
        if (value.getFloorplanUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFloorplanUrl());
        }
        // Gson's toJson turns a null list into the text "null", so this branch almost always binds
        // a string. FloorPlanLocationConverter.fromJson reads the column back, so both sides must
        // keep the same JSON shape.
        final String _tmp_9 = new Gson().toJson(value.getLocations());
        if (_tmp_9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_9);
        }
      }
    };
    this.informationInsertionAdapter = new EntityInsertionAdapter<Information>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Information` (`contentID`,`sortOrder`,`active`,`linkValue`,`categoryTitle`,`title`,`content`,`photo`,`tagTitle`,`assetData`,`assetUrl`,`photoUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Information value) {
        stmt.bindLong(1, value.getContentID());
        stmt.bindLong(2, value.getSortOrder());
        // active is a nullable Integer, so NULL is stored when it is unset. The Information
        // converter checks isNull before reading it back.
        if (value.getActive() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getActive());
        }
        if (value.getLinkValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLinkValue());
        }
        if (value.getCategoryTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryTitle());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhoto());
        }
        if (value.getTagTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTagTitle());
        }
        // assetData is written as JSON by AssetConverter.toJson and read back by
        // AssetConverter.fromJson in the Information converter.
        final String _tmp_10 = AssetConverter.toJson(value.getAssetData());
        if (_tmp_10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_10);
        }
        if (value.getAssetUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAssetUrl());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhotoUrl());
        }
      }
    };
    this.notificationInsertionAdapter = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Notification` (`message`,`updatedOn`,`contentType`,`url`,`messageTitle`,`smsID`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        if (value.getMessage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessage());
        }
        if (value.getUpdatedOn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUpdatedOn());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getMessageTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessageTitle());
        }
        // smsID is a primitive int bound last. getNotifications orders by it, highest first.
        stmt.bindLong(6, value.getSmsID());
      }
    };
    this.onboardingInsertionAdapter = new EntityInsertionAdapter<OnboardingPage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OnboardingPage` (`toggles`,`headerFontColor`,`bgColor`,`headerBgColor`,`detailText`,`detailFontColor`,`pageIndicatorBgColor`,`headerFontName`,`continueButtonVisible`,`continueButtonBgColor`,`continueButtonTextColor`,`pageIndicatorViewBgColor`,`headerBgImage`,`pageIndicatorText`,`pageIndicatorActiveBgColor`,`headerIconSource`,`continueButtonText`,`headerText`,`continueButtonFontName`,`pageIndicatorActiveTextColor`,`pageIndicatorTextColor`,`detailBgColor`,`detailFontName`,`pageIndicatorVisible`,`continueButtonTextSize`,`headerIconIsAnimated`,`headerFontSize`,`detailFontSize`,`sortOrder`,`canSkip`,`pageUid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnboardingPage value) {
        // The toggles list is serialized with a fresh Gson instance. A null list becomes the text
        // "null", which Gson's fromJson later turns back into null.
        final String _tmp_1 = new Gson().toJson(value.getToggles());
        if (_tmp_1 == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp_1);
        }
        if (value.getHeaderFontColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHeaderFontColor());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBgColor());
        }
        if (value.getHeaderBgColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeaderBgColor());
        }
        if (value.getDetailText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDetailText());
        }
        if (value.getDetailFontColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDetailFontColor());
        }
        if (value.getPageIndicatorBgColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPageIndicatorBgColor());
        }
        if (value.getHeaderFontName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHeaderFontName());
        }
        // The int flags (continueButtonVisible, pageIndicatorVisible, headerIconIsAnimated,
        // canSkip) bind as plain integers. The three font sizes are nullable Integers and keep
        // NULL distinct from 0.
        stmt.bindLong(9, value.getContinueButtonVisible());
        if (value.getContinueButtonBgColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContinueButtonBgColor());
        }
        if (value.getContinueButtonTextColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContinueButtonTextColor());
        }
        if (value.getPageIndicatorViewBgColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPageIndicatorViewBgColor());
        }
        if (value.getHeaderBgImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHeaderBgImage());
        }
        if (value.getPageIndicatorText() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPageIndicatorText());
        }
        if (value.getPageIndicatorActiveBgColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPageIndicatorActiveBgColor());
        }
        if (value.getHeaderIconSource() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHeaderIconSource());
        }
        if (value.getContinueButtonText() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getContinueButtonText());
        }
        if (value.getHeaderText() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHeaderText());
        }
        if (value.getContinueButtonFontName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getContinueButtonFontName());
        }
        if (value.getPageIndicatorActiveTextColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPageIndicatorActiveTextColor());
        }
        if (value.getPageIndicatorTextColor() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPageIndicatorTextColor());
        }
        if (value.getDetailBgColor() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDetailBgColor());
        }
        if (value.getDetailFontName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDetailFontName());
        }
        stmt.bindLong(24, value.getPageIndicatorVisible());
        // A null text size is stored as SQL NULL rather than 0. The converter maps it back to a
        // null Integer.
        if (value.getContinueButtonTextSize() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getContinueButtonTextSize());
        }
        stmt.bindLong(26, value.getHeaderIconIsAnimated());
        if (value.getHeaderFontSize() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getHeaderFontSize());
        }
        if (value.getDetailFontSize() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getDetailFontSize());
        }
        stmt.bindLong(29, value.getSortOrder());
        stmt.bindLong(30, value.getCanSkip());
        if (value.getPageUid() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPageUid());
        }
      }
    };
    this.updateCommentStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites only the status column of the row whose commentID matches. The first
        // placeholder is bound as text, the second as an integer.
        return "UPDATE ConvoComment SET status = ? WHERE commentID = ?";
      }
    };
    this.updateCommentAssociatesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only likedUsers is rewritten; followedUsers and taggedUsers keep their stored JSON.
        return "UPDATE ConvoComment SET likedUsers = ? WHERE commentID = ?";
      }
    };
    this.deleteAllCommentsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every comment row is removed.
        return "DELETE FROM ConvoComment";
      }
    };
    this.deleteAllHashTagsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every hashtag row is removed.
        return "DELETE FROM CommentHashTag";
      }
    };
    this.deleteAllOnboardingPagesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every onboarding page row is removed.
        return "DELETE FROM OnboardingPage";
      }
    };
    this.deleteCommentAssociatesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches every reply whose parentCommentID equals the bound value, so one call can remove
        // many rows.
        return "DELETE FROM ConvoCommentAssociate WHERE parentCommentID = ?";
      }
    };
    this.clearCacheStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets the CacheKey table, which no adapter in this class writes.
        return "DELETE FROM CacheKey";
      }
    };
  }

  @Override
  public Long[] insertComments(List<ConvoComment> posts) {
    // Upserts the whole list inside one transaction: if any bind or insert throws, endTransaction
    // runs without setTransactionSuccessful and every row rolls back. The returned array has one
    // row ID per input element, in input order; an empty list gives an empty array.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final Long[] _result = commentInsertionAdapter.insertAndReturnIdsArrayBox(posts);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, ConvoComment> getCommentsPaged(final SupportSQLiteQuery query) {
    // Each DataSource from this factory wraps the caller's query with LIMIT and OFFSET and is
    // invalidated when ConvoComment changes. After that, paging asks the factory for a fresh one.
    // Changes to other tables named in the query do not trigger a reload, because only
    // ConvoComment is registered.
    return new DataSource.Factory<Integer, ConvoComment>() {
      @Override
      public LimitOffsetDataSource<ConvoComment> create() {
        return new LimitOffsetDataSource<ConvoComment>(db, query, false, "ConvoComment") {
          @Override
          protected List<ConvoComment> convertRows(Cursor cursor) {
            // Sizes the list to the page's row count, then converts rows in cursor order. Columns
            // the caller's query does not select stay at ConvoComment's defaults.
            final List<ConvoComment> _res = new ArrayList<ConvoComment>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_ConvoComment(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public LiveData<ConvoComment> observeComment(final int federatedId) {
    // Looks up the row whose commentID equals federatedId. The statement is bound once and reused
    // on every requery.
    final String _sql = "SELECT * FROM ConvoComment WHERE commentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, federatedId);
    // Requeries on every write to ConvoComment while the LiveData is active. The false flag runs
    // each requery outside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"ConvoComment"}, false, new Callable<ConvoComment>() {
      @Override
      public ConvoComment call() {
        final Cursor _cursor = db.query(_statement);
        try {
          final ConvoComment _result;
          // Only the first matching row is read. With no match the LiveData emits null rather than
          // staying silent.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ConvoComment(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned to Room only when this callable is finalized, so it lives
        // as long as the LiveData does.
        _statement.release();
      }
    });
  }

  @Override
  public List<ConvoComment> getAllComments() {
    // Has no ORDER BY, so rows come back in whatever order SQLite scans them.
    final String _sql = "SELECT * FROM ConvoComment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread; Room's query call rejects the main thread unless
    // the database was built to allow it.
    final Cursor _cursor = db.query(_statement);
    try {
      final List<ConvoComment> _result = new ArrayList<ConvoComment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ConvoComment(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled RoomSQLiteQuery is
      // reused only after its last use.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getCommentCount() {
    // COUNT(*) always yields exactly one row, so an empty table reports 0 through getInt. The 0
    // fallback below only covers a cursor with no rows at all.
    final String _sql = "SELECT COUNT(*) FROM ConvoComment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public void updateCommentStatus(int commentID, int status) {
    db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in finally after
    // it ends. This hands it back even when the update throws.
    final SupportSQLiteStatement _stmt = updateCommentStatusStatement.acquire();
    // The int status is written as text: status 3 becomes the string "3". That matches
    // ConvoComment's String status, which the converter fills with getString.
    _stmt.bindString(1, String.valueOf(status));
    _stmt.bindLong(2, commentID);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      updateCommentStatusStatement.release(_stmt);
    }
  }

  /**
   * Replaces the comment's liked users; count is not stored.
   */
  @Override
  public void updateCommentAssociates(int commentID, ArrayList<ConvoCommentAssociate> associateIds, int count) {
    // The list is serialized before the statement is acquired. A null JSON result binds as SQL
    // NULL, so likedUsers is cleared rather than left as it was.
    final String _tmp = ConvoCommentAssociateConverter.toJson(associateIds);
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateCommentAssociatesStatement.acquire();
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp);
    }
    // When no row has this commentID, executeUpdateDelete affects zero rows and the call still
    // commits without error.
    _stmt.bindLong(2, commentID);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      updateCommentAssociatesStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAllComments() {
    // Empties ConvoComment only; replies in ConvoCommentAssociate stay. Active LiveData and paged
    // sources on ConvoComment requery and see no rows.
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllCommentsStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllCommentsStatement.release(_stmt);
    }
  }

  @Override
  public void updateComment(ConvoComment convoComment) {
    // Uses the same INSERT OR REPLACE adapter as insertComments. A conflicting row is replaced
    // with every column rebound from this object, and a comment with no match is inserted.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      commentInsertionAdapter.insert(convoComment);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteCommentsByIds(int[] commentIds) {
    db.assertNotSuspendingTransaction();
    // The IN list is built at call time because its length varies. For {4, 9, 12} the SQL becomes
    // DELETE FROM ConvoComment WHERE commentID IN (?,?,?), with 4, 9 and 12 bound to positions 1
    // to 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ConvoComment WHERE commentID IN (");
    final int _inputSize = commentIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled straight from db rather than from a shared statement, since each array length
    // produces different SQL.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    // Bind positions are 1-based and follow the placeholder order that appendPlaceholders wrote.
    int _argIndex = 1;
    for (int _item : commentIds) {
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
  public List<Information> getInformation() {
    // Rows come back in ascending sortOrder; ties keep SQLite's scan order.
    final String _sql = "SELECT * FROM Information ORDER BY sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final List<Information> _result = new ArrayList<Information>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Information(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long[] insertInformation(List<Information> information) {
    // All items are upserted in one transaction and roll back together on failure. The result
    // holds one row ID per input element.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final Long[] _result = informationInsertionAdapter.insertAndReturnIdsArrayBox(information);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Long[] insertHashTags(List<CommentHashTag> posts) {
    // Upserts every tag in one transaction. Any observeHashTags LiveData requeries after the
    // commit.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final Long[] _result = hashTagInsertionAdapter.insertAndReturnIdsArrayBox(posts);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CommentHashTag>> observeHashTags() {
    // Tags are sorted alphabetically by the tag column. An empty table emits an empty list, not
    // null.
    final String _sql = "SELECT * FROM CommentHashTag ORDER BY tag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registers only CommentHashTag, so only inserts and deletes on that table re-run the query.
    return db.getInvalidationTracker().createLiveData(new String[]{"CommentHashTag"}, false, new Callable<List<CommentHashTag>>() {
      @Override
      public List<CommentHashTag> call() {
        final Cursor _cursor = db.query(_statement);
        try {
          final List<CommentHashTag> _result = new ArrayList<CommentHashTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_CommentHashTag(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query only when the callable is finalized, since the LiveData reruns
        // it for its whole lifetime.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAllHashTags() {
    // Removes every tag in one transaction. Observers of observeHashTags then receive an empty
    // list.
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllHashTagsStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllHashTagsStatement.release(_stmt);
    }
  }

  @Override
  public Long[] insertNotifications(List<Notification> notifications) {
    // Upserts every notification in one transaction and returns one row ID per element.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final Long[] _result = notificationInsertionAdapter.insertAndReturnIdsArrayBox(notifications);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Notification> getNotifications() {
    // Highest smsID first, so the list runs from the largest ID down.
    final String _sql = "SELECT * FROM Notification ORDER BY smsID DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Notification(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long[] insertOnboardingPages(List<OnboardingPage> startingPages) {
    // Upserts every page in one transaction. Pages already stored are kept unless a row conflicts;
    // deleteAllOnboardingPages must run first to replace the set.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final Long[] _result = onboardingInsertionAdapter.insertAndReturnIdsArrayBox(startingPages);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<OnboardingPage> getOnboardingPages() {
    // Pages come back in ascending sortOrder, the order in which they are meant to be shown.
    final String _sql = "SELECT * FROM OnboardingPage ORDER BY sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final List<OnboardingPage> _result = new ArrayList<OnboardingPage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_OnboardingPage(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllOnboardingPages() {
    // Removes every onboarding page in one transaction and releases the shared statement in
    // finally.
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllOnboardingPagesStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllOnboardingPagesStatement.release(_stmt);
    }
  }

  @Override
  public Long[] insertCommentAssociates(List<ConvoCommentAssociate> convoCommentAssociates) {
    // Upserts the replies in one transaction. replaceCommentAssociates calls this after its delete
    // has committed.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final Long[] _result = associateInsertionAdapter.insertAndReturnIdsArrayBox(convoCommentAssociates);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Long insertCommentAssociate(ConvoCommentAssociate convoCommentAssociate) {
    // Upserts one reply. The primitive row ID from insertAndReturnId is boxed into the Long
    // result.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final long _result = associateInsertionAdapter.insertAndReturnId(convoCommentAssociate);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The comment's replies; the list reloads when the replies or the comment row change.
   */
  @Override
  public DataSource.Factory<Integer, ConvoCommentAssociate> getCommentAssociatesPaged(final int comment_user_id) {
    // comment_user_id is matched against parentCommentID. Rows are sorted by commentid so that
    // page boundaries stay stable across reloads.
    final String _sql = "SELECT * FROM ConvoCommentAssociate WHERE parentCommentID = ? ORDER BY commentid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, comment_user_id);
    // The single bound query is shared by every DataSource this factory creates.
    return new DataSource.Factory<Integer, ConvoCommentAssociate>() {
      @Override
      public LimitOffsetDataSource<ConvoCommentAssociate> create() {
        return new LimitOffsetDataSource<ConvoCommentAssociate>(db, _statement, false, "ConvoCommentAssociate", "ConvoComment") {
          @Override
          protected List<ConvoCommentAssociate> convertRows(Cursor cursor) {
            // Each row goes through __entityCursorConverter_ConvoCommentAssociate, which uses the
            // constructor and then sets commentid.
            final List<ConvoCommentAssociate> _res = new ArrayList<ConvoCommentAssociate>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_ConvoCommentAssociate(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public void replaceCommentAssociates(int userId, ArrayList<ConvoCommentAssociate> associateIds, int count) {
    db.assertNotSuspendingTransaction();
    // Deletes every reply whose parentCommentID equals userId and commits that before any insert.
    // The new set is then written by insertCommentAssociates in a second, separate transaction, so
    // observers can be notified between the two.
    final SupportSQLiteStatement _stmt = deleteCommentAssociatesStatement.acquire();
    _stmt.bindLong(1, userId);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteCommentAssociatesStatement.release(_stmt);
    }
    // Inserted rows keep the parentCommentID each element carries. They appear under userId
    // afterwards only if those values equal userId.
    insertCommentAssociates(associateIds);
  }

  @Override
  public Long[] insertFloorPlans(List<FloorPlan> floorPlans) {
    // Upserts every floor plan in one transaction. The locations column holds Gson JSON, or the
    // text "null" for a null list.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final Long[] _result = floorPlanInsertionAdapter.insertAndReturnIdsArrayBox(floorPlans);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<FloorPlan> getFloorPlans() {
    // Has no ORDER BY; rows come back in scan order.
    final String _sql = "SELECT * FROM FloorPlan";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final List<FloorPlan> _result = new ArrayList<FloorPlan>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_FloorPlan(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FloorPlan getFloorPlan(int floorPlanId) {
    // Looks up a single plan by floorplan_id and returns null when none matches. Only the first
    // row is read.
    final String _sql = "SELECT * FROM FloorPlan WHERE floorplan_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, floorPlanId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    try {
      final FloorPlan _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_FloorPlan(_cursor);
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
  public void clearCache() {
    // Empties CacheKey in one transaction; no other table is touched.
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearCacheStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      clearCacheStatement.release(_stmt);
    }
  }

  /**
   * Columns are looked up by name rather than by position, so this works both for SELECT * and for
   * narrower caller queries from getCommentsPaged. A column the cursor lacks gives index -1, and
   * its setter is skipped, leaving the no-arg constructor's default.
   */
  private ConvoComment __entityCursorConverter_ConvoComment(Cursor cursor) {
    final ConvoComment _entity;
    final int _cursorIndexOfCommentID = CursorUtil.getColumnIndex(cursor, "commentID");
    final int _cursorIndexOfPromotedPost = CursorUtil.getColumnIndex(cursor, "promotedPost");
    final int _cursorIndexOfLikedByUser = CursorUtil.getColumnIndex(cursor, "likedByUser");
    final int _cursorIndexOfReportedByUser = CursorUtil.getColumnIndex(cursor, "reportedByUser");
    final int _cursorIndexOfUserID = CursorUtil.getColumnIndex(cursor, "userID");
    final int _cursorIndexOfFollowedByUser = CursorUtil.getColumnIndex(cursor, "followedByUser");
    final int _cursorIndexOfRow = CursorUtil.getColumnIndex(cursor, "row");
    final int _cursorIndexOfTotalrecords = CursorUtil.getColumnIndex(cursor, "totalrecords");
    final int _cursorIndexOfPromoteStart = CursorUtil.getColumnIndex(cursor, "promoteStart");
    final int _cursorIndexOfPromoteEnd = CursorUtil.getColumnIndex(cursor, "promoteEnd");
    final int _cursorIndexOfFeedContent = CursorUtil.getColumnIndex(cursor, "feedContent");
    final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndex(cursor, "createdOn");
    final int _cursorIndexOfModified = CursorUtil.getColumnIndex(cursor, "modified");
    final int _cursorIndexOfOriginal = CursorUtil.getColumnIndex(cursor, "original");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
    final int _cursorIndexOfComment = CursorUtil.getColumnIndex(cursor, "comment");
    final int _cursorIndexOfParentCommentID = CursorUtil.getColumnIndex(cursor, "parentCommentID");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfVimeoID = CursorUtil.getColumnIndex(cursor, "vimeoID");
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(cursor, "photo");
    final int _cursorIndexOfFeedType = CursorUtil.getColumnIndex(cursor, "feedType");
    final int _cursorIndexOfReplyCount = CursorUtil.getColumnIndex(cursor, "replyCount");
    final int _cursorIndexOfLikedUsers = CursorUtil.getColumnIndex(cursor, "likedUsers");
    final int _cursorIndexOfFollowedUsers = CursorUtil.getColumnIndex(cursor, "followedUsers");
    final int _cursorIndexOfTaggedUsers = CursorUtil.getColumnIndex(cursor, "taggedUsers");
    _entity = new ConvoComment();
    if (_cursorIndexOfCommentID != -1) {
      // Integer columns are read with getInt, so a NULL stored there comes back as 0.
      _entity.setCommentID(cursor.getInt(_cursorIndexOfCommentID));
    }
    if (_cursorIndexOfPromotedPost != -1) {
      _entity.setPromotedPost(cursor.getInt(_cursorIndexOfPromotedPost));
    }
    if (_cursorIndexOfLikedByUser != -1) {
      _entity.setLikedByUser(cursor.getInt(_cursorIndexOfLikedByUser));
    }
    if (_cursorIndexOfReportedByUser != -1) {
      _entity.setReportedByUser(cursor.getInt(_cursorIndexOfReportedByUser));
    }
    if (_cursorIndexOfUserID != -1) {
      _entity.setUserID(cursor.getInt(_cursorIndexOfUserID));
    }
    if (_cursorIndexOfFollowedByUser != -1) {
      _entity.setFollowedByUser(cursor.getInt(_cursorIndexOfFollowedByUser));
    }
    if (_cursorIndexOfRow != -1) {
      _entity.setRow(cursor.getInt(_cursorIndexOfRow));
    }
    if (_cursorIndexOfTotalrecords != -1) {
      _entity.setTotalrecords(cursor.getInt(_cursorIndexOfTotalrecords));
    }
    if (_cursorIndexOfPromoteStart != -1) {
      _entity.setPromoteStart(cursor.getString(_cursorIndexOfPromoteStart));
    }
    if (_cursorIndexOfPromoteEnd != -1) {
      _entity.setPromoteEnd(cursor.getString(_cursorIndexOfPromoteEnd));
    }
    if (_cursorIndexOfFeedContent != -1) {
      _entity.setFeedContent(cursor.getString(_cursorIndexOfFeedContent));
    }
    if (_cursorIndexOfCreatedOn != -1) {
      _entity.setCreatedOn(cursor.getString(_cursorIndexOfCreatedOn));
    }
    if (_cursorIndexOfModified != -1) {
      _entity.setModified(cursor.getString(_cursorIndexOfModified));
    }
    if (_cursorIndexOfOriginal != -1) {
      _entity.setOriginal(cursor.getString(_cursorIndexOfOriginal));
    }
    if (_cursorIndexOfFirstName != -1) {
      _entity.setFirstName(cursor.getString(_cursorIndexOfFirstName));
    }
    if (_cursorIndexOfLastName != -1) {
      _entity.setLastName(cursor.getString(_cursorIndexOfLastName));
    }
    if (_cursorIndexOfComment != -1) {
      _entity.setComment(cursor.getString(_cursorIndexOfComment));
    }
    if (_cursorIndexOfParentCommentID != -1) {
      _entity.setParentCommentID(cursor.getString(_cursorIndexOfParentCommentID));
    }
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.getString(_cursorIndexOfStatus));
    }
    if (_cursorIndexOfVimeoID != -1) {
      _entity.setVimeoID(cursor.getString(_cursorIndexOfVimeoID));
    }
    if (_cursorIndexOfPhoto != -1) {
      _entity.setPhoto(cursor.getString(_cursorIndexOfPhoto));
    }
    if (_cursorIndexOfFeedType != -1) {
      _entity.setFeedType(cursor.getString(_cursorIndexOfFeedType));
    }
    if (_cursorIndexOfReplyCount != -1) {
      _entity.setReplyCount(cursor.getInt(_cursorIndexOfReplyCount));
    }
    if (_cursorIndexOfLikedUsers != -1) {
      // The JSON text written by the adapter is parsed back into lists by the same converter class
      // that produced it.
      _entity.setLikedUsers(ConvoCommentAssociateConverter.fromJson(cursor.getString(_cursorIndexOfLikedUsers)));
    }
    if (_cursorIndexOfFollowedUsers != -1) {
      _entity.setFollowedUsers(ConvoCommentAssociateConverter.fromJson(cursor.getString(_cursorIndexOfFollowedUsers)));
    }
    if (_cursorIndexOfTaggedUsers != -1) {
      _entity.setTaggedUsers(ConvoCommentAssociateConverter.fromJson(cursor.getString(_cursorIndexOfTaggedUsers)));
    }
    return _entity;
  }

  /**
   * The tag is passed to the constructor rather than to a setter. A missing tag column yields a
   * CommentHashTag with a null tag.
   */
  private CommentHashTag __entityCursorConverter_CommentHashTag(Cursor cursor) {
    final CommentHashTag _entity;
    final int _cursorIndexOfTag = CursorUtil.getColumnIndex(cursor, "tag");
    final String _tmpTag;
    if (_cursorIndexOfTag == -1) {
      _tmpTag = null;
    } else {
      _tmpTag = cursor.getString(_cursorIndexOfTag);
    }
    _entity = new CommentHashTag(_tmpTag);
    return _entity;
  }

  /**
   * ConvoCommentAssociate is built through its seven-argument constructor. The argument order
   * (first name, last name, photo, created-on, comment, user, parent) differs from the table's
   * column order.
   */
  private ConvoCommentAssociate __entityCursorConverter_ConvoCommentAssociate(Cursor cursor) {
    final ConvoCommentAssociate _entity;
    final int _cursorIndexOfCommentid = CursorUtil.getColumnIndex(cursor, "commentid");
    final int _cursorIndexOfCreatedon = CursorUtil.getColumnIndex(cursor, "createdon");
    final int _cursorIndexOfLastname = CursorUtil.getColumnIndex(cursor, "lastname");
    final int _cursorIndexOfFirstname = CursorUtil.getColumnIndex(cursor, "firstname");
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(cursor, "photo");
    final int _cursorIndexOfComment = CursorUtil.getColumnIndex(cursor, "comment");
    final int _cursorIndexOfUserID = CursorUtil.getColumnIndex(cursor, "userID");
    final int _cursorIndexOfParentCommentID = CursorUtil.getColumnIndex(cursor, "parentCommentID");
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
    final String _tmpCreatedon;
    if (_cursorIndexOfCreatedon == -1) {
      _tmpCreatedon = null;
    } else {
      _tmpCreatedon = cursor.getString(_cursorIndexOfCreatedon);
    }
    final String _tmpComment;
    if (_cursorIndexOfComment == -1) {
      _tmpComment = null;
    } else {
      _tmpComment = cursor.getString(_cursorIndexOfComment);
    }
    final int _tmpUserID;
    if (_cursorIndexOfUserID == -1) {
      // A missing int column passes 0 to the constructor, just as a missing string column passes
      // null.
      _tmpUserID = 0;
    } else {
      _tmpUserID = cursor.getInt(_cursorIndexOfUserID);
    }
    final int _tmpParentCommentID;
    if (_cursorIndexOfParentCommentID == -1) {
      _tmpParentCommentID = 0;
    } else {
      _tmpParentCommentID = cursor.getInt(_cursorIndexOfParentCommentID);
    }
    _entity = new ConvoCommentAssociate(_tmpFirstname, _tmpLastname, _tmpPhoto, _tmpCreatedon, _tmpComment, _tmpUserID, _tmpParentCommentID);
    // commentid is not a constructor argument, so it is applied afterwards and only when the
    // column is present.
    if (_cursorIndexOfCommentid != -1) {
      _entity.setCommentid(cursor.getInt(_cursorIndexOfCommentid));
    }
    return _entity;
  }

  /**
   * Fills a no-arg FloorPlan through setters, skipping any column the cursor does not contain.
   */
  private FloorPlan __entityCursorConverter_FloorPlan(Cursor cursor) {
    final FloorPlan _entity;
    final int _cursorIndexOfFloorplanId = CursorUtil.getColumnIndex(cursor, "floorplan_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfFileName = CursorUtil.getColumnIndex(cursor, "fileName");
    final int _cursorIndexOfExtension = CursorUtil.getColumnIndex(cursor, "extension");
    final int _cursorIndexOfFloorplanType = CursorUtil.getColumnIndex(cursor, "floorplanType");
    final int _cursorIndexOfDataType = CursorUtil.getColumnIndex(cursor, "dataType");
    final int _cursorIndexOfFloorplanUrl = CursorUtil.getColumnIndex(cursor, "floorplanUrl");
    final int _cursorIndexOfLocations = CursorUtil.getColumnIndex(cursor, "locations");
    _entity = new FloorPlan();
    if (_cursorIndexOfFloorplanId != -1) {
      _entity.setFloorplan_id(cursor.getInt(_cursorIndexOfFloorplanId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.getString(_cursorIndexOfDescription));
    }
    if (_cursorIndexOfFileName != -1) {
      _entity.setFileName(cursor.getString(_cursorIndexOfFileName));
    }
    if (_cursorIndexOfExtension != -1) {
      _entity.setExtension(cursor.getString(_cursorIndexOfExtension));
    }
    if (_cursorIndexOfFloorplanType != -1) {
      _entity.setFloorplanType(cursor.getString(_cursorIndexOfFloorplanType));
    }
    if (_cursorIndexOfDataType != -1) {
      _entity.setDataType(cursor.getString(_cursorIndexOfDataType));
    }
    if (_cursorIndexOfFloorplanUrl != -1) {
      _entity.setFloorplanUrl(cursor.getString(_cursorIndexOfFloorplanUrl));
    }
    if (_cursorIndexOfLocations != -1) {
      // Reads back with FloorPlanLocationConverter what the adapter wrote with Gson.toJson, so
      // both must agree on the JSON shape.
      _entity.setLocations(FloorPlanLocationConverter.fromJson(cursor.getString(_cursorIndexOfLocations)));
    }
    return _entity;
  }

  /**
   * contentID, sortOrder and six text fields go to the Information constructor. Absent ints
   * default to 0 and absent strings to null; the remaining fields are applied with setters.
   */
  private Information __entityCursorConverter_Information(Cursor cursor) {
    final Information _entity;
    final int _cursorIndexOfContentID = CursorUtil.getColumnIndex(cursor, "contentID");
    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(cursor, "sortOrder");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "active");
    final int _cursorIndexOfLinkValue = CursorUtil.getColumnIndex(cursor, "linkValue");
    final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndex(cursor, "categoryTitle");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndex(cursor, "content");
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(cursor, "photo");
    final int _cursorIndexOfTagTitle = CursorUtil.getColumnIndex(cursor, "tagTitle");
    final int _cursorIndexOfAssetData = CursorUtil.getColumnIndex(cursor, "assetData");
    final int _cursorIndexOfAssetUrl = CursorUtil.getColumnIndex(cursor, "assetUrl");
    final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndex(cursor, "photoUrl");
    final int _tmpContentID;
    if (_cursorIndexOfContentID == -1) {
      _tmpContentID = 0;
    } else {
      _tmpContentID = cursor.getInt(_cursorIndexOfContentID);
    }
    final int _tmpSortOrder;
    if (_cursorIndexOfSortOrder == -1) {
      _tmpSortOrder = 0;
    } else {
      _tmpSortOrder = cursor.getInt(_cursorIndexOfSortOrder);
    }
    final String _tmpLinkValue;
    if (_cursorIndexOfLinkValue == -1) {
      _tmpLinkValue = null;
    } else {
      _tmpLinkValue = cursor.getString(_cursorIndexOfLinkValue);
    }
    final String _tmpCategoryTitle;
    if (_cursorIndexOfCategoryTitle == -1) {
      _tmpCategoryTitle = null;
    } else {
      _tmpCategoryTitle = cursor.getString(_cursorIndexOfCategoryTitle);
    }
    final String _tmpTitle;
    if (_cursorIndexOfTitle == -1) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpContent;
    if (_cursorIndexOfContent == -1) {
      _tmpContent = null;
    } else {
      _tmpContent = cursor.getString(_cursorIndexOfContent);
    }
    final String _tmpPhoto;
    if (_cursorIndexOfPhoto == -1) {
      _tmpPhoto = null;
    } else {
      _tmpPhoto = cursor.getString(_cursorIndexOfPhoto);
    }
    final String _tmpTagTitle;
    if (_cursorIndexOfTagTitle == -1) {
      _tmpTagTitle = null;
    } else {
      _tmpTagTitle = cursor.getString(_cursorIndexOfTagTitle);
    }
    _entity = new Information(_tmpContentID, _tmpSortOrder, _tmpLinkValue, _tmpCategoryTitle, _tmpTitle, _tmpContent, _tmpPhoto, _tmpTagTitle);
    if (_cursorIndexOfActive != -1) {
      // Unlike the other int reads, active is checked for SQL NULL first, because getInt would
      // turn NULL into 0. A NULL written from a null getActive() therefore leaves the
      // constructor's value in place.
      if (!cursor.isNull(_cursorIndexOfActive)) {
        _entity.setActive(cursor.getInt(_cursorIndexOfActive));
      }
    }
    if (_cursorIndexOfAssetData != -1) {
      // AssetConverter.fromJson turns the stored JSON back into the asset data that
      // AssetConverter.toJson produced.
      _entity.setAssetData(AssetConverter.fromJson(cursor.getString(_cursorIndexOfAssetData)));
    }
    if (_cursorIndexOfAssetUrl != -1) {
      _entity.setAssetUrl(cursor.getString(_cursorIndexOfAssetUrl));
    }
    if (_cursorIndexOfPhotoUrl != -1) {
      _entity.setPhotoUrl(cursor.getString(_cursorIndexOfPhotoUrl));
    }
    return _entity;
  }

  /**
   * Fills a no-arg Notification through setters; a missing smsID column leaves the default ID.
   */
  private Notification __entityCursorConverter_Notification(Cursor cursor) {
    final Notification _entity;
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(cursor, "message");
    final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndex(cursor, "updatedOn");
    final int _cursorIndexOfContentType = CursorUtil.getColumnIndex(cursor, "contentType");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfMessageTitle = CursorUtil.getColumnIndex(cursor, "messageTitle");
    final int _cursorIndexOfSmsID = CursorUtil.getColumnIndex(cursor, "smsID");
    _entity = new Notification();
    if (_cursorIndexOfMessage != -1) {
      _entity.setMessage(cursor.getString(_cursorIndexOfMessage));
    }
    if (_cursorIndexOfUpdatedOn != -1) {
      _entity.setUpdatedOn(cursor.getString(_cursorIndexOfUpdatedOn));
    }
    if (_cursorIndexOfContentType != -1) {
      _entity.setContentType(cursor.getString(_cursorIndexOfContentType));
    }
    if (_cursorIndexOfUrl != -1) {
      _entity.setUrl(cursor.getString(_cursorIndexOfUrl));
    }
    if (_cursorIndexOfMessageTitle != -1) {
      _entity.setMessageTitle(cursor.getString(_cursorIndexOfMessageTitle));
    }
    if (_cursorIndexOfSmsID != -1) {
      _entity.setSmsID(cursor.getInt(_cursorIndexOfSmsID));
    }
    return _entity;
  }

  /**
   * Fills a no-arg OnboardingPage through setters for all 31 columns, each skipped when its index
   * is -1.
   */
  private OnboardingPage __entityCursorConverter_OnboardingPage(Cursor cursor) {
    final OnboardingPage _entity;
    final int _cursorIndexOfToggles = CursorUtil.getColumnIndex(cursor, "toggles");
    final int _cursorIndexOfHeaderFontColor = CursorUtil.getColumnIndex(cursor, "headerFontColor");
    final int _cursorIndexOfBgColor = CursorUtil.getColumnIndex(cursor, "bgColor");
    final int _cursorIndexOfHeaderBgColor = CursorUtil.getColumnIndex(cursor, "headerBgColor");
    final int _cursorIndexOfDetailText = CursorUtil.getColumnIndex(cursor, "detailText");
    final int _cursorIndexOfDetailFontColor = CursorUtil.getColumnIndex(cursor, "detailFontColor");
    final int _cursorIndexOfPageIndicatorBgColor = CursorUtil.getColumnIndex(cursor, "pageIndicatorBgColor");
    final int _cursorIndexOfHeaderFontName = CursorUtil.getColumnIndex(cursor, "headerFontName");
    final int _cursorIndexOfContinueButtonVisible = CursorUtil.getColumnIndex(cursor, "continueButtonVisible");
    final int _cursorIndexOfContinueButtonBgColor = CursorUtil.getColumnIndex(cursor, "continueButtonBgColor");
    final int _cursorIndexOfContinueButtonTextColor = CursorUtil.getColumnIndex(cursor, "continueButtonTextColor");
    final int _cursorIndexOfPageIndicatorViewBgColor = CursorUtil.getColumnIndex(cursor, "pageIndicatorViewBgColor");
    final int _cursorIndexOfHeaderBgImage = CursorUtil.getColumnIndex(cursor, "headerBgImage");
    final int _cursorIndexOfPageIndicatorText = CursorUtil.getColumnIndex(cursor, "pageIndicatorText");
    final int _cursorIndexOfPageIndicatorActiveBgColor = CursorUtil.getColumnIndex(cursor, "pageIndicatorActiveBgColor");
    final int _cursorIndexOfHeaderIconSource = CursorUtil.getColumnIndex(cursor, "headerIconSource");
    final int _cursorIndexOfContinueButtonText = CursorUtil.getColumnIndex(cursor, "continueButtonText");
    final int _cursorIndexOfHeaderText = CursorUtil.getColumnIndex(cursor, "headerText");
    final int _cursorIndexOfContinueButtonFontName = CursorUtil.getColumnIndex(cursor, "continueButtonFontName");
    final int _cursorIndexOfPageIndicatorActiveTextColor = CursorUtil.getColumnIndex(cursor, "pageIndicatorActiveTextColor");
    final int _cursorIndexOfPageIndicatorTextColor = CursorUtil.getColumnIndex(cursor, "pageIndicatorTextColor");
    final int _cursorIndexOfDetailBgColor = CursorUtil.getColumnIndex(cursor, "detailBgColor");
    final int _cursorIndexOfDetailFontName = CursorUtil.getColumnIndex(cursor, "detailFontName");
    final int _cursorIndexOfPageIndicatorVisible = CursorUtil.getColumnIndex(cursor, "pageIndicatorVisible");
    final int _cursorIndexOfContinueButtonTextSize = CursorUtil.getColumnIndex(cursor, "continueButtonTextSize");
    final int _cursorIndexOfHeaderIconIsAnimated = CursorUtil.getColumnIndex(cursor, "headerIconIsAnimated");
    final int _cursorIndexOfHeaderFontSize = CursorUtil.getColumnIndex(cursor, "headerFontSize");
    final int _cursorIndexOfDetailFontSize = CursorUtil.getColumnIndex(cursor, "detailFontSize");
    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(cursor, "sortOrder");
    final int _cursorIndexOfCanSkip = CursorUtil.getColumnIndex(cursor, "canSkip");
    final int _cursorIndexOfPageUid = CursorUtil.getColumnIndex(cursor, "pageUid");
    _entity = new OnboardingPage();
    if (_cursorIndexOfToggles != -1) {
      // Parses the toggles JSON with a fresh Gson and the list type from OnboardingToggleListType.
      // The text "null" written for a null list comes back as null.
      _entity.setToggles(new Gson().fromJson(cursor.getString(_cursorIndexOfToggles), new OnboardingToggleListType().getType()));
    }
    if (_cursorIndexOfHeaderFontColor != -1) {
      _entity.setHeaderFontColor(cursor.getString(_cursorIndexOfHeaderFontColor));
    }
    if (_cursorIndexOfBgColor != -1) {
      _entity.setBgColor(cursor.getString(_cursorIndexOfBgColor));
    }
    if (_cursorIndexOfHeaderBgColor != -1) {
      _entity.setHeaderBgColor(cursor.getString(_cursorIndexOfHeaderBgColor));
    }
    if (_cursorIndexOfDetailText != -1) {
      _entity.setDetailText(cursor.getString(_cursorIndexOfDetailText));
    }
    if (_cursorIndexOfDetailFontColor != -1) {
      _entity.setDetailFontColor(cursor.getString(_cursorIndexOfDetailFontColor));
    }
    if (_cursorIndexOfPageIndicatorBgColor != -1) {
      _entity.setPageIndicatorBgColor(cursor.getString(_cursorIndexOfPageIndicatorBgColor));
    }
    if (_cursorIndexOfHeaderFontName != -1) {
      _entity.setHeaderFontName(cursor.getString(_cursorIndexOfHeaderFontName));
    }
    if (_cursorIndexOfContinueButtonVisible != -1) {
      _entity.setContinueButtonVisible(cursor.getInt(_cursorIndexOfContinueButtonVisible));
    }
    if (_cursorIndexOfContinueButtonBgColor != -1) {
      _entity.setContinueButtonBgColor(cursor.getString(_cursorIndexOfContinueButtonBgColor));
    }
    if (_cursorIndexOfContinueButtonTextColor != -1) {
      _entity.setContinueButtonTextColor(cursor.getString(_cursorIndexOfContinueButtonTextColor));
    }
    if (_cursorIndexOfPageIndicatorViewBgColor != -1) {
      _entity.setPageIndicatorViewBgColor(cursor.getString(_cursorIndexOfPageIndicatorViewBgColor));
    }
    if (_cursorIndexOfHeaderBgImage != -1) {
      _entity.setHeaderBgImage(cursor.getString(_cursorIndexOfHeaderBgImage));
    }
    if (_cursorIndexOfPageIndicatorText != -1) {
      _entity.setPageIndicatorText(cursor.getString(_cursorIndexOfPageIndicatorText));
    }
    if (_cursorIndexOfPageIndicatorActiveBgColor != -1) {
      _entity.setPageIndicatorActiveBgColor(cursor.getString(_cursorIndexOfPageIndicatorActiveBgColor));
    }
    if (_cursorIndexOfHeaderIconSource != -1) {
      _entity.setHeaderIconSource(cursor.getString(_cursorIndexOfHeaderIconSource));
    }
    if (_cursorIndexOfContinueButtonText != -1) {
      _entity.setContinueButtonText(cursor.getString(_cursorIndexOfContinueButtonText));
    }
    if (_cursorIndexOfHeaderText != -1) {
      _entity.setHeaderText(cursor.getString(_cursorIndexOfHeaderText));
    }
    if (_cursorIndexOfContinueButtonFontName != -1) {
      _entity.setContinueButtonFontName(cursor.getString(_cursorIndexOfContinueButtonFontName));
    }
    if (_cursorIndexOfPageIndicatorActiveTextColor != -1) {
      _entity.setPageIndicatorActiveTextColor(cursor.getString(_cursorIndexOfPageIndicatorActiveTextColor));
    }
    if (_cursorIndexOfPageIndicatorTextColor != -1) {
      _entity.setPageIndicatorTextColor(cursor.getString(_cursorIndexOfPageIndicatorTextColor));
    }
    if (_cursorIndexOfDetailBgColor != -1) {
      _entity.setDetailBgColor(cursor.getString(_cursorIndexOfDetailBgColor));
    }
    if (_cursorIndexOfDetailFontName != -1) {
      _entity.setDetailFontName(cursor.getString(_cursorIndexOfDetailFontName));
    }
    if (_cursorIndexOfPageIndicatorVisible != -1) {
      _entity.setPageIndicatorVisible(cursor.getInt(_cursorIndexOfPageIndicatorVisible));
    }
    if (_cursorIndexOfContinueButtonTextSize != -1) {
      // The three font sizes map SQL NULL back to a null Integer, mirroring the bindNull in the
      // adapter. The plain int flags around them read NULL as 0.
      _entity.setContinueButtonTextSize(cursor.isNull(_cursorIndexOfContinueButtonTextSize) ? null : cursor.getInt(_cursorIndexOfContinueButtonTextSize));
    }
    if (_cursorIndexOfHeaderIconIsAnimated != -1) {
      _entity.setHeaderIconIsAnimated(cursor.getInt(_cursorIndexOfHeaderIconIsAnimated));
    }
    if (_cursorIndexOfHeaderFontSize != -1) {
      _entity.setHeaderFontSize(cursor.isNull(_cursorIndexOfHeaderFontSize) ? null : cursor.getInt(_cursorIndexOfHeaderFontSize));
    }
    if (_cursorIndexOfDetailFontSize != -1) {
      _entity.setDetailFontSize(cursor.isNull(_cursorIndexOfDetailFontSize) ? null : cursor.getInt(_cursorIndexOfDetailFontSize));
    }
    if (_cursorIndexOfSortOrder != -1) {
      _entity.setSortOrder(cursor.getInt(_cursorIndexOfSortOrder));
    }
    if (_cursorIndexOfCanSkip != -1) {
      _entity.setCanSkip(cursor.getInt(_cursorIndexOfCanSkip));
    }
    if (_cursorIndexOfPageUid != -1) {
      _entity.setPageUid(cursor.getString(_cursorIndexOfPageUid));
    }
    return _entity;
  }
}
