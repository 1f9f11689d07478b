package com.zensanor.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the more sheet: follow, report and cancel.
 */
public abstract class ConvoWallMoreSheetBase extends ViewDataBinding {
    public final LinearLayout bottom;

    public final ConstraintLayout root;

    public final LinearLayout mid;

    public final TextView tvCancel;

    public final TextView tvFollow;

    public final TextView tvReport;

    protected ConvoWallMoreSheetBase(androidx.databinding.f _bindingComponent, View _root
        , LinearLayout bottom, ConstraintLayout root, LinearLayout mid, TextView tvCancel,
        TextView tvFollow, TextView tvReport) {
        // 0 means this layout has no observed local fields.
        super(_bindingComponent, _root, 0);
        this.bottom = bottom;
        this.root = root;
        this.mid = mid;
        this.tvCancel = tvCancel;
        this.tvFollow = tvFollow;
        this.tvReport = tvReport;
    }
}
