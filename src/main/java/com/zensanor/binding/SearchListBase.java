/*
 * Holds the views of a searchable list screen as public final fields: two RecyclerViews, a search
 * EditText, a header, a title and the root. It adds two mutable references: a presenter that
 * subclasses must store through setPresenter, and a listener that setListener replaces.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.app.speakers.SpeakerViewModel;

public abstract class SearchListBase extends ViewDataBinding  {

    public final RecyclerView filteredList;
    public final EditText searchInput;
    public final RecyclerView alphaList;
    public final RelativeLayout headerLayout;
    protected SpeakerViewModel presenter;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;

    /**
     * filteredList precedes headerLayout and alphaList in the parameters, though both lists are
     * RecyclerViews; swapping them compiles but binds the wrong list.
     */
    protected SearchListBase(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView filteredList, RelativeLayout headerLayout, RecyclerView alphaList, TextView titleText, EditText searchInput) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.filteredList = filteredList;
        this.headerLayout = headerLayout;
        this.alphaList = alphaList;
        this.titleText = titleText;
        this.searchInput = searchInput;
    }

    public abstract void setPresenter(SpeakerViewModel presenter);

    protected com.zensanor.app.speakers.SpeakerFragment listener;

    public void setListener(com.zensanor.app.speakers.SpeakerFragment listener) {
        this.listener = listener;
    }
}
