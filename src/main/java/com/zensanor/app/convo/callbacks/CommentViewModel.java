/*
 * Holds the screen state for one opened comment: the comment itself, its paged liked users, and
 * counts and text derived from the comment each time it changes. The presenter assigns comment and
 * likedUsers, and comment must be set before observeComment is called. Each emission of comment
 * runs updateLikes, which refreshes replyCount, likedInfo, likedByText and taggedText. These use
 * setValue, so they must run on the main thread.
 */
package com.zensanor.app.convo.callbacks;

import android.content.res.Resources;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.zensanor.data.models.retrofitted.objects.ConvoComment;
import com.zensanor.data.models.retrofitted.objects.ConvoCommentAssociate;

public class CommentViewModel extends ViewModel {

    LiveData<ConvoComment> comment;
    LiveData<PagedList<ConvoCommentAssociate>> likedUsers;
    MutableLiveData<Integer> replyCount = new MutableLiveData<>();
    /**
     * Holds a pair of the liked-by-user flag and the number of liked users. It is also the
     * mediator that listens to comment, so the derived fields update only while likedInfo has an
     * active observer.
     */
    MediatorLiveData<Pair<Integer, Integer>> likedInfo = new MediatorLiveData<>();
    private MediatorLiveData<Pair<Integer, Integer>> pendingLikedInfo = new MediatorLiveData<>();
    MutableLiveData<String> likedByText = new MutableLiveData<>();
    MutableLiveData<String> taggedText = new MutableLiveData<>();

    private Resources resources;

    public CommentViewModel(Resources resources) {
        this.resources = resources;
    }

    public final LiveData<ConvoComment> observeComment() {
        // Drop any earlier registration so the comment source is observed only once
        likedInfo.removeSource(comment);
        likedInfo.addSource(comment, this::updateLikes);
        return comment;
    }

    private void updateLikes(ConvoComment comment) {
        // This value is overwritten at the end of the method by getReplyCount(), so one emission
        // can publish two reply counts.
        replyCount.setValue(comment.getReplies().size());
        final Pair<Integer, Integer> likedPair = Pair.create(comment.getLikedByUser(), comment.getLikedUsers().size());
        likedInfo.setValue(likedPair);
        StringBuilder likedByBuilder = new StringBuilder("Liked By: ");
        for (ConvoCommentAssociate associate : comment.getLikedUsers()) {
            // Associates with an empty created-on value are skipped. isEmpty is called on the
            // getters' results, so they must not return null.
            if (!associate.getCreatedon().isEmpty()) {
                // The builder equals the bare prefix only before the first name, so commas go only
                // between names. For example, Ann Lee followed by Bo with an empty last name gives
                // "Liked By: Ann Lee, Bo".
                if (!likedByBuilder.toString().equals("Liked By: ")) {
                    likedByBuilder.append(", ");
                }
                likedByBuilder.append(associate.getFirstname());
                if (!associate.getLastname().isEmpty()) {
                    likedByBuilder.append(" ");
                    likedByBuilder.append(associate.getLastname());
                }
            }
        }
        // When no associate qualifies, likedByText is cleared.
        if (!likedByBuilder.toString().equals("Liked By: ")) {
            likedByText.setValue(likedByBuilder.toString());
        } else {
            likedByText.setValue("");
        }
        updateTags(comment);
        replyCount.setValue(comment.getReplyCount());
    }

    private void updateTags(ConvoComment comment) {
        StringBuilder taggedBuilder = new StringBuilder("Tagged: ");
        for (ConvoCommentAssociate associate : comment.getTaggedUsers()) {
            if (!associate.getCreatedon().isEmpty()) {
                if (!taggedBuilder.toString().equals("Tagged: ")) {
                    taggedBuilder.append(", ");
                }
                taggedBuilder.append(associate.getFirstname());
                if (!associate.getLastname().isEmpty()) {
                    taggedBuilder.append(" ");
                    taggedBuilder.append(associate.getLastname());
                }
            }
        }
        // Unlike likedByText, taggedText is left unchanged when no tagged associate qualifies, so
        // the previously published tag text remains.
        if (!taggedBuilder.toString().equals("Tagged: ")) {
            taggedText.setValue(taggedBuilder.toString());
        }
    }
}
