/*
 * Holds the sort-and-filter sheet's views as public final fields, with ten of the thirteen passed
 * views also reachable under a second name. The constructor stores each view and then copies the
 * reference into its alias. bottomBar, btnCancel and rvHashTags have no alias.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConvoWallSortFilterSheetBase extends ViewDataBinding {
    public final LinearLayout bottomBar;

    public final ConstraintLayout root;
    public final ConstraintLayout bottomSheet;

    public final Button btnCancel;

    public final Button btnSaveSettings;

    public final Button btnApply;

    public final LinearLayout hashTagsLayout;

    public final LinearLayout hashTagContainer;

    public final LinearLayout midLayout;

    public final LinearLayout filterContainer;

    public final RecyclerView rvHashTags;

    public final Spinner spnFilter;

    public final Spinner spinnerFilter;

    public final Spinner spnSortation;

    public final Spinner spinnerSort;

    public final LinearLayout topBar;

    public final LinearLayout sortContainer;

    public final TextView tvFilterInstruction;

    public final TextView tvFilterLabel;

    public final TextView tvHashtagInst;

    public final TextView tvHashTagLabel;

    public final TextView tvSortationInstruction;

    public final TextView tvSortLabel;

    protected ConvoWallSortFilterSheetBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , LinearLayout bottomBar, ConstraintLayout root, Button btnCancel, Button btnSaveSettings,
        LinearLayout hashTagsLayout, LinearLayout midLayout, RecyclerView rvHashTags,
        Spinner spnFilter, Spinner spnSortation, LinearLayout topBar, TextView tvFilterInstruction,
        TextView tvHashtagInst, TextView tvSortationInstruction) {
        // The 0 reserves no local field slots, so this binding watches no observables.
        super(_bindingComponent, _root, 0);
        this.bottomBar = bottomBar;
        this.root = root;
        // bottomSheet is root itself, not a separate view; the other alias pairs below follow the
        // same rule, and since all are final, no pair can diverge.
        this.bottomSheet = this.root;
        this.btnCancel = btnCancel;
        this.btnSaveSettings = btnSaveSettings;
        // btnApply and btnSaveSettings are one Button, so a click listener set through either name
        // replaces one set through the other.
        this.btnApply = this.btnSaveSettings;
        this.hashTagsLayout = hashTagsLayout;
        this.hashTagContainer = this.hashTagsLayout;
        this.midLayout = midLayout;
        this.filterContainer = this.midLayout;
        this.rvHashTags = rvHashTags;
        this.spnFilter = spnFilter;
        this.spinnerFilter = this.spnFilter;
        this.spnSortation = spnSortation;
        this.spinnerSort = this.spnSortation;
        this.topBar = topBar;
        // sortContainer names topBar, and filterContainer names midLayout, so a visibility change
        // made through either name shows under both.
        this.sortContainer = this.topBar;
        this.tvFilterInstruction = tvFilterInstruction;
        this.tvFilterLabel = this.tvFilterInstruction;
        this.tvHashtagInst = tvHashtagInst;
        this.tvHashTagLabel = this.tvHashtagInst;
        this.tvSortationInstruction = tvSortationInstruction;
        this.tvSortLabel = this.tvSortationInstruction;
    }
}
