/*
 * Binds paged ConvoComment items into wall rows, styling each part from ConvoWallConfig fonts,
 * colors and feature flags, with icons and typefaces from the injected IconProvider and
 * TypefaceSource. Each bind first clears pending Glide loads and resets texts, because holders are
 * recycled and would otherwise show an earlier comment's image or counts. Taps become
 * CommentActionListener calls for reply, select, delete on the user's own comments, hashtag spans
 * and likes. The like icon stays disabled until the listener's callback fires. Tapping the time
 * switches between relative and absolute timestamps, and a promoted banner shows only inside its
 * promotion window.
 */
package com.zensanor.app.convowall2;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zensanor.binding.ConvoWallItemBase;
import com.zensanor.base.BaseApplication;
import com.zensanor.data.icon.IconProvider;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.data.models.retrofitted.config.nodes.feed.ConvoWallConfig;
import com.zensanor.data.models.retrofitted.objects.ConvoComment;
import com.zensanor.utils.AppUtils;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import com.rodanandfields.convention2017.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Extends the raw PagedListAdapter type, so getItem returns Object and each bind casts it to
 * ConvoComment.
 */
public final class CommentAdapter extends PagedListAdapter {
   ConvoWallConfig config;
   CommentActionListener listener;
   @Inject public IconProvider iconLoader;
   @Inject public TypefaceSource fontLoader;
   /**
    * Compared with each comment's user id to decide whether the delete icon is shown.
    */
   private int currentUserId;
   private Context context;

   /**
    * The context must belong to a BaseApplication, whose app component injects iconLoader and
    * fontLoader here; diffCallback lets the paged list work out which items changed.
    */
   public CommentAdapter(Context context, DiffUtil.ItemCallback<ConvoComment> diffCallback, int currentUserId, CommentActionListener listener, ConvoWallConfig config) {
      super(diffCallback);
      this.listener = listener;
      this.config = config;
      this.currentUserId = currentUserId;
      this.context = context;
      ((BaseApplication)context.getApplicationContext()).appComponent.inject(this);
   }

   /**
    * Uses the current text as the mode flag. Only the absolute format below contains '/', so a
    * slash means switch back to the relative getTimeAgo text, and anything else means switch to
    * the absolute timestamp.
    */
   private static void toggleTimeAgo(CommentAdapter.CommentViewHolder vh, ConvoComment comment, View v) {
      if (vh.binding.timeSincePost.getText().toString().contains("/")) {
         vh.binding.timeSincePost.setText(comment.getTimeAgo());
      } else {
         // createdOn is read as America/New_York time in a month-name, day, year, 24-hour form;
         // commas are stripped first so a comma after the month name still fits this comma-free
         // pattern.
         SimpleDateFormat postsDate = new SimpleDateFormat("MMMM dd yyyy HH:mm:ss", Locale.US);
         postsDate.setTimeZone(TimeZone.getTimeZone("America/New_York"));
         String incomingDate = comment.getCreatedOn().replace(",", "");

         try {
            Date parsedDate = postsDate.parse(incomingDate);
            postsDate.setCalendar(Calendar.getInstance(TimeZone.getDefault()));
            // This formatter uses the device's default time zone, so the parsed instant is shown
            // in local time as month/day/year with a 12-hour clock, AM/PM marker and zone name.
            SimpleDateFormat targetDateTime = new SimpleDateFormat("MM/dd/yyyy h:mm aa z", Locale.US);
            String postTimestamp = targetDateTime.format(parsedDate);
            vh.binding.timeSincePost.setText(postTimestamp);
         } catch (ParseException e) {
            // An unparsable createdOn falls back to the relative text.
            e.printStackTrace();
            vh.binding.timeSincePost.setText(comment.getTimeAgo());
         }

      }
   }

   /**
    * Only forwards to onDelete; anything that changes the list afterwards is up to the listener.
    */
   private void deleteComment(ConvoComment comment, View v) {
      this.listener.onDelete(comment);
   }

   /**
    * Re-enables the like icon whatever the result holds, so success and failure both end the lock
    * set in toggleLike.
    */
   private static void enableLikeButton(CommentAdapter.CommentViewHolder holder, Result result) {
      holder.binding.likeIcon.setEnabled(true);
   }

   private void replyComment(ConvoComment comment, View v) {
      this.listener.onReply(comment);
   }

   /**
    * The position argument is not passed on; only the comment reaches onSelect.
    */
   private void selectComment(int position, ConvoComment comment, View view) {
      this.listener.onSelect(comment);
   }

   /**
    * Disables the icon before calling onLike, so repeated taps cannot send more like requests
    * until the listener invokes the callback; if the callback never runs, the icon stays disabled.
    */
   private void toggleLike(CommentAdapter.CommentViewHolder holder, ConvoComment comment, View v) {
      holder.binding.likeIcon.setEnabled(false);
      this.listener.onLike(comment, (result) -> {
         enableLikeButton(holder, result);
      });
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
      CommentAdapter.CommentViewHolder holder = (CommentAdapter.CommentViewHolder)vh;
      ConvoComment comment = (ConvoComment)this.getItem(position);
      // Cancels any image load still bound to this recycled holder, so a late result for an
      // earlier comment cannot appear in this row.
      Glide.with(this.context).clear(holder.binding.commentImage);
      Glide.with(this.context).clear(holder.binding.userPhoto);
      holder.binding.commentText.setText(""); // clear comment
      holder.binding.likeCount.setText("0");
      holder.binding.commentCount.setText("0");
      holder.binding.timeSincePost.setText("");
      // Height is reset on every bind so a value set on an earlier use of this holder does not
      // carry over.
      holder.binding.itemContainer.getLayoutParams().height = -2;
      // getItem returns null for a placeholder position in the paged list; such rows keep only the
      // reset values above.
      if (comment != null) {
         String fullName = comment.getFirstName() + " " + comment.getLastName();
         holder.binding.attendeeName.setText(fullName);
         holder.binding.attendeeName.setTextSize(this.config.getFonts().getAttendeeNameText().getSize());
         holder.binding.attendeeName.setTextColor(this.config.getFonts().getAttendeeNameText().getFontColor());
         // A null typeface keeps the layout's font; the same check repeats for every styled text
         // below.
         Typeface tf = fontLoader.getTypeface(this.config.getFonts().getAttendeeNameText().getFont());
         if (tf != null) {
            holder.binding.attendeeName.setTypeface(tf);
         }

         // Time shows only when the config allows it and the comment has relative text; the tap
         // listener that toggles the format is attached only in this branch.
         if (this.config.isShowTimeSincePost() && comment.getTimeAgo() != null) {
            holder.binding.timeSincePost.setText(comment.getTimeAgo());
            holder.binding.timeSincePost.setTextSize(this.config.getFonts().getSincePostText().getSize());
            holder.binding.timeSincePost.setTextColor(this.config.getFonts().getSincePostText().getFontColor());
            tf = fontLoader.getTypeface(this.config.getFonts().getSincePostText().getFont());
            if (tf != null) {
               holder.binding.timeSincePost.setTypeface(tf);
            }

            holder.binding.timeSincePost.setOnClickListener((v) -> {
               toggleTimeAgo(holder, comment, v);
            });
         }

         // Delete is offered only on the current user's own comments. The icon is built from the
         // configured icon name, size and color, plus a style looked up from the font name with
         // hyphens removed.
         if (comment.getUserID() == this.currentUserId) {
            holder.binding.deleteIcon.setVisibility(View.VISIBLE);

            holder.binding.deleteIcon.setBackgroundColor(this.config.getDeleteIconBgColor());

            Drawable deleteIcon = iconLoader.getFullIcon(this.config.getDeleteIcon(),
                    this.config.getFonts().getDeleteIcon().getSize(),
                    this.config.getFonts().getDeleteIcon().getFontColor(),
                    AppUtils.getFontAwesomeStyle(this.config.getFonts().getDeleteIcon().getFont().replace("-", "")));

            holder.binding.deleteIcon.setImageDrawable(deleteIcon);
            holder.binding.deleteIcon.setOnClickListener((v) -> {
               deleteComment(comment, v);
            });
         } else {
            holder.binding.deleteIcon.setVisibility(View.GONE);
         }

         // With liking off, both the icon and the count are hidden; with it on, the listener is
         // set again on each bind so it refers to this row's comment.
         if (this.config.isLikingEnabled()) {
            holder.binding.likeIcon.setOnClickListener((v) -> {
               toggleLike(holder, comment, v);
            });

            holder.binding.likeIcon.setVisibility(View.VISIBLE);

            // set like icon
            if (comment.getLikedByUser() == 1) {
               // A likedByUser value of exactly 1 draws the icon in the active color; any other
               // value uses the inactive color.
               Drawable likeIcon = iconLoader.getFullIcon(config.getLikingIcon(),
                       config.getFonts().getLikingIcon().getSize(),
                       config.getFonts().getLikingIcon().getFontColor(),
                       AppUtils.getFontAwesomeStyle(config.getFonts().getLikingIcon().getFont().replace("-", "")));

               holder.binding.likeIcon.setImageDrawable(likeIcon);
            } else {
               Drawable likeIcon = iconLoader.getFullIcon(config.getLikingIcon(),
                       config.getFonts().getLikingIcon().getSize(),
                       config.getFonts().getLikingIcon().getInactiveFontFolor(),
                       AppUtils.getFontAwesomeStyle(config.getFonts().getLikingIcon().getFont().replace("-", "")));
               holder.binding.likeIcon.setImageDrawable(likeIcon);
            }

            if (this.config.isShowLikedCount()) {
               holder.binding.likeCount.setVisibility(View.VISIBLE);
               // The number shown is the size of the liked-users list, not a stored counter.
               holder.binding.likeCount.setText(String.valueOf((comment.getLikedUsers().size())));
               holder.binding.likeCount.setTextSize(this.config.getFonts().getLikeCountText().getSize());
               holder.binding.likeCount.setTextColor(this.config.getFonts().getLikeCountText().getFontColor());
               tf = fontLoader.getTypeface(this.config.getFonts().getLikeCountText().getFont());
               if (tf != null) {
                  holder.binding.likeCount.setTypeface(tf);
               }
            } else {
               holder.binding.likeCount.setVisibility(View.GONE);
            }
         } else {
            holder.binding.likeIcon.setVisibility(View.GONE);
            holder.binding.likeCount.setVisibility(View.GONE);
         }

         if (this.config.isCommentsEnabled()) {
            holder.binding.commentIcon.setVisibility(View.VISIBLE);


            // set comment icon
            if (comment.getReplies().size()>0){
               // A non-empty replies list gives the active color and an empty one the inactive
               // color.
               Drawable commentIcon = iconLoader.getFullIcon(config.getCommentsIcon(),
                       config.getFonts().getCommentIcon().getSize(),
                       config.getFonts().getCommentIcon().getFontColor(),
                       AppUtils.getFontAwesomeStyle(config.getFonts().getCommentIcon().getFont().replace("-", "")));
               holder.binding.commentIcon.setImageDrawable(commentIcon);
            } else {
               Drawable commentIcon = iconLoader.getFullIcon(config.getCommentsIcon(),
                       config.getFonts().getCommentIcon().getSize(),
                       config.getFonts().getCommentIcon().getInactiveFontFolor(),
                       AppUtils.getFontAwesomeStyle(config.getFonts().getCommentIcon().getFont().replace("-", "")));
               holder.binding.commentIcon.setImageDrawable(commentIcon);
            }
            if (this.config.isShowCommentsCount()) {
               holder.binding.commentCount.setVisibility(View.VISIBLE);
               // This count comes from getReplyCount, not from the replies list used for the icon
               // color above.
               holder.binding.commentCount.setText(String.valueOf(comment.getReplyCount()));
               holder.binding.commentCount.setTextSize(this.config.getFonts().getCommentCountText().getSize());
               holder.binding.commentCount.setTextColor(this.config.getFonts().getCommentCountText().getFontColor());
               tf = fontLoader.getTypeface(this.config.getFonts().getCommentCountText().getFont());
               if (tf != null) {
                  holder.binding.commentCount.setTypeface(tf);
               }
            } else {
               holder.binding.commentCount.setVisibility(View.GONE);
            }
         } else {
            holder.binding.commentIcon.setVisibility(View.GONE);
            holder.binding.commentCount.setVisibility(View.GONE);
         }

         boolean showBanner = false;
         // The banner needs promotions enabled, a promoted comment and a non-empty start date;
         // every other case hides it.
         if (this.config.isPromotionsEnabled() && comment.isPromoted() && !comment.getPromoteStart().isEmpty()) {
            try {
               // Promotion dates use a pattern with a comma after the month, unlike createdOn, and
               // are read in the device's default time zone.
               DateFormat dfSourceDate = new SimpleDateFormat("MMMM, dd yyyy HH:mm:ss", Locale.US);
               Date sourceFrom = dfSourceDate.parse(comment.getPromoteStart());
               Date sourceTo = new Date();
               // With no end date, the banner shows once the start lies before the current time.
               if (comment.getPromoteEnd().isEmpty()) {
                  if (sourceFrom.before(sourceTo)) {
                     showBanner = true;
                  }
               } else {
                  Date sourceEnd = dfSourceDate.parse(comment.getPromoteEnd());
                  // The product of the two comparison signs is non-negative when now lies between
                  // start and end or equals either one. Example: start before now gives -1 and now
                  // before end gives -1, so the product is 1 and the banner shows. After the end,
                  // the second factor is 1, the product is -1 and the banner is hidden.
                  if (sourceFrom.compareTo(sourceTo) * sourceTo.compareTo(sourceEnd) >= 0) {
                     showBanner = true;
                  }
               }

               if (showBanner) {
                  holder.binding.promotedBanner.setVisibility(View.VISIBLE);
                  // The ConstraintSet is cloned from the current layout so only the spacer's
                  // margin changes; that margin is half of the banner's layout-param width.
                  ConstraintSet cs = new ConstraintSet();
                  cs.clone(holder.binding.contentLayout);
                  cs.setMargin(holder.binding.bannerSpacer.getId(), 7, holder.binding.promotedBanner.getLayoutParams().width / 2);
                  cs.applyTo(holder.binding.contentLayout);
                  holder.binding.promotedBanner.setTextColor(this.config.getFonts().getPromotedText().getFontColor());
                  holder.binding.promotedBanner.setTextSize(this.config.getFonts().getPromotedText().getSize());
                  Typeface tf2 = fontLoader.getTypeface(this.config.getFonts().getPromotedText().getFont());
                  if (tf2 != null) {
                     holder.binding.promotedBanner.setTypeface(tf2);
                  }
                  holder.binding.promotedBanner.setBackgroundColor(this.config.getPromotedBannerColor());
               } else {
                  holder.binding.promotedBanner.setVisibility(View.GONE);
               }
            } catch (Exception e) {
               e.printStackTrace();
               holder.binding.promotedBanner.setVisibility(View.GONE);
            }
         } else {
            holder.binding.promotedBanner.setVisibility(View.GONE);
         }

         // Images load only when the feed type equals "image", ignoring case, and the original URL
         // is non-empty; a placeholder shows until the load finishes.
         if (comment.getFeedType().equalsIgnoreCase("image") &&
                 !comment.getOriginal().isEmpty()) {

            holder.binding.commentImage.setVisibility(View.VISIBLE);
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.comment_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            Glide
                    .with(holder.binding.commentImage.getContext())
                    .load(comment.getOriginal())
                    .apply(options)
                    .into(holder.binding.commentImage);
            // Clipping to the outline makes the loaded image follow the view's outline shape.
            holder.binding.commentImage.setClipToOutline(true);

         } else {
            holder.binding.commentImage.setVisibility(View.GONE);
         }

         if (this.config.isShowUserPhoto()) {
            holder.binding.userPhoto.setVisibility(View.VISIBLE);
            holder.binding.userPhoto.setClipToOutline(true);
            holder.binding.userPhoto.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // An empty photo URL gets a generated profile icon instead; the Glide request is
            // cleared again so no pending load can replace that icon.
            if (comment.getPhoto().isEmpty()) {
               Drawable profileIcon = iconLoader.getFullIcon("fa-user-circle", 55, -999, 0);
               Glide.with(this.context).clear(holder.binding.userPhoto);
               holder.binding.userPhoto.setImageDrawable(profileIcon);
            } else {
               // Photos are cropped to a circle and shown without a fade-in.
               com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                       .dontAnimate()
                       .circleCrop()
                       .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

               Glide
                       .with(this.context)
                       .load(comment.getPhoto())
                       .apply(options)
                       .into(holder.binding.userPhoto);
            }
         } else {
            holder.binding.userPhoto.setVisibility(View.GONE);
         }

         if (!comment.getComment().isEmpty()) {
            // Converts the HTML body to styled text, then removes its URL spans so embedded links
            // cannot be tapped; only the hashtag spans added below respond to taps.
            Spannable sb = new SpannableString(Html.fromHtml(comment.getComment()));
            for (URLSpan urlSpan : sb.getSpans(0, sb.length(), URLSpan.class)) {
               sb.removeSpan(urlSpan);
            }
            if (this.config != null && this.config.isHashtagEnabled()) {
               try {
                  // Matches '#' followed by a run of non-whitespace, so trailing punctuation
                  // becomes part of the tag: "nice #day2!" yields "#day2!".
                  Pattern pattern = Pattern.compile("#(\\S+)");
                  Matcher matcher = pattern.matcher(sb);

                  while (matcher.find()) {
                     String hashtag = "#" + matcher.group(1);
                     // Each span captures its own hashtag text and passes it to onHashtag when
                     // tapped; it draws in the configured hashtag color with the default underline
                     // turned off.
                     ClickableSpan clickableSpan = new ClickableSpan() {
                        public void onClick(View widget) {
                           listener.onHashtag(hashtag);
                        }

                        public void updateDrawState(TextPaint ds) {
                           super.updateDrawState(ds);
                           ds.setColor(config.getHashTagTextColor());
                           ds.setUnderlineText(false);
                        }
                     };

                     sb.setSpan(clickableSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

            holder.binding.commentText.setText(sb);
            // LinkMovementMethod is what lets taps on a ClickableSpan reach its onClick.
            holder.binding.commentText.setMovementMethod(LinkMovementMethod.getInstance());
            holder.binding.commentText.setTextSize(this.config.getFonts().getCommentText().getSize());
            holder.binding.commentText.setTextColor(this.config.getFonts().getCommentText().getFontColor());
            tf = fontLoader.getTypeface(this.config.getFonts().getCommentText().getFont());
            if (tf != null) {
               holder.binding.commentText.setTypeface(tf);
            }
         }

        // The reply and row-select listeners are set on every non-null bind, so a recycled holder
        // acts on its current comment.
        holder.binding.replyButton.setOnClickListener((v) -> {
           replyComment(comment, v);
        });

        holder.binding.itemContainer.setOnClickListener((v) -> {
           selectComment(position, comment, v);
        });
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Keeps the parent's context, which the Glide calls during bind then use.
      this.context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(this.context);
      ConvoWallItemBase binding = DataBindingUtil.inflate(inflater, R.layout.convo_wall_comment_item, parent);
      return new CommentViewHolder(binding);
   }

   /**
    * Implemented by the host screen; onLike must eventually invoke its callback, because that is
    * what re-enables the like icon.
    */
   public interface CommentActionListener {
      void onReply(ConvoComment data);

      void onLike(ConvoComment data, ResultCallback<ConvoComment> resultCallback);

      void onDelete(ConvoComment data);

      void onSelect(ConvoComment data);

      void onHashtag(String hashtag);
   }

   public final class CommentViewHolder extends RecyclerView.ViewHolder {
      ConvoWallItemBase binding;

      CommentViewHolder(ConvoWallItemBase binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
