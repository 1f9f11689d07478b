/*
 * Holds the twelve views of an event detail screen as public final fields, so callers reach them
 * directly. The constructor passes the binding component and root to ViewDataBinding with a local
 * field count of zero, so no observable fields are tracked. It then stores each view in the field
 * for that role; subclasses supply the views already found and cast.
 */
package com.zensanor.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flowlayout.FlowLayout;

import pager.CustomDurationViewPager;

public abstract class EventDetailBase extends ViewDataBinding  {

    public final AppCompatImageView backButton;
    public final ImageView featureImage;
    public final LinearLayout mainContentLayout;
    public final LinearLayout locationLayout;
    public final FlowLayout linkTagsList;
    public final AppCompatImageView locationIcon;
    public final TextView locationText;
    public final TextView sponsorNameText;
    public final ConstraintLayout toolbarLayout;
    public final CustomDurationViewPager viewPager;
    public final WebView webView;
    public final ConstraintLayout rootLayout;

    /**
     * Subclasses must pass arguments in exactly this order. Several share a type, such as the two
     * ConstraintLayouts and the two LinearLayouts, so a swapped argument still compiles but puts
     * the wrong view in a field.
     */
    protected EventDetailBase(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, ConstraintLayout toolbarLayout, AppCompatImageView backButton, ImageView featureImage, AppCompatImageView locationIcon, LinearLayout locationLayout, LinearLayout mainContentLayout, FlowLayout linkTagsList, TextView locationText, TextView sponsorNameText, CustomDurationViewPager viewPager, WebView webView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.backButton = backButton;
        this.featureImage = featureImage;
        this.locationIcon = locationIcon;
        this.locationLayout = locationLayout;
        this.mainContentLayout = mainContentLayout;
        this.linkTagsList = linkTagsList;
        this.locationText = locationText;
        this.sponsorNameText = sponsorNameText;
        this.viewPager = viewPager;
        this.webView = webView;
    }

}
