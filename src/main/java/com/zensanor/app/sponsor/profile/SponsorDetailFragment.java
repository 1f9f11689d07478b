/*
 * Shows one sponsor's detail screen: a header, optional location chips, and a swipeable pager
 * whose pages and matching tab badges are built only from the sponsor data that is non-empty. The
 * sponsor and direct-link flag come from fragment arguments in onCreate. onCreateView inflates the
 * layout and asks the presenter to load, and the presenter then calls back into the view methods
 * here to fill the screen. Overlays such as attendee profiles, location pages and floor plans are
 * added to a child container under a tag and removed later by tag or by reference. The current tab
 * view and one shared selected-tab drawable are state that tab clicks and the pager's page
 * listener update together.
 */
package com.zensanor.app.sponsor.profile;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import cn.pedant.SweetAlert.SweetAlertDialog;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zensanor.app.AppActivity;
import com.zensanor.app.floorplan.MapDetailFragment;
import com.zensanor.app.sponsor.fragments.LinkFragment;
import com.zensanor.app.sponsor.fragments.SponsorAboutFragment;
import com.zensanor.app.sponsor.fragments.SponsorAssetsFragment;
import com.zensanor.app.sponsor.fragments.SponsorPollsFragment;
import com.zensanor.app.sponsor.fragments.SponsorUsersFragment;
import com.zensanor.app.webview3.WebViewFragment;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.EventDetailBase;
import com.zensanor.data.icon.IconProvider;
import com.zensanor.data.models.retrofitted.config.nodes.sponsors.nodes.SponsorDetailConfig;
import com.zensanor.data.models.retrofitted.objects.Asset;
import com.zensanor.data.models.retrofitted.objects.Attendee;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;
import com.zensanor.data.models.retrofitted.objects.Location;
import com.zensanor.data.models.retrofitted.objects.Poll;
import com.zensanor.data.models.retrofitted.objects.Sponsor;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.utils.AppUtils;
import com.yalantis.ucrop.R;

import flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the callback target for the child pages and the web view, so
 * most public methods here are entry points called from outside this class.
 */
public final class SponsorDetailFragment extends BaseFragment implements com.zensanor.app.webview.WebViewFragment.WebViewCallbacks, SponsorProfileContract.View2, SponsorAboutFragment.SponsorAboutListener, SponsorAssetsFragment.DownloadListener, LinkFragment.LinkListener, SponsorPollsFragment.PollListener {

    /**
     * The public fields below are never assigned in this class; onAttach, which the fragment
     * lifecycle runs before onCreate, injects them, and onCreate and later methods rely on that.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public TypefaceSource typefaceSource;

    public IconProvider iconProvider;

    public SponsorProfileContract.Presenter presenter;

    /**
     * May be set by the caller before onCreate; otherwise onCreate takes it from the parent
     * fragment.
     */
    public SponsorDetailListener listener;

    /**
     * Replaced by a fresh adapter each time showSponsorDetail runs.
     */
    SponsorPagerAdapter pagerAdapter;

    EventDetailBase binding;

    private Sponsor sponsor;

    /**
     * When true the back button is hidden in onCreateView.
     */
    private boolean directLink;

    /**
     * One drawable instance is moved from tab to tab, so only one tab can show it at a time; it is
     * tinted with the configured selected color before use.
     */
    Drawable selectedTabBackground;

    Drawable tabBackground;

    /**
     * The tab that currently holds selectedTabBackground; every tab change first resets it to
     * tabBackground, so it must be non-null once tabs exist.
     */
    TextView selectedTab;

    /**
     * Kept so the tab click and page listeners can re-tint the shared drawable after
     * showSponsorDetail returns.
     */
    SponsorDetailConfig config;

    private SponsorProfileViewModel viewModel;

    /**
     * The keys written here are the ones onCreate reads back; the sponsor travels as a
     * Serializable.
     */
    public static SponsorDetailFragment newInstance(final Sponsor sponsor, final boolean directLink) {
        final SponsorDetailFragment sponsorDetailFragment = new SponsorDetailFragment();
        final Bundle arguments = new Bundle();
        arguments.putSerializable("EXTRA_SPONSOR", sponsor);
        arguments.putBoolean("EXTRA_DIRECT_LINK", directLink);
        sponsorDetailFragment.setArguments(arguments);
        return sponsorDetailFragment;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The view model is scoped to this fragment and needs viewModelFactory, which onAttach's
        // injection must already have set.
        this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(SponsorProfileViewModel.class);
        final Bundle arguments = this.getArguments();
        // Without the sponsor key, sponsor stays null and directLink stays false, and that null is
        // what onCreateView later passes to the presenter.
        if (arguments != null && arguments.containsKey("EXTRA_SPONSOR")) {
            this.sponsor = (Sponsor)arguments.getSerializable("EXTRA_SPONSOR");
            this.directLink = arguments.getBoolean("EXTRA_DIRECT_LINK", false);
        }
        try {
            // If there is no parent fragment, casting null succeeds and listener stays null; a
            // parent of the wrong type throws, and the exception is rethrown with a clearer
            // message.
            if (this.listener == null) {
                this.listener = (SponsorDetailListener)this.getParentFragment();
            }
        }
        catch (ClassCastException ex) {
            throw new ClassCastException("Calling Fragment must implement SponsorDetailListener");
        }
        final FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // The simple class name is used both as the screen name and as the screen class
            // override.
            FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, this.getClass().getSimpleName(), this.getClass().getSimpleName());
        }
    }

    @Override
    public void showUnhandledUrl(String url) {
        final SponsorDetailFragment sponsorDetailFragment = SponsorDetailFragment.this;
        // Unhandled URLs are passed up to the parent listener rather than opened here.
        sponsorDetailFragment.listener.onUrlSelected(url);
    }

    @Override
    public void showAttendee(Attendee attendee) {
        if (isNetworkAvailable()) {
            // The profile address is the base URL plus "/profile/" plus the user id; for a base of
            // B and user 42 it is "B/profile/42". The instance is built before the isAdded check,
            // so when detached it is simply dropped.
            final com.zensanor.app.webview.WebViewFragment instance = com.zensanor.app.webview.WebViewFragment.newInstance(SponsorDetailFragment.this.presenter.getBaseUrl() + "/profile/" + attendee.getUserId());
            if (!SponsorDetailFragment.this.isAdded()) {
                return;
            }
            final FragmentManager childFragmentManager = SponsorDetailFragment.this.getChildFragmentManager();
            // commit() after the state is saved throws IllegalStateException, so the overlay is
            // skipped instead of committed late.
            if (!childFragmentManager.isStateSaved()) {
                // The ATTENDEE_DETAIL tag is what onAttendeeListOpened uses to find and remove
                // this overlay.
                childFragmentManager.beginTransaction().setCustomAnimations(com.rodanandfields.convention2017.R.animator.slide_in, com.rodanandfields.convention2017.R.animator.slide_out).add(R.id.container, instance, "ATTENDEE_DETAIL").commit();
            }
        }
        else {
            // The error dialog is shared with the download path for the same network message.
            new SweetAlertDialog(SponsorDetailFragment.this.context, SweetAlertDialog.ERROR_TYPE).setTitleText("Network Unavailable").setContentText("Please make sure you are connected to the internet and try again.").setConfirmText("OK").show();
        }
    }

    @Override
    public void showImage(String url) {
        // AUTOMATIC lets Glide pick the disk cache strategy per source.
        final RequestOptions options = new RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
        com.bumptech.glide.Glide.with(SponsorDetailFragment.this.context).load(url).apply(options).into(SponsorDetailFragment.this.binding.featureImage);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.binding = (EventDetailBase) DataBindingUtil.inflate(layoutInflater, com.rodanandfields.convention2017.R.layout.sponsor_detail_fragment, viewGroup);
        final View c_4 = SponsorDetailFragment.this.binding.getRoot();
        SponsorDetailFragment.this.binding.a(this);
        // Both tab drawables are loaded once per view; only the selected one is tinted later, in
        // showSponsorDetail.
        this.selectedTabBackground = androidx.core.content.ContextCompat.getDrawable(this.context, com.rodanandfields.convention2017.R.drawable.category_rounded_corner_selected);
        this.tabBackground = androidx.core.content.ContextCompat.getDrawable(this.context, com.rodanandfields.convention2017.R.drawable.category_rounded_corner);
        if (this.directLink) {
            // A screen opened by direct link offers no back navigation from its header.
            SponsorDetailFragment.this.binding.backButton.setVisibility(View.GONE);
        }
        // Loading starts only after binding exists, because the presenter's callbacks write
        // straight into binding.
        this.presenter.loadSponsor(this.sponsor, this.viewModel);
        return c_4;
    }

    @Override
    public void showLocations(List<Location> list, String s) {
        // A non-empty list wins over the message; with an empty list and an empty message nothing
        // is shown. Both paths post to the main looper, so this may be called from any thread.
        if (!list.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> showLocations2(list));
        } else if (!s.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> showLocationMessage2(s));
        }
    }

    /**
     * Builds one chip per location inside a new FlowLayout; each call appends another FlowLayout
     * to locationLayout instead of replacing an earlier one.
     */
    private void showLocations2(List<Location> list) {
        SponsorDetailFragment.this.binding.locationLayout.setVisibility(View.VISIBLE);
        SponsorDetailFragment.this.binding.locationIcon.setImageDrawable(iconProvider.getIcon("fa-map-marker", -1));
        final FlowLayout flowLayout = new FlowLayout(SponsorDetailFragment.this.context);
        flowLayout.setChildSpacing((int)AppUtils.dpToPx(6.0f, this.context));
        flowLayout.setRowSpacing((int)AppUtils.dpToPx(4.0f, this.context));
        flowLayout.setGravity(Gravity.START);
        flowLayout.setId(View.generateViewId());
        SponsorDetailFragment.this.binding.locationLayout.addView(flowLayout);
        // Layout params exist only after addView, and the cast holds because the parent creates
        // LinearLayout.LayoutParams.
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)flowLayout.getLayoutParams();
        // -1 and -2 are the LayoutParams values for MATCH_PARENT and WRAP_CONTENT, so the flow
        // fills the row width and wraps its height.
        layoutParams.width = -1;
        layoutParams.height = -2;
        layoutParams.setMarginStart((int)AppUtils.dpToPx(8.0f, this.context));
        layoutParams.setMarginEnd((int)AppUtils.dpToPx(8.0f, this.context));
        flowLayout.setLayoutParams(layoutParams);
        // Chips and the text message are mutually exclusive, so the message view is hidden here.
        SponsorDetailFragment.this.binding.locationText.setVisibility(View.GONE);
        for (final Location location : list) {
            final Context context = SponsorDetailFragment.this.context;
            final String locationname = location.getLocationname();
            final AppCompatTextView appCompatTextView = new AppCompatTextView(context);
            appCompatTextView.setText(locationname);
            appCompatTextView.setTextColor(-16777216);
            appCompatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            appCompatTextView.setPadding((int)AppUtils.dpToPx(8.0f, context), (int)AppUtils.dpToPx(2.0f, context), (int)AppUtils.dpToPx(8.0f, context), (int)AppUtils.dpToPx(2.0f, context));
            // The rounded background is derived from the chip's current text color, which was set
            // just above.
            appCompatTextView.setBackground(AppUtils.createRoundedDrawable(appCompatTextView.getCurrentTextColor(), -1, AppUtils.dpToPx(4.0f, context)));
            // Each listener captures its own loop location, so a tap opens the floor plan for that
            // chip only.
            appCompatTextView.setOnClickListener(view -> SponsorDetailFragment.this.onLocationClicked(location, view));
            flowLayout.addView(appCompatTextView);
        }
    }

    private void onLocationClicked(final Location location, final View view) {
        SponsorDetailFragment.this.presenter.openFloorPlan(location);
    }

    /**
     * The message path adds no chips and only fills locationText.
     */
    private void showLocationMessage2(final String s) {
        SponsorDetailFragment.this.binding.locationIcon.setImageDrawable(iconProvider.getIcon("fa-map-marker", -1));
        SponsorDetailFragment.this.binding.locationLayout.setVisibility(View.VISIBLE);
        SponsorDetailFragment.this.binding.locationText.setText(s);
    }

    @Override
    public void onSponsorLoaded(final boolean loaded) {
        // Analytics and the back-button handler are set up only after a successful load; on
        // failure the back button gets no listener here.
        if (!loaded) {
            return;
        }
        final Bundle bundle = new Bundle();
        // The event records the sponsor's id, name, tier and followed value from the loaded
        // sponsor.
        bundle.putInt("sponsor_id", this.sponsor.getSponsor_id());
        bundle.putString("sponsor_name", this.sponsor.getSponsorName());
        bundle.putString("sponsor_tier", this.sponsor.getTierName());
        bundle.putString("followed", this.sponsor.getFollowed());
        FirebaseAnalytics.getInstance(SponsorDetailFragment.this.context).logEvent("sponsor_viewed", bundle);
        SponsorDetailFragment.this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SponsorDetailFragment.this.listener.onBackRequested();
            }
        });
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        ((BaseApplication)context.getApplicationContext()).appComponent.plus(new AppModule2(this)).inject(this);
    }

    @Override
    public void showSponsorDetail(SponsorDetailConfig sponsorDetailConfig) {
        // config is stored even when the fragment is detached, and only then is isAdded checked.
        this.config = sponsorDetailConfig;
        if (!this.isAdded()) {
            // When detached, views are not touched; the parent is asked to go back instead.
            this.listener.onBackRequested();
            return;
        }
        // getTypeface may return null; in that case the default typeface is kept for the name and
        // the menu tabs.
        final Typeface nameTypeface = this.typefaceSource.getTypeface(this.config.getFonts().getName().getFont());
        final Typeface menuTypeface = this.typefaceSource.getTypeface(this.config.getFonts().getMenu().getFont());
        this.binding.toolbarLayout.setBackgroundColor(sponsorDetailConfig.getHeaderBackgroundColor());
        this.binding.backButton.setColorFilter(new PorterDuffColorFilter(sponsorDetailConfig.getFonts().getName().getFontColor(), PorterDuff.Mode.SRC_ATOP));
        this.binding.sponsorNameText.setText(this.sponsor.getSponsorName());
        this.binding.sponsorNameText.setTextColor(sponsorDetailConfig.getFonts().getName().getFontColor());
        this.binding.sponsorNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sponsorDetailConfig.getFonts().getName().getSize());
        this.binding.linkTagsList.setBackgroundColor(this.config.getMenuColors().getBackground());
        if (nameTypeface != null) {
            this.binding.sponsorNameText.setTypeface(nameTypeface);
        }
        // Pages are appended in a fixed order (about, polls, representatives, downloads, external
        // websites), each optional one only when its data is non-empty, and each badge is added to
        // linkTagsList just before its page, so badges and pages share the same order and count.
        this.pagerAdapter = new SponsorPagerAdapter(this.getChildFragmentManager(), new ArrayList<Fragment>());
        this.binding.viewPager.setAdapter(this.pagerAdapter);
        this.binding.viewPager.setScrollDuration(450);
        // Clears badges left from an earlier call, since the adapter is also rebuilt from empty.
        this.binding.linkTagsList.removeAllViews();
        // The about tab is always present and starts selected, so selectedTab is non-null before
        // any other tab or page change.
        final TextView badgeView = AppUtils.createBadgeView(this.context, "about", this.config.getMenuColors().getSelectedBackground());
        if (menuTypeface != null) {
            badgeView.setTypeface(menuTypeface);
        }
        this.selectedTabBackground.setColorFilter(new PorterDuffColorFilter(this.config.getMenuColors().getSelectedBackground(), PorterDuff.Mode.SRC_ATOP));
        badgeView.setBackground(this.selectedTabBackground);
        badgeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                SponsorDetailFragment.this.selectedTab.setBackground(SponsorDetailFragment.this.tabBackground);
                SponsorDetailFragment.this.selectedTab = badgeView;
                badgeView.setBackground(SponsorDetailFragment.this.selectedTabBackground);
                // Pages are looked up by class, not fixed index, because optional pages shift
                // positions; with no polls, the representatives page sits at 1 instead of 2.
                final int fragmentPosition = SponsorDetailFragment.this.pagerAdapter.getFragmentPosition(SponsorAboutFragment.class);
                // -1 means no page of that class was added, so the pager is left where it is.
                if (fragmentPosition != -1) {
                    SponsorDetailFragment.this.binding.viewPager.setCurrentItem(fragmentPosition, true);
                }
            }
        });
        this.selectedTab = badgeView;
        this.binding.linkTagsList.addView(badgeView);
        // About is always the first page, position 0.
        final SponsorAboutFragment instance = SponsorAboutFragment.newInstance(this.config, this.sponsor);
        instance.parentListener = this.presenter;
        this.pagerAdapter.addFragment(instance);
        // The polls tab and page appear only when the sponsor has at least one poll.
        if (!this.sponsor.getPolls().isEmpty()) {
            // Gray marks tabs that start out unselected.
            final TextView badgeView2 = AppUtils.createBadgeView(this.context, "polls", Color.GRAY);
            if (menuTypeface != null) {
                badgeView2.setTypeface(menuTypeface);
            }
            badgeView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    SponsorDetailFragment.this.selectedTab.setBackground(SponsorDetailFragment.this.tabBackground);
                    SponsorDetailFragment.this.selectedTab = badgeView2;
                    // The shared drawable is re-tinted before each reuse; its previous holder was
                    // already reset to tabBackground two lines earlier.
                    SponsorDetailFragment.this.selectedTabBackground.setColorFilter(new PorterDuffColorFilter(SponsorDetailFragment.this.config.getMenuColors().getSelectedBackground(), PorterDuff.Mode.SRC_ATOP));
                    badgeView2.setBackground(SponsorDetailFragment.this.selectedTabBackground);
                    final int fragmentPosition = SponsorDetailFragment.this.pagerAdapter.getFragmentPosition(SponsorPollsFragment.class);
                    if (fragmentPosition != -1) {
                        SponsorDetailFragment.this.binding.viewPager.setCurrentItem(fragmentPosition, true);
                    }
                }
            });
            this.binding.linkTagsList.addView(badgeView2);
            final SponsorPollsFragment instance2 = SponsorPollsFragment.newInstance(this.sponsor.getPolls());
            this.pagerAdapter.addFragment(instance2);
        }
        // The representatives tab and page appear only when the sponsor has associated users.
        if (!this.sponsor.getAssociatedUsers().isEmpty()) {
            final TextView badgeView3 = AppUtils.createBadgeView(this.context, "representatives", Color.GRAY);
            if (menuTypeface != null) {
                badgeView3.setTypeface(menuTypeface);
            }
            badgeView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    SponsorDetailFragment.this.selectedTab.setBackground(SponsorDetailFragment.this.tabBackground);
                    SponsorDetailFragment.this.selectedTab = badgeView3;
                    SponsorDetailFragment.this.selectedTabBackground.setColorFilter(new PorterDuffColorFilter(SponsorDetailFragment.this.config.getMenuColors().getSelectedBackground(), PorterDuff.Mode.SRC_ATOP));
                    badgeView3.setBackground(SponsorDetailFragment.this.selectedTabBackground);
                    final int fragmentPosition = SponsorDetailFragment.this.pagerAdapter.getFragmentPosition(SponsorUsersFragment.class);
                    if (fragmentPosition != -1) {
                        SponsorDetailFragment.this.binding.viewPager.setCurrentItem(fragmentPosition, true);
                    }
                }
            });
            this.binding.linkTagsList.addView(badgeView3);
            final SponsorUsersFragment instance3 = SponsorUsersFragment.newInstance(this.sponsor);
            instance3.parentListener = this.presenter;
            this.pagerAdapter.addFragment(instance3);
        }
        // The downloads tab and page appear only when the sponsor has assets.
        if (!this.sponsor.getAssets().isEmpty()) {
            final TextView badgeView4 = AppUtils.createBadgeView(this.context, "downloads", Color.GRAY);
            if (menuTypeface != null) {
                badgeView4.setTypeface(menuTypeface);
            }
            badgeView4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    SponsorDetailFragment.this.selectedTab.setBackground(SponsorDetailFragment.this.tabBackground);
                    SponsorDetailFragment.this.selectedTab = badgeView4;
                    SponsorDetailFragment.this.selectedTabBackground.setColorFilter(new PorterDuffColorFilter(SponsorDetailFragment.this.config.getMenuColors().getSelectedBackground(), PorterDuff.Mode.SRC_ATOP));
                    badgeView4.setBackground(SponsorDetailFragment.this.selectedTabBackground);
                    final int fragmentPosition = SponsorDetailFragment.this.pagerAdapter.getFragmentPosition(SponsorAssetsFragment.class);
                    if (fragmentPosition != -1) {
                        SponsorDetailFragment.this.binding.viewPager.setCurrentItem(fragmentPosition, true);
                    }
                }
            });
            this.binding.linkTagsList.addView(badgeView4);
            final SponsorAssetsFragment instance4 = SponsorAssetsFragment.newInstance(this.config, this.sponsor.getAssets());
            instance4.parentListener = this.presenter;
            this.pagerAdapter.addFragment(instance4);
        }
        // The external websites tab depends only on the primary URL being non-empty, even though
        // the page also receives the label and the URL list.
        if (!this.sponsor.getUrl().isEmpty()) {
            final TextView badgeView5 = AppUtils.createBadgeView(this.context, "external websites", Color.GRAY);
            if (menuTypeface != null) {
                badgeView5.setTypeface(menuTypeface);
            }
            badgeView5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    SponsorDetailFragment.this.selectedTab.setBackground(SponsorDetailFragment.this.tabBackground);
                    SponsorDetailFragment.this.selectedTab = badgeView5;
                    SponsorDetailFragment.this.selectedTabBackground.setColorFilter(new PorterDuffColorFilter(SponsorDetailFragment.this.config.getMenuColors().getSelectedBackground(), PorterDuff.Mode.SRC_ATOP));
                    badgeView5.setBackground(SponsorDetailFragment.this.selectedTabBackground);
                    final int fragmentPosition = SponsorDetailFragment.this.pagerAdapter.getFragmentPosition(LinkFragment.class);
                    if (fragmentPosition != -1) {
                        SponsorDetailFragment.this.binding.viewPager.setCurrentItem(fragmentPosition, true);
                    }
                }
            });
            this.binding.linkTagsList.addView(badgeView5);
            final LinkFragment instance5 = LinkFragment.newInstance(this.config, this.sponsor.getUrl(), this.sponsor.getUrlLabel(), this.sponsor.getUrls());
            instance5.parentListener = this.presenter;
            this.pagerAdapter.addFragment(instance5);
        }
        // Fewer than two badges means only the about tab exists, so the tab strip is hidden.
        // Example: a sponsor with no polls, users, assets or URL gets one page and no visible
        // tabs.
        if (this.binding.linkTagsList.getChildCount() < 2) {
            this.binding.linkTagsList.setVisibility(View.GONE);
        }
        // Swiping changes pages without a tab click, so this listener repeats the click handlers'
        // steps: reset the old tab, take the new one, re-tint and apply the shared drawable.
        this.binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(final int state) {
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                if (SponsorDetailFragment.this.binding.linkTagsList.a(position) != null) {
                    SponsorDetailFragment.this.selectedTab.setBackground(SponsorDetailFragment.this.tabBackground);
                    SponsorDetailFragment.this.selectedTab = (TextView)SponsorDetailFragment.this.binding.linkTagsList.a(position);
                    SponsorDetailFragment.this.selectedTabBackground.setColorFilter(new PorterDuffColorFilter(SponsorDetailFragment.this.config.getMenuColors().getSelectedBackground(), PorterDuff.Mode.SRC_ATOP));
                    SponsorDetailFragment.this.selectedTab.setBackground(SponsorDetailFragment.this.selectedTabBackground);
                }
                SponsorDetailFragment.this.binding.linkTagsList.a(position).setSelected(true);
            }
        });
    }

    @Override
    public void onAssetDownloadRequested(Asset asset) {
        // The download page opens in the embedded web view, which is made visible; JavaScript and
        // automatic window opening are enabled so the page's own script can start the download.
        if (isNetworkAvailable()) {
            binding.webView.setVisibility(View.VISIBLE);
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // The address is the base URL joined directly to "downloads-individual/?aID=" and the
            // asset id.
            String loadUrl = presenter.getBaseUrl() + "downloads-individual/?aID=" + asset.getAssetID();
            binding.webView.loadUrl(loadUrl);
            return;
        }
        // Offline, nothing loads and only the network dialog is shown.
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText("Network Unavailable").setContentText("Please make sure you are connected to the internet and try again.").setConfirmText("OK").show();
    }

    @Override
    public void onPollClicked(Poll poll) {
        // Poll selection is passed up to the parent listener.
        listener.onPollSelected(poll);
    }

    @Override
    public void onUrlClicked(String url) {
        // Link taps from the child pages go through the presenter's URL handling instead of
        // straight to the listener.
        presenter.handleUrl(url);
    }

    @Override
    public void showLocation(Location location) {
        // This is the other WebViewFragment class (webview3), not the one used for attendee
        // profiles.
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        // The address is the base URL, "/location/", the location id, and a nativeAppRedirect
        // query whose content type is the exhibitors value when isExhibitor() is true and the
        // sponsors value otherwise; the close check below must build the same redirect string.
        bundle.putString("EXTRA_LOAD_URL", presenter.getBaseUrl() + "/location/" + location.getLocationID() + "?nativeAppRedirect=eventapp://native?contentType=" + (sponsor.isExhibitor() ? "MTPContentTypeExhibitors" : "MTPContentTypeSponsors"));
        fragment.setArguments(bundle);
        // The host activity is cast to AppActivity, so this throws if the fragment is hosted
        // elsewhere.
        fragment.setListeners((AppActivity) getActivity(), new WebViewFragment.LinkListener() {
            @Override
            public void onUrlRequested(String str) {
                // The location page redirects to the native link when it is closed
                if (!str.equalsIgnoreCase("eventapp://native?contentType=" + (sponsor.isExhibitor() ? "MTPContentTypeExhibitors" : "MTPContentTypeSponsors"))) {
                    // Any other requested URL is ignored by this listener.
                    return;
                }
                if (SponsorDetailFragment.this.isAdded()) {
                    FragmentManager fragmentManager = SponsorDetailFragment.this.getChildFragmentManager();
                    if (!fragmentManager.isStateSaved()) {
                        // The location web page and the floor plan both use the tag MAP_DETAIL, so
                        // the web page is removed itself rather than found by that tag.
                        if (fragment.isAdded()) {
                            try {
                                // Removing by reference closes only this page; any exception from
                                // the transaction is printed and swallowed.
                                fragmentManager.beginTransaction().setCustomAnimations(android.R.animator.fade_in, com.rodanandfields.convention2017.R.animator.slide_out).remove(fragment).commit();
                            } catch (Exception pe) {
                                pe.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
        // The fragment and its listeners are built first, but nothing is added when this fragment
        // is detached.
        if (!isAdded()) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        if (!fragmentManager.isStateSaved()) {
            // Uses the same MAP_DETAIL tag as the floor plan overlay.
            fragmentManager.beginTransaction().setCustomAnimations(com.rodanandfields.convention2017.R.animator.slide_in, com.rodanandfields.convention2017.R.animator.slide_out).add(R.id.container, fragment, "MAP_DETAIL").commit();
        }
    }

    @Override
    public void showFloorPlan(FloorPlan floorPlan, ArrayList<Integer> arrayList) {
        MapDetailFragment fragment = MapDetailFragment.newInstance(floorPlan, arrayList);
        // The map detail's close callback routes to popMapDetail, which removes the overlay by
        // tag.
        fragment.mapDetailListener = () -> popMapDetail();
        if (!isAdded()) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        if (!fragmentManager.isStateSaved()) {
            fragmentManager.beginTransaction().setCustomAnimations(com.rodanandfields.convention2017.R.animator.slide_in, com.rodanandfields.convention2017.R.animator.slide_out).add(R.id.container, fragment, "MAP_DETAIL").commit();
        }
    }

    /**
     * Removes whatever fragment is found under MAP_DETAIL; nothing happens when detached or after
     * state is saved, and any exception from the transaction is printed and swallowed.
     */
    private void popMapDetail() {
        if (!isAdded()) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        if (!fragmentManager.isStateSaved()) {
            try {
                // Reordering is allowed on this transaction, unlike the other overlay removals in
                // this class.
                fragmentManager.beginTransaction().setCustomAnimations(android.R.animator.fade_in, com.rodanandfields.convention2017.R.animator.slide_out).setReorderingAllowed(true).remove(fragmentManager.findFragmentByTag("MAP_DETAIL")).commit();
            } catch (Exception pe) {
                pe.printStackTrace();
            }
        }
    }

    @Override
    public void openUrl(String str) {
        // URLs from the presenter are passed up to the parent listener to open.
        listener.onUrlSelected(str);
    }

    @Override
    public void onAttendeeListOpened() {
        // Closes an open attendee profile overlay, if any. A fragment under ATTENDEE_DETAIL of
        // another type would make the cast throw, which the outer catch prints and swallows.
        try {
            if (!isAdded()) {
                return;
            }
            FragmentManager fragmentManager = getChildFragmentManager();
            if (!fragmentManager.isStateSaved()) {
                com.zensanor.app.webview.WebViewFragment findFragmentByTag = (com.zensanor.app.webview.WebViewFragment) fragmentManager.findFragmentByTag("ATTENDEE_DETAIL");
                if (findFragmentByTag != null) {
                    fragmentManager.beginTransaction().setCustomAnimations(android.R.animator.fade_in, com.rodanandfields.convention2017.R.animator.slide_out).remove(findFragmentByTag).commit();
                }
            }
        } catch (Exception pe) {
            pe.printStackTrace();
        }
    }

    /**
     * The parent fragment, or whoever sets listener, must implement this to handle back
     * navigation, poll selection and URL opening for this screen.
     */
    public interface SponsorDetailListener {

        void onBackRequested();

        void onPollSelected(Poll poll);

        void onUrlSelected(String str);
    }

    /**
     * Holds the exact page instances built in showSponsorDetail and returns them as they are, in
     * the order they were added.
     */
    final class SponsorPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        SponsorPagerAdapter(FragmentManager fragmentManager, List<Fragment> list) {
            super(fragmentManager);
            this.fragments = list;
        }

        /**
         * Notifying lets the ViewPager pick up the new count after each append.
         */
        public void addFragment(Fragment fragment) {
            this.fragments.add(fragment);
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        /**
         * Returns the index of the first page of the given class. Only the five page classes are
         * checked; any other class, or a class with no page, gives -1. Fragment equality is
         * identity, so indexOf returns that instance's own position.
         */
        public int getFragmentPosition(Class<?> fragmentClass) {
            if (fragmentClass == SponsorAboutFragment.class) {
                for (Fragment fragment : this.fragments) {
                    if (fragment instanceof SponsorAboutFragment) {
                        return this.fragments.indexOf(fragment);
                    }
                }
            } else if (fragmentClass == SponsorAssetsFragment.class) {
                for (Fragment fragment : this.fragments) {
                    if (fragment instanceof SponsorAssetsFragment) {
                        return this.fragments.indexOf(fragment);
                    }
                }
            } else if (fragmentClass == SponsorPollsFragment.class) {
                for (Fragment fragment : this.fragments) {
                    if (fragment instanceof SponsorPollsFragment) {
                        return this.fragments.indexOf(fragment);
                    }
                }
            } else if (fragmentClass == LinkFragment.class) {
                for (Fragment fragment : this.fragments) {
                    if (fragment instanceof LinkFragment) {
                        return this.fragments.indexOf(fragment);
                    }
                }
            }else if (fragmentClass == SponsorUsersFragment.class) {
                for (Fragment f : fragments) {
                    if (f instanceof SponsorUsersFragment) {
                        return fragments.indexOf(f);
                    }
                }
            }
            return -1;
        }

        @Override
        public int getCount() {
            // The page count equals the number of appended pages, one to five here.
            return this.fragments.size();
        }
    }
}
