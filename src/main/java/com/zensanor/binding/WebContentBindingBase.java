/*
 * Holds the root, progress bar and WebView of the web content layout as final public fields
 * assigned once by the constructor.
 */
package com.zensanor.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final WebView contentWebView;

    protected WebContentBindingBase(DataBindingComponent bindingComponent, View root,
        ConstraintLayout rootLayout, ProgressBar progressBar, WebView contentWebView) {
        // Passes 0 local fields, so this class observes nothing.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.contentWebView = contentWebView;
    }
}
