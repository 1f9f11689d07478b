/*
 * Presents a speaker's detail and sessions from a repository and a config model given at
 * construction. loadSpeaker stores the speaker and view model and, when the config has a speaker
 * page, hands its detail config to the view at once. loadSessions chains two repository fetches,
 * API settings and then the speaker's sessions. It returns the sessions grouped by day label,
 * together with the agenda page config and the settings. Session clicks open either a web page or
 * a native detail, and the native path needs loadSpeaker to have run first because it logs the
 * stored speaker's id.
 */
package com.zensanor.app.speaker;

import android.util.Pair;

import com.zensanor.app.speakers.adapters.AgendaSessionAdapter;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.AgendaPageConfig;
import com.zensanor.data.models.retrofitted.config.nodes.speakers.nodes.SpeakerDetailConfig;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public final class SpeakerPresenter implements SpeakerContract.Presenter, AgendaSessionAdapter.SessionClickListener {

    /**
     * Supplies the event id, API settings, sessions by id and activity logging.
     */
    MPRepository repository;
    private SpeakerContract.View2 view;
    private SpeakerViewModel viewModel;

    private FusionConfigModel fusionConfig;

    private SpeakerDetailConfig speakerDetailConfig;
    private Speaker speaker;

    public SpeakerPresenter(MPRepository repository, SpeakerContract.View2 view, FusionConfigModel fusionConfig) {
        this.repository = repository;
        this.view = view;
        this.fusionConfig = fusionConfig;
    }

    @Override
    public void loadSpeaker(Speaker speaker, SpeakerViewModel presenter) {
        this.speaker = speaker;
        this.viewModel = presenter;

        // Without a config or a speaker page config, the method keeps its inputs and returns
        // without calling the view.
        if (fusionConfig != null && fusionConfig.getSpeakerPageConfig() != null) {
            this.speakerDetailConfig = fusionConfig.getSpeakerPageConfig().getSpeakerDetailConfig();
            view.showSpeakerDetail(speakerDetailConfig);
            return;
        }
    }

    @Override
    public void loadSessions(final Speaker speaker, final ResultCallback<Pair<ArrayList<Pair<String, ArrayList<Session>>>, Pair<AgendaPageConfig, ApiSettings>>> callback) {

        // Read before any fetch, so fusionConfig must be non-null here; the config is returned
        // unchanged alongside the results.
        final AgendaPageConfig pageConfig = fusionConfig.getAgendaPageConfig();

        // The sessions fetch starts only inside the settings callback, so the two requests run in
        // sequence and the settings are in hand when the result is built.
        repository.fetchApiSettings(new ResultCallback<ApiSettings>() {
            @Override
            public void onComplete(Result<ApiSettings> result) {
                // On a failed settings fetch the failed result is passed on to the callback.
                if (result.isSuccess()) {
                    final ApiSettings apiSettings = result.value;

                    repository.fetchSessionsByIds(speaker.getSchedule_ids(), new ResultCallback<ArrayList<Session>>() {
                        @Override
                        public void onComplete(Result<ArrayList<Session>> result) {
                            // A failed session fetch is passed on to the callback.
                            if (!result.isSuccess()) {
                                callback.onComplete((Result) result);
                                return;
                            }
                            ArrayList<Session> sessionList = result.value;

                            // Ascending by start time; sessions without a start time sort last.
                            Collections.sort(sessionList, new Comparator<Session>() {
                                @Override
                                public int compare(Session session, Session t1) {
                                    if (session.getStartDT() != null && t1.getStartDT() != null) {
                                        return session.getStartDT().compareTo(t1.getStartDT());
                                    } else if (session.getStartDT() != null) {
                                        return -1;
                                    } else if (t1.getStartDT() != null) {
                                        return 1;
                                    } else {
                                        return 0;
                                    }
                                }
                            });

                            // Distinct day labels in first-seen order, which after the sort is
                            // chronological.
                            ArrayList<String> dateList = new ArrayList<>();
                            for (Session session : sessionList) {
                                try {
                                    Date startDate = session.getStartDT();
                                    // The fixed US locale keeps day and month names in English on
                                    // any device. The pattern gives the full weekday, the full
                                    // month, a two-digit day and a four-digit year.
                                    String date = new SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.US).format(startDate);
                                    if (!dateList.contains(date)) {
                                        dateList.add(date);
                                    }
                                } catch (Exception ignored) {
                                    // sessions whose start date cannot be formatted are skipped
                                }
                            }

                            // Each label is paired with every session that formats to it, scanning
                            // the whole sorted list per label, so sessions keep their time order
                            // within a day. For example, A and B on one day, C on the next and D
                            // with no start give two groups, A and B then C, with D in neither.
                            ArrayList<Pair<String, ArrayList<Session>>> aggregatedSessions = new ArrayList<>();
                            for (String filtered_sessions_date : dateList) {
                                ArrayList<Session> filteredByDate = new ArrayList<>();

                                for (Session session : sessionList) {
                                    Date startDate = session.getStartDT();
                                    if (startDate == null) {
                                        continue;
                                    }
                                    String date = new SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.US).format(startDate);
                                    if (date.equalsIgnoreCase(filtered_sessions_date)) {
                                        filteredByDate.add(session);
                                    }
                                }

                                aggregatedSessions.add(Pair.create(filtered_sessions_date, filteredByDate));
                            }

                            // The value pairs the groups with the agenda page config read before
                            // the fetches and the API settings from the first fetch.
                            callback.onComplete(Result.success(
                                    Pair.create(aggregatedSessions, Pair.create(pageConfig, apiSettings))));
                        }
                    });
                } else {
                    callback.onComplete((Result) result);
                }
            }
        });
    }

    @Override
    public void onSessionClicked(Session session) {
        // When native details are off, the web page opens by schedule id and nothing is logged;
        // otherwise the native detail opens and a viewed-session activity is logged.
        if (!fusionConfig.getAgendaPageConfig().getUseNativeDetails()) {
            view.showSessionWeb(session.getSchedule_id());
        } else {
            view.showAgendaDetail(session);

            // The logged strings start with the event id, so event id E and schedule id 7 give E
            // followed by session/7 as the target. speaker must have been set by loadSpeaker.
            repository.logActivityWithId("viewed",
                    "session",
                    repository.getEventId() + "session/" + session.getSchedule_id(),
                    "source: " + repository.getEventId() + "profile-speaker/" + speaker.getSpeakerID(),
                    session.getSchedule_id());
        }
    }

    @Override
    public String getBaseUrl() {
        return repository.getEventId();
    }
}
