/*
 * Drives the maps screen. When the fragment reports that its view model is ready, it pushes the
 * maps page config to the view and fetches floor plans from MPRepository, forwarding only
 * successful results. It also takes row taps from FloorPlanAdapter: it opens the detail in the
 * view, then logs a view activity.
 */
package com.zensanor.app.maps;

import com.zensanor.app.maps.list.FloorPlanAdapter;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

import java.util.ArrayList;

/**
 *  Presenter class for the Maps Fragment
 *
 */
public final class MapsPresenter implements MapsContract.ViewModelCallback, FloorPlanAdapter.FloorPlanClickListener {

    private MapsViewModel viewModel;

    private MPRepository dataRepository;
    MapsContract.MapsView view;
    FusionConfigModel config;

    public MapsPresenter(MPRepository dataRepository, MapsContract.MapsView view, FusionConfigModel config) {
        this.dataRepository = dataRepository;
        this.view = view;
        this.config = config;
    }

    @Override
    public void onViewModelReady(MapsViewModel viewModel) {
        this.viewModel = viewModel;

        // Fetch and populate content in view
        if (config != null && config.getMapsPageConfig() != null) {

            view.onConfigLoaded(config.getMapsPageConfig());

            this.dataRepository.fetchFloorPlans(new ResultCallback<ArrayList<FloorPlan>>() {
                @Override
                public void onComplete(Result<ArrayList<FloorPlan>> result) {
                    // Failed results are dropped without telling the view.
                    if (result.isSuccess()) {
                        ArrayList<FloorPlan> floorPlans = result.value;
                        view.onFloorPlansLoaded(config.getMapsPageConfig(), floorPlans);
                    }
                }
            });
        }
    }

    @Override
    public void onFloorPlanSelected(FloorPlan floorPlan) {
        view.onFloorPlanSelected(floorPlan);
        // Identifiers are joined by plain concatenation: with event id "E" and plan id "7", the
        // object id is "Efloor-plan/7" and the source is "source: Efloor-plans/".
        this.dataRepository.logActivityWithId("viewed", "floor-plan",
                this.dataRepository.getEventId() + "floor-plan/" + floorPlan.getFloorplan_id(),
                "source: " + this.dataRepository.getEventId() + "floor-plans/",
                         floorPlan.getFloorplan_id());
    }

}
