/*
 * Declares the views of the general-info layout plus two settable references, a view model and a
 * fragment, for subclasses to use. The 0 passed to ViewDataBinding means no observed fields.
 * setViewModel is left to the subclass, while setFragment simply stores its argument.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.app.generalinfo2.GeneralInfoViewModel;

public abstract class GeneralInfoBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView generalInfoRecycler;
    public final TextView titleText;
    protected GeneralInfoViewModel viewModel;

    protected GeneralInfoBindingBase(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout rootLayout, RecyclerView generalInfoRecycler, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.generalInfoRecycler = generalInfoRecycler;
        this.titleText = titleText;
    }

    public abstract void setViewModel(GeneralInfoViewModel viewModel);

    /**
     * Protected so the subclass can read it; it stays null until setFragment is called.
     */
    protected com.zensanor.app.generalinfo2.GeneralInfoFragment fragment;

    public void setFragment(com.zensanor.app.generalinfo2.GeneralInfoFragment fragment) {
        this.fragment = fragment;
    }
}
