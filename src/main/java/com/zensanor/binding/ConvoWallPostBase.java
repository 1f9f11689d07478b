/*
 * Holds the views of the new wall post screen: a header with a title and a cancel button, the
 * comment input, and a photo area with crop, confirm and remove actions. It also has a progress
 * bar, post and tag buttons, and a tag panel with an attendee search input, a results list and a
 * flow layout of tagged attendees. The protected constructor stores each view in a final field and
 * gives the root layout a second name. A PollFragment reference is not kept here; a
 * PostCommentFragment reference is set later through setFragment.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import flowlayout.FlowLayout;
import recycler.MaxHeightRecyclerView;

/**
 * Abstract base for the new-post screen: header, comment input, photo area and the attendee tag panel.
 */
public abstract class ConvoWallPostBase extends ViewDataBinding {

    /**
     * Twenty-four positional parameters with many shared types, including six ImageViews, four
     * TextViews and two CardViews, so a subclass must pass them in exactly this order.
     */
    protected ConvoWallPostBase(androidx.databinding.DataBindingComponent bindingComponent, View _root,
        Button postButton,
        Button tagButton,
        ConstraintLayout root,
        CardView tagPanelDivider,
        CardView tagPanel,
        EditText commentInput,
        EditText attendeeSearchInput,
        ImageView cancelButton,
        ImageView cropPhotoButton,
        ImageView photoView,
        ImageView removePhotoButton,
        ImageView confirmCropButton,
        ImageView alternateDivider,
        FrameLayout overviewLayout,
        LinearLayout photoActionsLayout,
        ProgressBar progress,
        MaxHeightRecyclerView attendeesRecycler,
        FlowLayout taggedAttendeesLayout,
        ScrollView scroller,
        ConstraintLayout headerLayout,
        TextView alternateAction,
        TextView alternateTitle,
        TextView tagPanelTitle,
        TextView headerTitle
    ) {
        // _root goes to the base class and is what getRoot returns. root is the separate
        // ConstraintLayout argument.
        super(bindingComponent, _root, 0);
        this.postButton = postButton;
        this.tagButton = tagButton;
        this.root = root;
        this.tagPanelDivider = tagPanelDivider;
        this.tagPanel = tagPanel;
        this.commentInput = commentInput;
        this.attendeeSearchInput = attendeeSearchInput;
        this.cancelButton = cancelButton;
        this.cropPhotoButton = cropPhotoButton;
        this.photoView = photoView;
        this.removePhotoButton = removePhotoButton;
        this.confirmCropButton = confirmCropButton;
        this.alternateDivider = alternateDivider;
        this.overviewLayout = overviewLayout;
        this.photoActionsLayout = photoActionsLayout;
        this.progress = progress;
        this.attendeesRecycler = attendeesRecycler;
        this.taggedAttendeesLayout = taggedAttendeesLayout;
        this.scroller = scroller;
        this.headerLayout = headerLayout;
        this.alternateAction = alternateAction;
        this.alternateTitle = alternateTitle;
        this.tagPanelTitle = tagPanelTitle;
        this.headerTitle = headerTitle;
        // postLayout and root hold the same ConstraintLayout.
        this.postLayout = root;
    }

    public final Button postButton;
    public final Button tagButton;
    public final ConstraintLayout root;
    /**
     * tagPanelDivider and tagPanel are both CardViews, so only their position in the parameter
     * list tells them apart.
     */
    public final CardView tagPanelDivider;
    public final CardView tagPanel;
    public final EditText commentInput;
    public final EditText attendeeSearchInput;
    public final ImageView cancelButton;
    public final ImageView cropPhotoButton;
    public final ImageView photoView;
    public final ImageView removePhotoButton;
    public final ImageView confirmCropButton;
    public final ImageView alternateDivider;
    public final FrameLayout overviewLayout;
    public final LinearLayout photoActionsLayout;
    public final ProgressBar progress;
    public final MaxHeightRecyclerView attendeesRecycler;
    public final FlowLayout taggedAttendeesLayout;
    public final ScrollView scroller;
    public final ConstraintLayout headerLayout;
    public final TextView alternateAction;
    public final TextView alternateTitle;
    public final TextView tagPanelTitle;
    public final TextView headerTitle;
    public final ConstraintLayout postLayout;

    protected com.zensanor.app.convo.wall.contract.PostCommentFragment fragment;

    /**
     * Stores the reference only. It requests no rebind and accepts null.
     */
    public void setFragment(com.zensanor.app.convo.wall.contract.PostCommentFragment fragment) {
        this.fragment = fragment;
    }
}
