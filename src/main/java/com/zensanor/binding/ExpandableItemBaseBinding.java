/*
 * Stores the four views of an expandable list row, namely the root, two images and a detail text,
 * as final fields set once by the subclass. A local field count of zero goes to ViewDataBinding,
 * so nothing is observed for changes.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableItemBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView ivExpand;

  public final ImageView ivIcon;

  public final TextView tvDetail;

  protected ExpandableItemBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView ivExpand, ImageView ivIcon, TextView tvDetail) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivExpand = ivExpand;
    this.ivIcon = ivIcon;
    this.tvDetail = tvDetail;
  }
}
