/*
 * Stores a root layout, a progress bar and a main web view as final fields given by the subclass.
 * Passing zero local fields to ViewDataBinding means nothing on this layout is observed.
 */
package com.zensanor.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ProgressBar progress;

  public final WebView webviewMain;

  protected WebViewBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, ProgressBar progress, WebView webviewMain) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.progress = progress;
    this.webviewMain = webviewMain;
  }
}
