/*
 * Performs a single data load without scheduling another: each start fetches the config and
 * navigation items, builds a list of deferred repository fetches from them, runs them all at once
 * and then stops the service. It follows the same callback chain as the repeating refresh
 * (fetchFusionConfig, addConfigTasks, fetchAllNavigationItems, addNavigationTasks,
 * onEventsLoaded), with one tasks list shared per start. It posts no notification, sets no alarm
 * and does not read the update interval from the config. It also keeps no per-type flags, so
 * content types that repeat add repeated fetches.
 */
package com.zensanor.services.data;

import android.app.Service;
import android.content.Intent;

import androidx.lifecycle.LifecycleService;

import com.zensanor.base.BaseApplication;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.navigation.NavigationItem;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OneOffDataService extends LifecycleService {
    /**
     * Injected in onCreate before any start command uses it.
     */
    @Inject
    public MPRepository dataRepository;

    /**
     * Subscription to the merged fetches; it is set in onEventsLoaded and disposed when the work
     * completes or the service is destroyed.
     */
    private Disposable disposable;

    @Override
    public void onCreate() {
        ((BaseApplication) getApplicationContext()).appComponent.inject(this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Stops pending work from reaching stopOneOffWork if the service goes away first.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is not read, so a null intent from a sticky restart runs the full load like
        // any other start.
        super.onStartCommand(intent, flags, startId);

        final ResultCallback completeObserver = this::onEventsLoaded;
        final List<Completable> tasks = new ArrayList<>();
        final ResultCallback configObserver = result -> addConfigTasks(tasks, completeObserver, result);
        // The api settings fetch is always the first task; Completable.create defers each fetch
        // until merge subscribes.
        tasks.add(Completable.create(this::awaitApiSettings));
        dataRepository.fetchFusionConfig(configObserver);

        // Sticky, so the system may restart the service after a kill, which runs the load again.
        return Service.START_STICKY;
    }

    /**
     * result.value is the task list delivered by addConfigTasks or addNavigationTasks.
     */
    private void onEventsLoaded(Result result) {
        if (!((List<Completable>) result.value).isEmpty()) {
            // merge runs all tasks concurrently and completes after the last one finishes;
            // completion is observed on the main thread and triggers stopOneOffWork.
            disposable = Completable.merge((Iterable<Completable>) (result.value))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(this::stopOneOffWork)
                    .subscribe();
        } else {
            // With nothing to load, the service stops at once.
            stopForeground(true);
            stopSelf();
        }
    }

    /**
     * Disposes the finished subscription, then stops; stopForeground has no notification to
     * remove, since this service never calls startForeground.
     */
    private void stopOneOffWork() {
        disposable.dispose();
        stopForeground(true);
        stopSelf();
    }

    private void awaitApiSettings(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onApiSettingsFetched(emitter, result);
        dataRepository.fetchApiSettings(emitOnNext);
    }

    /**
     * Completes regardless of the result, as every callback here does, so one failed fetch does
     * not end the merge early.
     */
    private static void onApiSettingsFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    /**
     * Adds a pulse tiles task for the pulse and offsetPulse layouts, then hands off to the
     * navigation fetch and returns. If the config fetch fails, the list goes straight to
     * onEventsLoaded holding only the api settings task.
     */
    private void addConfigTasks(List<Completable> tasks, ResultCallback emitter, Result result) {
        if (result.isSuccess()) {
            FusionConfigModel fusionConfig = (FusionConfigModel) result.value;
            if (fusionConfig.getHomePageConfig() != null && fusionConfig.getHomePageConfig().getLayout() != null &&
                    (fusionConfig.getHomePageConfig().getLayout().equalsIgnoreCase("pulse") || fusionConfig.getHomePageConfig().getLayout().equalsIgnoreCase("offsetPulse"))) {
                tasks.add(Completable.create(this::awaitPulseTiles));
            }

            ResultCallback addNavigationTasks = result1 -> addNavigationTasks(tasks, emitter, result1);
            dataRepository.fetchAllNavigationItems(addNavigationTasks);
            return;
        }

        emitter.onComplete(Result.success(tasks));
    }

    private void awaitPulseTiles(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onPulseTilesFetched(emitter, result);
        dataRepository.fetchPulseTiles(emitOnNext);
    }

    private static void onPulseTilesFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    /**
     * Adds tasks for each navigation item with no deduplication. Example: two Agenda items add
     * twelve fetches, six each, and an AgendaSegments item adds seven. The list is delivered even
     * if the navigation fetch failed.
     */
    private void addNavigationTasks(List<Completable> tasks, ResultCallback emitter, Result result) {
        if (result.isSuccess()) {
            for (NavigationItem navigationItem : (List<NavigationItem>) result.value) {
                final String contentType = navigationItem.getContentType();
                if (contentType.equalsIgnoreCase("MTPContentTypeGeneralInfo") || contentType.equalsIgnoreCase("MTPContentTypeGeneralInfoMember")) {
                    tasks.add(Completable.create(this::awaitGeneralInfo));
                } else if (contentType.contains("MTPContentTypeAgenda")) {
                    tasks.add(Completable.create(this::awaitSessions));
                    tasks.add(Completable.create(this::awaitSessionLocations));
                    tasks.add(Completable.create(this::awaitTracks));
                    tasks.add(Completable.create(this::awaitTags));
                    tasks.add(Completable.create(this::awaitTagGroups));
                    tasks.add(Completable.create(this::awaitAgendaSessions));

                    if (contentType.equalsIgnoreCase("MTPContentTypeAgendaSegments")) {
                        tasks.add(Completable.create(this::awaitAgendaSegments));
                    }
                } else if (contentType.equalsIgnoreCase("MTPContentTypeAttendees")) {
                    tasks.add(Completable.create(this::awaitAttendees));
                } else if (contentType.equalsIgnoreCase("MTPContentTypeConvoWall")) {
                    tasks.add(Completable.create(this::awaitConvoComments));
                } else if (contentType.equalsIgnoreCase("MTPContentTypeSponsors") || contentType.equalsIgnoreCase("MTPContentTypeExhibitors")) {
                    tasks.add(Completable.create(this::awaitSponsors));
                } else if (contentType.equalsIgnoreCase("MTPContentTypeNotifications")) {
                    tasks.add(Completable.create(this::awaitNotifications));
                } else if (contentType.equalsIgnoreCase("MTPContentTypeMaps")) {
                    tasks.add(Completable.create(this::awaitFloorPlans));
                } else if (contentType.equalsIgnoreCase("MTPContentTypeSpeakers")) {
                    tasks.add(Completable.create(this::awaitSpeakers));
                }
            }
        }

        emitter.onComplete(Result.success(tasks));
    }

    /**
     * Each awaitX method below starts one repository fetch and passes the emitter to a static
     * callback that completes it when the repository answers.
     */
    private void awaitGeneralInfo(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onGeneralInfoFetched(emitter, result);
        dataRepository.fetchGeneralInfo(emitOnNext);
    }

    private static void onGeneralInfoFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitSessions(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onSessionsFetched(emitter, result);
        dataRepository.fetchSessions(emitOnNext);
    }

    private static void onSessionsFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitSessionLocations(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onSessionLocationsFetched(emitter, result);
        dataRepository.fetchSessionLocations(emitOnNext);
    }

    private static void onSessionLocationsFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitTagGroups(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onTagGroupsFetched(emitter, result);
        dataRepository.fetchTagGroups(emitOnNext);
    }

    private static void onTagGroupsFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitTags(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onTagsFetched(emitter, result);
        dataRepository.fetchTags(emitOnNext);
    }

    private static void onTagsFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitTracks(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onTracksFetched(emitter, result);
        dataRepository.fetchTracks(emitOnNext);
    }

    private static void onTracksFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitAgendaSessions(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onAgendaSessionsFetched(emitter, result);
        dataRepository.fetchAgendaSessions(emitOnNext);
    }

    private static void onAgendaSessionsFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitAgendaSegments(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onAgendaSegmentsFetched(emitter, result);
        dataRepository.fetchAgendaSegments(emitOnNext);
    }

    private static void onAgendaSegmentsFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitAttendees(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onAttendeesFetched(emitter, result);
        dataRepository.fetchAttendees(emitOnNext);
    }

    private static void onAttendeesFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitConvoComments(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onConvoCommentsFetched(emitter, result);
        dataRepository.fetchConvoComments(emitOnNext);
    }

    private static void onConvoCommentsFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitSponsors(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onSponsorsFetched(emitter, result);
        dataRepository.fetchSponsors(emitOnNext);
    }

    private static void onSponsorsFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitNotifications(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onNotificationsFetched(emitter, result);
        dataRepository.fetchNotifications(emitOnNext);
    }

    private static void onNotificationsFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitFloorPlans(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onFloorPlansFetched(emitter, result);
        dataRepository.fetchFloorPlans(emitOnNext);
    }

    private static void onFloorPlansFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitSpeakers(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onSpeakersFetched(emitter, result);
        dataRepository.fetchSpeakers(emitOnNext);
    }

    private static void onSpeakersFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

}
