/*
 * Keeps the attendee search form's views as public final fields, which a binding subclass fills
 * through the protected constructor. The form has four text inputs, each with a label, a header
 * text and image, a clear image and an apply button. setFragment only stores the search fragment
 * in a protected field for subclasses to use.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the attendee search form: four labelled inputs, a header, close and apply buttons.
 */
public abstract class FilterFormBindingBase extends ViewDataBinding {

    protected FilterFormBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Button applyButton,
        EditText companyInput,
        EditText firstNameInput,
        EditText lastNameInput,
        EditText jobTitleInput,
        ImageView headerImage,
        ImageView clearButton,
        TextView companyLabel,
        TextView firstNameLabel,
        TextView lastNameLabel,
        TextView filterHeader,
        TextView jobTitleLabel
    ) {
        // Zero is passed as ViewDataBinding's count of observable fields, so this binding has no
        // observable slots to register and its views are driven only through the fields and the
        // stored fragment.
        super(bindingComponent, root, 0);
        this.applyButton = applyButton;
        this.companyInput = companyInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.jobTitleInput = jobTitleInput;
        this.headerImage = headerImage;
        this.clearButton = clearButton;
        this.companyLabel = companyLabel;
        this.firstNameLabel = firstNameLabel;
        this.lastNameLabel = lastNameLabel;
        this.filterHeader = filterHeader;
        this.jobTitleLabel = jobTitleLabel;
    }

    public final Button applyButton;
    public final EditText companyInput;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final EditText jobTitleInput;
    public final ImageView headerImage;
    public final ImageView clearButton;
    public final TextView companyLabel;
    public final TextView firstNameLabel;
    public final TextView lastNameLabel;
    public final TextView filterHeader;
    public final TextView jobTitleLabel;

    /**
     * Stays null until setFragment is called; nothing in this class checks it before use.
     */
    protected com.zensanor.app.attendeesearch.AttendeeSearchFragment fragment;

    public void setFragment(com.zensanor.app.attendeesearch.AttendeeSearchFragment fragment) {
        this.fragment = fragment;
    }
}
