/*
 * Holds the two text views that DateNoteBinding resolves from its layout; the 0 passed to
 * ViewDataBinding is its count of observed fields, so nothing here is watched for changes.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DateNoteBindingBase extends ViewDataBinding {
    public final TextView dateText;
    public final TextView noteText;

    protected DateNoteBindingBase(DataBindingComponent _bindingComponent, View _root,
        TextView dateText, TextView noteText) {
        super(_bindingComponent, _root, 0);
        this.dateText = dateText;
        this.noteText = noteText;
    }
}
