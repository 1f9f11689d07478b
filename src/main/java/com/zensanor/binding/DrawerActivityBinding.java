/*
 * Declares the views of a drawer screen as final fields: content frame, drawer, toolbar with icons
 * and title, two progress bars, a guideline and two included sub-bindings. It also holds activity
 * and presenter variables, which subclasses must accept through abstract setters. The constructor
 * stores every view and hands each included binding to b() right after storing it.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zensanor.app.AppActivity;
import com.zensanor.app.ToolbarViewModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public abstract class DrawerActivityBinding extends ViewDataBinding {

    public final WebPanelBaseBinding webInclude;

    public final Guideline guideline;

    public final ConstraintLayout rootLayout;

    public final SmoothProgressBar topProgressBar;

    public final SmoothProgressBar bottomProgressBar;

    public final Toolbar toolbar;

    public final ImageView navIcon;

    public final TextView titleText;

    /**
     * The base never assigns these two fields; any value they get comes from subclass code behind
     * the abstract setters below.
     */
    protected AppActivity activity;
    protected ToolbarViewModel presenter;

    public abstract void setActivity(AppActivity activity);

    public abstract void setPresenter(ToolbarViewModel presenter);

    protected DrawerActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        FrameLayout contentFrame, DrawerLayout drawerLayout, NavigationMenuBindingBase toolbarInclude, WebPanelBaseBinding webInclude, Guideline guideline,
        ImageView menuIcon, ConstraintLayout rootLayout, SmoothProgressBar topProgressBar, SmoothProgressBar bottomProgressBar, Toolbar toolbar,
        ImageView navIcon, TextView titleText
    ) {
        // The 3 is the local field count passed to ViewDataBinding; LabelBaseBinding, for example,
        // passes 0.
        super(bindingComponent, root, 3);
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.toolbarInclude = toolbarInclude;
        // Each included binding goes to b() only after its field is assigned, so b() receives the
        // stored reference.
        b(this.toolbarInclude);
        this.webInclude = webInclude;
        b(this.webInclude);
        this.guideline = guideline;
        this.menuIcon = menuIcon;
        this.rootLayout = rootLayout;
        this.topProgressBar = topProgressBar;
        this.bottomProgressBar = bottomProgressBar;
        this.toolbar = toolbar;
        this.navIcon = navIcon;
        this.titleText = titleText;

    }

    public final FrameLayout contentFrame;

    public final DrawerLayout drawerLayout;

    public final NavigationMenuBindingBase toolbarInclude;

    public final ImageView menuIcon;
}
