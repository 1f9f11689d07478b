/*
 * Declares the callbacks between the maps screen parts. MapsView receives the page config, loaded
 * floor plans and selection events, and ViewModelCallback is told when the fragment's
 * MapsViewModel exists.
 */
package com.zensanor.app.maps;

import com.zensanor.data.models.retrofitted.config.nodes.maps.MapsPageConfig;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;

import java.util.ArrayList;

public interface MapsContract {

    /**
     * View functions, such as OnItemClick, etc
     */
    interface MapsView {
        void onFloorPlansLoaded(MapsPageConfig config, ArrayList<FloorPlan> floorPlans);
        void onFloorPlanSelected(FloorPlan floorPlan);
        void onConfigLoaded(MapsPageConfig pageConfig);
    }

    /**
     *  ViewModel Initialized Callback
     *
     */
    interface ViewModelCallback {
        void onViewModelReady(MapsViewModel viewModel);
    }

}
