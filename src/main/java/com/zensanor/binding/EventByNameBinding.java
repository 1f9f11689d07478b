/*
 * Base view holder for the event-by-name screen: it keeps final references to a list, a logo image
 * and a root layout, and leaves the activity setter to a concrete subclass.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.ui.events.RFEventByNameActivity;

public abstract class EventByNameBinding extends ViewDataBinding {

    protected RFEventByNameActivity mActivity;
    public final RecyclerView list;
    public final ImageView logo;
    public final ConstraintLayout root;

    protected EventByNameBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , RecyclerView list, ImageView logo, ConstraintLayout root) {
        // Zero is passed as the number of observable local fields, since this layout observes
        // none.
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.logo = logo;
        this.root = root;
    }

    public abstract void setActivity(RFEventByNameActivity activity);
}
