/*
 * Holds public final references to the seven views of a compact card, set once from a subclass
 * constructor, so callers reach the card's texts, icon and layout without looking them up.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCompactCardBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /**
     * A Guideline only positions other views inside a ConstraintLayout; it draws nothing.
     */
    public final Guideline guideline;
    public final CardView cardView;
    public final ImageView icon;
    public final TextView contentText;
    public final TextView footerText;
    public final TextView titleText;

    protected ItemCompactCardBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, Guideline guideline, CardView cardView, ImageView icon, TextView contentText, TextView footerText, TextView titleText) {
        // Passes 0 as the count of observable fields the binding tracks.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.cardView = cardView;
        this.icon = icon;
        this.contentText = contentText;
        this.footerText = footerText;
        this.titleText = titleText;
    }

}
