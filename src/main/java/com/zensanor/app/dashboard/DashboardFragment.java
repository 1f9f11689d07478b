/*
 * Renders the event dashboard. Dagger injects it in onAttach, and onCreate builds the view model
 * from the injected factory. onCreateView inflates a data-bound layout, and onViewCreated passes
 * the view model to the config source. Most DashboardView callbacks post their work to the main
 * looper; they fill the quickLinks list, header and footer images, child fragments for banner,
 * belly bar and bottom content, and a bottom web view. A broadcast receiver, live only between
 * onResume and onPause, feeds nearby and matched user lists into the bottom sheet that
 * setNetworkVisibility builds. Clicks and links go to the host activity, which is cast to
 * OnDashboardListener and to the adapters' listener types.
 */
package com.zensanor.app.dashboard;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import badge.BadgeBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zensanor.app.decoration.DividerDecoration;
import com.zensanor.app.decoration.MarginDecoration;
import com.zensanor.app.decoration.TileSpacingDecoration;
import com.zensanor.app.dialog.MatchDialog;
import com.zensanor.app.nearby.adapter.NearbyAttendeeAdapter;
import com.zensanor.app.nearby.adapter.NearbyMatchAdapter;
import com.zensanor.app.home.quicklink.QuickLinkAdapter;
import com.zensanor.app.home.quicklink.TileAdapter;
import com.zensanor.app.ui.home.belly.bar.BellyBarFragment;
import com.zensanor.app.webview2.SponsorWebViewFragment;
import com.zensanor.app.webview2.WebViewFragment;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.HomeBinding;
import com.zensanor.data.models.navigation.BellyBarItem;
import com.zensanor.data.models.navigation.NavigationItem;
import com.zensanor.data.models.retrofitted.config.ThemeSettings;
import com.zensanor.data.models.retrofitted.config.nodes.ColorConfig;
import com.zensanor.data.models.retrofitted.config.nodes.HomePageConfig;
import com.zensanor.data.models.retrofitted.objects.NetworkUser;
import com.zensanor.data.models.retrofitted.objects.Tile;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Dashboard screen showing tiles or navigation items, banners, a belly bar
 * and a bottom sheet with nearby and matched network users.
 */

public final class DashboardFragment extends BaseFragment implements DashboardContract.DashboardView,
        NearbyAttendeeAdapter.OnAttendeeTappedListener,
        BellyBarFragment.BellyBarItemListener,
        WebViewFragment.WebViewListener,
        SponsorWebViewFragment.SponsorListener {

    /**
     * Filled by the injection in onAttach, which the framework runs before onCreate reads it.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Filled by the same injection. It gets the view model in onViewCreated, is queried by
     * showTiles, and is handed to MatchDialog.
     */
    @Inject
    public DashboardContract.ConfigSource configSource;
    private HomeViewModel viewModel;
    /**
     * Null until onCreateView, and every UI callback dereferences it, so DashboardView calls must
     * arrive after the view is created.
     */
    private HomeBinding binding;
    /**
     * Created on the first showTiles call with network enabled and kept, so the spacing decoration
     * is added to quickLinks only once.
     */
    private TileSpacingDecoration tileDecoration;
    /**
     * Kept for the same reason as tileDecoration: repeated showNavigation calls must not stack
     * dividers.
     */
    private DividerDecoration dividerDecoration;
    private NearbyAttendeeAdapter networkAdapter;
    /**
     * Replaced with a new instance on every match broadcast rather than notified.
     */
    private NearbyMatchAdapter beaconAdapter;
    /**
     * The receiver clears and refills this list in place, so the nearby adapter built on it only
     * needs notifyDataSetChanged.
     */
    private ArrayList<NetworkUser> nearbyUsers = new ArrayList<>();
    private ArrayList<NetworkUser> matchedUsers = new ArrayList<>();
    /**
     * Stays null until setNetworkVisibility enables at least one list. While it is null, the
     * receiver skips badge and visibility updates.
     */
    private BadgeBuilder badge;
    /**
     * Set from setNetworkVisibility; together with hasMatched, the receiver uses it to pick which
     * count the badge shows.
     */
    private boolean hasNearby = false;
    private boolean hasMatched = false;

    public static DashboardFragment newInstance() {
        DashboardFragment fragment = new DashboardFragment();
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory is already injected here because onAttach precedes onCreate.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the framework adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.quicklinks_fragment, container, false);
        View view = binding.getRoot();
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Done here rather than in onCreate so that binding exists for any DashboardView call the
        // config source triggers.
        configSource.setViewModel(viewModel);
    }

    @Override
    public final void setNetworkVisibility(final boolean isNearbyEnabled, final boolean isMatchedEnabled) {

        // Posted to the main looper so callers on any thread can update the sheet, since views and
        // BottomSheetBehavior must be touched on the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                hasNearby = isNearbyEnabled;
                hasMatched = isMatchedEnabled;
                // With neither list enabled, the sheet is made hideable first, because
                // BottomSheetBehavior does not enter STATE_HIDDEN unless it is hideable.
                if (!isNearbyEnabled && !isMatchedEnabled) {
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.sheetView);
                    bottomSheetBehavior.setHideable(true);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

                    // With no sheet shown, itemView's bottom-sheet-related margins are all reset
                    // to zero.
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.itemView.getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                    binding.itemView.setLayoutParams(params);
                } else {
                    // Made visible, non-hideable and collapsed, so the user cannot swipe it away
                    // and the toggle below can expand it.
                    binding.bottomSheet.sheetView.setVisibility(View.VISIBLE);
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.sheetView);
                    bottomSheetBehavior.setHideable(false);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                    // A fresh badge is attached on every enabling call; the receiver later
                    // replaces its text with live counts.
                    badge = new BadgeBuilder(activity);
                    badge.attachTo(binding.bottomSheet.badgeAnchor)
                            .setGravity(Gravity.END | Gravity.CENTER_VERTICAL)
                            .setBadgeColor(Color.parseColor("#f9c20e"))
                            .setTextColor(Color.WHITE)
                            .setTextSize(10f)
                            .setText(String.valueOf(matchedUsers.size() + matchedUsers.size()));

                    binding.bottomSheet.toggle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {

                            // Toggles the sheet between expanded and collapsed.
                            BottomSheetBehavior mBehavior = BottomSheetBehavior.from(binding.bottomSheet.sheetView);
                            // Each tap flips between expanded and collapsed.
                            if (mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            } else {
                                mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            }
                        }
                    });

                    // Nearby users show in a two-column grid with this fragment as tap listener. A
                    // disabled list is removed with GONE, not just emptied.
                    if (isNearbyEnabled) {
                        networkAdapter = new NearbyAttendeeAdapter(nearbyUsers, DashboardFragment.this);
                        binding.bottomSheet.nearbyList.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
                        binding.bottomSheet.nearbyList.setAdapter(networkAdapter);
                    } else {
                        binding.bottomSheet.nearbyList.setVisibility(View.GONE);
                    }

                    // Matched users show in a single column; taps go to onNetworkUserTapped
                    // through the method reference.
                    if (isMatchedEnabled) {
                        beaconAdapter = new NearbyMatchAdapter(matchedUsers, DashboardFragment.this::onNetworkUserTapped);
                        binding.bottomSheet.matchedList.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false));
                        binding.bottomSheet.matchedList.setAdapter(beaconAdapter);
                    } else {
                        binding.bottomSheet.matchedList.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public final void showRotatingBanner(SponsorWebViewFragment sponsorWebViewFragment, String s, int webViewBottom) {
        // An unknown position leaves id at 0, so nothing is resized or added. For example,
        // "middle" selects rotatingBannerMiddle and makes it visible.
        int id = 0;
        if (s.equals("bottom")) {
            id = R.id.rotatingBannerBottom;
            binding.rotatingBannerBottom.setVisibility(View.VISIBLE);
        } else if (s.equals("middle")) {
            id = R.id.rotatingBannerMiddle;
            binding.rotatingBannerMiddle.setVisibility(View.VISIBLE);
        } else if (s.equals("top")) {
            id = R.id.rotatingBannerTop;
            binding.rotatingBannerTop.setVisibility(View.VISIBLE);
        }

        if (id != 0) {
            if (getActivity() != null) {
                // The container is looked up through the activity and resized from dp with
                // AppUtils.dpToPx. Any exception here, such as a missing view or
                // non-ConstraintLayout params, is only printed, and the banner fragment is still
                // added.
                try {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getActivity().findViewById(id).getLayoutParams();
                    layoutParams.height = (int) AppUtils.dpToPx(webViewBottom, activity);
                    getActivity().findViewById(id).setLayoutParams(layoutParams);
                    getActivity().findViewById(id).requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The child fragment manager needs the fragment attached. Committing after state is
            // saved would throw IllegalStateException, so in that case the banner is silently
            // dropped.
            if (!isAdded()) {
                return;
            }
            FragmentManager fragmentManager = getChildFragmentManager();
            if (!fragmentManager.isStateSaved()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Uses add rather than replace, so each call puts another fragment tagged
                // ROTATING_BANNER into the chosen container.
                transaction.add(id, sponsorWebViewFragment, "ROTATING_BANNER").commit();
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.exampleco.convention2017.NEARBY_USER_ACTION");
        intentFilter.addAction("com.exampleco.convention2017.MATCH_FOUND_ACTION");
        intentFilter.addAction("com.exampleco.convention2017.STOP_NETWORK_SERVICE");
        // Registered in onResume and unregistered in onPause, so broadcasts sent while paused
        // never reach the lists. RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this
        // app.
        activity.registerReceiver(networkReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public final void onPause() {
        // Must stay paired with the registration in onResume; unregistering a receiver that is not
        // registered throws.
        activity.unregisterReceiver(networkReceiver);
        super.onPause();
    }

    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // The stop action empties both lists and shows the empty state. It returns before the
            // badge code, so the badge keeps its last count.
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("com.exampleco.convention2017.STOP_NETWORK_SERVICE")) {
                matchedUsers.clear();
                nearbyUsers.clear();
                binding.bottomSheet.nearbyList.setVisibility(View.GONE);
                binding.bottomSheet.matchedList.setVisibility(View.GONE);
                binding.bottomSheet.emptyState.setVisibility(View.VISIBLE);
                return;
            }

            // Every other action must carry a serializable ArrayList of NetworkUser under "USER";
            // intents without it are ignored.
            if (!intent.hasExtra("USER")) {
                return;
            }

            ArrayList<NetworkUser> query = (ArrayList<NetworkUser>) intent.getExtras().getSerializable("USER");
            // The match action replaces the matched list and rebuilds its adapter. Any other
            // action carrying USER is treated as a nearby update.
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("com.exampleco.convention2017.MATCH_FOUND_ACTION")) {
                Log.e("DashboardFragment", "Received " + " " + query.size() + " network beacons.");
                matchedUsers.clear();
                matchedUsers.addAll(query);
                beaconAdapter = new NearbyMatchAdapter(matchedUsers, DashboardFragment.this::onNetworkUserTapped);
                binding.bottomSheet.matchedList.setAdapter(beaconAdapter);

                NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(9998);
            } else {
                Log.e("DashboardFragment", "Received  " + query.size() + " NON - Network beacons.");
                nearbyUsers.clear();
                nearbyUsers.addAll(query);
                // networkAdapter is null when the nearby list was never enabled, but the list is
                // still refilled so the badge count stays correct.
                if (networkAdapter != null)
                    networkAdapter.notifyDataSetChanged();
            }

            // No badge means the sheet was never enabled, so the visibility updates below are
            // skipped too.
            if (badge == null)
                return;

            // The badge shows matched users only when the nearby list is disabled.
            if (!hasNearby && hasMatched) {
                badge.setText(String.valueOf(matchedUsers.size()));
            } else {
                badge.setText(String.valueOf(nearbyUsers.size()));
            }
            // The empty state shows only when both lists are empty. For example, 0 nearby and 2
            // matched users makes both lists visible and hides the empty state.
            if (nearbyUsers.size() <= 0 && matchedUsers.size() <= 0) {
                binding.bottomSheet.nearbyList.setVisibility(View.GONE);
                binding.bottomSheet.matchedList.setVisibility(View.GONE);
                binding.bottomSheet.emptyState.setVisibility(View.VISIBLE);
            } else {
                binding.bottomSheet.nearbyList.setVisibility(View.VISIBLE);
                binding.bottomSheet.matchedList.setVisibility(View.VISIBLE);
                binding.bottomSheet.emptyState.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ((BaseApplication) context.getApplicationContext()).appComponent.plus(new AppModule2(DashboardFragment.this)).inject(DashboardFragment.this);
    }

    @Override
    public final void setHeaderImage(final String url) {

        // The URL is first tried as a bundled drawable name, lowercased with hyphens removed, so
        // "Header-Bg" looks up "headerbg". A non-zero id is used directly; otherwise Glide loads
        // the string as a remote image with automatic disk caching.
        new Handler(Looper.getMainLooper()).post((Runnable) () -> {
            int resId = binding.ivBackground.getContext().getResources().getIdentifier(url.toLowerCase().replace("-", ""), "drawable", binding.ivBackground.getContext().getPackageName());

            if (resId != 0) {
                binding.ivBackground.setBackgroundResource(resId);
                return;
            }

            Glide.with(activity).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(new SimpleTarget() {
                @Override
                public final void onResourceReady(Object resource, Transition transition) {
                    // Glide's load without an as() call yields a Drawable, so this cast matches
                    // what arrives.
                    Drawable drawable = (Drawable) resource;
                    binding.ivBackground.setBackground(drawable);
                }

                @Override
                public final void onLoadFailed(Drawable errorDrawable) {
                    // A failed load leaves the previous background unchanged.
                    super.onLoadFailed(errorDrawable);
                }
            });


        });
    }

    @Override
    public final void setFooterImage(final String url) {

        new Handler(Looper.getMainLooper()).post((Runnable) () -> {
            // Same lookup rule as setHeaderImage, resolved against the activity's resources and
            // applied to the belly image.
            int resId = activity.getResources().getIdentifier(url.toLowerCase().replace("-", ""), "drawable", activity.getPackageName());

            if (resId != 0) {
                binding.bellyImage.setBackgroundResource(resId);
                return;
            }

            Glide.with(activity).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(new SimpleTarget() {
                @Override
                public final void onResourceReady(Object resource, Transition transition) {
                    Drawable drawable = (Drawable) resource;
                    binding.bellyImage.setBackground(drawable);
                }

                @Override
                public final void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                }
            });


        });
    }

    @Override
    public final void showBottomFragment(final Fragment container) {

        new Handler(Looper.getMainLooper()).post((Runnable) () -> {
            // The progress indicator is hidden even when container is null, so a null fragment
            // means no bottom content rather than a pending load.
            binding.bodyProgress.setVisibility(View.GONE);
            if (container == null) {
                return;
            }
            if (!isAdded()) {
                return;
            }
            FragmentManager fragmentManager = getChildFragmentManager();
            if (!fragmentManager.isStateSaved()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Skipped when state is saved or the fragment is detached; the fragment tagged
                // CONTENT is added into bottomContainer.
                transaction.add(R.id.bottomContainer, container, "CONTENT").commit();
            }
        });

    }

    @Override
    public final void setBackgroundColor(int color) {

        new Handler(Looper.getMainLooper()).post((Runnable) () -> binding.quickLinks.setBackgroundColor(color));
    }

    @Override
    public final void hideBellyBar() {

        new Handler(Looper.getMainLooper()).post((Runnable) () -> binding.bellyBar.setVisibility(View.GONE));
    }

    @Override
    public final void showNavigation(List<NavigationItem> navItemList, HomePageConfig homeConfig, ColorConfig colorConfig) {

        new Handler(Looper.getMainLooper()).post((Runnable) () -> {
            // Navigation uses a three-column grid, and item clicks go to the host activity, which
            // must implement QuickLinkAdapter.OnItemClickListener.
            binding.quickLinks.setLayoutManager(new GridLayoutManager(getContext(), 3));
            QuickLinkAdapter quickLinkAdapter = new QuickLinkAdapter(binding.quickLinks.getContext(), homeConfig, colorConfig, navItemList, (QuickLinkAdapter.OnItemClickListener) getActivity());

            // The divider is added only once, because addItemDecoration stacks on each call.
            if (dividerDecoration == null) {
                DividerDecoration divider = new DividerDecoration(1);
                dividerDecoration = divider;
                binding.quickLinks.addItemDecoration(divider);
            }
            binding.quickLinks.setAdapter(quickLinkAdapter);
            binding.bodyProgress.setVisibility(View.GONE);

        });

    }

    @Override
    public final void showTiles(List<Tile> tiles) {

        new Handler(Looper.getMainLooper()).post((Runnable) () -> {

            // A null or empty tile list returns early and leaves the progress indicator as it was.
            if (tiles == null || tiles.size() <= 0) {
                return;
            }

            // Sorts the caller's list in place by ascending position; positions 3, 1, 2 become 1,
            // 2, 3.
            Collections.sort(tiles, (a, b) -> {
                return Integer.compare(a.getPosition(), b.getPosition());
            });

            if (!configSource.isNetworkEnabled()) {
                boolean canAddStaggeredLayout = false;
                // A staggered layout is used when any tile spans several columns or has an aspect ratio above 1.
                for (Tile a : tiles) {
                    if (a.getColSpan() > 1 || a.getAspectRatio() > 1.0) {
                        canAddStaggeredLayout = true;
                        break;
                    }
                }

                if (canAddStaggeredLayout) {
                    // GAP_HANDLING_NONE stops the staggered manager from moving items around to
                    // close gaps between columns.
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                    binding.quickLinks.setLayoutManager(staggeredGridLayoutManager);
                } else {
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
                    binding.quickLinks.setLayoutManager(layoutManager);
                }

                // Clears any list padding set earlier, in both the grid and staggered cases.
                binding.quickLinks.setPadding(0, 0, 0, 0);
            } else {
                // With network enabled, the layout is always a two-column staggered grid. The 24
                // dp spacing decoration is created once, from the tiles of the first such call.
                int padding = (int) AppUtils.dpToPx(24f, activity);
                if (tileDecoration == null) {
                    tileDecoration = new TileSpacingDecoration(tiles, padding);
                    binding.quickLinks.addItemDecoration(tileDecoration);
                }

                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                binding.quickLinks.setLayoutManager(staggeredGridLayoutManager);

            }

            ThemeSettings themeSettings = configSource.getThemeSettings();
            // Tile actions go to the host activity, which must implement
            // TileAdapter.TileActionListener.
            TileAdapter tileAdapter = new TileAdapter(binding.quickLinks.getContext(), tiles, configSource.getEventId(), (TileAdapter.TileActionListener) activity);

            // Margin decoration is added only while the list has no decorations. For example, a
            // network-enabled call has already added tileDecoration, so the count is 1 and no
            // MarginDecoration is added.
            if (binding.quickLinks.getItemDecorationCount() <= 0) {
                if (AppUtils.isClientContainer() || AppUtils.isBrandContainer()) {
                    // The 16-value margins are raw pixels, because setMargins takes pixels and
                    // they are not passed through dpToPx.
                    binding.quickLinks.addItemDecoration(new MarginDecoration(8, 8, 8, 8));
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.quickLinks.getLayoutParams();
                    params.setMargins(16, 16, 16, params.bottomMargin);
                    binding.quickLinks.setLayoutParams(params);
                } else {
                    if (themeSettings != null) {
                        // Non-container builds take item padding from theme settings; without
                        // theme settings, no decoration is added.
                        MarginDecoration paddingDecoration = new MarginDecoration(themeSettings.getPulsetoppadding(), themeSettings.getPulseleftpadding(), themeSettings.getPulsebottompadding(), themeSettings.getPulserightpadding());
                        binding.quickLinks.addItemDecoration(paddingDecoration);
                    }
                }
            }

            binding.quickLinks.setAdapter(tileAdapter);

            binding.bodyProgress.setVisibility(View.GONE);


        });

    }

    @Override
    public final void showBellyBar(Fragment container, int webViewBottom) {
        // Not posted to the main looper, so callers must already be on the UI thread. A null
        // container hides the bar instead of adding a fragment.
        if (container == null) {
            binding.bellyBar.setVisibility(View.GONE);
            return;
        } else {
            binding.bellyBar.setVisibility(View.VISIBLE);
        }
        // The height is converted from dp and written straight into the existing layout params.
        binding.bellyBar.getLayoutParams().height = (int) AppUtils.dpToPx(webViewBottom, activity);


        if (!isAdded()) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        if (!fragmentManager.isStateSaved()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.bellyBar, container, "BELLY_BAR").commit();
        }
    }

    @Override
    public final void showWebContent(String url, int webViewBottom) {

        // Not posted, so it must run on the UI thread. JavaScript is enabled because
        // onPageFinished runs a script that passes the height of the first element with class
        // 'page ' to window.WebViewResizer.processHeight.
        binding.webViewBottom.getSettings().setJavaScriptEnabled(true);
        binding.webViewBottom.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webViewBottom.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.webViewBottom.getLayoutParams();
        layoutParams.height = (int) AppUtils.dpToPx(webViewBottom, activity);
        binding.webViewBottom.setLayoutParams(layoutParams);

        binding.webViewBottom.loadUrl(url);
        binding.webViewBottom.setWebViewClient(new WebViewClient() {
            @Override
            public final void onPageFinished(WebView view, String url) {
                view.loadUrl("javascript:window.WebViewResizer.processHeight(document.getElementsByClassName('page ')[0].offsetHeight);");
                super.onPageFinished(view, url);

            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only URLs containing "/agenda-glance/" load inside the web view. Returning true
                // for everything else means the view does not load those URLs.
                if (url.contains("/agenda-glance/")) {
                    return false;
                }

                getActivity();
                return true;
            }
        });

    }

    @Override
    public final void openExternalUrl(String link) {

        // A detached fragment has no activity, so the link is dropped; otherwise it goes to the
        // host's onUrlClicked.
        FragmentActivity parentActivity = getActivity();
        if (parentActivity != null) {
            ((OnDashboardListener) parentActivity).onUrlClicked(link);
        }
    }

    @Override
    public final void requestRefresh() {

        // A refresh request is reported to the host as an expired session.
        FragmentActivity parentActivity = getActivity();
        if (parentActivity != null) {
            ((OnDashboardListener) parentActivity).onSessionExpired();
        }
    }

    @Override
    public final void onNetworkUserTapped(NetworkUser networkUser) {
        // The dialog is built before the attachment check, and then shown on the parent fragment
        // manager under the tag NETWORK only if that manager exists and has not saved state.
        MatchDialog dialogFragment = MatchDialog.newInstance(networkUser, false);
        dialogFragment.listener = (MatchDialog.Listener) activity;
        dialogFragment.configSource = configSource;
        if (!isAdded()) {
            return;
        }
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            dialogFragment.show(fragmentManager, "NETWORK");
        }
    }

    @Override
    public final void onBarItemClick(BellyBarItem bellyBarItem) {
        // Belly bar taps go to the host and are dropped while detached.
        FragmentActivity parentActivity = getActivity();
        if (parentActivity != null) {
            ((OnDashboardListener) parentActivity).onBellyBarItemClicked(bellyBarItem);
        }
    }

    @Override
    public final void openSponsorUrl(String link) {
        // Sponsor links go to the host's onDashboardLinkClicked, unlike web view links, which use
        // onUrlClicked.
        FragmentActivity parentActivity = getActivity();
        if (parentActivity != null) {
            ((OnDashboardListener) parentActivity).onDashboardLinkClicked(link);
        }
    }

    @Override
    public final void setSwipeEnabled(boolean val) {
    }

    /**
     * Host contract. Every forwarding method casts getActivity() to it, so a host that does not
     * implement it causes a ClassCastException on the first forwarded event.
     */
    public interface OnDashboardListener {
        void onBellyBarItemClicked(BellyBarItem barItem);

        void onUrlClicked(String url);

        void onSessionExpired();

        void onDashboardLinkClicked(String url);
    }
}
