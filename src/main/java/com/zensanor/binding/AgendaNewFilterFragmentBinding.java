/*
 * Holds the agenda filter's header, its section container and three buttons, plus a FilterFragment
 * reference set after construction through setFragment.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the agenda filter: a header, the filter sections container and apply, clear and done buttons.
 */
public abstract class AgendaNewFilterFragmentBinding extends ViewDataBinding {

    /**
     * The five parameters are positional, and the apply and clear buttons share a type, so
     * swapping them still compiles but fills the wrong fields.
     */
    protected AgendaNewFilterFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Button applyButton,
        Button clearButton,
        View doneButton,
        LinearLayout filterContainer,
        TextView headerText
    ) {
        // A local field count of zero means no observable field is tracked by this binding.
        super(bindingComponent, root, 0);
        this.applyButton = applyButton;
        this.clearButton = clearButton;
        this.doneButton = doneButton;
        this.filterContainer = filterContainer;
        this.headerText = headerText;
    }

    public final Button applyButton;
    public final Button clearButton;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View doneButton;
    public final LinearLayout filterContainer;
    public final TextView headerText;

    protected com.zensanor.app.agenda.filter.FilterFragment fragment;

    /**
     * Stores the reference only; nothing is marked dirty or rebound.
     */
    public void setFragment(com.zensanor.app.agenda.filter.FilterFragment fragment) {
        this.fragment = fragment;
    }
}
