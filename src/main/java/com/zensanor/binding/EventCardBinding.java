/*
 * Base holder for an event card layout: it keeps a card, its content layout, an app icon and three
 * text views (app name, date, location) as public final fields for callers to fill.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class EventCardBinding extends ViewDataBinding {

    public final CardView card;
    public final RelativeLayout cardContent;
    public final ImageView appIcon;
    public final TextView appName;
    public final TextView eventDate;
    public final TextView eventLocation;

    protected EventCardBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , CardView card, RelativeLayout cardContent, ImageView appIcon, TextView appName
        , TextView eventDate, TextView eventLocation) {
        // Zero observable local fields: nothing on this card is bound through observable data.
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.cardContent = cardContent;
        this.appIcon = appIcon;
        this.appName = appName;
        this.eventDate = eventDate;
        this.eventLocation = eventLocation;
    }

}
