package com.zensanor.app.floorplan;

import android.content.res.Resources;

import androidx.lifecycle.x;

/**
 * View model holding the Resources passed in at construction.
 */
public class FloorPlanViewModel extends x {

    private Resources resources;

    public FloorPlanViewModel(Resources resources) {
        this.resources = resources;
    }

}
