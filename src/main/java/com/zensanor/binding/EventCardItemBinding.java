/*
 * Gives typed access to the six views of an event card item: the card, its root layout, an icon
 * and three text views. Each field is final and set once in the constructor.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EventCardItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final RelativeLayout rootLayout;
    public final ImageView appIcon;
    public final TextView appNameText;
    public final TextView eventDateText;
    public final TextView eventLocationText;

    /**
     * Parameters keep the layout's names (ivApp, txtAppname and so on), while the fields carry the
     * longer names.
     */
    protected EventCardItemBinding(DataBindingComponent _bindingComponent, View _root, CardView cardView, RelativeLayout rootLayout, ImageView ivApp, TextView txtAppname, TextView txtEventDate, TextView txtEventLocation) {
        // Zero local observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.appIcon = ivApp;
        this.appNameText = txtAppname;
        this.eventDateText = txtEventDate;
        this.eventLocationText = txtEventLocation;
    }
}
