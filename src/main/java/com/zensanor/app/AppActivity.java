/*
 * Hosts the app's main screen and links it both ways with the presenter. onCreate injects this
 * activity into AppModule2 as a MainContract.MainPresenter, while the injected presenter field
 * receives every tap, link, tile, scan result and search. The presenter answers through the
 * MainPresenter methods, which set the drawer adapter, colours and title, or swap a fragment into
 * the content frame through openWebPage and onFragmentAttached. Fragments are replaced without a
 * back stack, so onBackPressed decides every back step itself, using currentUrl and the fragments'
 * own detail flags. Logout stops the refresh and matching services before leaving for
 * RFEventByNameActivity.
 */
package com.zensanor.app;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zensanor.app.agenda.AgendaFragment;
import com.zensanor.app.attendee.AttendeeFragment;
import com.zensanor.app.dashboard.DashboardFragment;
import com.zensanor.app.dialog.GdprDialog;
import com.zensanor.app.dialog.MatchDialog;
import com.zensanor.app.floorplan.MapDetailFragment;
import com.zensanor.app.generalinfo.GeneralInfoFragment;
import com.zensanor.app.home.quicklink.QuickLinkAdapter;
import com.zensanor.app.home.quicklink.TileAdapter;
import com.zensanor.app.maps.MapsFragment;
import com.zensanor.app.speakers.SpeakerFragment;
import com.zensanor.app.speakers.adapters.SpeakerAboutAdapter;
import com.zensanor.app.sponsors.SponsorListFragment;
import com.zensanor.app.webview3.WebViewFragment;
import com.zensanor.base.BaseActivity;
import com.zensanor.base.BaseApplication;
import com.zensanor.binding.DrawerActivityBinding;
import com.zensanor.data.models.navigation.BellyBarItem;
import com.zensanor.data.models.navigation.NavigationItem;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.objects.Attendee;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;
import com.zensanor.data.models.retrofitted.objects.Poll;
import com.zensanor.data.models.retrofitted.objects.Tile;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.services.ble.MatchService;
import com.zensanor.services.data.DataRefreshService;
import com.zensanor.services.pedometer.StepService;
import com.zensanor.ui.events.RFEventByNameActivity;
import com.zensanor.ui.login.RFLoginActivity;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The main screen: toolbar, left navigation drawer, right web panel and the content frame that
 * AppPresenterImpl routes every screen into.
 */
public class AppActivity extends BaseActivity implements MainContract.MainPresenter,
        WebViewFragment.OnQuicklinkTappedListener, DashboardFragment.OnDashboardListener,
        QuickLinkAdapter.OnItemClickListener, TileAdapter.TileActionListener, MatchDialog.Listener,
        SpeakerFragment.SpeakerListener, SponsorListFragment.SponsorListener,
        AgendaFragment.AgendaFragmentListener, AttendeeFragment.AttendeeListener,
        SpeakerAboutAdapter.AboutLinkListener {

    /**
     * These are request codes for startActivityForResult. onActivityResult uses them to tell a
     * file pick from a QR scan, so the two values must stay distinct.
     */
    private static final int REQUEST_FILE = 1;
    private static final int REQUEST_SCAN = 2;

    /**
     * Used once in onCreate to get the ToolbarViewModel scoped to this activity.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Every navigation request goes through this object, and it stays null until the injection at
     * the start of onCreate.
     */
    @Inject
    public MainContract.MainView presenter;
    @Inject
    public TypefaceSource dataManager;
    @Inject
    public FirebaseAnalytics analytics;

    /**
     * Set in onCreate and read by nearly every other method and callback, so none of them may run
     * before the layout is bound.
     */
    DrawerActivityBinding binding;
    ToolbarViewModel toolbarViewModel;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Held from setFileCallback until the REQUEST_FILE result arrives, then answered once and
     * cleared.
     */
    private ValueCallback<Uri[]> fileCallback;
    /**
     * The URL last passed to openWebPage. onFragmentAttached clears it for any non-web screen, and
     * onBackPressed compares it with presenter.getScreenName() to decide whether back should leave
     * the activity.
     */
    private String currentUrl;

    /**
     * Shows binding.rootLayout while there is no connected network and hides it once one connects;
     * a null active network counts as offline. The receiver only gets broadcasts between onResume
     * and onPause.
     */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            binding.rootLayout.setVisibility(info != null && info.isConnected() ? View.GONE : View.VISIBLE);
        }
    };

    /**
     * Order matters here. The injection must come before the view model lookup because
     * viewModelFactory is injected, and the layout must be bound before the view model is attached
     * and before any observer writes into the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseApplication) getApplication()).appComponent.plus(new AppModule2((MainContract.MainPresenter) this)).inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app);
        toolbarViewModel = ViewModelProviders.of(this, viewModelFactory).get(ToolbarViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setActivity(this);
        binding.setPresenter(toolbarViewModel);
        binding.toolbarInclude.setActivity(this);
        binding.toolbarInclude.setViewModel(toolbarViewModel);
        binding.webInclude.setActivity(this);
        binding.webInclude.setPresenter(toolbarViewModel);

        setSupportActionBar(binding.toolbar);
        drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar, 0, 0);
        binding.drawerLayout.addDrawerListener(drawerToggle);
        // syncState makes the toolbar icon match whether the drawer is currently open or closed.
        drawerToggle.syncState();

        binding.toolbarInclude.navRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The search button closes any open drawer first, then sends the search field's text to
        // presenter.showTitle.
        binding.toolbarInclude.actionButton.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawers();
            presenter.showTitle(binding.toolbarInclude.searchField.getText().toString());
        });
        setupRightPanel();

        // The sidebar logo, the sidebar background and the icon tint are kept in the view model.
        toolbarViewModel.titleText.observe(this, url -> Glide.with(this).load(url).into(binding.toolbarInclude.logoView));
        // A CustomTarget is needed because the image becomes a view background, not the content of
        // an ImageView. When the load is cleared, the last background stays in place.
        toolbarViewModel.subtitleText.observe(this, url -> Glide.with(this).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                binding.toolbarInclude.getRoot().setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        }));
        // Either toolbar icon can be null, so each one is tinted only when it is present.
        toolbarViewModel.tintFilter.observe(this, filter -> {
            if (binding.toolbar.getNavigationIcon() != null) {
                binding.toolbar.getNavigationIcon().setColorFilter(filter);
            }
            if (binding.toolbar.getOverflowIcon() != null) {
                binding.toolbar.getOverflowIcon().setColorFilter(filter);
            }
        });

        // The refresh service starts every time the activity is created, and logout stops it with
        // its STOP_REFRESH_SERVICE action.
        startService(new Intent(this, DataRefreshService.class));
        // The presenter gets the same ToolbarViewModel that the layouts and the observers above
        // use.
        presenter.bindViewModel(toolbarViewModel);
        // When the launching intent sets EXTRA_OPEN_NOTIFICATIONS, a Notifications navigation item
        // is built and shown at once; one of its arguments is presenter.getSubtitle() with
        // "notifications" appended.
        if (getIntent().getBooleanExtra(RFLoginActivity.EXTRA_OPEN_NOTIFICATIONS, false)) {
            presenter.showData(new NavigationItem("", "ffffff", "", "Notifications", "MTPContentTypeNotifications", presenter.getSubtitle() + "notifications", 1));
        }
    }

    /**
     * JavaScript and DOM storage are enabled so the panel's pages can run scripts and keep local
     * storage.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupRightPanel() {
        WebView panel = binding.webInclude.webView;
        panel.getSettings().setJavaScriptEnabled(true);
        panel.getSettings().setDomStorageEnabled(true);
        // Links tapped in the right panel never load inside it. Returning true cancels the
        // WebView's own navigation, the drawers close, and the URL goes to presenter.showData like
        // any other link.
        panel.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                binding.drawerLayout.closeDrawers();
                presenter.showData(url);
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so rootLayout only updates while the
        // activity is in front. Each registration needs its matching unregistration, because
        // unregistering a receiver that is not registered throws.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        unregisterReceiver(connectivityReceiver);
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        presenter.inflateMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle gets the home button first, so a tap on the drawer icon opens or
        // closes the drawer instead of reaching the switch.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        // 31 and 27 are the QR image and icon, 28 the profile panel (AppPresenterImpl.inflateMenu).
        switch (item.getItemId()) {
            case 31:
            case 27:
                presenter.dismissDialog();
                return true;
            case 28:
                openRightPanel();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Back is handled in a strict order. Open drawers close first. Then a screen that shows a
     * detail view handles it through that fragment's own method. Then the main web view steps back
     * through its history. Then any other screen except the dashboard reloads content instead of
     * leaving. Only the dashboard, an empty frame, or a web view whose currentUrl equals
     * presenter.getScreenName() reach the default, which finishes the activity because there is no
     * back stack.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START) || binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawers();
            return;
        }
        Fragment current = getSupportFragmentManager().findFragmentById(binding.contentFrame.getId());
        if (current instanceof WebViewFragment && ((WebViewFragment) current).showingDetail) {
            ((WebViewFragment) current).popMapDetail();
        } else if (current instanceof MapsFragment && ((MapsFragment) current).isFloorPlanDetailShown) {
            ((MapsFragment) current).onBack();
        } else if (current instanceof GeneralInfoFragment && ((GeneralInfoFragment) current).isDetailShown) {
            ((GeneralInfoFragment) current).onDownloadRequested();
        } else if (current instanceof AttendeeFragment && ((AttendeeFragment) current).detailShown) {
            ((AttendeeFragment) current).onAttendeeListOpened();
        } else if (current instanceof AgendaFragment && ((AgendaFragment) current).detailVisible) {
            ((AgendaFragment) current).onSpeakerError();
        } else if (current instanceof WebViewFragment && ((WebViewFragment) current).binding.webviewMain.canGoBack()) {
            ((WebViewFragment) current).binding.webviewMain.goBack();
        } else if (current != null && !(current instanceof DashboardFragment)
                && !(current instanceof WebViewFragment && presenter.getScreenName().equals(currentUrl))) {
            // For example, a web view with no history left whose currentUrl differs from
            // presenter.getScreenName() lands here and reloads instead of closing the activity. So
            // does a null currentUrl left by a non-web screen.
            presenter.reloadContent();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The WebView expects exactly one answer per chooser: a one-element array for a picked
        // file, or null when the pick is cancelled or returns no data. Clearing the field stops a
        // later result from answering it again.
        if (requestCode == REQUEST_FILE && fileCallback != null) {
            fileCallback.onReceiveValue(resultCode == RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null);
            fileCallback = null;
        } else if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null && data.getStringExtra("SCAN_RESULT") != null) {
            // The scanned text is routed like any tapped link.
            presenter.showData(data.getStringExtra("SCAN_RESULT"));
        }
    }

    /**
     * Both services are told to stop before confirmAction. Its callback then starts
     * RFEventByNameActivity in a cleared task, so back cannot return to this screen, and finishes
     * this activity.
     */
    private void logout() {
        startService(new Intent(this, DataRefreshService.class).setAction(getPackageName() + ".STOP_REFRESH_SERVICE"));
        startService(new Intent(this, MatchService.class).setAction(getPackageName() + ".STOP_NETWORK_SERVICE"));
        presenter.confirmAction(true, result -> {
            startActivity(new Intent(this, RFEventByNameActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        });
    }

    /**
     * Uses an implicit intent that an installed ZXing scanner app handles. Without one, the
     * exception is only printed and nothing changes on screen.
     */
    private void openScanner() {
        try {
            startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), REQUEST_SCAN);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    // region MainContract.MainPresenter (meanings as AppPresenterImpl uses them)

    @Override
    public void onConfigLoaded(FusionConfigModel fusionConfig, List<NavigationItem> navigationItems) {
        // runOnUiThread lets the presenter call this from a background thread. A new drawer
        // adapter is built for each config, and an item tap closes the drawers before calling
        // presenter.onItemClick.
        runOnUiThread(() -> {
            if (fusionConfig.getEventConfigModel() != null) {
                setTitle(fusionConfig.getEventConfigModel().getEventName());
            }
            binding.toolbarInclude.navRecyclerView.setAdapter(new NavigationDrawerAdapter(this, fusionConfig, item -> {
                binding.drawerLayout.closeDrawers();
                presenter.onItemClick(item);
            }, navigationItems));
        });
    }

    /**
     * Called before each navigation when a bottom banner is configured; the main layout holds no
     * bottom banner of its own, so there is nothing to hide here.
     */
    @Override
    public void hideBottomBanner() {
    }

    /**
     * A 403 from the server: the session has expired.
     */
    @Override
    public void onSessionExpired() {
        // Only this entry point posts logout to the UI thread; onLogoutSelected,
        // onAutoLogoutDatePassed, onLogout and the consent decline call it directly.
        runOnUiThread(this::logout);
    }

    /**
     * The logout navigation item.
     */
    @Override
    public void onLogoutSelected() {
        logout();
    }

    /**
     * Starts the step counter with the attendee's step count.
     */
    @Override
    public void onItemSelected(int stepCount) {
        startService(new Intent(this, StepService.class).putExtra(StepService.EXTRA_STEP_COUNT, stepCount));
    }

    /**
     * Opens a link outside the app.
     */
    @Override
    public void onSearch(String url) {
        // Uri.parse does not validate the text, so a malformed url only fails when no app accepts
        // it, and that failure is just printed.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Near-me on or off: starts or stops the network matching service.
     */
    @Override
    public void onToggleFavorite(boolean nearMeEnabled) {
        // The same service receives both commands: an intent with no action starts it, and the
        // STOP_NETWORK_SERVICE action tells it to stop.
        Intent intent = new Intent(this, MatchService.class);
        if (!nearMeEnabled) {
            intent.setAction(getPackageName() + ".STOP_NETWORK_SERVICE");
        }
        startService(intent);
    }

    /**
     * Shows the consent terms; accepting posts the consent, declining logs out.
     */
    @Override
    public void onTextChanged(String terms) {
        runOnUiThread(() -> {
            FragmentManager fm = getSupportFragmentManager();
            // DialogFragment.show would throw once state is saved, so in that case the dialog is
            // skipped and is not shown later.
            if (fm.isStateSaved()) {
                return;
            }
            GdprDialog.newInstance(new GdprDialog.Callback() {
                @Override
                public void accept() {
                    presenter.setLoading(true);
                }

                @Override
                public void decline() {
                    logout();
                }
            }, terms).show(fm, "GDPR");
        });
    }

    @Override
    public void onFloorPlanSelected(FloorPlan floorPlan, ArrayList<Integer> locationIds) {
        // The detail screen replaces the current fragment through onFragmentAttached, which clears
        // currentUrl, and its mapDetailListener calls presenter.reloadContent.
        MapDetailFragment fragment = MapDetailFragment.newInstance(floorPlan, locationIds);
        fragment.mapDetailListener = () -> presenter.reloadContent();
        onFragmentAttached(fragment);
    }

    @Override
    public void onIconLoaded(Drawable drawable) {
        binding.navIcon.setImageDrawable(drawable);
    }

    /**
     * Shows a page in the main web view, reusing it when it is already on screen.
     */
    @Override
    public void openWebPage(String url) {
        runOnUiThread(() -> {
            // currentUrl is set before the reuse check, so back handling compares against the
            // newest URL on either path.
            currentUrl = url;
            Fragment current = getSupportFragmentManager().findFragmentById(binding.contentFrame.getId());
            // An existing web fragment is reused only once its WebView is ready. Otherwise a new
            // one receives the URL under the "EXTRA_LOAD_URL" argument.
            if (current instanceof WebViewFragment && ((WebViewFragment) current).isWebViewReady()) {
                binding.drawerLayout.closeDrawers();
                ((WebViewFragment) current).openUrl(url);
                return;
            }
            WebViewFragment fragment = WebViewFragment.newInstance();
            Bundle args = new Bundle();
            args.putString("EXTRA_LOAD_URL", url);
            fragment.setArguments(args);
            onFragmentAttached(fragment);
        });
    }

    @Override
    public void onFragmentAttached(Fragment fragment) {
        // Drawers close even when the swap is skipped. Once state is saved, the swap is dropped
        // because commit would throw. The replace adds nothing to the back stack, which is why
        // onBackPressed handles every return path itself.
        runOnUiThread(() -> {
            FragmentManager fm = getSupportFragmentManager();
            binding.drawerLayout.closeDrawers();
            if (fm.isStateSaved()) {
                return;
            }
            // Any non-web screen forgets the web URL, so a later back press cannot match it
            // against the screen name.
            if (!(fragment instanceof WebViewFragment)) {
                currentUrl = null;
            }
            fm.beginTransaction().replace(binding.contentFrame.getId(), fragment).commit();
        });
    }

    /**
     * Applies the primary (toolbar, status bar) and secondary (title, drawer icon) colours.
     */
    @Override
    public void onScrolled(int primaryColor, int secondaryColor) {
        binding.toolbar.setBackgroundColor(primaryColor);
        getWindow().setStatusBarColor(primaryColor);
        binding.toolbar.setTitleTextColor(secondaryColor);
        drawerToggle.getDrawerArrowDrawable().setColor(secondaryColor);
    }

    /**
     * The auto-logout date has passed.
     */
    @Override
    public void onAutoLogoutDatePassed() {
        logout();
    }

    /**
     * The QR reader navigation item.
     */
    @Override
    public void onQrReaderSelected() {
        openScanner();
    }

    // endregion

    // region Listeners other screens cast this activity to

    @Override
    public void setLoading(boolean state) {
        // Only the top progress bar changes: true shows it, and false removes it from the layout.
        binding.topProgressBar.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFileCallback(ValueCallback<Uri[]> callback) {
        fileCallback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        startActivityForResult(Intent.createChooser(intent, null), REQUEST_FILE);
    }

    @Override
    public void openRightPanel() {
        // The panel reloads presenter.getTitle() every time it opens, so each opening starts from
        // that page again.
        binding.webInclude.webView.loadUrl(presenter.getTitle());
        binding.drawerLayout.openDrawer(GravityCompat.END);
    }

    @Override
    public void onMessageClicked(String url) {
        presenter.showData(url);
    }

    @Override
    public void onLogout() {
        logout();
    }

    @Override
    public void onScan() {
        openScanner();
    }

    /**
     * Belly bar items, tiles, navigation items and plain URLs all go to presenter.showData, and
     * Java picks the overload from the argument's declared type.
     */
    @Override
    public void onBellyBarItemClicked(BellyBarItem barItem) {
        presenter.showData(barItem);
    }

    @Override
    public void onUrlClicked(String url) {
        presenter.showData(url);
    }

    @Override
    public void onDashboardLinkClicked(String url) {
        presenter.showData(url);
    }

    @Override
    public void onItemClick(NavigationItem item) {
        presenter.showData(item);
    }

    @Override
    public void onTileClick(Tile tile) {
        presenter.showData(tile);
    }

    @Override
    public void onSessionClick(String url) {
        presenter.showData(url);
    }

    @Override
    public void onSharedInterests(int userId) {
        presenter.setSubtitleColor(userId);
    }

    @Override
    public void onConversation() {
        presenter.finishScreen();
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onQrConnect() {
        // This opens the same scanner as the QR reader item, and its result returns through
        // onActivityResult with REQUEST_SCAN.
        openScanner();
    }

    @Override
    public void onUrlSelected(String url) {
        presenter.showData(url);
    }

    @Override
    public void onPollSelected(Poll poll) {
        presenter.showPoll(poll);
    }

    @Override
    public void onPollClicked(Poll poll) {
        presenter.showPoll(poll);
    }

    /**
     * The agenda's meetups link.
     */
    @Override
    public void onFiltersReset() {
        presenter.hideKeyboard();
    }

    @Override
    public void onGroupMessageSelected() {
        presenter.navigateBack();
    }

    @Override
    public void onAttendeeSelected(Attendee attendee) {
        // Only the attendee's user id is passed on, to presenter.setToolbarColor.
        presenter.setToolbarColor(attendee.getUserId());
    }

    @Override
    public void onLinkClicked(String url) {
        presenter.showData(url);
    }

    // endregion

    /**
     * Opens a speaker's profile by id.
     */
    public void navigateToPosition(int speakerId) {
        // The id goes unchanged to presenter.showMessageResId.
        presenter.showMessageResId(speakerId);
    }

    public void openSessionById(int speakerId) {
        // Makes the same presenter call with the same id as navigateToPosition.
        presenter.showMessageResId(speakerId);
    }

    public void openPoll(Poll poll) {
        presenter.showPoll(poll);
    }

    public void showMessage(String url) {
        presenter.showData(url);
    }
}
