/*
 * Exposes a web view as a final field and declares abstract setters for a ToolbarViewModel and an
 * AppActivity. Subclasses may fill the matching protected fields; the base assigns neither.
 */
package com.zensanor.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.zensanor.app.AppActivity;
import com.zensanor.app.ToolbarViewModel;

public abstract class WebPanelBaseBinding extends ViewDataBinding {

    protected WebPanelBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        WebView webView
    ) {
        super(bindingComponent, root, 0);
        this.webView = webView;

    }

    protected ToolbarViewModel presenter;
    protected AppActivity activity;

    public abstract void setPresenter(ToolbarViewModel presenter);

    public abstract void setActivity(AppActivity activity);

    public final WebView webView;
}
