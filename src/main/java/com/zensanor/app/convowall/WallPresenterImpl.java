/*
 * Connects the comment wall view to the repository and the app config. Like, follow, delete and
 * report pass straight to the repository with the caller's callback. The filter and composer paths
 * rebuild the view model's paged data source from its stored filter fields. bindViewModel must run
 * first: it stores the view model and pushes the wall config's colors, fonts and filter settings
 * to the view.
 */
package com.zensanor.app.convowall;

import androidx.paging.PagedList;

import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.config.nodes.feed.ConvoWallConfig;
import com.zensanor.data.models.retrofitted.objects.ConvoComment;
import com.zensanor.utils.result.ResultCallback;

import java.util.List;

public final class WallPresenterImpl implements CommentWallContract.WallPresenter {

    private MPRepository repository;

    private CommentWallContract.WallView view;
    private CommentWallViewModel viewModel;
    private FusionConfigModel fusionConfig;
    private ConvoWallConfig wallConfig;

    public WallPresenterImpl(MPRepository repository, CommentWallContract.WallView view, FusionConfigModel fusionConfig) {
        this.repository = repository;
        this.view = view;
        this.fusionConfig = fusionConfig;
    }

    @Override
    public void loadComments(ResultCallback<List<ConvoComment>> callback) {
        repository.fetchConvoComments(callback);
    }

    @Override
    public int getCommentCount() {
        return repository.getUserId();
    }

    /**
     * A follow flag of exactly 1 means the user already follows, so it unfollows; any other value,
     * such as 0, triggers a follow.
     */
    @Override
    public void toggleFollow(ConvoComment comment, ResultCallback<ConvoComment> callback) {
        // Follow or unfollow a comment
        if (comment.getFollowedByUser() == 1){
            repository.unfollowComment(comment, callback);
        } else {
            repository.followComment(comment, callback);
        }
    }

    /**
     * Same rule as toggleFollow: a liked flag of 1 unlikes, and anything else likes.
     */
    @Override
    public void toggleLike(ConvoComment comment, ResultCallback<ConvoComment> callback) {
        // Like or unlike a comment
        if (comment.getLikedByUser() == 1){
            repository.unlikeComment(comment, callback);
        } else {
            repository.likeComment(comment, callback);
        }
    }

    @Override
    public void deleteComment(ConvoComment comment, ResultCallback<ConvoComment> callback) {
        // Delete a comment
        repository.deleteComment(comment, callback);
    }

    @Override
    public void flagComment(ConvoComment comment, ResultCallback<ConvoComment> callback) {
        // Report a comment
        repository.reportComment(comment, callback);
    }

    /**
     * Passes true as the first query argument, where showComposer passes false. Both read
     * filterMode, sortOrder, pageNumber, searchText and selectedHashTags from the bound view
     * model.
     */
    @Override
    public void showFilterDialog() {

        // Rebuild the data source with the current filter parameters
        viewModel.setDataSourceFactory(
                repository.queryConvoComments(true,
                viewModel.filterMode,
                viewModel.sortOrder,
                viewModel.pageNumber,
                viewModel.searchText,
                viewModel.selectedHashTags));
    }

    @Override
    public void showComposer() {

        // Rebuild the data source with the current filter parameters
        viewModel.setDataSourceFactory(
                repository.queryConvoComments(
                        false,
                viewModel.filterMode,
                viewModel.sortOrder,
                viewModel.pageNumber,
                viewModel.searchText,
                viewModel.selectedHashTags));
    }

    @Override
    public void bindViewModel(CommentWallViewModel viewModel) {

        // Stored before the config checks, so the view model is bound even when no wall config
        // exists and the method returns early.
        this.viewModel = viewModel;

        // Apply any configurations if they are present
        if (fusionConfig != null && fusionConfig.getConvoWallConfig() != null){
            this.wallConfig = fusionConfig.getConvoWallConfig();
        } else {
            return;
        }

        // Apply the configuration
        if (wallConfig != null && wallConfig.isSegmentsEnabled()){
            wallConfig.getSegmentsBgColor();
            view.setFont(wallConfig.getSegmentSelectedColor(), wallConfig.getFonts().getSegmentText());
        }
        view.setBackgroundColor(wallConfig.getBackgroundColor());
        // Color config slots 1 and 2 supply the primary and secondary colors.
        view.setColorScheme(fusionConfig.getColorConfig().getColorByIndex(1), fusionConfig.getColorConfig().getColorByIndex(2));
        view.applyFilterConfig(wallConfig);
        // Only fetch hashtags if the filter is not set to hide them
        if (!this.wallConfig.getFilterConfig().shouldHideHashTagFilter()){
            // The hashtag stream comes straight from the DAO's observable and replaces any earlier
            // value in the view model.
            viewModel.hashTags = repository.mainDao.observeHashTags();
            // applyConfig runs only on this branch, so when the hashtag filter is hidden the view
            // gets the filter config but not this call.
            view.applyConfig(wallConfig);
        }
    }

    /**
     * wallConfig is still null if bindViewModel returned early or never ran, and is passed on as
     * it is.
     */
    @Override
    public void submitList(PagedList<ConvoComment> list) {
        // Send the paged list to the view
        view.showComments(list, wallConfig);
    }
}
