/*
 * Routes comment actions from the conversation screen to the repository, and connects a
 * CommentViewModel to DAO queries for one comment when that comment is opened. Follow, like,
 * delete, report and reply each pass the comment and the caller's ResultCallback to a single
 * repository call, so their results arrive only through that callback. applyCommentAction must run
 * before anything reads the view model's comment or likedUsers. It stores the view model, the
 * comment and the wall config in fields, then has the config listener set up its list and load the
 * wall config for the current user.
 */
package com.zensanor.app.convo.callbacks;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.config.nodes.feed.ConvoWallConfig;
import com.zensanor.data.models.retrofitted.objects.ConvoComment;
import com.zensanor.utils.result.ResultCallback;

public final class CommentActionsPresenter implements ConvoCallbacks.CommentCallbacks {

    private CommentViewModel viewModel;
    private MPRepository repository;
    private ConvoCallbacks.WallConfigCallbacks configListener;
    private ConvoComment comment;
    private ConvoWallConfig convoWallConfig;
    private FusionConfigModel fusionConfig;

    public CommentActionsPresenter(MPRepository repository, ConvoCallbacks.WallConfigCallbacks configListener, FusionConfigModel config) {
        this.repository = repository;
        this.configListener = configListener;
        this.fusionConfig = config;
    }

    @Override
    public final void followComment(ConvoComment comment, ResultCallback<ConvoComment> resultCallback) {
        // A followed-by-user value of exactly 1 means the user already follows, so the call
        // unfollows. Any other value, such as 0, follows.
        if (comment.getFollowedByUser() == 1) {
            repository.unfollowComment(comment, resultCallback);
        } else {
            repository.followComment(comment, resultCallback);
        }
    }

    @Override
    public final void likeComment(ConvoComment comment, ResultCallback<ConvoComment> resultCallback) {
        repository.likeComment(comment, resultCallback);
    }

    @Override
    public final void deleteComment(ConvoComment comment, ResultCallback<ConvoComment> resultCallback) {
        repository.deleteComment(comment, resultCallback);
    }

    @Override
    public final void reportComment(ConvoComment comment, ResultCallback<ConvoComment> resultCallback) {
        repository.reportComment(comment, resultCallback);
    }

    @Override
    public final void replyToComment(ConvoComment comment, String message, ResultCallback<ConvoComment> resultCallback) {
        repository.addCommentReply(comment, message, resultCallback);
    }

    @Override
    public final void applyCommentAction(CommentViewModel viewModel, ConvoComment comment) {
        this.viewModel = viewModel;
        // With no wall config, only the view model is stored. Its comment and likedUsers are not
        // assigned here, and neither listener callback fires.
        if (fusionConfig == null || fusionConfig.getConvoWallConfig() == null) return;
        this.convoWallConfig = fusionConfig.getConvoWallConfig();
        this.comment = comment;
        configListener.setupRecyclerView(false);

        // Liked users are paged from the DAO by comment ID, 30 per page. Loading starts when the
        // list is within 50 items of the end of what is loaded, and no null placeholders stand in
        // for unloaded rows.
        this.viewModel.likedUsers = new LivePagedListBuilder<>(repository.commentDao
                .getCommentAssociatesPaged(this.comment.getCommentID()), new PagedList.Config.Builder()
                .setPageSize(30)
                .setPrefetchDistance(50)
                .setEnablePlaceholders(false)
                .build()).build();

        this.viewModel.comment = repository.commentDao.observeComment(this.comment.getCommentID());

        // onWallConfigUpdated fires only when the current user wrote this comment.
        // onWallConfigLoaded below fires for every viewer who gets past the early return, and it
        // receives the current user ID.
        if (convoWallConfig != null && repository.getUserId() == this.comment.getUserID()) {
            configListener.onWallConfigUpdated(this.convoWallConfig);
        }

        int userID = repository.getUserId();
        configListener.onWallConfigLoaded(userID, this.convoWallConfig);
    }
}
