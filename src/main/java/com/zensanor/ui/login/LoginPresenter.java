/*
 * Runs the login screen and the data preload that follows sign-in. setupEvent fills the form view
 * model from the page and event configs and uses the API settings to decide whether the terms
 * prompt shows. login checks the terms and the user name, signs in through the repository and
 * fetches the attendee. On success it builds a list of deferred Completable fetches in three
 * asynchronous stages: API settings, an optional pulse fetch chosen by the home layout, and
 * fetches chosen by navigation content types. It then merges them and, once they complete, reads
 * the unread count to tell the view how to navigate, with termsAccepted and eventsSubscription
 * carrying state between steps.
 */
package com.zensanor.ui.login;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.crashlytics.android.Crashlytics;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.navigation.NavigationItem;
import com.zensanor.data.models.retrofitted.EventConfigModel;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.config.nodes.LoginPageConfig;
import com.zensanor.utils.AppUtils;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import com.onesignal.OneSignal;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the login interactor and also as the OneSignal ids handler that login registers after
 * a successful sign-in; every fetch goes through the repository with a callback.
 */
public final class LoginPresenter implements LoginContract.LoginInteractor, OneSignal.IdsAvailableHandler  {

    /**
     * Set by handleEventsLoaded to the merged preload subscription; observeUnreadCount disposes it
     * once an unread count arrives.
     */
    @NonNull
    Disposable eventsSubscription;
    @NonNull
    LoginViewModel formView;
    /**
     * Written only by setupEvent's API settings callback and read by login, so login can pass on
     * terms alone only after that callback has run.
     */
    boolean termsAccepted;
    @NonNull
    MPRepository dataRepository;
    /**
     * Kept as a LifecycleOwner for LiveData observation; every view call casts it back to
     * LoginContract.LoginView.
     */
    @NonNull
    LifecycleOwner view;

    public LoginPresenter(@NonNull MPRepository eventsDataRepository,
                   @NonNull LoginContract.LoginView loginView) {
        dataRepository = eventsDataRepository;
        // The login view must be an AppCompatActivity, or this cast throws when the presenter is built.
        view = (AppCompatActivity) loginView;
    }

    /**
     * Stores the view model first, fills the form synchronously when a config is present, and sets
     * the terms visibility later from the API settings. The login options fetch runs in both
     * branches, so it still runs after the setup error is shown.
     */
    @Override
    public void setupEvent(@NonNull LoginViewModel viewModel, @NonNull LoginPageConfig pageConfig, EventConfigModel configModel) {

        formView = viewModel;

        if (configModel == null) {
            ((LoginContract.LoginView) this.view).showSetupError("Something went wrong, please try again.");
        } else {
            // With SSO enabled the view loads the SSO URL; otherwise the progress dialog is
            // dismissed here instead.
            if (pageConfig.isSsoEnabled()) {
                this.formView.setSsoVisibility(View.VISIBLE);
                ((LoginContract.LoginView) this.view).loadLoginPage(pageConfig.getSsoURL());
            } else {
                this.formView.setSsoVisibility(View.GONE);
                ((LoginContract.LoginView) this.view).dismissProgressDialog();
            }
            formView.iconSource.set(configModel.getApp_icon_image());

            formView.pinVisibility.set(pageConfig.isPinEnabled() ? View.VISIBLE : View.GONE);
            formView.pinHint.set(pageConfig.getPinPlaceholderText());

            formView.emailHint.set(pageConfig.getEmailPlaceholderText());

            formView.registerVisibility.set(pageConfig.isRegisterEnabled() ? View.VISIBLE : View.GONE);
            formView.eventName.set(configModel.getEventName());
            formView.eventLocation.set(configModel.getLocation());
            formView.eventDate.set(configModel.getStartDate());

            // A failed or null result shows the terms prompt and leaves termsAccepted unchanged.
            this.dataRepository.fetchApiSettings(result -> {
                if (result.isSuccess() && result.value != null) {
                    // Only consent enabled with non-empty consent terms marks the terms as
                    // accepted and hides the prompt; every other result shows it.
                    if (result.value.isConsentEnabled() && !result.value.getConsentTerms().isEmpty()) {
                        termsAccepted = true;
                        formView.setTermsVisibility(View.GONE);
                    } else {
                        formView.setTermsVisibility(View.VISIBLE);

                    }
                } else {
                    formView.setTermsVisibility(View.VISIBLE);
                }
            });
        }

        // A failed login options result is ignored and nothing is applied to the view.
        this.dataRepository.fetchLoginOptions(result -> {
            if (result.isSuccess()) {
                ((LoginContract.LoginView) this.view).applyLoginPageConfig(result.value);
            }
        });
    }

    /**
     * Reports early failures through callback. After a successful sign-in, the flow goes through
     * fetchHomeData to the view's navigateAfterLogin, and callback is used again only if the
     * attendee fetch fails.
     */
    @Override
    public void login(boolean switchEnabled,
                      @Nullable String userName,
                      @Nullable String pin,
                      @NonNull ResultCallback<Integer> callback) {


        // Either the switch or consent recorded by setupEvent lets sign-in proceed; otherwise the
        // terms failure is returned without calling the repository.
        if (switchEnabled || termsAccepted) {

            // Only an empty non-null user name is rejected here; a null user name still goes on to
            // signIn.
            if ((userName != null && userName.isEmpty())) {
                callback.onComplete(Result.failure("Please try again."));
            } else {
                dataRepository.signIn(userName, pin, result -> {
                    if (result.isSuccess() && result.value != null) {
                        // The OneSignal handler is registered only after a sign-in that succeeded
                        // with a non-null value, so idsAvailable cannot run before that.
                        OneSignal.idsAvailable(LoginPresenter.this);
                        // The sign-in value is passed on as the attendee key, and the attendee
                        // result, success or failure, goes to fetchHomeData.
                        this.dataRepository.fetchAttendee(result.value, attendeeResult -> fetchHomeData(callback, attendeeResult));
                    } else {
                        callback.onComplete(result);
                    }
                });
            }
        } else {
            callback.onComplete(Result.failure("You must agree to the terms of use."));
        }
    }

    /**
     * First preload stage: on attendee success it seeds the task list and passes it on through
     * fetchFusionConfig to collectHomeTasks; on failure it sends the attendee error to the login
     * callback.
     */
    private void fetchHomeData(@NonNull ResultCallback<Integer> callback, @NonNull Result<?> result) {
        if (result.isSuccess()) {

            List<Completable> tasks = new ArrayList<>();
            // Every later stage finishes by calling this callback, which starts the merge.
            ResultCallback<List<Completable>> resultCallback = completables -> handleEventsLoaded(completables);

            // Completable.create defers each fetch until the merge subscribes, so nothing runs
            // while the list is still being built.
            tasks.add(Completable.create(this::fetchEventDetails));

            this.dataRepository.fetchFusionConfig(t -> collectHomeTasks(tasks, resultCallback, t));
        } else {
            callback.onComplete(Result.failure(result.getError()));
        }
    }

    @Override
    public String getBaseUrl() {
        return dataRepository.getEventId();
    }

    /**
     * A null registration id becomes an empty string only for the log line, while the player id
     * goes to Crashlytics and the repository unchanged.
     */
    @Override
    public void idsAvailable(@Nullable String playerId, @Nullable String registrationId) {
        String oneSignalPlayerID = playerId;
        String oneSignalRegistrationId = (registrationId == null) ? "" : registrationId;

        Crashlytics.setString("PLAYER_ID", playerId);
        dataRepository.sendPlayerId(oneSignalPlayerID);
        Log.e("From OneSignal:-->", "playerID:  " + oneSignalPlayerID + " registrationID: " + oneSignalRegistrationId);

    }


    /**
     * Completable.merge subscribes to every task at once and completes only after each one has
     * completed.
     */
    private void handleEventsLoaded(@NonNull Result<List<Completable>> result) {
        if (!result.value.isEmpty()) {
            // observeOn comes before doOnComplete so that observeUnreadCount runs on the main
            // thread, which LiveData.observe requires.
            eventsSubscription = Completable.merge(result.value)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(this::observeUnreadCount)
                    .subscribe();
        } else {
            ((LoginContract.LoginView) this.view).showSetupError("Unable to fetch event data. Please try again.");
        }
    }

    private void observeUnreadCount() {
        // The activity is the lifecycle owner, so values are delivered only while it is at least
        // started.
        this.dataRepository.getUnreadCount().observe(view, unreadCount -> {

            boolean hasNotifications = dataRepository.prefs.hasSeenNotifications();

            // The flag is true only when there are unread items and notifications are not marked
            // as seen: 3 unread and unseen gives true, while 3 unread but seen, or 0 unread, gives
            // false.
            if (unreadCount > 0 && !hasNotifications) {
                ((LoginContract.LoginView) this.view).navigateAfterLogin(true);
            } else {
                ((LoginContract.LoginView) this.view).navigateAfterLogin(false);
            }

            eventsSubscription.dispose();
        });
    }

    /**
     * Seeds every task list; it completes when the API settings return, whatever their result.
     */
    private void fetchEventDetails(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchApiSettings(result -> emitter.onComplete());
    }


    /**
     * Second stage: on success it may add the pulse task and then fetches navigation items for the
     * third stage. On failure the list goes straight to the merge holding only the API settings
     * task.
     */
    private void collectHomeTasks(@NonNull List<Completable> tasks, @NonNull ResultCallback<List<Completable>> callback, @NonNull Result<FusionConfigModel> result) {
        if (result.isSuccess()) {
            FusionConfigModel targetConfig = result.value;

            // Layout names are compared ignoring case, so "PULSE" or "OffsetPulse" also queue the
            // pulse fetch. With a null home page config or layout, the pulse fetch is queued only
            // when AppUtils.isRfContainer() is true.
            if ((targetConfig.getHomePageConfig() != null && targetConfig.getHomePageConfig().getLayout() != null &&
                    (targetConfig.getHomePageConfig().getLayout().equalsIgnoreCase("pulse") || targetConfig.getHomePageConfig().getLayout().equalsIgnoreCase("offsetPulse")))
                    || AppUtils.isRfContainer()) {
                tasks.add(Completable.create(this::fetchHomePulse));
            }

            this.dataRepository.fetchAllNavigationItems(t -> collectNavigationTasks(tasks, callback, t));
        } else {
            callback.onComplete(Result.success(tasks));
        }
    }

    private void fetchHomePulse(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchPulseTiles(result -> emitter.onComplete());
    }

    // Fetch tasks shared between content types are queued only once per group.
    private void collectNavigationTasks(@NonNull List<Completable> tasks, @NonNull ResultCallback<List<Completable>> callback, @NonNull Result<List<NavigationItem>> result) {
        // The three shared flags guard repository calls rather than screens. The session group
        // always means fetchSessions, fetchTagGroups, fetchTags, fetchTracks and
        // fetchAgendaFilters, and the document group always means fetchSessionLocations and
        // fetchAssociatedLocations. The sponsor group always means fetchSponsors, whichever branch
        // adds it.
        if (result.isSuccess()) {
            boolean generalInfoAdded = false;
            boolean commonSessionTasksAdded = false;
            boolean commonSpeakerTasksAdded = false;
            boolean commonAttendeeTasksAdded = false;
            boolean commonSponsorTasksAdded = false;
            boolean commonDocumentTasksAdded = false;

            // Items are checked in list order and only the first matching branch runs, so which
            // branch sets a shared flag depends on the order of the items.
            for (NavigationItem item : result.value) {
                String contentType = item.getContentType();
                if ((contentType.equalsIgnoreCase("MTPContentTypeGeneralInfo")
                        || contentType.equalsIgnoreCase("MTPContentTypeGeneralInfoMember"))
                        && !generalInfoAdded) {
                    // Either general info type queues a single fetch for the whole list.
                    generalInfoAdded = true;
                    tasks.add(Completable.create(this::fetchGeneralInfo));
                } else if (contentType.contains("MTPContentTypeAgenda") && !commonSessionTasksAdded) {
                    // Agenda types are matched with a case-sensitive contains, unlike the
                    // equalsIgnoreCase checks in the other branches.
                    commonSessionTasksAdded = true;
                    tasks.add(Completable.create(this::fetchAgendaDays));
                    tasks.add(Completable.create(this::fetchAgendaTracks));
                    tasks.add(Completable.create(this::fetchAgendaSessions));
                    tasks.add(Completable.create(this::fetchAgendaRooms));
                    tasks.add(Completable.create(this::fetchAgendaSchedule));

                    // The segments fetch depends on the first agenda item alone. For
                    // [MTPContentTypeAgenda, MTPContentTypeAgendaSegments], the first item sets
                    // the session flag, so the second matches no branch and adds nothing.
                    if (contentType.equalsIgnoreCase("MTPContentTypeAgendaSegments")) {
                        tasks.add(Completable.create(this::fetchAgendaSegments));
                    }

                    if (!commonDocumentTasksAdded) {
                        commonDocumentTasksAdded = true;
                        tasks.add(Completable.create(this::fetchAgendaDetails));
                        tasks.add(Completable.create(this::fetchAgendaNotes));
                    }
                } else if (contentType.equalsIgnoreCase("MTPContentTypeConvoWall")) {
                    // Convo wall has no flag, so each matching item queues another
                    // fetchConvoComments.
                    tasks.add(Completable.create(this::fetchConvoWall));
                } else if (contentType.equalsIgnoreCase("MTPContentTypeAttendees") && !commonAttendeeTasksAdded) {
                    commonAttendeeTasksAdded = true;
                    tasks.add(Completable.create(this::fetchAttendees));
                } else if (contentType.equalsIgnoreCase("MTPContentTypeSponsors") || contentType.equalsIgnoreCase("MTPContentTypeExhibitors")) {
                    // Sponsors and exhibitors share one flag, so a list with both queues
                    // fetchSponsors once; the booth task in the maps branch sets the same flag.
                    if (!commonSponsorTasksAdded) {
                        commonSponsorTasksAdded = true;
                        tasks.add(Completable.create(this::fetchSponsors));

                        if (!commonDocumentTasksAdded) {
                            commonDocumentTasksAdded = true;
                            tasks.add(Completable.create(this::fetchSponsorLevels));
                            tasks.add(Completable.create(this::fetchExhibitors));
                        }
                    }
                } else if (contentType.equalsIgnoreCase("MTPContentTypeMaps") || contentType.equalsIgnoreCase("MTPContentTypeFloorPlans")) {
                    tasks.add(Completable.create(this::fetchMaps));

                    // Worked order example: for [MTPContentTypeMaps, MTPContentTypeAgenda], Maps
                    // queues nine tasks (maps, five session, booths, two documents). The agenda
                    // item then finds the session flag set and adds nothing, because the same
                    // repository calls are already queued.
                    if (!commonSessionTasksAdded) {
                        commonSessionTasksAdded = true;
                        tasks.add(Completable.create(this::fetchFloorPlans));
                        tasks.add(Completable.create(this::fetchMapMarkers));
                        tasks.add(Completable.create(this::fetchMapRoutes));
                        tasks.add(Completable.create(this::fetchMapLayers));
                        tasks.add(Completable.create(this::fetchMapLegends));
                    }

                    if (!commonSponsorTasksAdded) {
                        commonSponsorTasksAdded = true;
                        tasks.add(Completable.create(this::fetchExhibitorBooths));
                    }

                    if (!commonDocumentTasksAdded) {
                        commonDocumentTasksAdded = true;
                        tasks.add(Completable.create(this::fetchDocuments));
                        tasks.add(Completable.create(this::fetchResources));
                    }
                } else if (contentType.equalsIgnoreCase("MTPContentTypeSpeakers") && !commonSpeakerTasksAdded) {
                    commonSpeakerTasksAdded = true;
                    tasks.add(Completable.create(this::fetchSpeakers));
                }
            }

        }
        // Reached on failure as well, so the merge still runs with whatever earlier stages queued.
        callback.onComplete(Result.success(tasks));
    }

    /**
     * Each wrapper from here on completes its emitter whatever the repository result and never
     * signals an error, so one failed fetch cannot fail the merge or block navigation.
     */
    private void fetchGeneralInfo(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchGeneralInfo(result -> emitter.onComplete());
    }

    /**
     * The five agenda wrappers call fetchSessions, fetchTagGroups, fetchTags, fetchTracks and
     * fetchAgendaFilters, in that order.
     */
    private void fetchAgendaDays(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchSessions(result -> emitter.onComplete());
    }

    private void fetchAgendaTracks(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchTagGroups(result -> emitter.onComplete());
    }

    private void fetchAgendaSessions(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchTags(result -> emitter.onComplete());
    }

    private void fetchAgendaRooms(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchTracks(result -> emitter.onComplete());
    }

    private void fetchAgendaSchedule(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchAgendaFilters(result -> emitter.onComplete());
    }

    private void fetchAgendaSegments(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchAgendaSegments(result -> emitter.onComplete());
    }

    /**
     * Both agenda document wrappers use the document group's calls, fetchSessionLocations and then
     * fetchAssociatedLocations.
     */
    private void fetchAgendaDetails(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchSessionLocations(result -> emitter.onComplete());
    }

    private void fetchAgendaNotes(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchAssociatedLocations(result -> emitter.onComplete());
    }

    private void fetchConvoWall(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchConvoComments(result -> emitter.onComplete());
    }

    private void fetchAttendees(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchAttendees(result -> emitter.onComplete());
    }

    private void fetchSponsors(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchSponsors(result -> emitter.onComplete());
    }

    /**
     * Calls fetchSessionLocations, as fetchAgendaDetails and fetchDocuments do, which is why all
     * three sit under the document flag.
     */
    private void fetchSponsorLevels(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchSessionLocations(result -> emitter.onComplete());
    }

    /**
     * Calls fetchAssociatedLocations, the same call as fetchAgendaNotes and fetchResources.
     */
    private void fetchExhibitors(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchAssociatedLocations(result -> emitter.onComplete());
    }

    /**
     * Queued for every maps or floor plan item, because this call has no flag.
     */
    private void fetchMaps(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchFloorPlans(result -> emitter.onComplete());
    }

    /**
     * The map wrappers from here through fetchMapLegends repeat the agenda group's five calls in
     * order, which lets the maps branch share the session flag.
     */
    private void fetchFloorPlans(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchSessions(result -> emitter.onComplete());
    }

    private void fetchMapMarkers(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchTagGroups(result -> emitter.onComplete());
    }

    private void fetchMapRoutes(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchTags(result -> emitter.onComplete());
    }

    private void fetchMapLayers(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchTracks(result -> emitter.onComplete());
    }

    private void fetchMapLegends(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchAgendaFilters(result -> emitter.onComplete());
    }

    /**
     * Calls fetchSponsors, the same call as the sponsors wrapper, so the booth task sets the
     * sponsor flag.
     */
    private void fetchExhibitorBooths(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchSponsors(result -> emitter.onComplete());
    }

    /**
     * Together with fetchResources it makes the maps branch's copy of the document group's two
     * calls.
     */
    private void fetchDocuments(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchSessionLocations(result -> emitter.onComplete());
    }

    private void fetchResources(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchAssociatedLocations(result -> emitter.onComplete());
    }

    /**
     * Queued at most once per list, guarded by the speaker flag.
     */
    private void fetchSpeakers(@NonNull CompletableEmitter emitter) {
        this.dataRepository.fetchSpeakers(result -> emitter.onComplete());
    }
}
