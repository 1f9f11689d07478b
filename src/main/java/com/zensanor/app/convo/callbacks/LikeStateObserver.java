/*
 * Renders a comment's like state into the detail fragment's like button and count, using a Pair
 * whose first value is the user's like flag and whose second is the like count. A null value hides
 * both views. CommentDetailFragment registers it on likedInfo when liking is enabled.
 */
package com.zensanor.app.convo.callbacks;

import android.graphics.Typeface;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zensanor.data.models.retrofitted.config.nodes.feed.ConvoWallConfig;
import com.zensanor.utils.AppUtils;

final class LikeStateObserver implements Observer {

    final CommentDetailFragment fragment;
    final ConvoWallConfig config;

    LikeStateObserver(CommentDetailFragment fragment, ConvoWallConfig config) {
        this.fragment = fragment;
        this.config = config;
    }

    @Override public final void onChanged(Object value) {
        // The untyped value is cast to a Pair; null hides the button and count and stops here.
        Pair<Integer, Integer> counts = (Pair<Integer, Integer>) value;
        if(counts == null) {
            fragment.binding.likeCount.setVisibility(View.GONE);
            fragment.binding.likeButton.setVisibility(View.GONE);
            return;
        }
        Integer userhasLiked = counts.first;
        Integer likedCount = counts.second;
        // A flag of 1 picks the active icon color, and any other value the inactive one. Example:
        // (1, 12) gives an active icon and, if counts are shown, the text 12; (0, 0) gives an
        // inactive icon and 0.
        fragment.binding.likeButton.setImageDrawable(fragment.iconProvider.getFullIcon(config.getLikingIcon(), config.getFonts().getLikingIcon().getSize(),
                userhasLiked.intValue() == 1 ? config.getFonts().getLikingIcon().getFontColor() : config.getFonts().getLikingIcon().getInactiveFontFolor(),
                AppUtils.getFontAwesomeStyle(config.getFonts().getLikingIcon().getFont().replace("-", ""))));
        // With counts turned off, the count view is hidden while the icon is still updated.
        if(config.isShowLikedCount()) {
            fragment.binding.likeCount.setVisibility(View.VISIBLE);
            fragment.binding.likeCount.setText(String.valueOf(likedCount));
            fragment.binding.likeCount.setTextSize(config.getFonts().getLikeCountText().getSize());
            fragment.binding.likeCount.setTextColor(config.getFonts().getLikeCountText().getFontColor());
            Typeface typeface = fragment.fontProvider.getTypeface(config.getFonts().getLikeCountText().getFont());
            if (typeface != null) {
                fragment.binding.likeCount.setTypeface(typeface);
            }
        } else fragment.binding.likeCount.setVisibility(View.GONE);
    }
}
