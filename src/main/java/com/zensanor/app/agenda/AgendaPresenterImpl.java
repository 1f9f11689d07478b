/*
 * Drives the agenda screen: bind stores the view model and, depending on the agenda type, either
 * shows a calendar hint or fetches the agenda filters; if that fetch fails, it chains a
 * cached-session check, tags and tracks to build an AgendaFilterFragment. loadSessions and
 * loadFilters turn the view model's query fields into repository queries whose LiveData results
 * are set on the model. Session clicks, follow or unfollow, and the calendar export go to the
 * repository and report back through the view. The view is cast to AgendaFragment for its context,
 * activity and fragment manager, so it has to be that class. filterFragment is shared state: it is
 * built asynchronously and later shown by openFilters when the filters fetch fails.
 */
package com.zensanor.app.agenda;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.provider.CalendarContract;

import androidx.fragment.app.FragmentManager;

import com.zensanor.app.agenda.adapter.AgendaSessionAdapter;
import com.zensanor.app.agenda.filter.AgendaFilterFragment;
import com.zensanor.app.agenda.filter.FilterFragment;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.AgendaPageConfig;
import com.zensanor.data.models.retrofitted.objects.CategoryGroup;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Tag;
import com.zensanor.data.models.retrofitted.objects.TagGroup;
import com.zensanor.data.models.retrofitted.objects.Track;
import com.zensanor.data.models.retrofitted.objects.filters.FilterType;
import com.zensanor.utils.AppUtils;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * A bridge between the {@link AgendaFragment} and the {@link MPRepository},
 * maintains the state of the filters and updates them in the view model
 */
public final class AgendaPresenterImpl implements
        AgendaContract.AgendaPresenter,
        AgendaSessionAdapter.SessionListener {

    private int pageNumber = 1;
    /**
     * Filter type names for the no-sessions filter dialog, appended in onFiltersLoaded from the
     * page filter config flags.
     */
    private ArrayList<String> activeFilters = new ArrayList<>();
    /**
     * Tracks from the last successful fetchTracks; they are searched for trackId to find the
     * selected track's filters, and they are copied into each filter fragment.
     */
    List<Track> tracks = new ArrayList<>();
    /**
     * Stays null until the onFiltersLoaded chain succeeds; showFilterDialog shows it only when the
     * agenda-filters fetch fails.
     */
    AgendaFilterFragment filterFragment;
    AgendaViewModel viewModel;
    AgendaContract.AgendaView view;
    private Resources resources;
    MPRepository repository;
    private AgendaPageConfig pageConfig;
    private Date startDate;
    String source;
    /**
     * Copied from viewModel.agendaType in bind and used to pick bind's branch: -3 skips
     * setupAgenda, and 4 or 5 only show the calendar message.
     */
    private int trackId;
    private FusionConfigModel config;
    private ApiSettings apiSettings;

    /**
     * Both flags are set by loadSessionResults. hasQuery is true only when the cached-session
     * check returns true, and hasNoSessions is true when the session list is empty and hasQuery is
     * false.
     */
    boolean hasNoSessions = false;
    boolean hasQuery = false;

    /**
     * @param view       Agenda fragment
     * @param repository Retriever for the agenda data
     */
    public AgendaPresenterImpl(MPRepository repository,
                               AgendaContract.AgendaView view,
                               Resources resources,
                               FusionConfigModel config,
                               ApiSettings apiSettings) {
        // Only stores its arguments; config or apiSettings may be null, and in that case bind
        // stops before building the agenda.
        this.repository = repository;
        this.view = view;
        this.resources = resources;
        this.config = config;
        this.apiSettings = apiSettings;

    }

    @Override
    public final void bind(String source, AgendaViewModel viewModel) {
        this.viewModel = viewModel;
        this.source = source;
        this.trackId = viewModel.agendaType;

        // Only in the container app, and for an event ID containing "convention": shows the
        // convention filter and sets the limit to 1, which getLimit passes to queries only in the
        // container app.
        if (AppUtils.isContainerApp() && repository.getEventId().contains("convention")) {
            view.showConventionFilter();
            viewModel.limit = 1;
        }

        // Without config or API settings, the rest of bind is skipped, including the filter and
        // session fetches.
        if (config == null || apiSettings == null) {
            return;
        }
        pageConfig = config.getAgendaPageConfig();

        // For trackId -3 the agenda view is not set up, but the fetches below still run.
        if (trackId != -3) {
            view.setupAgenda(pageConfig, apiSettings, trackId);
        }

        // For agenda types 4 and 5 no filters are fetched; the view shows the add-to-calendar
        // message and hides the spinner.
        if (trackId == 5 || trackId == 4) {
            view.showMessage(resources.getString(R.string.add_sessions_to_calendar));
            view.hideLoading();
        } else {
            // A successful, non-empty filter list only hides the spinner, while an empty one
            // leaves it showing. A failure starts the chain loadSessionResults, appendSessions,
            // refreshSessions, onFiltersLoaded with an empty session list and an empty tag list.
            repository.fetchAgendaFilters(filtersResult -> {
                if (filtersResult.isSuccess()) {
                    if (!filtersResult.value.isEmpty()) {
                        view.hideLoading();
                    }
                } else {
                    ArrayList<Tag> tracks = new ArrayList<>();
                    ArrayList<Session> onlineSessions = new ArrayList<>();

                    // Because onlineSessions is always empty here, loadSessionResults marks the
                    // agenda as having no sessions unless the cache check reports true.
                    repository.checkSessionsCached(sessionResult -> loadSessionResults(onlineSessions, tracks, sessionResult));
                }
            });
        }
        // setSessionDates and setSessions both return early on null, so these two calls leave the
        // model's LiveData as it was.
        viewModel.setSessionDates(null);
        viewModel.setSessions(null);
        repository.fetchAgendaSessions(null);
    }

    @Override
    public final void refresh() {
        // Rebuilds only the dates LiveData from the current query and shows the spinner; the
        // session list itself is rebuilt by loadSessions.
        loadFilters();
        view.showLoading();
    }

    @Override
    public final String getBaseUrl() {
        // The event ID also serves as a URL prefix, for example eventId + "session/" + schedule ID
        // in onSessionClicked.
        return repository.getEventId();
    }

    @Override
    public final void fetchSession(int id, ResultCallback<Session> callback) {
        repository.fetchSessionMember(id, callback);
    }

    @Override
    public final void addToCalendar() {
        // A detached fragment has no context, and in that case the export is skipped.
        Context context = ((AgendaFragment) view).getContext();

        if (context != null) {
            // Runs off the main thread because getSessionsRaw returns the list synchronously and
            // each session is written to the calendar provider.
            AsyncTask.execute(() -> insertCalendarEvents(context));
        }
    }

    /***
     * Add all sessions to device's calendar
     * @param context App
     */
    private void insertCalendarEvents(Context context) {
        // Same query as loadSessions but with null start and end dates, so the export is not
        // limited to the model's date range.
        List<Session> allSessions = repository.agendaDao.getSessionsRaw(
                repository.buildAgendaQuery(
                        this.viewModel.agendaType,
                        null,
                        null,
                        this.viewModel.searchQuery,
                        this.viewModel.filterGroups,
                        this.viewModel.tagIds,
                        this.viewModel.trackId,
                        this.viewModel.categories,
                        this.viewModel.categoryIds,
                        this.viewModel.tagGroups,
                        this.viewModel.parentTagIds,
                        this.viewModel.getLimit()));

        // Each insert has its own try block, so an exception from one session is printed and the
        // loop goes on to the next.
        for (Session session : allSessions) {
            try {
                ContentValues event = new ContentValues();
                event.put(CalendarContract.Events.CALENDAR_ID, 1);
                event.put(CalendarContract.Events.TITLE, session.getTitle());
                // An empty description falls back to the title.
                event.put(CalendarContract.Events.DESCRIPTION, session.getDescription().isEmpty() ? session.getTitle() : session.getDescription());
                event.put(CalendarContract.Events.EVENT_LOCATION, session.getLocation());
                event.put(CalendarContract.Events.ALL_DAY, false);
                // The device's default time zone is recorded; DTSTART and DTEND are epoch
                // milliseconds taken from the Date objects.
                event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                // A missing start or end time falls back to the moment of export.
                event.put(CalendarContract.Events.DTSTART, (session.getStartDT() != null ? session.getStartDT() : new Date()).getTime());
                event.put(CalendarContract.Events.DTEND, (session.getEndDT() != null ? session.getEndDT() : new Date()).getTime());

                context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Example: with an empty list and a cache result of false or null, hasQuery is false and
     * hasNoSessions becomes true; with true, hasQuery is true and hasNoSessions stays false.
     */
    private void loadSessionResults(ArrayList<Session> sessions, ArrayList<Tag> tracks, Result<Boolean> sessionResult) {
        hasNoSessions = false;
        hasQuery = sessionResult.value != null && sessionResult.value;

        if (sessions.isEmpty() && !hasQuery) {
            hasNoSessions = true;
        }

        // The lambda needs an effectively final value, so the field is copied into a local first.
        final boolean noSessions = hasNoSessions;
        repository.fetchTags(tagResult -> appendSessions(tracks, noSessions, tagResult));
    }

    /**
     * A failed tag fetch still continues, with whatever the tag list already holds (empty in the
     * bind path).
     */
    private void appendSessions(ArrayList<Tag> tracks, boolean hasNoSessions, Result<List<Tag>> tagResult) {
        if (tagResult.isSuccess()) {
            tracks.addAll(tagResult.value);
        }

        // The next step is posted to the UI thread through the fragment's activity; with no
        // activity attached, the chain stops here and no filter fragment is built.
        Activity activity = ((AgendaFragment) view).getActivity();

        if (activity != null) {
            activity.runOnUiThread(() -> refreshSessions(hasNoSessions, tracks));
        }
    }

    private void refreshSessions(boolean hasNoSessions, ArrayList<Tag> tracks) {
        repository.fetchTracks(filterResult -> onFiltersLoaded(hasNoSessions, tracks, filterResult));
    }

    private void onFiltersLoaded(boolean hasNoSessions, ArrayList<Tag> tracks, Result<List<Track>> filterResult) {
        // A failed track fetch leaves tracks and filterFragment unchanged.
        if (filterResult.isSuccess()) {
            this.tracks = filterResult.value;

            // With no sessions, the filter list comes from the page config flags in tag, date,
            // track order, and the category and tag-group lists are passed empty.
            if (hasNoSessions) {
                final boolean showTag = pageConfig.getFilterConfig().isShowTagFilter();
                final boolean showTrack = pageConfig.getFilterConfig().isShowTrackFilter();
                final boolean showDate = pageConfig.getFilterConfig().isShowDateFilter();

                if (showTag) activeFilters.add("MPTagFilter");
                if (showDate) activeFilters.add("MPDateFilter");
                if (showTrack) activeFilters.add("MPTrackFilter");

                // If all three flags are off, no fragment is built and the spinner is not hidden
                // here.
                if (!activeFilters.isEmpty()) {
                    view.hideLoading();

                    // The tracks and the model's dates are copied into new lists, so later changes
                    // to them do not reach the fragment; the tag list and the ID lists are passed
                    // without a copy here.
                    filterFragment = AgendaFilterFragment.newInstance(
                            activeFilters,
                            new ArrayList<>(this.tracks),
                            new ArrayList<>(viewModel.dates),
                            tracks,
                            new ArrayList<>(),
                            new ArrayList<>(),
                            viewModel.tagIds,
                            viewModel.categoryIds,
                            viewModel.trackId,
                            viewModel.startDate,
                            viewModel.parentTagIds);

                    // Sets the agenda fragment as the dialog's target fragment.
                    filterFragment.setTargetFragment((AgendaFragment) view, 0);
                }
            } else {
                // Otherwise the filters come from the first track whose ID equals trackId.
                Track selectedTrack = null;

                for (Track track : this.tracks) {
                    if (track.getTrackID().equals(trackId)) {
                        selectedTrack = track;
                        break;
                    }
                }

                // If no track matches, or the matching track has no filters, nothing is built and
                // the spinner is not hidden here. Categories and then tag groups are fetched one
                // after the other, and a failure of either leaves filterFragment as it was.
                if (selectedTrack != null && !selectedTrack.getFilters().isEmpty()) {
                    view.hideLoading();
                    // Copied to a final local so the anonymous callbacks can read it.
                    final Track finalSelectedTrack = selectedTrack;

                    repository.fetchCategories(new ResultCallback<List<CategoryGroup>>() {
                        @Override
                        public final void onComplete(Result<List<CategoryGroup>> categoryResult) {
                            if (categoryResult.isSuccess()) {
                                List<CategoryGroup> categoryGroups = categoryResult.value;

                                repository.fetchTagGroups(new ResultCallback<List<TagGroup>>() {
                                    @Override
                                    public final void onComplete(Result<List<TagGroup>> tagGroupResult) {
                                        if (tagGroupResult.isSuccess()) {
                                            List<TagGroup> tagGroups = tagGroupResult.value;

                                            filterFragment = AgendaFilterFragment.newInstance(
                                                    finalSelectedTrack.getFilters(),
                                                    new ArrayList<>(AgendaPresenterImpl.this.tracks),
                                                    new ArrayList<>(viewModel.dates),
                                                    tracks,
                                                    new ArrayList<>(categoryGroups),
                                                    new ArrayList<>(tagGroups),
                                                    viewModel.tagIds,
                                                    viewModel.categoryIds,
                                                    viewModel.trackId,
                                                    viewModel.startDate,
                                                    viewModel.parentTagIds);

                                            filterFragment.setTargetFragment((AgendaFragment) view, 0);
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public final void onSessionClicked(final Session session) {
        // Meetup sessions open the meetup screen. Otherwise a non-empty session URL is opened
        // directly, and only sessions without one ask the repository whether a native detail page
        // exists.
        if (session.getIsMeetup() == 1) {
            view.openMeetup();
            return;
        }

        if (!session.getUrl().isEmpty()) {
            view.openUrl(session.getUrl());
        } else {
            repository.checkNativeDetailPage("MTPContentTypeAgendaDetail", new ResultCallback<Boolean>() {
                @Override
                public final void onComplete(Result<Boolean> result) {
                    // With a native page, the session opens in the app and a "viewed" activity is
                    // logged with the session path; otherwise the web page at eventId + "session/"
                    // + schedule ID is opened.
                    if (result.isSuccess() && result.value) {
                        view.openSession(session);

                        repository.logActivityWithId("viewed",
                                "session",
                                repository.getEventId() + "session/" + session.getSchedule_id(),
                                "source: " + source,
                                session.getSchedule_id());
                    } else {
                        view.openSessionUrl(session, repository.getEventId() + "session/" + session.getSchedule_id());
                    }
                }
            });
        }
    }

    @Override
    public final void setDate(Date date) {
        this.startDate = date;
    }

    @Override
    public final void onFollow(Session session) {
        // On success, the text the repository returns is handed to the view's share action;
        // failures are ignored.
        repository.followSession(session, new ResultCallback<String>() {
            @Override
            public final void onComplete(Result<String> result) {
                if (result.isSuccess()) {
                    view.shareText(result.value);
                }
            }
        });
    }

    @Override
    public final void onUnfollow(Session session) {
        // Same flow as onFollow: returned text is shared on success, and failures are ignored.
        repository.unfollowSession(session, new ResultCallback<String>() {
            @Override
            public final void onComplete(Result<String> result) {
                if (result.isSuccess()) {
                    view.shareText(result.value);
                }
            }
        });
    }

    @Override
    public final void loadSessions() {
        // Builds a paged list from the DAO's data-source factory for the current query; the model
        // pages 25 sessions at a time, prefetches 25 more, and ignores a null factory.
        viewModel.setSessions(repository.agendaDao.getSessionsFactory(
                repository.buildAgendaQuery(
                        this.viewModel.agendaType,
                        this.viewModel.startDate,
                        this.viewModel.endDate,
                        this.viewModel.searchQuery,
                        this.viewModel.filterGroups,
                        this.viewModel.tagIds,
                        this.viewModel.trackId,
                        this.viewModel.categories,
                        this.viewModel.categoryIds,
                        this.viewModel.tagGroups,
                        this.viewModel.parentTagIds,
                        this.viewModel.getLimit())));
    }

    @Override
    public final void loadFilters() {
        // Like loadSessions but without endDate: the dates query takes the start date and the same
        // filters.
        viewModel.setSessionDates(repository.getAgendaDates(
                this.viewModel.agendaType,
                this.viewModel.startDate,
                this.viewModel.searchQuery,
                this.viewModel.filterGroups,
                this.viewModel.tagIds,
                this.viewModel.trackId,
                this.viewModel.categories,
                this.viewModel.categoryIds,
                this.viewModel.tagGroups,
                this.viewModel.parentTagIds,
                this.viewModel.getLimit()));
    }

    @Override
    public final void openFilters() {
        // The result decides which dialog appears: success shows a new FilterFragment built from
        // the returned filter types, and failure shows the prebuilt AgendaFilterFragment.
        repository.fetchAgendaFilters(filtersResult -> showFilterDialog(filtersResult));
    }

    private void showFilterDialog(Result<List<FilterType>> filtersResult) {
        if (filtersResult.isSuccess()) {
            FilterFragment filterTypes = FilterFragment.newInstance(filtersResult.value, pageConfig.getFilterConfig());
            view.showFilters(filterTypes);
        } else {
            // Stops if the agenda fragment is no longer attached.
            if (!((AgendaFragment) view).isAdded()) {
                return;
            }
            if (filterFragment != null) {
                // Refreshes the fragment's arguments with the model's current dates and
                // selections, so the dialog opens with these rather than the values from when it
                // was built.
                if (filterFragment.getArguments() != null) {
                    filterFragment.getArguments().putSerializable("EXTRA_SESSION_DATES", new ArrayList<>(viewModel.dates));
                    filterFragment.getArguments().putSerializable("EXTRA_ACTIVE_CATEGORIES", viewModel.categoryIds);
                    filterFragment.getArguments().putSerializable("EXTRA_ACTIVE_TAGS", viewModel.tagIds);
                    filterFragment.getArguments().putSerializable("EXTRA_ACTIVE_DATE", viewModel.startDate);
                    filterFragment.getArguments().putSerializable("EXTRA_ACTIVE_PARENT_TAGS", viewModel.parentTagIds);
                    filterFragment.getArguments().putSerializable("EXTRA_ACTIVE_TRACK", viewModel.trackId);
                }

                FragmentManager fragmentManager = ((AgendaFragment) view).getFragmentManager();
                // A dialog shown after the fragment manager has saved its state would throw, so
                // the dialog is not shown in that case.
                if (fragmentManager == null || fragmentManager.isStateSaved()) {
                    return;
                }
                filterFragment.show(fragmentManager, "");
            }
        }
    }
}
