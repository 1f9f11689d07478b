/*
 * Base holder for a header block: a root layout, a container and three text views for header, time
 * and title, all assigned once in the constructor and never changed.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderTitleBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final LinearLayout headerContainer;
    public final TextView headerText;
    public final TextView timeText;
    public final TextView titleText;

    protected HeaderTitleBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout root, LinearLayout headerContainer, TextView headerText, TextView timeText
        , TextView titleText) {
        // Zero observable local fields; the subclass never reports field changes.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.headerContainer = headerContainer;
        this.headerText = headerText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

}
