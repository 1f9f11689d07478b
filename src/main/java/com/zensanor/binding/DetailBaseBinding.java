/*
 * Holds final references to the views of one detail layout, plus a fragment field that can be set
 * later, for a concrete subclass to fill. The subclass passes its binding component and root view
 * up to ViewDataBinding with a local field count of zero, so nothing on this layout is registered
 * for change observation. The views arrive already found and are only stored here. Each view is
 * assigned once in the constructor and can't be replaced, while the fragment may be set at any
 * time.
 */
package com.zensanor.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a detail screen exposing fifteen views. The caller supplies each view in the
 * constructor's parameter order.
 */
public abstract class DetailBaseBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final Button actionButton;

  public final TextView detailText;

  public final ConstraintLayout contentLayout;

  public final FrameLayout frameContainer;

  public final ImageView iconImage;

  public final ProgressBar loadingProgress;

  public final LinearLayout linearContainer;

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  public final TextView noteText;

  public final TextView extraText;

  public final WebView webContent;

  public final TextView nativeText;

  /**
   * Protected so subclass binding code can read it; it stays null until setFragment is called.
   */
  protected com.zensanor.app.agenda.AgendaFragment fragment;

  /**
   * Plain assignment: it neither marks the binding dirty nor requests a rebind, so a binding that
   * reads this field sees a new value only on a later pass.
   */
  public void setFragment(com.zensanor.app.agenda.AgendaFragment fragment) {
    this.fragment = fragment;
  }

  protected DetailBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, Button actionButton, TextView detailText,
      ConstraintLayout contentLayout, FrameLayout frameContainer, ImageView iconImage,
      ProgressBar loadingProgress, LinearLayout linearContainer, RecyclerView primaryList,
      RecyclerView secondaryList, TextView noteText, TextView extraText, WebView webContent,
      TextView nativeText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.detailText = detailText;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.iconImage = iconImage;
    this.loadingProgress = loadingProgress;
    this.linearContainer = linearContainer;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.noteText = noteText;
    this.extraText = extraText;
    this.webContent = webContent;
    this.nativeText = nativeText;
  }
}
