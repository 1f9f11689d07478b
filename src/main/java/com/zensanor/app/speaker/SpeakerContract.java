/*
 * Defines the two sides of the speaker screen. The presenter loads a speaker into a view model,
 * groups that speaker's sessions and supplies a base URL. The View2 side shows the detail config,
 * a native session detail, or a session web page by id.
 */
package com.zensanor.app.speaker;

import android.util.Pair;

import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.AgendaPageConfig;
import com.zensanor.data.models.retrofitted.config.nodes.speakers.nodes.SpeakerDetailConfig;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.utils.result.ResultCallback;

import java.util.ArrayList;

public interface SpeakerContract {

    interface Presenter {

        void loadSpeaker(Speaker speaker, SpeakerViewModel viewModel);

        /**
         * The callback's value pairs the day-labelled session groups with the agenda page config
         * and API settings.
         */
        void loadSessions(Speaker speaker, ResultCallback<Pair<ArrayList<Pair<String, ArrayList<Session>>>,
                Pair<AgendaPageConfig, ApiSettings>>> callback);

        String getBaseUrl();
    }

    interface View2 {

        void showSpeakerDetail(SpeakerDetailConfig speakerDetailConfig);

        void showAgendaDetail(Session session);

        void showSessionWeb(int sessionId);
    }

}
