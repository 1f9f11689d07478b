/*
 * Groups two nested callback contracts: one for acting on floor plans, sessions and sponsors and
 * for supplying a title and tags, the other for switching a map page between map, agenda-location,
 * image, category and message views. Each view method except showMessage takes the page's
 * MapPageConfig.
 */
package com.zensanor.app.floorplan;

import com.zensanor.data.models.retrofitted.config.nodes.agenda.AgendaPageConfig;
import com.zensanor.data.models.retrofitted.config.nodes.maps.nodes.MapPageConfig;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;
import com.zensanor.data.models.retrofitted.objects.FloorPlanLocation;
import com.zensanor.data.models.retrofitted.objects.LocationCategory;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Sponsor;
import com.zensanor.utils.result.ResultCallback;

import java.util.ArrayList;

import photoview.MapPin;

public interface MapCallbacks {
    interface FloorPlanActions {

        /**
         * The list of highlighted event ids is passed alongside the floor plan and its view model.
         */
        void openFloorPlan(FloorPlan floorPlan, FloorPlanViewModel fpViewModel, ArrayList<Integer> highlightedEventIds);
        void openSession(Session s);

        /**
         * Saving and deleting report their outcome through a ResultCallback of Boolean instead of
         * a return value.
         */
        void saveSponsor(Sponsor sponsor, ResultCallback<Boolean> callback);
        void deleteSponsor(Sponsor sponsor, ResultCallback<Boolean> callback);

        String getTitle();

        ArrayList<String> getTags();
    }

    interface MapPageCallbacks {

        void showMap(MapPageConfig config);

        void showAgendaLocations(MapPageConfig config, AgendaPageConfig aConfig, ArrayList<FloorPlanLocation> sessionLocations);

        /**
         * The pins are passed as photoview MapPin objects alongside the title shown with the images.
         */
        void showImages(MapPageConfig config, String title, ArrayList<MapPin> mapPins);

        void showCategories(MapPageConfig config, ArrayList<LocationCategory> categories);

        void showMessage(String message);

    }
}
