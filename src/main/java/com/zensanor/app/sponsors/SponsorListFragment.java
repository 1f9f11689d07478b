/*
 * Shows a searchable list of sponsors grouped into sections, with a horizontal index strip above
 * it. A sponsor's detail or web profile opens as a child fragment tagged SPONSOR_DETAIL on top of
 * the list. The arguments set by newInstance are read in onCreate, and onAttach runs the injection
 * before that. onCreateView binds the layout, wires the search box to the presenter and starts the
 * load. The presenter replies through the View methods, and those that build adapters post the
 * RecyclerView update to the main looper. Follow and unfollow go through the presenter and report
 * the outcome in a dialog, while detailOpen records whether a detail child was added.
 */
package com.zensanor.app.sponsors;

import android.util.TypedValue;
import cn.pedant.SweetAlert.SweetAlertDialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.app.AppActivity;
import com.zensanor.app.sponsors2.CharacterAdapter;
import com.zensanor.app.sponsors2.SponsorAdapter;
import com.zensanor.app.sponsor.profile.SponsorDetailFragment;
import com.zensanor.app.webview3.WebViewFragment;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.SearchListBaseBinding;
import com.zensanor.data.models.retrofitted.config.nodes.sponsors.SponsorPageConfig;
import com.zensanor.data.models.retrofitted.objects.Poll;
import com.zensanor.data.models.retrofitted.objects.Sponsor;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.utils.AppUtils;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;

public final class SponsorListFragment extends BaseFragment implements SponsorContract.View, SponsorAdapter.SponsorClickListener, SponsorDetailFragment.SponsorDetailListener {
    /**
     * Read in onCreate, which runs after onAttach has called inject on this fragment.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public TypefaceSource dataManager;
    /**
     * Receives the load request from onCreateView, search text from the watcher, follow and
     * unfollow requests, and the base url for profile pages.
     */
    public SponsorContract.Presenter presenter;

    private SponsorViewModel viewModel;
    private SponsorListener listener;
    /**
     * Stays null when the arguments carry no EXTRA_TIER_ID, and is passed to loadSponsors either
     * way.
     */
    private ArrayList<Integer> tierIds;
    /**
     * Used when the arguments lack EXTRA_LIST_TYPE; it is also the fallback value for getInt.
     */
    private int listType = 1;
    /**
     * Stays null when the title argument is missing or empty, and showHeader then sets null text.
     */
    private String pageTitle;
    /**
     * Sent to loadSponsors and added to profile urls as the nativeAppRedirect value. A link
     * request equal to it, ignoring case, closes the profile page.
     */
    private String loadUrl;

    SearchListBaseBinding binding;
    private TextWatcher searchWatcher;
    /**
     * Set to true when a detail or profile child is added, and set to false when onBackRequested
     * or the profile link listener removes it.
     */
    public boolean detailOpen = false;

    /**
     * Null until setHeaderAdapter runs on the main looper; until then, typing in the search box
     * skips the index reset.
     */
    CharacterAdapter headerAdapter;

    /**
     * The bundle keys written here must match the ones onCreate reads back.
     */
    public static SponsorListFragment newInstance(final String loadUrl, final String pageTitle, final int listType, final ArrayList<Integer> tierIds) {
        final SponsorListFragment fragment = new SponsorListFragment();
        final Bundle arguments = new Bundle();
        arguments.putSerializable("EXTRA_TIER_ID", tierIds);
        arguments.putString("EXTRA_LOAD_URL", loadUrl);
        arguments.putString("EXTRA_PAGE_TITLE", pageTitle);
        arguments.putInt("EXTRA_LIST_TYPE", listType);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(SponsorViewModel.class);
        final Bundle bundle = this.getArguments();
        if (bundle != null) {
            final String string = bundle.getString("EXTRA_PAGE_TITLE");
            if (string != null && !string.isEmpty()) {
                // Only a non-empty title is converted to title case and kept.
                pageTitle = AppUtils.toTitleCase(string);
            }
            if (bundle.containsKey("EXTRA_LIST_TYPE")) {
                listType = bundle.getInt("EXTRA_LIST_TYPE", 1);
            }
            if (bundle.containsKey("EXTRA_LOAD_URL")) {
                loadUrl = bundle.getString("EXTRA_LOAD_URL");
            }
            if (bundle.containsKey("EXTRA_TIER_ID")) {
                // Cast without a check, so the stored value has to be the ArrayList<Integer> that
                // newInstance put there.
                tierIds = (ArrayList<Integer>)bundle.getSerializable("EXTRA_TIER_ID");
            }
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        binding = (SearchListBaseBinding)DataBindingUtil.inflate(layoutInflater, R.layout.sponsors_fragment, viewGroup);
        final View root = binding.getRoot();
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        // Only afterTextChanged does any work. Each edit resets the index strip and then sends the
        // whole current text to the presenter.
        searchWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(final Editable editable) {
                if (headerAdapter != null) {
                    final CharacterAdapter adapter = headerAdapter;
                    final RecyclerView alphaList = binding.rvAlpha;
                    // Any failure while resetting the index is printed and swallowed, so the
                    // search below still runs.
                    try {
                        // deselect the currently highlighted letter of the index
                        final RecyclerView.ViewHolder holder = alphaList.findViewHolderForAdapterPosition(adapter.selectedPosition);
                        if (holder != null) {
                            holder.itemView.setSelected(false);
                        }
                        // A new ResetListener is added on every text change, and the strip is then
                        // scrolled back to its first position.
                        alphaList.addOnScrollListener(new CharacterAdapter.ResetListener(adapter));
                        alphaList.scrollToPosition(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The whole text is passed on each time, including an empty string after the box
                // is cleared.
                SponsorListFragment.this.presenter.search(editable.toString());
            }

            @Override
            public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }

            @Override
            public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }
        };
        binding.txtSearch.addTextChangedListener(searchWatcher);
        // The load starts only after the binding, the view model and the search watcher are in
        // place, because the View callbacks write into the binding. It runs again each time the
        // view is recreated.
        presenter.loadSponsors(viewModel, listType, tierIds, loadUrl);
        return root;
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        ((BaseApplication)context.getApplicationContext()).appComponent.plus(new AppModule2(this)).inject(this);
        if (context instanceof SponsorListFragment.SponsorListener) {
            listener = (SponsorListener)context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement SponsorListener");
    }

    @Override
    public final void showHeader(final SponsorPageConfig sponsorPageConfig) {
        // The header font size is applied in scale-independent pixels.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sponsorPageConfig.getFonts().getHeaderTitleFont().getSize());
        binding.tvTitle.setBackgroundColor(sponsorPageConfig.getHeaderBackground());
        binding.tvTitle.setTextColor(sponsorPageConfig.getFonts().getHeaderTitleFont().getFontColor());
        final Typeface typeface = dataManager.getTypeface(sponsorPageConfig.getFonts().getHeaderTitleFont().getFont());
        // When no typeface is found for the configured font name, the title keeps the typeface
        // from the layout.
        if (typeface != null) {
            binding.tvTitle.setTypeface(typeface);
        }
        binding.tvTitle.setText(pageTitle);
    }

    @Override
    public final void showSponsors(final SponsorPageConfig sponsorPageConfig, final ArrayList<Pair<String, ArrayList<Sponsor>>> list) {
        recycler.c_2 adapter = new recycler.c_2();
        // One SponsorAdapter is built per section pair, in list order. Each shares the page config
        // and the presenter and uses this fragment as its click listener.
        for (final Pair<String, ArrayList<Sponsor>> pair : list) {
            adapter.a(new SponsorAdapter(binding.filteredList.getContext(), pair.first, sponsorPageConfig, presenter, this, pair.second));
        }
        // Posting to the main looper makes the swap run on the UI thread, whichever thread the
        // presenter calls from.
        new Handler(Looper.getMainLooper()).post(() -> SponsorListFragment.this.setSponsorAdapter(adapter));
    }

    private void setSponsorAdapter(recycler.c_2 adapter) {
        binding.filteredList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The divider and layout manager are attached only while the list has no item decoration.
        // Later calls only swap the adapter and keep the first layout manager and a single
        // divider.
        if (binding.filteredList.getItemDecorationCount() <= 0) {
            androidx.recyclerview.widget.DividerItemDecoration divider = new androidx.recyclerview.widget.DividerItemDecoration(context, layoutManager.getOrientation());
            binding.filteredList.addItemDecoration(divider);
            binding.filteredList.setLayoutManager(layoutManager);
        }
    }

    @Override
    public final void onDestroyView() {
        // The root is hidden before the view is torn down.
        binding.rootLayout.setVisibility(View.INVISIBLE);
        super.onDestroyView();
    }

    @Override
    public final void onBackRequested() {
        // Nothing happens when the fragment is detached or its child manager has saved state,
        // because committing then is not allowed.
        if (!this.isAdded()) {
            return;
        }
        final FragmentManager childFragmentManager = this.getChildFragmentManager();
        if (childFragmentManager.isStateSaved()) {
            return;
        }
        // Reset before the transaction, so it is false even if the removal below fails. Any
        // exception from the transaction is printed and swallowed.
        this.detailOpen = false;
        try {
            childFragmentManager.beginTransaction().setCustomAnimations(R.animator.slide_in, R.animator.slide_out).remove(childFragmentManager.findFragmentByTag("SPONSOR_DETAIL")).commit();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setVisibleState(final boolean b) {
    }

    @Override
    public final void onPollSelected(final Poll poll) {
        // Forwarded unchanged to the host activity captured in onAttach.
        listener.onPollSelected(poll);
    }

    @Override
    public final void onUrlSelected(final String s) {
        listener.onUrlSelected(s);
    }

    @Override
    public final void openSponsorProfile(final int n) {
        // Focus leaves the search box before the profile opens.
        binding.txtSearch.clearFocus();
        if (isNetworkAvailable()) {
            detailOpen = true;
            final WebViewFragment fragment = new WebViewFragment();
            // For example, with base url B and sponsor id 42 this gives Bsponsor-profile/42. That
            // has no "?", so "?nativeAppRedirect=" followed by loadUrl is appended. If B already
            // contains "?", "&" is used instead.
            final String string = presenter.getBaseUrl() + "sponsor-profile/" + n;
            final StringBuilder sb = new StringBuilder();
            final Bundle arguments = new Bundle();
            sb.append(string).append(string.contains("?") ? "&" : "?").append("nativeAppRedirect=").append(loadUrl);
            arguments.putString("EXTRA_LOAD_URL", sb.toString());
            fragment.setArguments(arguments);
            // The host activity is cast to AppActivity here, so the profile can only open inside
            // that activity type.
            fragment.setListeners((AppActivity)this.getActivity(), new WebViewFragment.LinkListener() {
                @Override
                public final void onUrlRequested(final String s) {
                    // a request for the list url closes the profile page
                    if (s.equalsIgnoreCase(loadUrl)) {
                        if (!SponsorListFragment.this.isAdded()) {
                            return;
                        }
                        final FragmentManager childFragmentManager = SponsorListFragment.this.getChildFragmentManager();
                        if (!childFragmentManager.isStateSaved()) {
                            // Only a child under the SPONSOR_DETAIL tag is removed, and nothing is
                            // done if none is found or the state is saved.
                            final WebViewFragment webViewFragment = (WebViewFragment)childFragmentManager.findFragmentByTag("SPONSOR_DETAIL");
                            if (webViewFragment != null) {
                                try {
                                    detailOpen = false;
                                    childFragmentManager.beginTransaction().setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out).remove(webViewFragment).commit();
                                }
                                catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                        return;
                    }
                    // Any other link goes to the host activity, if the fragment is still attached
                    // to one.
                    final FragmentActivity activity = SponsorListFragment.this.getActivity();
                    if (activity != null) {
                        ((AppActivity) activity).onUrlSelected(s);
                    }
                }
            });
            // Attachment and saved state are checked again before the profile child is added under
            // SPONSOR_DETAIL, the same tag that back handling removes.
            if (!this.isAdded()) {
                return;
            }
            final FragmentManager childFragmentManager2 = this.getChildFragmentManager();
            if (!childFragmentManager2.isStateSaved()) {
                childFragmentManager2.beginTransaction().setCustomAnimations(R.animator.slide_in, R.animator.slide_out).add(com.yalantis.ucrop.R.id.container, fragment, "SPONSOR_DETAIL").commit();
            }
            return;
        }
        // Without a network connection, no profile is built and an error dialog is shown instead.
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText("Network Unavailable").setContentText("Please make sure you are connected to the internet and try again.").setConfirmText("OK").show();
    }

    @Override
    public final void showSponsorDetail(final Sponsor sponsor) {
        // Posted so the fragment transaction runs on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> pushSponsorDetail(sponsor));
    }

    private void pushSponsorDetail(Sponsor sponsor) {
        // Focus moves to the root layout before the detail child is added.
        binding.rootLayout.requestFocus();
        if (!this.isAdded()) {
            return;
        }
        final FragmentManager childFragmentManager = this.getChildFragmentManager();
        if (!childFragmentManager.isStateSaved()) {
            // Set only when the transaction is actually committed.
            detailOpen = true;
            final SponsorDetailFragment sponsorDetailFragment = SponsorDetailFragment.newInstance(sponsor, false);
            childFragmentManager.beginTransaction().setCustomAnimations(R.animator.slide_in, R.animator.slide_out).add(com.yalantis.ucrop.R.id.container, sponsorDetailFragment, "SPONSOR_DETAIL").commit();
        }
    }

    @Override
    public final void showError() {
        // Shown through the base fragment dialog with type 1 and no callback.
        showDialog("Error", "Failed loading sponsor profile.", 1, null);
    }

    @Override
    public final void showHeaderTiers(SponsorPageConfig sponsorPageConfig, ArrayList<String> arrayList) {
        // The presenter is cast to SponsorListPresenter, so a presenter of any other class makes
        // this throw ClassCastException.
        CharacterAdapter adapter = new CharacterAdapter(binding.rvAlpha.getContext(), sponsorPageConfig, (SponsorListPresenter) presenter, arrayList);
        new Handler(Looper.getMainLooper()).post(() -> SponsorListFragment.this.setHeaderAdapter(adapter));
    }

    private void setHeaderAdapter(CharacterAdapter adapter) {
        // Keeping the adapter here turns on the index reset in the search watcher.
        headerAdapter = adapter;
        binding.rvAlpha.setVisibility(View.VISIBLE);
        // Orientation 0 lays the letters out horizontally and not reversed.
        binding.rvAlpha.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        binding.rvAlpha.setAdapter(adapter);
    }

    @Override
    public final void onSponsorFollowed(final Sponsor sponsor) {
        this.presenter.addFavorite(sponsor, new ResultCallback<String>() {
            @Override
            public final void onComplete(final Result<String> result) {
                // On success the dialog shows the text returned in the result. Any failure shows
                // the network error dialog, whatever its cause.
                if (result.isSuccess()) {
                    SponsorListFragment.this.showDialog("Success!", result.value, 2, null);
                    return;
                }
                new SweetAlertDialog(SponsorListFragment.this.context, SweetAlertDialog.ERROR_TYPE).setTitleText("Network Unavailable").setContentText("Please make sure you are connected to the internet and try again.").setConfirmText("OK").show();
            }
        });
    }

    @Override
    public final void onSponsorUnfollowed(final Sponsor sponsor) {
        this.presenter.removeFavorite(sponsor, new ResultCallback<String>() {
            @Override
            public final void onComplete(final Result<String> result) {
                // Handled the same way as following: the result text on success, the network
                // dialog on any failure.
                if (result.isSuccess()) {
                    SponsorListFragment.this.showDialog("Success!", result.value, 2, null);
                    return;
                }
                new SweetAlertDialog(SponsorListFragment.this.context, SweetAlertDialog.ERROR_TYPE).setTitleText("Network Unavailable").setContentText("Please make sure you are connected to the internet and try again.").setConfirmText("OK").show();
            }
        });
    }

    /**
     * The host activity must implement this, or onAttach throws. Poll and url selections from the
     * list are forwarded to it.
     */
    public interface SponsorListener {
        void onUrlSelected(String str);

        void onPollSelected(Poll poll);
    }
}
