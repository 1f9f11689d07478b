/*
 * Declares the two sides of the comment wall: a view that only draws what it is given, and a
 * presenter that works with data and config and pushes results back to that view.
 */
package com.zensanor.app.convowall;

import androidx.paging.PagedList;

import com.zensanor.data.models.retrofitted.config.nodes.feed.ConvoWallConfig;
import com.zensanor.data.models.retrofitted.objects.ConvoComment;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.utils.result.ResultCallback;

import java.util.List;

/**
 * Contract interface for the Comment Wall and its Presenter
 */

public interface CommentWallContract {
    interface WallView {

        /**
         * Receives the page-loaded comments together with the wall config used to style them.
         */
        void showComments(PagedList<ConvoComment> pagedList, ConvoWallConfig config);

        void applyConfig(ConvoWallConfig config);

        void applyFilterConfig(ConvoWallConfig config);

        void setFont(int selectedColor, FontShort font);

        void setBackgroundColor(int color);

        void setColorScheme(int primaryColor, int secondaryColor);
    }

    interface WallPresenter {
        /**
         * Each action reports its outcome through the supplied ResultCallback instead of a return
         * value.
         */
        void loadComments(ResultCallback<List<ConvoComment>> callback);

        int getCommentCount();

        void toggleFollow(ConvoComment comment, ResultCallback<ConvoComment> callback);

        void toggleLike(ConvoComment comment, ResultCallback<ConvoComment> callback);

        void deleteComment(ConvoComment comment, ResultCallback<ConvoComment> callback);

        void showFilterDialog();

        void showComposer();

        /**
         * Hands the presenter the view model that holds the wall's filter and list state.
         */
        void bindViewModel(CommentWallViewModel viewModel);

        void submitList(PagedList<ConvoComment> list);

        void flagComment(ConvoComment comment, ResultCallback<ConvoComment> callback);
    }
}
