/*
 * Stores the views of the nearby attendees sheet as public final fields. Six of them have an alias
 * that the constructor assigns the same object: badgeAnchor, sheetView, toggle, nearbyList,
 * matchedList and emptyState. Code may use either name; both refer to one view, so state set
 * through one is seen through the other.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NearbyAttendeesBindingBase extends ViewDataBinding {

    public final LinearLayout badgeTarget;

    /**
     * Same object as badgeTarget.
     */
    public final LinearLayout badgeAnchor;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout sheetView;
    public final ImageView grabBar;
    public final LinearLayout matchView;
    public final LinearLayout peakView;
    public final LinearLayout toggle;
    public final RecyclerView nearbyAttendeesList;
    public final RecyclerView nearbyList;
    public final RecyclerView networkMatchList;
    public final RecyclerView matchedList;
    public final TextView noOneNearText;
    public final TextView emptyState;
    public final TextView titleText;

    protected NearbyAttendeesBindingBase(DataBindingComponent bindingComponent, View root,
        LinearLayout badgeTarget, ConstraintLayout rootLayout, ImageView grabBar, LinearLayout matchView, LinearLayout peakView, RecyclerView nearbyAttendeesList, RecyclerView networkMatchList, TextView noOneNearText, TextView titleText) {
        // Local field count 0: nothing is observed here.
        super(bindingComponent, root, 0);
        this.badgeTarget = badgeTarget;
        // Each alias is assigned right after its partner field and reads the value just stored, so
        // the two fields hold the same reference.
        this.badgeAnchor = this.badgeTarget;
        this.rootLayout = rootLayout;
        this.sheetView = this.rootLayout;
        this.grabBar = grabBar;
        this.matchView = matchView;
        this.peakView = peakView;
        this.toggle = this.peakView;
        this.nearbyAttendeesList = nearbyAttendeesList;
        this.nearbyList = this.nearbyAttendeesList;
        this.networkMatchList = networkMatchList;
        this.matchedList = this.networkMatchList;
        this.noOneNearText = noOneNearText;
        this.emptyState = this.noOneNearText;
        this.titleText = titleText;
    }
}
