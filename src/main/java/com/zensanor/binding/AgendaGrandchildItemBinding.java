/*
 * Holds the single text view of a filter grandchild row and exposes it under two names.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a filter grandchild row: one text view, named label and itemText by its users.
 */
public abstract class AgendaGrandchildItemBinding extends ViewDataBinding {

    protected AgendaGrandchildItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        TextView label
    ) {
        super(bindingComponent, root, 0);
        this.label = label;
        // Both fields hold the same TextView object, so a change made through either one shows
        // through the other.
        this.itemText = label;
    }

    public final TextView label;
    public final TextView itemText;
}
