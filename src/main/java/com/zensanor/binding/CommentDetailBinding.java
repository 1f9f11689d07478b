/*
 * Holds the views of a wall post detail. The top part has the author, time, text and photo,
 * followed by like and comment counts, a reply list with an input and a send button, and an
 * included menu sheet binding. The protected constructor assigns every view passed to it to a
 * final field and exposes the menu sheet under a second name. It then registers the sheet as a
 * contained binding, so the sheet is managed together with this one.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import recycler.MaxHeightRecyclerView;

/**
 * Abstract base for the wall post detail: the post, its replies, a reply box and the included menu sheet.
 */
public abstract class CommentDetailBinding extends ViewDataBinding {

    /**
     * Twenty-seven positional parameters, many of one type: nine ImageViews, seven TextViews and
     * three ConstraintLayouts. A subclass must match this order exactly, or same-typed views land
     * in the wrong fields without any error.
     */
    protected CommentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        View menuOverlay,
        ConstraintLayout bottomInfo,
        MaterialButton replyButton,
        EditText replyInput,
        ConstraintLayout itemView,
        ImageView closeButton,
        ImageView commentIcon,
        ImageView deleteButton,
        ImageView likeButton,
        ImageView likedByIcon,
        ImageView menuButton,
        ImageView commentImage,
        ImageView taggedByIcon,
        ImageView userPhoto,
        ConvoWallMoreSheetBase moreSheet,
        FrameLayout photoFrame,
        MaxHeightRecyclerView replyList,
        ScrollView scroller,
        ConstraintLayout topInfo,
        TextView commentText,
        TextView commentCount,
        TextView likeCount,
        TextView likedByText,
        TextView nameText,
        TextView taggedByText,
        TextView timeSinceText,
        LinearLayout userInfo
    ) {
        // The local field count here is 1, unlike the 0 passed by the other bases in this package,
        // so a subclass may track one observed field.
        super(bindingComponent, root, 1);
        this.menuOverlay = menuOverlay;
        this.bottomInfo = bottomInfo;
        this.replyButton = replyButton;
        this.replyInput = replyInput;
        this.itemView = itemView;
        this.closeButton = closeButton;
        this.commentIcon = commentIcon;
        this.deleteButton = deleteButton;
        this.likeButton = likeButton;
        this.likedByIcon = likedByIcon;
        this.menuButton = menuButton;
        this.commentImage = commentImage;
        this.taggedByIcon = taggedByIcon;
        this.userPhoto = userPhoto;
        this.moreSheet = moreSheet;
        this.photoFrame = photoFrame;
        this.replyList = replyList;
        this.scroller = scroller;
        this.topInfo = topInfo;
        this.commentText = commentText;
        this.commentCount = commentCount;
        this.likeCount = likeCount;
        this.likedByText = likedByText;
        this.nameText = nameText;
        this.taggedByText = taggedByText;
        this.timeSinceText = timeSinceText;
        this.userInfo = userInfo;
        // menuSheet and moreSheet are the same binding object.
        this.menuSheet = moreSheet;
        // Runs after the assignments, so the binding registered is the sheet already stored in
        // both fields. It links the included sheet to this binding, and a rebind the sheet
        // requests goes through this binding rather than being scheduled on its own.
        setContainedBinding(this.moreSheet);
    }

    /**
     * Typed as a plain View, so only View methods are reachable on it without a cast.
     */
    public final View menuOverlay;
    public final ConstraintLayout bottomInfo;
    public final MaterialButton replyButton;
    public final EditText replyInput;
    public final ConstraintLayout itemView;
    public final ImageView closeButton;
    public final ImageView commentIcon;
    public final ImageView deleteButton;
    public final ImageView likeButton;
    public final ImageView likedByIcon;
    public final ImageView menuButton;
    public final ImageView commentImage;
    public final ImageView taggedByIcon;
    public final ImageView userPhoto;
    public final ConvoWallMoreSheetBase moreSheet;
    public final FrameLayout photoFrame;
    public final MaxHeightRecyclerView replyList;
    public final ScrollView scroller;
    public final ConstraintLayout topInfo;
    public final TextView commentText;
    public final TextView commentCount;
    public final TextView likeCount;
    public final TextView likedByText;
    public final TextView nameText;
    public final TextView taggedByText;
    public final TextView timeSinceText;
    public final LinearLayout userInfo;
    public final ConvoWallMoreSheetBase menuSheet;
}
