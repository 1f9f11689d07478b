/*
 * Serves the screens' data. Reads go through request, which runs an IApiCalls call via ApiHelper,
 * lets a parser decode the body and save it to one of four Room databases or the preferences, then
 * answers from the stored rows, which also answer when the server fails. Writes go through write,
 * which changes local state only after the server accepts. Each database has a stale flag that
 * clearAllData sets so late answers are not saved and LoginCallback clears after sign-in. SQL
 * builders serve the agenda, attendee and wall lists, and nested classes handle login, the
 * personal agenda toggle and fonts.
 */
package com.zensanor.data;

import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zensanor.data.local.assets.AssetChecker;
import com.zensanor.data.local.assets.AssetCheckerImpl;
import com.zensanor.data.local.db.CommentDao;
import com.zensanor.data.local.db.MPDatabase;
import com.zensanor.data.local.db.agenda.AgendaDatabase;
import com.zensanor.data.local.db.agenda.SessionDao;
import com.zensanor.data.local.db.nav.ContentDao;
import com.zensanor.data.local.db.nav.NavDatabase;
import com.zensanor.data.local.db.user.UserDao;
import com.zensanor.data.local.db.user.UserDatabase;
import com.zensanor.data.local.fonts.FontDownloader;
import com.zensanor.data.local.fonts.FontDownloaderImpl;
import com.zensanor.data.local.prefs.AppPreferences;
import com.zensanor.data.local.prefs.AppPreferencesImpl;
import com.zensanor.data.models.navigation.BellyBarItem;
import com.zensanor.data.models.navigation.NavigationItem;
import com.zensanor.data.models.pojo.ActivityLog;
import com.zensanor.data.models.pojo.UserConfig;
import com.zensanor.data.models.pojo.UserFollow;
import com.zensanor.data.models.retrofitted.EventConfigModel;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.config.ThemeSettings;
import com.zensanor.data.models.retrofitted.config.nodes.LoginPageConfig;
import com.zensanor.data.models.retrofitted.objects.AgendaSegmentItem;
import com.zensanor.data.models.retrofitted.objects.Asset;
import com.zensanor.data.models.retrofitted.objects.Attendee;
import com.zensanor.data.models.retrofitted.objects.CategoryGroup;
import com.zensanor.data.models.retrofitted.objects.ConvoComment;
import com.zensanor.data.models.retrofitted.objects.ConvoCommentAssociate;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;
import com.zensanor.data.models.retrofitted.objects.Information;
import com.zensanor.data.models.retrofitted.objects.Location;
import com.zensanor.data.models.retrofitted.objects.NetworkUser;
import com.zensanor.data.models.retrofitted.objects.Note;
import com.zensanor.data.models.retrofitted.objects.Notification;
import com.zensanor.data.models.retrofitted.objects.OnboardingPage;
import com.zensanor.data.models.retrofitted.objects.Rating;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.data.models.retrofitted.objects.Sponsor;
import com.zensanor.data.models.retrofitted.objects.Tag;
import com.zensanor.data.models.retrofitted.objects.TagGroup;
import com.zensanor.data.models.retrofitted.objects.Tile;
import com.zensanor.data.models.retrofitted.objects.Track;
import com.zensanor.data.models.retrofitted.objects.filters.FilterType;
import com.zensanor.data.models.retrofitted.objects.filters.GrandChild;
import com.zensanor.data.remote.ApiHelper;
import com.zensanor.data.remote.IApiCalls;
import com.zensanor.data.remote.responses.ApiBellyBarResponse;
import com.zensanor.data.remote.responses.ApiCategoriesResponse;
import com.zensanor.data.remote.responses.ApiDataListResponse;
import com.zensanor.data.remote.responses.ApiEventListResponse;
import com.zensanor.data.remote.responses.ApiGeneralInfoResponse;
import com.zensanor.data.remote.responses.ApiListResponse;
import com.zensanor.data.remote.responses.ApiNotificationsResponse;
import com.zensanor.data.remote.responses.ApiOnboardingResponse;
import com.zensanor.data.remote.responses.ApiSessionsResponse;
import com.zensanor.data.remote.responses.ApiSettingsResponse;
import com.zensanor.data.remote.responses.ApiSpeakerResponse;
import com.zensanor.data.remote.responses.ApiUserMemberResponse;
import com.zensanor.data.remote.responses.FilterTypeResponse;
import com.zensanor.data.remote.responses.GenericResponse;
import com.zensanor.data.remote.responses.MenuItemResponse;
import com.zensanor.data.remote.responses.ThemeSettingsResponse;
import com.zensanor.data.typeface.TypefaceCache;
import com.zensanor.utils.crypto.AesDecryptor;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import com.rodanandfields.convention2017.R;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * The app's single data source: fetches from the event's server through ApiHelper, keeps the
 * results in the four Room databases and the preferences, and answers the screens from there.
 * Callbacks run on the main thread.
 */
public class MPRepository {
    public final Application application;
    /**
     * Holds the token, user id, API addresses and cached JSON; methods read it on every call
     * rather than keeping copies.
     */
    public final AppPreferences prefs;
    public final ApiHelper apiHelper;
    /**
     * The same ApiHelper object as apiHelper, under a second name.
     */
    public final ApiHelper apiClient;
    public final FirebaseAnalytics analytics;
    public final MPDatabase mpDatabase;
    public final AgendaDatabase agendaDatabase;
    public final NavDatabase navDatabase;
    public final UserDatabase userDatabase;
    /**
     * mainDao and commentDao hold the one CommentDao passed in, which besides comments stores
     * floor plans, information, notifications and onboarding pages.
     */
    public final CommentDao mainDao;
    public final CommentDao commentDao;
    public final SessionDao agendaDao;
    public final ContentDao contentDao;
    /**
     * The UserDao; besides speakers it stores attendees, sponsors, follow rows and network users.
     */
    public final UserDao speakerDao;
    /**
     * The FontDownloader; it saves every downloaded body to storage, floor plan images and assets
     * as well as fonts, and answers cached font paths by file name.
     */
    public final FontDownloader fileStorage;
    /**
     * Answers whether a font file name exists among the app's assets, which FontLoader checks
     * before downloading.
     */
    public final AssetChecker cacheManager;
    public final Resources resources;
    /**
     * Worker pool that local, clearAllData, cacheTile and FontLoader use, so their database and
     * file work stays off the main thread.
     */
    public final ExecutorService executor;
    public final TypefaceCache typefaceCache;

    public MPRepository(Application application, MPDatabase mpDatabase, CommentDao commentDao,
                        AgendaDatabase agendaDatabase, SessionDao sessionDao, NavDatabase navDatabase,
                        ContentDao contentDao, UserDatabase userDatabase, UserDao userDao,
                        AppPreferencesImpl prefs, ApiHelper apiHelper, FontDownloaderImpl fontDownloader,
                        AssetCheckerImpl assetChecker, Resources resources, ExecutorService executor,
                        TypefaceCache typefaceCache) {
        this.application = application;
        this.mpDatabase = mpDatabase;
        this.mainDao = commentDao;
        this.commentDao = commentDao;
        this.agendaDatabase = agendaDatabase;
        this.agendaDao = sessionDao;
        this.navDatabase = navDatabase;
        this.contentDao = contentDao;
        this.userDatabase = userDatabase;
        this.speakerDao = userDao;
        this.prefs = prefs;
        this.apiHelper = apiHelper;
        this.apiClient = apiHelper;
        this.fileStorage = fontDownloader;
        this.cacheManager = assetChecker;
        this.resources = resources;
        this.executor = executor;
        this.typefaceCache = typefaceCache;
        // Obtained here rather than passed in; LoginCallback uses it to set the user id, a device
        // property and the login event.
        this.analytics = FirebaseAnalytics.getInstance(application);
    }

    public static void runOnMainThread(Runnable runnable) {
        // A new Handler on the main looper per call; post only queues, so the runnable runs later
        // even when the caller is already on the main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // ---- plumbing ----

    interface Parser<T> {
        /**
         * Turns a successful body into the callback's value and may store it on the way; throwing
         * or returning null makes request fall back to the local copy.
         */
        T parse(String body) throws Exception;
    }

    interface Local<T> {
        /**
         * Reads the stored copy; in request a null or an empty list counts as nothing stored.
         */
        T load();
    }

    private static <T> void post(final ResultCallback<T> callback, final Result<T> result) {
        // A null callback drops the result, so fire-and-forget callers may pass null.
        if (callback != null) {
            runOnMainThread(() -> callback.onComplete(result));
        }
    }

    private IApiCalls api() {
        // Every call is built from the IApiCalls instance ApiHelper holds.
        return apiHelper.apiCalls;
    }

    private String url(String name) {
        // Endpoint addresses are built per call from the API URL stored in the preferences, so a
        // change to that URL applies from the next call on.
        return ApiHelper.url(prefs.getApiUrl(), name);
    }

    /**
     * Calls with no IApiCalls method of their own go through getWithUserIdAndToken, at
     * "getWithUserIdAndToken/" plus the kind of data.
     */
    private Call<String> getKind(String kind) {
        // Example: getKind("tiles") targets "getWithUserIdAndToken/tiles" with the current token
        // and user id.
        return api().getWithUserIdAndToken(url("getWithUserIdAndToken/" + kind), token(), prefs.getUserId());
    }

    private String token() {
        // Read per call, so a token saved by LoginCallback is used by the very next request.
        return prefs.getAuthToken();
    }

    private String eventsListUrl(String name) {
        // The event list has its own base, read from the default shared preferences under
        // "events_list_url" rather than from AppPreferences.
        String base = PreferenceManager.getDefaultSharedPreferences(application).getString("events_list_url", "");
        return ApiHelper.url(base, name);
    }

    /** A served file name joined onto the base address the response gives for it. */
    private static String joined(String base, String file) {
        // Example: base "img/" and file "a.png" give "img/a.png"; a null or empty file, or a null
        // base, returns the file as it came.
        return file == null || file.isEmpty() || base == null ? file : base + file;
    }

    private <T> T fromJson(String body, Type type) {
        // Uses the Gson held by ApiHelper, so the repository and ApiHelper decode bodies the same
        // way.
        return apiHelper.gson.fromJson(body, type);
    }

    private <T> ArrayList<T> listOf(String body, Type elementType) {
        // Builds ApiListResponse with elementType at run time, because the element type is only
        // known here as a Type value.
        ApiListResponse<T> response = fromJson(body, TypeToken.getParameterized(ApiListResponse.class, elementType).getType());
        // A null response or a missing data list gives a new empty list, never null.
        return response != null && response.getData() != null ? response.getData() : new ArrayList<>();
    }

    /**
     * Runs the call, hands the body to the parser on the worker thread (which also stores it),
     * and posts the parsed value. Without a network answer the local copy is used when there is
     * one; HTTP 403 is always passed on with its code.
     */
    private <T> void request(Call<String> call, Parser<T> parser, Local<T> local, ResultCallback<T> callback) {
        apiHelper.execute(call, result -> {
            // Example: a successful answer whose parser returns a list posts that list; a parser
            // exception is only printed and falls through to the stored copy below.
            if (result.isSuccess()) {
                try {
                    T value = parser.parse(result.value);
                    if (value != null) {
                        post(callback, Result.success(value));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (result.errorCode == 403) {
                // A 403 skips the stored copy, so the caller sees the refusal and its code instead
                // of old data.
                post(callback, Result.failureWithCode(result.getError(), 403));
                return;
            }
            // Reached after a parser exception, a null parse, or any failed call other than 403.
            T stored = null;
            try {
                stored = local != null ? local.load() : null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An empty stored list counts as nothing stored, so an empty table plus a failed call
            // reports the failure instead of an empty success.
            if (stored != null && !(stored instanceof List && ((List) stored).isEmpty())) {
                post(callback, Result.success(stored));
            } else {
                // A successful call that could not be parsed, with no stored copy, gets a fixed
                // message; a failed call keeps its own error text and code.
                post(callback, Result.failureWithCode(result.isSuccess() ? "An error has occurred" : result.getError(), result.errorCode));
            }
        });
    }

    /**
     * A write: on success runs the local change on the worker thread and posts its value.
     */
    private <T> void write(Call<String> call, Parser<T> onSuccess, ResultCallback<T> callback) {
        // No local copy is passed, so a failed write, or a local change that throws, reports a
        // failure and nothing is answered from storage.
        request(call, onSuccess, null, callback);
    }

    private <T> void local(Local<T> local, ResultCallback<T> callback, String notFound) {
        // Never touches the network: the value comes from storage on the executor, and null posts
        // a failure with the given message.
        executor.execute(() -> {
            T value = local.load();
            post(callback, value != null ? Result.success(value) : Result.failure(notFound));
        });
    }

    private static String messageOf(String body) {
        try {
            // Returns the top-level "message" when it is a primitive; a missing message, another
            // shape or a body that is not a JSON object gives an empty string.
            JsonObject object = JsonParser.parseString(body).getAsJsonObject();
            if (object.has("message") && object.get("message").isJsonPrimitive()) {
                return object.get("message").getAsString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    // ---- identity, URLs and config ----

    /**
     * The event's web base URL, ending with "/", so paths can be appended to it.
     */
    public String getEventId() {
        String base = prefs.getBaseUrl();
        // Example: a stored base "x/app" becomes "x/app/", while "x/app/" comes back unchanged.
        return base.endsWith("/") ? base : base + "/";
    }

    public String getFullApiUrl() {
        // The base URL joined directly with the auto-login query LoginCallback saves, such as
        // "?userID=42", with no separator added between them.
        return prefs.getBaseUrl() + prefs.getAutoLoginUrl();
    }

    public String getSessionDetailPage() {
        return prefs.getSpeakerProfileUrl();
    }

    public int getUserId() {
        return prefs.getUserId();
    }

    public void getEventsByName(String name, ResultCallback<List<EventConfigModel>> callback) {
        // No stored copy is passed: event lists are never cached, so any failure reaches the
        // callback.
        request(api().getEventsByName(eventsListUrl("getEventsByName"), name), this::parseEvents, null, callback);
    }

    public void getEventsByCode(String code, ResultCallback<List<EventConfigModel>> callback) {
        request(api().getEventsByCode(eventsListUrl("getEventsByCode"), code), this::parseEvents, null, callback);
    }

    public void fetchEvents(ResultCallback<List<EventConfigModel>> callback) {
        request(api().fetchRfEventsJson(eventsListUrl("fetchRfEventsJson")), this::parseEvents, null, callback);
    }

    private List<EventConfigModel> parseEvents(String body) {
        ApiEventListResponse response = fromJson(body, ApiEventListResponse.class);
        // A missing data list becomes empty; a body that fails to parse throws here and request
        // reports the failure.
        return response.getData() != null ? response.getData() : new ArrayList<>();
    }

    public void fetchFusionConfig(ResultCallback<FusionConfigModel> callback) {
        // The parser saves the config, then starts the theme fetch with the config's font URLs, so
        // fonts are gathered from both the config and the theme.
        request(api().fetchConfigJSON(url("fetchConfigJSON")), body -> {
            FusionConfigModel config = fromJson(body, FusionConfigModel.class);
            prefs.setFusionConfig(config);
            // Copied into a new list because FontLoader adds the theme's font URLs to the list it
            // is given.
            ArrayList<String> fontUrls = config.getFontUrls() != null ? new ArrayList<>(config.getFontUrls()) : new ArrayList<>();
            // Started from inside the parser and not awaited, so the caller may get the config
            // before any font paths are saved.
            fetchThemeSettings(new FontLoader(this, fontUrls, fonts -> {
                if (fonts.isSuccess()) {
                    ArrayList<String> paths = new ArrayList<>();
                    // fonts.value holds one entry per font in arrival order, with null for a font
                    // that failed; nulls are dropped before the paths are saved.
                    for (Object path : (List) fonts.value) {
                        if (path != null) {
                            paths.add((String) path);
                        }
                    }
                    prefs.setFonts(paths);
                }
            }));
            return config;
        }, prefs::getFusionConfig, callback);
    }

    public void fetchThemeSettings(ResultCallback<ThemeSettings> callback) {
        // Uses apiHelper.execute directly rather than request, so there is no stored fallback and
        // the callback is called from the response handler itself, not posted through
        // runOnMainThread.
        apiHelper.execute(api().getThemeSettings(url("getThemeSettings")), result -> {
            ThemeSettings settings = null;
            if (result.isSuccess()) {
                try {
                    ThemeSettingsResponse response = fromJson(result.value, ThemeSettingsResponse.class);
                    // Only the first entry of the data list is used; an empty or missing list
                    // throws and leaves settings null.
                    settings = response.getData().get(0);
                    prefs.setThemeSettings(settings);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (callback != null) {
                // FontLoader receives this result and still loads the config's font URLs when it
                // is a failure; only the theme's own fonts are then left out.
                callback.onComplete(settings != null ? Result.success(settings) : Result.failure(result.getError()));
            }
        });
    }

    public void fetchApiSettings(ResultCallback<ApiSettings> callback) {
        request(api().getApiSettings(url("getApiSettings")), body -> {
            ApiSettingsResponse response = fromJson(body, ApiSettingsResponse.class);
            // As with the theme, only the first ApiSettings entry is kept and saved.
            ApiSettings settings = response.getData().get(0);
            prefs.setApiSettings(settings);
            return settings;
        }, prefs::getApiSettings, callback);
    }

    /** The event's login page as last fetched; signIn uses the PIN call when it enables the PIN. */
    private volatile LoginPageConfig loginOptions;

    public void fetchLoginOptions(ResultCallback<LoginPageConfig> callback) {
        // The assignment inside the parser also returns the config; with no stored copy, a failed
        // call leaves the previous loginOptions in place.
        request(api().fetchLoginOptions(url("fetchLoginOptions")), body -> loginOptions = fromJson(body, LoginPageConfig.class), null, callback);
    }

    /**
     * True when a navigation item of that content type exists, so the app has a native page for it.
     */
    public void checkNativeDetailPage(String contentType, ResultCallback<Boolean> callback) {
        // Runs on the executor over the stored navigation rows; the Boolean is never null, so the
        // failure message is never used.
        local(() -> hasContentType(contentType), callback, "");
    }

    private boolean hasContentType(String contentType) {
        // A linear scan of every stored navigation item, stopping at the first whose content type
        // equals the argument.
        for (NavigationItem item : contentDao.getNavigationItems()) {
            if (item.getContentType() != null && item.getContentType().equals(contentType)) {
                return true;
            }
        }
        return false;
    }

    public void checkPagesExist(ArrayList<String> contentTypes, ResultCallback<Boolean> callback) {
        // Example: ["agenda", "maps"] posts false as soon as one type has no navigation item; an
        // empty list posts true.
        local(() -> {
            for (String contentType : contentTypes) {
                if (!hasContentType(contentType)) {
                    return Boolean.FALSE;
                }
            }
            return Boolean.TRUE;
        }, callback, "");
    }

    /**
     * The number of stored notifications.
     */
    public LiveData<Integer> getUnreadCount() {
        // The LiveData starts with no value and gets one postValue; later changes to the
        // notifications table do not update it.
        MutableLiveData<Integer> count = new MutableLiveData<>();
        executor.execute(() -> count.postValue(commentDao.getNotifications().size()));
        return count;
    }

    public void logActivity(String action, String type, String url, String source) {
        // Id 0 stands for no item id.
        logActivityWithId(action, type, url, source, 0);
    }

    public void logActivityWithId(String action, String type, String url, String source, int id) {
        ActivityLog log = new ActivityLog(source, action, url, type, prefs.getUserId(), id);
        // Passed a null callback, so the log is sent and its result ignored.
        apiHelper.execute(api().logActivity(this.url("logActivity"), token(), log), null);
    }

    // ---- auth and session state ----

    public void signIn(String user, String pin, ResultCallback<Integer> callback) {
        // The device id travels with the credentials and is also handed to LoginCallback for crash
        // and analytics records.
        String deviceId = prefs.getDeviceId();
        // loginOptions is whatever fetchLoginOptions last stored; if that has not run or has
        // failed, the password call is used.
        boolean withPin = loginOptions != null && loginOptions.isPinEnabled();
        // Mode 0 and the API URL at the time of the call go to LoginCallback, which records the
        // URL in the login analytics event.
        apiHelper.execute(withPin ? api().authUserWithPin(url("authUserWithPin"), user, pin, deviceId)
                : api().authUserWithPassword(url("authUserWithPassword"), user, pin, deviceId),
                new LoginCallback(this, user, deviceId, callback, 0, prefs.getApiUrl()), false);
    }

    /**
     * Marks the databases stale (so late answers are not stored), empties them and, on logout, the
     * preferences too.
     */
    public void clearAllData(boolean logout, ResultCallback<String> callback) {
        executor.execute(() -> {
            // The flags are set before the tables are cleared, so parsers that check them from
            // this point skip their writes instead of refilling the emptied tables.
            mpDatabase.stale = true;
            agendaDatabase.stale = true;
            navDatabase.stale = true;
            userDatabase.stale = true;
            mpDatabase.clearAllTables();
            agendaDatabase.clearAllTables();
            navDatabase.clearAllTables();
            userDatabase.clearAllTables();
            if (logout) {
                // Only a logout also wipes the preferences, token and user id included; the stale
                // flags stay set until LoginCallback resets them after the next sign-in.
                prefs.clearPreferences();
            }
            post(callback, Result.success(""));
        });
    }

    public void postUserConsent() {
        // No callback is passed, so a failure is silent.
        setAttendeeConsent(true, null);
    }

    public void setAttendeeConsent(boolean consent, ResultCallback<Integer> callback) {
        // The call carries only the token; after success the stored UserConfig takes the consent
        // value, and 1 or 0 is posted.
        write(api().postUserConsented(url("postUserConsented"), token()), body -> {
            UserConfig user = prefs.getUserConfig();
            // With no stored UserConfig nothing is updated, but the result is still posted.
            if (user != null) {
                user.setHasConsented(consent);
                prefs.setUserConfig(user);
            }
            return consent ? 1 : 0;
        }, callback);
    }

    public void sendUserSteps(long steps, int timezone, ResultCallback<String> callback) {
        // The success value is the server's message field; the timezone goes to the server as
        // given.
        write(api().sendUserSteps(url("sendUserSteps"), token(), steps, timezone), MPRepository::messageOf, callback);
    }

    public void sendPlayerId(String playerId) {
        // Fire-and-forget like logActivity: no callback and no local change.
        apiHelper.execute(api().sendPlayerID(url("sendPlayerID"), token(), playerId), null);
    }

    // ---- navigation and home ----

    public void fetchNavigationItems(ResultCallback<List<NavigationItem>> callback) {
        // The three public fetches make the same call and differ only in the stored query that
        // answers: all items here, ordered items or home items in the others.
        fetchNavigationItems(contentDao::getNavigationItems, callback);
    }

    private void fetchNavigationItems(Local<List<NavigationItem>> stored, ResultCallback<List<NavigationItem>> callback) {
        request(api().fetchNavigationItems(url("fetchNavigationItems")), body -> {
            MenuItemResponse response = fromJson(body, MenuItemResponse.class);
            // Home items come first and side items after, so the index alone decides each item's
            // type in the loop below.
            ArrayList<NavigationItem> items = new ArrayList<>(response.getHomeNavigationItems());
            items.addAll(response.getSideNavigationItems());
            // Gson leaves key and type unset: each row needs its own key, and the type tells home from side.
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setType(i < response.getHomeNavigationItems().size() ? NavigationItem.HOME : NavigationItem.SIDE);
                // Example: with 3 home items and 2 side items, items 0 to 2 get type HOME and
                // items 3 and 4 type SIDE, and item 3's key is SIDE joined to ":3".
                items.get(i).setKey(items.get(i).getType() + ":" + i);
            }
            if (!navDatabase.stale) {
                // The whole navigation table is replaced, so items the server no longer sends
                // disappear from storage.
                contentDao.replaceNavigationItems(items);
                // Agenda segments are replaced only when the menu answer carries them; otherwise
                // the stored segments stay.
                if (response.getAgendaSegmentItems() != null) {
                    contentDao.deleteAgendaSegmentItems();
                    contentDao.insertAgendaSegmentItems(response.getAgendaSegmentItems());
                }
            }
            // Returns the stored query's result, not the parsed list, so each overload answers
            // with its own selection and order.
            return stored.load();
        }, stored, callback);
    }

    public void fetchAllNavigationItems(ResultCallback<List<NavigationItem>> callback) {
        fetchNavigationItems(contentDao::getNavigationItemsOrdered, callback);
    }

    /** The home page's quick links (the DAO's "by last refresh" query reads type 1, the home items). */
    public void fetchNavigationItemsFromServer(ResultCallback<List<NavigationItem>> callback) {
        fetchNavigationItems(contentDao::getNavigationItemsByLastRefresh, callback);
    }

    public void fetchPulseTiles(ResultCallback<List<Tile>> callback) {
        request(getKind("tiles"), body -> {
            List<Tile> tiles = listOf(body, Tile.class);
            if (!navDatabase.stale) {
                // Tiles are replaced wholesale and then re-read, so the answer is the stored set.
                contentDao.replaceTiles(tiles);
            }
            return contentDao.getTiles();
        }, contentDao::getTiles, callback);
    }

    public void cacheTile(Tile tile) {
        // Inserted without waiting or reporting; a later fetchPulseTiles replaces the whole table.
        executor.execute(() -> contentDao.insertTile(tile));
    }

    public void fetchBellyBarItems(ResultCallback<List<BellyBarItem>> callback) {
        // Stored items answer without a network call; only an empty or failed read goes to the
        // server.
        local(contentDao::getBellyBarItems, result -> {
            if (result.isSuccess() && !result.value.isEmpty()) {
                // Called directly, already on the main thread, since local posts its result there.
                callback.onComplete(result);
            } else {
                fetchBellyBarItemsFromNetwork(callback);
            }
        }, "");
    }

    public void fetchBellyBarItemsFromNetwork(ResultCallback<List<BellyBarItem>> callback) {
        request(getKind("bellyBar"), body -> {
            ApiBellyBarResponse response = fromJson(body, ApiBellyBarResponse.class);
            if (!navDatabase.stale) {
                // Replaced wholesale from the answer's data list, then the stored rows answer.
                contentDao.replaceBellyBarItems(response.getData());
            }
            return contentDao.getBellyBarItems();
        }, contentDao::getBellyBarItems, callback);
    }

    public void fetchAgendaSegments(ResultCallback<List<AgendaSegmentItem>> callback) {
        request(api().getAgendaSegments(url("getAgendaSegments"), prefs.getUserId(), token()), body -> {
            List<AgendaSegmentItem> items = listOf(body, AgendaSegmentItem.class);
            if (!navDatabase.stale) {
                // Deleted before insert, so the stored segments mirror the latest answer.
                contentDao.deleteAgendaSegmentItems();
                contentDao.insertAgendaSegmentItems(items);
            }
            return contentDao.getAgendaSegmentItems();
        }, contentDao::getAgendaSegmentItems, callback);
    }

    // ---- agenda ----

    public void fetchSessions(ResultCallback<List<Session>> callback) {
        // The cache key last saved under "Session" goes with the call, and a new key in the answer
        // replaces it below.
        request(api().getSessions(url("getSessions"), token(), prefs.getUserId(), prefs.getCacheKey("Session")), body -> {
            ApiSessionsResponse response = fromJson(body, ApiSessionsResponse.class);
            if (!agendaDatabase.stale && response.getData() != null && response.getData().getSessions() != null) {
                // The DAO gets both the server's sessions and the rows stored now, read inside the
                // parser.
                agendaDao.syncSessions(false, response.getData().getSessions(), agendaDao.getAllSessions());
                if (response.getNewPaCacheKey() != null) {
                    prefs.saveCacheKey("Session", response.getNewPaCacheKey());
                }
                // The timestamp is saved even when no new cache key came back, but only when
                // sessions were present and the database is not stale.
                prefs.saveCacheTimestamp("Session");
            }
            return agendaDao.getAllSessions();
        }, agendaDao::getAllSessions, callback);
    }

    public void fetchAgendaSessions(ResultCallback<List<Session>> callback) {
        // Only an alias: same call and same stored copy as fetchSessions.
        fetchSessions(callback);
    }

    public void checkSessionsCached(ResultCallback<Boolean> callback) {
        // Answers from the database alone; true once any session row exists.
        local(() -> agendaDao.getSessionCount() > 0, callback, "");
    }

    public void fetchAgendaFilters(ResultCallback<List<FilterType>> callback) {
        request(api().getAgendaFilters(url("getAgendaFilters"), token()), body -> {
            FilterTypeResponse response = fromJson(body, FilterTypeResponse.class);
            // Filters live in the preferences, not a database, so clearAllData without logout
            // keeps them.
            prefs.setFilters(response.getData());
            return prefs.getFilters();
        }, prefs::getFilters, callback);
    }

    public void fetchTags(ResultCallback<List<Tag>> callback) {
        request(getKind("tags"), body -> {
            List<Tag> tags = listOf(body, Tag.class);
            if (!agendaDatabase.stale) {
                // Only inserts, with no delete step first as for tiles, so rows missing from the
                // answer are not removed here.
                agendaDao.insertTags(tags);
            }
            return agendaDao.getAllTags();
        }, agendaDao::getAllTags, callback);
    }

    public void fetchTracks(ResultCallback<List<Track>> callback) {
        request(getKind("tracks"), body -> {
            List<Track> tracks = listOf(body, Track.class);
            if (!agendaDatabase.stale) {
                // Same insert-only pattern as tags: the answer adds rows and the stored table
                // answers.
                agendaDao.insertTracks(tracks);
            }
            return agendaDao.getAllTracks();
        }, agendaDao::getAllTracks, callback);
    }

    public void fetchTagGroups(ResultCallback<List<TagGroup>> callback) {
        request(api().getTagGroups(url("getTagGroups"), token()), body -> {
            List<TagGroup> groups = listOf(body, TagGroup.class);
            if (!agendaDatabase.stale) {
                // Same insert-only pattern, read back from the stored tag groups.
                agendaDao.insertTagGroups(groups);
            }
            return agendaDao.getAllTagGroups();
        }, agendaDao::getAllTagGroups, callback);
    }

    public void fetchCategories(ResultCallback<List<CategoryGroup>> callback) {
        request(getKind("categories"), body -> {
            ApiCategoriesResponse response = fromJson(body, ApiCategoriesResponse.class);
            if (!agendaDatabase.stale) {
                // The groups sit under data.categoryGroups rather than a plain data list, hence
                // ApiCategoriesResponse instead of listOf.
                agendaDao.insertCategoryGroups(response.getData().getCategoryGroups());
            }
            return agendaDao.getAllCategoryGroups();
        }, agendaDao::getAllCategoryGroups, callback);
    }

    public void fetchSessionLocations(ResultCallback<List<Location>> callback) {
        request(api().getLocations(url("getLocations"), token()), body -> {
            List<Location> locations = listOf(body, Location.class);
            if (!agendaDatabase.stale) {
                // Insert-only as well; fetchAssociatedLocations makes this same call.
                agendaDao.insertLocations(locations);
            }
            return agendaDao.getAllLocations();
        }, agendaDao::getAllLocations, callback);
    }

    public void fetchAssociatedLocations(ResultCallback<List<Location>> callback) {
        fetchSessionLocations(callback);
    }

    public void fetchSession(int id, ResultCallback<Session> callback) {
        // Stored copy only, with no server call; a missing row posts "Session not found".
        local(() -> agendaDao.getSession(id), callback, "Session not found");
    }

    /**
     * Refreshes the sessions from the server, then answers from the stored copy.
     */
    public void fetchSessionMember(int id, ResultCallback<Session> callback) {
        // The session is read whatever the refresh result, so a failed refresh still answers from
        // the stored copy.
        fetchSessions(result -> fetchSession(id, callback));
    }

    /**
     * Toggles the session on the personal agenda on the server and stores the change.
     */
    public void fetchSessionInBackground(int scheduleId, ResultCallback<Session> callback) {
        // Runs on the executor; PersonalAgendaToggle picks the direction from the stored follow
        // state after the server answers.
        executor.execute(new PersonalAgendaToggle(this, scheduleId, callback));
    }

    public void fetchSessionsByIds(List<Integer> ids, ResultCallback<ArrayList<Session>> callback) {
        local(() -> {
            ArrayList<Session> sessions = new ArrayList<>();
            for (Integer id : ids) {
                // Ids with no stored session are skipped, so the result can be shorter than ids
                // while keeping their order.
                Session session = agendaDao.getSession(id);
                if (session != null) {
                    sessions.add(session);
                }
            }
            return sessions;
        }, callback, "");
    }

    /**
     * The sessions held at any of the locations, by start time.
     */
    public void fetchSortedSessions(List<Integer> locationIds, ResultCallback<List<Session>> callback) {
        local(() -> {
            List<Session> sessions = new ArrayList<>();
            for (Session session : agendaDao.getAllSessions()) {
                // A session matches on its main location_id or on any id in its locationIDs list.
                boolean atLocation = locationIds.contains(session.getLocation_id());
                if (!atLocation && session.getLocationIDs() != null) {
                    for (Integer id : session.getLocationIDs()) {
                        atLocation |= locationIds.contains(id);
                    }
                }
                if (atLocation) {
                    sessions.add(session);
                }
            }
            // Compared as text, so the stored format must sort chronologically; String.valueOf
            // keeps a null time from throwing.
            Collections.sort(sessions, (a, b) -> String.valueOf(a.getStart_time_formatted()).compareTo(String.valueOf(b.getStart_time_formatted())));
            return sessions;
        }, callback, "");
    }

    public void followSession(Session session, ResultCallback<String> callback) {
        // The local change runs inside the parser, so it happens only after the server accepts.
        write(api().followSession(url("followSession"), token(), session.getSchedule_id()), body -> {
            setOnAgenda(session, true);
            return messageOf(body);
        }, callback);
    }

    public void unfollowSession(Session session, ResultCallback<String> callback) {
        write(api().unfollowSession(url("unfollowSession"), token(), session.getSchedule_id()), body -> {
            setOnAgenda(session, false);
            return messageOf(body);
        }, callback);
    }

    private void setOnAgenda(Session session, boolean on) {
        // Both the caller's session and the stored row are updated so the shown object and the
        // database agree; with no stored row the caller's object is what gets saved.
        Session stored = agendaDao.getSession(session.getSchedule_id());
        Session target = stored != null ? stored : session;
        // Example: with no stored row, target is session, so the loop changes it once and breaks;
        // otherwise session is changed first, then the stored copy.
        for (Session s : new Session[]{session, target}) {
            // Seats change only when the state really flips and the count is not negative.
            // Example: following with 5 seats left gives 4, and following an already followed
            // session leaves 4.
            if (s.isFollowed() != on && s.getSeatsremaining() >= 0) {
                s.setSeatsremaining(s.getSeatsremaining() + (on ? -1 : 1));
            }
            s.setFollowed(on ? 1 : 0);
            s.setIsOnPersonalAgenda(on ? 1 : 0);
            // Breaking on target keeps one object from being changed twice when target is session
            // itself.
            if (s == target) {
                break;
            }
        }
        agendaDao.insertSessions(Collections.singletonList(target));
    }

    public void sendSessionRating(Rating rating, Session session, int value, String comment, ResultCallback<String> callback) {
        write(api().sendRating(url("sendRating"), token(), value, session.getSchedule_id(), rating.getRatingTypeId(), comment), body -> {
            // The passed rating and the stored session's rating of the same type both get the
            // value, so the screen and the database match.
            rating.setLastRating(value);
            Session stored = agendaDao.getSession(session.getSchedule_id());
            // With no stored session, or one without ratings, only the passed rating object
            // changes.
            if (stored != null && stored.getRatings() != null) {
                for (Rating r : stored.getRatings()) {
                    if (r.getRatingTypeId() == rating.getRatingTypeId()) {
                        r.setLastRating(value);
                    }
                }
                agendaDao.insertSessions(Collections.singletonList(stored));
            }
            return messageOf(body);
        }, callback);
    }

    public void postSessionNote(Session session, String note, ResultCallback<Session> callback) {
        write(api().postNote(url("postNote"), token(), note, session.getSchedule_id()), body -> {
            Session stored = agendaDao.getSession(session.getSchedule_id());
            Session target = stored != null ? stored : session;
            // The note list grows locally with a stamp of the device's current time in
            // "yyyy-MM-dd'T'HH:mm:ss"; the server's answer body is not read.
            ArrayList<Note> notes = target.getNotes() != null ? target.getNotes() : new ArrayList<>();
            notes.add(new Note(note, new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date())));
            target.setNotes(notes);
            agendaDao.insertSessions(Collections.singletonList(target));
            return target;
        }, callback);
    }

    /**
     * The target's id goes last in the path, since IApiCalls names no parameter for it.
     */
    public void sendAsset(Asset asset, ResultCallback<String> callback) {
        write(api().sendAsset(url("sendAsset/" + asset.getAssetID()), token()), MPRepository::messageOf, callback);
    }

    public SupportSQLiteQuery buildAgendaQuery(int agendaType, Date start, Date end, String search,
                                               ArrayList<ArrayList<GrandChild>> filterGroups, ArrayList<String> tagIds,
                                               String trackId, ArrayList<CategoryGroup> categories,
                                               ArrayList<String> categoryIds, ArrayList<TagGroup> tagGroups,
                                               ArrayList<String> parentTagIds, Integer limit) {
        // Values go into args rather than the SQL text, and args must follow the ? marks in order,
        // which is why agendaWhere appends each clause and its values together.
        ArrayList<Object> args = new ArrayList<>();
        String where = agendaWhere(agendaType, start, end, search, filterGroups, tagIds, trackId, categoryIds, tagGroups, parentTagIds, args);
        // Sessions with the same start time are ordered by displaySortOrder.
        String sql = "SELECT * FROM Session WHERE " + where + " ORDER BY start_time_formatted, displaySortOrder";
        // A null or zero limit returns every row; LIMIT's mark comes last, so its argument is
        // added last.
        if (limit != null && limit > 0) {
            sql += " LIMIT ?";
            args.add(limit);
        }
        return new SimpleSQLiteQuery(sql, args.toArray());
    }

    public LiveData<List<Date>> getAgendaDates(int agendaType, Date start, String search,
                                               ArrayList<ArrayList<GrandChild>> filterGroups, ArrayList<String> tagIds,
                                               String trackId, ArrayList<CategoryGroup> categories,
                                               ArrayList<String> categoryIds, ArrayList<TagGroup> tagGroups,
                                               ArrayList<String> parentTagIds, Integer limit) {
        ArrayList<Object> args = new ArrayList<>();
        // Start and end are passed as null, so the list covers every day that has a matching
        // session.
        String where = agendaWhere(agendaType, null, null, search, filterGroups, tagIds, trackId, categoryIds, tagGroups, parentTagIds, args);
        // date() keeps the day part of each start time, DISTINCT gives one row per day and ORDER
        // BY 1 sorts the days.
        String sql = "SELECT DISTINCT date(start_time_formatted) FROM Session WHERE " + where + " ORDER BY 1";
        return agendaDao.getSessionDates(new SimpleSQLiteQuery(sql, args.toArray()));
    }

    private static String agendaWhere(int agendaType, Date start, Date end, String search,
                                      ArrayList<ArrayList<GrandChild>> filterGroups, ArrayList<String> tagIds,
                                      String trackId, ArrayList<String> categoryIds, ArrayList<TagGroup> tagGroups,
                                      ArrayList<String> parentTagIds, ArrayList<Object> args) {
        // Every query starts with the hidden filter, so each later clause can begin with " AND ".
        StringBuilder where = new StringBuilder("hideOnAgenda = 0");
        // Times are compared as "yyyy-MM-dd HH:mm:ss" text, so stored start_time_formatted values
        // must use the same layout for >= to order correctly.
        SimpleDateFormat sqlDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Types 4 and 5 limit the list to sessions on the personal agenda, followed or marked as
        // meetups.
        if (agendaType == 4 || agendaType == 5) {
            where.append(" AND (isOnPersonalAgenda = 1 OR followed != 0 OR isMeetup = 1)");
        }
        if (start != null) {
            where.append(" AND start_time_formatted >= ?");
            args.add(sqlDate.format(start));
        }
        if (end != null) {
            // end is the last day shown; without a start it is the only day shown
            where.append(" AND date(start_time_formatted) <= date(?)");
            args.add(sqlDate.format(end));
            // Example: end alone on day D adds both date(start) <= D and date(start) >= D, so only
            // D; with a start as well, sessions from that moment through the end of D match.
            if (start == null) {
                where.append(" AND date(start_time_formatted) >= date(?)");
                args.add(sqlDate.format(end));
            }
        }
        if (search != null && !search.isEmpty()) {
            where.append(" AND (title LIKE ? OR description LIKE ? OR tagNames LIKE ? OR track LIKE ?)");
            // One argument per LIKE, four in all, each wrapped in % so the text may appear
            // anywhere in the column.
            for (int i = 0; i < 4; i++) {
                args.add("%" + search + "%");
            }
        }
        if (filterGroups != null) {
            // Selected children within one group are joined with OR and groups with AND. Example:
            // two tracks selected in one group and tag X in another give (trackID = ? OR trackID =
            // ?) AND (tagNames LIKE ?).
            for (ArrayList<GrandChild> group : filterGroups) {
                StringBuilder any = new StringBuilder();
                for (GrandChild child : group) {
                    if (!child.isSelected()) {
                        continue;
                    }
                    any.append(any.length() == 0 ? "" : " OR ");
                    // A child with a track id matches on trackID; otherwise its name is matched as
                    // text inside tagNames.
                    if (child.getTrackID() != null) {
                        any.append("trackID = ?");
                        args.add(child.getTrackID());
                    } else {
                        any.append("tagNames LIKE ?");
                        args.add("%" + child.getChildName() + "%");
                    }
                }
                // A group with nothing selected adds no clause, so it filters nothing.
                if (any.length() > 0) {
                    where.append(" AND (").append(any).append(")");
                }
            }
        }
        ArrayList<String> allTagIds = new ArrayList<>();
        if (tagIds != null) {
            allTagIds.addAll(tagIds);
        }
        // A selected parent tag group stands for all its child tags, whose ids join tagIds in the
        // same OR clause.
        if (parentTagIds != null && tagGroups != null) {
            for (TagGroup group : tagGroups) {
                if (parentTagIds.contains(String.valueOf(group.getTagID())) && group.getTags() != null) {
                    for (Tag tag : group.getTags()) {
                        allTagIds.add(String.valueOf(tag.getTagID()));
                    }
                }
            }
        }
        // Tag ids are matched inside the tags JSON column and category ids inside categoryObjects.
        appendJsonIdFilter(where, "tags", "tagID", allTagIds, args);
        appendJsonIdFilter(where, "categoryObjects", "categoryID", categoryIds, args);
        // A track id is required outright, on top of any track chosen through the filter groups.
        if (trackId != null && !trackId.isEmpty()) {
            where.append(" AND trackID = ?");
            args.add(trackId);
        }
        return where.toString();
    }

    /**
     * Matches rows whose JSON list column holds an object with one of the ids.
     */
    private static void appendJsonIdFilter(StringBuilder where, String column, String key, List<String> ids, ArrayList<Object> args) {
        if (ids == null || ids.isEmpty()) {
            return;
        }
        StringBuilder any = new StringBuilder();
        for (String id : ids) {
            // Two patterns per id match the key whether it ends its object or not. Example: id 12
            // with key tagID adds %"tagID":12,% and %"tagID":12}%, which match 12 but not 123.
            any.append(any.length() == 0 ? "" : " OR ").append(column).append(" LIKE ? OR ").append(column).append(" LIKE ?");
            args.add("%\"" + key + "\":" + id + ",%");
            args.add("%\"" + key + "\":" + id + "}%");
        }
        where.append(" AND (").append(any).append(")");
    }

    // ---- locations and maps ----

    public void fetchLocation(int id, ResultCallback<Location> callback) {
        // Stored copy only; a missing row posts "Location not found".
        local(() -> agendaDao.getLocation(id), callback, "Location not found");
    }

    public void fetchLocations(List<Integer> ids, ResultCallback<List<Location>> callback) {
        local(() -> agendaDao.getLocationsByIds(ids), callback, "");
    }

    public void fetchFloorPlans(ResultCallback<ArrayList<FloorPlan>> callback) {
        request(api().getFloorPlans(url("getFloorPlans"), token()), body -> {
            // The anonymous TypeToken subclass keeps the generic element type so Gson builds
            // FloorPlan objects.
            ApiListResponse<FloorPlan> response = fromJson(body, new TypeToken<ApiListResponse<FloorPlan>>() {}.getType());
            List<FloorPlan> plans = response.getData() != null ? response.getData() : new ArrayList<>();
            // The image's address is the response's floorplan_url and the plan's file name.
            for (FloorPlan plan : plans) {
                plan.setFloorplanUrl(response.getFloorplan_url() + plan.getFileName());
            }
            if (!mpDatabase.stale) {
                commentDao.insertFloorPlans(plans);
            }
            // Wrapped in a new ArrayList to match the callback's type; the stored rows answer, not
            // the parsed list.
            return new ArrayList<>(commentDao.getFloorPlans());
        }, () -> new ArrayList<>(commentDao.getFloorPlans()), callback);
    }

    public void fetchFloorPlan(int id, ResultCallback<FloorPlan> callback) {
        local(() -> commentDao.getFloorPlan(id), callback, "Floor plan not found");
    }

    /**
     * Downloads each floor plan's image once and records its local path.
     */
    public void fetchFloorPlanImages() {
        executor.execute(() -> {
            // Reads the stored plans, so images are found only after fetchFloorPlans has saved the
            // plans with their addresses.
            for (FloorPlan plan : commentDao.getFloorPlans()) {
                String imageUrl = plan.getFloorplanUrl();
                if (imageUrl == null || imageUrl.isEmpty()) {
                    continue;
                }
                // Each download answers on its own callback; a saved path is added to the
                // preferences' cached image list and failures are dropped silently.
                apiHelper.downloadFile(imageUrl, prefs.getUserId(), result -> {
                    if (result.isSuccess()) {
                        // value.first is the file name and value.second the response body, which
                        // downloadAsync writes to storage.
                        fileStorage.downloadAsync(result.value.first, result.value.second, saved -> {
                            if (saved.isSuccess()) {
                                prefs.addCachedImage(saved.value);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Downloads a file (such as a document asset) and gives its local path.
     */
    public void downloadAsset(String url, ResultCallback<String> callback) {
        apiHelper.downloadFile(url, prefs.getUserId(), result -> {
            if (result.isSuccess()) {
                // The storage result goes straight to the callback, so the caller gets the saved
                // path or the save error.
                fileStorage.downloadAsync(result.value.first, result.value.second, callback);
            } else {
                // A failed download reports its own error; the callback is called directly here,
                // so it must not be null.
                callback.onComplete(Result.failure(result.getError()));
            }
        });
    }

    // ---- people ----

    public void fetchAttendees(ResultCallback<List<Attendee>> callback) {
        request(api().fetchUsers(url("fetchUsers"), token()), body -> {
            ApiListResponse<Attendee> response = fromJson(body, new TypeToken<ApiListResponse<Attendee>>() {}.getType());
            List<Attendee> attendees = response.getData();
            // getData is used without the null check listOf makes, so a body without data throws
            // and the stored list answers instead.
            for (Attendee attendee : attendees) {
                // Each photo becomes a full address from the profile_url base in the response's
                // info.
                attendee.setPhoto(joined(response.getInfo() != null ? response.getInfo().getProfile_url() : "", attendee.getPhoto()));
            }
            if (!userDatabase.stale) {
                // false and the user id go to the DAO together with the new attendees and the rows
                // stored now, read before the insert.
                speakerDao.insertAttendees(false, prefs.getUserId(), attendees, speakerDao.getAttendees());
            }
            return speakerDao.getAttendees();
        }, speakerDao::getAttendees, callback);
    }

    /**
     * Fetches one attendee; for the signed-in user it also keeps the user's settings.
     */
    public void fetchAttendee(int id, ResultCallback<Attendee> callback) {
        request(api().getUserMember(url("getUserMember"), token(), id), body -> {
            Attendee attendee = ((ApiUserMemberResponse) fromJson(body, ApiUserMemberResponse.class)).getData();
            // A null attendee returns null, which makes request answer from the stored row
            // instead.
            if (attendee == null) {
                return null;
            }
            // The member answer names no base: the users' photo base is the one the wall gave.
            attendee.setPhoto(joined(prefs.getCommentUserPhotoUrl(), attendee.getPhoto()));
            if (!userDatabase.stale) {
                speakerDao.insertAttendees(Collections.singletonList(attendee));
            }
            // Only for the signed-in user: the UserConfig records the attendee type and consent,
            // where only 1 counts as consented and null or any other value does not.
            if (id == prefs.getUserId()) {
                Integer consented = attendee.getHasConsented();
                prefs.setUserConfig(new UserConfig(id, attendee.getAttendeeTypeId(), consented != null && consented == 1));
            }
            return attendee;
        }, () -> speakerDao.getAttendee(id), callback);
    }

    public void fetchAttendeeMember(int id, ResultCallback<Attendee> callback) {
        fetchAttendee(id, callback);
    }

    public void fetchAttendeesByIds(List<Integer> ids, ResultCallback<List<Attendee>> callback) {
        // Unboxes the ids into an int array for the DAO on the caller's thread, so a null id
        // throws before any work is queued.
        int[] userIds = new int[ids.size()];
        for (int i = 0; i < userIds.length; i++) {
            userIds[i] = ids.get(i);
        }
        local(() -> speakerDao.getAttendeesByIds(userIds), callback, "");
    }

    /**
     * A paged attendee list for the letter and filters, with the matching count.
     */
    public Pair<DataSource.Factory<Integer, Attendee>, LiveData<Integer>> searchAttendees(String section, String first, String last,
                                                                                     String city, String state) {
        ArrayList<Object> args = new ArrayList<>();
        // One WHERE clause and one argument list serve both queries, so the count always uses the
        // same filters as the list.
        String where = attendeeWhere(section, first, last, city, state, args);
        SimpleSQLiteQuery list = new SimpleSQLiteQuery("SELECT * FROM Attendee WHERE " + where + " ORDER BY lastName, firstName", args.toArray());
        SimpleSQLiteQuery count = new SimpleSQLiteQuery("SELECT COUNT(*) FROM Attendee WHERE " + where, args.toArray());
        // Returns the paged factory and the count as a pair; the queries run when the caller pages
        // or observes them.
        return new Pair<>(speakerDao.getAttendeesDataSource(list), speakerDao.getSpeakerCount(count));
    }

    public LiveData<List<String>> getAttendeeLetters(String first, String last, String city, String state) {
        ArrayList<Object> args = new ArrayList<>();
        // section is null here, so the letter index covers every name the other filters allow.
        String where = attendeeWhere(null, first, last, city, state, args);
        // upper(substr(lastName, 1, 1)) gives each last name's first letter in upper case;
        // DISTINCT and ORDER BY 1 make a sorted index.
        return speakerDao.getUserNames(new SimpleSQLiteQuery("SELECT DISTINCT upper(substr(lastName, 1, 1)) FROM Attendee WHERE " + where + " ORDER BY 1", args.toArray()));
    }

    private static String attendeeWhere(String section, String first, String last, String city, String state, ArrayList<Object> args) {
        // NULL counts as visible, so only rows with hideOnAttendeeList set to something other than
        // 0 are hidden.
        StringBuilder where = new StringBuilder("(hideOnAttendeeList IS NULL OR hideOnAttendeeList = 0)");
        // Each row is column, value and prefix. The section has no leading % so it matches the
        // start of lastName, while the others match anywhere; city filters company and state
        // filters jobTitle. Example: section "M" and first "an" give lastName LIKE 'M%' AND
        // firstName LIKE '%an%'.
        String[][] filters = {{"lastName", "\u221e".equals(section) ? null : section, ""}, {"firstName", first, "%"}, {"lastName", last, "%"}, {"company", city, "%"}, {"jobTitle", state, "%"}};
        for (String[] filter : filters) {
            // A null or empty value adds neither a clause nor an argument.
            if (filter[1] != null && !filter[1].isEmpty()) {
                where.append(" AND ").append(filter[0]).append(" LIKE ?");
                args.add(filter[2] + filter[1] + "%");
            }
        }
        return where.toString();
    }

    public void followUser(int userId, ResultCallback<String> callback) {
        write(api().followUser(url("followUser"), token(), userId), body -> {
            // The follow row and the attendee's followed flag are both written, in that order,
            // after the server accepts.
            speakerDao.insertUserFollow(new UserFollow(userId, 1));
            speakerDao.setUserFollowed(1, userId);
            return messageOf(body);
        }, callback);
    }

    public void unfollowUser(int userId, ResultCallback<String> callback) {
        write(api().unfollowUser(url("unfollowUser"), token(), userId), body -> {
            speakerDao.insertUserFollow(new UserFollow(userId, 0));
            speakerDao.setUserFollowed(0, userId);
            return messageOf(body);
        }, callback);
    }

    public void fetchNetworkUsers(ResultCallback<List<NetworkUser>> callback) {
        request(api().getUserEvents(url("getUserEvents"), token()), body -> {
            List<NetworkUser> users = listOf(body, NetworkUser.class);
            if (!userDatabase.stale) {
                // Replaced wholesale, so users missing from the answer are dropped.
                speakerDao.replaceNetworkUsers(users);
            }
            return speakerDao.getNetworkUsers();
        }, speakerDao::getNetworkUsers, callback);
    }

    public void fetchSpeakers(ResultCallback<List<Speaker>> callback) {
        request(api().getSpeakerMember(url("getSpeakerMember"), token(), prefs.getUserId()), body -> {
            ApiSpeakerResponse response = fromJson(body, ApiSpeakerResponse.class);
            // The profile base is kept in the preferences; getSessionDetailPage returns it.
            if (response.getProfile_url() != null) {
                prefs.setSpeakerProfileUrl(response.getProfile_url());
            }
            for (Speaker speaker : response.getData()) {
                speaker.setPhoto(joined(response.getProfile_url(), speaker.getPhoto()));
            }
            if (!userDatabase.stale) {
                speakerDao.insertSpeakers(false, response.getData(), speakerDao.getSpeakers());
            }
            return speakerDao.getSpeakers();
        }, speakerDao::getSpeakers, callback);
    }

    public void fetchSpeaker(int id, ResultCallback<Speaker> callback) {
        local(() -> speakerDao.getSpeaker(id), callback, "Speaker not found");
    }

    public void fetchSpeakerMember(int id, ResultCallback<Speaker> callback) {
        // Refreshes first, then reads the one speaker from storage whatever the refresh result.
        fetchSpeakers(result -> fetchSpeaker(id, callback));
    }

    public void followSpeaker(int speakerId, ResultCallback<String> callback) {
        // The speaker's followed field is text: "1" for followed, and an empty string in
        // unfollowSpeaker for not.
        write(api().followSpeaker(url("followSpeaker"), token(), speakerId), body -> setSpeakerFollowed(speakerId, "1", body), callback);
    }

    public void unfollowSpeaker(int speakerId, ResultCallback<String> callback) {
        write(api().unfollowSpeaker(url("unfollowSpeaker"), token(), speakerId), body -> setSpeakerFollowed(speakerId, "", body), callback);
    }

    private String setSpeakerFollowed(int speakerId, String followed, String body) {
        Speaker speaker = speakerDao.getSpeaker(speakerId);
        // A speaker not stored locally is skipped, but the server's message is still posted as
        // success.
        if (speaker != null) {
            speaker.setFollowed(followed);
            speakerDao.insertSpeakers(Collections.singletonList(speaker));
        }
        return messageOf(body);
    }

    public void fetchSponsors(ResultCallback<ArrayList<Sponsor>> callback) {
        request(getKind("sponsors"), body -> {
            ApiListResponse<Sponsor> response = fromJson(body, new TypeToken<ApiListResponse<Sponsor>>() {}.getType());
            List<Sponsor> sponsors = response.getData();
            for (Sponsor sponsor : sponsors) {
                // Logo and image each take their own base from the response.
                sponsor.setLogo(joined(response.getLogo_url(), sponsor.getLogo()));
                sponsor.setImage(joined(response.getImage_url(), sponsor.getImage()));
            }
            if (!userDatabase.stale) {
                speakerDao.insertSponsors(false, sponsors, speakerDao.getSponsors());
            }
            return new ArrayList<>(speakerDao.getSponsors());
        }, () -> new ArrayList<>(speakerDao.getSponsors()), callback);
    }

    public void fetchSponsor(int id, ResultCallback<Sponsor> callback) {
        local(() -> speakerDao.getSponsor(id), callback, "Sponsor not found");
    }

    public void fetchSponsorsByIds(List<Integer> ids, ResultCallback<List<Sponsor>> callback) {
        local(() -> {
            List<Sponsor> sponsors = new ArrayList<>();
            // The floor plan passes the ids of its locations; a sponsor belongs to those it lists.
            for (Sponsor sponsor : speakerDao.getSponsors()) {
                // disjoint is false when the sponsor lists any of the ids. Example: ids [3, 7] and
                // a sponsor at [7, 9] match.
                if (!Collections.disjoint(ids, sponsor.getLocationIDs())) {
                    sponsors.add(sponsor);
                }
            }
            return sponsors;
        }, callback, "");
    }

    public void followSponsor(int sponsorId, ResultCallback<String> callback) {
        write(api().followSponsor(url("followSponsor"), token(), sponsorId), body -> setSponsorFollowed(sponsorId, "1", body), callback);
    }

    public void unfollowSponsor(int sponsorId, ResultCallback<String> callback) {
        write(api().unfollowSponsor(url("unfollowSponsor"), token(), sponsorId), body -> setSponsorFollowed(sponsorId, "", body), callback);
    }

    private String setSponsorFollowed(int sponsorId, String followed, String body) {
        Sponsor sponsor = speakerDao.getSponsor(sponsorId);
        if (sponsor != null) {
            sponsor.setFollowed(followed);
            speakerDao.insertSponsors(Collections.singletonList(sponsor));
        }
        return messageOf(body);
    }

    // ---- content ----

    public void fetchGeneralInfo(ResultCallback<List<Information>> callback) {
        request(getKind("generalInfo"), body -> {
            ApiGeneralInfoResponse response = fromJson(body, ApiGeneralInfoResponse.class);
            // The page's photo address and the prefix of its asset files come from the response's info.
            for (Information information : response.getData()) {
                if (response.getUrlInfo() != null) {
                    // An empty photo name gives an empty photo address rather than the bare base;
                    // without url info the photo and asset addresses are not set here.
                    information.setPhotoUrl(information.getPhoto().isEmpty() ? "" : response.getUrlInfo().getPhoto_url() + information.getPhoto());
                    information.setAssetUrl(response.getUrlInfo().getAsset_url());
                }
            }
            if (!mpDatabase.stale) {
                commentDao.insertInformation(response.getData());
            }
            return commentDao.getInformation();
        }, commentDao::getInformation, callback);
    }

    public void fetchNotifications(ResultCallback<List<Notification>> callback) {
        request(api().getNotifications(url("getNotifications"), token()), body -> {
            ApiNotificationsResponse response = fromJson(body, ApiNotificationsResponse.class);
            if (!mpDatabase.stale) {
                // Inserted without a delete, and getUnreadCount counts every stored row.
                commentDao.insertNotifications(response.getData());
            }
            return commentDao.getNotifications();
        }, commentDao::getNotifications, callback);
    }

    public void fetchOnboardingPages(ResultCallback<List<OnboardingPage>> callback) {
        request(api().getOnboardingPages(url("getOnboardingPages"), token()), body -> {
            ApiOnboardingResponse response = fromJson(body, ApiOnboardingResponse.class);
            if (!mpDatabase.stale) {
                // Deleted before insert, so the stored pages are exactly the last answer's.
                commentDao.deleteAllOnboardingPages();
                commentDao.insertOnboardingPages(response.getData());
            }
            return commentDao.getOnboardingPages();
        }, commentDao::getOnboardingPages, callback);
    }

    public void fetchFastPassJson(ResultCallback<JsonObject> callback) {
        request(api().getFastPassJSON(url("getFastPassJSON"), token()), body -> {
            // The raw body is kept in the preferences as text and parsed again whenever the stored
            // copy is needed.
            prefs.setFastpassJson(body);
            // The local read treats an empty saved text as no copy and returns null, so request
            // reports the failure.
            return JsonParser.parseString(body).getAsJsonObject();
        }, () -> prefs.getFastpassJson().isEmpty() ? null : JsonParser.parseString(prefs.getFastpassJson()).getAsJsonObject(), callback);
    }

    // ---- conversation wall ----

    public void fetchConvoComments(ResultCallback<List<ConvoComment>> callback) {
        request(getKind("comments"), body -> {
            ApiDataListResponse<ConvoComment> response = fromJson(body, new TypeToken<ApiDataListResponse<ConvoComment>>() {}.getType());
            // Comments sit under data.list; a missing list becomes empty.
            List<ConvoComment> comments = response.getData() != null && response.getData().getList() != null ? response.getData().getList() : new ArrayList<>();
            // The response's info holds the address prefixes of the users' photos and the posted images.
            JsonObject info = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("info");
            if (info != null) {
                // Both prefixes are saved before the loop because the loop reads them back from
                // the preferences.
                prefs.setCommentUserPhotoUrl(info.has("profile_url") ? info.get("profile_url").getAsString() : "");
                prefs.setCommentPhotoUrl(info.has("photoURL") ? info.get("photoURL").getAsString() : "");
            }
            if (!mpDatabase.stale) {
                // Replies have no column of their own: they are kept as the comment's associates.
                for (ConvoComment comment : comments) {
                    // Prefixes are added only when the response had info; image posts also get the
                    // image prefix on their original.
                    if (info != null && !comment.getPhoto().isEmpty()) {
                        comment.setPhoto(prefs.getCommentUserPhotoUrl() + comment.getPhoto());
                    }
                    if (info != null && comment.getFeedType().equalsIgnoreCase("image") && !comment.getOriginal().isEmpty()) {
                        comment.setOriginal(prefs.getCommentPhotoUrl() + comment.getOriginal());
                    }
                    ArrayList<ConvoCommentAssociate> replies = comment.getReplies() != null ? comment.getReplies() : new ArrayList<>();
                    for (ConvoCommentAssociate reply : replies) {
                        reply.setPhoto(joined(prefs.getCommentUserPhotoUrl(), reply.getPhoto()));
                    }
                    comment.setReplyCount(replies.size());
                    // Each comment's stored associates are replaced by its replies, and the reply
                    // count is set from the same list.
                    commentDao.replaceCommentAssociates(comment.getCommentID(), replies, replies.size());
                }
                // Synced after the associates, with the stored comments passed in alongside the
                // new ones.
                commentDao.syncComments(false, comments, commentDao.getAllComments());
            }
            return commentDao.getAllComments();
        }, commentDao::getAllComments, callback);
    }

    /**
     * filterMode is the tab (0 all, 1 comments, 2 photos); pageNumber 2 shows followed posts only;
     * sortOrder 1 is most recent, 2 most liked, 3 most followers, 4 oldest first. refresh fetches
     * from the server first.
     */
    public DataSource.Factory<Integer, ConvoComment> queryConvoComments(boolean refresh, int filterMode, int sortOrder,
                                                                        int pageNumber, String search, ArrayList<String> hashTags) {
        if (refresh) {
            // The refresh is not awaited: the query below reads whatever is stored when it runs.
            fetchConvoComments(null);
        }
        ArrayList<Object> args = new ArrayList<>();
        // Top-level posts only: a null, empty or "0" parent id means the row is not a reply.
        StringBuilder where = new StringBuilder("(parentCommentID IS NULL OR parentCommentID = '' OR parentCommentID = '0')");
        // Mode 1 keeps rows whose feedType is NULL as well, since feedType != 'image' alone is not
        // true for NULL in SQL.
        if (filterMode == 1) {
            where.append(" AND (feedType IS NULL OR feedType != ?)");
            args.add("image");
        } else if (filterMode == 2) {
            where.append(" AND feedType = ?");
            args.add("image");
        }
        if (pageNumber == 2) {
            where.append(" AND followedByUser = 1");
        }
        if (search != null && !search.isEmpty()) {
            where.append(" AND (comment LIKE ? OR firstName LIKE ? OR lastName LIKE ?)");
            for (int i = 0; i < 3; i++) {
                args.add("%" + search + "%");
            }
        }
        if (hashTags != null) {
            // Every hashtag must appear: each adds its own AND clause and argument.
            for (String tag : hashTags) {
                where.append(" AND comment LIKE ?");
                args.add("%" + tag + "%");
            }
        }
        // The liked and followed users are stored as JSON lists: count their "userID" keys.
        String order = sortOrder == 4 ? "commentID ASC"
                : sortOrder == 2 ? "length(likedUsers) - length(replace(likedUsers, '\"userID\"', '')) DESC, commentID DESC"
                : sortOrder == 3 ? "length(followedUsers) - length(replace(followedUsers, '\"userID\"', '')) DESC, commentID DESC"
                : "promotedPost DESC, commentID DESC";
        // Example: a likedUsers list with two entries holds "userID" twice, and each removal
        // shortens the text by 8, so its 16 ranks it above a post with one like; sortOrder 1 and
        // any other value put promoted posts first, then the newest.
        return commentDao.getCommentsPaged(new SimpleSQLiteQuery("SELECT * FROM ConvoComment WHERE " + where + " ORDER BY " + order, args.toArray()));
    }

    private ConvoComment saveComment(ConvoComment comment) {
        // When stale the change is not stored, but the comment is still returned to the caller.
        if (!mpDatabase.stale) {
            commentDao.updateComment(comment);
        }
        return comment;
    }

    // A changed copy: the shown list keeps its own object, so its diff sees the change.
    private static ConvoComment copyOf(ConvoComment comment) {
        // A Gson round trip, so nested lists such as replies and likes are new objects too.
        return new Gson().fromJson(new Gson().toJson(comment), ConvoComment.class);
    }

    private void setLiked(ConvoComment comment, boolean liked) {
        comment.setLikedByUser(liked ? 1 : 0);
        ArrayList<ConvoCommentAssociate> likes = comment.getLikedUsers() != null ? comment.getLikedUsers() : new ArrayList<>();
        int userId = prefs.getUserId();
        // Removes every entry for this user first, walking backwards so removal skips nothing;
        // liking then adds exactly one, so repeated likes never duplicate.
        for (int i = likes.size() - 1; i >= 0; i--) {
            if (likes.get(i).getUserID() == userId) {
                likes.remove(i);
            }
        }
        if (liked) {
            // The user's own attendee row supplies name and photo; without it the entry gets empty
            // strings.
            Attendee me = speakerDao.getAttendee(userId);
            likes.add(comment.createAssociate(me != null ? me.getFirstName() : "", me != null ? me.getLastName() : "",
                    me != null ? me.getPhoto() : "", comment.getFeedType(), userId));
        }
        comment.setLikedUsers(likes);
    }

    public void followComment(ConvoComment comment, ResultCallback<ConvoComment> callback) {
        write(api().followComment(url("followComment"), token(), comment.getCommentID()), body -> {
            ConvoComment copy = copyOf(comment);
            copy.setFollowedByUser(1);
            return saveComment(copy);
        }, callback);
    }

    public void unfollowComment(ConvoComment comment, ResultCallback<ConvoComment> callback) {
        write(api().unfollowComment(url("unfollowComment"), token(), comment.getCommentID()), body -> {
            ConvoComment copy = copyOf(comment);
            copy.setFollowedByUser(0);
            return saveComment(copy);
        }, callback);
    }

    public void likeComment(ConvoComment comment, ResultCallback<ConvoComment> callback) {
        write(api().likeComment(url("likeComment"), token(), comment.getCommentID()), body -> {
            ConvoComment copy = copyOf(comment);
            // The change goes to the copy, so the comment the screen holds stays as it was until
            // the callback delivers the copy.
            setLiked(copy, true);
            return saveComment(copy);
        }, callback);
    }

    public void unlikeComment(ConvoComment comment, ResultCallback<ConvoComment> callback) {
        write(api().unlikeComment(url("unlikeComment"), token(), comment.getCommentID()), body -> {
            ConvoComment copy = copyOf(comment);
            setLiked(copy, false);
            return saveComment(copy);
        }, callback);
    }

    public void deleteComment(ConvoComment comment, ResultCallback<ConvoComment> callback) {
        write(api().deleteComment(url("deleteComment/" + comment.getCommentID()), token()), body -> {
            // Deleted without the stale check saveComment makes, and the original comment is
            // posted back.
            commentDao.deleteCommentsByIds(new int[]{comment.getCommentID()});
            return comment;
        }, callback);
    }

    public void reportComment(ConvoComment comment, ResultCallback<ConvoComment> callback) {
        write(api().reportComment(url("reportComment/" + comment.getCommentID()), token(), prefs.getUserId()), body -> {
            // Changes the passed comment itself, not a copy.
            comment.setReportedByUser(1);
            return saveComment(comment);
        }, callback);
    }

    public void addCommentReply(ConvoComment comment, String text, ResultCallback<ConvoComment> callback) {
        write(api().addCommentReply(url("addCommentReply/" + comment.getCommentID()), token(), prefs.getUserId(), text), body -> {
            int userId = prefs.getUserId();
            Attendee me = speakerDao.getAttendee(userId);
            // getTimeAgo reads the time in the event's zone.
            SimpleDateFormat created = new SimpleDateFormat("MMMM dd, yyyy HH:mm:ss", Locale.US);
            created.setTimeZone(TimeZone.getTimeZone("America/New_York"));
            ConvoCommentAssociate reply = new ConvoCommentAssociate(me != null ? me.getFirstName() : "",
                    me != null ? me.getLastName() : "", me != null ? me.getPhoto() : "",
                    created.format(new Date()), text, userId, comment.getCommentID());
            // The reply's id is the answer's data text; a non-number throws, so nothing is stored
            // and the caller gets a failure.
            reply.setCommentid(Integer.parseInt(ApiHelper.dataText(body)));
            ConvoComment copy = copyOf(comment);
            ArrayList<ConvoCommentAssociate> replies = copy.getReplies() != null ? copy.getReplies() : new ArrayList<>();
            replies.add(reply);
            copy.setReplies(replies);
            copy.setReplyCount(copy.getReplyCount() + 1);
            // The associate row is inserted without a stale check, while the comment copy goes
            // through saveComment.
            commentDao.insertCommentAssociate(reply);
            return saveComment(copy);
        }, callback);
    }

    /**
     * Handles the raw login response string and relays a user id or an error message to the callback.
     */
    static final class LoginCallback implements ResultCallback<String> {
        final MPRepository repository;
        final String username;
        final String deviceId;
        final ResultCallback callback;
        /**
         * signIn always passes 0; the bind flags below also require mode 0.
         */
        final int mode;
        /**
         * The API URL at sign-in, recorded in the login analytics event.
         */
        final String eventApi;

        public LoginCallback(MPRepository repository, String username, String deviceId, ResultCallback callback, int
                mode, String eventApi) {
            this.repository = repository;
            this.username = username;
            this.deviceId = deviceId;
            this.callback = callback;
            this.mode = mode;
            this.eventApi = eventApi;
        }

        @Override
        public final void onComplete(final Result<String> result) {
            // A failed request skips all parsing and only relays the request's own error.
            if (result.isSuccess()) {
                //Add the login name and the device id to crashlytics
                Crashlytics.setString("LOGIN", username);
                Crashlytics.setString("DEVICE_ID", deviceId);
                // Identifying data is recorded before parsing, so it is set even if the response later
                // proves invalid.
                repository.analytics.setUserProperty("user_device_id", deviceId);

                //Parse the response
                try {
                    new JsonParser();
                    // The body is parsed twice: once as a tree for the success and data checks,
                    // once into GenericResponse for the plain user id.
                    JsonObject jsonObject = JsonParser.parseString(result.value).getAsJsonObject();
                    // Only a true "success" field leads to the login path; any other value gives
                    // invalid credentials.
                    if (jsonObject.get("success").getAsBoolean()) {
                        //The login was a success
                        GenericResponse loginUserObject = new Gson().fromJson(result.value,
                                GenericResponse.class);
                        //Data object received back from the API
                        JsonObject dataObject = jsonObject.get("data").getAsJsonObject();
                        // Assigned on both branches; the decryption branch returns on failure, so
                        // userId is always set below.
                        int userId;
                        // All three of a, b and c must be present for the encrypted path; otherwise
                        // the plain user_id from the response is used.
                        if (dataObject.has("a") && dataObject.has("b") &&
                                dataObject.has("c")) {
                            try {
                                String aesEncryptionKey = dataObject.get("c").getAsString();
                                //Get the encrypted userId from the object
                                String encryptedUserId = dataObject.get("a")
                                        .getAsString();
                                //Save the decryption key for later decryption
                                repository.prefs.saveEncryptionKey(aesEncryptionKey);
                                //Decrypt the userId, or the empty key when no key was returned
                                String decryptedUserId = AesDecryptor.getInstance().decrypt(
                                        aesEncryptionKey.isEmpty() ? aesEncryptionKey : encryptedUserId);
                                // A decrypted value that is not an integer throws here and is reported
                                // as a generic error.
                                userId = Integer.valueOf(decryptedUserId);
                                //Save the a, b, c values to the auto login query string
                                String generatedAutoLoginQuery = "?a=" + dataObject.get("a")
                                        .getAsString() +
                                        "&b=" + dataObject.get("b").getAsString() +
                                        "&c=" + dataObject.get("c").getAsString();
                                // The query is saved only after the user id was decrypted and parsed,
                                // so a failed decryption saves no auto-login query.
                                repository.prefs.setAutoLoginUrl(generatedAutoLoginQuery);
                                Crashlytics.a("AutoLogin Generated");
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Crashlytics.logException(new RuntimeException("Decryption of userId failed"));
                                //Relay back an error message
                                MPRepository.runOnMainThread(() -> postGenericError(callback));
                                // Return so no login state is saved and the callback gets only one
                                // result.
                                return;

                            }
                        } else {
                            //Save the returned user Id
                            userId = loginUserObject.getData().getUser_id();
                            // For example, user id 42 gives the query "?userID=42".
                            String generatedAutoLoginQuery = "?userID=" + userId;
                            repository.prefs.setAutoLoginUrl(generatedAutoLoginQuery);
                            Crashlytics.a("AutoLogin Generated: " + generatedAutoLoginQuery);
                        }
                        boolean BINDDevID = "rfcontainer".equalsIgnoreCase("bmscontainer") &&
                                mode == 0;
                        boolean NORMALBIND = "rfcontainer".equalsIgnoreCase("united") &&
                                mode == 0;
                        // A stored user id is kept only when one of these flags is true and mode is 0.
                        if (BINDDevID || NORMALBIND) {
                            repository.prefs.setBmsUserId(userId);
                        }
                        Crashlytics.setInt("USER_ID", userId);

                        //Update user ID in Repository
                        repository.prefs.setUserId(userId);
                        // The token sent as X-Request-Identifier on later calls
                        if (dataObject.has("token")) {
                            repository.prefs.setAuthToken(dataObject.get("token").getAsString());
                        }
                        repository.analytics.setUserId(String.valueOf(userId));

                        //Add user data to FirebaseAnalytics login event
                        Bundle params = new Bundle();
                        // The login event carries the user, the device and the API URL captured at
                        // sign-in.
                        params.putString("user_id", String.valueOf(userId));
                        params.putString("device_id", deviceId);
                        params.putString("event_api", eventApi);
                        repository.analytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);

                        //Log the successful login to Crashlytics
                        Crashlytics.a("User " + userId + " : " + username + " successfully logged in.");
                        // The login time and cleared stale flags are saved before setLoggedIn, so
                        // logged-in state is never set without them.
                        repository.prefs.setLoginTimestamp(System.currentTimeMillis());
                        //Reset the stale flag of every database
                        repository.navDatabase.stale = false;
                        repository.agendaDatabase.stale = false;
                        repository.userDatabase.stale = false;
                        repository.mpDatabase.stale = false;
                        // The logged-in flag is the last state change before the user id is posted.
                        repository.prefs.setLoggedIn(true);
                        //Relay userId back to the callback
                        MPRepository.runOnMainThread(() -> postUserId(callback, userId));
                    } else {
                        //The response reported no success, so relay back "Invalid Credentials" so the user
                        //tries logging in again
                        MPRepository.runOnMainThread(() -> postInvalidCredentials(callback));
                    }
                } catch (Exception e) {
                    // Any parse or missing-field exception lands here. With a null callback nothing is
                    // posted.
                    e.printStackTrace();
                    //There was an error parsing the response. Relay back a general error message
                    if (callback != null) {
                        MPRepository.runOnMainThread(() -> postApiError(callback));
                    }
                }

            } else {
                //Relay back the error message of the failed request
                MPRepository.runOnMainThread(() -> postFailure(callback, result));
            }    }

        /**
         * Posts a generic failure result to the given callback.
         *
         * @param callback The callback to post the failure result to.
         */
        private static void postGenericError(final ResultCallback callback) {
            // Fixed message that does not depend on resources.
            callback.onComplete(Result.<String>failure("Something went wrong. Please try again"));
        }

        /**
         * The raw callback type lets an int result reach a callback typed for Integer, such as the
         * one signIn receives.
         */
        private static void postUserId(final ResultCallback callback, final int userId) {
            // On success the result carries the int user id, not a String.
            callback.onComplete(Result.success(userId));
        }

        /**
         * Posts an invalid credentials failure result to the given callback.
         *
         * @param callback The callback to post the failure result to.
         */
        private void postInvalidCredentials(final ResultCallback callback) {
            callback.onComplete(Result.<String>failure(repository.resources.getString(R.string.invalid_credentials)));
        }

        /**
         * Posts a general api error failure result to the given callback.
         *
         * @param callback The callback to post the failure result to.
         */
        private void postApiError(final ResultCallback callback) {
            callback.onComplete(Result.<String>failure(repository.resources.getString(R.string.general_api_error)));
        }

        private static void postFailure(final ResultCallback callback, final Result result) {
            // Relays only the error text; the failed request's code is not passed on.
            callback.onComplete(Result.<String>failure(result.getError()));
        }
    }

    /**
     * Background task that toggles a session on or off the personal agenda on the server, then mirrors
     * the change locally.
     */
    static final class PersonalAgendaToggle implements Runnable {
        final MPRepository repository;
        /**
         * The schedule id given to fetchSessionInBackground.
         */
        final int sessionId;
        final ResultCallback callback;

        public PersonalAgendaToggle(MPRepository repository, int sessionId, ResultCallback callback) {
            this.repository = repository;
            this.sessionId = sessionId;
            this.callback = callback;
        }

        @Override
        public final void run() {
            //Attempt to add or remove the given session from the personal agenda
            final String authKey = repository.prefs.getAuthToken();
            // ApiHelper receives the API URL, the token, this user id and the session id, in that
            // order.
            final Integer eventId = repository.prefs.getUserId();
            final String accountName = repository.prefs.getApiUrl();
            // The prefs are read when the task runs, not when it is created.
            repository.apiHelper.addRemovePersonalSession(accountName, authKey, eventId, sessionId, (personalAgendaResult) -> onFollowToggled(sessionId, callback, personalAgendaResult));
        }

        /**
         * Checks if the toggle follow request for the given session was successful or not, and handles both success and failure cases.
         *
         * @param sessionId The integer id of the session that was toggled.
         * @param callback The callback to post the result to.
         * @param result The Result of the request, to handle both the success and the error case.
         */
        private void onFollowToggled(final int sessionId, final ResultCallback callback, final Result result) {
            // Local state changes only after the server accepted the toggle, so a failed request
            // leaves the stored session as it was.
            if (result.isSuccess()) {
                //The add or remove from the agenda was successful, so update and save the Session object accordingly and post the saved object back to the original 
                //callback.
                final Session session = repository.agendaDao.getSession(sessionId);
                // Example: a followed session with 3 seats left becomes unfollowed with 4; an
                // unfollowed one with 3 becomes followed with 2, and a negative count is left as
                // it is.
                if (session.isFollowed()) {
                    //Remove this session from the personal agenda
                    session.setFollowed(0);
                    session.setIsOnPersonalAgenda(0);
                    //A spot was freed up, so update the seats remaining on the retrieved object.
                    if (session.getSeatsremaining() >= 0) {
                        session.setSeatsremaining(session.getSeatsremaining() + 1);
                    }
                } else {
                    //Add this session to the personal agenda
                    session.setFollowed(sessionId);
                    session.setIsOnPersonalAgenda(1);
                    //A spot was filled, so update the seats remaining on the retrieved object.
                    if (session.getSeatsremaining() >= 0) {
                        session.setSeatsremaining(session.getSeatsremaining() - 1);
                    }
                }
                //Save this session back in the database
                repository.agendaDao.insertSessions(Collections.<Session>singletonList(session));
                //Post the updated session back to the callback
                MPRepository.runOnMainThread(() -> postSession(callback, session));
            } else {
                //Relay back the error message of the failed request
                MPRepository.runOnMainThread(() -> postToggleFailure(callback, result));
            }
        }

        private static void postSession(final ResultCallback callback, final Session session) {
            callback.onComplete(Result.success(session));
        }

        private static void postToggleFailure(final ResultCallback callback, final Result result) {
            // As in LoginCallback, only the error text is passed on, not the code.
            callback.onComplete(Result.<String>failure(result.getError()));
        }
    }

    /**
     * Takes theme settings, gathers the font URLs, and reports the local path of each font file.
     */
    static final class FontLoader implements ResultCallback<ThemeSettings> {
         final MPRepository repository;
         /**
          * The config's font URLs; loadFontFiles adds the theme's to this same list.
          */
         final ArrayList val$urls;
         /**
          * Receives the path list once every font has an entry.
          */
         final ResultCallback val$callback;

        FontLoader(MPRepository repository, ArrayList urls, ResultCallback callback) {
            this.repository = repository;
            this.val$urls = urls;
            this.val$callback = callback;
        }

        /**
         * The theme result arrives wherever ApiHelper calls back, so the file checks and downloads
         * are moved onto the executor.
         */
        @Override
        public final void onComplete(final Result<ThemeSettings> themeSettingsResult) {
            //Post to background thread
            repository.executor.execute(() -> loadFontFiles(themeSettingsResult, val$urls, val$callback));
        }

        /**
         * Adds theme font URLs to the passed list, so that list is changed in place.
         */
        private void loadFontFiles(Result<ThemeSettings> themeSettingsResult, ArrayList fontUrls, ResultCallback callback) {

            //Extract the font urls
            if (themeSettingsResult.isSuccess()) {
                final ThemeSettings themeSettings = themeSettingsResult.value;
                if (themeSettings.getFontbyweight() != null) {
                    final JsonObject fontByWeight = themeSettings.getFontbyweight();
                    // fontbyweight maps each weight to an object whose values are font file URLs,
                    // so every value at the second level is one file to fetch.
                    for (String key : fontByWeight.keySet()) {
                        //View the files of each font style
                        final JsonObject eachFontStyle = fontByWeight.get(key).getAsJsonObject();
                        for (String key2 : eachFontStyle.keySet()) {
                            //Each property in the given font style is a font file to download
                            final String fontFileName = eachFontStyle.get(key2).getAsString();
                            // Skips duplicates so one file is not fetched twice.
                            if (!fontUrls.contains(fontFileName)) {
                                fontUrls.add(fontFileName);
                            }
                        }
                    }
                }
            }

            //Download the font files to the device
            //Create success list and count holder.
            final ArrayList fontFileNames = new ArrayList();
            // The user id is read once here and sent with every download.
            final int previousEventId = repository.prefs.getUserId();

            for(String fontUrl: (ArrayList<String>) fontUrls){
                // Only .ttf or .otf URLs count; paths already under device storage are left out.
                if ((fontUrl != null)&&(fontUrl.contains(".ttf") || fontUrl.contains(".otf"))) {
                    if (!(fontUrl.contains("storage/emulated"))) {
                        fontFileNames.add(fontUrl);
                    }
                }
            }

            // Fixed before any download starts; the path list must reach this size for the
            // callback to fire.
            final int fontCount = fontFileNames.size();

            //Check for pre sized list of files being empty
            if (fontCount <= 0) {
                //Return success with an empty list
                callback.onComplete(Result.success(new ArrayList<String>()));
                return;
            } else {
                //This list holds the path of every font file
                final ArrayList fontPaths = new ArrayList();
                final Iterator fontIterator = fontFileNames.iterator();

                //Loop through each font file in the list
                while (true) {
                    // The two endless loops only repeat the next-URL step: continue moves to the
                    // next URL, and the only way out is the return when the iterator is used up.
                    while (true) {
                        String fontUrl;
                        do {
                            if (!fontIterator.hasNext()) {
                                // The loop ends when the iterator is used up; results still pending
                                // arrive later from download callbacks.
                                return;
                            }

                            fontUrl = (String) fontIterator.next();
                        } while (fontUrl == null);

                        //Check whether this file is an asset or has already been downloaded before.
                        //This is done by splitting the path to get the file name.
                        final String[] splitVar = fontUrl.split("/");
                        // The last path segment is used as the file name, for example "fonts/Bold.ttf"
                        // gives "Bold.ttf".
                        if (splitVar.length > 0) {
                            final String fontStyle = splitVar[splitVar.length - 1];
                            //Check the assets folder for this file
                            if (repository.cacheManager.exists(fontStyle)) {
                                // An asset hit is recorded as "asset:" plus the file name, so
                                // readers of the saved list must tell that prefix from a storage
                                // path.
                                addFontPath(fontPaths, "asset:" + fontStyle, fontCount, callback);
                                continue;
                            }
                            // A file saved by an earlier run is reused without a download.
                            if (repository.fileStorage.getCachedPath(fontStyle) != null) {
                                addFontPath(fontPaths, repository.fileStorage.getCachedPath(fontStyle), fontCount, callback);
                                continue;
                            }
                        }
                        //Download the file and save to device
                        final String fileName = fontUrl;
                        // The download callback can run after this loop has returned, so the list
                        // may fill, and the callback fire, on another thread.
                        repository.apiHelper.downloadFile(fontUrl, previousEventId, (downloadFileResult) -> onFontDownloaded(fontPaths, fileName, fontCount, callback, downloadFileResult));
                    }
                }
            }
        }

            /**
             * A failed download adds null, so one entry is still counted per font.
             */
            private void onFontDownloaded (ArrayList fontPaths, String fontUrl, int fontCount, ResultCallback callback, Result downloadFileResult){
                if (downloadFileResult.isSuccess()) {
                    final Pair fontDownloaded = (Pair) downloadFileResult.value;
                    final String fileName = (String) fontDownloaded.first;
                    final ResponseBody fileResponse = (ResponseBody) fontDownloaded.second;
                    // The body is written to storage first, and only the stored result adds the
                    // path.
                    repository.fileStorage.downloadAsync(fileName, fileResponse, r -> collectFontResult(fontPaths, r, fontCount, callback));
                } else {
                    //The download failed, so add a null object for this particular file
                    addFontPath(fontPaths, null, fontCount, callback);
                }
            }

            /**
             * A failed save adds null, so the entry count still matches the number of fonts.
             */
            private static void collectFontResult (ArrayList fontPaths, Result fontStoredResult, int fontCount, ResultCallback callback){
                if (fontStoredResult.isSuccess()) {
                    //Store the saved font file
                    addFontPath(fontPaths, fontStoredResult.value, fontCount, callback);
                } else {
                    //Saving failed, so add a null object for this particular file
                    addFontPath(fontPaths, null, fontCount, callback);
                }
            }

            /**
             * Paths arrive from the caller's thread and from download callbacks, so each one is
             * added and counted under the list's lock. The callback fires once the list reaches
             * fontCount, so it fires only when every font has an entry, null or not.
             */
            private static void addFontPath (ArrayList fontPaths, Object path, int fontCount, ResultCallback callback){
                // Example: with three fonts, an asset hit adds at once and two downloads add
                // later; whichever add brings the size to 3 fires the callback.
                synchronized (fontPaths) {
                    fontPaths.add(path);
                    if (fontPaths.size() == fontCount) {
                        //Return success with the collected list
                        callback.onComplete(Result.success(fontPaths));
                    }
                }
            }
        }
}
