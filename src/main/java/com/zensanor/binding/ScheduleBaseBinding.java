/*
 * Declares a schedule panel's views as final fields: a header with title and close button, two
 * recycler lists, and a footer with action and count text. Alongside them it keeps an
 * AttendeeViewModel and an AttendeeFragment that callers hand in. The view model reaches the class
 * only through the abstract setSessionPresenter, which setViewModel forwards to.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.app.attendee.AttendeeViewModel;

public abstract class ScheduleBaseBinding extends ViewDataBinding {

    protected ScheduleBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        TextView titleText,
        ImageButton closeButton,
        ConstraintLayout headerLayout,
        RecyclerView tracksRecycler,
        RecyclerView tagsRecycler,
        ConstraintLayout footerLayout,
        AppCompatTextView actionText,
        TextView countText
    ) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        this.tracksRecycler = tracksRecycler;
        this.tagsRecycler = tagsRecycler;
        this.footerLayout = footerLayout;
        this.actionText = actionText;
        this.countText = countText;
    }

    /**
     * Whether setSessionPresenter writes this field is up to the subclass; the base never assigns
     * it.
     */
    protected AttendeeViewModel sessionPresenter;

    public abstract void setSessionPresenter(AttendeeViewModel sessionPresenter);

    /**
     * Any value given here reaches setSessionPresenter unchanged, so overriding that one method
     * covers both entry points.
     */
    public void setViewModel(AttendeeViewModel viewModel) {
        setSessionPresenter(viewModel);
    }

    public final TextView titleText;

    public final ImageButton closeButton;

    public final ConstraintLayout headerLayout;

    public final RecyclerView tracksRecycler;

    public final RecyclerView tagsRecycler;

    public final ConstraintLayout footerLayout;

    public final AppCompatTextView actionText;

    public final TextView countText;

    protected com.zensanor.app.attendee.AttendeeFragment fragment;

    /**
     * Stores the fragment for subclass use; the field stays null until this is called.
     */
    public void setFragment(com.zensanor.app.attendee.AttendeeFragment fragment) {
        this.fragment = fragment;
    }
}
