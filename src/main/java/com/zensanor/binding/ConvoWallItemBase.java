/*
 * Holds the views of a wall post card: the author photo and name, the time since posting, the post
 * text and image, like, comment, reply and delete controls, and a promoted ribbon with its spacer.
 * The protected constructor stores each view in a final field and exposes the card under a second
 * name.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import ribbon.RibbonView;

/**
 * Abstract base for a wall post card: author, time, text, photo, like and comment counts, promoted banner.
 */
public abstract class ConvoWallItemBase extends ViewDataBinding {

    /**
     * _root is the view passed to the base class, and it is what getRoot returns. root is the
     * separate CardView argument stored below, so the two need not be the same object.
     */
    protected ConvoWallItemBase(androidx.databinding.DataBindingComponent bindingComponent, View _root,
        ConstraintLayout bottomInfo,
        CardView root,
        ConstraintLayout contentLayout,
        ImageView commentIcon,
        ImageView deleteIcon,
        ImageView likeIcon,
        ImageView replyButton,
        ImageView commentImage,
        ImageView userPhoto,
        RibbonView promotedBanner,
        ConstraintLayout bannerSpacer,
        TextView commentText,
        TextView commentCount,
        TextView likeCount,
        TextView attendeeName,
        TextView timeSincePost,
        LinearLayout userInfo
    ) {
        // The local field count is 0, so no observed field is tracked.
        super(bindingComponent, _root, 0);
        this.bottomInfo = bottomInfo;
        this.root = root;
        this.contentLayout = contentLayout;
        this.commentIcon = commentIcon;
        this.deleteIcon = deleteIcon;
        this.likeIcon = likeIcon;
        this.replyButton = replyButton;
        this.commentImage = commentImage;
        this.userPhoto = userPhoto;
        this.promotedBanner = promotedBanner;
        this.bannerSpacer = bannerSpacer;
        this.commentText = commentText;
        this.commentCount = commentCount;
        this.likeCount = likeCount;
        this.attendeeName = attendeeName;
        this.timeSincePost = timeSincePost;
        this.userInfo = userInfo;
        // itemContainer is the same CardView as root, so either name reaches the card.
        this.itemContainer = root;
    }

    public final ConstraintLayout bottomInfo;
    public final CardView root;
    public final ConstraintLayout contentLayout;
    public final ImageView commentIcon;
    public final ImageView deleteIcon;
    public final ImageView likeIcon;
    public final ImageView replyButton;
    public final ImageView commentImage;
    public final ImageView userPhoto;
    public final RibbonView promotedBanner;
    public final ConstraintLayout bannerSpacer;
    public final TextView commentText;
    public final TextView commentCount;
    public final TextView likeCount;
    public final TextView attendeeName;
    public final TextView timeSincePost;
    public final LinearLayout userInfo;
    public final CardView itemContainer;
}
