package com.zensanor.app.generalinfo;

import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.lifecycle.r;
import androidx.lifecycle.x;

/**
 * Holds header and body styling slots. All of them are private and none is set here, so the layout
 * cannot read them from this code.
 */
public class GeneralInfoViewModel extends x {

    private r<Integer> headerColor = new r<>();
    private r<Integer> headerBackgroundColor = new r<>();
    private r<Typeface> headerTypeface = new r<>();
    private r<Integer> bodyTextColor = new r<>();
    private Resources resources;

    public GeneralInfoViewModel(Resources resources) {
        this.resources = resources;
    }

}
