/*
 * Holds the views of a rating form as final fields: title, rating bar, a comment input inside its
 * own container, a submit button and the outer container. A subclass constructor sets them once.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import rating.SimpleRatingBar;

public abstract class RatingFormBaseBinding extends ViewDataBinding {

    protected RatingFormBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Button submitButton,
        ConstraintLayout containerLayout, EditText commentInput,
        ConstraintLayout ratingContainer, SimpleRatingBar ratingBar, TextView ratingTitle
    ) {
        // The local field count of 0 means this base observes no variables; the form's views are
        // its only state.
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;

        this.containerLayout = containerLayout;
        this.commentInput = commentInput;
        this.ratingContainer = ratingContainer;
        this.ratingBar = ratingBar;
        this.ratingTitle = ratingTitle;

    }

    public final Button submitButton;

    public final ConstraintLayout containerLayout;

    public final EditText commentInput;

    public final ConstraintLayout ratingContainer;

    public final SimpleRatingBar ratingBar;

    public final TextView ratingTitle;
}
