/*
 * Base holder for the login screen: it keeps twenty-two view references, plus references to the
 * view model and the activity. These cover the header, the email and password fields with their
 * input layouts, the buttons, the remember check box, the containers, the footer texts and a web
 * view. The activity setter is left to a subclass; the view model setter is concrete and only
 * stores its argument.
 */
package com.zensanor.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zensanor.ui.login.LoginViewModel;
import com.zensanor.ui.login.RFLoginActivity;

public abstract class LoginBinding extends ViewDataBinding {

    /**
     * Set by setViewModel below and left null until then; this base class itself never reads it.
     */
    protected LoginViewModel mViewModel;
    /**
     * Filled only through a subclass's setActivity, since the base declares that setter abstract.
     */
    protected RFLoginActivity mActivity;
    public final TextView headerText;
    public final Button loginButton;
    public final Button signUpButton;
    public final ImageView logoImage;
    public final LinearLayout formContainer;
    public final LinearLayout buttonContainer;
    public final CheckBox rememberCheckBox;
    public final AppCompatEditText emailField;
    public final AppCompatEditText passwordField;
    public final TextInputLayout emailInputLayout;
    public final Guideline guideline;
    public final CardView card;
    /**
     * Typed as a plain View, so any view class can fill the divider slot.
     */
    public final View divider;
    public final ImageView bannerImage;
    public final LinearLayout socialContainer;
    public final ConstraintLayout contentLayout;
    public final TextInputLayout passwordInputLayout;
    public final LinearLayout footerContainer;
    public final TextView forgotText;
    public final TextView signUpText;
    public final TextView versionText;
    public final WebView webView;

    protected LoginBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , TextView headerText, Button loginButton, Button signUpButton, ImageView logoImage, LinearLayout formContainer
        , LinearLayout buttonContainer, CheckBox rememberCheckBox, AppCompatEditText emailField, AppCompatEditText passwordField, TextInputLayout emailInputLayout
        , Guideline guideline, CardView card, View divider, ImageView bannerImage, LinearLayout socialContainer
        , ConstraintLayout contentLayout, TextInputLayout passwordInputLayout, LinearLayout footerContainer, TextView forgotText, TextView signUpText
        , TextView versionText, WebView webView) {
        // The ten observable fields of the view model are tracked by the implementing class.
        super(_bindingComponent, _root, 10);
        this.headerText = headerText;
        this.loginButton = loginButton;
        this.signUpButton = signUpButton;
        this.logoImage = logoImage;
        this.formContainer = formContainer;
        this.buttonContainer = buttonContainer;
        this.rememberCheckBox = rememberCheckBox;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.emailInputLayout = emailInputLayout;
        this.guideline = guideline;
        this.card = card;
        this.divider = divider;
        this.bannerImage = bannerImage;
        this.socialContainer = socialContainer;
        this.contentLayout = contentLayout;
        this.passwordInputLayout = passwordInputLayout;
        this.footerContainer = footerContainer;
        this.forgotText = forgotText;
        this.signUpText = signUpText;
        this.versionText = versionText;
        // Every reference is final and set once here, so none can be swapped later.
        this.webView = webView;
    }

    /**
     * Left to the subclass, which decides whether storing the activity triggers a rebind.
     */
    public abstract void setActivity(RFLoginActivity activity);

    public void setViewModel(LoginViewModel viewModel) {
        // Stores only: no dirty bit is set and no rebind is requested, so a subclass that reads
        // mViewModel sees the new value only on its next binding pass.
        this.mViewModel = viewModel;
    }
}
