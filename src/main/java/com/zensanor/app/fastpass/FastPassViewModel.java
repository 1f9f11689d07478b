package com.zensanor.app.fastpass;

import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.lifecycle.r;
import androidx.lifecycle.x;

/**
 * This holds the styling values that are bound in the layout. Only the three colours get set, from
 * FastPassFragment.showConfig; the other fields stay unset unless something else writes them.
 */
public class FastPassViewModel extends x {
    public r<Integer> headerTextColor = new r<>();
    public r<Integer> headerBackgroundColor = new r<>();
    public r<Typeface> headerTypeface = new r<>();
    private r<Integer> eventTitleColor = new r<>();
    public r<Integer> backgroundColor = new r<>();
    public r<Integer> qrBackgroundColor = new r<>();
    public r<Integer> infoBackgroundColor = new r<>();
    private r<Integer> eventTitleBackgroundColor = new r<>();
    public r<Integer> eventColor = new r<>();
    public r<Typeface> eventTypeface = new r<>();
    private r<Integer> eventBackgroundColor = new r<>();
    public r<Integer> locationColor = new r<>();
    public r<Typeface> locationTypeface = new r<>();
    private r<Integer> locationBackgroundColor = new r<>();
    public r<Integer> infoTextColor = new r<>();
    public r<Typeface> infoTypeface = new r<>();
    private r<Integer> infoTitleColor = new r<>();
    public r<Integer> footerColor = new r<>();
    public r<Typeface> footerTypeface = new r<>();
    /**
     * Stored here but not read by the code that is shown.
     */
    private Resources resources;

    public FastPassViewModel(Resources resources) {
        this.resources = resources;
    }

}
