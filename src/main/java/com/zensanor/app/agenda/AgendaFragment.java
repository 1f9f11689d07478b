/*
 * Shows a conference agenda as a grid of dates above a paged list of sessions, driven by an
 * injected presenter and a view model scoped to this fragment. onAttach injects dependencies,
 * onCreate reads the load URL and track id from the arguments, and onCreateView sets up the lists
 * and hands the URL and view model to presenter.bind, after which the presenter calls back through
 * the AgendaView methods. Tab clicks, date picks and filter results each write criteria into the
 * view model, then call presenter.loadFilters and loadSessions and re-subscribe through
 * observeData. Filter panels, session details and web pages are stacked as child fragments in one
 * container, each add or remove guarded by isAdded and isStateSaved.
 */
package com.zensanor.app.agenda;

import android.util.TypedValue;
import cn.pedant.SweetAlert.SweetAlertDialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.paging.PagedList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensanor.app.AppActivity;
import com.zensanor.app.agenda.adapter.AgendaDateAdapter;
import com.zensanor.app.agenda.adapter.AgendaSessionAdapter;
import com.zensanor.app.agenda.detail.AgendaDetailFragment;
import com.zensanor.app.agenda.filter.AgendaFilterFragment;
import com.zensanor.app.agenda.filter.FilterFragment;
import com.zensanor.app.webview3.WebViewFragment;
import com.zensanor.base.BaseFragment;
import com.zensanor.base.BaseApplication;
import com.zensanor.binding.DetailBaseBinding;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.AgendaPageConfig;
import com.zensanor.data.models.retrofitted.objects.CategoryGroup;
import com.zensanor.data.models.retrofitted.objects.Poll;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.TagGroup;
import com.zensanor.data.models.retrofitted.objects.filters.GrandChild;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.utils.AppUtils;
import com.zensanor.utils.BuildFlags;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import com.rodanandfields.convention2017.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and as the callback target for the date grid, the session detail
 * and both filter fragments, so most public methods here are entered from those collaborators
 * rather than from the host.
 */
public final class AgendaFragment extends BaseFragment implements AgendaContract.AgendaView, AgendaDateAdapter.DateSelectListener, AgendaDetailFragment.Listener, FilterFragment.DecisionTreeFilterListener, AgendaFilterFragment.FilterListener {
    /**
     * Set in onAttach and never null after a successful attach; used only to forward message
     * links, polls and the meetup action to the host.
     */
    private AgendaFragmentListener listener;

    /**
     * The host context must implement this or onAttach throws a RuntimeException.
     */
    public interface AgendaFragmentListener {
        void onMessageClicked(String str);

        void onPollClicked(Poll poll);

        void onFiltersReset();
    }

    /**
     * Filled in onAttach, which runs before onCreate, so the factory is ready when onCreate builds
     * the view model.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Holds every filter criterion, the tab limit, the selected end date and the LiveData of dates
     * and sessions; the presenter gets the same instance through bind.
     */
    AgendaViewModel viewModel;
    @Inject
    public TypefaceSource fontLoader;
    @Inject
    public AgendaContract.AgendaPresenter presenter;

    DetailBaseBinding binding;
    private AgendaSessionAdapter sessionAdapter;
    /**
     * The session LiveData currently observed; observeData replaces it on every call.
     */
    private LiveData<PagedList<Session>> sessionList;
    private LiveData<List<Date>> dateList;
    /**
     * Holds a divider decoration, not an adapter; it is created and added to the session list only
     * the first time it is null.
     */
    private DividerItemDecoration dateAdapter;
    private String loadUrl;
    private Date selectedDate;
    /**
     * True while a session detail is shown; cleared when the detail or the filter panel is
     * removed.
     */
    public boolean detailVisible = false;
    /**
     * Decides what an empty date list means: with filters applied it shows the no-results alert,
     * without them the no-sessions state.
     */
    boolean filtersApplied = false;
    /**
     * Schedule id of the session opened in a web view, or -1 when none; used to refetch that
     * session after the web view closes.
     */
    private int scheduleId = -1;
    /**
     * Last date list handled by onDatesChanged, so a repeated emission with equal contents is
     * skipped.
     */
    private List<Date> lastDates = null;
    /**
     * Makes the first handled date emission trigger one extra session load for the life of this
     * fragment instance.
     */
    private boolean datesLoaded = false;
    /**
     * Tracks the same value as viewModel.limit (1, 2 or 3, one per tab view); tab 1 inside the RF
     * container makes the session adapter read-only.
     */
    private int selectedTab = 1;

    /**
     * agendaType is unboxed by putInt, so a null argument throws a NullPointerException here;
     * onCreate treats a stored 0 as absent.
     */
    public static AgendaFragment newInstance(String baseUrl, Integer agendaType) {
        AgendaFragment fragment = new AgendaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_TRACK_ID", agendaType);
        bundle.putString("EXTRA_LOAD_URL", baseUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onDestroyView() {
        // Hides the content before the view is torn down, so it stays invisible if the same
        // binding is briefly drawn again.
        this.binding.contentLayout.setVisibility(View.INVISIBLE);
        super.onDestroyView();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than in onCreateView so the view model and its criteria survive view
        // recreation.
        this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(AgendaViewModel.class);
        Bundle args = getArguments();
        if (args != null) {
            String str = "EXTRA_LOAD_URL";
            if (args.containsKey(str)) {
                this.loadUrl = args.getString(str);

                // The lastSelectedDate query parameter is read as epoch milliseconds and passed to
                // the presenter; a missing parameter, zero or a negative value leaves the date
                // unset, and a non-numeric value throws NumberFormatException, which is caught and
                // printed.
                try {
                    Uri uri = Uri.parse(loadUrl);
                    String dateString = uri.getQueryParameter("lastSelectedDate");
                    if (dateString != null) {
                        long date = Long.parseLong(dateString);
                        if (date > 0) {
                            presenter.setDate(new Date(date));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String keyTrack = "EXTRA_TRACK_ID";
            // getInt returns 0 when the key is missing, so a stored 0 cannot be told apart from no
            // argument and leaves viewModel.agendaType unchanged.
            if (args.getInt(keyTrack, 0) != 0) {
                int trackId = args.getInt(keyTrack);
                viewModel.agendaType = trackId;
            }
        }
    }

    @Override
    public void showConventionFilter() {
        this.binding.linearContainer.setVisibility(View.VISIBLE);
        this.binding.detailText.setBackgroundColor(Color.parseColor("#55565a"));
        this.binding.detailText.setElevation(14.0f);

        Typeface typeface = this.fontLoader.load("gothamssm_light");
        if (typeface != null) {
            this.binding.subtitleText.setTypeface(typeface);
            this.binding.titleText.setTypeface(typeface);
            this.binding.detailText.setTypeface(typeface);
        }

        this.binding.detailText.setOnClickListener(v -> {
            onDayTabClicked(v);
        });

        this.binding.titleText.setOnClickListener(v -> {
            onWeekTabClicked(v);
        });

        this.binding.subtitleText.setOnClickListener(v -> {
            onMonthTabClicked(v);
        });
    }

    /**
     * Each tab handler sets the same number in viewModel.limit and selectedTab, gives the clicked
     * view the selected color and the other two the plain color, then reloads.
     */
    private void onDayTabClicked(View view) {
        this.viewModel.limit = 1;
        selectedTab = 1;

        this.binding.detailText.setBackgroundColor(Color.parseColor("#55565a"));
        this.binding.titleText.setBackgroundColor(Color.parseColor("#484a4d"));
        this.binding.subtitleText.setBackgroundColor(Color.parseColor("#484a4d"));

        // Dropping the adapter makes the next session emission build a new one, so the read-only
        // flag and the list are rebuilt for the new tab.
        this.sessionAdapter = null;

        this.presenter.loadFilters();
        this.presenter.loadSessions();
        observeData();
    }

    private void onWeekTabClicked(View view) {
        this.viewModel.limit = 2;
        selectedTab = 2;


        this.binding.detailText.setBackgroundColor(Color.parseColor("#484a4d"));
        this.binding.titleText.setBackgroundColor(Color.parseColor("#55565a"));
        this.binding.subtitleText.setBackgroundColor(Color.parseColor("#484a4d"));


        this.sessionAdapter = null;


        this.presenter.loadFilters();
        this.presenter.loadSessions();
        observeData();
    }

    private void onMonthTabClicked(View view) {
        this.viewModel.limit = 3;
        selectedTab = 3;


        this.binding.detailText.setBackgroundColor(Color.parseColor("#484a4d"));
        this.binding.titleText.setBackgroundColor(Color.parseColor("#484a4d"));
        this.binding.subtitleText.setBackgroundColor(Color.parseColor("#55565a"));

        this.sessionAdapter = null;

        this.presenter.loadFilters();
        this.presenter.loadSessions();
        observeData();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        this.binding = (DetailBaseBinding) DataBindingUtil.inflate(inflater, R.layout.agenda_fragment, parent, false);
        View root = binding.mRoot;
        this.binding.setFragment(this);

        if (AppUtils.isRfContainer())
            this.binding.extraText.setGravity(Gravity.CENTER);

        // The date grid uses 6 columns inside the RF container and 7 elsewhere.
        this.binding.secondaryList.setLayoutManager(new GridLayoutManager(getContext(), AppUtils.isRfContainer() ? 6 : 7));
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        if (this.dateAdapter == null) {
            this.dateAdapter = new DividerItemDecoration(this.context, llm.getOrientation());
            this.binding.primaryList.addItemDecoration(this.dateAdapter);
        }
        this.binding.primaryList.setLayoutManager(llm);
        this.binding.actionButton.setOnClickListener(v -> {
            onAddToCalendarClicked(v);
        });
        // Called last so the presenter can call back into the view once the lists and the button
        // listener are ready.
        this.presenter.bind(this.loadUrl, this.viewModel);
        return root;
    }

    @Override
    public final void onRefreshChanged(boolean refreshing) {
        // Only the start of a refresh reaches the presenter; false is ignored.
        if (refreshing) {
            this.presenter.refresh();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Injection follows super.onAttach, and the component is extended with a module built from
        // this fragment so the injected presenter is tied to this view.
        super.onAttach(context);
        ((BaseApplication) context.getApplicationContext()).component.plus(new AppModule2(this)).inject(this);

        if (context instanceof AgendaFragmentListener) {
            this.listener = (AgendaFragmentListener) context;
            return;
        }
        // Reached only when the host does not implement the listener; injection has already
        // happened by then.
        throw new RuntimeException(context.toString() + " must implement AgendaFragmentInterface");
    }

    @Override
    public final void onDateSelected(Date date) {
        // Reached from the date grid and from the automatic choice in onDatesChanged; it stores
        // the date in the presenter and in viewModel.endDate, then reloads sessions.
        this.selectedDate = date;

        this.presenter.setDate(date);
        // The header text shows weekday, full month name, two-digit day and four-digit year in US
        // English, uppercased inside the RF container.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.US);

        this.binding.extraText.setText(AppUtils.isRfContainer() ? sdf.format(date).toUpperCase() : sdf.format(date));
        this.viewModel.endDate = date;

        this.presenter.loadSessions();
        observeData();
    }

    @Override
    public final void setupAgenda(final AgendaPageConfig config, final ApiSettings settings, final int agendaType) {
        // Posted to the main looper so the view changes run on the main thread whatever thread the
        // presenter calls from.
        new Handler(Looper.getMainLooper()).post(() -> {
            applyConfig(config, agendaType, settings);
        });
    }

    private void applyConfig(AgendaPageConfig config, int agendaType, ApiSettings settings) {

        // The condition holds only when BuildFlags.isBmsContainer is set, since the string
        // comparison is between two different literals; then, for agenda type 2 with the
        // coming-soon flag, a placeholder replaces the date grid and the method returns before any
        // header, button, image or section styling is applied.
        if (("rfcontainer".equalsIgnoreCase("bmscontainer") || BuildFlags.isBmsContainer)) {
            if (config.getShowCIPlannerComingSoon()) {
                if (agendaType == 2) {
                    this.binding.extraText.setBackgroundColor(config.getSectionBackgroundColor());
                    this.binding.extraText.setVisibility(View.VISIBLE);
                    this.binding.extraText.setTextColor(config.getSectionTextColor());
                    this.binding.secondaryList.setVisibility(View.GONE);
                    this.binding.extraText.setText("CI Planner");

                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.binding.extraText.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                    this.binding.extraText.setLayoutParams(layoutParams);

                    this.binding.nativeText.setVisibility(View.VISIBLE);
                    this.binding.nativeText.setText(config.getCiPlannerComingSoonText());
                    return;
                }
            }
        }
        // An empty header is skipped; otherwise the HTML is posted again, so it renders after the
        // rest of applyConfig has run.
        String header = settings.getAgendaHeader();
        if (!header.isEmpty()) {
            String finalHeader = header;
            int headerHeight = config.getAgendaHeaderHeight();
            new Handler(Looper.getMainLooper()).post(() -> {
                showHtmlContent(finalHeader, headerHeight);
            });
        }
        this.binding.actionButton.setBackgroundColor(config.getFilterButtonColor());
        this.binding.actionButton.setTextColor(config.getFilterButtonTextColor());
        if (!config.getFeaturedImage().isEmpty()) {
            String replace = config.getFeaturedImage();
            // The image name is lowercased and stripped of hyphens to look up a drawable. For
            // example, "Agenda-Hero" becomes "agendahero". Both branches then load the original
            // string through Glide, except that a nonzero id is loaded as that drawable. Both
            // branches pick a scale type and set the drawable on the view.
            int id = getResources().getIdentifier(replace.toLowerCase().replace("-", ""), "drawable", context.getPackageName());
            if (id != 0) {
                RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                Glide.with(context)
                        .load(id)
                        .apply(requestOptions)
                        .into(new SimpleTarget() {
                            @Override
                            public final void onResourceReady(Object resource, Transition transition) {
                                Drawable drawable = (Drawable) resource;
                                int viewWidth = AgendaFragment.this.binding.iconImage.getWidth();
                                // A view wider than the image's natural width gets CENTER_CROP to
                                // fill it, otherwise FIT_CENTER; for example a 1080 px view with a
                                // 720 px image crops, while a 1440 px image fits. A view not yet
                                // laid out reports width 0 and so gets FIT_CENTER.
                                if (viewWidth > drawable.getIntrinsicWidth()) {
                                    AgendaFragment.this.binding.iconImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                } else {
                                    AgendaFragment.this.binding.iconImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                }

                                AgendaFragment.this.binding.iconImage.setImageDrawable(drawable);
                            }
                        });
            } else {
                RequestOptions requestOptions2 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                Glide.with(context)
                        .load(replace)
                        .apply(requestOptions2)
                        .into(new SimpleTarget() {
                            @Override
                            public final void onResourceReady(Object resource, Transition transition) {
                                Drawable drawable = (Drawable) resource;
                                int viewWidth = AgendaFragment.this.binding.iconImage.getWidth();
                                if (viewWidth > drawable.getIntrinsicWidth()) {
                                    AgendaFragment.this.binding.iconImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                } else {
                                    AgendaFragment.this.binding.iconImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                }

                                AgendaFragment.this.binding.iconImage.setImageDrawable(drawable);
                            }
                        });
            }
        }
        // Agenda type -3 skips the date-cell and section-header styling, so the header text stays
        // in its layout state.
        if (agendaType != -3) {
            this.binding.primaryList.setBackgroundColor(config.getDateSelectionCell().getBackgroundColor());
            this.binding.extraText.setBackgroundColor(config.getSectionHeader().getSectionBackgroundColor());
            this.binding.extraText.setVisibility(View.VISIBLE);
            this.binding.extraText.setTextColor(config.getSectionHeader().getSectionTextColor());
            // The configured size is truncated to whole sp, so 14.5 becomes 14.
            this.binding.extraText.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getSectionHeader().getSectionFontSize().intValue());
            Typeface typeface = this.fontLoader.load(config.getSectionHeader().getSectionFont());
            if (typeface != null) {
                this.binding.extraText.setTypeface(typeface);
            }
        }
    }

    private void setFilterButtonVisibility(int visibility) {
        this.binding.actionButton.setVisibility(visibility);
    }

    @Override
    public final void hideLoading() {
        new Handler(Looper.getMainLooper()).post(() -> {
            setFilterButtonVisibility(View.VISIBLE);
        });
    }

    @Override
    public final void showLoading() {
        observeData();
    }

    private void onAddToCalendarClicked(View view) {
        // The one button does two jobs: when its label, set through showMessage, contains
        // "Calendar" it adds sessions to the calendar, otherwise it opens the filters.
        if (this.binding.actionButton.getText().toString().contains("Calendar")) {
            Context context = getContext();
            if (context != null) {
                // A nonzero result means write access is not granted; the dialog then requests the
                // permissions, and the add is not retried here, so the user has to tap again.
                if (ActivityCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") != 0) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText("Permissions Needed")
                            .setContentText("We need permission to add sessions to your calendar. Please allow and try again!")
                            .setConfirmText("OK")
                            .setConfirmClickListener(sDialog -> requestCalendarPermission(sDialog)).show();
                    return;
                }
                this.presenter.addToCalendar();
                // The success dialog appears as soon as addToCalendar returns, with no result
                // checked in this method.
                new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE).setTitleText("Success!")
                        .setContentText("Added events to your device calendar.")
                        .setConfirmText("OK").show();
                return;
            }
            return;
        }
        this.presenter.openFilters();
    }

    private void requestCalendarPermission(SweetAlertDialog sDialog) {
        sDialog.dismiss();
        // Asks for both read and write calendar access at once, after the warning dialog is
        // closed.
        requestPermissions(new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"}, 291);
    }

    @Override
    public final void showFilters(FilterFragment fragment) {
        // The last tree filter and search text are put into the filter fragment's own arguments so
        // it can restore them; a fragment without an arguments bundle gets neither.
        Bundle fragmentArgs = fragment.getArguments();
        if (fragmentArgs != null) {
            fragmentArgs.putSerializable("LAST_FILTER_SET", this.viewModel.filterGroups);
            fragmentArgs.putString("LAST_TREE_TAG", this.viewModel.searchQuery);
            fragment.setArguments(fragmentArgs);
        }
        // Without this guard getChildFragmentManager would throw, and committing after state is
        // saved throws IllegalStateException, so in both cases the panel is not shown.
        if (!isAdded()) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        if (!fm.isStateSaved()) {
            // Tagged "FILTER_FRAG" so onShowResults can find and remove it.
            fm.beginTransaction().setCustomAnimations(R.animator.slide_down, R.animator.slide_up).add(com.yalantis.ucrop.R.id.container, fragment, "FILTER_FRAG").commit();
        }
    }

    @Override
    public final void openSession(Session session) {
        if (!isAdded()) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        if (!fm.isStateSaved()) {
            // Set only when the transaction is actually committed.
            this.detailVisible = true;
            fm.beginTransaction().setCustomAnimations(R.animator.slide_in, R.animator.slide_out).add(com.yalantis.ucrop.R.id.container, AgendaDetailFragment.newInstance(session, true), "AGENDA_DETAIL").commit();
        }
    }

    @Override
    public final void openUrl(String link) {
        this.listener.onMessageClicked(link);
    }

    @Override
    public final void onSpeakerError() {
        if (!isAdded()) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        if (!fm.isStateSaved()) {
            // The detail is found by tag. Because openSessionUrl reuses "AGENDA_DETAIL" for a
            // WebViewFragment, only a fragment of the detail type is removed here.
            Object found = fm.findFragmentByTag("AGENDA_DETAIL");
            AgendaDetailFragment frag = found instanceof AgendaDetailFragment ? (AgendaDetailFragment) found : null;
            if (frag != null) {
                this.detailVisible = false;
                try {
                    fm.beginTransaction().setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out).remove(frag).commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void shareText(String text) {
        // Shares text by showing it in a success alert.
        showAlert("Success!", text, 2, null);
    }

    /**
     * JavaScript is on and every link the header HTML navigates to is sent to an ACTION_VIEW
     * intent; returning true keeps the WebView from loading it itself. The height is given in dp
     * and converted to pixels by AppUtils.dpToPx.
     */
    private void showHtmlContent(String html, int height) {
        if (this.binding.webContent != null) {
            this.binding.webContent.setVisibility(View.VISIBLE);
            this.binding.webContent.getSettings().setJavaScriptEnabled(true);
            this.binding.webContent.setWebViewClient(new WebViewClient() {
                @Override
                public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    AgendaFragment.this.startActivity(intent);
                    return true;
                }
            });
            this.binding.webContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) this.binding.webContent.getLayoutParams();
            params.height = (int) AppUtils.dpToPx(height, this.context);
            this.binding.webContent.setLayoutParams(params);
        }
    }

    private void setFilterButtonText(String text) {
        this.binding.actionButton.setText(text);
    }

    @Override
    public final void showMessage(String text) {
        // The label also decides what the button does when clicked, in onAddToCalendarClicked.
        new Handler(Looper.getMainLooper()).post(() -> {
            setFilterButtonText(text);
        });
    }

    @Override
    public final void onPoll(Poll poll) {
        this.listener.onPollClicked(poll);
    }

    @Override
    public final void onSessionById(int speakerId) {
        WebViewFragment webViewFragment = new WebViewFragment();
        String url = this.presenter.getBaseUrl() + "profile-speaker/" + speakerId;
        StringBuilder builder = new StringBuilder();
        builder.append(url);
        builder.append(url.contains("?") ? "&" : "?");
        builder.append("nativeAppRedirect=");
        builder.append(this.loadUrl);
        String finalUrl2 = builder.toString();
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_LOAD_URL", finalUrl2);
        webViewFragment.setArguments(bundle);
        webViewFragment.setListeners((AppActivity) getActivity(), new WebViewFragment.LinkListener() {
            @Override
            public void onUrlRequested(String finalUrl) {
                // The speaker page closes itself when it asks for this agenda's own load URL,
                // compared ignoring case; any other requested URL is ignored here.
                if (finalUrl.equalsIgnoreCase(AgendaFragment.this.loadUrl)) {
                    if (!AgendaFragment.this.isAdded()) {
                        return;
                    }
                    FragmentManager fmq = AgendaFragment.this.getChildFragmentManager();
                    if ((!fmq.isStateSaved())) {
                        // In this class the "SPEAKER_DETAIL" tag is given only to a
                        // WebViewFragment, so the cast holds.
                        WebViewFragment frag = (WebViewFragment) fmq.findFragmentByTag("SPEAKER_DETAIL");
                        if (frag != null) {
                            try {
                                fmq.beginTransaction().setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out).remove(frag).commit();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
        // The listener is set before this guard, so a fragment that is not added simply drops the
        // new web view.
        if (!isAdded()) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        if (!fm.isStateSaved()) {
            fm.beginTransaction().setCustomAnimations(R.animator.slide_in, R.animator.slide_out).add(com.yalantis.ucrop.R.id.container, webViewFragment, "SPEAKER_DETAIL").commit();
        }
    }

    @Override
    public final void onFiltersApplied(ArrayList<String> tagIds, ArrayList<String> catIds, ArrayList<CategoryGroup> category, ArrayList<String> outerTagIds, ArrayList<TagGroup> group, Date startDate, String trackId) {
        // All seven criteria are cleared before the new ones are set, so an empty list leaves its
        // criterion null; categories and tag groups are kept only when both their id list and
        // their object list are non-empty. The tree filter and search text are not touched.
        this.filtersApplied = true;

        this.viewModel.tagIds = null;
        this.viewModel.parentTagIds = null;
        this.viewModel.categoryIds = null;
        this.viewModel.categories = null;
        this.viewModel.startDate = null;
        this.viewModel.trackId = null;
        this.viewModel.tagGroups = null;
        if (startDate != null) {
            this.viewModel.startDate = startDate;
        }
        if (trackId != null) {
            this.viewModel.trackId = trackId;
        }
        if (!tagIds.isEmpty()) {
            this.viewModel.tagIds = tagIds;
        }
        if (!catIds.isEmpty() && !category.isEmpty()) {
            this.viewModel.categories = category;
            this.viewModel.categoryIds = catIds;
        }
        if (!outerTagIds.isEmpty() && !group.isEmpty()) {
            this.viewModel.tagGroups = group;
            this.viewModel.parentTagIds = outerTagIds;
        }

        this.presenter.loadFilters();
        this.presenter.loadSessions();
        observeData();
    }

    /**
     * Must be called after every change to the criteria, because the presenter's loads may replace
     * the view model's LiveData; each call swaps this fragment's observers onto the current
     * objects.
     */
    void observeData() {
        if (this.dateList != null && this.dateList.hasActiveObservers()) {
            this.dateList.removeObservers(this);
            this.dateList = null;
        }
        // The date LiveData is observed without a null check, while sessions are observed only
        // when non-null.
        this.dateList = this.viewModel.sessionDates;
        this.dateList.observe(this, dates -> {
            onDatesChanged(dates);
        });
        if (this.sessionList != null && this.sessionList.hasActiveObservers()) {
            this.sessionList.removeObservers(this);
            this.sessionList = null;
        }
        this.sessionList = this.viewModel.sessions;
        if (this.sessionList!=null) {
            this.sessionList.observe(this, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    PagedList<Session> sessionObj = (PagedList<Session>) obj;
                    if (AgendaFragment.this.sessionAdapter == null) {
                        // A new adapter is built on the first emission after the field is nulled;
                        // the presenter is cast to AgendaPresenterImpl, so another presenter type
                        // would throw ClassCastException here.
                        AgendaFragment.this.sessionAdapter = new AgendaSessionAdapter(AgendaFragment.this.context, AgendaFragment.this.viewModel.agendaType, new SessionDiffCallback(), (AgendaPresenterImpl) AgendaFragment.this.presenter);
                        // Read-only is recomputed on every emission, true only in the RF container
                        // with tab 1 selected.
                        if (AppUtils.isRfContainer() && selectedTab == 1)
                            AgendaFragment.this.sessionAdapter.isReadOnly = true;
                        else AgendaFragment.this.sessionAdapter.isReadOnly = false;
                        AgendaFragment.this.binding.primaryList.setAdapter(AgendaFragment.this.sessionAdapter);
                    } else {
                        if (AppUtils.isRfContainer() && selectedTab == 1)
                            AgendaFragment.this.sessionAdapter.isReadOnly = true;
                        else AgendaFragment.this.sessionAdapter.isReadOnly = false;
                        // Reattaches the existing adapter if the list has lost it.
                        if (AgendaFragment.this.binding.primaryList.getAdapter() == null) {
                            AgendaFragment.this.binding.primaryList.setAdapter(AgendaFragment.this.sessionAdapter);
                        }
                    }
                    // The paged list is diffed against the previous one with SessionDiffCallback,
                    // so only changed rows are rebound.
                    AgendaFragment.this.sessionAdapter.submitList(sessionObj);
                }
            });
        }
    }

    private void onDatesChanged(List<Date> dates) {
        // The lists are compared element by element; on the first call lastDates is null, so
        // equals is false and the list is handled.
        if (dates.equals(lastDates)) {
            return;
        } else lastDates = dates;

        // With filters applied and nothing found, the alert offers a reset; confirming clears
        // every criterion, including the tree filter and search text, and reloads.
        if (filtersApplied && dates.isEmpty()) {
            showAlert("No Results", "The selected filters yielded 0 results.", 3,
                    sDialog -> {
                        sDialog.dismiss();
                        filtersApplied = false;
                        viewModel.tagIds = null;
                        viewModel.parentTagIds = null;
                        viewModel.categoryIds = null;
                        viewModel.categories = null;
                        viewModel.startDate = null;
                        viewModel.trackId = null;
                        viewModel.tagGroups = null;
                        viewModel.filterGroups = null;
                        viewModel.searchQuery = null;

                        presenter.loadFilters();
                        presenter.loadSessions();
                        observeData();
                    });
        }
        // Reached only without filters, so the alert above and the no-sessions state never both
        // appear for one emission.
        if (!filtersApplied && dates.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> { showNoSessions(); });
        }
        // viewModel.dates is filled only while empty, so it keeps the first non-empty list seen.
        if (this.viewModel.dates.isEmpty()) {
            this.viewModel.dates = dates;
        }

        //auto select today if present, otherwise the first date
        if (!dates.isEmpty()) {
            boolean dateFound = false;
            // Only the first date on today's day is selected.
            for (Date nxt : dates) {
                if (AppUtils.isSameDay(nxt)) {
                    onDateSelected(nxt);
                    dateFound = true;
                    break;
                }
            }
            if (!dateFound) {
                // The first date is chosen only when it is not already viewModel.endDate, which
                // avoids reloading for a date already selected; after a filter change sets endDate
                // to null, the first date is always chosen.
                if (dates.get(0) != null && !dates.get(0).equals(viewModel.endDate))
                    onDateSelected(dates.get(0));
            }
        }

        // A new date adapter is built for every handled emission, with this fragment as its
        // selection listener.
        AgendaDateAdapter adapter = new AgendaDateAdapter(binding.secondaryList.getContext(), dates, this);
        binding.secondaryList.setAdapter(adapter);
        // Runs once per fragment instance, after the first handled date list.
        if (!datesLoaded) {
            datesLoaded = true;
            presenter.loadSessions();
            observeData();
        }

    }

    @Override
    public final void onFiltersCleared() {
        this.filtersApplied = false;
        this.viewModel.tagIds = null;
        this.viewModel.parentTagIds = null;
        this.viewModel.categoryIds = null;
        this.viewModel.categories = null;
        this.viewModel.startDate = null;
        this.viewModel.trackId = null;
        this.viewModel.tagGroups = null;
        this.presenter.loadFilters();
        this.presenter.loadSessions();
        observeData();
    }

    private void showNoSessions() {
        // Hides the button and the date grid and reuses the header text, without its margins, as
        // the empty message.
        this.binding.actionButton.setVisibility(View.GONE);
        this.binding.secondaryList.setVisibility(View.GONE);
        this.binding.extraText.setText("No Sessions Available");
        this.binding.extraText.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.binding.extraText.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        this.binding.extraText.setLayoutParams(layoutParams);
    }

    @Override
    public final void openMeetup() {
        // Passes the meetup action to the host as a filters reset.
        this.listener.onFiltersReset();
    }

    @Override
    public final void openSessionUrl(Session session, String url) {
        // Remembered so the session can be refetched once its web page returns to the agenda.
        this.scheduleId = session.getSchedule_id();

        WebViewFragment webViewFragment = new WebViewFragment();
        String str = "EXTRA_LOAD_URL";
        StringBuilder builder = new StringBuilder();
        builder.append(url);
        builder.append(url.contains("?") ? "&" : "?");
        // The redirect marker added here is what the listener below watches for to close the page.
        builder.append("nativeAppRedirect=mpFUSION://native?contentType=MTPContentTypeAgenda");
        String finalUrl = builder.toString();
        Bundle bundle = new Bundle();
        bundle.putString(str, finalUrl);
        webViewFragment.setArguments(bundle);
        webViewFragment.setListeners((AppActivity) getActivity(), new WebViewFragment.LinkListener() {
            @Override
            public void onUrlRequested(String requestedUrl) {
                // A requested URL containing the marker closes the web view and refetches the
                // remembered session; any other URL goes to the activity's onSessionClick.
                if (requestedUrl.contains("native?contentType=MTPContentTypeAgenda")) {
                    if (!AgendaFragment.this.isAdded()) {
                        return;
                    }
                    FragmentManager fm = AgendaFragment.this.getChildFragmentManager();
                    if ((!fm.isStateSaved())) {
                        if (webViewFragment.isAdded()) {
                            try {
                                fm.beginTransaction().setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out).remove(webViewFragment).commit();

                                // The result is passed to an empty callback, so the refetch is not
                                // used in this class.
                                if (AgendaFragment.this.scheduleId != -1) {
                                    AgendaFragment.this.presenter.fetchSession(AgendaFragment.this.scheduleId, new ResultCallback<Session>() {
                                        @Override
                                        public void onComplete(Result<Session> result) {
                                        }
                                    });
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // getActivity returns null once the fragment is detached, so the URL is then
                    // dropped.
                    AppActivity activity = (AppActivity) AgendaFragment.this.getActivity();
                    if (activity != null) {
                        activity.onSessionClick(requestedUrl);
                    }
                }
            }
        });
        if (!isAdded()) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        if (!fm.isStateSaved()) {
            // Shares the "AGENDA_DETAIL" tag with session details but does not set detailVisible.
            fm.beginTransaction().setCustomAnimations(R.animator.slide_in, R.animator.slide_out).add(com.yalantis.ucrop.R.id.container, webViewFragment, "AGENDA_DETAIL").commit();
        }
    }

    @Override
    public final void onMessage(String url) {
        this.listener.onMessageClicked(url);
    }

    @Override
    public final void onSelectionApplied(String searchQuery, ArrayList<ArrayList<GrandChild>> filters) {
        // The panel is closed first, then the tree filter and search text are stored; clearing
        // endDate lets onDatesChanged pick the first date of the new results.
        onShowResults();
        this.filtersApplied = true;
        this.viewModel.filterGroups = filters;
        this.viewModel.searchQuery = searchQuery;
        this.viewModel.startDate = null;
        this.viewModel.endDate = null;
        this.presenter.loadFilters();
        this.presenter.loadSessions();
        observeData();
    }

    @Override
    public final void onClearFilters() {
        // Same steps as onSelectionApplied but with the tree filter and search text cleared, so
        // the full agenda reloads from its first date.
        onShowResults();
        this.filtersApplied = false;
        this.viewModel.filterGroups = null;
        this.viewModel.searchQuery = null;
        this.viewModel.startDate = null;
        this.viewModel.endDate = null;
        this.presenter.loadFilters();
        this.presenter.loadSessions();
        observeData();
    }

    @Override
    public final void onShowResults() {
        if (!isAdded()) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        if (!fm.isStateSaved()) {
            FilterFragment filterFragment = (FilterFragment) fm.findFragmentByTag("FILTER_FRAG");
            if (filterFragment != null) {
                this.detailVisible = false;
                try {
                    fm.beginTransaction().setCustomAnimations(R.animator.slide_down, R.animator.slide_up).remove(filterFragment).commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
