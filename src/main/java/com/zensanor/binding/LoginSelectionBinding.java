/*
 * Base holder for a screen that chooses between logging in and signing up: two buttons, a logo and
 * the root layout, plus an activity reference the subclass fills through an abstract setter.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zensanor.ui.login.RFLoginSelectionActivity;

public abstract class LoginSelectionBinding extends ViewDataBinding {

    protected RFLoginSelectionActivity mActivity;
    public final Button loginButton;
    public final Button signUpButton;
    public final ImageView logoImage;
    public final ConstraintLayout contentLayout;

    protected LoginSelectionBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , Button loginButton, Button signUpButton, ImageView logoImage, ConstraintLayout contentLayout) {
        // Zero observable fields; the subclass's click handling reads the activity field at click
        // time instead.
        super(_bindingComponent, _root, 0);
        this.loginButton = loginButton;
        this.signUpButton = signUpButton;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
    }

    public abstract void setActivity(RFLoginSelectionActivity activity);
}
