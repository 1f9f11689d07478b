/*
 * Declares the abstract data-access operations for comments, hashtags, information, notifications,
 * onboarding pages, comment associates and floor plans, and builds two concrete write paths on top
 * of them. insertCommentsAndHashTags pulls hashtags out of each comment's HTML-stripped text,
 * stores the distinct tags, then stores the comments. syncComments reconciles one comment list
 * against a second by comment ID. It rebuilds the hashtag set from the first list, deletes IDs
 * found only in the second, and rewrites comments that changed or that the second list lacks.
 */
package com.zensanor.data.local.db;

import android.text.Html;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.common.primitives.Ints;
import com.zensanor.data.models.retrofitted.objects.CommentHashTag;
import com.zensanor.data.models.retrofitted.objects.ConvoComment;
import com.zensanor.data.models.retrofitted.objects.ConvoCommentAssociate;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;
import com.zensanor.data.models.retrofitted.objects.Information;
import com.zensanor.data.models.retrofitted.objects.Notification;
import com.zensanor.data.models.retrofitted.objects.OnboardingPage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

abstract public class CommentDao {

    //region Database calls

    //region Main feed comment database calls

    public abstract Long[] insertComments(List<ConvoComment> posts);

    /**
     * Takes a prebuilt raw query, so the caller writes the whole SQL, including filtering and
     * ordering.
     */
    public abstract DataSource.Factory<Integer, ConvoComment> getCommentsPaged(SupportSQLiteQuery query);

    public abstract LiveData<ConvoComment> observeComment(int federatedId);

    public abstract List<ConvoComment> getAllComments();

    public abstract Integer getCommentCount();

    public abstract void updateCommentStatus(int commentID, int status);

    public abstract void updateCommentAssociates(int commentID, ArrayList<ConvoCommentAssociate> associateIds,
                                                 int count);

    public abstract void deleteAllComments();

    public abstract void updateComment(ConvoComment convoComment);

    public abstract void deleteCommentsByIds(int[] commentIds);

    /**
     * Hashtags are stored before the comments. The whole scan sits in one try, so an exception on
     * any post abandons the rest of the scan and skips the hashtag insert, yet the comments are
     * still inserted afterwards.
     */
    public void insertCommentsAndHashTags(List<ConvoComment> posts) {
        List<CommentHashTag> commentHashTagList = new ArrayList<>();
        // Captures every run of non-whitespace after a '#': the text "Hi #team #a#b." yields
        // "#team" and "#a#b.", because \S+ is greedy and takes punctuation and later '#'
        // characters too.
        Pattern pattern = Pattern.compile("#(\\S+)");// matches hashtags

        try {
            for (int i = 0; i < posts.size(); i++) {
                ConvoComment post = posts.get(i);

                // Html.fromHtml strips markup and decodes entities first, so matching runs on the
                // visible text rather than on the HTML source.
                Matcher matcher = pattern.matcher(Html.fromHtml(post.getComment()).toString());
                while (matcher.find()) {

                    CommentHashTag commentHashTag = new CommentHashTag("#" + matcher.group(1));

                    // Deduplication relies on CommentHashTag.equals, and the linear contains check
                    // makes this quadratic in the number of distinct tags.
                    if (!commentHashTagList.contains(commentHashTag)) {
                        commentHashTagList.add(commentHashTag);
                    }
                }
            }

            if (!commentHashTagList.isEmpty()) {
                insertHashTags(commentHashTagList);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Reached whether or not hashtag extraction succeeded.
        insertComments(posts);
    }

    /**
     * convoComments supplies every comment that gets written, while convoCommentsNew is only
     * compared against it. Example: convoComments IDs {1,2,3} and convoCommentsNew IDs {2,4}
     * delete 4, rewrite 2 only if it differs, and write 1 and 3 because the second list lacks
     * them.
     */
    public void syncComments(boolean checkModified, List<ConvoComment> convoComments, List<ConvoComment> convoCommentsNew) {
        long startTime = System.currentTimeMillis();

        // With nothing to compare against, every comment in convoComments is inserted and the
        // hashtag table is left untouched.
        if (convoCommentsNew == null || convoCommentsNew.isEmpty()) {
            insertComments(convoComments);
            // timing message that is built but not used further
            new StringBuilder("insertComments: ").append(convoComments.size()).append(" : Took ")
                    .append(System.currentTimeMillis() - startTime).append("ms");
            return;
        }

        List<Integer> idsToRemove = new ArrayList<>();
        List<ConvoComment> convoCommentList = new ArrayList<>();

        List<CommentHashTag> commentHashTagList = new ArrayList<>();
        // All hashtags are cleared before the rebuild, so afterwards the table holds only tags
        // from convoComments. If extraction fails for every comment, the table stays empty.
        deleteAllHashTags();

        ConcurrentHashMap<Integer, ConvoComment> commentMap = new ConcurrentHashMap<>();

        Pattern pattern = Pattern.compile("#(\\S+)");// matches hashtags

        for (ConvoComment comment : convoComments) {
            // Each comment has its own try, so a bad comment loses only its own tags and is still
            // added to the map.
            try {
                Matcher matcher = pattern.matcher(Html.fromHtml(comment.getComment()).toString());
                while (matcher.find()) {

                    CommentHashTag commentHashTag = new CommentHashTag("#" + matcher.group(1));

                    if (!commentHashTagList.contains(commentHashTag)) {
                        commentHashTagList.add(commentHashTag);
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            // A repeated ID keeps the later comment from convoComments.
            commentMap.put(comment.getCommentID(), comment);
        }

        if (!commentHashTagList.isEmpty()) {
            insertHashTags(commentHashTagList);
        }

        for (ConvoComment convoCommentNew : convoCommentsNew) {
            ConvoComment convoComment = commentMap.get(convoCommentNew.getCommentID());
            if (convoComment == null) {
                // An ID present only in convoCommentsNew is queued for deletion.
                idsToRemove.add(convoCommentNew.getCommentID());
            }
            else {
                if (checkModified) {
                    // Modified stamps are compared case-insensitively, and an empty stamp on the
                    // convoCommentsNew side always forces a rewrite. Without checkModified,
                    // whole-object equals decides instead.
                    if (!convoComment.getModified().equalsIgnoreCase(convoCommentNew.getModified()) || convoCommentNew.getModified().isEmpty()) {
                        convoCommentList.add(convoComment);
                    }
                }
                else if (!convoComment.equals(convoCommentNew)) {
                    convoCommentList.add(convoComment);
                }
                // Removing each matched ID leaves in the map only comments absent from
                // convoCommentsNew, and these are then written as well.
                commentMap.remove(convoComment.getCommentID());
            }
        }

        if (!commentMap.values().isEmpty()) {
            convoCommentList.addAll(commentMap.values());
        }

        if (!idsToRemove.isEmpty()) {
            // Deletes run before inserts. Ints.toArray unboxes the ID list into an int[].
            deleteCommentsByIds(Ints.toArray(idsToRemove));
        }

        if (!convoCommentList.isEmpty()) {
            insertComments(convoCommentList);
        }

        // timing message that is built but not used further
        new StringBuilder("insertComments: ").append(convoCommentList.size()).append(" : Took ")
                .append(System.currentTimeMillis() - startTime).append("ms");
    }

    public abstract List<Information> getInformation();

    public abstract Long[] insertInformation(List<Information> information);

    public abstract Long[] insertHashTags(List<CommentHashTag> posts);

    public abstract LiveData<List<CommentHashTag>> observeHashTags();

    public abstract void deleteAllHashTags();

    //endregion

    //region Notifications

    public abstract Long[] insertNotifications(List<Notification> notifications);

    public abstract List<Notification> getNotifications();

    //endregion

    //region Onboarding

    public abstract Long[] insertOnboardingPages(List<OnboardingPage> startingPages);

    public abstract List<OnboardingPage> getOnboardingPages();

    public abstract void deleteAllOnboardingPages();

    //endregion

    //region Comment Associates

    public abstract Long[] insertCommentAssociates(List<ConvoCommentAssociate> convoCommentAssociates);

    public abstract Long insertCommentAssociate(ConvoCommentAssociate convoCommentAssociate);

    public abstract DataSource.Factory<Integer, ConvoCommentAssociate> getCommentAssociatesPaged(int comment_user_id);

    public abstract void replaceCommentAssociates(int userId, ArrayList<ConvoCommentAssociate> associateIds, int count);

    //endregion

    //region Floor plans

    public abstract Long[] insertFloorPlans(List<FloorPlan> floorPlans);

    public abstract List<FloorPlan> getFloorPlans();

    public abstract FloorPlan getFloorPlan(int floorPlanId);

    //endregion

    public abstract void clearCache();

    //endregion
}
