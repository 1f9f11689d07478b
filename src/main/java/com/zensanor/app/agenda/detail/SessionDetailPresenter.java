/*
 * Presenter for the session detail screen: it holds the session given by setSession and turns view
 * requests into repository calls. Most methods pass the caller's callback straight to the
 * repository. Opening a speaker or a floor plan runs chained callbacks that choose between a
 * native screen and a fallback. setSession must run first, since the session-based fetches and the
 * activity logs read the session's schedule id.
 */
package com.zensanor.app.agenda.detail;

import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.objects.Asset;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;
import com.zensanor.data.models.retrofitted.objects.Location;
import com.zensanor.data.models.retrofitted.objects.Rating;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionDetailPresenter implements SessionContract.SessionPresenter {

    private MPRepository repository;
    private SessionContract.SessionDetailView view;

    /**
     * Null until setSession; methods that read its schedule id throw a NullPointerException before
     * then.
     */
    private Session session;
    private SessionViewModel viewModel;
    /**
     * May be null, in which case setSession skips showing the agenda config.
     */
    private FusionConfigModel config;
    public SessionDetailPresenter(MPRepository repository, SessionContract.SessionDetailView view, FusionConfigModel config) {
        this.repository = repository;
        this.view=view;
        this.config=config;

    }

    @Override
    public void setSession(Session session, SessionViewModel model) {
        this.session = session;
        viewModel = model;
        if (config == null) {
            return;
        }
        view.showAgendaConfig(config.getAgendaPageConfig());
    }

    @Override
    public void loadLocation(int id, ResultCallback<Location> callback) {
        repository.fetchLocation(id, callback);
    }

    @Override
    public void loadLocations(List<Integer> ids, ResultCallback<List<Location>> callback) {
        repository.fetchLocations(ids, callback);
    }

    @Override
    public void fetchSessionInBackground(ResultCallback<Session> callback) {
        repository.fetchSessionInBackground(session.getSchedule_id(), callback);
    }

    @Override
    public void openSpeakerProfile(Speaker speaker) {
        // First asks whether a native speaker detail page exists, then either loads the speaker or
        // falls back to opening it by id.
        repository.checkNativeDetailPage("MTPContentTypeSpeakerDetail", result -> onSpeakerProfileChecked(speaker, result));
    }

    private void onSpeakerProfileChecked(Speaker speaker, Result exists) {
        // A failed check counts the same as a page that does not exist, so the view still opens
        // the speaker by id.
        if (!exists.isSuccess() || !((boolean) exists.value)) {
            view.openSpeakerById(speaker.getSpeaker_id());
        } else {
            repository.fetchSpeaker(speaker.getSpeaker_id(), res -> onSpeakerLoaded(speaker, res));
        }

    }

    private void onSpeakerLoaded(Speaker speaker, Result result) {
        if (result.isSuccess()) {
            view.showSpeaker((Speaker) result.value);
            // Logs the view with ids built by joining the event id with a path; the source names
            // the session it was opened from.
            repository.logActivityWithId("viewed", "speaker", repository.getEventId() + "profile-speaker/" + speaker.getSpeakerID(), "source: " + repository.getEventId() + "session/" + session.getSchedule_id(), speaker.getSpeakerID());

        } else {
            // A failed speaker fetch is reported as a session error, the only error call the view
            // offers.
            view.showSessionError();
        }
    }

    @Override
    public void loadSession(ResultCallback<Session> callback) {
        repository.fetchSessionMember(session.getSchedule_id(), callback);
    }

    @Override
    public String getSessionUrl() {
        return repository.getSessionDetailPage();
    }

    @Override
    public void saveSession(Session session) {

        // The callback body is empty, so the follow result never reaches the view.
        repository.followSession(session, new ResultCallback<String>() {
            @Override
            public void onComplete(Result<String> result) {

            }


        });
    }

    @Override
    public void submitRating(Rating rating, Session session, int status, String text) {
        // As with following, the rating outcome is not passed back.
        repository.sendSessionRating(rating, session, status, text, new ResultCallback<String>() {
            @Override
            public void onComplete(Result<String> result) {

            }
        });
    }

    @Override
    public void downloadAsset(Asset asset, ResultCallback<String> callback) {
        repository.sendAsset(asset, callback);
    }

    @Override
    public void deleteSession(Session session) {
        repository.unfollowSession(session, new ResultCallback<String>() {
            @Override
            public void onComplete(Result<String> result) {

            }
        });
    }

    @Override
    public String getBaseUrl() {
        // The event id serves as the base for built paths, as in the floor plan fallback URL.
        return repository.getEventId();
    }

    @Override
    public void updateSession(Session session, String text, ResultCallback<Session> callback) {
        repository.postSessionNote(session, text, callback);
    }

    @Override
    public void openFloorPlan(Location location) {
        // Two steps: load the plan named by the location, then check whether the native map and
        // floor plan pages exist.
        repository.fetchFloorPlan(location.getFloorplanID(), result -> onFloorPlansChecked(location,result));
    }

    private void onFloorPlansChecked(Location location, Result result) {
        // If the plan fetch fails, nothing is shown.
        if (result.isSuccess()) {
            ArrayList<String> contentIds = new ArrayList<>();
            contentIds.add("MTPContentTypeMaps");
            contentIds.add("MTPContentTypeFloorPlans");
            // The plan result is carried into the next callback, so the plan loaded here is the
            // one shown.
            repository.checkPagesExist(contentIds, mapResult -> onFloorPlanLoaded(location,result,mapResult));
        }
    }

    private void onFloorPlanLoaded(Location location,Result planResult,Result mapResult) {
        if ((boolean)mapResult.value) {
            // Only the location that was opened is marked on the plan.
            ArrayList<Integer> locs = new ArrayList<>(Collections.singletonList(location.getLocationID()));
            view.showFloorPlan((FloorPlan) planResult.value,locs);
            repository.logActivityWithId("viewed", "floor-plan",
                    repository.getEventId()+"floor-plan/"+((FloorPlan)planResult.value).getFloorplan_id(),
                    "source: "+repository.getEventId()+"session/"+session.getSchedule_id(),((FloorPlan)planResult.value).getFloorplan_id());
        } else {
            // Falls back to the web floor plan; floor plan 5 and location 12 give the event id
            // followed by "/floor-plan/5/?locID=12&fromSession=1".
            view.showUrl(repository.getEventId()+"/floor-plan/" + location.getFloorplanID() + "/?locID=" + location.getLocationID() + "&fromSession=1");
        }
    }
}
