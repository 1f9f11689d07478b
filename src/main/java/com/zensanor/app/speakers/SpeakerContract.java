/*
 * Contract for the speakers screen. SpeakerView lets the presenter style the page, show a
 * speaker's detail or profile, retry, or report a load error. SpeakerPresenter lets the fragment
 * bind its view model, react to visibility, refresh, open details and profiles, toggle favorites
 * and read the query base.
 */
package com.zensanor.app.speakers;

import com.zensanor.data.models.retrofitted.config.nodes.speakers.SpeakerPageConfig;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.utils.result.ResultCallback;

public interface SpeakerContract {

    interface SpeakerView {

        void showPageConfig(SpeakerPageConfig config);

        void onRetry();

        void showSpeakerDetail(Speaker speaker);

        void openSpeakerProfile(int speakerID);

        void showLoadError();

    }

    interface SpeakerPresenter {

        void bindViewModel(SpeakerViewModel viewModel, String speakerDetailQuery);

        void onVisible();

        void refreshSpeakers();

        void fetchSpeakerDetail(Speaker speaker);

        void openProfile(int speakerId);

        void favoriteSpeaker(Speaker speaker, ResultCallback<String> callback);

        void unfavoriteSpeaker(Speaker speaker, ResultCallback<String> callback);

        String getQuery();

    }

}
