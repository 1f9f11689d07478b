package com.zensanor.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the sort and filter sheet. Each field is set once in the constructor.
 */
public abstract class ConvoWallSortFilterSheetBase extends ViewDataBinding {
    public final LinearLayout bottomBar;

    /**
     * This root is the sheet's ConstraintLayout, taken from the binding's slot 0.
     */
    public final ConstraintLayout root;

    public final Button btnCancel;

    public final Button btnSaveSettings;

    public final LinearLayout hashTagsLayout;

    public final LinearLayout midLayout;

    public final RecyclerView rvHashTags;

    public final Spinner spnFilter;

    public final Spinner spnSortation;

    public final LinearLayout topBar;

    public final TextView tvFilterInstruction;

    public final TextView tvHashtagInst;

    public final TextView tvSortationInstruction;

    /**
     * Subclasses pass views in this exact parameter order. Slot positions in the bindings array do
     * not decide it.
     */
    protected ConvoWallSortFilterSheetBase(androidx.databinding.f _bindingComponent, View _root
        , LinearLayout bottomBar, ConstraintLayout root, Button btnCancel, Button btnSaveSettings,
        LinearLayout hashTagsLayout, LinearLayout midLayout, RecyclerView rvHashTags,
        Spinner spnFilter, Spinner spnSortation, LinearLayout topBar, TextView tvFilterInstruction,
        TextView tvHashtagInst, TextView tvSortationInstruction) {
        // 0 means this layout observes no local fields, which agrees with a(int, int) always
        // returning false in the subclass.
        super(_bindingComponent, _root, 0);
        this.bottomBar = bottomBar;
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSaveSettings = btnSaveSettings;
        this.hashTagsLayout = hashTagsLayout;
        this.midLayout = midLayout;
        this.rvHashTags = rvHashTags;
        this.spnFilter = spnFilter;
        this.spnSortation = spnSortation;
        this.topBar = topBar;
        this.tvFilterInstruction = tvFilterInstruction;
        this.tvHashtagInst = tvHashtagInst;
        this.tvSortationInstruction = tvSortationInstruction;
    }
}
