/*
 * Holds the comment card's views as public final fields and gives five of the six views a second
 * name. The constructor stores each passed view and then copies the same reference into its alias.
 * The 0 passed to ViewDataBinding reserves no local field slots, so nothing observable is watched.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConvoWallCommentBase extends ViewDataBinding {
    public final CardView cardView;
    public final CardView replyContainer;

    public final ConstraintLayout contentLayout;

    public final ImageView imageView;

    public final ImageView userPhoto;

    public final TextView tvFirst;

    public final TextView commentText;

    public final TextView tvSecond;

    public final TextView attendeeName;

    public final TextView tvThird;

    public final TextView timeSincePost;

    protected ConvoWallCommentBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , CardView cardView, ConstraintLayout contentLayout, ImageView imageView, TextView tvFirst,
        TextView tvSecond, TextView tvThird) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        // replyContainer and cardView are one object, and so is each later pair; since all are
        // final, no pair can ever point at different views.
        this.replyContainer = this.cardView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.userPhoto = this.imageView;
        this.tvFirst = tvFirst;
        this.commentText = this.tvFirst;
        this.tvSecond = tvSecond;
        this.attendeeName = this.tvSecond;
        this.tvThird = tvThird;
        this.timeSincePost = this.tvThird;
    }
}
