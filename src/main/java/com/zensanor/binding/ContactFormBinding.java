/*
 * Holds direct references to the six views of a form layout, supplied by a subclass constructor,
 * plus a handler object. The zero passed to the superclass means no observed fields are
 * registered.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContactFormBinding extends ViewDataBinding {
  public final Button submitButton;

  public final LinearLayout formLayout;

  public final EditText emailField;

  public final ImageView avatarImage;

  public final TextView titleText;

  public final TextView messageText;

  protected ContactFormBinding(DataBindingComponent _bindingComponent, View _root, Button submitButton,
      LinearLayout formLayout, EditText emailField, ImageView avatarImage, TextView titleText,
      TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.emailField = emailField;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  protected com.zensanor.app.agenda.detail2.AddNoteDialog handler;

  /**
   * Only stores the reference; it sets no dirty flag and requests no rebind.
   */
  public void setHandler(com.zensanor.app.agenda.detail2.AddNoteDialog handler) {
    this.handler = handler;
  }
}
