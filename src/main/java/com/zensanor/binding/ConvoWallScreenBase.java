/*
 * Declares the main wall screen's views and its three included sheet bindings as public final
 * fields, plus a listener field. The constructor stores each argument in order, and right after
 * storing each sheet binding it passes that binding to b(...). The listener starts null and is set
 * only through setListener.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ConvoWallScreenBase extends ViewDataBinding {
    public final ExtendedFloatingActionButton actionButton;

    public final DetailCardBindingBase actionSheet;

    public final View bgFade;

    public final TextView btnBackToTop;

    public final EditText etSearch;

    public final ConvoWallSortFilterSheetBase filterSheet;

    public final ImageButton ivCloseSearch;

    public final ConvoWallMoreSheetBase moreSheet;

    public final ConstraintLayout parent;

    public final ProgressBar progress;

    public final RecyclerView rvConvoWall;

    public final RelativeLayout searchView;

    public final TabLayout segmentView;

    public final SwipeRefreshLayout swipeRefresh;

    protected ConvoWallScreenBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , ExtendedFloatingActionButton actionButton, DetailCardBindingBase actionSheet, View bgFade,
        TextView btnBackToTop, EditText etSearch, ConvoWallSortFilterSheetBase filterSheet,
        ImageButton ivCloseSearch, ConvoWallMoreSheetBase moreSheet, ConstraintLayout parent,
        ProgressBar progress, RecyclerView rvConvoWall, RelativeLayout searchView,
        TabLayout segmentView, SwipeRefreshLayout swipeRefresh) {
        // The 3 reserves three local field slots, one per included sheet; the subclass's a(int,
        // int) dispatches ids 0, 1 and 2 to the action, filter and more sheets.
        super(_bindingComponent, _root, 3);
        this.actionButton = actionButton;
        this.actionSheet = actionSheet;
        // The same store-then-pass order repeats for filterSheet and moreSheet, while plain views
        // are only stored.
        b(this.actionSheet);
        this.bgFade = bgFade;
        this.btnBackToTop = btnBackToTop;
        this.etSearch = etSearch;
        this.filterSheet = filterSheet;
        b(this.filterSheet);
        this.ivCloseSearch = ivCloseSearch;
        this.moreSheet = moreSheet;
        b(this.moreSheet);
        this.parent = parent;
        this.progress = progress;
        this.rvConvoWall = rvConvoWall;
        this.searchView = searchView;
        this.segmentView = segmentView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Stays null until setListener is called, because the constructor never assigns it.
     */
    protected com.zensanor.app.convowall.ConvoWallFragment listener;

    public void setListener(com.zensanor.app.convowall.ConvoWallFragment listener) {
        this.listener = listener;
    }
}
