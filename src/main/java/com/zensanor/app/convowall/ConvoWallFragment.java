/*
 * Shows a paged wall of conversation comments with tabs, search, filters and bottom sheets for
 * actions on a single comment. Dependencies are injected in onAttach, which runs before onCreate
 * uses the factory to get the view model; onCreateView then inflates the binding and binds the
 * presenter to that view model. The presenter calls back into the WallView methods (setFont,
 * setColorScheme, applyConfig, applyFilterConfig, showComments) to style and fill the screen. Tab,
 * search, filter and hashtag changes write their choice into view model fields and then call
 * loadComments. loadComments re-observes viewModel.comments and hands each non-null PagedList to
 * the presenter; showComments pushes lists into the CommentAdapter.
 */
package com.zensanor.app.convowall;

import cn.pedant.SweetAlert.SweetAlertDialog;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.paging.PagedList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import behaviors.LockableBottomSheetBehavior;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.zensanor.app.agenda.adapter.TextSpinnerAdapter;
import com.zensanor.app.convowall2.CommentAdapter;
import com.zensanor.app.convowall2.HashTagAdapter;
import com.zensanor.app.convo.callbacks.CommentDetailFragment;
import com.zensanor.app.convo.wall.contract.PostCommentFragment;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.ConvoWallScreenBase;
import com.zensanor.data.models.retrofitted.config.nodes.feed.ConvoWallConfig;
import com.zensanor.data.models.retrofitted.objects.CommentHashTag;
import com.zensanor.data.models.retrofitted.objects.ConvoComment;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.utils.AppUtils;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import com.rodanandfields.convention2017.R;

import iconify.IconDrawable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the view for the presenter and as the listener for comment rows, the comment detail
 * screen and the post screen, so those children call straight back into this fragment.
 */
public final class ConvoWallFragment extends BaseFragment implements CommentAdapter.CommentActionListener, CommentWallContract.WallView, CommentDetailFragment.CommentDetailListener, PostCommentFragment.PostCommentListener {
  /**
   * Injected in onAttach, which the fragment lifecycle runs before onCreate, where this factory is
   * first read.
   */
  @Inject public ViewModelProvider.Factory viewModelFactory;

  /**
   * Resolves typefaces by font name; a returned null is skipped by every caller here before a
   * typeface is applied.
   */
  @Inject public TypefaceSource dataManager;

  @Inject public CommentWallContract.WallPresenter presenter;

  private CommentWallViewModel viewModel;

  private ConvoWallScreenBase binding;

  private CommentAdapter commentsAdapter;

  private HashTagAdapter hashTagAdapter;

  /**
   * While true, the layout manager refuses vertical scrolling and the scroll listener does
   * nothing, so the back-to-top button and the action button stay as they are.
   */
  private boolean commentsLocked;

  /**
   * The LiveData currently observed, kept so that loadComments can detach it before observing
   * again.
   */
  private LiveData<PagedList<ConvoComment>> comments;

  /**
   * Index of the selected tab: 0 is ALL, 1 is COMMENTS and 2 is PHOTOS, in the order setFont adds
   * them; copied into viewModel.filterMode.
   */
  private int selectedTab = 0;

  public static ConvoWallFragment newInstance() {
    return new ConvoWallFragment();
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(CommentWallViewModel.class);
  }

  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView;
    rootView = null;
    // Wrapping the activity in ConvoWallTheme makes every view inflated from this layout use that
    // theme, whatever the activity theme is.
    LayoutInflater contextInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.ConvoWallTheme));
    binding = DataBindingUtil.inflate(contextInflater,R.layout.convo_wall_fragment,container,false);
    rootView = binding.getRoot();

    binding.setListener(this);
    // The presenter gets the view model before the view is returned, so later calls such as
    // submitList can reach its state.
    presenter.bindViewModel(viewModel);
    return rootView;
  }

  /**
   * Runs on each change to visible, so the refresh listener and colors are set again and comments
   * are re-observed every time the wall is shown; hidden calls return at once.
   */
  @Override public final void onVisible(boolean visible) {
    if(!visible) return;
    // A pull to refresh goes through presenter.loadComments; the callback only stops the spinner
    // and ignores the result.
    binding.swipeRefresh.setOnRefreshListener(() -> refreshFeed());
    binding.swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
        android.R.color.holo_green_light,
        android.R.color.holo_orange_light,
        android.R.color.holo_red_light);
    presenter.showFilterDialog();
    loadComments();
  }

  @Override public final void onAttach(Context context) {
    super.onAttach(context);
    ((BaseApplication) context.getApplicationContext())
            .appComponent
            .addModule(new AppModule2(this))
            .inject(this);
  }

  /**
   * Each call appends three tabs and one more selection listener, so calling it a second time
   * would show six tabs.
   */
  @Override public final void setFont(int backgroundColor, FontShort font) {
    binding.segmentView.setVisibility(View.VISIBLE);
    binding.segmentView.setBackgroundColor(backgroundColor);
    binding.segmentView.setSelectedTabIndicatorColor(Color.RED);
    binding.segmentView.setTabIndicatorFullWidth(true);

    // The same typeface, size and color are used for all three tabs; a null typeface is left off
    // in createTabView.
    Typeface f = dataManager.getTypeface(font.getFont());

    binding.segmentView.addTab(binding.segmentView.newTab()
        .setCustomView(createTabView(f, font.getSize(), font.getFontColor()))
        .setText("ALL")
    );

    binding.segmentView.addTab(binding.segmentView.newTab()
        .setCustomView(createTabView(f, font.getSize(), font.getFontColor()))
        .setText("COMMENTS")
    );

    binding.segmentView.addTab(binding.segmentView.newTab()
        .setCustomView(createTabView(f, font.getSize(), font.getFontColor()))
        .setText("PHOTOS")
    );

    binding.segmentView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override public void onTabUnselected(TabLayout.Tab tab) {}
      @Override public void onTabReselected(TabLayout.Tab tab) {}
      @Override public void onTabSelected(TabLayout.Tab tab) {
        // Tapping the tab that is already selected does nothing; for example selecting PHOTOS (2)
        // while selectedTab is 2 returns early and no reload happens.
        if(selectedTab == tab.getPosition()) return;
        selectedTab = tab.getPosition();
        viewModel.filterMode = selectedTab;
        // The data source factory is cleared before the reload so that loadComments reads the list
        // for the new filterMode.
        viewModel.setDataSourceFactory(null);
        presenter.showComposer();
        loadComments();
      }
    });
  }

  private AppCompatTextView createTabView(Typeface font, int size, int color) {
    AppCompatTextView textView = new AppCompatTextView(binding.segmentView.getContext());
    // TabLayout writes a tab's text into a custom view's TextView that has the id
    // android.R.id.text1, which is how the ALL, COMMENTS and PHOTOS labels reach these views.
    textView.setId(android.R.id.text1);
    textView.setEllipsize(TextUtils.TruncateAt.END);
    textView.setGravity(Gravity.CENTER);
    textView.setMaxLines(1);
    textView.setTextSize(size);
    textView.setTextColor(color);
    if(font != null) {
      textView.setTypeface(font);
    }
    TextViewCompat.setLineHeight(textView, size);
    return textView;
  }

  @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The anonymous layout manager checks commentsLocked on every scroll request, so changing that
    // flag takes effect without swapping the manager.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
      @Override
      public boolean canScrollVertically() {
        return !commentsLocked;
      }
    };
    binding.rvConvoWall.setLayoutManager(linearLayoutManager);
  }

  /**
   * Reads viewModel.comments again on every call, so if the view model has swapped that LiveData,
   * the new one is the one observed.
   */
  private void loadComments() {
    // Old observers are removed only when they are active; the field is then reassigned to the
    // view model's current LiveData.
    if(comments != null && comments.hasActiveObservers()) {
      comments.removeObservers(this);
      comments = null;
    }
    comments = viewModel.comments;
    comments.observe(this, this::onCommentsLoaded);
  }

  /**
   * Null lists are dropped; every other list is passed to the presenter rather than straight to
   * the adapter.
   */
  private void onCommentsLoaded(PagedList<ConvoComment> result) {
    if(result == null) {
      return;
    }
    presenter.submitList(result);
  }

  /**
   * Tints the shared rounded_button background with backgroundColor using SRC_ATOP, so the color
   * replaces the drawable's own color while keeping its shape; each call also adds one more scroll
   * listener.
   */
  @Override public final void setColorScheme(int backgroundColor, int topColor) {
    binding.btnBackToTop.setTextColor(topColor);
    Drawable upArrow = ContextCompat.getDrawable(binding.btnBackToTop.getContext(), R.drawable.rounded_button);
    upArrow.setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP));
    binding.btnBackToTop.setBackground(upArrow);
    binding.btnBackToTop.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Smooth-scrolls the list back to its first item.
        binding.rvConvoWall.smoothScrollToPosition(0);
      }
    });

    // On every scroll the button is shown and the action button shrunk when the first fully
    // visible item is not position 0, the list is not empty and the search box has no focus; any
    // other case hides the button and extends the action button.
    binding.rvConvoWall.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if(commentsLocked) return;

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // While the search field has focus, the code skips to the hide path, so the back-to-top
        // button goes away during typing.
        if (!binding.etSearch.hasFocus() && layoutManager != null) {
          // Example: after scrolling so that item 3 is the first fully visible row of 20, the show
          // path runs; back at row 0 the hide path runs.
          if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0
              && layoutManager.getItemCount() != 0) {
            // The slide-in plays only when the button goes from GONE to VISIBLE, so a stream of
            // scroll events does not restart it.
            if(binding.btnBackToTop.getVisibility() == View.GONE) {
              binding.btnBackToTop.setVisibility(View.VISIBLE);
              YoYo.with(Techniques.SlideInDown)
                  .duration(300L)
                  .playOn(binding.btnBackToTop);
            }
            binding.actionButton.shrink();
            return;
          }
        }

        // The button stays VISIBLE during the 300 ms slide-out and becomes GONE only when the
        // animation ends, in hideButton.
        if (binding.btnBackToTop.getVisibility() == View.VISIBLE) {
          YoYo.with(Techniques.SlideOutUp)
              .duration(300L)
              .onEnd(animator -> hideButton(animator))
              .playOn(binding.btnBackToTop);
        }
        binding.actionButton.extend();
      }

      private void hideButton(Animator animator) {
        binding.btnBackToTop.setVisibility(View.GONE);
      }
    });
  }

  @Override public final void setBackgroundColor(int bgColor) {
    binding.parent.setBackgroundColor(bgColor);
  }

  /**
   * Ignores the result, so the refresh spinner stops on success and on failure alike.
   */
  private void hideRefreshing(Result<List<ConvoComment>> result) {
    binding.swipeRefresh.setRefreshing(false);
  }

  private void refreshFeed() {
    presenter.loadComments(this::hideRefreshing);
  }

  /**
   * Opens the more sheet for one comment; the three button listeners are set again on every call
   * so that they capture this comment, not one shown earlier.
   */
  @Override public final void onReply(ConvoComment comment) {
    LockableBottomSheetBehavior.from(binding.moreSheet.bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);

    binding.bgFade.setVisibility(View.VISIBLE);
    binding.actionButton.setVisibility(View.GONE);

    // A followedByUser value of 1 means the user already follows the comment, so the button offers
    // to undo it; any other value offers Follow.
    String text = comment.getFollowedByUser() == 1 ? "Unfollow" : "Follow";
    binding.moreSheet.btnFollow.setText(text);

    binding.moreSheet.btnCancel.setOnClickListener(this::collapseSheet);
    binding.moreSheet.btnFollow.setOnClickListener(v -> followComment(comment, v));
    binding.moreSheet.btnReport.setOnClickListener(v -> reportComment(comment, v));
  }

  /**
   * Undoes what onReply showed: hides the fade, shows the action button again and collapses the
   * more sheet.
   */
  private void collapseSheet(View view) {
    binding.bgFade.setVisibility(View.GONE);
    binding.actionButton.setVisibility(View.VISIBLE);
    LockableBottomSheetBehavior.from(binding.moreSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
  }

  /**
   * Shows a message first, then asks the presenter to toggle follow; the callback collapses the
   * sheet, and progressDialog, if it is still showing, is dismissed before the result message
   * appears.
   */
  private void followComment(ConvoComment comment, View view) {
    showMessage("", "Following Comment...", 5, null);
    presenter.toggleFollow(comment, new ResultCallback<ConvoComment>() {
      @Override
      public void onComplete(Result<ConvoComment> result) {
        LockableBottomSheetBehavior.from(binding.moreSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
        binding.bgFade.setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.VISIBLE);

        // The button text is only updated when the result carries a value.
        if(result.value != null) {
          if(result.value.getFollowedByUser() == 1) {
            binding.moreSheet.btnFollow.setText("Unfollow");
          } else {
            binding.moreSheet.btnFollow.setText("Follow");
          }
        }

        if(progressDialog != null && progressDialog.isShowing()) {
          progressDialog.dismiss();
        }
        if(!result.isSuccess()) {
          showMessage("Oops!", result.getError(), 1, null);
        } else {
          // The success text follows the returned state: a value of 1 gives Comment Followed,
          // anything else gives Comment Unfollowed.
          showMessage("Success!", result.value.getFollowedByUser() == 1 ? "Comment Followed" : "Comment Unfollowed", 2, null);
        }
      }
    });
  }

  /**
   * Flags the comment straight away through the presenter, with no confirmation step.
   */
  private void reportComment(ConvoComment comment, View view) {
    presenter.flagComment(comment, this::onReportResult);
  }

  /**
   * Collapses the more sheet and restores the action button on both outcomes before showing the
   * result.
   */
  private void onReportResult(Result<ConvoComment> result) {
    LockableBottomSheetBehavior.from(binding.moreSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
    binding.bgFade.setVisibility(View.GONE);
    binding.actionButton.setVisibility(View.VISIBLE);

    if(result.isSuccess()) {
      showMessage("", "Post Reported!", 2, null);
    } else {
      showMessage("Oops!", result.getError(), 1, null);
    }
  }

  @Override public final void applyConfig(ConvoWallConfig config) {
    // Orientation 1 is RecyclerView.VERTICAL, so hashtags stack in one column with normal order.
    binding.filterSheet.rvHashTags.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));

    binding.filterSheet.hashTagContainer.setVisibility(View.VISIBLE);
    Typeface font = dataManager.getTypeface(config.getFilterConfig().getFonts().getFilterFieldFont().getFont());
    if(font != null) {
      binding.filterSheet.tvHashTagLabel.setTypeface(font);
    }

    // With no hashTags LiveData in the view model, the hashtag list gets no adapter and
    // hashTagAdapter stays null, which the filter code checks for.
    if(viewModel.hashTags != null) {
      if(viewModel.hashTags.hasActiveObservers())
        viewModel.hashTags.removeObservers(this);
      viewModel.hashTags.observe(this, tags -> {
        // The first emission builds the adapter from that list; later emissions merge into the
        // adapter's own list instead of replacing it, so selection flags on kept tags survive.
        if(hashTagAdapter == null) {
          hashTagAdapter = new HashTagAdapter(binding.rvConvoWall.getContext(), tags);
          binding.filterSheet.rvHashTags.setAdapter(hashTagAdapter);
          return;
        }
        HashTagAdapter adapter = hashTagAdapter;
        // Merges in two passes using CommentHashTag equality: missing tags are appended at the
        // end, then tags absent from the new list are removed. Example: adapter [a,b,c] and new
        // [b,c,d] give [a,b,c,d], then a is removed at index 0, giving [b,c,d].
        for (CommentHashTag tag : tags) {
          if (!adapter.tags.contains(tag)) {
            adapter.tags.add(tag);
            int size = adapter.tags.size();
            adapter.notifyItemInserted(size - 1);
          }
        }
        for (int i = 0; i < adapter.tags.size(); i++) {
          if (!tags.contains(adapter.tags.get(i))) {
            adapter.tags.remove(i);
            adapter.notifyItemRemoved(i);
            // Stepping i back after a removal makes the loop check the item that slid into index
            // i; without it the next tag would be skipped.
            i--;
          }
        }
      });
    }
  }

  @Override public final void applyFilterConfig(ConvoWallConfig config) {
    // All three sheets are made non-hideable and locked. After that, code calls that expand or
    // collapse them are the only way to move them.
    LockableBottomSheetBehavior.from(binding.actionSheet.bottomSheet).setHideable(false);
    LockableBottomSheetBehavior.from(binding.filterSheet.bottomSheet).setHideable(false);
    LockableBottomSheetBehavior.from(binding.moreSheet.bottomSheet).setHideable(false);

    ((LockableBottomSheetBehavior) LockableBottomSheetBehavior.from(binding.actionSheet.bottomSheet)).locked = true;
    ((LockableBottomSheetBehavior) LockableBottomSheetBehavior.from(binding.filterSheet.bottomSheet)).locked = true;
    ((LockableBottomSheetBehavior) LockableBottomSheetBehavior.from(binding.moreSheet.bottomSheet)).locked = true;

    // Styles the action button from config; its click listener is set last, at the end of this
    // method.
    binding.actionButton.setText(config.getActionText());
    binding.actionButton.setBackgroundColor(config.getActionBgColor());
    binding.actionSheet.bottomSheet.setBackgroundColor(config.getMenuBackgroundColor());

    IconDrawable actionDrawable = new IconDrawable(binding.actionButton.getContext(),
        config.getActionIcon(),
        AppUtils.getFontAwesomeStyle(config.getFonts().getActionIcon().getFont()));
    actionDrawable.setColorFilter(new PorterDuffColorFilter(config.getFonts().getActionIcon().getFontColor(), PorterDuff.Mode.SRC_ATOP));
    binding.actionButton.setIcon(actionDrawable);
    Typeface font = dataManager.getTypeface(config.getFonts().getActionText().getFont());
    if(font != null) {
      binding.actionButton.setTypeface(font);
    }
    binding.actionButton.setTextColor(config.getFonts().getActionText().getFontColor());

    // Tapping the dimmed background collapses all three sheets at once.
    binding.bgFade.setOnClickListener(this::closeAllSheets);

    binding.actionSheet.btnCancel.setBackgroundColor(config.getMenuCancelButtonColor());
    binding.actionSheet.btnCancel.setTextColor(config.getFonts().getMenuCancelButtonText().getFontColor());
    binding.actionSheet.btnCancel.setTextSize(config.getFonts().getMenuCancelButtonText().getSize());
    font = dataManager.getTypeface(config.getFonts().getMenuCancelButtonText().getFont());
    if(font != null) {
      binding.actionSheet.btnCancel.setTypeface(font);
    }
    binding.actionSheet.btnCancel.setOnClickListener(this::closeMenu);

    binding.moreSheet.btnFollow.setBackgroundColor(config.getMenuButtonColor());
    binding.moreSheet.btnFollow.setTextColor(config.getFonts().getMenuButtonText().getFontColor());
    binding.moreSheet.btnFollow.setTextSize(config.getFonts().getMenuButtonText().getSize());
    font = dataManager.getTypeface(config.getFonts().getMenuButtonText().getFont());
    if(font != null) {
      binding.moreSheet.btnFollow.setTypeface(font);
    }

    // The report button reuses the menu button typeface read into font above; that same value also
    // styles the post, search and filter buttons until the filter block reads other fonts into it.
    binding.moreSheet.btnReport.setBackgroundColor(config.getMenuButtonColor());
    binding.moreSheet.btnReport.setTextColor(config.getFonts().getMenuButtonText().getFontColor());
    binding.moreSheet.btnReport.setTextSize(config.getFonts().getMenuButtonText().getSize());
    if(font != null)
    binding.moreSheet.btnReport.setTypeface(font);

    // With comments disabled the post button is hidden and never gets a click listener.
    if(config.isCommentsEnabled()) {
      binding.actionSheet.btnPostComment.setBackgroundColor(config.getMenuButtonColor());
      binding.actionSheet.btnPostComment.setTextColor(config.getFonts().getMenuButtonText().getFontColor());
      binding.actionSheet.btnPostComment.setTextSize(config.getFonts().getMenuButtonText().getSize());
      if(font != null) {
        binding.actionSheet.btnPostComment.setTypeface(font);
      }
      binding.actionSheet.btnPostComment.setOnClickListener(this::openCommentPost);
    } else {
      binding.actionSheet.btnPostComment.setVisibility(View.GONE);
    }

    if(config.isSearchEnabled()) {
      binding.actionSheet.btnSearch.setBackgroundColor(config.getMenuButtonColor());
      binding.actionSheet.btnSearch.setTextColor(config.getFonts().getMenuButtonText().getFontColor());
      binding.actionSheet.btnSearch.setTextSize(config.getFonts().getMenuButtonText().getSize());
      if(font != null) {
        binding.actionSheet.btnSearch.setTypeface(font);
      }

      // The close icon and the text watcher are set up only when search is enabled; otherwise the
      // search field has no watcher.
      binding.actionSheet.btnSearch.setOnClickListener(this::toggleSearch);
      binding.ivCloseSearch.setOnClickListener(this::clearSearch);
      binding.etSearch.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
          viewModel.searchText = editable.toString();
          presenter.showComposer();
          loadComments();
        }
      });

    } else {
      binding.actionSheet.btnSearch.setVisibility(View.GONE);
    }

    // The filter button is shown if any one of filter options, sort options or the hashtag filter
    // is not hidden; for example hiding filter and sort but not hashtags still shows it.
    if(!config.getFilterConfig().shouldHideFilterOptions() || !config.getFilterConfig().shouldHideSortationOptions()
            || !config.getFilterConfig().shouldHideHashTagFilter()) {
      binding.actionSheet.btnFilter.setBackgroundColor(config.getMenuButtonColor());
      binding.actionSheet.btnFilter.setTextColor(config.getFonts().getMenuButtonText().getFontColor());
      binding.actionSheet.btnFilter.setTextSize(config.getFonts().getMenuButtonText().getSize());
      if(font != null) {
        binding.actionSheet.btnFilter.setTypeface(font);
      }

      binding.filterSheet.bottomSheet.setBackgroundColor(config.getFilterConfig().getBackgroundColor());
      binding.filterSheet.btnApply.setText(config.getFilterConfig().getApplyButtonText());
      binding.filterSheet.btnApply.setBackgroundColor(config.getFilterConfig().getApplyButtonBgColor());
      binding.filterSheet.btnApply.setTextColor(config.getFilterConfig().getFonts().getApplyButton().getFontColor());
      font = dataManager.getTypeface(config.getFilterConfig().getFonts().getApplyButton().getFont());
      if(font != null) {
        binding.filterSheet.btnApply.setTypeface(font);
      }
      binding.filterSheet.btnApply.setTextSize(config.getFilterConfig().getFonts().getApplyButton().getSize());

      binding.filterSheet.btnCancel.setText(config.getFilterConfig().getCancelButtonText());
      binding.filterSheet.btnCancel.setBackgroundColor(config.getFilterConfig().getCancelButtonBgColor());
      binding.filterSheet.btnCancel.setTextColor(config.getFilterConfig().getFonts().getCancelButton().getFontColor());
      font = dataManager.getTypeface(config.getFilterConfig().getFonts().getCancelButton().getFont());
      if(font != null) {
        binding.filterSheet.btnCancel.setTypeface(font);
      }
      binding.filterSheet.btnCancel.setTextSize(config.getFilterConfig().getFonts().getCancelButton().getSize());

      binding.actionSheet.btnFilter.setOnClickListener(this::openFilter);
      // Both handlers get config so they can restore the configured cancel label when filters
      // return to their defaults.
      binding.filterSheet.btnCancel.setOnClickListener(v -> onClearFilters(config, v));
      binding.filterSheet.btnApply.setOnClickListener(v -> applyFilters(config, v));

      if(config.getFilterConfig().shouldHideSortationOptions()) {
        binding.filterSheet.sortContainer.setVisibility(View.GONE);
      } else {
        font = dataManager.getTypeface(config.getFilterConfig().getFonts().getFilterFieldFont().getFont());
        if(font != null) {
          binding.filterSheet.tvSortLabel.setTypeface(font);
        }

        // Spinner positions 0 to 3 become sortOrder 1 to 4 in applyFilters; for example Most
        // Followers at position 2 gives sortOrder 3.
        List<String> list = new ArrayList<>();
        list.add("Most Recent Activity");
        list.add("Most Liked Content");
        list.add("Most Followers");
        list.add("Oldest to Newest");

        TextSpinnerAdapter textSpinnerAdapter = new TextSpinnerAdapter<>(binding.filterSheet.bottomSheet.getContext(),
            R.layout.agenda_category_spinner_item,
            list.toArray(new String[0]));
        if(font != null) {
          textSpinnerAdapter.typeface = font;
        }
        binding.filterSheet.spinnerSort.setAdapter(textSpinnerAdapter);
      }

      if(config.getFilterConfig().shouldHideFilterOptions()) {
        binding.filterSheet.filterContainer.setVisibility(View.GONE);
      } else {
        font = dataManager.getTypeface(config.getFilterConfig().getFonts().getFilterFieldFont().getFont());
        if(font != null) {
          binding.filterSheet.tvFilterLabel.setTypeface(font);
        }
        // Positions 0 and 1 become pageNumber 1 and 2 in applyFilters, so Show All Posts maps to
        // 1.
        List<String> list = new ArrayList<>();
        list.add("Show All Posts");
        list.add("Show Followed Posts Only");
        TextSpinnerAdapter textSpinnerAdapter = new TextSpinnerAdapter<>(binding.filterSheet.bottomSheet.getContext(),
            R.layout.agenda_category_spinner_item,
            list.toArray(new String[0]));
        if(font != null) {
          textSpinnerAdapter.typeface = font;
        }
        binding.filterSheet.spinnerFilter.setAdapter(textSpinnerAdapter);
      }
    } else {
      binding.actionSheet.btnFilter.setVisibility(View.GONE);
    }
    binding.actionButton.setOnClickListener(this::openMenu);
  }

  /**
   * Collapses every sheet at once and restores the floating button, whatever sheet was open.
   */
  private void closeAllSheets(View view) {
    LockableBottomSheetBehavior.from(binding.actionSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
    LockableBottomSheetBehavior.from(binding.filterSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
    LockableBottomSheetBehavior.from(binding.moreSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
    binding.bgFade.setVisibility(View.GONE);
    binding.actionButton.setVisibility(View.VISIBLE);
  }

  private void closeMenu(View view) {
    LockableBottomSheetBehavior.from(binding.actionSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
    binding.bgFade.setVisibility(View.GONE);
    binding.actionButton.setVisibility(View.VISIBLE);
  }

  /**
   * Checks the network first, then that the fragment is attached and its child manager has not
   * saved state, since commit() after state is saved throws IllegalStateException.
   */
  private void openCommentPost(View v) {
    if(!isNetworkAvailable()) {
      showMessage("Network Unavailable", "Please connect to the internet and try again.", 1, null);
      return;
    }
    if(!isAdded()) return;
    final FragmentManager fragmentManager = getChildFragmentManager();
    if(fragmentManager.isStateSaved()) {
      return;
    }

    binding.actionButton.setVisibility(View.GONE);
    PostCommentFragment contractFragment = PostCommentFragment.newInstance();
    // The action sheet collapses only once the transaction commits; the POST_COMMENT tag is what
    // onCommentPosted uses to find and remove this fragment.
    fragmentManager.beginTransaction().setCustomAnimations(R.animator.slide_in, R.animator.slide_out)
        .setReorderingAllowed(true)
        .runOnCommit(() -> collapseMenu())
        .add(R.id.parent, contractFragment, "POST_COMMENT")
        .commit();
  }

  private void collapseMenu() {
    LockableBottomSheetBehavior.from(binding.actionSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
  }

  /**
   * Toggles the search bar: if it is visible it is hidden and its text cleared, which through the
   * text watcher reloads with empty search; otherwise it is shown. Both paths collapse the action
   * sheet and hide the fade.
   */
  private void toggleSearch(View view) {
    binding.actionButton.setVisibility(View.VISIBLE);
    if(binding.searchView.getVisibility() == View.VISIBLE) {
      LockableBottomSheetBehavior.from(binding.actionSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
      binding.bgFade.setVisibility(View.GONE);
      binding.searchView.setVisibility(View.GONE);
      binding.etSearch.setText("");
      return;
    }
    LockableBottomSheetBehavior.from(binding.actionSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
    binding.bgFade.setVisibility(View.GONE);
    binding.searchView.setVisibility(View.VISIBLE);
  }

  /**
   * The keyboard is hidden first; any exception from getting the input manager or hiding is
   * swallowed so the search bar still closes.
   */
  private void clearSearch(View view) {
    try {
      InputMethodManager imm = ContextCompat.getSystemService(context, InputMethodManager.class);
      imm.hideSoftInputFromWindow(binding.parent.getRootView().getWindowToken(), 0);
    } catch (Exception e) {

    }
    LockableBottomSheetBehavior.from(binding.actionSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
    binding.bgFade.setVisibility(View.GONE);
    binding.searchView.setVisibility(View.GONE);
    // searchText is reset directly because setText("") below runs only when the field has text;
    // for an already empty field the watcher does not fire and no reload happens.
    viewModel.searchText = "";
    if (!binding.etSearch.getText().toString().isEmpty())
      binding.etSearch.setText("");
  }

  /**
   * Swaps the action sheet for the filter sheet; bgFade stays visible from openMenu.
   */
  private void openFilter(View view) {
    LockableBottomSheetBehavior.from(binding.actionSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
    LockableBottomSheetBehavior.from(binding.filterSheet.bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
  }

  /**
   * The cancel button acts on its label: after applyFilters sets Clear Filters it resets sort,
   * filter and hashtags to their defaults and reloads; with the configured label it only returns
   * to the action sheet.
   */
  private void onClearFilters(ConvoWallConfig config, View view) {
    if(binding.filterSheet.btnCancel.getText().equals("Clear Filters")) {
      // These defaults match spinner position 0 under the position-plus-one mapping in
      // applyFilters, which is why both spinners are set to 0 below.
      viewModel.sortOrder = 1;
      viewModel.pageNumber = 1;
      viewModel.selectedHashTags.clear();

      if(hashTagAdapter != null) {
        for (CommentHashTag tag : hashTagAdapter.tags) {
          tag.setSelected(false);
        }
        hashTagAdapter.notifyDataSetChanged();
      }

      binding.filterSheet.btnCancel.setText(config.getFilterConfig().getCancelButtonText());
      binding.filterSheet.spinnerFilter.setSelection(0);
      binding.filterSheet.spinnerSort.setSelection(0);
      LockableBottomSheetBehavior.from(binding.filterSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
      LockableBottomSheetBehavior.from(binding.actionSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
      binding.actionButton.setVisibility(View.VISIBLE);
      binding.bgFade.setVisibility(View.GONE);
      viewModel.setDataSourceFactory(null);
      presenter.showComposer();
      loadComments();
    } else {
      LockableBottomSheetBehavior.from(binding.filterSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
      LockableBottomSheetBehavior.from(binding.actionSheet.bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }
  }

  /**
   * Spinner positions are turned into one-based values: sort position 1 (Most Liked Content) gives
   * sortOrder 2, which alone makes the cancel label read Clear Filters.
   */
  private void applyFilters(ConvoWallConfig config, View view) {
    viewModel.sortOrder = binding.filterSheet.spinnerSort.getSelectedItemPosition() + 1;
    viewModel.pageNumber = binding.filterSheet.spinnerFilter.getSelectedItemPosition() + 1;

    if(hashTagAdapter != null) {
      // Without a hashtag adapter, the selectedHashTags already in the view model are left
      // unchanged.
      viewModel.selectedHashTags = hashTagAdapter.getSelectedTags();
    }

    // Only the full default, pageNumber 1 and sortOrder 1 with no selected tags, restores the
    // configured cancel text; any other choice turns the button into Clear Filters.
    if(viewModel.pageNumber == 1
        && (hashTagAdapter == null || hashTagAdapter.getSelectedTags().isEmpty())
        && viewModel.sortOrder == 1) {
      binding.filterSheet.btnCancel.setText(config.getFilterConfig().getCancelButtonText());
    } else {
      binding.filterSheet.btnCancel.setText("Clear Filters");
    }
    LockableBottomSheetBehavior.from(binding.filterSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
    LockableBottomSheetBehavior.from(binding.actionSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
    binding.actionButton.setVisibility(View.VISIBLE);
    binding.bgFade.setVisibility(View.GONE);

    // Clears the data source factory before reloading so the list is rebuilt with the new sort,
    // filter and tags.
    viewModel.setDataSourceFactory(null);
    presenter.showComposer();
    loadComments();
  }

  /**
   * Makes the action sheet visible and expands it, hiding the action button behind the dimmed
   * background until a sheet is closed.
   */
  private void openMenu(View v) {
    binding.actionSheet.bottomSheet.setVisibility(View.VISIBLE);
    LockableBottomSheetBehavior.from(binding.actionSheet.bottomSheet).setHideable(false);
    LockableBottomSheetBehavior.from(binding.actionSheet.bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);

    binding.actionButton.setVisibility(View.GONE);
    binding.bgFade.setVisibility(View.VISIBLE);
  }

  /**
   * The Yes button deletes through the presenter; the No button only dismisses the dialog.
   */
  @Override public final void onDelete(ConvoComment comment) {
    showConfirm("", "Are you sure you want to delete your post?",
            sweetAlertDialog -> deleteComment(comment, sweetAlertDialog),
            SweetAlertDialog::dismiss,
        "Yes",
            "No");
  }

  private void deleteComment(ConvoComment comment, SweetAlertDialog sweetAlertDialog) {
    presenter.deleteComment(comment, result -> onDeleteResult(sweetAlertDialog, result));
  }

  /**
   * The dialog is dismissed on both outcomes; only a failure shows a message.
   */
  private void onDeleteResult(SweetAlertDialog sweetAlertDialog, Result<ConvoComment> result) {
    sweetAlertDialog.dismiss();
    if(!result.isSuccess()) {
      showMessage("Oops!", result.getError(), 1, null);
    }
  }

  /**
   * Adds the tag text if not already present by exact match, then marks only the first adapter tag
   * whose text matches ignoring case, and reloads the list.
   */
  @Override public final void onHashtag(String hashtag) {
    if(!viewModel.selectedHashTags.contains(hashtag)) {
      viewModel.selectedHashTags.add(hashtag);
    }
    if(hashTagAdapter != null) {
      for (int i = 0; i < hashTagAdapter.tags.size(); i++) {
        if (hashTagAdapter.tags.get(i).getTag().equalsIgnoreCase(hashtag)) {
          hashTagAdapter.tags.get(i).setSelected(true);
          hashTagAdapter.notifyItemChanged(i);
          break;
        }
      }
    }
    presenter.showComposer();
    loadComments();
  }

  /**
   * The adapter is built once with the comment count and config known at that moment; later calls
   * reuse it and re-attach it if the RecyclerView lost it.
   */
  @Override public final void showComments(PagedList<ConvoComment> comments, ConvoWallConfig config) {
    if(commentsAdapter == null) {
      commentsAdapter = new CommentAdapter(binding.parent.getContext(), new CommentDiffCallback(),
              presenter.getCommentCount(), this, config);
      binding.rvConvoWall.setAdapter(commentsAdapter);
      commentsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
          super.onChanged();
        }

        // Inserts and moves scroll the list to its top, so a new page or a new comment at the head
        // brings the user back to the first row.
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
          binding.rvConvoWall.scrollToPosition(0);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
          binding.rvConvoWall.scrollToPosition(0);
        }
      });
    } else if (binding.rvConvoWall.getAdapter() == null) {
      binding.rvConvoWall.setAdapter(commentsAdapter);
    }
    commentsAdapter.submitList(comments);
  }

  /**
   * Refuses to open the detail while the fragment is detached or its state is saved, as
   * openCommentPost does; the comment travels as a Serializable under EXTRA_COMMENT.
   */
  @Override public final void onSelect(ConvoComment comment) {
    if(!isAdded()) return;
    final FragmentManager fragmentManager = getChildFragmentManager();
    if(fragmentManager.isStateSaved()) {
      return;
    }
    LockableBottomSheetBehavior.from(binding.actionSheet.bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
    binding.actionButton.setVisibility(View.GONE);
    CommentDetailFragment dialogFragment = new CommentDetailFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("EXTRA_COMMENT", comment);
    dialogFragment.setArguments(bundle);
    fragmentManager.beginTransaction()
        .setCustomAnimations(R.animator.slide_in, R.animator.slide_out)
        .setReorderingAllowed(true)
        .add(R.id.parent, dialogFragment, "COMMENT_DETAIL")
        .commit();
  }

  /**
   * The result reaches the row's own callback first, so the row updates before any error message
   * is shown.
   */
  @Override
  public final void onLike(ConvoComment comment, ResultCallback<ConvoComment> resultCallback) {
    presenter.toggleLike(comment, result -> onUpdateResult(resultCallback, result));
  }

  private void onUpdateResult(ResultCallback<ConvoComment> resultCallback, Result<ConvoComment> result) {
    resultCallback.onComplete(result);
    if(!result.isSuccess()) {
      showMessage("Oops!", result.getError(), 1, null);
    }
  }

  /**
   * Removes the fragment tagged COMMENT_DETAIL by onSelect; visibility is restored before the
   * transaction, and any exception while building or committing it is printed and swallowed.
   */
  @Override public final void closeDetail() {
    if(!isAdded()) return;
    final FragmentManager fragmentManager = getChildFragmentManager();
    if(fragmentManager.isStateSaved()) {
      return;
    }
    binding.actionButton.setVisibility(View.VISIBLE);
    binding.bgFade.setVisibility(View.GONE);
    try {
      fragmentManager.beginTransaction()
          .setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out)
          .setReorderingAllowed(true)
          .remove(fragmentManager.findFragmentByTag("COMMENT_DETAIL"))
          .commit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Same steps as closeDetail but for the POST_COMMENT fragment added by openCommentPost.
   */
  @Override public final void onCommentPosted() {
    if(!isAdded()) return;
    final FragmentManager fragmentManager = getChildFragmentManager();
    if(fragmentManager.isStateSaved()) {
      return;
    }
    binding.actionButton.setVisibility(View.VISIBLE);
    binding.bgFade.setVisibility(View.GONE);
    try {
      fragmentManager.beginTransaction()
          .setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out)
          .setReorderingAllowed(true)
          .remove(fragmentManager.findFragmentByTag("POST_COMMENT"))
          .commit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  
}
