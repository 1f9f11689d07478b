/*
 * Lifecycle view model that only holds the Resources passed to its constructor.
 */
package com.zensanor.app.sponsors;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

public class SponsorViewModel extends ViewModel {

    private Resources resources;
    public SponsorViewModel(Resources resources){

        this.resources = resources;

    }
}
