/*
 * Renders a reply count into the detail fragment's commentCount view each time the observed value
 * changes: null hides the view, and any Integer is shown as text in the wall config's
 * comment-count font, size and color. CommentDetailFragment registers it on its view model's
 * replyCount when counts are enabled.
 */
package com.zensanor.app.convo.callbacks;

import android.graphics.Typeface;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zensanor.data.models.retrofitted.config.nodes.feed.ConvoWallConfig;

final class CommentCountObserver implements Observer {

    final CommentDetailFragment fragment;
    final ConvoWallConfig config;

    CommentCountObserver(CommentDetailFragment fragment, ConvoWallConfig config) {
        this.fragment = fragment;
        this.config = config;
    }

    @Override public final void onChanged(Object value) {
        Integer replyCount = (Integer) value;
        // The value arrives untyped and is cast to Integer; a null count means there is nothing to
        // show, so the view is removed from layout.
        if(replyCount == null) fragment.binding.commentCount.setVisibility(View.GONE);
        else {
            fragment.binding.commentCount.setVisibility(View.VISIBLE);
            fragment.binding.commentCount.setText(String.valueOf(replyCount));
            fragment.binding.commentCount.setTextSize(config.getFonts().getCommentCountText().getSize());
            fragment.binding.commentCount.setTextColor(config.getFonts().getCommentCountText().getFontColor());
            Typeface typeface = fragment.fontProvider.getTypeface(config.getFonts().getCommentCountText().getFont());
            if(typeface != null){ fragment.binding.commentCount.setTypeface(typeface); }
        }
    }
}
