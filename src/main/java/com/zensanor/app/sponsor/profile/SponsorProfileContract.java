/*
 * Defines the two sides of the sponsor profile screen: a presenter that loads a sponsor, its
 * attendees, floor plans and asset URLs, and a view that it drives with the results. Every
 * Presenter method except getBaseUrl returns void, so results reach the screen through View2 calls
 * or through a ResultCallback the caller passes in.
 */
package com.zensanor.app.sponsor.profile;

import com.zensanor.app.sponsor.profile.adapters.AttendeesAdapter;
import com.zensanor.data.models.retrofitted.config.nodes.sponsors.nodes.SponsorDetailConfig;
import com.zensanor.data.models.retrofitted.objects.Asset;
import com.zensanor.data.models.retrofitted.objects.Attendee;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;
import com.zensanor.data.models.retrofitted.objects.Location;
import com.zensanor.data.models.retrofitted.objects.Sponsor;
import com.zensanor.utils.result.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public interface SponsorProfileContract {
    interface View2 {
        void showAttendee(Attendee attendee);

        void showUnhandledUrl(String url);

        /**
         * locationIDs lists the locations to highlight on the plan, and it may be empty when the
         * floor plan URL named none.
         */
        void showFloorPlan(FloorPlan floorPlan, ArrayList<Integer> locationIDs);

        void showLocations(List<Location> locations, String name);

        void showImage(String s);

        void showLocation(Location location);

        void showSponsorDetail(SponsorDetailConfig detailConfig);
    }

    interface Presenter {

        /**
         * Must be called before a floor plan opens, because the presenter reads the stored sponsor
         * when it logs that view.
         */
        void loadSponsor(Sponsor sponsor, SponsorProfileViewModel viewModel);

        void loadAttendees(Sponsor sponsor, ResultCallback<AttendeesAdapter> callback);

        void handleUrl(String resourceUrl);

        void openFloorPlan(Location location);

        /**
         * The resolved URL comes back through the callback, not as a return value.
         */
        void resolveAssetUrl(Asset asset, ResultCallback<String> stringResultCallback);

        String getBaseUrl();
    }
}
