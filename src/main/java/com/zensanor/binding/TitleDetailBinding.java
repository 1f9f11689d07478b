/*
 * Holds a title, a detail text, a button container and an action button, set once by a subclass
 * constructor. The zero passed to the superclass means no observed fields are registered.
 * WebsiteCardBinding supplies these views from its layout.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleDetailBinding extends ViewDataBinding {
  public final Button actionButton;

  public final LinearLayout buttonContainer;

  public final TextView detailText;

  public final TextView titleText;

  protected TitleDetailBinding(DataBindingComponent _bindingComponent, View _root, Button actionButton,
      LinearLayout buttonContainer, TextView detailText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.buttonContainer = buttonContainer;
    this.detailText = detailText;
    this.titleText = titleText;
  }
}
