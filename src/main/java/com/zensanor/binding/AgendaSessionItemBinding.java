/*
 * Holds the views of an agenda session row: a layout, six icons, a flow layout for tags, and texts
 * for the time header, location, teaser, time, title and track. The protected constructor assigns
 * each view passed to it to a field. It then copies eight of those views into second fields, so
 * each aliased view can be reached under either of two names without a second lookup.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import flowlayout.FlowLayout;

/**
 * Abstract base for an agenda session row; the two session adapters use two name sets for the same views.
 */
public abstract class AgendaSessionItemBinding extends ViewDataBinding {

    /**
     * The fifteen parameters are positional, and several share a type, such as the six ImageViews,
     * so a subclass must pass them in exactly this order.
     */
    protected AgendaSessionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        ConstraintLayout sessionLayout,
        ImageView timeIcon,
        ImageView chevron,
        ImageView leftAccessory,
        ImageView rightAccessory,
        ImageView locationIcon,
        ImageView trackIcon,
        LinearLayout sessionContainer,
        FlowLayout tagsLayout,
        TextView timeHeader,
        TextView location,
        TextView teaser,
        TextView time,
        TextView title,
        TextView track
    ) {
        super(bindingComponent, root, 0);
        this.sessionLayout = sessionLayout;
        this.timeIcon = timeIcon;
        this.chevron = chevron;
        this.leftAccessory = leftAccessory;
        this.rightAccessory = rightAccessory;
        this.locationIcon = locationIcon;
        this.trackIcon = trackIcon;
        this.sessionContainer = sessionContainer;
        this.tagsLayout = tagsLayout;
        this.timeHeader = timeHeader;
        this.location = location;
        this.teaser = teaser;
        this.time = time;
        this.title = title;
        this.track = track;
        // Each alias below holds the same object as its source field. clockIcon is timeIcon,
        // chevronIcon is chevron, container is sessionContainer and tagContainer is tagsLayout,
        // while locationText, timeText and trackText match location, time and track.
        this.clockIcon = timeIcon;
        this.chevronIcon = chevron;
        // optionalRow is declared as View, so through it only View methods such as setVisibility
        // are available without a cast, even though it holds the rightAccessory ImageView.
        this.optionalRow = rightAccessory;
        this.container = sessionContainer;
        this.tagContainer = tagsLayout;
        this.locationText = location;
        this.timeText = time;
        this.trackText = track;
    }

    public final ConstraintLayout sessionLayout;
    public final ImageView timeIcon;
    public final ImageView chevron;
    public final ImageView leftAccessory;
    public final ImageView rightAccessory;
    public final ImageView locationIcon;
    public final ImageView trackIcon;
    public final LinearLayout sessionContainer;
    public final FlowLayout tagsLayout;
    public final TextView timeHeader;
    public final TextView location;
    public final TextView teaser;
    public final TextView time;
    public final TextView title;
    public final TextView track;
    public final ImageView clockIcon;
    public final ImageView chevronIcon;
    public final View optionalRow;
    public final LinearLayout container;
    public final FlowLayout tagContainer;
    public final TextView locationText;
    public final TextView timeText;
    public final TextView trackText;
}
