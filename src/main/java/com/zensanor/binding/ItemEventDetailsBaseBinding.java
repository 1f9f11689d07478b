/*
 * Gives direct access to the four text views of an event details item, all set once by a subclass
 * constructor; the root view is not kept here.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemEventDetailsBaseBinding extends ViewDataBinding {

    public final TextView eventName;
    public final TextView email;
    public final TextView appPin;
    public final TextView appType;

    protected ItemEventDetailsBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView eventName, TextView email, TextView appPin, TextView appType) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.eventName = eventName;
        this.email = email;
        this.appPin = appPin;
        this.appType = appType;
    }

}
