/*
 * Binds paged ConvoCommentAssociate replies into rows that show the author's name, relative time,
 * optional photo and HTML body. All of these are styled from ConvoWallConfig fonts. It follows the
 * comment-row binding but has no likes, deletes, images or hashtags. Each bind clears the photo's
 * pending Glide load and resets the texts first, because holders are recycled. Null items, which a
 * paged list returns for placeholders, keep only those reset values.
 */
package com.zensanor.app.convowall2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zensanor.binding.ConvoWallCommentBase;
import com.zensanor.base.BaseApplication;
import com.zensanor.data.models.retrofitted.config.nodes.feed.ConvoWallConfig;
import com.zensanor.data.models.retrofitted.objects.ConvoCommentAssociate;
import com.zensanor.data.typeface.TypefaceSource;
import com.rodanandfields.convention2017.R;

import javax.inject.Inject;

/**
 * Extends the raw PagedListAdapter type, so getItem returns Object and is cast to
 * ConvoCommentAssociate on each bind.
 */
public final class ReplyAdapter extends PagedListAdapter {
   private ReplyAdapter.ReplyListener listener;
   private ConvoWallConfig config;
   @Inject public TypefaceSource fontLoader;
   private Context context;

            private void handleReplyClick(ConvoCommentAssociate item, View v) {

    }

   /**
    * The context must belong to a BaseApplication, whose app component injects fontLoader here
    * before any bind uses it.
    */
   public ReplyAdapter(Context context, DiffUtil.ItemCallback<ConvoCommentAssociate> diffCallback, ReplyAdapter.ReplyListener listener, ConvoWallConfig config) {
      super(diffCallback);
      this.listener = listener;
      this.config = config;
      this.context = context;
      ((BaseApplication)context.getApplicationContext()).appComponent.inject(this);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ReplyAdapter.ReplyViewHolder holder = (ReplyAdapter.ReplyViewHolder)viewHolder;
      ConvoCommentAssociate item = (ConvoCommentAssociate)this.getItem(position);
      // Cancels any load left over from the holder's previous reply, so a late image cannot show
      // in this row.
      Glide.with(this.context).clear(holder.binding.userPhoto);
      holder.binding.commentText.setText("");
      holder.binding.timeSincePost.setText("");
      if (item != null) {
         String fullName = item.getFirstname() + " " + item.getLastname();
         holder.binding.attendeeName.setText(fullName);
         holder.binding.attendeeName.setTextSize(this.config.getFonts().getAttendeeNameText().getSize());
         holder.binding.attendeeName.setTextColor(this.config.getFonts().getAttendeeNameText().getFontColor());
         Typeface tf = this.fontLoader.getTypeface(this.config.getFonts().getAttendeeNameText().getFont());
         if (tf != null) {
            holder.binding.attendeeName.setTypeface(tf);
         }

         // Time shows only when the config enables it and the reply has relative text; otherwise
         // the field stays empty from the reset above.
         if (this.config.isShowTimeSincePost() && item.getTimeAgo() != null) {
            holder.binding.timeSincePost.setText(item.getTimeAgo());
            holder.binding.timeSincePost.setTextSize(this.config.getFonts().getSincePostText().getSize());
            holder.binding.timeSincePost.setTextColor(this.config.getFonts().getSincePostText().getFontColor());
            tf = this.fontLoader.getTypeface(this.config.getFonts().getSincePostText().getFont());
            if (tf != null) {
               holder.binding.timeSincePost.setTypeface(tf);
            }
         }

         // Photos load through Glide as a circle without a fade-in; unlike comment rows, no
         // profile icon is swapped in for an empty URL.
         if (this.config.isShowUserPhoto()) {
            holder.binding.userPhoto.setVisibility(View.VISIBLE);
            holder.binding.userPhoto.setClipToOutline(true);
            holder.binding.userPhoto.setScaleType(ImageView.ScaleType.FIT_CENTER);
            com.bumptech.glide.request.RequestOptions options = (new com.bumptech.glide.request.RequestOptions()).dontAnimate().circleCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(this.context).load(item.getPhoto()).apply(options).into(holder.binding.userPhoto);
         } else {
            holder.binding.userPhoto.setVisibility(View.GONE);
         }

         // Null and empty bodies both leave the text cleared; a non-empty body is parsed as HTML
         // and made non-clickable.
         if (item.getComment() != null && !item.getComment().isEmpty()) {
            holder.binding.commentText.setText(Html.fromHtml(item.getComment()));
            holder.binding.commentText.setClickable(false);
            holder.binding.commentText.setTextSize(this.config.getFonts().getCommentText().getSize());
            holder.binding.commentText.setTextColor(this.config.getFonts().getCommentText().getFontColor());
            tf = this.fontLoader.getTypeface(this.config.getFonts().getCommentText().getFont());
            if (tf != null) {
               holder.binding.commentText.setTypeface(tf);
            }
         }

        holder.binding.replyContainer.setOnClickListener((v) -> {
          handleReplyClick(item, v);
        });
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Keeps the parent's context, which the Glide calls during bind then use.
      this.context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(this.context);
      ConvoWallCommentBase binding = DataBindingUtil.inflate(inflater, R.layout.convo_wall_reply_item, parent);
      return new ReplyAdapter.ReplyViewHolder(binding);
   }


   public final class ReplyViewHolder extends RecyclerView.ViewHolder {
      ConvoWallCommentBase binding;

      ReplyViewHolder(ConvoWallCommentBase binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   public interface ReplyListener {

   }
}
