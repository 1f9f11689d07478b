/*
 * Android ViewModel that only keeps the Resources given to its constructor and has no methods.
 */
package com.zensanor.app.floorplan;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

public class FloorPlanViewModel extends ViewModel {

    private Resources resources;

    public FloorPlanViewModel(Resources resources) {
        this.resources = resources;
    }

}
