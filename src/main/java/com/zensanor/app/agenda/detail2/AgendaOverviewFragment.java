/*
 * Builds one session's overview from the Session and AgendaPageConfig stored in its arguments, and
 * it needs presenter and repository set before loadAgenda starts. Each step calls the next through
 * a ResultCallback, so the sections fill one after another. The location lookup feeds a shared
 * ArrayList<Detail>, the time and extra rows extend it, and the list is posted to the main looper
 * before the HTML and list sections run. The notes step is posted to the main looper again and
 * runs before speakers, and ratings end the chain through discard. Taps on detail rows go out
 * through OverviewListener, which the parent fragment implements.
 */
package com.zensanor.app.agenda.detail2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensanor.app.agenda.detail.SessionContract;
import com.zensanor.app.agenda.adapter2.AgendaDetailAdapter;
import com.zensanor.app.agenda.adapter2.NoteAdapter;
import com.zensanor.app.agenda.adapter2.RatingAdapter;
import com.zensanor.app.agenda.adapter2.SpeakerAdapter;
import com.zensanor.app.decoration.DrawableDividerDecoration;
import com.zensanor.app.decoration.ItemSpacingDecoration;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.AgendaDetailOverviewBinding;
import com.zensanor.data.icon.IconProvider;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.AgendaPageConfig;
import com.zensanor.data.models.retrofitted.objects.Detail;
import com.zensanor.data.models.retrofitted.objects.Location;
import com.zensanor.data.models.retrofitted.objects.Rating;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import com.rodanandfields.convention2017.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Session overview screen. It fills its sections through a chain of callbacks in this order:
 * location, time, extras, the details list, description, details, speakers, notes and ratings.
 */
public class AgendaOverviewFragment extends BaseFragment implements AgendaDetailAdapter.DetailListener {

    private Context context;
    private AgendaPageConfig config;
    /**
     * This is the parent fragment, cast in onCreate, and detail rows report link and location taps
     * to it.
     */
    private OverviewListener listener;

    public Activity activity;
    /**
     * Every loading step reads this. loadSpeakers changes its Speaker objects in place, so the
     * rewritten photo paths stay on this session.
     */
    public Session session;
    /**
     * Must be set before loadAgenda runs. When it is null, loadAgenda returns without loading
     * anything, and later steps call it without checking.
     */
    public SessionContract.SessionPresenter presenter;
    public IconProvider repository;

    /**
     * Created in onCreateView. Every step writes to it, so loadAgenda must only be called once the
     * view exists.
     */
    AgendaDetailOverviewBinding binding;

    /**
     * Both objects are stored as Serializable arguments so they are restored with the fragment,
     * and onCreate reads them back under the same keys.
     */
    public static AgendaOverviewFragment newInstance(AgendaPageConfig config, Session session) {

        AgendaOverviewFragment fragment = new AgendaOverviewFragment();

        Bundle args = new Bundle();

        args.putSerializable("EXTRA_SESSION", session);
        args.putSerializable("EXTRA_THEME", config);

        fragment.setArguments(args);

        return fragment;
    }

    /* Activity Fragment Lifecycle and Override */
    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // The context is kept, and the application component then injects this fragment through a
        // new AppModule2.
        this.context = context;
        ((BaseApplication) context.getApplicationContext()).appComponent.addModule(new AppModule2()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // TODO: Consider initializing all logic outside of Fragment Lifecycle
        // Extract Arguments from Bundle
        Bundle args = getArguments();
        if (args != null) {

            // A missing key leaves config or session null, and loadRatings and every session read
            // expect both to be present.
            if (args.containsKey("EXTRA_THEME")) config = (AgendaPageConfig) args.getSerializable("EXTRA_THEME");
            if (args.containsKey("EXTRA_SESSION")) session = (Session) args.getSerializable("EXTRA_SESSION");
        }

        try {

            // The parent fragment must implement OverviewListener, which receives link and
            // location clicks from the detail rows.
            listener = (OverviewListener) getParentFragment();

        } catch (ClassCastException e) {

            // The cast failure is rethrown with a message that names the required interface.
            throw new ClassCastException("Calling Fragment must implement OverviewListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.agenda_detail_overview_fragment, container);
        View rootView = binding.getRoot();
        // The layout receives this fragment as its handler object.
        binding.setHandler(this);
        return rootView;
    }

    /* Fragment Logic/Methods */
    @Override
    public final void loadAgenda(boolean isDataValid) {

        // When isDataValid is false, nothing loads and the sections keep their layout defaults.
        // Otherwise the session's location ID list picks the path: an empty list means one lookup
        // by getLocation_id, and a non-empty list means all listed IDs are looked up together.
        // Both paths then build the same kind of detail list.
        if (isDataValid) {

            if (presenter == null) {

                // TODO Show Error?
                return;
            }

            // Once the detail rows are shown, this callback continues the chain with the
            // description.
            ResultCallback<Boolean> callback = result -> loadDescription(result);

            // TODO: Session has Location IDs field implemented. Could have this already filled for us somehow?
            // Setup Location/Rows callback chain and start loading them here.
            final ArrayList<Detail> details = new ArrayList<>();

            // Get Location(s) of the Session
            if (session.getLocationIDs().isEmpty()) {

                // This path runs collectLocation, then collectArtists, then showDetailList.
                ResultCallback<Detail> collectLocation = result -> collectLocation(details, callback, result);
                presenter.loadLocation(session.getLocation_id(), new ResultCallback<Location>() {
                    @Override
                    public final void onComplete(Result<Location> result) {

                        // With no location name and an ID of 0, no location row is added, but the
                        // time and extras still load.
                        if (session.getLocation().isEmpty() && session.getLocation_id() == 0) {

                            collectLocation.onComplete(Result.failure(""));
                            return;
                        }

                        // A location row is added even when the lookup fails. It is built from the
                        // name alone and carries no Location object.
                        Detail detail = new Detail(session.getLocation(), repository.getColoredIcon("fa-map-marker", Color.GRAY));

                        if (result.isSuccess()) { // Session contains valid Location ID

                            // Set Location Object that will have ID.
                            detail.setLocation(result.value);
                        }

                        // A success carries a row whether or not the lookup found the location.
                        collectLocation.onComplete(Result.success(detail));
                    }
                });

            } else {

                // This path runs collectLocationDetail, then collectExtras, then showSpeakerList.
                ResultCallback<Detail> collectLocation = result -> collectLocationDetail(details, callback, result);
                presenter.loadLocations(session.getLocationIDs(), new ResultCallback<List<Location>>() {
                    @Override
                    public final void onComplete(Result<List<Location>> result) {

                        // An empty or failed list lookup goes to the failure branch. There,
                        // collectLocationDetail falls back to the plain location name if one
                        // exists.
                        if (result.isSuccess() && !result.value.isEmpty()) {

                            // The row's text is still the session's single location name, while
                            // all the looked-up Location objects are attached to it.
                            Detail detail = new Detail(session.getLocation(), repository.getColoredIcon("fa-map-marker", Color.GRAY));
                            if (result.isSuccess()) {

                                // Set Location Object that will have ID.
                                detail.setLocations(result.value);
                            }

                            collectLocation.onComplete(Result.success(detail));

                        } else { collectLocation.onComplete(Result.failure("")); }
                    }
                });
            }
        }
    }

    /**
     * Shows the description HTML when there is any, then continues the chain with loadDetails. It
     * runs on the main thread because it follows the posted list step.
     */
    private void loadDescription(Result<Boolean> result) {

        ResultCallback<Boolean> callback = result1 -> loadDetails(result1);

        // An empty description hides its label and divider. Otherwise they become visible only
        // after the page has finished loading.
        if (!session.getDescription().isEmpty()) {

            // JavaScript is enabled so scripts in the description HTML can run, and pages may also
            // open windows on their own.
            binding.descriptionWebView.getSettings().setJavaScriptEnabled(true);
            binding.descriptionWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            binding.descriptionWebView.setWebViewClient(new WebViewClient() {

                @Override
                public final boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // Links inside the HTML open in an external app instead of inside the WebView.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                    // Returning true stops the WebView from navigating by itself after the
                    // external app starts.
                    return true;
                }

                @Override
                public final void onPageFinished(WebView view, String url) {

                    super.onPageFinished(view, url);
                    binding.descriptionLabel.setVisibility(View.VISIBLE);
                    binding.descriptionDivider.setVisibility(View.VISIBLE);
                }
            });
            // The description string is loaded as UTF-8 HTML text, not fetched from a URL.
            binding.descriptionWebView.loadDataWithBaseURL(null, session.getDescription(), "text/html; charset=utf-8", "UTF-8", null);

        } else {

            binding.descriptionLabel.setVisibility(View.GONE);
            binding.descriptionDivider.setVisibility(View.GONE);
        }

        // The chain moves on right away and does not wait for the page to load.
        callback.onComplete(Result.success(Boolean.TRUE));
    }

    /**
     * Handles session.getDetails() the same way loadDescription handles the description, with its
     * own label, divider and WebView, then hands on to loadSpeakersAsync.
     */
    private void loadDetails(Result<Boolean> result) {

        ResultCallback<Boolean> callback = result1 -> loadSpeakersAsync(result1);

        if (!session.getDetails().isEmpty()) {

            binding.detailsWebView.getSettings().setJavaScriptEnabled(true);
            binding.detailsWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            binding.detailsWebView.setWebViewClient(new WebViewClient() {

                @Override
                public final boolean shouldOverrideUrlLoading(WebView view, String url) {

                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                    return true;
                }

                @Override
                public final void onPageFinished(WebView view, String url) {

                    super.onPageFinished(view, url);
                    binding.detailsLabel.setVisibility(View.VISIBLE);
                    binding.detailsDivider.setVisibility(View.VISIBLE);
                }
            });
            binding.detailsWebView.loadDataWithBaseURL(null, session.getDetails(), "text/html; charset=utf-8", "UTF-8", null);

        } else {

            binding.detailsLabel.setVisibility(View.GONE);
            binding.detailsDivider.setVisibility(View.GONE);
        }

        callback.onComplete(Result.success(Boolean.TRUE));
    }

    /**
     * The incoming result is ignored; only the order of the next steps matters.
     */
    private void loadSpeakersAsync(Result<Boolean> result) {

        // This continues on the main thread through runOnMain, which runs showNotes first and then
        // loadSpeakers.
        runOnMain( result1 -> loadSpeakers(result1) );
    }

    /**
     * Shows the speaker label and divider only when there is at least one speaker. It then
     * completes relative photo paths, builds the list and hands on to loadRatings.
     */
    private void loadSpeakers(Result<Boolean> result) {

        ResultCallback<Boolean> callback = result1 -> loadRatings(result1);

        // The base URL is read once and put in front of every relative photo path below.
        String baseUrl = presenter.getSessionUrl();

        if (session.getSpeakers().size() > 0) {

            binding.speakersLabel.setVisibility(View.VISIBLE);
            binding.speakersDivider.setVisibility(View.VISIBLE);

        } else {

            binding.speakersLabel.setVisibility(View.GONE);
            binding.speakersDivider.setVisibility(View.GONE);
        }

        List<Speaker> speakers = session.getSpeakers();
        for (Speaker s : speakers) {

            // A photo path that does not contain "http" is treated as relative and gets the
            // session base URL added in front. For example, "/img/a.png" becomes baseUrl +
            // "/img/a.png". This changes the Speaker objects in place.
            if (!s.getPhoto().isEmpty() && !s.getPhoto().contains("http")) s.setPhoto(baseUrl + s.getPhoto()); // Fix URL for Speaker's profile photo
        }

        // The adapter gets the same list whose photos were just rewritten, and tapping a speaker
        // opens the profile through the presenter.
        SpeakerAdapter adapter = new SpeakerAdapter(session.getSpeakers(), new SpeakerAdapter.SpeakerListener() {
            @Override
            public final void onSpeakerSelected(Speaker speaker) {
                presenter.openSpeakerProfile(speaker);
            }
        });
        binding.speakersRecycler.setAdapter(adapter);
        // Nested scrolling is turned off so the list scrolls with the outer scroll view instead of
        // on its own.
        binding.speakersRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The spacing decoration is added only the first time, so rebuilding the list does not
        // double the spacing.
        if (binding.speakersRecycler.getItemDecorationCount() <= 0) {
            binding.speakersRecycler.addItemDecoration(new ItemSpacingDecoration(baseContext));
        }
        binding.speakersRecycler.setLayoutManager(layoutManager);

        callback.onComplete(Result.success(Boolean.TRUE));
    }

    private void loadRatings(Result<Boolean> result) {

        // End of Chain
        ResultCallback<Boolean> callback = result1 -> discard(result1);

        // The ratings section is shown only when ratings are enabled in the config, the session
        // allows rating, and there is at least one rating.
        if (!config.getAgendaDetailConfig().isRatingsEnabled() || session.getAllowRating() == 0 || session.getRatings().isEmpty()) {

            binding.ratingsLabel.setVisibility(View.GONE);
            binding.ratingsDivider.setVisibility(View.GONE);
            // Both branches end the chain through discard, so nothing runs after ratings.
            callback.onComplete(Result.success(Boolean.TRUE));
            return;
        }

        binding.ratingsLabel.setVisibility(View.VISIBLE);
        binding.ratingsDivider.setVisibility(View.VISIBLE);

        // The adapter gets the config as well as the ratings. A submission passes the rating, this
        // session, the chosen value and the comment to presenter.submitRating.
        RatingAdapter adapter = new RatingAdapter(config, session.getRatings(), new RatingAdapter.RatingListener() {
            @Override
            public final void onRatingSubmitted(Rating rating, int value, String comment) {
                presenter.submitRating(rating, session, value, comment);
            }

            @Override
            public final void onRatingAnimationFinished() {
                // After a rating animation ends, the outer scroll view jumps to its bottom.
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
        binding.ratingsRecycler.setAdapter(adapter);
        binding.ratingsRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        if (binding.ratingsRecycler.getItemDecorationCount() <= 0) {
            binding.ratingsRecycler.addItemDecoration(new ItemSpacingDecoration(baseContext));
        }
        binding.ratingsRecycler.setLayoutManager(layoutManager);

        callback.onComplete(Result.success(Boolean.TRUE));
    }

    /**
     * The callback is not run directly. It is posted to the main looper and passed to showNotes,
     * which calls it after the notes are set up.
     */
    public final void runOnMain(ResultCallback<Boolean> callback) {

        // A new Handler on the main looper is created each time. Posting delays showNotes until
        // the current main-thread work finishes, even when this is already called on the main
        // thread.
        new Handler(Looper.getMainLooper()).post( () -> showNotes(callback));
    }

    private void showNotes(ResultCallback<Boolean> callback) {

        // The notes label and divider appear only when there is at least one note, but the list is
        // built even when it is empty.
        if (session.getNotes().size() > 0) {

            binding.notesLabel.setVisibility(View.VISIBLE);
            binding.notesDivider.setVisibility(View.VISIBLE);

        } else {

            binding.notesLabel.setVisibility(View.GONE);
            binding.notesDivider.setVisibility(View.GONE);
        }

        // The pattern "h:mm aa" matches the one used for session times in loadTime.
        NoteAdapter adapter = new NoteAdapter("h:mm aa", session.getNotes());
        binding.notesRecycler.setAdapter(adapter);
        binding.notesRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        if (binding.notesRecycler.getItemDecorationCount() <= 0) {
            binding.notesRecycler.addItemDecoration(new ItemSpacingDecoration(baseContext));
        }
        binding.notesRecycler.setLayoutManager(layoutManager);

        // A null callback lets notes be redrawn on their own without continuing the chain.
        if (callback != null) callback.onComplete(Result.success(Boolean.TRUE));
    }

    /**
     * Sends a time row through the callback, or a failure that the collectors ignore. It always
     * answers before returning, so the time row comes right after the location row.
     */
    private void loadTime(ResultCallback<Detail> callback) {

        // The check is made on getStartDate, but the value formatted is getStartDT. Without a
        // start date, no time row is added.
        if (session.getStartDate() != null) {

            Date startDate = session.getStartDT();
            Date endDate = session.getEndDT();
            // Locale.US keeps the AM/PM markers in English. For example, 9:05 to 10:30 shows as
            // "9:05 AM - 10:30 AM".
            SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm aa", Locale.US);

            String output = dateFormat.format(startDate);
            // Without an end date only the start time is shown, for example "2:00 PM".
            if (endDate != null) { output += " - " + dateFormat.format(endDate); } // Add End Date Chain if it exists

            callback.onComplete(Result.success(new Detail(output, repository.getColoredIcon("fa-clock", Color.GRAY))));

        } else callback.onComplete(Result.failure(""));
    }

    /**
     * AGENDA WITHOUT LOCATIONS:
     * Collect from Location and OnComplete.
     * Add Location (Detail Object) to Rows Array.
     * If Location Object has Data, show on main.
     * Continue chain to collectArtists
     */
    private void collectLocation(ArrayList<Detail> details, ResultCallback<Boolean> callback, Result<Detail> result) {

        // A failed location result is dropped, and the chain still continues to the time step.
        if (result.isSuccess()) details.add(result.value);

        // Add Time to Details
        ResultCallback<Detail> collectArtists = result1 -> collectArtists(details, callback, result1);
        loadTime(collectArtists);
    }

    /**
     * Appends rows in a fixed order after location and time: artists, abstract number, then poster
     * board number. For example, location "Hall A", a start of 9:05 with no end, no artists,
     * abstract "A12" and poster board 0 give three rows: Hall A, 9:05 AM and A12.
     */
    private void collectArtists(ArrayList<Detail> details, ResultCallback<Boolean> callback, Result<Detail> result) {

        if (result.isSuccess()) details.add(result.value);

        if (!session.getArtists().isEmpty()) {

            details.add(new Detail(session.getArtists(), repository.getColoredIcon("fa-users", Color.GRAY)));
        }

        // Add Abstract Number to Details
        if (!session.getAbstractNumber().isEmpty()) {

            details.add(new Detail(session.getAbstractNumber(), repository.getColoredIcon("fa-info", Color.GRAY)));
        }

        // Add Poster Board Number to Details
        if (session.getPosterBoardNumber() > 0) {

            // Only a positive board number makes a row, so 0 and negative numbers are skipped, and
            // the number is shown as plain decimal text.
            details.add(new Detail(String.valueOf(session.getPosterBoardNumber()), repository.getColoredIcon("fa-hashtag", Color.GRAY)));
        }

        // The adapter is set on the main thread, because location results may arrive on another
        // thread.
        new Handler(Looper.getMainLooper()).post( () -> showDetailList(details, callback));
    }

    /**
     * Replaces the detail list's adapter with the collected rows, then continues with
     * loadDescription already on the main thread, where the WebViews in the next steps must be
     * used.
     */
    private void showDetailList(ArrayList<Detail> details, ResultCallback<Boolean> callback) {

        AgendaDetailAdapter adapter = new AgendaDetailAdapter(binding.detailsRecycler.getContext(), details, this);
        binding.detailsRecycler.setAdapter(adapter);
        binding.detailsRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        // The dotted line decoration is added only once, so the lines do not stack when the list
        // is rebuilt.
        if (binding.detailsRecycler.getItemDecorationCount() <= 0) {

            DrawableDividerDecoration dottedLineDecoration = new DrawableDividerDecoration(ContextCompat.getDrawable(baseContext, R.drawable.dotted_line));
            binding.detailsRecycler.addItemDecoration(dottedLineDecoration);
        }

        binding.detailsRecycler.setLayoutManager(layoutManager);

        callback.onComplete(Result.success(Boolean.TRUE));
    }

    /**
     * AGENDA WITH LOCATIONS:
     * Collect from Location and OnComplete.
     * Add Location (Detail Object) to Rows Array.
     * If Location Object has Data, show on main.
     * Continue chain to collectExtras
     */
    private void collectLocationDetail(ArrayList<Detail> details, ResultCallback<Boolean> callback, Result<Detail> result) {

        // TODO REFACTOR: MANY LOC UPDATES
        if (result.isSuccess()) details.add(result.value);
        else if (!session.getLocation().isEmpty()) details.add(new Detail(session.getLocation(), repository.getColoredIcon("fa-map-marker", Color.GRAY)));

        // Add Time to Details
        ResultCallback<Detail> collectExtras = result1 -> collectExtras(details, callback, result1);
        // Unlike collectLocation, a failed lookup here still adds a plain name row when the
        // session has a location name, and only an empty name leaves the location out. The time
        // step then follows before this returns, as in the other path.
        loadTime(collectExtras);
    }

    /**
     * Appends the same extra rows, in the same order, as collectArtists.
     */
    private void collectExtras(ArrayList<Detail> details, ResultCallback<Boolean> callback, Result<Detail> result) {

        if (result.isSuccess()) details.add(result.value);

        // Add Artists to Details
        if (!session.getArtists().isEmpty()) {

            details.add(new Detail(session.getArtists(), repository.getColoredIcon("fa-users", Color.GRAY)));
        }

        // Add Abstract Number to Details
        if (!session.getAbstractNumber().isEmpty()) {

            details.add(new Detail(session.getAbstractNumber(), repository.getColoredIcon("fa-info", Color.GRAY)));
        }

        // Add Poster Board Number to Details
        if (session.getPosterBoardNumber() > 0) {

            details.add(new Detail(String.valueOf(session.getPosterBoardNumber()), repository.getColoredIcon("fa-hashtag", Color.GRAY)));
        }

        // This displays the details list, not speakers. It does the same work as showDetailList.
        new Handler(Looper.getMainLooper()).post( () -> showSpeakerList(details, callback));
    }

    /**
     * Does the same work as showDetailList and also hands on to loadDescription through the
     * callback.
     */
    private void showSpeakerList(ArrayList<Detail> details, ResultCallback<Boolean> callback) {

        AgendaDetailAdapter adapter = new AgendaDetailAdapter(binding.detailsRecycler.getContext(), details, this);
        binding.detailsRecycler.setAdapter(adapter);
        binding.detailsRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        // This guards against duplicate decorations in the same way as showDetailList.
        if (binding.detailsRecycler.getItemDecorationCount() <= 0) {

            DrawableDividerDecoration dottedLineDecoration = new DrawableDividerDecoration(ContextCompat.getDrawable(baseContext, R.drawable.dotted_line));
            binding.detailsRecycler.addItemDecoration(dottedLineDecoration);
        }

        binding.detailsRecycler.setLayoutManager(layoutManager);

        callback.onComplete(Result.success(Boolean.TRUE));
    }

    /* Communicators */
    @Override
    public final void onUrlClick(String link) {

        // Link taps from detail rows go straight to the parent fragment.
        listener.onLinkSelected(link);
    }

    @Override
    public final void onLocationClick(Location location) {

        // Location taps pass the row's Location object on unchanged.
        listener.onLocationSelected(location);
    }

    /* Listener Interfaces */
    public interface OverviewListener {

        void onLocationSelected(Location location);

        void onLinkSelected(String link);
    }

    /* Helpers */
    private static void discard(Result<Boolean> result) { }
}
