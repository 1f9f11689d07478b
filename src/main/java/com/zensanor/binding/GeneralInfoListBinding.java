/*
 * Abstract binding for a general information list screen that holds its root layout, a
 * RecyclerView and a title text as final fields. It also keeps a GeneralInfoViewModel and a
 * GeneralInfoFragment event handler for subclasses.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.app.generalinfo.GeneralInfoViewModel;

public abstract class GeneralInfoListBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final RecyclerView rvGeneralInfo;
  public final TextView tvTitle;

    protected GeneralInfoListBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout rootLayout, RecyclerView rvGeneralInfo, TextView tvTitle) {
        // The 0 means ViewDataBinding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.rvGeneralInfo = rvGeneralInfo;
        this.tvTitle = tvTitle;
    }

  protected GeneralInfoViewModel mViewModel;

  /**
   * Each subclass decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(GeneralInfoViewModel viewModel);

  protected com.zensanor.app.generalinfo.GeneralInfoFragment eventHandler;

  /**
   * A plain store that flags no change and requests no rebind.
   */
  public void setEventHandler(com.zensanor.app.generalinfo.GeneralInfoFragment eventHandler) {
    this.eventHandler = eventHandler;
  }
}
