/*
 * Shows one conversation-wall comment in detail: author, text, image, likes, tags, a reply list
 * and a bottom-sheet menu for follow, report and delete. onAttach injects the presenter and
 * helpers, onCreate builds the view model and reads the comment from the arguments and the
 * listener from the parent fragment, and onCreateView passes both to the presenter. The
 * WallConfigCallbacks methods style views from a ConvoWallConfig and subscribe to view model
 * LiveData, with each stream observed once. Actions go through the presenter or listener with a
 * ResultCallback whose result collapses the menu, swaps dialogs, or closes the detail through the
 * listener.
 */
package com.zensanor.app.convo.callbacks;

import cn.pedant.SweetAlert.SweetAlertDialog;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zensanor.app.convowall.AssociateDiffCallback;
import com.zensanor.app.convowall2.ReplyAdapter;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.CommentDetailBinding;
import com.zensanor.data.icon.IconProvider;
import com.zensanor.data.models.retrofitted.config.nodes.feed.ConvoWallConfig;
import com.zensanor.data.models.retrofitted.objects.ConvoComment;
import com.zensanor.data.models.retrofitted.objects.ConvoCommentAssociate;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.utils.AppUtils;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import com.rodanandfields.convention2017.R;

import javax.inject.Inject;

public final class CommentDetailFragment extends BaseFragment implements ReplyAdapter.ReplyListener, ConvoCallbacks.WallConfigCallbacks {

    /**
     * Package-visible because CommentCountObserver and LikeStateObserver reach the views through
     * it; it is only valid after onCreateView.
     */
    CommentDetailBinding binding;
    /**
     * Also read by the observer classes; getTypeface may return null, and every caller then keeps
     * the view's current face.
     */
    public @Inject TypefaceSource fontProvider;
    public @Inject ViewModelProvider.Factory viewModelFactory;
    private CommentViewModel viewModel;
    public @Inject IconProvider iconProvider;
    public @Inject ConvoCallbacks.CommentCallbacks presenter;
    private CommentDetailListener listener;
    /**
     * Read from the arguments in onCreate; onWallConfigLoaded reads its follow flag and the delete
     * and reply actions send it, so it must be present once the view exists.
     */
    private ConvoComment comment;
    /**
     * Created on the first reply-list emission and reused after that.
     */
    private ReplyAdapter adapter;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach runs before onCreate in the fragment lifecycle, so viewModelFactory is already
        // injected here.
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(CommentViewModel.class);
        if(getArguments() != null){
            // Without the EXTRA_COMMENT key the comment field stays null.
            if(getArguments().containsKey("EXTRA_COMMENT")) {
                comment = (ConvoComment) getArguments().getSerializable("EXTRA_COMMENT");
            }
        }
        try {
            // The parent fragment must implement CommentDetailListener; a listener that is already
            // set is kept, and a failed cast is rethrown with a message naming the interface.
            if(listener == null){ listener = (CommentDetailListener)getParentFragment(); }
        } catch(ClassCastException e){ throw new ClassCastException("Calling Fragment must implement CommentDetailListener"); }
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater wrapped = inflater.cloneInContext(new androidx.appcompat.view.ContextThemeWrapper(getActivity(), R.style.ConvoWallTheme)); // Context wrapped here.
        binding = DataBindingUtil.inflate(wrapped, R.layout.convo_wall_detail_fragment, container);
        View intro = binding.getRoot();
        binding.a(this);
        // Called after binding is assigned, so any fragment callback this triggers finds the views
        // in place.
        presenter.applyCommentAction(viewModel, comment);
        return intro;
    }

    @Override public final void setupRecyclerView(boolean alignBottom) {
        // Vertical, non-reversed list; the adapter is attached later by setupCommentList when
        // replies arrive.
        binding.replyList.setLayoutManager(new LinearLayoutManager(binding.replyList.getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        ((BaseApplication) context.getApplicationContext()).appComponent.plus(new AppModule2(this)).inject(this);
    }

    /**
     * Wired to the close button in onWallConfigLoaded.
     */
    private void onCloseClick(View view){ listener.closeDetail(); }

    /**
     * Styles the fixed controls once from the config, then subscribes to the comment stream; each
     * later emission rebinds the comment's views using the same config captured by the lambdas.
     */
    @Override public final void onWallConfigLoaded(int id, ConvoWallConfig config) {
        // Not hideable, so the sheet only moves between collapsed and expanded, which are the two
        // states openMenu and the dismiss paths set.
        BottomSheetBehavior.from(binding.menuSheet.bottomSheet).setHideable(false);
        binding.menuSheet.cancelButton.setBackgroundColor(config.getMenuCancelButtonColor());
        binding.menuSheet.cancelButton.setTextColor(config.getFonts().getMenuCancelButtonText().getFontColor());
        binding.menuSheet.cancelButton.setTextSize(config.getFonts().getMenuCancelButtonText().getSize());
        Typeface typeface = fontProvider.getTypeface(config.getFonts().getMenuCancelButtonText().getFont());
        if(typeface != null){ binding.menuSheet.cancelButton.setTypeface(typeface); }
        binding.menuSheet.followButton.setBackgroundColor(config.getMenuButtonColor());
        binding.menuSheet.followButton.setTextColor(config.getFonts().getMenuButtonText().getFontColor());
        binding.menuSheet.followButton.setTextSize(config.getFonts().getMenuButtonText().getSize());
        // The initial label comes from the argument comment's follow flag, with 1 meaning
        // followed; followComment later sets it from the returned comment.
        if(comment.getFollowedByUser() == 1) binding.menuSheet.followButton.setText("Unfollow");
        else binding.menuSheet.followButton.setText("Follow");
        typeface = fontProvider.getTypeface(config.getFonts().getMenuCancelButtonText().getFont());
        if(typeface != null){ binding.menuSheet.followButton.setTypeface(typeface); }
        binding.menuSheet.reportButton.setBackgroundColor(config.getMenuButtonColor());
        binding.menuSheet.reportButton.setTextColor(config.getFonts().getMenuButtonText().getFontColor());
        binding.menuSheet.reportButton.setTextSize(config.getFonts().getMenuButtonText().getSize());
        if(typeface != null){ binding.menuSheet.reportButton.setTypeface(typeface); }
        binding.closeButton.setOnClickListener(v -> onCloseClick(v));
        // Reply controls are styled and wired only when replies are enabled; otherwise replyButton
        // keeps its layout visibility and gets no click handler.
        if(config.getDetails().isReplyEnabled()){
            binding.replyButton.setVisibility(View.VISIBLE);
            binding.replyButton.setTextSize(config.getDetailConfig().getFonts().getReplyButtonText().getSize());
            binding.replyButton.setTextColor(config.getDetailConfig().getFonts().getReplyButtonText().getFontColor());
            typeface = fontProvider.getTypeface(config.getDetailConfig().getFonts().getReplyButtonText().getFont());
            if(typeface != null){ binding.replyButton.setTypeface(typeface); }
            binding.replyInput.setTextSize(config.getDetailConfig().getFonts().getReplyContainerText().getSize());
            binding.replyInput.setTextColor(config.getDetailConfig().getFonts().getReplyContainerText().getFontColor());
            typeface = fontProvider.getTypeface(config.getDetailConfig().getFonts().getReplyContainerText().getFont());
            if (typeface != null) { binding.replyInput.setTypeface(typeface); }
            binding.replyButton.setOnClickListener(v -> postComment(v));
        }
        // The lambda's comment parameter shadows the field, so the views show the view model's
        // latest value, and a null value closes the detail.
        viewModel.observeComment().observe(this, comment -> {
            if(comment == null) { listener.closeDetail(); return; }
            String fullname = comment.getFirstName() + " " + comment.getLastName();
            binding.nameText.setText(fullname);
            binding.nameText.setTextSize(config.getFonts().getAttendeeNameText().getSize());
            binding.nameText.setTextColor(config.getFonts().getAttendeeNameText().getFontColor());
            Typeface nametypeface = fontProvider.getTypeface(config.getFonts().getAttendeeNameText().getFont());
            if (nametypeface != null) { binding.nameText.setTypeface(nametypeface); }
            // When either check fails, the time text is left untouched rather than cleared.
            if(config.isShowTimeSincePost() && comment.getTimeAgo() != null){
                binding.timeSinceText.setText(comment.getTimeAgo());
                binding.timeSinceText.setTextSize(config.getFonts().getSincePostText().getSize());
                binding.timeSinceText.setTextColor(config.getFonts().getSincePostText().getFontColor());
                Typeface timeSinceTypeface = fontProvider.getTypeface(config.getFonts().getSincePostText().getFont());
                if (timeSinceTypeface != null) { binding.timeSinceText.setTypeface(timeSinceTypeface); }
            }
            if(config.isCommentsEnabled()){
                // Html.fromHtml turns markup in the comment into styled text; an empty comment
                // leaves commentText as it was.
                if(!comment.getComment().isEmpty()){
                    binding.commentText.setText(Html.fromHtml(comment.getComment()));
                    binding.commentText.setClickable(false);
                    binding.commentText.setTextSize(config.getFonts().getCommentText().getSize());
                    binding.commentText.setTextColor(config.getFonts().getCommentText().getFontColor());
                    Typeface commentFont = fontProvider.getTypeface(config.getFonts().getCommentText().getFont());
                    if (commentFont != null) { binding.commentText.setTypeface(commentFont); }
                }
                binding.commentIcon.setVisibility(View.VISIBLE);
                // if there is at least 1 comment, highlight the icon using the active font color.
                binding.commentIcon.setImageDrawable(iconProvider.getFullIcon(config.getCommentsIcon(), config.getFonts().getCommentIcon().getSize(),
                        comment.getReplies().size() > 0 ? config.getFonts().getCommentIcon().getFontColor() : config.getFonts().getCommentIcon().getInactiveFontFolor(),
                        AppUtils.getFontAwesomeStyle(config.getFonts().getCommentIcon().getFont().replace("-", ""))));
                // This block runs on every comment emission, so the hasObservers guard is what
                // keeps repeated emissions from stacking extra count observers and redundant
                // redraws.
                if(!config.isShowCommentsCount()){ binding.commentCount.setVisibility(View.GONE); }
                else { if(!viewModel.replyCount.hasObservers()){ viewModel.replyCount.observe(this, new CommentCountObserver(this,config)); } }
            } else { binding.likeButton.setVisibility(View.GONE); binding.likeCount.setVisibility(View.GONE); }
            // The likedUsers stream delivers a paged list of replies to setupCommentList, and it
            // is observed only when both comments and replies are enabled.
            if(!viewModel.likedUsers.hasObservers()){
                if(config.isCommentsEnabled() && config.getDetails().isReplyEnabled()){ viewModel.likedUsers.observe(this, replies -> setupCommentList(config, replies)); }
            }
            // With liking on, the button is shown and rewired on each emission, while the like
            // icon and count come from LikeStateObserver on likedInfo.
            if(config.isLikingEnabled()){
                binding.likeButton.setOnClickListener(view -> likeComment(comment, view));
                binding.likeButton.setVisibility(View.VISIBLE);
                if(!viewModel.likedInfo.hasObservers()){ viewModel.likedInfo.observe(this, new LikeStateObserver(this,config)); }
                // The liked-by row is hidden when the config turns it off or the comment has no
                // liked users; otherwise bindLikedBy fills it from the likedByText stream.
                if(!config.getDetails().isShowLikedBy() || comment.getLikedUsers().isEmpty()){ binding.likedByIcon.setVisibility(View.GONE); binding.likedByText.setVisibility(View.GONE); }
                else { if(!viewModel.likedByText.hasObservers()){ viewModel.likedByText.observe(this, likedUsers -> bindLikedBy(config, likedUsers)); } }
            } else { binding.likeButton.setVisibility(View.GONE); binding.likeCount.setVisibility(View.GONE); binding.likedByIcon.setVisibility(View.GONE); binding.likedByText.setVisibility(View.GONE); }
            // The tagged-by row follows the same rule as liked-by, using the comment's tagged
            // users and the taggedText stream.
            if(!config.getDetails().isShowTaggedBy() || comment.getTaggedUsers().isEmpty()){ binding.taggedByIcon.setVisibility(View.GONE); binding.taggedByText.setVisibility(View.GONE); }
            else { if(!viewModel.taggedText.hasObservers()){ viewModel.taggedText.observe(this, usersTagged -> bindTaggedBy(config, usersTagged)); } }
            // An image is shown only for feed type "image", matched case-insensitively, with a
            // non-empty original URL; Glide shows the placeholder until loading finishes, and
            // clipping trims the picture to the view's outline shape.
            if(comment.getFeedType().equalsIgnoreCase("image") && !comment.getOriginal().isEmpty()){
                binding.commentImage.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions().placeholder(R.drawable.comment_placeholder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                Glide.with(binding.commentImage.getContext()).load(comment.getOriginal()).apply(options).into(binding.commentImage);
                binding.commentImage.setClipToOutline(true);
            } else { binding.commentImage.setVisibility(View.GONE); }
            binding.menuOverlay.setOnClickListener(view -> collapseMenu(view));
            // openMenu receives the emitted comment, so menu actions use the latest value, not the
            // argument copy.
            binding.menuButton.setOnClickListener(view -> openMenu(comment, view));
            if(config.isShowUserPhoto()){
                binding.userPhoto.setVisibility(View.VISIBLE);
                binding.userPhoto.setClipToOutline(true);
                binding.userPhoto.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // An empty photo URL falls back to the fa-user-circle icon from the icon provider;
                // otherwise Glide loads the photo circle-cropped with no fade.
                if(comment.getPhoto().isEmpty()){
                    binding.userPhoto.setImageDrawable(iconProvider.getFullIcon("fa-user-circle", 55, -999, 0));
                } else {
                    RequestOptions options = new RequestOptions().dontAnimate().circleCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    Glide.with(binding.userPhoto.getContext()).load(comment.getPhoto()).apply(options).into(binding.userPhoto);
                }
            } else { binding.userPhoto.setVisibility(View.GONE); }
        });
    }

    private void collapseMenu(View view){
        // openMenu expands the sheet. Every dismiss path collapses it and hides the overlay.
        BottomSheetBehavior.from(binding.menuSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
        binding.menuOverlay.setVisibility(View.GONE);
    }

    /**
     * Rewires the three sheet buttons on every open, binding follow and report to the comment
     * passed in.
     */
    private void openMenu(ConvoComment comment, View view){
        BottomSheetBehavior.from(binding.menuSheet.bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        binding.menuOverlay.setVisibility(View.VISIBLE);
        binding.menuSheet.cancelButton.setOnClickListener(v -> hideMenu(v));
        binding.menuSheet.followButton.setOnClickListener(v -> followComment(comment, v));
        binding.menuSheet.reportButton.setOnClickListener(v -> reportComment(comment, v));
    }

    private void reportComment(ConvoComment comment, View view) {
        // The presenter reports back through onReportResult.
        presenter.reportComment(comment, result -> onReportResult(result));
    }

    /**
     * The sheet collapses and the overlay hides before the outcome is checked, so success and
     * failure both leave the menu closed. On success, confirming the dialog closes the detail; on
     * failure the error text is shown.
     */
    private void onReportResult(Result result){
        BottomSheetBehavior.from(binding.menuSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
        binding.menuOverlay.setVisibility(View.GONE);
        if(result.isSuccess()){
            showAlertDialog("", "Post Reported!",
                    2, new SweetAlertDialog.OnSweetClickListener() {
                        @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            listener.closeDetail();
                        }
                    });
        } else {
            showAlertDialog("Oops!", result.getError(),
                    1, null);
        }
    }

    private void followComment(ConvoComment comment, View view){
        // The button label and the success message both follow the returned comment's state.
        presenter.followComment(comment, new ResultCallback<ConvoComment>() {
            @Override public void onComplete(Result<ConvoComment> result) {
                BottomSheetBehavior.from(binding.menuSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
                binding.menuOverlay.setVisibility(View.GONE);
                // result.value is read only after isSuccess() holds, so a failed result leaves
                // the label as it was.
                if(result.isSuccess()){
                    if(result.value.getFollowedByUser() == 1) binding.menuSheet.followButton.setText("Unfollow");
                    else binding.menuSheet.followButton.setText("Follow");
                }
                // An alert still open from an earlier action is dismissed so the result dialog
                // replaces it.
                if(alertDialog != null && alertDialog.isShowing()){ alertDialog.dismiss(); }
                if(!result.isSuccess()){
                    showAlertDialog("Oops!", result.getError(),
                        1, null);
                } else {
                    showAlertDialog("Success!", result.value.getFollowedByUser() == 1 ? "Comment Followed" : "Comment Unfollowed",
                            2, null);
                }
            }
        });
    }

    /**
     * Cancel-button path; it does the same as collapseMenu.
     */
    private void hideMenu(View view){
        binding.menuOverlay.setVisibility(View.GONE);
        BottomSheetBehavior.from(binding.menuSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Null or empty text hides the tagged-by row. Otherwise the text and font are applied on every
     * update, but the icon and its round background are built only while the icon has no drawable,
     * so they are made once.
     */
    private void bindTaggedBy(ConvoWallConfig config, String users) {
        if(users == null || users.isEmpty()){
            binding.taggedByIcon.setVisibility(View.GONE);
            binding.taggedByText.setVisibility(View.GONE);
        } else {
            binding.taggedByText.setText(users);
            binding.taggedByText.setVisibility(View.VISIBLE);
            binding.taggedByIcon.setVisibility(View.VISIBLE);
            binding.taggedByText.setTextSize(config.getDetailConfig().getFonts().getTaggedByText().getSize());
            binding.taggedByText.setTextColor(config.getDetailConfig().getFonts().getTaggedByText().getFontColor());
            Typeface typeface = fontProvider.getTypeface(config.getDetailConfig().getFonts().getTaggedByText().getFont());
            if(typeface != null){ binding.taggedByText.setTypeface(typeface); }
            if(binding.taggedByIcon.getDrawable() == null){
                Drawable taggedBg = ContextCompat.getDrawable(binding.taggedByIcon.getContext(), R.drawable.circle_solid);
                // SRC_ATOP paints the color over the circle's opaque pixels, giving a solid
                // colored disc behind the icon.
                taggedBg.setColorFilter(new PorterDuffColorFilter(config.getDetailConfig().getLikedByBgColor(), PorterDuff.Mode.SRC_ATOP));
                binding.taggedByIcon.setBackground(taggedBg);
                binding.taggedByIcon.setImageDrawable(iconProvider.getFullIcon(config.getDetailConfig().getTaggedByIcon(), config.getDetailConfig().getFonts().getTaggedByIcon().getSize(),
                        config.getDetailConfig().getFonts().getTaggedByIcon().getFontColor(), AppUtils.getFontAwesomeStyle(config.getDetails().getFonts().getTaggedByIcon().getFont().replace("-", ""))));
            }
        }
    }

    /**
     * The button stays disabled until the listener's callback runs, so further taps are ignored
     * while a like is pending. It is re-enabled whatever the result, and the like display itself
     * updates through the likedInfo observer.
     */
    private void likeComment(ConvoComment comment, View view) {
        binding.likeButton.setEnabled(false);
        listener.onLike(comment, new ResultCallback<ConvoComment>() {
            @Override public void onComplete(Result<ConvoComment> result) {
                binding.likeButton.setEnabled(true);
            }
        });
    }

    /**
     * Same shape as bindTaggedBy, for the liked-by row: null or empty text hides it, and the icon
     * is built only once.
     */
    private void bindLikedBy(ConvoWallConfig config, String users) {
        if(users == null || users.isEmpty()){
            binding.likedByIcon.setVisibility(View.GONE);
            binding.likedByText.setVisibility(View.GONE);
        } else {
            binding.likedByText.setText(users);
            binding.likedByText.setVisibility(View.VISIBLE);
            binding.likedByIcon.setVisibility(View.VISIBLE);
            binding.likedByText.setTextSize(config.getDetailConfig().getFonts().getLikedByText().getSize());
            binding.likedByText.setTextColor(config.getDetailConfig().getFonts().getLikedByText().getFontColor());
            Typeface typeface = fontProvider.getTypeface(config.getDetailConfig().getFonts().getLikedByText().getFont());
            if(typeface != null){ binding.likedByText.setTypeface(typeface); }
            if(binding.likedByIcon.getDrawable() == null){
                Drawable bg = ContextCompat.getDrawable(binding.likedByIcon.getContext(), R.drawable.circle_solid);
                bg.setColorFilter(new PorterDuffColorFilter(config.getDetails().getLikedByBgColor(), PorterDuff.Mode.SRC_ATOP));
                binding.likedByIcon.setBackground(bg);
                binding.likedByIcon.setImageDrawable(iconProvider.getFullIcon(config.getDetailConfig().getLikedByIcon(), config.getDetailConfig().getFonts().getLikedByIcon().getSize(),
                        config.getDetailConfig().getFonts().getLikedByIcon().getFontColor(), AppUtils.getFontAwesomeStyle(config.getDetails().getFonts().getLikedByIcon().getFont().replace("-", ""))));
            }
        }
    }

    /**
     * Shows and styles the delete button; tapping it asks for confirmation before anything is
     * deleted.
     */
    @Override public final void onWallConfigUpdated(ConvoWallConfig config) {
        binding.deleteButton.setVisibility(View.VISIBLE);
        binding.deleteButton.setBackgroundColor(config.getDeleteIconBgColor());
        binding.deleteButton.setImageDrawable(iconProvider.getFullIcon(config.getDeleteIcon(), config.getFonts().getDeleteIcon().getSize(),
                config.getFonts().getDeleteIcon().getFontColor(), AppUtils.getFontAwesomeStyle(config.getFonts().getDeleteIcon().getFont().replace("-", ""))));
        binding.deleteButton.setOnClickListener(view -> confirmDeletePost(view));
    }

    private void confirmDeletePost(View view) {
        // "Yes" hands the dialog itself to deletePost so it can be dismissed when the result
        // arrives; "No" just dismisses it.
        showConfirmDialog("", "Are you sure you want to delete your post?",
                sweetAlertDialog -> deletePost(sweetAlertDialog), sDialog -> sDialog.dismiss(), "Yes", "No");
    }

    private void deletePost(SweetAlertDialog sAlert) {
        // On success the detail view closes.
        presenter.deleteComment(comment, result -> onDeleteResult(sAlert, result));
    }

    private void onDeleteResult(SweetAlertDialog sAlert, Result result){
        // The confirm dialog is dismissed first on both outcomes; only success closes the detail.
        sAlert.dismiss();
        if(result.isSuccess()){
            listener.closeDetail();
        } else {
            showAlertDialog("Oops!", result.getError(),
                    1, null);
        }
    }

    /**
     * Sending takes two steps. While the input is hidden, a tap checks the network and only
     * reveals the input; a later tap posts its text. Example: with the input hidden and no
     * network, the alert shows and the input stays hidden; with a network, the input appears and
     * nothing is sent yet.
     */
    private void postComment(View view){
        if(binding.replyInput.getVisibility() == View.GONE){
            if(!isNetworkAvailable()){ showAlertDialog("Network Unavailable", "Please connect to the internet and try again.", 1, null); return; }
            binding.replyInput.setVisibility(View.VISIBLE);
            return;
        }
        // Empty text is refused with a toast, and no request is made.
        if(binding.replyInput.getText().toString().isEmpty()){ Toast.makeText(binding.replyInput.getContext(), "Comment cannot be empty!", Toast.LENGTH_SHORT).show();  return; }
        showAlertDialog("Posting Comment","Please Wait...", 5, null);
        // On completion any open alert is dismissed, and the input is cleared and hidden whatever
        // the outcome, so the next tap begins again at the network check.
        presenter.replyToComment(comment, binding.replyInput.getText().toString(), new ResultCallback<ConvoComment>() {
            @Override public void onComplete(Result<ConvoComment> result) {
                if(alertDialog != null && alertDialog.isShowing()){ alertDialog.dismiss(); }
                binding.replyInput.setText("");
                binding.replyInput.setVisibility(View.GONE);
                if(result.isSuccess()){
                    Toast.makeText(binding.replyInput.getContext(), "Comment Posted!", Toast.LENGTH_LONG).show();
                } else {
                    showAlertDialog("Oops!", result.getError(),
                            1, null);
                }
            }
        });
    }

    private void setupCommentList(ConvoWallConfig config, androidx.paging.PagedList<ConvoCommentAssociate> comments){
        // The adapter is made once, with this fragment as its ReplyListener; if the list has lost
        // its adapter, the same one is reattached before submitList hands over the new paged list.
        if(adapter == null){
            adapter = new ReplyAdapter(binding.replyList.getContext(), new AssociateDiffCallback(), this, config);
            binding.replyList.setAdapter(adapter);
        } else { if(binding.replyList.getAdapter() == null){ binding.replyList.setAdapter(adapter); } }
        adapter.submitList(comments);
    }

    /**
     * Implemented by the parent fragment. onLike must invoke its callback, because likeComment
     * re-enables the like button only there.
     */
    public interface CommentDetailListener {
        void closeDetail();
        void onLike(ConvoComment c, ResultCallback<ConvoComment> callback);
    }

}
