package com.zensanor.app.maps;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

/**
 * View Model for the Maps screen
 *
 */
public class MapsViewModel extends ViewModel {
    private Resources resources;

    public MapsViewModel(Resources resources) {
        this.resources = resources;
    }
}
