/*
 * Pairs the session detail screen's display contract with the presenter that loads data for it.
 * Presenter methods hand their results back through ResultCallback or by calling the view, which
 * only renders what it is given.
 */
package com.zensanor.app.agenda.detail;

import com.zensanor.data.models.retrofitted.config.nodes.agenda.AgendaPageConfig;
import com.zensanor.data.models.retrofitted.objects.Asset;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;
import com.zensanor.data.models.retrofitted.objects.Location;
import com.zensanor.data.models.retrofitted.objects.Rating;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.utils.result.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public interface SessionContract {

    interface SessionDetailView {
        void showSessionError();

        void openSpeakerById(int speakerId);

        void showAgendaConfig(AgendaPageConfig config);

        /**
         * locations holds the ids of the locations to mark on the plan; the presenter passes only
         * the location being opened.
         */
        void showFloorPlan(FloorPlan floorPlan,ArrayList<Integer> locations);

        void showSpeaker(Speaker speaker);

        void showUrl(String url);
    }

    interface SessionPresenter {
        /**
         * Stores the session that the other presenter methods work on, so call it before them.
         */
        void setSession(Session session, SessionViewModel viewModel);

        void loadLocation(int id, ResultCallback<Location> callback);

        void loadLocations(List<Integer> ids, ResultCallback<List<Location>> callback);

        void fetchSessionInBackground(ResultCallback<Session> callback);

        void openSpeakerProfile(Speaker speaker);

        void loadSession(ResultCallback<Session> callback);

        String getSessionUrl();

        void saveSession(Session session);

        /**
         * The shown presenter passes these two values on to the rating request as status and text.
         */
        void submitRating(Rating rating, Session session, int id, String url);

        void downloadAsset(Asset asset, ResultCallback<String> callback);

        void deleteSession(Session session);

        String getBaseUrl();

        void updateSession(Session session, String newNote, ResultCallback<Session> callback);

        /**
         * Ends in showFloorPlan or showUrl, depending on what the repository reports.
         */
        void openFloorPlan(Location location);
    }
}
