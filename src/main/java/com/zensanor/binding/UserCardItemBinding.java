/*
 * Typed references to a user card's views: three buttons, their bar, an inner layout, three images
 * and three text views. The constructor stores each one under a descriptive field name in place of
 * layout names such as imageView3 and textView4. A MatchDialog can be attached through setDialog.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class UserCardItemBinding extends ViewDataBinding {
    public final Button conversationButton;
    public final Button dismissButton;
    public final Button sharedInterestsButton;
    public final LinearLayout buttonBar;
    public final ConstraintLayout contentLayout;
    public final ImageView decorImage;
    public final ImageView photoImage;
    public final ImageView starsImage;
    public final TextView descriptionText;
    public final TextView nameText;
    public final TextView titleText;

    protected UserCardItemBinding(DataBindingComponent _bindingComponent, View _root, Button btnConversation, Button btnDismiss, Button btnSharedInterests, LinearLayout buttons, ConstraintLayout constraintLayout2, ImageView imageView3, ImageView ivPhoto, ImageView ivStars, TextView textView4, TextView tvName, TextView tvTitle) {
        // Zero local observable fields, so neither the views nor the dialog are watched.
        super(_bindingComponent, _root, 0);
        this.conversationButton = btnConversation;
        this.dismissButton = btnDismiss;
        this.sharedInterestsButton = btnSharedInterests;
        this.buttonBar = buttons;
        // The inner constraintLayout2, not the card's root, which is held only by the subclass.
        this.contentLayout = constraintLayout2;
        this.decorImage = imageView3;
        this.photoImage = ivPhoto;
        this.starsImage = ivStars;
        this.descriptionText = textView4;
        this.nameText = tvName;
        this.titleText = tvTitle;
    }

    /**
     * Set through setDialog; nothing in this class reads it.
     */
    protected com.zensanor.app.dialog.MatchDialog dialog;

    public void setDialog(com.zensanor.app.dialog.MatchDialog dialog) {
        this.dialog = dialog;
    }
}
