/*
 * Drives the speaker list screen. bindViewModel shows the page config and starts a speaker fetch.
 * refreshSpeakers builds a raw SQLite query from the view model's selected letter, search text and
 * speaker type ids, then hands the resulting paged data source back to the view model. onVisible
 * reruns that query and, when the page config enables the alphabet selector, builds a second
 * distinct query for the first letters of last names. The detail path first asks the repository
 * about a native detail page, then either fetches the speaker and logs a view or opens the profile
 * by id. bindViewModel must run before refreshSpeakers or onVisible, since both read the bound
 * view model.
 */
package com.zensanor.app.speakers;

import android.database.sqlite.SQLiteQueryBuilder;

import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

import java.util.ArrayList;

public final class SpeakerListPresenter implements SpeakerContract.SpeakerPresenter {

    private MPRepository repository;
    private SpeakerContract.SpeakerView view;
    private FusionConfigModel fusionConfig;
    private ApiSettings apiSettings;
    private SpeakerViewModel viewModel;
    private String letterFilter;
    private String layoutType;
    private boolean hasLoaded = false;

    public SpeakerListPresenter(MPRepository repository,
                                SpeakerContract.SpeakerView view,
                                FusionConfigModel fusionConfig,
                                ApiSettings apiSettings) {
        this.repository = repository;
        this.view = view;
        this.fusionConfig = fusionConfig;
        this.apiSettings = apiSettings;
    }

    @Override
    public final void bindViewModel(SpeakerViewModel viewModel, String letterFilter) {

        // The view model and filter are stored before the config check. Later refreshes therefore
        // still work when the config or settings are null; only the page config display and the
        // fetch are skipped.
        this.viewModel = viewModel;
        this.letterFilter = letterFilter;

        if (fusionConfig == null || apiSettings == null) {
            return;
        }

        this.layoutType = apiSettings.getSpeakerLayoutType();

        if (fusionConfig != null && fusionConfig.getSpeakerPageConfig() != null) {
            view.showPageConfig(fusionConfig.getSpeakerPageConfig());
        }

        this.viewModel.setAlphabet(null);
        this.viewModel.setSpeakers(null);

        // The fetch result is discarded here; the list shown comes from the local Speaker table
        // that refreshSpeakers queries, not from this callback.
        repository.fetchSpeakers(SpeakerListPresenter::onResultIgnored);
    }

    @Override
    public final void refreshSpeakers() {
        // Single quotes are doubled so user text stays inside the SQL string literals
        String selectedLetter = viewModel.selectedLetter.replace("'", "''");
        String searchText = viewModel.searchText.replace("'", "''");
        ArrayList<Integer> speakerTypeIds = viewModel.getSpeakerTypeIds();

        // Where clauses are appended as raw text, so each piece after the first starts with AND.
        // The first one, hideSpeaker IS 0, keeps hidden speakers out of every result.
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("Speaker");
        builder.appendWhere("hideSpeaker IS 0");
        // ∞ is the view model's default letter and means no letter filter. Any other letter, e.g.
        // B, adds upper(lastname) LIKE 'B%'.
        if (!selectedLetter.equals("∞")) {
            builder.appendWhere(" AND upper(lastname) LIKE '" + selectedLetter + "%'");
        }
        // A non-empty search matches as a substring in any of first name, last name, job title or
        // company.
        if (!searchText.isEmpty()) {
            builder.appendWhere(" AND (firstname LIKE '%" + searchText + "%' OR lastname LIKE '%" + searchText
                    + "%' OR jobTitle LIKE '%" + searchText + "%' OR company LIKE '%" + searchText + "%')");
        }
        // Type ids are OR-ed inside one parenthesised group. For ids [2, 5] this appends
        // (Speaker.speakerTypeID IS 2 OR Speaker.speakerTypeID IS 5). An empty list adds no type
        // filter.
        if (!speakerTypeIds.isEmpty()) {
            builder.appendWhere(" AND (");
            for (int i = 0; i < speakerTypeIds.size(); i++) {
                if (i != 0) {
                    builder.appendWhere(" OR ");
                }
                builder.appendWhere("Speaker.speakerTypeID IS " + speakerTypeIds.get(i));
            }
            builder.appendWhere(")");
        }
        // Null columns select every column. Ordering by type id first keeps each type's speakers
        // together, which the adapter's layout-3 headers rely on when comparing a row with the one
        // above.
        String query = builder.buildQuery(null, "", null, null, "speakerTypeID, upper(lastname) ASC", null);

        // Each refresh gives the view model a new paging factory, and setSpeakers replaces
        // speakerPages with a new LiveData built from it.
        androidx.paging.DataSource.Factory<Integer, Speaker> dataSource =
                repository.speakerDao.getSpeakersDataSource(new androidx.sqlite.db.SimpleSQLiteQuery(query));
        viewModel.setSpeakers(dataSource);
    }

    @Override
    public final void openProfile(int speakerID) {
        // The callback is empty, so this only starts the repository fetch.
        repository.fetchSpeakerMember(speakerID, result -> {});
    }

    @Override
    public final String getQuery() {
        return repository.getEventId();
    }

    @Override
    public final void onVisible() {
        // The list is refreshed first, so it reflects the current filters even when the alphabet
        // selector is off.
        refreshSpeakers();
        if (fusionConfig != null && fusionConfig.getSpeakerPageConfig() != null && fusionConfig.getSpeakerPageConfig().isShowAlphaSelector() && this.fusionConfig.getSpeakerPageConfig() != null && this.fusionConfig.getSpeakerPageConfig().isShowAlphaSelector()) {
            // The alphabet query applies only the hidden flag and the type filters, not the letter
            // or search text. The selector therefore lists every starting letter for the chosen
            // types.
            ArrayList<Integer> speakerTypeIds = viewModel.getSpeakerTypeIds();

            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables("Speaker");
            builder.setDistinct(true);
            builder.appendWhere("hideSpeaker IS 0");
            if (!speakerTypeIds.isEmpty()) {
                builder.appendWhere(" AND (");
                for (int i = 0; i < speakerTypeIds.size(); i++) {
                    if (i != 0) {
                        builder.appendWhere(" OR ");
                    }
                    builder.appendWhere("Speaker.speakerTypeID IS " + speakerTypeIds.get(i));
                }
                builder.appendWhere(")");
            }
            // First letter of each last name, for the alphabet selector
            String query = builder.buildQuery(new String[]{"UPPER(substr(lastname, 0, 2))"}, "", null, null,
                    "upper(lastname) ASC", null);

            // Distinct rows over the single computed column give one entry per starting letter, in
            // last-name order.
            this.viewModel.setAlphabet(repository.speakerDao.getSpeakerNames(new androidx.sqlite.db.SimpleSQLiteQuery(query)));
        }
        view.onRetry();
    }

    @Override
    public final void favoriteSpeaker(Speaker speaker, ResultCallback<String> callback) {
        repository.followSpeaker(speaker.getSpeakerID(), callback);
    }

    @Override
    public final void unfavoriteSpeaker(Speaker speaker, ResultCallback<String> callback) {
        repository.unfollowSpeaker(speaker.getSpeakerID(), callback);
    }

    @Override
    public final void fetchSpeakerDetail(Speaker speaker) {
        // The answer for this content type arrives in onSpeakerDetailFetched, which picks between
        // the native detail page and the profile.
        repository.checkNativeDetailPage("MTPContentTypeSpeakerDetail", result -> onSpeakerDetailFetched(speaker, result));
    }

    private static void onResultIgnored(Result result) {

    }

    /**
     * A successful result holding true fetches the full speaker for the native page; anything else
     * opens the profile by id. Both paths use speaker_id when non-zero and speakerID otherwise,
     * e.g. speaker_id 0 and speakerID 42 gives 42.
     */
    private void onSpeakerDetailFetched(Speaker speaker, Result result) {
        if (result.isSuccess() && (Boolean) result.value) {
            repository.fetchSpeaker(
                    speaker.getSpeaker_id() != 0 ? speaker.getSpeaker_id() : speaker.getSpeakerID(),
                    detailResult -> onSpeakerViewed(speaker, detailResult));
        } else {
            view.openSpeakerProfile(speaker.getSpeaker_id() != 0 ? speaker.getSpeaker_id() : speaker.getSpeakerID());
        }
    }

    /**
     * On success the speaker is shown and a viewed activity is logged with the letter filter as
     * its source. For example, filter B logs data "source: B" under an id made of the event id,
     * profile-speaker/ and the speaker id.
     */
    private void onSpeakerViewed(Speaker speaker, Result result) {
        if (result.isSuccess()) {
            view.showSpeakerDetail((Speaker) result.value);

            String data = "source: " + letterFilter;
            repository.logActivityWithId("viewed", "profile-speaker", repository.getEventId() + "profile-speaker/" + speaker.getSpeakerID(), data, speaker.getSpeakerID());
        } else {
            view.showLoadError();
        }
    }

}
