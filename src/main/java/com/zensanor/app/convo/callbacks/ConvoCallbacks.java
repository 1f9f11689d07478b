/*
 * Declares two callback contracts for a comment wall: one receives wall configuration and sets up
 * the list, and the other acts on a single comment. Most comment actions report their outcome
 * asynchronously through a ResultCallback typed to ConvoComment instead of returning a value.
 */
package com.zensanor.app.convo.callbacks;

import com.zensanor.data.models.retrofitted.config.nodes.feed.ConvoWallConfig;
import com.zensanor.data.models.retrofitted.objects.ConvoComment;
import com.zensanor.utils.result.ResultCallback;

public interface ConvoCallbacks {
    interface WallConfigCallbacks{
        void onWallConfigUpdated(ConvoWallConfig config);
        /**
         * Unlike onWallConfigUpdated, this also carries the current user's id.
         */
        void onWallConfigLoaded(int id, ConvoWallConfig config);

        void setupRecyclerView(boolean alignBottom);
    }
    interface CommentCallbacks {
        void followComment(ConvoComment comment, ResultCallback<ConvoComment> resultCallback);

        void likeComment(ConvoComment comment, ResultCallback<ConvoComment> resultCallback);

        void deleteComment(ConvoComment comment, ResultCallback<ConvoComment> resultCallback);

        void reportComment(ConvoComment comment, ResultCallback<ConvoComment> resultCallback);

        /**
         * Unlike the other comment actions, this takes a view model and no ResultCallback, so it
         * reports no result.
         */
        void applyCommentAction(CommentViewModel vm, ConvoComment comment);

        void replyToComment(ConvoComment comment, String message, ResultCallback<ConvoComment> resultCallback);
    }
}
