/*
 * Holds the resources it is given for the banner; it exposes no state to the layout.
 */
package com.zensanor.app.ui.home.belly.banner;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

public class BellyBannerViewModel extends ViewModel {

    private Resources resources;

    public BellyBannerViewModel(Resources resources) {
        this.resources = resources;
    }

}
