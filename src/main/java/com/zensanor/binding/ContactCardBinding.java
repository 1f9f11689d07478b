/*
 * Abstract data-binding holder that exposes four views of a contact card layout as public final
 * fields, each set once in the constructor: a root ConstraintLayout, a QR image and two text
 * views.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContactCardBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final ImageView ivQrCode;
  public final TextView tvSubtitle;
  public final TextView tvDetails;

  protected ContactCardBinding(
    DataBindingComponent bindingComponent, View _root,
    ConstraintLayout rootLayout,
    ImageView ivQrCode, TextView tvSubtitle, TextView tvDetails) {
    // The 0 is ViewDataBinding's count of observed local fields, so this binding registers no
    // observables.
    super(bindingComponent,_root, 0);
    this.rootLayout = rootLayout;
    this.ivQrCode = ivQrCode;
    this.tvSubtitle = tvSubtitle;
    this.tvDetails = tvDetails;
  }
}
