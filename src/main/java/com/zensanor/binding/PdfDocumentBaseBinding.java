/*
 * Declares the views and variables shared by bindings of a PDF document screen. Ten view
 * references are fixed at construction, and the presenter and view model are stored by subclasses
 * through the abstract setters. The 3 passed to the superclass reserves three observed-field
 * slots, which PdfDocumentBinding fills with the header background color, text color and typeface
 * LiveData.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensanor.app.document.DocumentFragment;
import com.zensanor.app.document.DocumentViewModel;

public abstract class PdfDocumentBaseBinding extends ViewDataBinding {
  /**
   * Kept protected so the subclass can read it when the export button is clicked.
   */
  protected DocumentFragment presenter;

  protected DocumentViewModel viewModel;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout footerLayout;

  public final Guideline guideline;

  public final AppCompatImageView exportButton;

  public final ImageView documentImage;

  public final ImageView exportImage;

  public final FrameLayout pdfContainer;

  public final FrameLayout pdfParent;

  public final TextView pageCountText;

  public final TextView titleText;

  protected PdfDocumentBaseBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout headerLayout, ConstraintLayout footerLayout, Guideline guideline,
      AppCompatImageView exportButton, ImageView documentImage, ImageView exportImage,
      FrameLayout pdfContainer, FrameLayout pdfParent, TextView pageCountText, TextView titleText) {
    super(_bindingComponent, _root, 3);
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.guideline = guideline;
    this.exportButton = exportButton;
    this.documentImage = documentImage;
    this.exportImage = exportImage;
    this.pdfContainer = pdfContainer;
    this.pdfParent = pdfParent;
    this.pageCountText = pageCountText;
    this.titleText = titleText;
  }

  /**
   * PdfDocumentBinding stores the presenter, sets a dirty bit and requests a rebind.
   */
  public abstract void setPresenter(DocumentFragment presenter);

  public abstract void setViewModel(DocumentViewModel viewModel);
}
