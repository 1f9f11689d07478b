/*
 * Holds the Android Resources passed in at construction, inside a lifecycle ViewModel.
 */
package com.zensanor.app.sponsor.profile;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

public class SponsorProfileViewModel extends ViewModel {
    private Resources resources;

    public SponsorProfileViewModel(Resources resources) {
        this.resources = resources;
    }
}
