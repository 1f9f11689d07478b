/*
 * Holds the twelve views of the legacy agenda filter, plus a handler reference for concrete
 * subclasses. A subclass looks the views up and passes them to the protected constructor in a
 * fixed order, and the constructor assigns each one to a final field. The handler is set
 * afterwards through setHandler.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base for the legacy agenda filter: date, track, category and tag sections with apply, cancel and clear buttons.
 */
public abstract class AgendaLegacyFilterFragmentBinding extends ViewDataBinding {

    /**
     * The parameters are positional. A subclass that swaps two views of the same type, such as the
     * apply and cancel buttons, still compiles but fills the wrong fields.
     */
    protected AgendaLegacyFilterFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Button applyButton,
        Button cancelButton,
        LinearLayout categoryContainer,
        RecyclerView categoryRecycler,
        Button clearButton,
        LinearLayout dateContainer,
        Spinner dateSpinner,
        LinearLayout tagContainer,
        RecyclerView tagRecycler,
        TextView tagTitle,
        LinearLayout trackContainer,
        Spinner trackSpinner
    ) {
        // The 0 passed as the local field count means this binding tracks no observable fields of
        // its own.
        super(bindingComponent, root, 0);
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.categoryContainer = categoryContainer;
        this.categoryRecycler = categoryRecycler;
        this.clearButton = clearButton;
        this.dateContainer = dateContainer;
        this.dateSpinner = dateSpinner;
        this.tagContainer = tagContainer;
        this.tagRecycler = tagRecycler;
        this.tagTitle = tagTitle;
        this.trackContainer = trackContainer;
        this.trackSpinner = trackSpinner;
    }

    public final Button applyButton;
    public final Button cancelButton;
    public final LinearLayout categoryContainer;
    public final RecyclerView categoryRecycler;
    public final Button clearButton;
    public final LinearLayout dateContainer;
    public final Spinner dateSpinner;
    public final LinearLayout tagContainer;
    public final RecyclerView tagRecycler;
    public final TextView tagTitle;
    public final LinearLayout trackContainer;
    public final Spinner trackSpinner;

    protected com.zensanor.app.agenda.filter.AgendaFilterFragment handler;

    /**
     * Only stores the reference and accepts null. It marks nothing dirty and requests no rebind.
     */
    public void setHandler(com.zensanor.app.agenda.filter.AgendaFilterFragment handler) {
        this.handler = handler;
    }
}
