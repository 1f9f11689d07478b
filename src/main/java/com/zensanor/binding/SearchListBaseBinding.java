/*
 * Base binding for a searchable list screen. It stores the root layout, two RecyclerViews, a
 * RelativeLayout, a title and a search EditText as final fields, and keeps a SponsorViewModel and
 * a fragment reference that can change later. The view model goes through an abstract setter the
 * subclass implements, while the fragment setter here is a plain assignment.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.app.sponsors.SponsorViewModel;

public abstract class SearchListBaseBinding extends ViewDataBinding {
  /**
   * Null until setViewModel assigns it.
   */
  protected SponsorViewModel mViewModel;

  public final ConstraintLayout rootLayout;

  public final RecyclerView filteredList;

  public final RelativeLayout relativeLayout;

  public final RecyclerView rvAlpha;

  public final TextView tvTitle;

  public final EditText txtSearch;

  protected SearchListBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, RecyclerView filteredList, RelativeLayout relativeLayout,
      RecyclerView rvAlpha, TextView tvTitle, EditText txtSearch) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.filteredList = filteredList;
    this.relativeLayout = relativeLayout;
    this.rvAlpha = rvAlpha;
    this.tvTitle = tvTitle;
    this.txtSearch = txtSearch;
  }

  public abstract void setViewModel(SponsorViewModel viewModel);

  protected com.zensanor.app.sponsors.SponsorListFragment fragment;

  /**
   * Stores the fragment without marking the binding dirty or requesting a rebind.
   */
  public void setFragment(com.zensanor.app.sponsors.SponsorListFragment fragment) {
    this.fragment = fragment;
  }
}
