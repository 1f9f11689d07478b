/*
 * Holds a title TextView and a subtitle TextView, each under two public final names: detailHeader
 * is the same object as titleView, and detailText the same as subtitleView.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBase extends ViewDataBinding  {

    public final TextView subtitleView;
    public final TextView detailText;
    public final TextView titleView;
    public final TextView detailHeader;

    protected TextPairBase(DataBindingComponent bindingComponent, View root, TextView subtitleView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.subtitleView = subtitleView;
        // Assigned from the field just set, so both names always point at one view.
        this.detailText = this.subtitleView;
        this.titleView = titleView;
        this.detailHeader = this.titleView;
    }

}
