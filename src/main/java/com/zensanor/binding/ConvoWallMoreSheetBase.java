/*
 * Holds the more-options sheet's views as public final fields. The root gets one extra name, and
 * each of the three text views gets two more. The constructor stores each passed view and then
 * copies that same reference into its aliases. The 0 passed to ViewDataBinding means no local
 * field slots are reserved.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConvoWallMoreSheetBase extends ViewDataBinding {
    public final LinearLayout bottom;

    public final ConstraintLayout root;

    public final ConstraintLayout bottomSheet;

    public final LinearLayout mid;

    public final TextView tvCancel;

    public final TextView cancelButton;

    public final TextView btnCancel;

    public final TextView tvFollow;

    public final TextView followButton;

    public final TextView btnFollow;

    public final TextView tvReport;

    public final TextView reportButton;

    public final TextView btnReport;

    protected ConvoWallMoreSheetBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , LinearLayout bottom, ConstraintLayout root, LinearLayout mid, TextView tvCancel,
        TextView tvFollow, TextView tvReport) {
        super(_bindingComponent, _root, 0);
        this.bottom = bottom;
        this.root = root;
        this.bottomSheet = this.root;
        this.mid = mid;
        this.tvCancel = tvCancel;
        // cancelButton, btnCancel and tvCancel all refer to one TextView; the follow and report
        // trios below work the same way.
        this.cancelButton = this.tvCancel;
        this.btnCancel = this.tvCancel;
        this.tvFollow = tvFollow;
        this.followButton = this.tvFollow;
        this.btnFollow = this.tvFollow;
        this.tvReport = tvReport;
        this.reportButton = this.tvReport;
        this.btnReport = this.tvReport;
    }
}
