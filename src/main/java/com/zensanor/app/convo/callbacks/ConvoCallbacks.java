package com.zensanor.app.convo.callbacks;

import com.zensanor.data.models.retrofitted.config.nodes.feed.ConvoWallConfig;
import com.zensanor.data.models.retrofitted.objects.ConvoComment;
import com.zensanor.utils.result.ResultCallback;

/**
 * Callback contracts for the convo wall screen, grouped so a listener can implement only the
 * config part or only the comment part.
 */
public interface ConvoCallbacks {
    interface WallConfigCallbacks{
        void onWallConfigLoaded(ConvoWallConfig config);
        /**
         * Unlike onWallConfigLoaded, this also carries the id of the changed wall config.
         */
        void onWallConfigChanged(int id, ConvoWallConfig config);
    }
    interface CommentCallbacks {
        /**
         * Results come back through the ResultCallback rather than a return value.
         */
        void likeComment(ConvoComment comment, ResultCallback<ConvoComment> resultCallback);

        void deleteComment(ConvoComment comment, ResultCallback<ConvoComment> resultCallback);

        void reportComment(ConvoComment comment, ResultCallback<ConvoComment> resultCallback);

        void onCommentClicked(CommentViewModel vm, ConvoComment comment);

        void editComment(ConvoComment comment, String message, ResultCallback<ConvoComment> resultCallback);
    }
}
