/*
 * Shows one floor plan: a zoomable map image with pins, a header styled from the map page config,
 * and a bottom filter sheet that lists either location categories or agenda locations.
 * Dependencies are injected in onAttach, and onCreate reads the floor plan and optional location
 * ids from the arguments. onViewCreated hands them to the presenter, which drives the display
 * through the MapPageCallbacks methods implemented here. Selecting a session or sponsor adds a
 * native or web detail panel as a child fragment over the parentView container, and each panel's
 * listener removes it again. Some entry points post to the main looper before they touch views or
 * run fragment transactions.
 */
package com.zensanor.app.floorplan;

import android.util.TypedValue;
import cn.pedant.SweetAlert.SweetAlertDialog;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zensanor.app.AppActivity;
import com.zensanor.app.agenda.detail.AgendaDetailFragment;
import com.zensanor.app.ui.maps.floorplan.adapter.CategoryFilterAdapter;
import com.zensanor.app.ui.maps.floorplan.adapter.LocationListAdapter;
import com.zensanor.app.sponsor.profile.SponsorDetailFragment;
import com.zensanor.app.webview3.WebViewFragment;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.MapScreenBinding;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.AgendaPageConfig;
import com.zensanor.data.models.retrofitted.config.nodes.maps.nodes.MapPageConfig;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;
import com.zensanor.data.models.retrofitted.objects.FloorPlanLocation;
import com.zensanor.data.models.retrofitted.objects.LocationCategory;
import com.zensanor.data.models.retrofitted.objects.Poll;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Sponsor;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.utils.ImageSize;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;

import photoview.MapPin;
import photoview.OnPinTappedListener;

public final class MapDetailFragment extends BaseFragment implements MapCallbacks.MapPageCallbacks, CategoryFilterAdapter.LocationToggleListener {
    /**
     * Injected in onAttach and used in onCreate to build the FloorPlanViewModel, so injection must
     * come first.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Injected; turns the header font name from the config into a Typeface.
     */
    public TypefaceSource dataRepository;
    /**
     * Injected presenter; showImages also casts it to OnPinTappedListener, so its implementation
     * must provide that interface too.
     */
    public MapCallbacks.FloorPlanActions presenter;
    /**
     * Handles the header back button; onCreate takes it from the parent fragment unless it is
     * already set.
     */
    public MapDetailListener mapDetailListener;
    private FloorPlanViewModel viewModel;
    /**
     * Data-bound views, set in onCreateView; package-private because MapLoadTarget,
     * MapLoadListener and MapBitmapReadyListener reach the map view through it.
     */
    MapScreenBinding binding;
    private FloorPlan floorPlan;
    /**
     * Optional location ids passed through to the presenter; null when none were given.
     */
    private ArrayList<Integer> locationIds;

    public static MapDetailFragment newInstance(FloorPlan floorPlan, ArrayList<Integer> locationIds) {
        MapDetailFragment fragment = new MapDetailFragment();
        Bundle b = new Bundle();
        b.putSerializable("EXTRA_FLOOR_PLAN", floorPlan);
        // An empty list is not stored, so onCreate leaves locationIds null, the same as when no
        // list was given.
        if (locationIds != null && !locationIds.isEmpty()) {
            b.putSerializable("EXTRA_LOCATION_ID", locationIds);
        }
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory has to be injected by this point, which onAttach does before onCreate.
        this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(FloorPlanViewModel.class);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("EXTRA_FLOOR_PLAN")) {
                this.floorPlan = (FloorPlan) arguments.getSerializable("EXTRA_FLOOR_PLAN");
            }
            if (arguments.containsKey("EXTRA_LOCATION_ID")) {
                this.locationIds = (ArrayList<Integer>) arguments.getSerializable("EXTRA_LOCATION_ID");
            }
        }
        // A parent that does not implement MapDetailListener fails here with a clearer message;
        // with no parent fragment, null is cast without error and the listener stays null.
        try {
            if (this.mapDetailListener == null) {
                this.mapDetailListener = (MapDetailListener) getParentFragment();
            }
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement MapDetailListener");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.map_fragment, container, false);
        View root = this.binding.getRoot();
        // Exposes this fragment to the layout's binding expressions.
        this.binding.setFragment(this);
        return root;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // Analytics and the back button are set up only when the fragment becomes visible, not at
        // creation, and again on each later visible change.
        if (visible) {
            FragmentActivity act = this.getActivity();
            if (act != null) {
                FirebaseAnalytics fa = FirebaseAnalytics.getInstance(act);
                fa.setCurrentScreen(act, this.getClass().getSimpleName(), this.getClass().getSimpleName());
                if (this.floorPlan != null) {
                    Bundle b = new Bundle();
                    // The event records the plan's id, file name and location count each time the
                    // map becomes visible.
                    b.putInt("floor_plan_id", this.floorPlan.getFloorplan_id());
                    b.putString("file_name", this.floorPlan.getFileName());
                    b.putInt("locations_count", this.floorPlan.getLocations().size());
                    FirebaseAnalytics.getInstance(act).logEvent("map_viewed", b);
                }
            }
            this.binding.backImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    MapDetailFragment.this.mapDetailListener.onBack();
                }
            });
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a floor plan in the arguments the presenter is never asked to open one, and the
        // map stays empty.
        if (this.floorPlan != null) {
            this.presenter.openFloorPlan(this.floorPlan, this.viewModel, this.locationIds);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Injection happens here, after attach and before onCreate reads viewModelFactory.
        super.onAttach(context);
        ((BaseApplication) context.getApplicationContext()).appComponent.plus(new AppModule2(this)).inject(this);
    }

    public final void showProfilePage(boolean isExhibitor, int sponsorId) {
        // The profile is a web page, so without a network connection an error dialog is shown
        // instead.
        if (this.isNetworkAvailable()) {
            final WebViewFragment f = new WebViewFragment();
            Bundle b = new Bundle();
            // The presenter's title is the URL base, followed by the profile path, the id and a
            // redirect query; for example, exhibitor id 42 gives the title plus
            // "exhibitor-profile/42?nativeAppRedirect=...MTPContentTypeFloorPlans". When the page
            // requests that redirect, the listener below closes the panel.
            b.putString("EXTRA_LOAD_URL", this.presenter.getTitle() + (isExhibitor ? "exhibitor-profile/" : "sponsor-profile/") + sponsorId + "?nativeAppRedirect=eventapp://native?contentType=MTPContentTypeFloorPlans");
            f.setArguments(b);
            f.setListeners((AppActivity) this.getActivity(), new WebViewFragment.LinkListener() {
                @Override
                public final void onUrlRequested(String url) {
                    if (url.contains("MTPContentTypeFloorPlans")) {
                        if (!MapDetailFragment.this.isAdded()) {
                            return;
                        }

                        FragmentManager fm = MapDetailFragment.this.getChildFragmentManager();
                        // isStateSaved() is checked first so that no transaction is committed after the state
                        // has been saved, which would throw.
                        if (!fm.isStateSaved()) {
                            // A panel that was never added, or has already been removed, is
                            // skipped.
                            if (f.isAdded()) {
                                try {
                                    fm.beginTransaction().setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out).remove(f).commit();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                }
            });
            if (!this.isAdded()) {
                return;
            }

            FragmentManager fm = this.getChildFragmentManager();
            if (!fm.isStateSaved()) {
                // Added on top of the parentView container under the "SPONSOR_DETAIL" tag; if
                // state is already saved, the page is simply not shown.
                fm.beginTransaction().setCustomAnimations(R.animator.slide_in, R.animator.slide_out).add(R.id.parentView, f, "SPONSOR_DETAIL").commit();
            }

        } else {
            (new SweetAlertDialog(this.context, SweetAlertDialog.ERROR_TYPE)).setTitleText("Network Unavailable").setContentText("Please make sure you are connected to the internet and try again.").setConfirmText("OK").show();
        }
    }

    /**
     * Posts to the main looper so that the focus request and fragment transaction run on the main
     * thread, whichever thread calls this.
     */
    public final void showSponsorDetailOnMainThread(Sponsor sponsor) {
        (new Handler(Looper.getMainLooper())).post(() -> MapDetailFragment.this.showSponsorDetail(sponsor));
    }

    private void showSponsorDetail(Sponsor sponsor) {
        this.binding.containerLayout.requestFocus();
        if (!this.isAdded()) {
            return;
        }

        FragmentManager fm = this.getChildFragmentManager();
        if (!fm.isStateSaved()) {
            SponsorDetailFragment sponsorDetailFragment = SponsorDetailFragment.newInstance(sponsor, false);
            // The listener captures the new panel, so a back request removes exactly that
            // instance; poll and URL selections go on to AppActivity.
            sponsorDetailFragment.listener = new SponsorDetailFragment.SponsorDetailListener() {
                @Override
                public final void onBackRequested() {
                    if (!MapDetailFragment.this.isAdded()) {
                        return;
                    }
                    FragmentManager fm = MapDetailFragment.this.getChildFragmentManager();
                    if (!fm.isStateSaved()) {
                        if (sponsorDetailFragment.isAdded()) {
                            try {
                                fm.beginTransaction().setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out).remove(sponsorDetailFragment).commit();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public final void onPollSelected(Poll poll) {
                    FragmentActivity activity = MapDetailFragment.this.getActivity();
                    if (activity != null) {
                        ((AppActivity) activity).onPollClicked(poll);
                    }
                }

                @Override
                public final void onUrlSelected(String url) {
                    FragmentActivity activity = MapDetailFragment.this.getActivity();
                    if (activity != null) {
                        ((AppActivity) activity).onSessionClick(url);
                    }
                }
            };
            // Uses the same "SPONSOR_DETAIL" tag and container as the web profile page.
            fm.beginTransaction().setCustomAnimations(R.animator.slide_in, R.animator.slide_out).add(R.id.parentView, sponsorDetailFragment, "SPONSOR_DETAIL").commit();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void showImages(MapPageConfig mapPageConfig, String queryUrl, ArrayList<MapPin> pins) {
        this.binding.contentLayout.setBackgroundColor(mapPageConfig.getBackgroundColor());
        this.binding.mapView.setBackgroundColor(mapPageConfig.getMapBackgroundColor());
        // Pin taps go straight to the presenter.
        this.binding.mapView.setPinTappedListener((OnPinTappedListener) this.presenter);
        this.binding.titleBar.setBackgroundColor(mapPageConfig.getHeaderBackgroundColor());
        this.binding.backImage.setColorFilter(new PorterDuffColorFilter(mapPageConfig.getFonts().getHeader().getFontColor(), PorterDuff.Mode.SRC_ATOP));
        this.binding.titleText.setText(this.floorPlan.getName());
        this.binding.titleText.setTextColor(mapPageConfig.getFonts().getHeader().getFontColor());
        this.binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mapPageConfig.getFonts().getHeader().getSize());
        // A font name the repository cannot resolve returns null, and the title keeps its default
        // typeface.
        Typeface typeface = this.dataRepository.getTypeface(mapPageConfig.getFonts().getHeader().getFont());
        if (typeface != null) {
            this.binding.titleText.setTypeface(typeface);
        }

        // These options, with automatic disk caching, are not used for the size lookup;
        // MapLoadTarget carries them to the full bitmap load.
        RequestOptions requestOptions = (new RequestOptions()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
        // The first request decodes only an ImageSize. It skips the memory cache and caches the
        // raw data on disk, so the full bitmap load of the same URL that follows can reuse the
        // download.
        com.bumptech.glide.Glide.with(this.context).as(ImageSize.class).apply((new RequestOptions()).skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA))
                .load(queryUrl).into(new MapLoadTarget(this, queryUrl, requestOptions, pins));
    }

    @Override
    public final void showMap(MapPageConfig config) {
        this.binding.mapFilterSheet.filterHeader.setBackgroundColor(config.getFilterHeaderBackgroundColor());
        this.binding.mapFilterSheet.filterBackground.setBackgroundColor(config.getFilterBackgroundColor());
        this.binding.mapFilterSheet.grabBar.setColorFilter(new PorterDuffColorFilter(config.getFilterGrabBarColor(), PorterDuff.Mode.SRC_ATOP));
        this.binding.mapFilterSheet.filterContainer.setVisibility(View.VISIBLE);
        this.binding.mapFilterSheet.filterTitle.setText(config.getFilterText());
        this.binding.mapFilterSheet.filterTitle.setTextColor(config.getFonts().getFilterLabel().getFontColor());
        this.binding.mapFilterSheet.filterTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getFonts().getFilterLabel().getSize());
        // Vertical and not reversed; setupAgendaAdapter later reads this manager's orientation for
        // its divider.
        this.binding.mapFilterSheet.filterList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.binding.mapFilterSheet.filterList.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showCategories(MapPageConfig config, ArrayList<LocationCategory> categories) {
        // This fragment is the toggle listener, so toggling a category row selects that location
        // on the map through onLocationToggled.
        this.binding.mapFilterSheet.filterList.setAdapter(new CategoryFilterAdapter(this.context, config, this, categories));
    }

    /**
     * Builds the adapter on the main thread so this can be called from any thread; the two configs
     * change places to match setupAgendaAdapter's parameter order.
     */
    @Override
    public final void showAgendaLocations(final MapPageConfig config, final AgendaPageConfig agendaConfig, final ArrayList<FloorPlanLocation> sessions) {
        (new Handler(Looper.getMainLooper())).post(() -> MapDetailFragment.this.setupAgendaAdapter(agendaConfig, config, sessions));
    }

    private void setupAgendaAdapter(final AgendaPageConfig agendaConfig, final MapPageConfig config, ArrayList sessions) {
        // Null if showMap has not yet installed a layout manager; in that case no divider is
        // added.
        LinearLayoutManager lm = (LinearLayoutManager) this.binding.mapFilterSheet.filterList.getLayoutManager();
        LocationListAdapter.ItemSelectionListener listener = new LocationListAdapter.ItemSelectionListener() {
            @Override
            public final void onLocationSelected(FloorPlanLocation loc) {
                MapDetailFragment.this.binding.mapView.selectLocation(loc.getLocationID());
            }

            @Override
            public final void onSessionSelected(final Session session) {
                // Native details add an AgendaDetailFragment, and web details add a
                // WebViewFragment for the session's schedule id. Both use the "AGENDA_DETAIL" tag,
                // which AgendaDetailListener and AgendaSponsorListener look up to close them.
                if (agendaConfig.getUseNativeDetails()) {
                    AgendaDetailFragment sponsorDetailFragment = AgendaDetailFragment.newInstance(session, true);
                    sponsorDetailFragment.listener = new AgendaDetailListener(MapDetailFragment.this);

                    if (MapDetailFragment.this.isAdded()) {
                        FragmentManager fm = MapDetailFragment.this.getChildFragmentManager();
                        if (!fm.isStateSaved()) {
                            fm.beginTransaction().setCustomAnimations(R.animator.slide_in, R.animator.slide_out).add(R.id.parentView, sponsorDetailFragment, "AGENDA_DETAIL").commit();
                        }
                    }

                    // openSession is called even when the panel was not added because the fragment
                    // was detached or its state was saved.
                    MapDetailFragment.this.presenter.openSession(session);
                } else {
                    int scheduleId = session.getSchedule_id();
                    WebViewFragment agendaFragment = WebViewFragment.newInstance();
                    Bundle b = new Bundle();
                    // For example, schedule id 7 gives the title plus
                    // "session/7?nativeAppRedirect=...MTPContentTypeFloorPlans", and that marker
                    // lets AgendaSponsorListener close the page.
                    b.putString("EXTRA_LOAD_URL", MapDetailFragment.this.presenter.getTitle() + "session/" + scheduleId + "?nativeAppRedirect=eventapp://native?contentType=MTPContentTypeFloorPlans");
                    agendaFragment.setArguments(b);
                    agendaFragment.setListeners((AppActivity) MapDetailFragment.this.getActivity(), new AgendaSponsorListener(MapDetailFragment.this));
                    if (MapDetailFragment.this.isAdded()) {
                        FragmentManager fm = MapDetailFragment.this.getChildFragmentManager();
                        if (!fm.isStateSaved()) {
                            fm.beginTransaction().setCustomAnimations(R.animator.slide_in, R.animator.slide_out).add(R.id.parentView, agendaFragment, "AGENDA_DETAIL").commit();
                        }
                    }
                }

            }

            @Override
            public final void onSponsorSelected(final Sponsor sponsor) {
                // Exhibitors go through deleteSponsor and other sponsors through saveSponsor. In
                // both cases a successful true result opens the native sponsor panel, and a
                // failure or false opens the web profile with the matching exhibitor flag.
                if (sponsor.isExhibitor()) {
                    MapDetailFragment.this.presenter.deleteSponsor(sponsor, new ResultCallback<Boolean>() {
                        @Override
                        public final void onComplete(Result<Boolean> result) {
                            if (!result.isSuccess() || !result.value) {
                                MapDetailFragment.this.showProfilePage(true, sponsor.getSponsor_id());
                                return;
                            }
                            MapDetailFragment.this.showSponsorDetailOnMainThread(sponsor);
                        }
                    });
                } else {
                    MapDetailFragment.this.presenter.saveSponsor(sponsor, new ResultCallback<Boolean>() {
                        @Override
                        public final void onComplete(Result<Boolean> result) {
                            if (result.isSuccess() && result.value) {
                                MapDetailFragment.this.showSponsorDetailOnMainThread(sponsor);
                            } else {
                                MapDetailFragment.this.showProfilePage(false, sponsor.getSponsor_id());
                            }
                        }
                    });
                }
            }
        };
        // The floor plan's data type and floor plan type are passed to the adapter with the rows.
        this.binding.mapFilterSheet.filterList.setAdapter(new LocationListAdapter(this.context, config, agendaConfig, listener, sessions, this.floorPlan.getDataType(), this.floorPlan.getFloorplanType()));
        // A divider is added only when the list has none, so repeated agenda updates do not stack
        // dividers.
        if (lm != null && this.binding.mapFilterSheet.filterList.getItemDecorationCount() <= 0) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(this.context, lm.getOrientation());
            this.binding.mapFilterSheet.filterList.addItemDecoration(itemDecoration);
        }

    }

    @Override
    public final void showMessage(String message) {
        Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLocationToggled(FloorPlanLocation location) {
        // A category toggle and a tapped location row both end in the same map selection by
        // location id.
        this.binding.mapView.selectLocation(location.getLocationID());
    }

    /**
     * Implemented by the parent fragment to handle the header back button.
     */
    public interface MapDetailListener {
        void onBack();
    }
}
