/*
 * Spinner adapter over a fixed array that restyles each item's TextView with a text size (16 when
 * unset), a color (black when unset), an optional typeface and zero padding.
 */
package com.zensanor.app.agenda.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class TextSpinnerAdapter<T> extends ArrayAdapter<T> {
    private Integer textSize, textColor;

    public Typeface typeface;

    public TextSpinnerAdapter(Context context, int textViewResourceId, T[] objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter inflates or reuses the row and sets its text from the item's toString.
        View view = super.getView(position, convertView, parent);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // setTextSize with a plain float reads the value as sp.
            textView.setTextSize(textSize != null ? textSize : 16);
            textView.setTextColor(textColor != null ? textColor : Color.BLACK);
            if (typeface != null) textView.setTypeface(typeface);
            textView.setPadding(0, 0, 0, 0);
        }
        // Padding is zeroed on the returned view even when it is not a TextView.
        view.setPadding(0, 0, 0, 0);
        return view;
    }
}
