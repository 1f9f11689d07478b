/*
 * Stores a speaker row's views as final fields that the subclass supplies in constructor order: an
 * info container, the root, accessory and detail images, title and subtitle texts, and a plain
 * view2. The zero given to ViewDataBinding means no local fields are observed for changes.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SpeakerBaseBinding extends ViewDataBinding {
  public final ConstraintLayout infoView;

  public final ConstraintLayout rootLayout;

  public final ImageView ivAccessory;

  public final ImageView ivDetail;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  public final View view2;

  protected SpeakerBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout infoView, ConstraintLayout rootLayout, ImageView ivAccessory,
      ImageView ivDetail, TextView tvSubTitle, TextView tvTitle, View view2) {
    super(_bindingComponent, _root, 0);
    this.infoView = infoView;
    this.rootLayout = rootLayout;
    this.ivAccessory = ivAccessory;
    this.ivDetail = ivDetail;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.view2 = view2;
  }
}
