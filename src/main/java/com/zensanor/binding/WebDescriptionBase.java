/*
 * Holds the five views of a description panel as public final fields set once by the constructor:
 * a frame, a scroll view, a title, an underline and a WebView.
 */
package com.zensanor.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebDescriptionBase extends ViewDataBinding  {

    public final WebView descWebView;
    public final View underlineView;
    public final FrameLayout overviewLayout;
    public final TextView descTitleText;
    public final ScrollView scrollView;

    /**
     * Zero is passed to ViewDataBinding as the observable field count, so no property changes are
     * watched for these views.
     */
    protected WebDescriptionBase(DataBindingComponent bindingComponent, View root, FrameLayout overviewLayout, ScrollView scrollView, TextView descTitleText, View underlineView, WebView descWebView) {
        super(bindingComponent, root, 0);
        this.overviewLayout = overviewLayout;
        this.scrollView = scrollView;
        this.descTitleText = descTitleText;
        this.underlineView = underlineView;
        this.descWebView = descWebView;
    }

}
