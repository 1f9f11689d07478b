/*
 * Loads a sponsor's profile data from the repository and turns each result into a call on the
 * view. loadSponsor stores the sponsor that both floor plan paths later read for their activity
 * log entry, so it must run before handleUrl or openFloorPlan delivers a plan. A floor plan is
 * reached in one of two ways: from a URL whose last path segment is a floor plan id, or from a
 * location, whose plan opens only when the repository confirms a native floor plan detail page.
 * Both paths show the plan and log a viewed activity.
 */
package com.zensanor.app.sponsor.profile;

import android.net.Uri;

import com.zensanor.app.sponsor.profile.adapters.AttendeesAdapter;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.config.nodes.sponsors.nodes.SponsorDetailConfig;
import com.zensanor.data.models.retrofitted.objects.Asset;
import com.zensanor.data.models.retrofitted.objects.Attendee;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;
import com.zensanor.data.models.retrofitted.objects.Location;
import com.zensanor.data.models.retrofitted.objects.Sponsor;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SponsorProfilePresenterImpl implements SponsorProfileContract.Presenter {
    private FusionConfigModel config;
    MPRepository repository;
    Sponsor sponsor;
    SponsorProfileContract.View2 view;
    private SponsorProfileViewModel viewModel;
    private SponsorDetailConfig detailConfig;

    public SponsorProfilePresenterImpl(MPRepository repository, SponsorProfileContract.View2 view, FusionConfigModel config) {
        this.repository = repository;
        this.view = view;
        this.config = config;

    }

    @Override
    public final void loadSponsor(Sponsor sponsor, SponsorProfileViewModel viewModel) {
        this.sponsor = sponsor;
        this.viewModel = viewModel;
        if (config == null || config.getSponsorPageConfig() == null || config.getSponsorPageConfig().getSponsorDetailConfig() == null) {
            return;
        }

        // An empty image string leaves the current image as it is.
        if (!this.sponsor.getImage().isEmpty()) view.showImage(this.sponsor.getImage());

        detailConfig = config.getSponsorPageConfig().getSponsorDetailConfig();

        view.showSponsorDetail(detailConfig);

        //get the location
        if (!this.sponsor.getLocationIDs().isEmpty()) {

            // A fetch that returns a null value still calls showLocations, with an empty list and
            // the sponsor's location name.
            repository.fetchLocations(this.sponsor.getLocationIDs(), new ResultCallback<List<Location>>() {
                public void onComplete(Result<List<Location>> result) {
                    List<Location> locations = result.value != null ? (List) result.value : new ArrayList();
                    view.showLocations(locations, SponsorProfilePresenterImpl.this.sponsor.getLocation());
                }

            });
        } else
            view.showLocations(new ArrayList(), this.sponsor.getLocation());

    }

    @Override
    public final void loadAttendees(Sponsor sponsor, ResultCallback<AttendeesAdapter> callback) {
        repository.fetchAttendeesByIds(sponsor.getAssociatedUsers(), new ResultCallback<List<Attendee>>() {
            @Override
            public final void onComplete(Result<List<Attendee>> result) {
                if (!result.isSuccess()) {
                    return;
                }

                AttendeesAdapter adapter = new AttendeesAdapter(result.value, new AttendeesAdapter.Listener() {
                    @Override
                    public final void onAttendeeClick(Attendee attendee) {
                        view.showAttendee(attendee);
                    }
                });

                callback.onComplete(Result.success(adapter));
            }
        });
    }

    @Override
    public final void handleUrl(String url) {
        Integer floorplanId = null;
        ArrayList locationIDs = new ArrayList();

        Uri uri;
        try {
            uri = Uri.parse(url);
            uri.getPath();
            floorplanId = Integer.valueOf(uri.getLastPathSegment());
            String locationID = uri.getQueryParameter("locationID");
            if (locationID != null) locationIDs.add(Integer.valueOf(locationID));

            // Parsing stops at the first id that is not an integer, but the ids added before it
            // are kept. Because floorplanId is already set by then, the plan still opens with that
            // partial list.
            String locationIDsString = uri.getQueryParameter("locationIDs");
            if (locationIDsString != null) {
                String[] ids = locationIDsString.split("\\,");
                if (ids.length > 0) {
                    for (String id : ids) {
                        locationIDs.add(Integer.valueOf(id));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (floorplanId != null) {
            repository.fetchFloorPlan(floorplanId, result -> onFloorPlanLoaded(locationIDs, result));
        } else {
            this.view.showUnhandledUrl(url);
        }
    }

    /**
     * Only a successful result is shown and logged. The resource URL is the event id followed by
     * floor-plan/ and the plan id, and the source names this sponsor's profile, which needs the
     * sponsor stored by loadSponsor.
     */
    private void onFloorPlanLoaded(ArrayList locationIDs, Result<FloorPlan> result) {
        if (result.isSuccess()) {
            this.view.showFloorPlan(result.value, locationIDs);
            String resourceUrl = repository.getEventId() + "floor-plan/" + result.value.getFloorplan_id();
            repository.logActivityWithId("viewed", "floor-plan", resourceUrl, "source: " + repository.getEventId() + "sponsor-profile/" + sponsor.getSponsor_id(), result.value.getFloorplan_id());
        }
    }

    @Override
    public final void openFloorPlan(Location location) {
        // Falls back to view.showLocation when the check fails or returns false, so the plan opens
        // natively only when the repository confirms it.
        repository.checkNativeDetailPage("MTPContentTypeFloorPlanDetail", new ResultCallback<Boolean>() {
            @Override
            public final void onComplete(Result<Boolean> result) {
                if (!result.isSuccess() || !result.value) {
                    view.showLocation(location);
                    return;
                }

                repository.fetchFloorPlan(location.getFloorplanID(),
                        result2 -> onFloorPlanForLocation(location, result2));
            }

            private void onFloorPlanForLocation(Location location, Result<FloorPlan> result) {
                // A failed or empty fetch shows nothing and logs nothing.
                if (!result.isSuccess() || result.value == null) {
                    return;
                }

                // Wraps the single location id in a mutable ArrayList because showFloorPlan takes
                // an ArrayList<Integer>.
                ArrayList<Integer> locations = new ArrayList<>(Collections.singletonList(location.getLocationID()));
                view.showFloorPlan(result.value, locations);

                String resourceUrl = repository.getEventId() + "floor-plan/" + result.value.getFloorplan_id();
                String parentResourceUrl = "source: " + repository.getEventId() + "sponsor-profile/" + sponsor.getSponsor_id();

                repository.logActivityWithId("viewed", "floor-plan", resourceUrl, parentResourceUrl, result.value.getFloorplan_id());
            }
        });
    }

    @Override
    public final void resolveAssetUrl(Asset asset, ResultCallback<String> stringResultCallback) {
        // Passes the work entirely to the repository, and the URL or error reaches the caller
        // through the callback.
        repository.sendAsset(asset, stringResultCallback);

    }

    @Override
    public final String getBaseUrl() {
        // The event id is also the prefix of every resource URL this presenter logs.
        return repository.getEventId();
    }
}
