/*
 * Runs a repeating background refresh of event data. Each start fetches a remote config, then the
 * navigation items, and turns what they enable into a list of deferred repository fetches that are
 * merged and run together. The callbacks chain in a fixed order: fetchFusionConfig feeds
 * addConfigTasks, which calls fetchAllNavigationItems, whose callback addNavigationTasks hands the
 * finished list to onConfigLoaded, and all of them share one tasks list built for that start. When
 * the merge completes or fails, scheduleNextRefresh either just stops the service (one-off action)
 * or first sets an alarm that restarts it after refreshIntervalMillis. A minimal ongoing
 * notification with id 3 is shown while a run works and is cancelled in onDestroy.
 */
package com.zensanor.services.data;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.LifecycleService;

import com.zensanor.app.AppActivity;
import com.zensanor.base.BaseApplication;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.navigation.NavigationItem;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.services.notification.NotificationChannelHelper;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import com.rodanandfields.convention2017.R;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Extends LifecycleService, so each lifecycle override must keep its call to super for lifecycle
 * observers to see start and destroy events.
 */
public class DataRefreshService extends LifecycleService {

    /**
     * Filled by the application component in onCreate; every fetch in this class goes through it,
     * so it must be injected before onStartCommand runs.
     */
    @Inject
    public MPRepository dataRepository;

    /**
     * Subscription to the merged fetches of the current run; it is set only once the task list is
     * complete and is disposed when the run ends or the service is destroyed.
     */
    private Disposable disposable;
    /**
     * Delay in milliseconds from the end of one run to the next alarm; 240000 ms is four minutes.
     * addConfigTasks replaces it with the config's interval only when that exceeds 19000, so a
     * configured 60000 gives one minute, while 15000 is ignored and the current value stays.
     */
    private long refreshIntervalMillis = 240000;

    @Override
    public void onCreate() {
        // On injecte nos differents daggers
        ((BaseApplication) getApplicationContext()).appComponent.inject(this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Cancels in-flight work if the service is stopped before the merged run finishes, so its
        // completion and error handlers no longer run.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(3);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // Looked up once and passed through the callback chain so scheduleNextRefresh can set or
        // replace the alarm at the end of the run.
        final AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);

        // On reeschedule et on demarre le service
        if (intent == null) {
            // A null intent is what the system delivers when it restarts a sticky service; the
            // service stops instead of running a refresh and returns START_NOT_STICKY so it is not
            // restarted again.
            stopForeground(true);
            stopSelf();
            return Service.START_NOT_STICKY;
        } else if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("com.rodanandfields.convention2017.STOP_REFRESH_SERVICE")) {
            // Rebuilds the same explicit intent and request code 2 that scheduleNextRefresh uses,
            // so the PendingIntent matches the pending alarm; cancelling both the PendingIntent
            // and the alarm ends the refresh cycle.
            Intent serviceIntent = new Intent(getApplicationContext(), DataRefreshService.class);
            PendingIntent serviceAlarmOff = PendingIntent.getService(getApplicationContext(), 2, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            serviceAlarmOff.cancel();
            alarmManager.cancel(serviceAlarmOff);

            stopForeground(true);
            stopSelf();
            return Service.START_NOT_STICKY;
        } else {
            // On Android O and later the service is promoted to the foreground with notification
            // id 3; on older versions the same notification is only posted, with the same id, so
            // onDestroy can cancel it either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(3, buildForegroundNotification(this));
            } else {
                NotificationManager messageSystem = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                messageSystem.notify(3, buildForegroundNotification(this));
            }
        }

        // The callbacks are built innermost first: completeObserver receives the finished task
        // list, and configObserver receives the config and eventually passes that list on to
        // completeObserver.
        final ResultCallback completeObserver = result -> onConfigLoaded(intent, alarmManager, result);
        // Shared only by the callbacks of this start; each call to onStartCommand begins a new
        // list, so tasks from one start never mix with another's.
        final List<Completable> tasks = new ArrayList<>();
        final ResultCallback configObserver = result -> addConfigTasks(tasks, completeObserver, result);
        // Completable.create defers the fetch until the merge subscribes, so adding tasks here
        // starts no request; the api settings fetch is always the first entry, whatever the config
        // or navigation results.
        tasks.add(Completable.create(this::awaitApiSettings));
        dataRepository.fetchFusionConfig(configObserver);

        // Sticky, so the system may restart the service if it is killed during a run; that restart
        // delivers a null intent, which the first branch above turns into an immediate stop.
        return Service.START_STICKY;
    }

    /**
     * Runs once the task list is complete; result.value here is the list passed in Result.success
     * by addConfigTasks or addNavigationTasks, not a model object.
     */
    private void onConfigLoaded(Intent intent, AlarmManager alarmManager, Result result) {
        if (!((List<Completable>) result.value).isEmpty()) {
            // merge subscribes to every task at once and completes only when all of them have
            // called onComplete; results are observed on the main thread, so the stop and alarm
            // calls in the handlers run there.
            disposable = Completable.merge((Iterable<Completable>) (result.value))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(e -> onLoadError(intent, alarmManager, e))
                    .doOnComplete(() -> onLoadFinished(intent, alarmManager))
                    .subscribe();
        } else {
            // With nothing to fetch, the next alarm is still set, keeping the cycle going.
            scheduleNextRefresh(intent, alarmManager);
        }
    }

    private void onLoadError(Intent intent, AlarmManager alarmManager, Throwable e) {
        // A failure also sets the next alarm, so a failed run is retried after
        // refreshIntervalMillis instead of ending the cycle.
        scheduleNextRefresh(intent, alarmManager);
        // Releases the subscription after the terminal event; once it is disposed, isDisposed
        // returns true and the check in onDestroy skips it.
        disposable.dispose();
    }

    private void onLoadFinished(Intent intent, AlarmManager alarmManager) {
        scheduleNextRefresh(intent, alarmManager);
        disposable.dispose();
    }

    /**
     * Ends a run: an intent with the one-off action only stops the service, and any other intent
     * sets a new alarm first. The alarm fires a plain intent with no action, so runs started by an
     * alarm always take the repeating path.
     */
    private void scheduleNextRefresh(final Intent intent, final AlarmManager alarmManager) {
        if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("com.rodanandfields.convention2017.ACTION_ONE_OFF")) {
            stopForeground(true);
            stopSelf();
        } else {
            // Example: with the default interval, a run ending at time T schedules the next start
            // at T + 240000 ms.
            final long nextRun = System.currentTimeMillis() + refreshIntervalMillis;
            Intent serviceIntent = new Intent(getApplicationContext(), DataRefreshService.class);
            // Request code 2 with FLAG_UPDATE_CURRENT makes each run reuse the same PendingIntent,
            // so the new alarm replaces the previous one rather than adding another; the stop
            // action relies on this match to cancel it.
            PendingIntent serviceIntentAlarm = PendingIntent.getService(getApplicationContext(), 2, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // RTC uses wall-clock time and does not wake the device; from Android M,
            // setAndAllowWhileIdle lets the alarm fire during Doze, while older versions fall back
            // to set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC, nextRun, serviceIntentAlarm);
            } else {
                alarmManager.set(AlarmManager.RTC, nextRun, serviceIntentAlarm);
            }

            // The service stops after scheduling; the alarm later sends a new start command, so no
            // run stays active between refreshes.
            stopForeground(true);
            stopSelf();
        }
    }

    /**
     * Task body for the api settings fetch: the emitter completes when the repository calls back.
     */
    private void awaitApiSettings(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onApiSettingsFetched(emitter, result);
        dataRepository.fetchApiSettings(emitOnNext);
    }

    /**
     * Completes whatever the result is, so a failed fetch never fails the merge; every onXFetched
     * callback in this class follows the same rule.
     */
    private static void onApiSettingsFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitPulseTiles(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onPulseTilesFetched(emitter, result);
        dataRepository.fetchPulseTiles(emitOnNext);
    }

    private static void onPulseTilesFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    /**
     * Second link of the chain. On success it may update refreshIntervalMillis and add a pulse
     * tiles task when the home layout is pulse or offsetPulse (ignoring case), then fetches
     * navigation items and returns. On failure it delivers the list as it is, which at that point
     * holds only the api settings task.
     */
    private void addConfigTasks(final List<Completable> tasks, final ResultCallback emitter, Result result) {
        if (result.isSuccess()) {
            FusionConfigModel fusionConfig = ((FusionConfigModel) result.value);
            if (fusionConfig.getEventConfigModel() != null) {
                // The field keeps its previous value when the config has no event section or gives
                // 19000 or less.
                if (fusionConfig.getEventConfigModel().getAndroidBackgroundUpdateInterval() > 19000) {
                    refreshIntervalMillis = fusionConfig.getEventConfigModel().getAndroidBackgroundUpdateInterval();
                }
            }
            if (fusionConfig.getHomePageConfig() != null && fusionConfig.getHomePageConfig().getLayout() != null &&
                    (fusionConfig.getHomePageConfig().getLayout().equalsIgnoreCase("pulse") || fusionConfig.getHomePageConfig().getLayout().equalsIgnoreCase("offsetPulse"))) {
                tasks.add(Completable.create(this::awaitPulseTiles));
            }

            // The return below keeps the list from being delivered twice; addNavigationTasks
            // delivers it once the navigation items arrive.
            ResultCallback addNavigationTasks = result1 -> addNavigationTasks(tasks, emitter, result1);
            dataRepository.fetchAllNavigationItems(addNavigationTasks);
            return;
        }

        emitter.onComplete(Result.success(tasks));
    }

    /**
     * Final link: walks the navigation items and adds a group of fetch tasks for each content
     * type, then always delivers the list, even when the navigation fetch failed, so the tasks
     * gathered so far still run.
     */
    private void addNavigationTasks(final List<Completable> tasks, final ResultCallback emitter, Result result) {
        if (result.isSuccess()) {

            // Flags for only loading menu items once
            boolean haveLoadedGeneralInfo = false;
            boolean haveLoadedAgendaSessions = false;
            boolean haveLoadedAttendees = false;
            // Shared by the agenda, sponsor and map branches: whichever of them comes first adds
            // the session and associated location fetches, and the later ones skip them.
            boolean haveCommonLoadedForAgenda = false;
            boolean haveLoadedSponsors = false;
            boolean haveLoadedSpeakers = false;

            // The flags are local, so deduplication applies within one navigation list only.
            // Example: items GeneralInfo, Agenda, Maps give a general info fetch, five agenda
            // fetches, two location fetches, then floor plans and sponsors from the Maps branch,
            // because the agenda and location flags are already set.
            for (NavigationItem navigationItem : (List<NavigationItem>) result.value) {
                final String contentType = navigationItem.getContentType();
                if (contentType.equalsIgnoreCase("MTPContentTypeGeneralInfo") || contentType.equalsIgnoreCase("MTPContentTypeGeneralInfoMember")) {
                    if (!haveLoadedGeneralInfo) {
                        tasks.add(Completable.create(this::awaitGeneralInfo));
                        haveLoadedGeneralInfo = true;
                    }
                } else if (contentType.contains("MTPContentTypeAgenda")) {
                    if (!haveLoadedAgendaSessions) {
                        tasks.add(Completable.create(this::awaitAgendaFilters));
                        tasks.add(Completable.create(this::awaitTracks));
                        tasks.add(Completable.create(this::awaitTags));
                        tasks.add(Completable.create(this::awaitTagGroups));
                        tasks.add(Completable.create(this::awaitAgendaSessions));

                        // Checked only for the first agenda item: if a plain Agenda item comes
                        // before an AgendaSegments item, the flag is already set and no segments
                        // fetch is added.
                        if (contentType.equalsIgnoreCase("MTPContentTypeAgendaSegments")) {
                            tasks.add(Completable.create(this::awaitAgendaSegments));
                        }

                        haveLoadedAgendaSessions = true;
                    }

                    if (!haveCommonLoadedForAgenda) {
                        tasks.add(Completable.create(this::awaitSessionLocations));
                        tasks.add(Completable.create(this::awaitAssociatedLocations));

                        haveCommonLoadedForAgenda = true;
                    }
                } else if (contentType.equalsIgnoreCase("MTPContentTypeAttendees")) {
                    if (!haveLoadedAttendees) {
                        tasks.add(Completable.create(this::awaitAttendees));

                        haveLoadedAttendees = true;
                    }
                } else if (contentType.equalsIgnoreCase("MTPContentTypeConvoWall")) {
                    // There is no flag here, so each ConvoWall item adds its own comments fetch.
                    tasks.add(Completable.create(this::awaitConvoComments));
                } else if (contentType.equalsIgnoreCase("MTPContentTypeSponsors") || contentType.equalsIgnoreCase("MTPContentTypeExhibitors")) {
                    if (!haveLoadedSponsors) {
                        tasks.add(Completable.create(this::awaitSponsors));

                        if (!haveCommonLoadedForAgenda) {
                            // These numbered variants call the same repository methods as the
                            // unnumbered ones; the shared flag decides which branch adds them.
                            tasks.add(Completable.create(this::awaitSessionLocations2));
                            tasks.add(Completable.create(this::awaitAssociatedLocations2));

                            haveCommonLoadedForAgenda = true;
                        }

                        haveLoadedSponsors = true;
                    }
                } else if (contentType.equalsIgnoreCase("MTPContentTypeMaps") || contentType.equalsIgnoreCase("MTPContentTypeFloorPlans")) {
                    // Floor plans are added for every Maps or FloorPlans item; the agenda group
                    // added in this branch has no segments fetch.
                    tasks.add(Completable.create(this::awaitFloorPlans));

                    if (!haveLoadedAgendaSessions) {
                        tasks.add(Completable.create(this::awaitAgendaFilters2));
                        tasks.add(Completable.create(this::awaitTracks2));
                        tasks.add(Completable.create(this::awaitTags2));
                        tasks.add(Completable.create(this::awaitTagGroups2));
                        tasks.add(Completable.create(this::awaitAgendaSessions2));

                        haveLoadedAgendaSessions = true;
                    }

                    if (!haveLoadedSponsors) {
                        tasks.add(Completable.create(this::awaitSponsors2));

                        haveLoadedSponsors = true;
                    }

                    if (!haveCommonLoadedForAgenda) {
                        tasks.add(Completable.create(this::awaitSessionLocations3));
                        tasks.add(Completable.create(this::awaitAssociatedLocations3));

                        haveCommonLoadedForAgenda = true;
                    }
                } else if (contentType.equalsIgnoreCase("MTPContentTypeSpeakers")) {
                    if (!haveLoadedSpeakers) {
                        tasks.add(Completable.create(this::awaitSpeakers));

                        haveLoadedSpeakers = true;
                    }
                }
            }
        }

        emitter.onComplete(Result.success(tasks));
    }

    /**
     * Each awaitX method below is a Completable body: it starts one repository fetch and hands the
     * emitter to a static callback that completes it when the repository answers.
     */
    private void awaitGeneralInfo(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onGeneralInfoFetched(emitter, result);
        dataRepository.fetchGeneralInfo(emitOnNext);
    }

    private static void onGeneralInfoFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitAgendaSessions(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onAgendaSessionsFetched(emitter, result);
        dataRepository.fetchAgendaSessions(emitOnNext);
    }

    private static void onAgendaSessionsFetched(final CompletableEmitter emitter, Result result) {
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

    private void awaitAgendaFilters(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onAgendaFiltersFetched(emitter, result);
        dataRepository.fetchAgendaFilters(emitOnNext);
    }

    private static void onAgendaFiltersFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitAgendaSegments(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onAgendaSegmentsFetched(emitter, result);
        dataRepository.fetchAgendaSegments(emitOnNext);
    }

    private static void onAgendaSegmentsFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitSessionLocations(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onSessionLocationsFetched(emitter, result);
        dataRepository.fetchSessionLocations(emitOnNext);
    }

    private static void onSessionLocationsFetched(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitAssociatedLocations(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onAssociatedLocationsFetched(emitter, result);
        dataRepository.fetchAssociatedLocations(emitOnNext);
    }

    private static void onAssociatedLocationsFetched(final CompletableEmitter emitter, Result result) {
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

    /**
     * Same fetch as awaitSessionLocations; it is used when the sponsors branch adds the locations.
     */
    private void awaitSessionLocations2(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onSessionLocationsFetched2(emitter, result);
        dataRepository.fetchSessionLocations(emitOnNext);
    }

    private static void onSessionLocationsFetched2(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitAssociatedLocations2(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onAssociatedLocationsFetched2(emitter, result);
        dataRepository.fetchAssociatedLocations(emitOnNext);
    }

    private static void onAssociatedLocationsFetched2(final CompletableEmitter emitter, Result result) {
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

    /**
     * The variants numbered 2 are added by the Maps branch (awaitSessionLocations2 and
     * awaitAssociatedLocations2 by the sponsors branch), and those numbered 3 by the Maps branch's
     * location step.
     */
    private void awaitAgendaSessions2(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onAgendaSessionsFetched2(emitter, result);
        dataRepository.fetchAgendaSessions(emitOnNext);
    }

    private static void onAgendaSessionsFetched2(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitTagGroups2(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onTagGroupsFetched2(emitter, result);
        dataRepository.fetchTagGroups(emitOnNext);
    }

    private static void onTagGroupsFetched2(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitTags2(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onTagsFetched2(emitter, result);
        dataRepository.fetchTags(emitOnNext);
    }

    private static void onTagsFetched2(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitTracks2(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onTracksFetched2(emitter, result);
        dataRepository.fetchTracks(emitOnNext);
    }

    private static void onTracksFetched2(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitAgendaFilters2(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onAgendaFiltersFetched2(emitter, result);
        dataRepository.fetchAgendaFilters(emitOnNext);
    }

    private static void onAgendaFiltersFetched2(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitSponsors2(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onSponsorsFetched2(emitter, result);
        dataRepository.fetchSponsors(emitOnNext);
    }

    private static void onSponsorsFetched2(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitSessionLocations3(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onSessionLocationsFetched3(emitter, result);
        dataRepository.fetchSessionLocations(emitOnNext);
    }

    private static void onSessionLocationsFetched3(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    private void awaitAssociatedLocations3(final CompletableEmitter emitter) {
        final ResultCallback emitOnNext = result -> onAssociatedLocationsFetched3(emitter, result);
        dataRepository.fetchAssociatedLocations(emitOnNext);
    }

    private static void onAssociatedLocationsFetched3(final CompletableEmitter emitter, Result result) {
        emitter.onComplete();
    }

    /**
     * Builds the low-priority ongoing notification shown during a run. From Android O the builder
     * comes from NotificationChannelHelper, since notifications there need a channel. Tapping it
     * opens AppActivity through an activity PendingIntent with request code 0.
     */
    private static Notification buildForegroundNotification(Context context) {
        Notification.Builder b;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            b = NotificationChannelHelper.createNotificationBuilder(context);
        } else {
            //noinspection deprecation
            b = new Notification.Builder(context);
        }

        // setOngoing keeps the user from swiping it away; it is removed by stopForeground or by
        // the cancel in onDestroy.
        b.setPriority(Notification.PRIORITY_MIN)
                .setShowWhen(false)
                .setContentText("Checking For Updates...")
                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, AppActivity.class), PendingIntent.FLAG_UPDATE_CURRENT))
                .setSmallIcon(R.drawable.ic_lock_circle)
                .setOngoing(true);

        return b.build();
    }

}
