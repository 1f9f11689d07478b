/*
 * Hosts a WebView and decides, link by link, whether a URL loads in place, goes to the host
 * activity, or opens native detail screens and system apps. The host activity must implement
 * OnQuicklinkTappedListener, and every loading-indicator change goes through it. handleUrlLoading
 * filters calendar links, duplicates and off-site links, then asks the presenter to check the URL
 * and routes the asynchronous answer back into the WebView or out through onMessageClicked.
 * currentUrl, lastUrl, nativeAppRedirect and handledNavigation are shared between these steps and
 * the lifecycle methods. Detail screens are added as tagged child fragments and removed through
 * their back callbacks.
 */
package com.zensanor.app.webview3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zensanor.app.AppActivity;
import com.zensanor.app.agenda.detail.AgendaDetailFragment;
import com.zensanor.app.floorplan.MapDetailFragment;
import com.zensanor.app.speaker.SpeakerDetailFragment;
import com.zensanor.app.sponsor.profile.SponsorDetailFragment;
import com.zensanor.app.navigation.webview.FileChooserChromeClient;
import com.zensanor.app.navigation.webview.JsBridge;
import com.zensanor.app.navigation.webview.PageEventClient;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.WebViewBaseBinding;
import com.zensanor.data.models.navigation.NavigationItem;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;
import com.zensanor.data.models.retrofitted.objects.Poll;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.data.models.retrofitted.objects.Sponsor;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.utils.AppUtils;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import com.rodanandfields.convention2017.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Also serves as listener for JsBridge, FileChooserChromeClient and PageEventClient, all three of
 * which are created with this fragment in onCreateView.
 */
public final class WebViewFragment extends BaseFragment implements WebViewContract.ContentNavigator,
        JsBridge.LocationListener, FileChooserChromeClient.FileChooserListener, PageEventClient.PageEventListener {

    /**
     * Once set through setListeners, receives every URL that does not contain the presenter's base
     * URL, and its presence also turns on the nativeAppRedirect handling in handleUrlLoading.
     */
    public interface LinkListener {

        void onUrlRequested(String url);
    }

    /**
     * Callbacks into the host; onAttach requires the attaching context to implement this and
     * overwrites whatever setListeners stored here.
     */
    public interface OnQuicklinkTappedListener {

        void setLoading(boolean state);

        void setFileCallback(ValueCallback<Uri[]> callback);

        void openRightPanel();

        void onMessageClicked(String url);

        void onLogout();

        void onScan();
    }

    private LinkListener linkListener;
    /**
     * First nativeAppRedirect query value seen by handleUrlLoading; nothing in this class resets
     * it, so later pages keep carrying it.
     */
    private String nativeAppRedirect = null;
    /**
     * When true at a page finish, onPageLoadFinished leaves the loading indicator on and only
     * clears this flag, so the indicator is hidden at the next finish.
     */
    private boolean isMpEventPage = false;
    /**
     * Cleared at every load start and at every routed request; onPageLoadFinished sets it and
     * consumes it to decide whether to hide the indicator.
     */
    private boolean refreshPending = false;

    /**
     * Previous URL seen by handleUrlLoading, used only to drop a repeat that differs by a trailing
     * slash.
     */
    private String lastUrl;
    /**
     * False until a first request passes through the default path or a link listener is present;
     * while false, that first request is left to the WebView untouched.
     */
    private boolean handledNavigation = false;

    /**
     * URL to load on resume; set from arguments, openUrl or handleUrlLoading, and replaced with
     * the WebView's URL in onPause so returning restores the page reached.
     */
    private String currentUrl;
    private Context context;
    /**
     * True while a speaker, sponsor or map detail child is shown; showSession never sets it.
     */
    public boolean showingDetail = false;

    public static WebViewFragment newInstance() {
        return new WebViewFragment();
    }

    /**
     * Null until onCreateView runs; clearWebCache and isWebViewReady check for that, the other
     * WebView methods assume it is set.
     */
    public WebViewBaseBinding binding;

    @Inject
    public WebViewContract.Presenter presenter;

    @Nullable
    private String homeUrl;

    private OnQuicklinkTappedListener listener;


    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    /**
     * When called before attachment, onAttach later replaces listener with the host activity,
     * while linkListener keeps this value.
     */
    public void setListeners(OnQuicklinkTappedListener listener, LinkListener linkListener) {
        this.listener = listener;
        this.linkListener = linkListener;
    }

    // region LIFECYCLE ***************************************************************************
    @Override
    public void onLocationPermissionChanged(boolean state) {

    }

    @Override
    public void setVisibleState(boolean state) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Depends on onAttach having already injected presenter.
        homeUrl = presenter.getHomeUrl();

        Bundle bundle = getArguments();

        // A URL passed as EXTRA_LOAD_URL takes priority over homeUrl in onResume.
        if (bundle != null && bundle.containsKey("EXTRA_LOAD_URL")) {
            currentUrl = bundle.getString("EXTRA_LOAD_URL");

            // Inserts a slash before the query when the path lacks one, e.g. "/agenda?day=2"
            // becomes "/agenda/?day=2"; URLs carrying nativeAppRedirect keep their form.
            if (currentUrl != null &&
                    currentUrl.contains("?") &&
                    !currentUrl.contains("nativeAppRedirect")) {
                try {
                    String[] b = currentUrl.split("\\?");

                    if (b[0].charAt(b[0].length() -1 ) != '/') {
                        currentUrl = b[0] + "/?" + b[1];
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        BaseApplication baseApp = (BaseApplication) context.getApplicationContext();
        // Injection has to happen here because onCreate runs after onAttach and dereferences
        // presenter.
        baseApp.appComponent.plus(new AppModule2(this)).inject(this);

        this.context = context;
        // An activity that does not implement the interface fails at attach time rather than on
        // the first callback.
        if (context instanceof OnQuicklinkTappedListener) {
            listener = ((OnQuicklinkTappedListener) this.context);
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnQuicklinkTappedListener");

        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.webview, container, false);
        binding.progress.setVisibility(View.GONE);

        // Registers this fragment as listener for page events, file chooser requests and the
        // JavaScript bridge exposed to pages as AppJSInterface.
        PageEventClient client = new PageEventClient(this);
        binding.webviewMain.setWebViewClient(client);

        binding.webviewMain.setWebChromeClient(new FileChooserChromeClient(this));

        JsBridge bridge = new JsBridge(this);
        binding.webviewMain.addJavascriptInterface(bridge, "AppJSInterface");

        // JavaScript must be enabled for page scripts to reach the AppJSInterface bridge; the next
        // setting lets them open windows without a user gesture.
        binding.webviewMain.getSettings().setJavaScriptEnabled(true);
        binding.webviewMain.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // If there is a priority url to load, load it here
        if (currentUrl != null) {
            // A pending currentUrl wins over homeUrl; with neither set nothing loads and the
            // indicator is left as it was.
            listener.setLoading(true);
            binding.webviewMain.loadUrl(currentUrl);
            return;
        }

        if (homeUrl != null) {
            listener.setLoading(true);
            binding.webviewMain.loadUrl(homeUrl);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the indicator so it does not stay on after leaving mid-load.
        listener.setLoading(false);
        // Stores the page the user reached so onResume reloads it instead of the home page.
        currentUrl = binding.webviewMain.getUrl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void reloadPage() {
        binding.webviewMain.reload();
    }

    @Override
    public void onRefresh() {
        // Posting to the main looper makes the reload run on the UI thread, which WebView
        // requires, whatever thread onRefresh is called on.
        Handler mainHandler = new Handler(Looper.getMainLooper());

        mainHandler.post(this::reloadPage);
    }

    // endregion

    // region WEBCLIENT CALLBACKS *****************************************************************
    @Override
    public void onPageLoadFinished() {

        // Example: a normal finish (isMpEventPage false) sets refreshPending and hides the
        // indicator; a finish with isMpEventPage true only clears it, so the indicator stays until
        // the next finish.
        if (!isMpEventPage) {
            refreshPending = true;
        }

        if (refreshPending) {
            listener.setLoading(false);
            isMpEventPage = false;
            refreshPending = false;
        } else {
            isMpEventPage = false;
        }
    }

    @Override
    public void onPageLoadStarted() {
        // Shows the indicator and clears refreshPending, so only a later onPageLoadFinished hides
        // it again.
        listener.setLoading(true);
        refreshPending = false;
    }


    /**
     * A user may click a link to request an event url or just about anything else
     * back from the server. There is some additional logic that has to happen when there
     * is a vendor-site url is requested by the server.
     *
     * @param view Web view
     *
     * @param url The URL request
     *
     * @return True if we handled the request
     */
    @Override
    public boolean handleUrlLoading(WebView view, String url) {
        // Calendar links become an insert-event intent, with date and time joined by a space and
        // parsed as "MM/dd/yyyy HH:mm"; a missing time parameter gives "... null", which fails to
        // parse. Any failure, including no calendar app, is only logged, and the link is always
        // consumed.
        if (url.contains("calendar?") && url.contains("title") && url.contains("startDate")) {

            try {
                Uri calUri = Uri.parse(url);

                String title = calUri.getQueryParameter("title");
                String sDate = calUri.getQueryParameter("startDate");
                String sTime = calUri.getQueryParameter("startTime");
                String eDate = calUri.getQueryParameter("endDate");
                String eTime = calUri.getQueryParameter("endTime");

                SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.US);
                Date beginDate = format.parse(sDate + " " + sTime);
                Date endDate = format.parse(eDate + " " + eTime);

                Intent intent = new Intent(Intent.ACTION_EDIT);
                intent.setType("vnd.android.cursor.item/event");
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginDate.getTime());
                intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false);
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.getTime());
                intent.putExtra(CalendarContract.Events.TITLE, title);
                intent.putExtra(CalendarContract.Events.DESCRIPTION, title);

                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        // try to cancel out duplicate link calls
        if (lastUrl != null && (lastUrl + "/").equalsIgnoreCase(url)) {
            return false;
        }
        lastUrl = url;

        // Once a link listener is set, every request counts as handled navigation.
        if (linkListener != null) {
            handledNavigation = true;

            // Urls outside the event site go to the link listener
            if (!url.contains(presenter.getBaseUrl())) {
                linkListener.onUrlRequested(url);
                return true;
            }

            // Remember the first nativeAppRedirect value and let the web view load the request.
            if (url.contains("nativeAppRedirect")) {
                Uri callUri = Uri.parse(url);

                // Only the first non-null value is kept; returning false lets the WebView load the
                // redirect URL itself.
                if (nativeAppRedirect == null && callUri.getQueryParameter("nativeAppRedirect") != null) {
                    nativeAppRedirect = callUri.getQueryParameter("nativeAppRedirect");
                }
                return false;
            }

            // Carry the stored nativeAppRedirect onto requests for other pages.
            try {
                if (nativeAppRedirect != null) {
                    // lastSelectedDate is stripped from both sides before comparing, so the same
                    // page with another date does not get nativeAppRedirect appended.
                    Uri currentUri  = AppUtils.removeQueryParam("lastSelectedDate", url);
                    Uri nativeUri   = AppUtils.removeQueryParam("lastSelectedDate", nativeAppRedirect);

                    if (currentUri != null && !AppUtils.isSameUrl(currentUri, nativeUri)) {
                        url = Uri.parse(url)
                                .buildUpon()
                                .appendQueryParameter("nativeAppRedirect", nativeAppRedirect)
                                .build()
                                .toString();
                    }
                }
            } catch (Exception e) {
                // A parsing failure leaves url unchanged.
                e.printStackTrace();
            }
        }



        // The first request that gets here without being handled is left to the web view.
        if (!handledNavigation && !url.equalsIgnoreCase(presenter.getBaseUrl()) && !url.contains("native?contentType") &&
                !url.contains("external?link")) {

            handledNavigation = true;
            return false;
        }

        // Records the routed URL as the pending page for a later onResume.
        currentUrl = url;

        if (url.contains("http") && url.toLowerCase().contains("zensanor")) {
            if (url.contains(currentUrl) && !url.equalsIgnoreCase(currentUrl)) {
                isMpEventPage = true;
            } else if (url.equalsIgnoreCase(currentUrl)) {
                isMpEventPage = false;
            }
        }

        // Each routed request restarts the load cycle: the pending hide is cleared and the
        // indicator shown.
        refreshPending = false;

        listener.setLoading(true);

        // Auto-login URLs load in the WebView; any other URL that matches the site marker and
        // mentions login sends the WebView to homeUrl instead.
        if (url.contains("newautologin")) {
            return false;
        } else {
            if (url.contains("zensanor") && ((url.contains("login")) || (url.contains("login"))) && !url.contains("newautologin")) {
                view.loadUrl(homeUrl);
                return true;
            }
        }

        // The checks below run in order and the first match wins; tel:, the external scheme and
        // mailto: links are consumed here without leaving the fragment.
        if(url.contains("sponsor-slider")){
            listener.openRightPanel();
            return true;
        }

        else if (url.startsWith("tel:")) {
            return true;
        } else if (url.toLowerCase().contains("mpfusion://external")) {
            return true;
        } else if (url.startsWith("mailto:")) {
            try {
                String[] b = url.split(":");
                String urlToBeOpen = b[1];
                String[] Subject = {urlToBeOpen.split("\\?")[0]};
                Subject = url.split("Subject=");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (url.contains("scanner")) {
            listener.onScan();
            return true;
        } else if (url.contains("logout")) {
            listener.onLogout();
            return true;
        } else if (url.contains("right-panel")) {
            listener.openRightPanel();
            return true;
        } else {

            // Everything else is checked asynchronously; the method returns true at once, so the
            // WebView never loads the URL itself and the callback decides where it goes.
            String originalUrl = url;
            presenter.checkUrl(url, new ResultCallback<Boolean>() {
                @Override
                public void onComplete(Result<Boolean> result) {
                    // Non-null result: URLs without either host marker open in an external browser
                    // after unwrapping external?link=, e.g. "/external?link=X" gives "X"; URLs
                    // with a marker are loaded back into the WebView through loadTarget.
                    if (result.value != null){
                        String targetUrl = originalUrl;
                        if (!targetUrl.contains("zensanor") && !targetUrl.contains("braindate.com")) {
                            if (targetUrl.contains("external?link")) {
                                targetUrl = targetUrl.split("link=")[1];
                            }
                        } else {
                            String loadUrl = targetUrl;
                            // Posting to the main looper makes the WebView load run on the UI
                            // thread, whichever thread delivers the result.
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            mainHandler.post(() -> {
                                loadTarget(originalUrl, loadUrl);
                            });
                            return;
                        }

                        // With no activity, or when starting the browser intent throws, the right
                        // panel opens instead.
                        if (getActivity() != null) {
                            try {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
                                startActivity(browserIntent);
                            } catch (Exception e) {
                                listener.openRightPanel();
                            }
                        }else{
                            listener.openRightPanel();
                        }
                    }else{
                        // Null result: content-type markers are rebuilt into site URLs and handed
                        // to the host through onMessageClicked, and any other URL is passed on
                        // unchanged.
                        if (originalUrl.contains("MTPContentTypeAgenda")) {
                            String agendaUrl = presenter.getBaseUrl() + "/agenda?";

                            // Determine if we have a trackID query param to block into the new agendaUrl
                            if (originalUrl.contains("trackID=")) {
                                try {
                                    // Keeps the value up to the next '&', e.g.
                                    // "...trackID=7&day=2" yields base URL + "/agenda?trackID=7".
                                    String trackID = originalUrl.split("trackID=")[1];
                                    agendaUrl = agendaUrl + "trackID=" + (trackID.contains("&") ? trackID.split("&")[0] : trackID);
                                } catch (Exception e) {
                                    listener.onMessageClicked(presenter.getBaseUrl());
                                    return;
                                }
                            }
                            listener.onMessageClicked(agendaUrl);
                            return;
                        }

                        if (originalUrl.contains("MTPContentTypeGeneralInfo") || originalUrl.contains("MTPContentTypeGeneralInfoMember")) {
                            String generalUrl = presenter.getBaseUrl() + "/general-information?";

                            // Determine if we have a page query param to block into the new generalUrl
                            if (originalUrl.contains("page=")) {
                                try {
                                    // Same trimming as for trackID, e.g. "page=faq&x=1" yields
                                    // base URL + "/general-information?page=faq".
                                    String page = originalUrl.split("page=")[1];
                                    generalUrl = generalUrl + "page=" + (page.contains("&") ? page.split("&")[0] : page);
                                } catch (Exception e) {
                                    listener.onMessageClicked(presenter.getBaseUrl());
                                    return;
                                }
                            }
                            listener.onMessageClicked(generalUrl);
                            return;
                        }

                        if (originalUrl.contains("MTPContentTypeMap") || originalUrl.contains("MTPContentTypeFloorPlans")) {
                            try {
                                // A map link's inner url parameter becomes the presenter's current
                                // URL before the original link is forwarded; a parse error is
                                // logged and the link is still forwarded.
                                Uri uri = Uri.parse(originalUrl);
                                String newUrl = uri.getQueryParameter("url");

                                if (newUrl != null) {
                                    presenter.setCurrentUrl(newUrl);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            listener.onMessageClicked(originalUrl);
                            return;
                        }

                        listener.onMessageClicked(originalUrl);
                    }
                }
                // Runs on the main thread. A link matching the base URL opens the right panel;
                // otherwise the stored nativeAppRedirect is appended when a link listener exists
                // and the URL lacks one, and the plain URL is the fallback.
                private void loadTarget(String originalUrl, String targetUrl) {
                    boolean same = AppUtils.isSameUrl(Uri.parse(presenter.getBaseUrl()), Uri.parse(originalUrl));

                    if (same) {
                        listener.openRightPanel();
                        return;
                    }

                    if (!targetUrl.contains("nativeAppRedirect") && linkListener != null && nativeAppRedirect != null) {
                        try {
                            Uri redirectUri = Uri.parse(originalUrl)
                                    .buildUpon()
                                    .appendQueryParameter("nativeAppRedirect", nativeAppRedirect)
                                    .build();
                            binding.webviewMain.loadUrl(redirectUri.toString());
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    binding.webviewMain.loadUrl(targetUrl);
                }
            });
        }
        return true;
    }

    // endregion

    // region RETRIEVE PUBLIC FRAGMENT OBJECTS ****************************************************
    public void reload() {
        // Requires onCreateView to have run; binding is not checked here.
        binding.webviewMain.reload();
    }


    public void clearWebCache() {
        // Does nothing until onCreateView has created the binding; then clears the resource cache,
        // disk files included, and the back history.
        if (binding != null) {
            binding.webviewMain.clearCache(true);
            binding.webviewMain.clearHistory();
        }
    }

    /**
     * Normalises currentUrl as onCreate does but loads url as passed, so the slash only affects a
     * later onResume; if the WebView is not visible or no activity is attached, nothing loads now
     * and onResume picks up currentUrl.
     */
    public void openUrl(String url) {
        currentUrl = url;

        if (currentUrl.contains("?") && !currentUrl.contains("nativeAppRedirect")) {
            try {
                String[] b = currentUrl.split("\\?");
                if (b[0].charAt(b[0].length() - 1) != '/') {
                    currentUrl = b[0] + "/?" + b[1];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        FragmentActivity activity = getActivity();

        if (isWebViewReady() && activity != null) {

            new Handler(Looper.getMainLooper()).post(() -> {
                loadPage(url);
            });
        }
    }

    private void loadPage(String url) {
        // With no WebView in the binding, a URL containing "out" goes to onLogout; otherwise the
        // URL loads and page events later clear the indicator.
        listener.setLoading(true);

        if (binding.webviewMain == null && url.contains("out")) {
            listener.onLogout();
            return;
        }

        if (binding.webviewMain != null){
            binding.webviewMain.loadUrl(url);
        }

    }

    public void popMapDetail() {

        // Skipped when detached or after state is saved, because committing then would throw.
        if (!isAdded()) {
            return;
        }

        FragmentManager fm = getChildFragmentManager();

        if (fm.isStateSaved()) {
            return;
        }

        try {
            fm.beginTransaction()
                    .setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out)
                    .setReorderingAllowed(true)
                    .remove(fm.findFragmentByTag("MAP_DETAIL"))
                    .commit();

            showingDetail = false;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ready means the view exists and the fragment is visible; openUrl loads immediately only in
     * that state.
     */
    public boolean isWebViewReady() {
        return binding != null && binding.webviewMain != null && isVisible();
    }

    @Override
    public void showSession(Session session) {

        AgendaDetailFragment fragment = AgendaDetailFragment.newInstance(session, true);
        // The detail callbacks repeat the isAdded and isStateSaved checks because they can fire
        // long after the detail was added.
        fragment.listener = new AgendaDetailFragment.Listener() {

            @Override
            public void onSpeakerError() {
                if (!isAdded()) {
                    return;
                }

                FragmentManager fm = getChildFragmentManager();

                if (fm.isStateSaved()) {
                    return;
                }

                AgendaDetailFragment dFrag = (AgendaDetailFragment) fm.findFragmentByTag("AGENDA_DETAIL");
                if (dFrag != null) {
                    try {
                        fm.beginTransaction()
                                .setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out)
                                .remove(dFrag)
                                .commit();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onSessionById(int id) {
                // Assumes the host is an AppActivity; any other host fails with a
                // ClassCastException.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ((AppActivity) activity).navigateToPosition(id);
                }
            }

            @Override
            public void onPoll(Poll pollObj) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ((AppActivity) activity).onPollClicked(pollObj);
                }
            }

            @Override
            public void onMessage(String url) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ((AppActivity) activity).onSessionClick(url);
                }
            }
        };

        // The detail's listener is set before these checks, so a detail built while detached or
        // after state save is discarded.
        if (!isAdded()) {
            return;
        }

        FragmentManager fm = getChildFragmentManager();

        if (fm.isStateSaved()) {
            return;
        }

        // Added rather than replaced, under AGENDA_DETAIL, which is the tag onSpeakerError looks
        // up to remove it.
        fm.beginTransaction()
                .setCustomAnimations(R.animator.slide_in, R.animator.slide_out)
                .add(R.id.container, fragment, "AGENDA_DETAIL")
                .commit();
    }

    @Override
    public void showNavigationItem(NavigationItem navigationItem) {
        FragmentActivity activity = getActivity();
        // Delegates to the host activity's presenter; nothing happens while detached.
        if (activity != null) {
            ((AppActivity) activity).presenter.onItemClick(navigationItem);
        }
    }

    @Override
    public void showSpeaker(Speaker speaker) {
        SpeakerDetailFragment fragment = SpeakerDetailFragment.newInstance(speaker);
        fragment.listener = new SpeakerDetailFragment.Listener() {
            @Override
            public void onBack() {
                if (!isAdded()) {
                    return;
                }

                FragmentManager fm = getChildFragmentManager();

                if (fm.isStateSaved()) {
                    return;
                }

                // The try covers the lookup and commit; showingDetail is cleared only if the
                // transaction commits without throwing.
                try {
                    fm.beginTransaction()
                            .setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out)
                            .setReorderingAllowed(true)
                            .remove(fm.findFragmentByTag("SPEAKER_DETAIL"))
                            .commit();

                    showingDetail = false;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        if (!isAdded()) {
            return;
        }

        FragmentManager fm = getChildFragmentManager();

        if (fm.isStateSaved()) {
            return;
        }

        showingDetail = true;
        // SPEAKER_DETAIL is the tag onBack looks up to remove this detail.
        fm.beginTransaction()
                .setCustomAnimations(R.animator.slide_in, R.animator.slide_out)
                .add(R.id.container, fragment, "SPEAKER_DETAIL")
                .commit();
    }

    @Override
    public void showSponsor(Sponsor sponsor) {
        SponsorDetailFragment fragment = SponsorDetailFragment.newInstance(sponsor, false);
        fragment.listener = new SponsorDetailFragment.SponsorDetailListener() {
            @Override
            public void onBackRequested() {
                if (!isAdded()) {
                    return;
                }

                FragmentManager fm = getChildFragmentManager();

                if (fm.isStateSaved()) {
                    return;
                }

                try {
                    fm.beginTransaction()
                            .setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out)
                            .setReorderingAllowed(true)
                            .remove(fm.findFragmentByTag("SPONSOR_DETAIL"))
                            .commit();

                    // Cleared only after a successful commit, as in the speaker detail.
                    showingDetail = false;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPollSelected(Poll pollObj) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ((AppActivity) activity).onPollClicked(pollObj);
                }
            }

            @Override
            public void onUrlSelected(String url) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ((AppActivity) activity).onSessionClick(url);
                }
            }
        };

        if (!isAdded()) {
            return;
        }

        FragmentManager fm = getChildFragmentManager();

        if (fm.isStateSaved()) {
            return;
        }

        showingDetail = true;
        fm.beginTransaction()
                .setCustomAnimations(R.animator.slide_in, R.animator.slide_out)
                .add(R.id.container, fragment, "SPONSOR_DETAIL")
                .commit();
    }

    @Override
    public void showFloorPlan(FloorPlan plan, ArrayList<Integer> unavailable) {
        MapDetailFragment fragment = MapDetailFragment.newInstance(plan, unavailable);
        // The map detail closes itself through popMapDetail, which removes the MAP_DETAIL tag
        // added below.
        fragment.mapDetailListener = this::popMapDetail;

        if (!isAdded()) {
            return;
        }

        FragmentManager fm = getChildFragmentManager();

        if (fm.isStateSaved()) {
            return;
        }

        showingDetail = true;
        fm.beginTransaction()
                .setCustomAnimations(R.animator.slide_in, R.animator.slide_out)
                .add(R.id.container, fragment, "MAP_DETAIL")
                .commit();
    }

    @Override
    public void showUrl(String url) {
        // Hides the indicator first because the URL is handed to the host rather than loaded here.
        listener.setLoading(false);
        listener.onMessageClicked(url);
    }

    // endregion

    // region FILE CHOOSER ************************************************************************
    @Override
    public void onFileChooserRequested(ValueCallback<Uri[]> callback) {
        // The host receives the WebView's file callback and has to call it with the chosen files.
        listener.setFileCallback(callback);
    }
    // endregion
}
