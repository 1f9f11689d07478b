/*
 * Exposes the root, subtitle and title views of the banner layout, plus a view model field filled
 * by the subclass's setViewModel.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensanor.app.ui.home.belly.banner.BellyBannerViewModel;

public abstract class TitleSubtitleBindingBase extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Null until setViewModel assigns it; protected so the subclass can write it.
     */
    protected BellyBannerViewModel mViewModel;

    protected TitleSubtitleBindingBase(DataBindingComponent bindingComponent, View root,
        LinearLayout rootLayout, TextView subtitleView, TextView titleView) {
        // Zero local fields: no observation at this level.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(BellyBannerViewModel ViewModel);
}
