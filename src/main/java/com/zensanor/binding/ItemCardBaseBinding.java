/*
 * Holds public final references to the eleven views of a card item, filled in once by a subclass
 * constructor that has located them, so code that fills the card can reach each view directly.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBaseBinding extends ViewDataBinding {

    /**
     * Typed only as View, so callers need a cast to use anything beyond the base View methods.
     */
    public final View badgeTarget;
    public final ConstraintLayout rootLayout;
    public final Guideline guideline;
    public final CardView cardView;
    public final ImageView backgroundImage;
    public final ImageView centerImage;
    public final ImageView icon;
    public final View topBar;
    public final TextView contentText;
    public final TextView footerText;
    public final TextView titleText;

    protected ItemCardBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, View badgeTarget, ConstraintLayout rootLayout, Guideline guideline, CardView cardView, ImageView backgroundImage, ImageView centerImage, ImageView icon, View topBar, TextView contentText, TextView footerText, TextView titleText) {
        // The 0 means no observable fields are tracked for change notifications.
        super(_bindingComponent, _root, 0);
        this.badgeTarget = badgeTarget;
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.cardView = cardView;
        this.backgroundImage = backgroundImage;
        this.centerImage = centerImage;
        this.icon = icon;
        this.topBar = topBar;
        this.contentText = contentText;
        this.footerText = footerText;
        this.titleText = titleText;
    }

}
