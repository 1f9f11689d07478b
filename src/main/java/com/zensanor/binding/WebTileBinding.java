/*
 * Base holder for a web tile: a card, its inner body layout and a custom web view.
 */
package com.zensanor.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import webview.TouchyWebView;

public abstract class WebTileBinding extends ViewDataBinding {

    public final ConstraintLayout body;
    public final CardView card;
    public final CardView rootLayout;
    public final TouchyWebView webView;

    protected WebTileBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout body, CardView card, TouchyWebView webView) {
        super(_bindingComponent, _root, 0);
        this.body = body;
        this.card = card;
        // rootLayout and card name the same CardView object, so either field reaches the tile
        // root.
        this.rootLayout = this.card;
        this.webView = webView;
    }

}
