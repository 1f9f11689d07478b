/*
 * Presenter behind the main screen: it styles the toolbar from the event's color and drawer
 * configuration, acts on the API settings (auto logout, step counting, consent, location sharing),
 * and turns every navigation request into either a native fragment or a web page. Most entry
 * points funnel into showData, which converts banners, tiles, query-encoded strings and plain URLs
 * into a NavigationItem and then chooses a screen by content type. Native screens go to
 * router.onFragmentAttached and web content goes to webViewHost.openWebPage, and both fields hold
 * the same presenter object. State shared across callbacks is the current fusionConfig, which
 * refreshConfig replaces asynchronously, and the unauthorized latch, which makes
 * router.onSessionExpired fire at most once per instance after the first 403. bindViewModel must
 * run before any config refresh completes, because applyFusionConfig writes into toolbarViewModel.
 */
package com.zensanor.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.crashlytics.android.a_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.zensanor.app.agenda.AgendaFragment;
import com.zensanor.app.agenda.detail.AgendaDetailFragment;
import com.zensanor.app.attendee.AttendeeFragment;
import com.zensanor.app.convowall.ConvoWallFragment;
import com.zensanor.app.dashboard.DashboardFragment;
import com.zensanor.app.fastpass.FastPassFragment;
import com.zensanor.app.generalinfo.GeneralInfoFragment;
import com.zensanor.app.ui.generalinfo.detail.InfoDetailFragment;
import com.zensanor.app.maps.MapsFragment;
import com.zensanor.app.speakers.SpeakerFragment;
import com.zensanor.app.speaker.SpeakerDetailFragment;
import com.zensanor.app.sponsors.SponsorListFragment;
import com.zensanor.app.sponsor.profile.SponsorDetailFragment;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.navigation.BellyBarItem;
import com.zensanor.data.models.navigation.NavigationItem;
import com.zensanor.data.models.pojo.UserConfig;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.config.nodes.ColorConfig;
import com.zensanor.data.models.retrofitted.config.nodes.EventConfig;
import com.zensanor.data.models.retrofitted.config.nodes.HomePageConfig;
import com.zensanor.data.models.retrofitted.config.nodes.NavigationDrawerConfig;
import com.zensanor.data.models.retrofitted.objects.Attendee;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;
import com.zensanor.data.models.retrofitted.objects.Information;
import com.zensanor.data.models.retrofitted.objects.Location;
import com.zensanor.data.models.retrofitted.objects.Poll;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.data.models.retrofitted.objects.Sponsor;
import com.zensanor.data.models.retrofitted.objects.Tile;
import com.zensanor.utils.AppUtils;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import com.onesignal.ak;

import iconify.IconDrawable;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the drawer listener (all drawer callbacks are empty), the navigation item click handler,
 * the MainView the activity calls into, and the two-string callback implemented by a() at the end.
 */
public final class AppPresenterImpl
    implements DrawerLayout.DrawerListener, MainContract.MainView, NavigationDrawerAdapter.OnItemClickListener, ak.g {
    /**
     * Null until bindViewModel runs. applyFusionConfig dereferences it, so a config refresh must
     * not complete before binding.
     */
    private ToolbarViewModel toolbarViewModel;
    /**
     * Repository used for preferences, remote fetches, activity logging and uploads. Its prefs
     * field is read directly in several methods.
     */
    MPRepository dataManager;
    /**
     * Set only on the first bind after a first login. Cleared once the network intro page has been
     * shown, so the intro appears at most once per instance.
     */
    private boolean showNetworkIntro = false;
    /**
     * Once-only latch for 403 responses. Every error path checks it before calling
     * router.onSessionExpired and sets it first, and nothing here resets it, so later results are
     * ignored as well.
     */
    boolean unauthorized = false;
    /**
     * Holds the same object as router. It is cast to Context and Activity for analytics and Glide,
     * so the presenter passed in must be an Activity.
     */
    MainContract.MainPresenter webViewHost;
    MainContract.MainPresenter router;
    /**
     * Only used by bindViewModel, which writes it to prefs through setLastVersion.
     */
    private final int eventId;
    /**
     * Starts as the constructor's config and is replaced by each successful fetch in
     * applyFusionConfig. refreshConfig does nothing while this is null.
     */
    private FusionConfigModel fusionConfig;
    private FirebaseAnalytics analytics;
    /**
     * The settings read by bindViewModel are the ones given here. The fetchApiSettings callback in
     * bindViewModel only inspects errors and never replaces this field.
     */
    private ApiSettings apiSettings;

    /**
     * The same presenter fills both roles. Casting it to Context happens immediately, so a
     * presenter that is not a Context fails with ClassCastException during construction.
     */
    public AppPresenterImpl(MPRepository dataManager, MainContract.MainPresenter presenter, int eventID, FusionConfigModel fusionConfigModel, ApiSettings apiSettings) {
        this.dataManager = dataManager;
        this.router = presenter;
        this.webViewHost = presenter;
        this.eventId = eventID;
        this.fusionConfig = fusionConfigModel;
        this.apiSettings = apiSettings;
        analytics = FirebaseAnalytics.getInstance((Context) webViewHost);
    }

    @Override
    public final void bindViewModel(ToolbarViewModel viewModel) {
        // Assigned first because refreshConfig, called later in this method, leads to
        // applyFusionConfig, which writes titleText on this view model.
        this.toolbarViewModel = viewModel;
        // The app version code (passed in as eventID) is stored before any other pref reads in this method.
        this.dataManager.prefs.setLastVersion(this.eventId);
        ak.a(dataManager.prefs.isNotificationsEnabled());
        // The first-login flag is consumed here. If network matches are disabled at the end of
        // this method, the intro is not shown, and the flag is already reset.
        if (dataManager.prefs.isFirstLogin()) {
            showNetworkIntro = true;
            dataManager.prefs.resetFirstLogin();
        }

        dataManager.prefs.setOnboarded();
        a_2.a("HAS_ONBOARDED", true);
        ak.a(this);
        // Push tags are only built for a stored user. Without a user config, binding continues
        // straight to the color setup.
        UserConfig userConfig = dataManager.prefs.getUserConfig();
        if (userConfig != null) {
            try {
                // The subdomain of the base URL prefixes the OneSignal tag keys
                String urlPrefix = dataManager.prefs.getBaseUrl().split("://")[1].split("\\.")[0];
                // Example: for a base URL whose host starts with "abc.", urlPrefix is "abc",
                // giving the keys "abc_attendeetypeID" and "abc_userID". A URL without "://"
                // throws an index exception, which the catch below handles.
                String type = urlPrefix + "_attendeetypeID";
                String typeValue = String.valueOf(userConfig.getAttendeeTypeId());
                String id = urlPrefix + "_userID";
                Integer idValue = userConfig.getUserId();
                // The attendee type is stored as a string value and the user id as a numeric
                // value, so the same JSON text goes to the log, to prefs and to the push tag call.
                JsonObject json = new JsonObject();
                json.addProperty(type, typeValue);
                json.addProperty(id, idValue);
                a_2.a("ONE_SIGNAL_TAGS", json.toString());
                dataManager.prefs.setOneSignalTags(json.toString());
                ak.b(json.toString());
            } catch (Exception e) {
                e.printStackTrace();
                a_2.a("Failed sending OneSignal tags with message: " + e.getMessage());
            }
        }

        // Colors are picked by position in the color config. Index 1 is both the title color and
        // the first color given to router.onScrolled, and index 2 is both the icon tint filter and
        // the second color.
        ColorConfig colorConfig = this.fusionConfig.getColorConfig();
        if (colorConfig != null) {
            int backgroundColor = colorConfig.getColorByIndex(1);
            toolbarViewModel.titleColor.setValue(backgroundColor);
            // SRC_ATOP keeps the icon's shape and replaces its visible pixels with the color at
            // index 2.
            PorterDuffColorFilter filter = new PorterDuffColorFilter(colorConfig.getColorByIndex(2), PorterDuff.Mode.SRC_ATOP);
            toolbarViewModel.tintFilter.setValue(filter);
            this.router.onScrolled(colorConfig.getColorByIndex(1), colorConfig.getColorByIndex(2));
            toolbarViewModel.setSubtitleRes(colorConfig.getColorByIndex(13));
            toolbarViewModel.setTitleRes(colorConfig.getColorByIndex(13));

            // The divider is always gray, whatever the color config holds.
            int dividerColor = Color.GRAY;
            toolbarViewModel.dividerColor.setValue(dividerColor);

            int iconColor = colorConfig.getColorByIndex(14);
            toolbarViewModel.iconColor.setValue(iconColor);

            int arrowColor = colorConfig.getColorByIndex(15);
            int separatorColor = colorConfig.getColorByIndex(16);
            int subtitleColor = colorConfig.getColorByIndex(23);
            toolbarViewModel.arrowColor.setValue(arrowColor);
            toolbarViewModel.separatorColor.setValue(separatorColor);
            toolbarViewModel.subtitleColor.setValue(subtitleColor);
            toolbarViewModel.backgroundColor.setValue(colorConfig.getColorByIndex(31));
        }

        NavigationDrawerConfig navigationDrawerConfig = this.fusionConfig.getNavigationDrawerConfig();
        if (navigationDrawerConfig != null) {
            String background = navigationDrawerConfig.getSidebarBackground();
            // An empty sidebar background is treated like no background, so no subtitle is set
            // from it. getSidebarBackground is expected to be non-null here.
            if (background.isEmpty()) {
                background = null;
            }

            int defaultTextColor = -16776961;

            if (background != null) {
                if ("rfcontainer".equalsIgnoreCase("mpadmin") && !navigationDrawerConfig.getSidebarBackground().matches("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]")) {
                    if ("rfcontainer".equalsIgnoreCase("mpadmin")) {
                        this.toolbarViewModel.setTitleRes(defaultTextColor);;
                        this.toolbarViewModel.setSubtitleRes(defaultTextColor);
                    } else {
                        this.toolbarViewModel.setSubtitle(navigationDrawerConfig.getSidebarBackground());
                    }
                } else {
                    this.toolbarViewModel.setSubtitle(navigationDrawerConfig.getSidebarBackground());
                }
            }
        }

        // This starts an asynchronous config refresh. Its result restyles the drawer later,
        // independently of the logo and home content loaded below.
        this.refreshConfig();
        dataManager.fetchFloorPlanImages();
        EventConfig eventConfig = this.fusionConfig.getEventConfigModel();
        HomePageConfig homePageConfig = this.fusionConfig.getHomePageConfig();
        // Both configs are required. Without either, no navigation logo is loaded and no initial
        // home screen is routed by this method.
        if (eventConfig != null && homePageConfig != null) {
            if (!eventConfig.getNavigationBarLogo().isEmpty()) {
                // DiskCacheStrategy.NONE skips Glide's disk cache, so the logo is downloaded again
                // on every bind.
                RequestOptions options = (new RequestOptions()).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with((Activity)this.webViewHost).load(eventConfig.getNavigationBarLogo()).apply(options)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // The loaded drawable is handed to the host. A load failure calls
                                // nothing here, so the host keeps whatever icon it had.
                                webViewHost.onIconLoaded(resource);
                            }
                        });
            }

            // Routes a synthetic Home item through showData, which decides between the dashboard
            // and the web app.
            this.reloadContent();
        }

        // The callback only reacts to a 403. Other failures, and the fetched settings themselves,
        // are ignored here.
        this.dataManager.fetchApiSettings(this::handleAuthError);
        Date now = new Date();
        // The stored login time is read as milliseconds since the epoch. Comparing it with the
        // logout moment tells a session from before the cutoff apart from one started after it.
        Date storedAuth = new Date(this.dataManager.prefs.getLoginTimestamp());

        // A user is logged out only if the configured moment has passed and their last login came
        // before it, so logging in again after the cutoff is not undone. The early return skips
        // step counting, consent, location and the intro.
        if (apiSettings.getAutoLogoutDate() != null && !apiSettings.getAutoLogoutDate().equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

            try {
                // An unparsable date is only logged, and the auto-logout check is skipped.
                Date autoLogout = sdf.parse(apiSettings.getAutoLogoutDate());
                if (autoLogout.before(now) && storedAuth.before(autoLogout)) {
                    webViewHost.onAutoLogoutDatePassed();
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // This date uses month/day/year order, unlike the year-month-day format of the auto-logout
        // date above.
        String stepCountStartDate = apiSettings.getStepCountStartDate();
        if (stepCountStartDate != null && !stepCountStartDate.isEmpty()) {
            try {
                stepCountStartDate = apiSettings.getStepCountStartDate();
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
                Date startDate = sdf.parse(stepCountStartDate);
                // Once the start date is past, the attendee is fetched for step counting and the
                // method returns. Consent, near-me and the network intro are then not handled on
                // this bind.
                if (startDate.before(now)) {
                    int attendeeId = this.dataManager.getUserId();
                    this.dataManager.fetchAttendee(attendeeId, this::handleStepCountResult);
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // With consent on, non-empty terms are shown unless the stored user has already consented.
        // Without a stored user the terms are always shown. With consent off, consent is posted
        // directly.
        if (this.apiSettings.isConsentEnabled()) {
            if (!this.apiSettings.getConsentTerms().isEmpty()) {
                UserConfig currentUser = this.dataManager.prefs.getUserConfig();

                boolean showTerms = true;
                if (currentUser != null) {
                    showTerms = !currentUser.getHasConsented();
                }

                if (showTerms) {
                    this.router.onTextChanged(this.apiSettings.getConsentTerms());
                }
            }
        } else if (!this.apiSettings.isConsentEnabled()) {
            this.dataManager.postUserConsent();
        }

        // A single attendee fetch serves both features. handleNearMeResult reads only the
        // location-sharing flag from the result.
        if (apiSettings.isNearMeEnabled() || apiSettings.isNetworkMatchesEnabled()) {
            this.dataManager.fetchAttendee(this.dataManager.getUserId(), this::handleNearMeResult);
        }

        if (apiSettings.isNetworkMatchesEnabled() && this.showNetworkIntro) {
            // The intro is opened as a plain string path, so it goes through the URL-matching
            // branch of showData.
            this.showData(this.dataManager.getEventId() + "network-intro/");
            this.showNetworkIntro = false;
        }
    }

    /**
     * Only a 403 has an effect. It latches unauthorized and expires the session once, and other
     * error codes are ignored.
     */
    private void handleAuthError(Result result) {
        if (result.errorCode == 403) {
            if (!this.unauthorized) {
                this.unauthorized = true;
                this.router.onSessionExpired();
            }

        }
    }

    /**
     * Passes the attendee's step count to the host through onItemSelected. Only the outcome is
     * logged.
     */
    private void handleStepCountResult(Result result) {
        if (result.isSuccess()) {
            this.webViewHost.onItemSelected(((Attendee)result.value).getStepcount());
            a_2.a("Started Step Service");
        } else {
            a_2.a("Failed to start step service");
        }
    }

    /**
     * A failed result, or any result after the session has expired, is not applied. A 403 still
     * triggers expiry if it is the first one.
     */
    private void handleNearMeResult(Result result) {
        if (!result.isSuccess() || this.unauthorized) {
            if (result.errorCode == 403 && !this.unauthorized) {
                this.unauthorized = true;
                this.router.onSessionExpired();
            }

        } else {
            // A showLocation of exactly 1 means enabled. Every other value, 0 included, counts as
            // disabled.
            boolean isNearMeEnabled = ((Attendee)result.value).getShowLocation() == 1;
            a_2.a("NEAR_ME_ENABLED", isNearMeEnabled);
            this.router.onToggleFavorite(isNearMeEnabled);
        }
    }

    @Override
    public final ApiSettings getApiSettings() {
        return this.apiSettings;
    }

    /**
     * Forwards the flag to setAttendeeConsent. The completion callback is empty, so failures go
     * unnoticed here.
     */
    @Override
    public final void setLoading(boolean loading) {
        this.dataManager.setAttendeeConsent(loading, new ResultCallback<Integer>() {
            @Override
            public final void onComplete(Result<Integer> result) {
            }
        });
    }

    /**
     * The id becomes the last segment of a "profile-speaker/" path. showData then resolves that
     * string like any other URL.
     */
    @Override
    public final void showMessageResId(int resId) {
        this.showData(this.dataManager.getEventId() + "profile-speaker/" + resId);
    }

    @Override
    public final void showPoll(Poll poll) {
        // The poll's webview URL is routed as a string, so it can still resolve to a native screen
        // if a navigation item matches it.
        this.showData(poll.getWebview());
    }

    private void hideBottomBanner() {
        webViewHost.hideBottomBanner();
    }

    /**
     * Example: with user id 42 the result is the event id followed by
     * "/right-panel-webview/?userID=42".
     */
    @Override
    public final String getTitle() {
        return this.dataManager.getEventId() + "/right-panel-webview/?userID=" + this.dataManager.getUserId();
    }

    @Override
    public final String getSubtitle() {
        return this.dataManager.getEventId();
    }

    @Override
    public final String getScreenName() {
        return this.dataManager.getFullApiUrl();
    }

    /**
     * A native session page is used only when the agenda config enables native details. The
     * session id is the URL's last path segment, for example 123 for ".../session/123", and -1
     * when there is none. A non-numeric segment throws, and the catch falls back to the web page.
     */
    private void openSession(final String webviewUrl) {
        // Starts a config refresh whose result is thrown away by the empty static callback. The
        // decision below uses the config already in the field.
        this.dataManager.fetchFusionConfig(AppPresenterImpl::onSessionPageLoaded);
        if (this.fusionConfig != null && this.fusionConfig.getAgendaPageConfig() != null && this.fusionConfig.getAgendaPageConfig().getUseNativeDetails()) {
            try {
                Uri uri = Uri.parse(webviewUrl);
                int sessId = Integer.parseInt(uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "-1");
                this.dataManager.fetchSession(sessId, new ResultCallback<Session>() {
                    @Override
                    public final void onComplete(Result<Session> result) {
                        // A failed fetch opens the original URL as a web page, so the user still
                        // gets the session.
                        if (result.isSuccess()) {
                            AgendaDetailFragment fragment = AgendaDetailFragment.newInstance(result.value, false);
                            // Links, polls and session ids from the detail screen go back through
                            // this presenter's routing. onSpeakerError returns to the home screen.
                            fragment.listener = new AgendaDetailFragment.Listener() {
                                @Override
                                public final void onSessionById(int id) {
                                    showMessageResId(id);
                                }

                                @Override
                                public final void onMessage(String message) {
                                    showData(message);
                                }

                                @Override
                                public final void onSpeakerError() {
                                    reloadContent();
                                }

                                @Override
                                public final void onPoll(Poll poll) {
                                    showPoll(poll);
                                }
                            };
                            router.onFragmentAttached(fragment);
                        } else {
                            webViewHost.openWebPage(webviewUrl);
                        }

                    }
                });
                // Returning here prevents the web fallback below from opening alongside the native
                // page while the fetch is running.
                return;
            } catch (Exception ignored) {
            }
        }

        this.webViewHost.openWebPage(webviewUrl);
    }

    private static void onSessionPageLoaded(Result result) {
    }

    @Override
    public final void showData(Object data) {
        // Whenever the config defines a bottom banner, it is hidden before any navigation.
        if (this.fusionConfig != null && this.fusionConfig.getBottomBanner() != null) {
            this.fusionConfig.getBottomBanner();
            this.hideBottomBanner();
        }

        // Strings carrying "native?content" are rebuilt as a NavigationItem from their query
        // parameters contentType, title and url. Their item type is 1, so they are later logged as
        // quick links.
        if (data instanceof String && ((String)data).contains("native?content")) {
            try {
                Uri url = Uri.parse((String)data);
                String type = url.getQueryParameter("contentType");
                String title = url.getQueryParameter("title");
                if (title != null && !title.isEmpty()) {
                    // The replacements act on the value after Uri decoding. Apostrophes are
                    // removed, so a title of "Day'1" becomes "Day1".
                    title = title.replace("%20", " ");
                    title = title.replace("'", "");
                }

                String content = (String) data;
                // A non-empty url parameter becomes the target. Otherwise the whole original
                // string is kept as the webview URL.
                if (url.getQueryParameter("url") != null && !url.getQueryParameter("url").isEmpty()) {
                    content = url.getQueryParameter("url");
                }

                data = new NavigationItem("", "", "", title != null ? title : "", type, content, 1);
            } catch (Exception e) {
                // If parsing fails, data stays a String and is handled by the URL branch further
                // down.
                e.printStackTrace();
            }
        }

        String eventType = "";
        if (data instanceof BellyBarItem) {
            eventType = "MTPActivityMessageBellyBar";
            BellyBarItem bbi = (BellyBarItem)data;
            // The banner's icon class is used for both icon fields, with a white ("ffffff") color.
            data = new NavigationItem(bbi.getIosBannerIconClass(), "ffffff", bbi.getIosBannerIconClass(), bbi.getLinkText(), bbi.getContentType(), bbi.getWebviewURL(), 1);
        }

        if (data instanceof Tile) {
            eventType = "MTPActivityMessagePulseItem";
            Tile tile = (Tile)data;
            // A tile link without "http" is treated as relative to the event. For example,
            // "/agenda" becomes the event id followed by "/agenda".
            data = new NavigationItem("", "ffffff", "", tile.getTileTitle(), tile.getContentType(), tile.getWebLink().contains("http") ? tile.getWebLink() : this.dataManager.getEventId() + tile.getWebLink(), 1);
        }

        if (data instanceof NavigationItem) {
            // A type set by the banner or tile conversion wins. Otherwise type 1 counts as a quick
            // link, and any other type counts as side navigation.
            if (eventType.isEmpty() && ((NavigationItem)data).getType() == 1) {
                eventType = "MTPActivityMessageQuickLink";
            } else if (eventType.isEmpty()) {
                eventType = "MTPActivityMessageSideNavigation";
            }

            this.dataManager.fetchFusionConfig(AppPresenterImpl::onNavigationLoaded);
            NavigationItem item = (NavigationItem)data;
            String url = item.getWebviewURL();
            String title = item.getTitle();
            String contentType = item.getContentType();
            // In container mode only External, Agenda, Home, Attendees and Logout keep their
            // content type. Every other type, including QR reader, is rewritten to open as a web
            // view.
            if (AppUtils.isRfContainer() && !contentType.equals("MTPContentTypeExternal") && !contentType.equals("MTPContentTypeAgenda") && !contentType.equals("MTPContentTypeHome") && !contentType.equals("MTPContentTypeAttendees") && !contentType.equals("MTPContentTypeLogout")) {
                contentType = "MTPContentTypeWebView";
            }

            if (contentType.equals("MTPContentTypeQRReader")) {
                this.dataManager.logActivity("clicked", "page", "MTPContentTypeQRReader", eventType);
                this.webViewHost.onQrReaderSelected();
            } else if (!contentType.equals("MTPContentTypeExternalUrl") && !contentType.equals("MTPContentTypeExternal")) {
                if (contentType.equals("MTPContentTypeLogout")) {
                    this.dataManager.logActivity("clicked", "page", this.dataManager.getEventId() + "/logout", eventType);
                    this.webViewHost.onLogoutSelected();
                } else if (contentType.equalsIgnoreCase("MTPContentTypeConvoWall")) {
                    this.dataManager.logActivity("clicked", "page", this.dataManager.getEventId() + "/conversation-wall", eventType);
                    ConvoWallFragment fragment = ConvoWallFragment.newInstance();
                    this.router.onFragmentAttached(fragment);
                } else if (contentType.equalsIgnoreCase("MTPContentTypePassKit")) {
                    this.dataManager.logActivity("clicked", "page", this.dataManager.getEventId() + "/reg-fast-pass", eventType);
                    FastPassFragment fragment = FastPassFragment.newInstance(title);
                    this.router.onFragmentAttached(fragment);
                } else if (contentType.equals("MTPContentTypeWebView")) {
                    this.dataManager.logActivity("clicked", "page", url, eventType);
                    this.webViewHost.openWebPage(url);
                } else {
                    int requestId;
                    // Home refreshes the config first. That refresh is asynchronous, so the choice
                    // below uses the config held before it.
                    if (contentType.equals("MTPContentTypeHome")) {
                        this.refreshConfig();
                        this.dataManager.logActivity("clicked", "page", this.dataManager.getEventId(), eventType);

                        // The dashboard is used when a home layout exists, quick links are on, or
                        // the app runs in container mode, unless the home config asks for a
                        // webview. Otherwise the full web app URL opens.
                        if (this.fusionConfig.getHomePageConfig().getLayout() != null || this.fusionConfig.getEventConfigModel().getQuickLinksEnabled() || AppUtils.isRfContainer()) {
                            if (this.fusionConfig.getHomePageConfig().shouldLoadWebview()) {
                                this.webViewHost.openWebPage(this.dataManager.getFullApiUrl());
                            } else {
                                DashboardFragment fragment = DashboardFragment.newInstance();
                                this.router.onFragmentAttached(fragment);
                            }
                        } else {
                            this.webViewHost.openWebPage(this.dataManager.getFullApiUrl());
                        }
                    } else if (contentType.equalsIgnoreCase("MTPContentTypeAgenda")) {
                        // The request id picks the agenda mode: -2 for the default view, the track
                        // id for a track, 4 for followed and 5 for personal. For example,
                        // "...?trackID=7" gives 7 and logs "agenda?trackID=7". "trackID=7&x=1"
                        // fails to parse, so the id stays -2 and the plain agenda URL is logged.
                        requestId = -2;
                        String logUrl = this.dataManager.getEventId() + "agenda";
                        if (url.contains("trackID=")) {
                            try {
                                requestId = Integer.valueOf(url.split("trackID=")[1]);
                                logUrl = logUrl + "?trackID=" + requestId;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (url.toLowerCase().contains("view=followed")) {
                            requestId = 4;
                            logUrl = logUrl + "?view=followed";
                        } else if (!url.toLowerCase().contains("?personalagenda") && !url.toLowerCase().contains("my-agenda")) {
                            requestId = -2;
                        } else {
                            requestId = 5;
                            logUrl = logUrl + "?personalAgenda";
                        }

                        this.dataManager.logActivity("clicked", "page", logUrl, eventType);
                        AgendaFragment fragment = AgendaFragment.newInstance(url, requestId);
                        this.router.onFragmentAttached(fragment);
                    } else if (contentType.equalsIgnoreCase("MTPContentTypeSession")) {
                        // Opening and logging are separate steps. The id is parsed again the same
                        // way as in openSession, and a non-numeric segment only skips the log
                        // entry.
                        this.openSession(url);

                        try {
                            Uri uri = Uri.parse(url);
                            requestId = Integer.parseInt(uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "-1");
                            this.dataManager.logActivityWithId("viewed", "session", this.dataManager.getEventId() + "session/" + requestId, eventType, requestId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (contentType.equalsIgnoreCase("MTPContentTypeSponsorMember")) {
                        // Sponsors and exhibitors share openSponsor. Only the log label and path
                        // differ between the two branches.
                        this.openSponsor(url);

                        try {
                            Uri uri = Uri.parse(url);
                            requestId = Integer.parseInt(uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "-1");
                            this.dataManager.logActivityWithId("viewed", "sponsor-profile", this.dataManager.getEventId() + "sponsor-profile/" + requestId, eventType, requestId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (contentType.equalsIgnoreCase("MTPContentTypeExhibitorMember")) {
                        this.openSponsor(url);

                        try {
                            Uri uri = Uri.parse(url);
                            requestId = Integer.parseInt(uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "-1");
                            this.dataManager.logActivityWithId("viewed", "exhibitor-profile", this.dataManager.getEventId() + "exhibitor-profile/" + requestId, eventType, requestId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (contentType.equalsIgnoreCase("MTPContentTypeSpeakerMember")) {
                        this.openSpeaker(url);

                        try {
                            Uri uri = Uri.parse(url);
                            requestId = Integer.parseInt(uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "-1");
                            this.dataManager.logActivityWithId("viewed", "profile-speaker", this.dataManager.getEventId() + "profile-speaker/" + requestId, eventType, requestId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (contentType.equalsIgnoreCase("MTPContentTypeAgendaSegments")) {
                        // A request id of -3 asks the agenda screen for the segment view.
                        AgendaFragment fragment = AgendaFragment.newInstance(url, -3);
                        this.router.onFragmentAttached(fragment);
                    } else if (!contentType.equalsIgnoreCase("MTPContentTypeMaps") && !contentType.equalsIgnoreCase("MTPContentTypeFloorPlans")) {
                        if (contentType.equals("MTPContentTypeSpeakers")) {
                            // A full URL is logged as it is. Otherwise a fixed event-relative path
                            // is logged in place of the relative URL.
                            this.dataManager.logActivity("clicked", "page", url.contains("http") ? url : this.dataManager.getEventId() + "/speakers", eventType);
                            SpeakerFragment speakerFragment = SpeakerFragment.newInstance(url, title);
                            this.router.onFragmentAttached(speakerFragment);
                        } else if (contentType.equals("MTPContentTypeSponsors")) {
                            this.dataManager.logActivity("clicked", "page", url.contains("http") ? url : this.dataManager.getEventId() + "/sponsor-list", eventType);
                            // "tierID" is checked before "tierIDs", and the two never overlap
                            // because "tierID=" is not a substring of "tierIDs=". Example:
                            // "tierID=3,5" gives [3, 5]. "3,x,5" stops at the bad entry and keeps
                            // [3]. An empty value gives an empty list.
                            ArrayList<Integer> tierIds = new ArrayList<>();
                            if (url.contains("tierID=")) {
                                try {
                                    Uri uri = Uri.parse(url);
                                    String values = uri.getQueryParameter("tierID");
                                    if (values != null) {
                                        String[] ids = values.split(",");
                                        if (ids.length > 0) {
                                            for (int index = 0; index < ids.length; ++index) {
                                                tierIds.add(Integer.valueOf(ids[index]));
                                            }
                                        }
                                    }
                                } catch (Exception ignored) {
                                }
                            } else if (url.contains("tierIDs=")) {
                                try {
                                    Uri uri = Uri.parse(url);
                                    String values = uri.getQueryParameter("tierIDs");
                                    if (values != null) {
                                        String[] ids = values.split(",");
                                        if (ids.length > 0) {
                                            for (int index = 0; index < ids.length; ++index) {
                                                tierIds.add(Integer.valueOf(ids[index]));
                                            }
                                        }
                                    }
                                } catch (Exception ignored) {
                                }
                            }

                            // The third argument selects the list kind: 1 here for sponsors and 2
                            // in the exhibitor branch. It also receives the tier filter, which is
                            // empty when no tier ids were parsed.
                            SponsorListFragment fragment = SponsorListFragment.newInstance(url, title, 1, tierIds);
                            this.router.onFragmentAttached(fragment);
                        } else if (contentType.equals("MTPContentTypeExhibitors")) {
                            this.dataManager.logActivity("clicked", "page", url.contains("http") ? url : this.dataManager.getEventId() + "/exhibitor-list", eventType);
                            ArrayList<Integer> tierIds = new ArrayList<>();
                            if (url.contains("tierID=")) {
                                try {
                                    Uri uri = Uri.parse(url);
                                    String values = uri.getQueryParameter("tierID");
                                    if (values != null) {
                                        String[] ids = values.split(",");
                                        if (ids.length > 0) {
                                            for (int index = 0; index < ids.length; ++index) {
                                                tierIds.add(Integer.valueOf(ids[index]));
                                            }
                                        }
                                    }
                                } catch (Exception ignored) {
                                }
                            } else if (url.contains("tierIDs=")) {
                                try {
                                    Uri uri = Uri.parse(url);
                                    String values = uri.getQueryParameter("tierIDs");
                                    if (values != null) {
                                        String[] ids = values.split(",");
                                        if (ids.length > 0) {
                                            for (int index = 0; index < ids.length; ++index) {
                                                tierIds.add(Integer.valueOf(ids[index]));
                                            }
                                        }
                                    }
                                } catch (Exception ignored) {
                                }
                            }

                            SponsorListFragment fragment = SponsorListFragment.newInstance(url, title, 2, tierIds);
                            this.router.onFragmentAttached(fragment);
                        } else if (contentType.equals("MTPContentTypeNotifications")) {
                            this.dataManager.logActivity("clicked", "page", url.contains("http") ? url : this.dataManager.getEventId() + "/notifications", eventType);
                            // Notifications use the fragment from the generalinfo2 package. It is
                            // named in full because the imported GeneralInfoFragment belongs to a
                            // different package.
                            com.zensanor.app.generalinfo2.GeneralInfoFragment fragment = com.zensanor.app.generalinfo2.GeneralInfoFragment.newInstance(title);
                            this.router.onFragmentAttached(fragment);
                        } else if (contentType.equals("MTPContentTypeAttendees")) {
                            this.dataManager.logActivity("clicked", "page", url.contains("http") ? url : this.dataManager.getEventId() + "/attendee-list", eventType);
                            AttendeeFragment fragment = AttendeeFragment.newInstance(title);
                            this.router.onFragmentAttached(fragment);
                        } else if (contentType.equals("MTPContentTypeGeneralInfo") || contentType.equals("MTPContentTypeGeneralInfoMember")) {
                            this.dataManager.logActivity("clicked", "page", url.contains("http") ? url : this.dataManager.getEventId() + "/general-information/", eventType);
                            final String pageUrl = url;
                            // Only URLs containing "page=" open a single information page. All
                            // others show the general information list.
                            if (item.getWebviewURL().contains("page=")) {
                                this.dataManager.fetchGeneralInfo(new ResultCallback<List<Information>>() {
                                    @Override
                                    public final void onComplete(Result<List<Information>> result) {
                                        if (result.isSuccess() && !unauthorized) {
                                            for (Information information : result.value) {
                                                // The URL is lowercased but the link value is not.
                                                // The first information whose link value appears in
                                                // the URL opens, and if none matches, nothing is
                                                // shown.
                                                if (pageUrl.toLowerCase().contains(information.getLinkValue())) {
                                                    InfoDetailFragment detailFragment = InfoDetailFragment.newInstance(information, false);
                                                    detailFragment.listener = new InfoDetailFragment.InfoDetailListener() {
                                                        @Override
                                                        public final void onDownloadRequested() {
                                                            reloadContent();
                                                        }
                                                    };
                                                    router.onFragmentAttached(detailFragment);
                                                    break;
                                                }
                                            }
                                        } else if (result.errorCode == 403 && !unauthorized) {
                                            unauthorized = true;
                                            router.onSessionExpired();
                                        }

                                    }
                                });
                            } else {
                                GeneralInfoFragment fragment = GeneralInfoFragment.newInstance(title);
                                this.router.onFragmentAttached(fragment);
                            }
                        } else {
                            // Any content type not handled above opens as a web page.
                            this.webViewHost.openWebPage(url);
                        }
                    } else {
                        this.dataManager.logActivity("clicked", "page", url.contains("http") ? url : this.dataManager.getEventId() + "/floor-plans", eventType);
                        MapsFragment fragment = MapsFragment.newInstance(title);
                        this.router.onFragmentAttached(fragment);
                    }
                }
            } else {
                // Both external content types are handed to the host's onSearch with the raw URL.
                this.dataManager.logActivity("clicked", "page", url, eventType);
                this.webViewHost.onSearch(url);
            }
        } else if (data instanceof String) {
            String url = (String) data;
            // The raw string is logged with the "URL" event type before any trimming or rewriting
            // below.
            this.dataManager.logActivity("clicked", "page", url, "URL");
            // A one-element array lets the anonymous callback below store the matched item, since
            // captured locals must be effectively final.
            final NavigationItem[] selectedItem = new NavigationItem[]{null};
            if (url.contains("/?sID=")) {
                // Drops the session query. For example, ".../page/?sID=9" becomes ".../page/".
                url = url.split("\\?sID")[0];
            }

            // Event session URLs open the session unless they carry "nativeAppRedirect", which
            // makes them continue to the generic matching below.
            if (url.contains(this.dataManager.getEventId() + "session") && !url.contains("nativeAppRedirect")) {
                this.openSession(url);
                return;
            }

            if (url.contains("/agenda-glance/")) {
                this.reloadContent();
                return;
            }

            // A personal-agenda link is rewritten to "agenda?personalAgenda" and resolved again by
            // a recursive call.
            if (url.contains(this.dataManager.getEventId()) && url.contains("agenda/") && url.contains("personalAgenda")) {
                this.showData(this.dataManager.getEventId() + "agenda?personalAgenda");
                return;
            }

            try {
                // A trailing slash is removed and the whole string lowercased, for example
                // "X/Speakers/" becomes "x/speakers". Without a trailing slash the case is kept.
                // An empty string makes charAt throw, which is caught and leaves data unchanged.
                if (url.toLowerCase().charAt(url.length() - 1) == '/') {
                    data = url.toLowerCase().substring(0, url.length() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            final String target = (String) data;
            // A target contained in the event id, such as the event's own root, goes home. An
            // empty target always matches here, because every string contains the empty string.
            if (this.dataManager.getEventId().toLowerCase().contains(target) || target.contains(".com/login_selection_background")) {
                this.showData(new NavigationItem("", "ffffff", "", "login_selection_background", "MTPContentTypeHome", "", 1));
                return;
            }

            // A login page on the event's web host opens the full API URL instead of a separate
            // page.
            if (target.contains("eventhub.example/login")) {
                this.webViewHost.openWebPage(this.dataManager.getFullApiUrl());
                return;
            }

            if (target.contains("sponsor-slider")) {
                this.reloadContent();
                return;
            }

            // Location URLs can open a native floor plan with that location preselected. This
            // takes three chained fetches: location, then floor plan, then the host call. If
            // native pages are off or the id does not parse, the web page opens instead.
            if (target.toLowerCase().contains(this.dataManager.getEventId()) && target.contains("location")) {
                this.dataManager.checkNativeDetailPage("MTPContentTypeFloorPlan", new ResultCallback<Boolean>() {
                    @Override
                    public final void onComplete(Result<Boolean> result) {
                        if (result.isSuccess() && result.value) {
                            try {
                                Uri uri = Uri.parse(target);
                                int id = Integer.parseInt(uri.getLastPathSegment());
                                dataManager.fetchLocation(id, new ResultCallback<Location>() {
                                    @Override
                                    public final void onComplete(Result<Location> result) {
                                        if (result.isSuccess()) {
                                            final ArrayList<Integer> selectedLocations = new ArrayList<>(Collections.singletonList(result.value.getLocationID()));
                                            dataManager.fetchFloorPlan(result.value.getFloorplanID(), new ResultCallback<FloorPlan>() {
                                                @Override
                                                public final void onComplete(Result<FloorPlan> result) {
                                                    if (result.isSuccess()) {
                                                        webViewHost.onFloorPlanSelected(result.value, selectedLocations);
                                                        dataManager.logActivityWithId("viewed", "floor-plan", dataManager.getEventId() + "floor-plan/" + result.value.getFloorplan_id(), "source: " + "WebApp" + " (Unknown)", result.value.getFloorplan_id());
                                                    } else {
                                                        webViewHost.openWebPage(target);
                                                    }

                                                }
                                            });
                                        }

                                    }
                                });
                                // Returning here keeps the web fallback at the end of the callback
                                // from also opening while the fetches are in flight.
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        webViewHost.openWebPage(target);
                    }
                });
                return;
            }

            // The server's navigation items are compared with the target after trimming a trailing
            // slash and ignoring case. The first match ends the search. A match of type WebView is
            // not selected, so it falls back to opening the page or searching.
            this.dataManager.fetchNavigationItemsFromServer(new ResultCallback<List<NavigationItem>>() {
                @Override
                public final void onComplete(Result<List<NavigationItem>> result) {
                    if (result.isSuccess() && !unauthorized) {
                        for (NavigationItem item : result.value) {
                            if (!item.getWebviewURL().isEmpty() && item.getWebviewURL().charAt(item.getWebviewURL().length() - 1) == '/') {
                                // This rewrites the item's stored URL in place, lowercasing it
                                // only when it ended with a slash.
                                item.setWebviewURL(item.getWebviewURL().toLowerCase().substring(0, item.getWebviewURL().length() - 1));
                            }

                            if (item.getWebviewURL().toLowerCase().equals(target.toLowerCase())) {
                                if (!item.getContentType().equals("MTPContentTypeWebView")) {
                                    selectedItem[0] = item;
                                }
                                break;
                            }
                        }

                        if (selectedItem[0] != null) {
                            // Re-dispatches the matched item, so it takes the content-type route
                            // with its real type.
                            showData(selectedItem[0]);
                        } else if (target.contains("eventhub.example")) {
                            webViewHost.openWebPage(target);
                        } else {
                            webViewHost.onSearch(target);
                        }
                    } else if (result.errorCode == 403 && !unauthorized) {
                        unauthorized = true;
                        router.onSessionExpired();
                    }

                }
            });
        }

    }

    /**
     * Same flow as openSession, gated by the sponsor page config: a native detail for a numeric
     * last path segment, and the web page on a parse or fetch failure. The second argument true is
     * passed to the detail screen. Its links and polls route back here, and back returns home.
     */
    private void openSponsor(final String webviewUrl) {
        this.dataManager.fetchFusionConfig(AppPresenterImpl::onSponsorPageLoaded);
        if (this.fusionConfig != null && this.fusionConfig.getSponsorPageConfig() != null && this.fusionConfig.getSponsorPageConfig().isUseNativeDetails()) {
            try {
                Uri uri = Uri.parse(webviewUrl);
                int sponsorId = Integer.parseInt(uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "-1");
                this.dataManager.fetchSponsor(sponsorId, new ResultCallback<Sponsor>() {
                    @Override
                    public final void onComplete(Result<Sponsor> result) {
                        if (result.isSuccess()) {
                            SponsorDetailFragment fragment = SponsorDetailFragment.newInstance(result.value, true);
                            fragment.listener = new SponsorDetailFragment.SponsorDetailListener() {
                                @Override
                                public final void onUrlSelected(String url) {
                                    showData(url);
                                }

                                @Override
                                public final void onPollSelected(Poll poll) {
                                    showPoll(poll);
                                }

                                @Override
                                public final void onBackRequested() {
                                    reloadContent();
                                }
                            };
                            router.onFragmentAttached(fragment);
                        } else {
                            webViewHost.openWebPage(webviewUrl);
                        }

                    }
                });
                return;
            } catch (Exception ignored) {
            }
        }

        this.webViewHost.openWebPage(webviewUrl);
    }

    private static void onSponsorPageLoaded(Result result) {
    }

    /**
     * Same flow as openSponsor, gated by the speaker page config. Leaving the native speaker
     * screen routes to the home screen through returnHome.
     */
    private void openSpeaker(final String webviewUrl) {
        this.dataManager.fetchFusionConfig(AppPresenterImpl::onSpeakerPageLoaded);
        if (this.fusionConfig != null && this.fusionConfig.getSpeakerPageConfig() != null && this.fusionConfig.getSpeakerPageConfig().isUseNativeDetails()) {
            try {
                Uri uri = Uri.parse(webviewUrl);
                int speakerId = Integer.parseInt(uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "-1");
                this.dataManager.fetchSpeaker(speakerId, new ResultCallback<Speaker>() {
                    @Override
                    public final void onComplete(Result<Speaker> result) {
                        if (result.isSuccess()) {
                            SpeakerDetailFragment fragment = SpeakerDetailFragment.newInstance(result.value);
                            fragment.listener = new SpeakerDetailFragment.Listener() {
                                @Override
                                public final void onBack() {
                                    returnHome();
                                }
                            };
                            router.onFragmentAttached(fragment);
                        } else {
                            webViewHost.openWebPage(webviewUrl);
                        }

                    }
                });
                return;
            } catch (Exception ignored) {
            }
        }

        this.webViewHost.openWebPage(webviewUrl);
    }

    private static void onSpeakerPageLoaded(Result result) {
    }

    private void returnHome() {
        this.reloadContent();
    }

    @Override
    public final void hideKeyboard() {
        // Opens the meetups path through the URL-matching branch of showData.
        this.showData(this.dataManager.getEventId() + "m-meetups/");
    }

    private static void onNavigationLoaded(Result value) {
    }

    /**
     * Menu items are added on the UI thread: id 31 for a configured QR image, 27 for the font QR
     * icon and 28 for the profile icon. The router must be an AppActivity, because the cast below
     * would otherwise throw. The null check only guards against a missing router.
     */
    @Override
    public final void inflateMenu(Menu menu) {
        final AppActivity context = (AppActivity)this.router;
        final FusionConfigModel config = this.fusionConfig;
        if (context != null) {
            context.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (config != null && config.getEventConfigModel() != null && config.getColorConfig() != null) {
                        IconDrawable iconDrawable = null;
                        if (config.getEventConfigModel().getQrEnabled()) {
                            // A configured QR image loads as the icon. Without one, a font icon is
                            // drawn in color index 2.
                            if (!config.getEventConfigModel().getQrImage().isEmpty()) {
                                final MenuItem qr = menu.add(0, 31, 0, "");
                                qr.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
                                // The 24dp size is converted to pixels and passed to override, so
                                // Glide scales the QR image to a square icon.
                                int radius = (int)AppUtils.dpToPx(24.0F, (Activity)webViewHost);
                                // Unlike the navigation logo, the QR image may use Glide's disk
                                // cache.
                                RequestOptions options = (new RequestOptions()).centerCrop().override(radius).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                                Glide.with((Activity)webViewHost).load(config.getEventConfigModel().getQrImage()).apply(options)
                                        .into(new SimpleTarget<Drawable>() {
                                            @Override
                                            public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                                qr.setIcon(resource);
                                            }
                                        });
                            } else {
                                MenuItem item = menu.add(0, 27, 0, "");
                                item.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
                                iconDrawable = (new IconDrawable((Context)webViewHost, "fa-qrcode")).b(config.getColorConfig().getColorByIndex(2));
                                iconDrawable = iconDrawable.a((Context)webViewHost, 24);
                                item.setIcon(iconDrawable);
                            }
                        }

                        // When right navigation is disabled, container mode still adds a disabled
                        // item 28 with the "fa-n" icon. Outside container mode no profile item is
                        // added. getNavigationDrawerConfig is expected to be non-null here.
                        if (!config.getNavigationDrawerConfig().isRightNavigationDisabled()) {
                            MenuItem profileItem = menu.add(0, 28, 0, "");
                            IconDrawable profileIcon = (new IconDrawable(context, "fa-user")).b(config.getColorConfig().getColorByIndex(2));
                            profileIcon = profileIcon.a(context, 24);
                            profileItem.setIcon(profileIcon);
                            profileItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
                        } else if (AppUtils.isRfContainer()) {
                            MenuItem profileItem = menu.add(0, 28, 0, "");
                            iconDrawable = (new IconDrawable(context, "fa-n")).b(0);
                            iconDrawable = iconDrawable.a(context, 24);
                            profileItem.setEnabled(false);
                            profileItem.setIcon(iconDrawable);
                            profileItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
                        }

                    }
                }
            });
        }

        // Starts a config refresh whose result the empty callback discards. The menu was built
        // from the config captured above.
        this.dataManager.fetchFusionConfig(AppPresenterImpl::onMenuLoaded);
    }

    private static void onMenuLoaded(Result result) {
    }

    @Override
    public final void confirmAction(boolean logoutAction, ResultCallback<String> callback) {
        ak.a(false);
        this.dataManager.clearAllData(logoutAction, callback);
    }

    @Override
    public final void setToolbarColor(int id) {
        // Opens the individual chat path for the given id.
        this.showData(this.dataManager.getEventId() + "/chat-individual/" + id);
    }

    @Override
    public final void finishScreen() {
        this.showData(this.dataManager.getEventId() + "/new-meetup/");
    }

    @Override
    public final void setSubtitleColor(int id) {
        // Example: id 12 gives the event id followed by "/profile/12/?tab=7".
        this.showData(this.dataManager.getEventId() + "/profile/" + String.valueOf(id) + "/?tab=7");
    }

    @Override
    public final void navigateBack() {
        this.showData(this.dataManager.getEventId() + "new-group-chat");
    }

    @Override
    public final void refreshData() {
        this.dataManager.postUserConsent();
    }

    @Override
    public final void showTitle(String searchTerm) {
        // The search term is appended as given. For user 42 and term "ai", the path ends in
        // "/search-results/?userID=42&searchTerm=ai".
        this.showData(this.dataManager.getEventId() + "/search-results/?userID=" + this.dataManager.getUserId() + "&searchTerm=" + searchTerm);
    }

    @Override
    public final void openFile(Uri fileUri, String comment, ResultCallback<String> callback) {
        // A returned string that looks like a URL counts as success, and the caller receives an
        // empty success value. Any other string becomes the user-facing failure message. A first
        // 403 expires the session instead.
        ResultCallback<String> onUploadFinished = new ResultCallback<String>() {
            @Override
            public final void onComplete(Result<String> result) {
                if (result.isSuccess() && !unauthorized) {
                    if (result.value.matches("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]")) {
                        callback.onComplete(Result.success(""));
                    } else {
                        callback.onComplete(Result.failure("Unable to upload your photo. Please try again."));
                    }
                } else if (result.errorCode == 403 && !unauthorized) {
                    unauthorized = true;
                    router.onSessionExpired();
                }

            }
        };
        File file = new File(fileUri.getPath());
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("photo", file.getName(), requestFile);
        // The auth token, API URL and user id for the upload all come from stored preferences.
        String authToken = this.dataManager.prefs.getAuthToken();
        String org = this.dataManager.prefs.getApiUrl();
        int userId = this.dataManager.prefs.getUserId();

        this.dataManager.apiHelper.uploadCommentPhoto(org, authToken, userId, comment, body, onUploadFinished);
    }

    @Override
    public final void dismissDialog() {
        // Routes the configured QR link through showData. The event config must be present here.
        this.showData(this.fusionConfig.getEventConfigModel().getQrLink());
        this.dataManager.fetchFusionConfig(AppPresenterImpl::onQrLoaded);
    }

    private static void onQrLoaded(Result result) {
    }

    @Override
    public final void reloadContent() {
        // A synthetic Home item with type 1. It is logged as a quick link and routed by the Home
        // branch of showData.
        this.showData(new NavigationItem("", "ffffff", "", "login_selection_background", "MTPContentTypeHome", "", 1));
    }

    /**
     * Runs only when a config already exists, so the first config has to come from the
     * constructor.
     */
    private void refreshConfig() {
        if (this.fusionConfig == null) {
            return;
        }
        this.dataManager.fetchFusionConfig(this::applyFusionConfig);
    }

    /**
     * A successful fetch replaces the config. A failed fetch keeps the previous config and still
     * reapplies the drawer setup from it.
     */
    private void applyFusionConfig(Result result) {
        if (result.isSuccess()) {
            this.fusionConfig = (FusionConfigModel)result.value;
        } else if (!result.isSuccess() && this.fusionConfig == null) {
            return;
        }

        NavigationDrawerConfig navigationDrawerConfig = this.fusionConfig.getNavigationDrawerConfig();
        ColorConfig colorConfig = this.fusionConfig.getColorConfig();
        if (navigationDrawerConfig != null) {
            // The sidebar logo value is written into the toolbar's titleText.
            this.toolbarViewModel.titleText.setValue(navigationDrawerConfig.getSidebarLogo());
            // The color config is taken from the config as it is now, before the navigation items
            // arrive.
            this.dataManager.fetchNavigationItems(result1 -> applyMenuColors(colorConfig, result1));
        }

    }

    /**
     * Each navigation item gets the font color at index 8, when a color config exists. The host
     * then receives the current config together with the items.
     */
    private void applyMenuColors(ColorConfig colorConfig, Result result) {
        if (result.isSuccess() && !unauthorized) {
            List<NavigationItem> items = (List<NavigationItem>)result.value;
            for (NavigationItem item : items) {
                if (colorConfig != null) {
                    item.setFontColor(colorConfig.getColorByIndex(8));
                }
            }

            webViewHost.onConfigLoaded(fusionConfig, items);
        } else if (result.errorCode == 403 && !unauthorized) {
            unauthorized = true;
            router.onSessionExpired();
        }

    }

    /**
     * The drawer listener callbacks are required by the interface and do nothing.
     */
    @Override
    public final void onDrawerSlide(View view, float offset) {
    }

    @Override
    public final void onDrawerOpened(View view) {
    }

    @Override
    public final void onDrawerClosed(View view) {
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }

    @Override
    public final void onItemClick(NavigationItem item) {
        // A drawer item click goes through the same routing as every other navigation source.
        this.showData(item);
    }

    @Override
    public final void a(String playerId, String registrationId) {
        // A null registration id is replaced only for the log line. Only the player id is recorded
        // and sent to the repository.
        if (registrationId == null) {
            registrationId = "";
        }

        a_2.a("PLAYER_ID", playerId);
        this.dataManager.sendPlayerId(playerId);
        Log.e("From OneSignal:-->", "playerID:  " + playerId + " registrationID: " + registrationId);
    }
}
