package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one comment card. The fields are set once and are final.
 */
public abstract class ConvoWallCommentBase extends ViewDataBinding {
    public final CardView cardView;

    public final ConstraintLayout contentLayout;

    public final ImageView imageView;

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final TextView tvThird;

    protected ConvoWallCommentBase(androidx.databinding.f _bindingComponent, View _root
        , CardView cardView, ConstraintLayout contentLayout, ImageView imageView, TextView tvFirst,
        TextView tvSecond, TextView tvThird) {
        // 0 means no observed local fields for this layout.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
}
