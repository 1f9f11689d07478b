/*
 * Shows the detail screen for one session taken from the fragment arguments: its title, a toolbar
 * of favorite, calendar-export and note actions, and a tab strip over a pager whose pages
 * (overview, downloads, registration, polls) depend on the session and on the agenda page config.
 * Injection runs in onAttach, onCreate reads the arguments and resolves the outward Listener, and
 * onCreateView passes the session and view model to the presenter. showAgendaConfig stores the
 * config and styles the toolbar; onVisibilityChanged then rebuilds tabs and pages from that stored
 * config, so it must arrive first. Map and speaker screens are stacked over the container in the
 * child fragment manager and removed by tag.
 */
package com.zensanor.app.agenda.detail;

import cn.pedant.SweetAlert.SweetAlertDialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zensanor.app.agenda.detail2.AddNoteDialog;
import com.zensanor.app.agenda.detail2.AgendaDownloadFragment;
import com.zensanor.app.agenda.detail2.AgendaOverviewFragment;
import com.zensanor.app.agenda.detail2.PollFragment;
import com.zensanor.app.agenda.detail2.RegisterFragment;
import com.zensanor.app.floorplan.MapDetailFragment;
import com.zensanor.app.speaker.SpeakerDetailFragment;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.NoteDetailBaseBinding;
import com.zensanor.data.icon.IconProvider;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.AgendaPageConfig;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.nodes.RegistrationConfig;
import com.zensanor.data.models.retrofitted.objects.Asset;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;
import com.zensanor.data.models.retrofitted.objects.Location;
import com.zensanor.data.models.retrofitted.objects.Poll;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.utils.AppUtils;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the callback interfaces of its child pages and dialogs so they report back here; most
 * of these callbacks only forward to the presenter or to the parent's Listener.
 */
public final class AgendaDetailFragment extends BaseFragment implements SessionContract.SessionDetailView,
        AgendaDownloadFragment.DownloadListener,
        AddNoteDialog.NoteListener,
        AgendaOverviewFragment.OverviewListener,
        PollFragment.PollListener,
        RegisterFragment.Listener,
        SpeakerDetailFragment.Listener {

    /**
     * Filled by the injection in onAttach, which runs before onCreate, where this factory builds
     * the SessionViewModel.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Shared with the child pages: onVisibilityChanged assigns it to the overview and download
     * fragments and as the registrar of RegisterFragment.
     */
    @Inject
    public SessionContract.SessionPresenter presenter;

    /**
     * Kept if set before onCreate; otherwise onCreate casts the parent fragment to it. A null
     * parent leaves it null, because casting null does not throw.
     */
    public Listener listener;

    private SessionViewModel viewModel;

    /**
     * Assigned in onCreateView; every view access below goes through it.
     */
    NoteDetailBaseBinding binding;

    /**
     * Resolves the section header font name from the config into a Typeface, which may be null;
     * each tab checks for null before applying it.
     */
    @Inject
    public TypefaceSource dataManager;

    /**
     * Supplies the colored toolbar icons; the favorite heart is fetched again on each toggle to
     * change its color.
     */
    @Inject
    public IconProvider preferences;

    /**
     * Read from the arguments in onCreate. The view callbacks use it without checks, so the
     * arguments are expected to carry EXTRA_SESSION.
     */
    Session session;

    /**
     * The one tab currently drawn with selectedBackground. Each tab click first resets this tab to
     * defaultBackground and then takes its place, so only one tab is highlighted.
     */
    TextView selectedTab;

    /**
     * Replaced by a new adapter every time onVisibilityChanged(true) runs; onNoteSaved and the tab
     * clicks always use the current one.
     */
    DetailPagerAdapter pagerAdapter;

    /**
     * Counts the adapters built. It is pre-incremented in the adapter constructor, so the first
     * adapter gets generation 1.
     */
    private int pagerGeneration;

    /**
     * A single Drawable instance shared by all tabs. Its color filter is set again before each
     * use, which is safe only because one tab at a time shows it.
     */
    Drawable selectedBackground;

    Drawable defaultBackground;

    /**
     * Set by showAgendaConfig and read when the tabs are built; onVisibilityChanged dereferences
     * it, so the config must be delivered before the fragment becomes visible.
     */
    private AgendaPageConfig config;

    private int sectionBackgroundColor;

    int sectionTextColor;

    private Typeface sectionTypeface;

    /**
     * 0 means not followed and any other value counts as followed, which draws the heart red;
     * after a tap the value flips between 0 and 1.
     */
    int followed = 0;

    /**
     * Its only effect is the screen report to Firebase Analytics in onCreate.
     */
    private boolean directLink;

    /**
     * Stores the session as a Serializable and the flag under the keys that onCreate reads back.
     */
    public static AgendaDetailFragment newInstance(Session session, boolean directLink) {
        final AgendaDetailFragment fragment = new AgendaDetailFragment();

        final Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_SESSION", session);
        bundle.putBoolean("EXTRA_DIRECT_LINK", directLink);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProviders.of(this, ...) scopes the view model to this fragment. It depends on
        // viewModelFactory, which was injected in onAttach.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SessionViewModel.class);

        final Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("EXTRA_SESSION")) {
                session = (Session) arguments.getSerializable("EXTRA_SESSION");
                if (session != null) {
                    followed = session.getFollowed();
                }
            }

            if (arguments.containsKey("EXTRA_DIRECT_LINK")) {
                directLink = arguments.getBoolean("EXTRA_DIRECT_LINK", false);
            }
        }

        // A parent that does not implement Listener raises ClassCastException, which is rethrown
        // with a message that names the required interface.
        try {
            if (listener == null) {
                listener = (Listener) getParentFragment();
            }
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement AgendaDetailListener");
        }

        // A screen view is reported only when the screen was opened through a direct link.
        if (directLink) {
            final FragmentActivity activity = getActivity();
            if (activity != null) {
                FirebaseAnalytics.getInstance(activity)
                        .setCurrentScreen(activity, getClass().getSimpleName(), getClass().getSimpleName());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (NoteDetailBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.agenda_detail_fragment, container);
        View view = binding.getRoot();
        // Exposes this fragment to the layout's binding expressions.
        binding.setFragment(this);

        // Both tab backgrounds are loaded once per created view; selectedBackground is later
        // tinted with the config's selected color.
        selectedBackground = ContextCompat.getDrawable(context, R.drawable.category_rounded_corner_selected);
        defaultBackground = ContextCompat.getDrawable(context, R.drawable.category_rounded_corner);

        // Hands the session and view model to the presenter before the view is returned.
        presenter.setSession(session, viewModel);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Besides the title, logs a "session_viewed" event carrying the schedule id, session id,
        // title and track.
        binding.tvTitle.setText(session.getTitle());

        Bundle bundle = new Bundle();
        bundle.putInt("schedule_id", session.getSchedule_id());
        bundle.putInt("session_id", session.getSession_id());
        bundle.putString("session_title", session.getTitle());
        bundle.putString("track", session.getTrack());

        FirebaseAnalytics.getInstance(context).logEvent("session_viewed", bundle);

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        // Builds a component with AppModule2 bound to this fragment and fills the @Inject fields
        // here, so they exist before onCreate uses viewModelFactory.
        super.onAttach(context);

        ((BaseApplication) context.getApplicationContext()).appComponent
                .add(new AppModule2(this))
                .inject(this);
    }

    /**
     * When the fragment is not added, it calls onSpeakerError on the listener and returns without
     * storing the config, so the later tab build would have no config to use.
     */
    @Override
    public void showAgendaConfig(AgendaPageConfig config) {
        if (!isAdded()) {
            listener.onSpeakerError();
            return;
        }

        this.config = config;

        // Colors and typeface are cached in fields because the tab builder and its click handlers
        // reuse them.
        this.sectionBackgroundColor = config.getSectionBackgroundColor();
        this.sectionTextColor = config.getSectionTextColor();
        this.sectionTypeface = dataManager.getTypeface(config.getSectionHeaderFont());

        binding.detailToolbar.setVisibility(View.VISIBLE);
        binding.detailToolbar.setBackgroundColor(sectionBackgroundColor);

        binding.ivExport.setImageDrawable(preferences.getSizedColoredIcon("fa-calendar", -998, sectionTextColor));
        binding.tvExport.setTextColor(sectionTextColor);

        // The heart starts red when the session arrived already followed (followed != 0).
        binding.ivFavorite.setImageDrawable(preferences.getSizedColoredIcon("fa-heart", -998,
                followed == 0 ? sectionTextColor : Color.RED));
        binding.tvFavorite.setTextColor(sectionTextColor);

        binding.ivNote.setImageDrawable(preferences.getSizedColoredIcon("fa-sticky-note", -998, sectionTextColor));
        binding.tvNote.setTextColor(sectionTextColor);

        binding.ivBack.setColorFilter(
                new PorterDuffColorFilter(sectionTextColor, PorterDuff.Mode.SRC_ATOP));

        // When favorites are enabled, a tap without network shows an error dialog and changes
        // nothing. Otherwise it asks the presenter to save or delete the session and flips
        // followed at once, without waiting for a result, then redraws the heart.
        if (config.getAgendaDetailConfig().isFavoriteEnabled()) {
            binding.favoriteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isNetworkAvailable()) {
                        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText("Network Unavailable")
                                .setContentText("Please make sure you are connected to the internet and try again.")
                                .setConfirmText("OK").show();
                        return;
                    }

                    if (followed == 0) {
                        presenter.saveSession(session);

                        followed = 1;
                    } else {
                        presenter.deleteSession(session);

                        followed = 0;
                    }

                    binding.ivFavorite.setImageDrawable(preferences.getSizedColoredIcon("fa-heart", -998,
                            followed == 0 ? sectionTextColor : Color.RED));
                }
            });
        } else {
            // Only the favorite view is hidden when disabled; export and note are set to VISIBLE
            // or GONE in both branches.
            binding.favoriteView.setVisibility(View.GONE);
        }

        if (config.getAgendaDetailConfig().isExportCalendarEnabled()) {
            binding.exportView.setVisibility(View.VISIBLE);
        } else {
            binding.exportView.setVisibility(View.GONE);
        }

        if (config.getAgendaDetailConfig().isNotesEnabled()) {
            binding.noteView.setVisibility(View.VISIBLE);
        } else {
            binding.noteView.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores hide events. On show it rebuilds the whole strip and pager: tabs go in as overview,
     * downloads (if the session has assets), polls (if it has polls), and registration later from
     * an async callback. Each tab view is added together with its page, so tab order and page
     * order stay the same, which onPageSelected relies on.
     */
    @Override
    public void onVisibilityChanged(boolean visibility) {
        if (!visibility) {
            return;
        }

        // A fresh adapter gets a new generation, so its item ids do not match fragments the child
        // FragmentManager still holds from an earlier adapter under the FragmentPagerAdapter tag
        // built from the item id.
        pagerAdapter = new DetailPagerAdapter(getChildFragmentManager(), new ArrayList<>());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setScrollDuration(450);

        final AgendaPageConfig config = this.config;
        final Typeface typeface = sectionTypeface;

        // Clears the tabs of the previous build so they are not added twice.
        binding.rvLinkTags.removeAllViews();

        // The overview tab is always first and starts selected with the tinted shared background.
        final TextView overviewTab = AppUtils.createBadgeView(context, "overview", config.getSelectedBackgroundColor());
        if (typeface != null) {
            overviewTab.setTypeface(typeface);
        }
        selectedBackground.setColorFilter(
                new PorterDuffColorFilter(config.getSelectedBackgroundColor(), PorterDuff.Mode.SRC_ATOP));
        overviewTab.setBackground(selectedBackground);
        overviewTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Tab clicks swap the highlight and then find the page by its class; a result of
                // -1 leaves the pager where it is.
                selectedTab.setBackground(defaultBackground);
                selectedTab = overviewTab;
                overviewTab.setBackground(selectedBackground);

                int index = pagerAdapter.findFragmentIndex(AgendaOverviewFragment.class);
                if (index != -1) {
                    binding.viewPager.setCurrentItem(index, true);
                }
            }
        });
        selectedTab = overviewTab;
        binding.rvLinkTags.addView(overviewTab);

        final AgendaOverviewFragment fragment = AgendaOverviewFragment.newInstance(config, session);
        // The overview page gets the activity and presenter by direct field assignment, after
        // newInstance has packed the config and session.
        fragment.activity = getActivity();
        fragment.presenter = presenter;

        pagerAdapter.addFragment(fragment);

        final AgendaPageConfig downloadsConfig = this.config;
        final Typeface downloadsTypeface = sectionTypeface;

        // The downloads tab and page are added only when the session has assets.
        if (!session.getAssets().isEmpty()) {
            final TextView downloadsTab = AppUtils.createBadgeView(context, "downloads", Color.GRAY);
            if (downloadsTypeface != null) {
                downloadsTab.setTypeface(downloadsTypeface);
            }
            downloadsTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    selectedTab.setBackground(defaultBackground);
                    selectedTab = downloadsTab;

                    selectedBackground.setColorFilter(
                            new PorterDuffColorFilter(downloadsConfig.getSelectedBackgroundColor(), PorterDuff.Mode.SRC_ATOP));
                    downloadsTab.setBackground(selectedBackground);

                    int index = pagerAdapter.findFragmentIndex(AgendaDownloadFragment.class);
                    if (index != -1) {
                        binding.viewPager.setCurrentItem(index, true);
                    }
                }
            });
            binding.rvLinkTags.addView(downloadsTab);

            final AgendaDownloadFragment f = AgendaDownloadFragment.newInstance(downloadsConfig, session.getAssets());
            f.presenter = presenter;
            pagerAdapter.addFragment(f);
        }

        final Typeface registerTypeface = sectionTypeface;
        final AgendaPageConfig registerConfig = this.config;

        // Registration needs a non-null detail config with registration enabled. The tab is added
        // only after presenter.loadSession returns, so it lands after any polls tab.
        if (registerConfig.getAgendaDetailConfig() != null) {
            if (registerConfig.getAgendaDetailConfig().isRegisterEnabled()) {
                presenter.loadSession(new ResultCallback<Session>() {
                    @Override
                    public void onComplete(Result<Session> result) {
                        // -2 marks that the remaining seats could not be loaded
                        int remaining = -2;
                        if (result.isSuccess()) {
                            remaining = result.value.getSeatsremaining();
                        }

                        // Copied to a final local so the Runnable below can capture it.
                        final int seats = remaining;

                        // Posting to the main looper makes the tab and page get added on the UI
                        // thread, whatever thread delivers the result.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                addRegistration(registerConfig, seats, registerTypeface);
                            }
                        });
                    }

                    // Adds no tab when the registration config is null. seats == 0 selects the alt
                    // text; any other value, including -2 after a failed load, shows the normal
                    // text. Because it runs after the visibility check further down, it makes the
                    // strip visible again. Example: with only overview and registration, the strip
                    // is hidden at one child, then shown here with two.
                    private void addRegistration(AgendaPageConfig config, int seats, Typeface typeface) {
                        // The generated id is put on the tab only when it is clicked.
                        final int registrationId = ViewCompat.generateViewId();
                        final RegistrationConfig registrationTabConfig = config.getAgendaDetailConfig().getRegistrationConfig();
                        if (registrationTabConfig == null) {
                            return;
                        }

                        final String text = seats == 0 ?
                                registrationTabConfig.getAltText() : registrationTabConfig.getText();
                        final TextView registrationTab = AppUtils.createBadgeView(context, text, Color.GRAY);

                        if (typeface != null) {
                            registrationTab.setTypeface(typeface);
                        }
                        registrationTab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                selectedTab.setBackground(defaultBackground);
                                selectedTab = registrationTab;

                                selectedTab.setId(registrationId);

                                selectedBackground.setColorFilter(
                                        new PorterDuffColorFilter(config.getSelectedBackgroundColor(), PorterDuff.Mode.SRC_ATOP));
                                registrationTab.setBackground(selectedBackground);

                                int index = pagerAdapter.findFragmentIndex(RegisterFragment.class);
                                if (index != -1) {
                                    binding.viewPager.setCurrentItem(index, true);
                                }
                            }
                        });
                        binding.rvLinkTags.addView(registrationTab);

                        // The page receives the raw seat count, which may be 0 or -2.
                        final RegisterFragment f = RegisterFragment.newInstance(seats, config, session);
                        f.registrar = presenter;
                        pagerAdapter.addFragment(f);

                        binding.rvLinkTags.setVisibility(View.VISIBLE);
                    }
                });
            }
        }

        final Typeface pollsTypeface = sectionTypeface;
        final AgendaPageConfig pollsConfig = this.config;

        // The polls tab and page are added only when the session has polls.
        if (!session.getPolls().isEmpty()) {
            final TextView pollsTab = AppUtils.createBadgeView(context, "polls", Color.GRAY);
            if (pollsTypeface != null) {
                pollsTab.setTypeface(pollsTypeface);
            }
            pollsTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    selectedTab.setBackground(defaultBackground);
                    selectedTab = pollsTab;

                    selectedBackground.setColorFilter(
                            new PorterDuffColorFilter(pollsConfig.getSelectedBackgroundColor(), PorterDuff.Mode.SRC_ATOP));
                    pollsTab.setBackground(selectedBackground);

                    int index = pagerAdapter.findFragmentIndex(PollFragment.class);
                    if (index != -1) {
                        binding.viewPager.setCurrentItem(index, true);
                    }
                }
            });
            binding.rvLinkTags.addView(pollsTab);

            final PollFragment f = PollFragment.newInstance(session.getPolls());
            pagerAdapter.addFragment(f);
        }

        // With only the overview tab the strip is hidden; a registration tab added later makes it
        // visible again.
        if (binding.rvLinkTags.getChildCount() < 2) {
            binding.rvLinkTags.setVisibility(View.GONE);
        }

        // Keeps the highlight in step with swipes by passing the page position to rvLinkTags,
        // which works because tabs and pages were added in the same order.
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                if (binding.rvLinkTags.a(position) != null) {
                    selectedTab.setBackground(defaultBackground);
                    selectedTab = (TextView) binding.rvLinkTags.a(position);

                    selectedBackground.setColorFilter(
                            new PorterDuffColorFilter(AgendaDetailFragment.this.config.getSelectedBackgroundColor(),
                                    PorterDuff.Mode.SRC_ATOP));
                    selectedTab.setBackground(selectedBackground);
                }

                binding.rvLinkTags.a(position).setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });

        // The back icon calls onSpeakerError, the same call showAgendaConfig makes when the
        // fragment is not added.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSpeakerError();
            }
        });

        binding.exportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_EDIT with the event item MIME type asks a calendar app to edit a
                // prefilled event; when a start or end time is null, a new Date is passed in its
                // place.
                Intent intent = new Intent(Intent.ACTION_EDIT);
                intent.setType("vnd.android.cursor.item/event");
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                        session.getStartDT() != null ? session.getStartDT().getTime() : new Date());
                intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false);
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME,
                        session.getEndDT() != null ? session.getEndDT().getTime() : new Date());
                intent.putExtra(CalendarContract.Events.TITLE, session.getTitle());
                intent.putExtra(CalendarContract.Events.DESCRIPTION, session.getDescription());
                intent.putExtra(CalendarContract.Events.EVENT_LOCATION, session.getLocation());
                startActivity(intent);
            }
        });

        binding.noteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isNetworkAvailable()) {
                    new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText("Network Unavailable")
                            .setContentText("Please make sure you are connected to the internet and try again.")
                            .setConfirmText("OK").show();
                    return;
                }

                // Targets this fragment, which implements AddNoteDialog.NoteListener, with request
                // code 2. The dialog is shown through this fragment's own FragmentManager, not the
                // child manager.
                final AddNoteDialog noteDialog = AddNoteDialog.newInstance(session);
                noteDialog.setTargetFragment(AgendaDetailFragment.this, 2);

                final FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    noteDialog.show(fragmentManager, "NOTE_FRAGMENT");
                }
            }
        });

        // The WebView used for downloads shows a loading alert when a page starts and dismisses it
        // when the page finishes.
        binding.wvFile.getSettings().setJavaScriptEnabled(true);
        binding.wvFile.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showAlert("", "Loading, please wait...", 5, null);

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the navigation and leaves through onSpeakerError. The
                // WebView calls this hook only for navigations it starts itself, not for loadUrl
                // calls, so the initial "/downloads-individual/?aID=…" load from
                // onDownloadRequested passes even though it contains "/downloads".
                if (url.contains("/downloads")) {
                    listener.onSpeakerError();
                    return true;
                }

                return false;
            }
        });
    }

    @Override
    public void showFloorPlan(FloorPlan floorPlan, ArrayList<Integer> locationIds) {
        final MapDetailFragment mapDetailFragment = MapDetailFragment.newInstance(floorPlan, locationIds);
        mapDetailFragment.mapDetailListener = () -> popMapDetail();

        if (!isAdded()) {
            return;
        }

        final FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }

        fragmentManager
                .beginTransaction()
                .setCustomAnimations(R.animator.slide_in, R.animator.slide_out)
                .add(R.id.container, mapDetailFragment, "MAP_DETAIL")
                .commit();
    }

    /**
     * Removes the fragment tagged "MAP_DETAIL" with the same guards as showFloorPlan; any
     * exception from building or committing the transaction is printed and ignored.
     */
    private void popMapDetail() {
        if (!isAdded()) {
            return;
        }

        final FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }

        try {
            fragmentManager
                    .beginTransaction()
                    .setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out)
                    .setReorderingAllowed(true)
                    .remove(fragmentManager.findFragmentByTag("MAP_DETAIL"))
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showUrl(String url) {
        listener.onMessage(url);
    }

    /**
     * After a successful update, it casts page 0 to the overview page, which holds only because
     * the overview is always added first. It replaces that page's session and refreshes it; any
     * failure, such as no adapter yet, is printed and ignored.
     */
    @Override
    public void onNoteSaved(Session session, String note) {
        presenter.updateSession(session, note, new ResultCallback<Session>() {
            @Override
            public void onComplete(final Result<Session> result) {
                if (result.isSuccess()) {
                    try {
                        final AgendaOverviewFragment fragment = (AgendaOverviewFragment) pagerAdapter.getItem(0);
                        fragment.session = result.value;
                        fragment.runOnMain(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void showSessionError() {
        showAlert("Error",
                "Failed loading speaker profile.", 1, null);
    }

    @Override
    public void onPollSelected(Poll poll) {
        listener.onPoll(poll);
    }

    /**
     * Forwards the id unchanged to the listener's onSessionById.
     */
    @Override
    public void openSpeakerById(int speakerId) {
        listener.onSessionById(speakerId);
    }

    /**
     * Adds the speaker page over the container with the tag "SPEAKER_DETAIL", which onBack later
     * removes; any exception while building or committing is printed and ignored.
     */
    @Override
    public void showSpeaker(Speaker speaker) {
        if (!isAdded()) {
            return;
        }

        try {
            final SpeakerDetailFragment speakerDetailFragment = SpeakerDetailFragment.newInstance(speaker);

            if (!isAdded()) {
                return;
            }

            final FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.isStateSaved()) {
                return;
            }

            fragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.animator.slide_in, R.animator.slide_out)
                    .add(R.id.container, speakerDetailFragment, "SPEAKER_DETAIL")
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without network it shows the error dialog and loads nothing. Otherwise the WebView is made
     * visible and loads the presenter's base URL plus the asset path; for example, asset id 42
     * gives the base followed by "/downloads-individual/?aID=42".
     */
    @Override
    public void onDownloadRequested(Asset asset) {
        if (!isNetworkAvailable()) {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText("Network Unavailable")
                    .setContentText("Please make sure you are connected to the internet and try again.")
                    .setConfirmText("OK").show();
            return;
        }

        binding.wvFile.setVisibility(View.VISIBLE);
        String url = presenter.getBaseUrl() + "/downloads-individual/?aID=" + asset.getAssetID();
        binding.wvFile.loadUrl(url);
    }

    /**
     * Removes the fragment tagged "SPEAKER_DETAIL" with the same added-state and saved-state
     * guards as the map; exceptions are printed and ignored.
     */
    @Override
    public void onBack() {
        if (!isAdded()) {
            return;
        }

        final FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }

        try {
            fragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.animator.slide_in, R.animator.slide_out)
                    .remove(fragmentManager.findFragmentByTag("SPEAKER_DETAIL"))
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLinkSelected(String url) {
        listener.onMessage(url);
    }

    @Override
    public void onLocationSelected(Location location) {
        presenter.openFloorPlan(location);
    }

    /**
     * Implemented by the parent fragment, or set directly before onCreate; all outward navigation
     * of this screen goes through it.
     */
    public interface Listener {

        void onSpeakerError();

        void onSessionById(int speakerId);

        void onPoll(Poll poll);

        void onMessage(String url);
    }

    /**
     * An inner class, so its constructor can advance the enclosing fragment's pagerGeneration.
     */
    final class DetailPagerAdapter extends FragmentPagerAdapter {

        /**
         * The list passed in is appended to by addFragment; its order is the page order.
         */
        private List<Fragment> fragments;

        private final int generation;

        DetailPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.generation = ++pagerGeneration;
        }

        /**
         * Ids differ between adapters built for the same pager, so pages of an earlier adapter
         * are not taken for pages of this one.
         */
        @Override
        public long getItemId(int position) {
            // The generation sits in the high 32 bits and the position in the low bits; generation
            // 3, position 1 gives 3 × 4294967296 + 1 = 12884901889.
            return ((long) generation << 32) | position;
        }

        /**
         * Appends the page and calls notifyDataSetChanged so the pager sees the new count; pages
         * added from the async registration callback arrive this way.
         */
        public void addFragment(final Fragment fragment) {
            fragments.add(fragment);
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Matches only the four page types listed and returns the index of the first instance
         * found; any other class, or a type with no page yet, such as a registration page still
         * loading, gives -1.
         */
        public int findFragmentIndex(Class<?> type) {
            if (type == PollFragment.class) {
                for (Fragment f : fragments) {
                    if (f instanceof PollFragment) {
                        return fragments.indexOf(f);
                    }
                }
            } else if (type == AgendaOverviewFragment.class) {
                for (Fragment f : fragments) {
                    if (f instanceof AgendaOverviewFragment) {
                        return fragments.indexOf(f);
                    }
                }
            } else if (type == AgendaDownloadFragment.class) {
                for (Fragment f : fragments) {
                    if (f instanceof AgendaDownloadFragment) {
                        return fragments.indexOf(f);
                    }
                }
            } else if (type == RegisterFragment.class) {
                for (Fragment f : fragments) {
                    if (f instanceof RegisterFragment) {
                        return fragments.indexOf(f);
                    }
                }
            }

            return -1;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
