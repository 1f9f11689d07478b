/*
 * Exposes the root layout and the page number text view of a page number item as public final
 * fields set by a subclass.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPageNumberBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView pageNumber;

    protected ItemPageNumberBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, TextView pageNumber) {
        // The 0 is the count of observable fields ViewDataBinding tracks.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.pageNumber = pageNumber;
    }

}
