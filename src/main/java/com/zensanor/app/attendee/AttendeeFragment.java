/*
 * Shows a paged, searchable attendee list with a letter bar, a filter panel and a profile web
 * view, the last two stacked over the list as child fragments. The fragment and its injected
 * presenter share the view model's filter strings. The fragment writes them, the presenter's
 * loadData and updateFilters turn them into new LiveData on the view model, and observeAttendees
 * subscribes to whatever those fields hold at that moment. Setup runs in a fixed order: injection
 * in onAttach, then the view model in onCreate, then the binding in onCreateView before the
 * presenter is attached, because attach calls applyConfig, which styles the binding. Row actions
 * go either to the presenter or to the host activity's AttendeeListener.
 */
package com.zensanor.app.attendee;

import cn.pedant.SweetAlert.SweetAlertDialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensanor.app.attendee.adapter.AlphabetAdapter;
import com.zensanor.app.attendee.adapter.AttendeeAdapter;
import com.zensanor.app.attendee.adapter.AttendeeDiffCallback;
import com.zensanor.app.attendeesearch.AttendeeSearchFragment;
import com.zensanor.app.webview.WebViewFragment;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.ScheduleBaseBinding;
import com.zensanor.data.models.retrofitted.config.nodes.AttendeePageConfig;
import com.zensanor.data.models.retrofitted.objects.Attendee;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public final class AttendeeFragment extends BaseFragment
        implements AttendeeContract.AttendeeView,
        AlphabetAdapter.OnLetterSelectedListener,
        AttendeeAdapter.AttendeeActionListener,
        WebViewFragment.WebViewCallbacks {

    @Inject
    public AttendeeContract.AttendeePresenter presenter;
    @Inject
    public TypefaceSource attendeeRepository;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    private ScheduleBaseBinding binding;
    private AttendeePageConfig pageConfig;
    private AttendeeAdapter adapter;
    /**
     * Host activity, set in onAttach; receives the group and direct messaging actions.
     */
    private AttendeeListener listener;
    private AttendeeViewModel viewModel;

    /**
     * True when any of the four text filters is non-empty; decides which header controls the list
     * observer shows.
     */
    private boolean filterActive = false;
    /**
     * Set when a profile web view is added, cleared when that web view reports the list reopened.
     */
    public boolean detailShown = false;
    /**
     * User id of the profile being shown, or -1 when none; onAttendeeListOpened reloads that
     * attendee and resets it.
     */
    private int selectedUserId = -1;

    /**
     * The paged LiveData currently observed, kept so its observer can be removed when the view
     * model swaps in a new one.
     */
    private LiveData<PagedList<Attendee>> attendeeResults;

    /**
     * The argument is stored under EXTRA_PAGE_TITLE and, when non-empty, replaces the default
     * header text in applyConfig.
     */
    public static AttendeeFragment newInstance(String externalUrl) {
        AttendeeFragment fragment = new AttendeeFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_PAGE_TITLE", externalUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment and built by the injected factory, so onAttach must already have
        // run injection.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AttendeeViewModel.class);
    }

    @Override
    public void onDestroyView() {
        binding.headerLayout.setVisibility(View.INVISIBLE);
        super.onDestroyView();
    }

    @Override
    public void applyConfig(AttendeePageConfig config) {
        // Kept for the adapters and the filter panel built later. A missing header font leaves
        // both text views on their default typeface.
        pageConfig = config;

        binding.closeButton.setOnClickListener(this::showFilter);
        binding.footerLayout.setBackgroundColor(config.getAttendeeTitleHeaderBackground());
        binding.countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getAttendeeTitleHeaderFontSize());
        binding.countText.setTextColor(config.getAttendeeTitleTextColor());
        binding.actionText.setTextColor(config.getAttendeeTitleTextColor());
        // Default text, overwritten below when a page title argument was passed.
        binding.countText.setText(AppUtils.useUppercaseTitles() ? "ATTENDEES" : "Attendees");
        Typeface headerFont = attendeeRepository.getTypeface(config.getAttendeeTitleHeaderFont());
        if (headerFont != null) {
            binding.countText.setTypeface(headerFont);
            binding.titleText.setTypeface(headerFont);
        }

        if (AppUtils.useUppercaseTitles()) {
            binding.countText.setGravity(Gravity.CENTER);

            // constrain the title's end to the start of the reset button.
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.footerLayout);
            set.connect(binding.countText.getId(), 7, binding.titleText.getId(), 6, 0);
            set.setMargin(binding.countText.getId(), 6, 0);
            set.applyTo(binding.footerLayout);
        }

        binding.titleText.setTextColor(config.getAttendeeTitleTextColor());
        binding.titleText.setBackground(AppUtils.createRoundedDrawable(config.getAttendeeTitleTextColor(), Color.TRANSPARENT, AppUtils.dpToPx(4.0F, binding.titleText.getContext())));
        binding.titleText.setOnClickListener(this::onResetClick);

        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("EXTRA_PAGE_TITLE")) {
            String title = bundle.getString("EXTRA_PAGE_TITLE");
            if (title != null && !title.isEmpty()) {
                // In uppercase mode a title such as "speakers" becomes "SPEAKERS"; otherwise
                // AppUtils.toTitleCase formats it.
                binding.countText.setText(AppUtils.useUppercaseTitles() ? title.toUpperCase() : AppUtils.toTitleCase(title));
            }
        }
    }

    /**
     * Puts every filter back to its starting value. It then rebuilds the paged source and the
     * letter list before re-observing, because observeAttendees only picks up the LiveData that
     * loadData and updateFilters have just stored.
     */
    private void onResetClick(View view) {
        filterActive = false;
        viewModel.sectionFilter = "\u221e";
        viewModel.setNameFilter("");
        viewModel.setLastNameFilter("");
        viewModel.setCompanyFilter("");
        viewModel.setJobTitleFilter("");
        presenter.loadData();
        presenter.updateFilters();
        observeAttendees();
    }

    @Override
    public void onSwipeRefresh(boolean isRefreshing) {
        // Only the start of a refresh triggers work; the end-of-refresh signal is ignored.
        if (isRefreshing) {
            presenter.refresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.attendee_fragment, container, false);
        View root = binding.getRoot();

        binding.setFragment(this);
        binding.setViewModel(viewModel);

        // set up the list layout
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        // Adds the divider only when the list has none, so dividers never stack.
        if (binding.tagsRecycler.getItemDecorationCount() <= 0) {
            DividerItemDecoration divider = new DividerItemDecoration(context, layoutManager.getOrientation());
            binding.tagsRecycler.addItemDecoration(divider);
        }
        binding.tagsRecycler.setLayoutManager(layoutManager);

        // Must follow the binding setup. attach calls applyConfig on this view, which writes to
        // the binding, and then starts a fetch of attendees.
        presenter.attach(viewModel);

        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection runs here, before onCreate needs viewModelFactory; the module is given this
        // fragment.
        BaseApplication application = (BaseApplication) context.getApplicationContext();
        application.applicationComponent.plus(new AppModule2(this))
                .inject(this);

        // The host must implement AttendeeListener; any other host fails at once with a
        // RuntimeException.
        if (context instanceof AttendeeListener) {
            listener = (AttendeeListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement AgendaFragmentInterface");
        }
    }

    @Override
    public void refreshList() {
        observeAttendees();
    }

    private void observeAttendees() {
        // num results
        if (viewModel.totalCount != null && !viewModel.totalCount.hasObservers()) {
            viewModel.totalCount.observe(this, integer -> {
                if (integer != null) {
                    binding.actionText.setText(String.format(Locale.US, "(%d%s",
                            integer,
                            integer == 1 ? " Result)" : " Results)"));
                }
            });
        }

        // section indicator
        if (!viewModel.sectionTitles.hasObservers()) {
            viewModel.sectionTitles.observe(this, this::setupSectionIndicator);
        }

        // setup page list
        if (attendeeResults != null && attendeeResults.hasActiveObservers()) {
            attendeeResults.removeObservers(this);
            attendeeResults = null;
        }

        attendeeResults = viewModel.attendees;
        // The first emission only creates and installs the adapter. Later emissions also reinstall
        // it if the list has lost it. They also switch the header between filtered mode, with the
        // result count and the reset button, and unfiltered mode, with the filter button.
        attendeeResults.observe(this, items -> {
            if (adapter == null) {
                adapter = new AttendeeAdapter(AttendeeFragment.this.context, pageConfig, new AttendeeDiffCallback(), AttendeeFragment.this);
                binding.tagsRecycler.setAdapter(adapter);
            } else {
                if (binding.tagsRecycler.getAdapter() == null) {
                    binding.tagsRecycler.setAdapter(adapter);
                }

                if (filterActive) {
                    binding.actionText.setVisibility(View.VISIBLE);
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.closeButton.setVisibility(View.GONE);
                } else {
                    binding.titleText.setVisibility(View.GONE);
                    binding.actionText.setVisibility(View.GONE);
                    binding.closeButton.setVisibility(View.VISIBLE);
                }
            }
            adapter.submitList(items);
        });
    }

    private void setupSectionIndicator(List<String> tracks) {
        tracks.add(0, "\u221e");
        AlphabetAdapter alphabetAdapter = new AlphabetAdapter(pageConfig, attendeeRepository.getTypeface(pageConfig.getSectionIndicatorFont()), this, tracks);
        binding.tracksRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.tracksRecycler.setAdapter(alphabetAdapter);
    }

    /**
     * Opens the search panel as a child fragment tagged ATTENDEE_FILTER, passing the page's filter
     * config. Its callbacks write the chosen filters into the view model and close the panel.
     */
    private void showFilter(View view) {
        AttendeePageConfig.Filter config = pageConfig.getFilterConfig();
        AttendeeSearchFragment fragment = new AttendeeSearchFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("EXTRA_ATTENDEE_FILTER_CONFIG", config);
        fragment.setArguments(arguments);
        fragment.callbacks = new AttendeeSearchFragment.AttendeeSearchCallbacks() {
            @Override
            public void onClearFilters() {
                // The callback can arrive after this fragment is detached; then nothing is
                // removed.
                if (!isAdded()) {
                    return;
                }

                FragmentManager manager = getChildFragmentManager();
                // Committing after the state is saved would throw IllegalStateException, so in
                // that case the panel stays in place.
                if (!manager.isStateSaved()) {
                    AttendeeSearchFragment search = (AttendeeSearchFragment) manager.findFragmentByTag("ATTENDEE_FILTER");
                    if (search != null) {
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.remove(search);
                        transaction.commit();
                    }
                }
            }

            @Override
            public void onApplyFilters(String firstName, String lastName, String companyName, String jobTitle) {
                // Any non-empty field counts as an active filter; for example, a last name alone
                // makes filterActive true.
                if (firstName.isEmpty() && lastName.isEmpty() && companyName.isEmpty() && jobTitle.isEmpty()) {
                    filterActive = false;
                } else {
                    filterActive = true;
                }
                viewModel.sectionFilter = "\u221e";
                viewModel.setNameFilter(firstName);
                viewModel.setLastNameFilter(lastName);
                viewModel.setCompanyFilter(companyName);
                viewModel.setJobTitleFilter(jobTitle);

                // Closes the panel, then rebuilds the sources and re-observes in that order,
                // because observeAttendees reads what loadData and updateFilters stored.
                onClearFilters();
                presenter.loadData();
                presenter.updateFilters();
                observeAttendees();
            }
        };

        // Skipped without notice when the fragment is detached or its state is saved.
        if (isAdded()) {
            FragmentManager manager = getChildFragmentManager();
            if (!manager.isStateSaved()) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.setCustomAnimations(android.R.animator.fade_in, 0);
                transaction.add(com.yalantis.ucrop.R.id.container, fragment, "ATTENDEE_FILTER");
                transaction.commit();
            }
        }
    }

    @Override
    public void onProfileClicked(Attendee attendee) {
        if (isConnected()) {
            WebViewFragment fragment = WebViewFragment.newInstance(presenter.getTitle() + "/profile/" + attendee.getUserId());
            if (!isAdded()) {
                return;
            }

            FragmentManager manager = getChildFragmentManager();
            if (!manager.isStateSaved()) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.setCustomAnimations(R.animator.slide_in, R.animator.slide_out);
                transaction.add(com.yalantis.ucrop.R.id.container, fragment, "ATTENDEE_DETAIL");
                transaction.commit();
                selectedUserId = attendee.getUserId();
                detailShown = true;
            }
        } else {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Network Unavailable")
                    .setContentText("Please make sure you are connected to the internet and try again.")
                    .setConfirmText("OK")
                    .show();
        }
    }

    @Override
    public void onFavorited(Attendee attendee) {
        presenter.requestConnection(attendee);
    }

    @Override
    public void onUnfavorited(Attendee attendee) {
        presenter.cancelConnection(attendee);
    }

    @Override
    public void onGroupMessageClicked() {
        listener.onGroupMessageSelected();
    }

    @Override
    public void onDirectMessageClicked(Attendee attendee) {
        listener.onAttendeeSelected(attendee);
    }

    @Override
    public void onLetterSelected(String letter) {
        viewModel.sectionFilter = letter;
        presenter.loadData();
        observeAttendees();
    }

    @Override
    public void onAttendeeListOpened() {
        detailShown = false;

        try {
            if (!isAdded()) {
                return;
            }

            FragmentManager manager = getChildFragmentManager();
            if (!manager.isStateSaved()) {
                WebViewFragment currentFragment = (WebViewFragment) manager.findFragmentByTag("ATTENDEE_DETAIL");
                if (currentFragment != null) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out);
                    transaction.remove(currentFragment);
                    transaction.commit();
                }

                if (selectedUserId != -1) {
                    presenter.loadAttendee(selectedUserId);
                    selectedUserId = -1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the host activity and checked in onAttach.
     */
    public interface AttendeeListener {
        void onGroupMessageSelected();

        void onAttendeeSelected(Attendee attendee);
    }
}
