/*
 * Exposes a registration panel's button and body text as final fields, and keeps a
 * RegisterFragment reference that callers supply through setFragment.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RegisterPanelBaseBinding extends ViewDataBinding {

    protected RegisterPanelBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Button registerButton, TextView bodyText
    ) {
        super(bindingComponent, root, 0);
        this.registerButton = registerButton;

        this.bodyText = bodyText;

    }


    public final Button registerButton;

    public final TextView bodyText;

    protected com.zensanor.app.agenda.detail2.RegisterFragment fragment;

    /**
     * Stores the reference for subclass use; the field stays null until this is called.
     */
    public void setFragment(com.zensanor.app.agenda.detail2.RegisterFragment fragment) {
        this.fragment = fragment;
    }
}
