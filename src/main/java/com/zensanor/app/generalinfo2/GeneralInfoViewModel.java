package com.zensanor.app.generalinfo2;

import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.r;

/**
 * Holds header and body styling state for the general info screen; it is created through the
 * injected factory, so it outlives the fragment's views.
 */
public class GeneralInfoViewModel extends ViewModel {

    private Resources resources;
    private r<Integer> headerColor = new r<>();
    private r<Integer> headerSize = new r<>();
    private r<Typeface> headerTypeface = new r<>();
    private r<Integer> bodyColor = new r<>();

    public GeneralInfoViewModel(Resources resources) {
        this.resources = resources;
    }

}
