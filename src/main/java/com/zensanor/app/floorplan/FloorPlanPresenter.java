/*
 * Drives a floor plan screen. openFloorPlan stores the plan, builds one map pin per location and
 * groups locations by category. It then gives the view one of three things: the uncategorised
 * locations, the category list, or, for the default map type, the uncategorised locations after
 * sessions, sponsors and exhibitors fetched from the repository are attached to them. Each fetch
 * is wrapped in a Completable whose emitter is completed from the repository callback, so the view
 * is updated only after every requested kind has loaded. Pin taps and the activity-logging methods
 * read the floorPlan stored by openFloorPlan, so that call must come first.
 */
package com.zensanor.app.floorplan;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;
import com.zensanor.data.models.retrofitted.objects.FloorPlanLocation;
import com.zensanor.data.models.retrofitted.objects.LocationCategory;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Sponsor;
import com.zensanor.utils.AppUtils;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import photoview.MapPin;
import photoview.OnMapPinTappedListener;

public final class FloorPlanPresenter implements MapCallbacks.FloorPlanActions, OnMapPinTappedListener {

    /**
     * Set by openFloorPlan and read later by the logging methods and by pin taps.
     */
    FloorPlan floorPlan;
    MPRepository dataManager;
    private MapCallbacks.MapPageCallbacks view;
    private FusionConfigModel fusionConfig;
    private FirebaseAnalytics analytics;

    /**
     * Subscription to the chained loaders; showLocations and onLoadError dispose it.
     */
    private Disposable disposable;

    private ArrayList<Integer> selectedLocationIds;
    private FloorPlanViewModel viewModel;

    public FloorPlanPresenter(MPRepository dataManager, MapCallbacks.MapPageCallbacks view, FirebaseAnalytics firebaseAnalytics, FusionConfigModel fusionConfig) {
        this.dataManager = dataManager;
        this.view = view;
        this.analytics = firebaseAnalytics;
        this.fusionConfig = fusionConfig;
    }

    @Override
    public void openFloorPlan(FloorPlan floorPlan, FloorPlanViewModel viewModel, ArrayList<Integer> selectedLocationIds) {
        this.floorPlan = floorPlan;

        this.selectedLocationIds = selectedLocationIds;

        this.viewModel = viewModel;

        // The fields above are stored before this check, so later callbacks still have the plan.
        // Without map details nothing is shown and no pins, categories or loaders are built.
        if (fusionConfig == null || fusionConfig.getMapsPageConfig() == null || fusionConfig.getMapsPageConfig().getDetails() == null) {
            return;
        }

        view.showMap(fusionConfig.getMapsPageConfig().getDetails());

        ArrayList<LocationCategory> categories = new ArrayList<>();
        ArrayList<MapPin> pins = new ArrayList<>();

        // Every location gets a pin, whether or not it is selected.
        for (FloorPlanLocation floorPlanLocation : floorPlan.getLocations()) {

            MapPin pin = new MapPin(
                    floorPlanLocation.getLocationID(),
                    floorPlanLocation.getX(),
                    floorPlanLocation.getY(),
                    fusionConfig.getMapsPageConfig().getDetails().getPinIcon(),
                    AppUtils.getFontAwesomeStyle(fusionConfig.getMapsPageConfig().getDetails().getFonts().getPinIconFont().getFont()),
                    floorPlanLocation.getPinColorValue(),
                    fusionConfig.getMapsPageConfig().getDetails().getFonts().getPinIconFont().getSize());

            // A location matching any selected id is made visible, but its pin is highlighted only
            // on the default map type. Example: with selected ids [3, 7], location 7 on an
            // MTPMapTypeDefault plan becomes visible and highlighted; on a categorized plan it
            // only becomes visible.
            if (selectedLocationIds != null && !selectedLocationIds.isEmpty()) {
                for (Integer id : selectedLocationIds) {
                    if (floorPlanLocation.getLocationID() == id) {
                        floorPlanLocation.setVisible(true);
                        if (floorPlan.getFloorplanType().equalsIgnoreCase("MTPMapTypeDefault")) {
                            pin.highlighted = true;
                        }

                    }
                }
            }

            pins.add(pin);

            // Categories are collected once each, by equals, in the order they are first met.
            for (LocationCategory category: floorPlanLocation.getCategories()) {
                if (!categories.contains(category)) {
                    categories.add(category);
                }
            }
        }

        view.showImages(fusionConfig.getMapsPageConfig().getDetails(), floorPlan.getFloorplanUrl(), pins);

        // Uncategorised locations are the ones listed or loaded with extra data. Only these get
        // the plan id set here, and the pin-tap analytics bundle later reads that id.
        ArrayList<FloorPlanLocation> basicLocations = new ArrayList<>();

        for (FloorPlanLocation location : floorPlan.getLocations()) {

            if (location.getCategories().isEmpty()) {
                location.setFloorplanID(floorPlan.getFloorplan_id());
                basicLocations.add(location);
            }
        }

        // Each category's location list is rebuilt from scratch, replacing any list it already
        // held; the contains check adds a location once even if it names the category twice.
        for (LocationCategory category : categories) {

            ArrayList<FloorPlanLocation> mCatLocs = new ArrayList<>();

            for (FloorPlanLocation floorPlanLocation : floorPlan.getLocations()) {
                for (LocationCategory cat: floorPlanLocation.getCategories()) {
                    if (cat.equals(category) && !mCatLocs.contains(floorPlanLocation))
                        mCatLocs.add(floorPlanLocation);
                }
            }

            category.setLocations(mCatLocs);
        }

        // Types are matched ignoring case; any other type leaves only the map and pins shown.
        if (floorPlan.getFloorplanType().equalsIgnoreCase("MTPMapTypeBasic")) {

            floorPlan.getDataType();
            view.showAgendaLocations(
                    fusionConfig.getMapsPageConfig().getDetails(),
                    fusionConfig.getAgendaPageConfig(),
                    basicLocations
            );

        } else if (floorPlan.getFloorplanType().equalsIgnoreCase("MTPMapTypeCategorized")) {
            view.showCategories(fusionConfig.getMapsPageConfig().getDetails(), categories);
        } else if (floorPlan.getFloorplanType().equalsIgnoreCase("MTPMapTypeDefault")) {

            // The ids of all locations, not only the uncategorised ones, are sent to the
            // repository.
            List<Integer> ids = new ArrayList<>();

            for (FloorPlanLocation flp : floorPlan.getLocations()) {
                ids.add(flp.getLocationID());
            }

            String type = floorPlan.getDataType();

            // The data type is a comma list such as "session,exhibitor", which adds two loaders.
            // Entries are not trimmed, so " sponsor" with a leading space matches nothing and is
            // ignored.
            String[] types = type.split(",");

            List<Completable> dls = new ArrayList<>();

            // Extra data is reset so the attach methods, which append and skip duplicates, start
            // from an empty list.
            for (FloorPlanLocation fLoc: basicLocations) {
                fLoc.setExtraData(new ArrayList<>());
            }

            if (types.length > 0) {

                // If no entry names a known kind, the loader list is empty and concat completes at
                // once, so the locations are shown without extra data.
                for (String s : types) {

                    if (s.equalsIgnoreCase("session")) {

                        // create defers the repository call until concat subscribes to this
                        // loader.
                        dls.add(Completable.create((emitter) -> loadSessionLocations(ids, basicLocations, emitter)));

                    } else if (s.equalsIgnoreCase("sponsor")) {

                        dls.add(Completable.create((emitter) -> loadSponsorLocations(ids, basicLocations, emitter)));

                    } else if (s.equalsIgnoreCase("exhibitor")) {

                        dls.add(Completable.create((emitter) -> loadExhibitorLocations(ids, basicLocations, emitter)));

                    }

                }

                // Runs the loaders one after another, then shows the locations
                // Each loader is added once per matching entry, so a repeated entry such as
                // "session,session" runs that loader twice; the contains checks keep items unique.
                // Results are delivered on the main thread; the list is shown only after every
                // loader completes.
                disposable = Completable.concat(dls).observeOn(AndroidSchedulers.mainThread()).doOnError((this::onLoadError)).doOnComplete(() -> showLocations(basicLocations)).subscribe();

            }

        }
    }

    private void loadSessionLocations(List<Integer> ids, ArrayList<FloorPlanLocation> basicLocations, CompletableEmitter emitter) {

        dataManager.fetchSortedSessions(ids, result -> attachSessionsToLocations(basicLocations, emitter, result));

    }

    /**
     * Adds each session to every uncategorised location whose id appears in the session's location
     * ids; contains keeps a session from being added twice. Example: a session with ids [2, 5] is
     * attached to locations 2 and 5 only. A failed result attaches nothing but still completes, so
     * the chain goes on and the list is still shown.
     */
    private static void attachSessionsToLocations(ArrayList<FloorPlanLocation> basicLocations, CompletableEmitter emitter, Result<List<Session>> result) {
        if (result.isSuccess()) {
            for (FloorPlanLocation l : basicLocations) {
                for (Session sp : result.value) {
                    if (!sp.getLocationIDs().isEmpty()) {
                        for (int i : sp.getLocationIDs()) {
                            if (l.getLocationID() == i && !l.getExtraData().contains(sp)) {
                                l.addExtraData(sp);
                            }
                        }
                    }
                }
            }
        }
        emitter.onComplete();
    }

    private void loadSponsorLocations(List<Integer> ids, ArrayList<FloorPlanLocation> basicLocations, CompletableEmitter emitter) {

        dataManager.fetchSponsorsByIds(ids, result -> attachSponsorsToLocations(basicLocations, emitter, result));
    }

    /**
     * Same matching as for sessions, but sponsors marked as exhibitors are skipped.
     */
    private static void attachSponsorsToLocations(ArrayList<FloorPlanLocation> basicLocations, CompletableEmitter emitter, Result<List<Sponsor>> result) {
        if (result.isSuccess()) {
            for (FloorPlanLocation l : basicLocations) {
                for (Sponsor sp : result.value) {
                    if (!sp.getLocationIDs().isEmpty() && !sp.isExhibitor()) {
                        for (int i : sp.getLocationIDs()) {
                            if (l.getLocationID() == i && !l.getExtraData().contains(sp)) {
                                l.addExtraData(sp);
                            }
                        }
                    }
                }
            }
        }
        emitter.onComplete();
    }

    /**
     * Uses the same sponsor fetch as loadSponsorLocations; the two attach methods split the
     * results by isExhibitor.
     */
    private void loadExhibitorLocations(List<Integer> ids, ArrayList<FloorPlanLocation> basicLocations, CompletableEmitter emitter) {

        dataManager.fetchSponsorsByIds(ids, result -> attachExhibitorsToLocations(basicLocations, emitter, result));
    }

    private static void attachExhibitorsToLocations(ArrayList<FloorPlanLocation> basicLocations, CompletableEmitter emitter, Result<List<Sponsor>> result) {
        if (result.isSuccess()) {
            for (FloorPlanLocation l : basicLocations) {
                for (Sponsor sp : result.value) {
                    if (!sp.getLocationIDs().isEmpty() && sp.isExhibitor()) {
                        for (int i : sp.getLocationIDs()) {
                            if (l.getLocationID() == i && !l.getExtraData().contains(sp)) {
                                l.addExtraData(sp);
                            }
                        }
                    }
                }
            }
        }
        emitter.onComplete();
    }

    /**
     * The attach methods always call onComplete, even on a failed result, so this runs only if the
     * chain itself signals an error.
     */
    private void onLoadError(Throwable throwable) {
        disposable.dispose();
    }

    /**
     * Runs on the main thread once every loader has completed, then ends the subscription.
     */
    private void showLocations(ArrayList<FloorPlanLocation> basicLocations) {
        floorPlan.getDataType();
        view.showAgendaLocations(
                fusionConfig.getMapsPageConfig().getDetails(),
                fusionConfig.getAgendaPageConfig(),
                basicLocations
        );

        disposable.dispose();
    }

    /**
     * Asks whether the sponsor detail page is native, and logs a sponsor-profile view only if it
     * is. Example: event id E1, sponsor 42 and plan 5 give "E1sponsor-profile/42" with source
     * "E1floor-plan/5". The callback always receives the same result.
     */
    @Override
    public void saveSponsor(Sponsor sp, ResultCallback<Boolean> callback) {


        dataManager.checkNativeDetailPage("MTPContentTypeSponsorDetail", result -> {

            if (result.isSuccess() && result.value) {
                dataManager.logActivityWithId(
                        "viewed",
                        "sponsor-profile",
                        dataManager.getEventId() + "sponsor-profile/" + sp.getSponsor_id(),
                        "source: " + dataManager.getEventId() + "floor-plan/" + floorPlan.getFloorplan_id(),
                        sp.getSponsor_id());
            }

            callback.onComplete(result);

        });
    }

    /**
     * Same flow as saveSponsor, but for the exhibitor detail page and exhibitor-profile paths.
     */
    @Override
    public void deleteSponsor(Sponsor sp, ResultCallback<Boolean> callback) {

        dataManager.checkNativeDetailPage("MTPContentTypeExhibitorDetail", result -> {

            if (result.isSuccess() && result.value) {

                dataManager.logActivityWithId(
                        "viewed",
                        "exhibitor-profile",
                        dataManager.getEventId() + "exhibitor-profile/" + sp.getSponsor_id(),
                        "source: " + dataManager.getEventId() + "floor-plan/" + floorPlan.getFloorplan_id(),
                        sp.getSponsor_id());
            }

            callback.onComplete(result);
        });
    }

    /**
     * Logs the session view every time, with no detail-page check.
     */
    @Override
    public void openSession(Session session) {


        dataManager.logActivityWithId(
                "viewed",
                "session",
                dataManager.getEventId() + "session/" + session.getSchedule_id(),
                "source: " + dataManager.getEventId() + "floor-plan/" + floorPlan.getFloorplan_id(),
                session.getSchedule_id());

    }

    @Override
    public ArrayList<String> getTags() {
        // Returns a new list built from the cached images, so callers can change it without
        // touching the prefs' collection.
        return new ArrayList<>(dataManager.prefs.getCachedImages());
    }

    @Override
    public String getTitle() {
        // The event id is used as the title.
        return dataManager.getEventId();
    }

    @Override
    public void onMapPinTapped(MapPin p) {

        // Scans all locations, so every location sharing the pin's id shows a message and logs an
        // event. floor_plan_id is set only on uncategorised locations in openFloorPlan.
        for (FloorPlanLocation fl: floorPlan.getLocations()) {
            if (fl.getLocationID() == p.id) {
                view.showMessage(fl.getName());
                Bundle b = new Bundle();
                b.putInt("floor_plan_id", fl.getFloorplanID());
                b.putInt("location_id", fl.getLocationID());
                b.putString("location_name", fl.getName());
                analytics.logEvent("map_pin_tapped", b);
            }
        }
    }


}
