/*
 * Declares the views of a note detail screen as final fields filled once by the subclass
 * constructor: a toolbar, favorite, export and note action groups, a tag flow layout, a view pager
 * and a web view. ViewDataBinding receives a local field count of zero, so no value on this layout
 * is observed for changes. A protected fragment reference is held separately and can be set after
 * construction through setFragment.
 */
package com.zensanor.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import flowlayout.FlowLayout;

import pager.CustomDurationViewPager;

public abstract class NoteDetailBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout detailToolbar;

  public final LinearLayout exportView;

  public final LinearLayout favoriteView;

  public final AppCompatImageView ivBack;

  public final ImageView ivExport;

  public final ImageView ivFavorite;

  public final ImageView ivNote;

  public final LinearLayout noteView;

  public final FlowLayout rvLinkTags;

  public final TextView tvExport;

  public final TextView tvFavorite;

  public final TextView tvNote;

  public final AppCompatTextView tvTitle;

  public final CustomDurationViewPager viewPager;

  public final WebView wvFile;

  protected NoteDetailBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, ConstraintLayout detailToolbar, LinearLayout exportView,
      LinearLayout favoriteView, AppCompatImageView ivBack, ImageView ivExport,
      ImageView ivFavorite, ImageView ivNote, LinearLayout noteView, FlowLayout rvLinkTags,
      TextView tvExport, TextView tvFavorite, TextView tvNote, AppCompatTextView tvTitle,
      CustomDurationViewPager viewPager, WebView wvFile) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.detailToolbar = detailToolbar;
    this.exportView = exportView;
    this.favoriteView = favoriteView;
    this.ivBack = ivBack;
    this.ivExport = ivExport;
    this.ivFavorite = ivFavorite;
    this.ivNote = ivNote;
    this.noteView = noteView;
    this.rvLinkTags = rvLinkTags;
    this.tvExport = tvExport;
    this.tvFavorite = tvFavorite;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.wvFile = wvFile;
  }

  /**
   * Null until setFragment runs; subclasses can read it since it is protected.
   */
  protected com.zensanor.app.agenda.detail.AgendaDetailFragment fragment;

  /**
   * Only stores the reference; it does not mark the binding dirty or request a rebind, so nothing
   * is re-evaluated when it changes.
   */
  public void setFragment(com.zensanor.app.agenda.detail.AgendaDetailFragment fragment) {
    this.fragment = fragment;
  }
}
