/*
 * Holds the seven views of a favorite list row as final fields: root and info containers, detail,
 * heart and speaker images, and name and subtitle texts. The subclass finds the views and passes
 * them in constructor order. The base passes a local field count of zero to ViewDataBinding, so no
 * observable values are tracked.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FavoriteItemBaseBinding extends ViewDataBinding {
  public final LinearLayout infoView;

  public final ConstraintLayout rootLayout;

  public final ImageView ivDetail;

  public final ImageView ivHeart;

  public final ImageView ivSpeaker;

  public final TextView tvName;

  public final TextView tvSubtitle;

  protected FavoriteItemBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      LinearLayout infoView, ConstraintLayout rootLayout, ImageView ivDetail, ImageView ivHeart,
      ImageView ivSpeaker, TextView tvName, TextView tvSubtitle) {
    super(_bindingComponent, _root, 0);
    this.infoView = infoView;
    this.rootLayout = rootLayout;
    this.ivDetail = ivDetail;
    this.ivHeart = ivHeart;
    this.ivSpeaker = ivSpeaker;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }
}
