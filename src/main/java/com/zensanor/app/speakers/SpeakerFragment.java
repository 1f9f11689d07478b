/*
 * Searchable, paged list of speakers with an optional letter index, a detail panel and a profile
 * web page. onAttach injects the view-model factory, the typeface source and a presenter built
 * with this fragment as its view, and requires the host to implement SpeakerListener. onCreate
 * obtains the view model, and onCreateView sets up the list and search box and binds the
 * presenter. Search text and letter choices are written to the view model before the presenter
 * refreshes and loadSpeakers re-observes the paged data, which feeds a single reused
 * SpeakerAdapter. Detail and profile screens are added to the child fragment manager under the tag
 * SPEAKER_DETAIL.
 */
package com.zensanor.app.speakers;

import cn.pedant.SweetAlert.SweetAlertDialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.paging.PagedList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensanor.app.AppActivity;
import com.zensanor.app.speaker.SpeakerDetailFragment;
import com.zensanor.app.ui.speakers.adapters.AlphaIndexAdapter;
import com.zensanor.app.ui.speakers.adapters.SpeakerAdapter;
import com.zensanor.app.ui.speakers.adapters.SpeakerDiffCallback;
import com.zensanor.app.webview3.WebViewFragment;
import com.zensanor.binding.SearchListBase;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.data.models.retrofitted.config.nodes.speakers.SpeakerPageConfig;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.utils.AppUtils;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import com.rodanandfields.convention2017.R;

import java.util.List;

import javax.inject.Inject;

public final class SpeakerFragment extends BaseFragment
        implements SpeakerContract.SpeakerView,
        AlphaIndexAdapter.OnLetterClickListener,
        SpeakerAdapter.Listener,
        SpeakerDetailFragment.Listener{

    /**
     * Has no methods; onAttach throws unless the host context implements it.
     */
    public interface SpeakerListener {

    }

    SpeakerViewModel viewModel;
    @Inject public ViewModelProvider.Factory viewModelFactory;
    @Inject public TypefaceSource dataManager;
    @Inject public SpeakerContract.SpeakerPresenter presenter;
    /**
     * The LiveData being observed; loadSpeakers replaces it with the view model's current
     * speakerPages on each call.
     */
    private LiveData<PagedList<Speaker>> speakersLiveData;
    private SearchListBase binding;
    private SpeakerListener listener;
    private TextWatcher searchWatcher;
    private SpeakerPageConfig pageConfig;
    /**
     * Created on the first list emission and reused afterwards, so it survives search and letter
     * reloads.
     */
    private SpeakerAdapter adapter;
    /**
     * Read from EXTRA_LOAD_URL in showPageConfig. It is added to profile URLs as the redirect
     * target and compared with requested URLs to detect when the profile page asks to close.
     */
    private String loadUrl;

    /**
     * True while a detail or profile screen covers the list. It is set when one opens and cleared
     * in onBack or when the profile closes itself.
     */
    public boolean isNavigating = false;
    /**
     * Speaker ID saved when a speaker is selected; -1 means none. onBack opens that profile once
     * and then resets the value.
     */
    private int pendingFavoriteId = -1;

    public SpeakerFragment() {

    }

    /**
     * Both values go into the arguments so they survive recreation; showPageConfig reads them
     * back.
     */
    public static SpeakerFragment newInstance(String loadUrl, String pageTitle) {
        SpeakerFragment fragment = new SpeakerFragment();

        Bundle args = new Bundle();
        args.putString("EXTRA_PAGE_TITLE", pageTitle);
        args.putString("EXTRA_LOAD_URL", loadUrl);
        fragment.setArguments(args);

        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // viewModelFactory is already set here because onAttach runs before onCreate.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SpeakerViewModel.class);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.speakers_fragment, container);
        View view = binding.getRoot();
        binding.setListener(this);
        binding.setPresenter(viewModel);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The divider and layout manager are added only when the list has no decoration yet, so a
        // reused list view does not get a second divider.
        if (binding.filteredList.getItemDecorationCount() <= 0) {
            DividerItemDecoration divider = new DividerItemDecoration(context, layoutManager.getOrientation());
            binding.filteredList.addItemDecoration(divider);
            binding.filteredList.setLayoutManager(layoutManager);
        }

        searchWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            // Each edit stores the whole query in the view model, asks the presenter to refresh,
            // then re-observes the paged data so the adapter gets the new list.
            @Override public void afterTextChanged(Editable s) {
                viewModel.searchText = s.toString();
                presenter.refreshSpeakers();
                loadSpeakers();
            }
        };

        binding.searchInput.addTextChangedListener(searchWatcher);

        // From here on, the presenter drives page-config and list loading through the view model.
        presenter.bindViewModel(viewModel, loadUrl);

        return view;
    }

    /**
     * The presenter is told each time the page becomes visible; hidden events are ignored.
     */
    @Override public void onVisibilityChanged(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            presenter.onVisible();
        }
    }

    /**
     * Injection runs first so the factory and presenter are ready for onCreate. The module gets
     * this fragment so the presenter can call back into it.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);

        ((BaseApplication) context.getApplicationContext()).appComponent.plus(new AppModule2(this)).inject(this);

        // A host that does not implement SpeakerListener fails at once with a RuntimeException
        // that names the context.
        if (context instanceof SpeakerListener) {
            listener = (SpeakerListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement SpeakerListener");
        }
    }

    @Override public void onDestroyView() {
        binding.rootLayout.setVisibility(View.INVISIBLE);
        super.onDestroyView();
    }

    /**
     * A retry only re-observes the paged data; it does not ask the presenter to refresh first.
     */
    @Override public void onRetry() {
        loadSpeakers();
    }

    /**
     * Stores the config for loadSpeakers and the adapters, then styles the title with a size in
     * scaled pixels. A null typeface lookup leaves the current typeface.
     */
    @Override public void showPageConfig(SpeakerPageConfig config) {
        pageConfig = config;
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, pageConfig.getHeaderTitleFont().getSize());
        binding.titleText.setBackgroundColor(pageConfig.getHeaderBackground());
        binding.titleText.setTextColor(pageConfig.getHeaderTextColor());

        Typeface typeface = dataManager.getTypeface(pageConfig.getHeaderTitleFont().getFont());
        if (typeface != null) {
            binding.titleText.setTypeface(typeface);
        }

        Bundle args = getArguments();
        if (args != null) {
            String pageTitle = args.getString("EXTRA_PAGE_TITLE");
            // An absent or empty title leaves the text the layout already shows.
            if (pageTitle != null && !pageTitle.isEmpty()) {
                binding.titleText.setText(AppUtils.toTitleCase(pageTitle));
            }

            if (args.containsKey("EXTRA_LOAD_URL")) {
                loadUrl = args.getString("EXTRA_LOAD_URL");
            }
        }
    }

    /**
     * The letter index is observed only when the config enables it and it has no observer yet, so
     * repeated calls do not pile up observers. A previous speakers LiveData that still has active
     * observers is detached before speakerPages is observed again.
     */
    void loadSpeakers() {
        if (pageConfig != null && pageConfig.isShowAlphaSelector()) {
            if (!viewModel.availableLetters.hasObservers()) {
                viewModel.availableLetters.observe(this, letters -> this.showAlphabet(letters));
            }
        }

        if (speakersLiveData != null) {
            if (speakersLiveData.hasActiveObservers()) {
                speakersLiveData.removeObservers(this);
                speakersLiveData = null;
            }
        }

        speakersLiveData = viewModel.speakerPages;
        speakersLiveData.observe(this, new Observer<PagedList<Speaker>>() {
            @Override public void onChanged(PagedList<Speaker> list) {
                // The adapter is built once, on the first emission, with this fragment as its
                // listener. Later emissions reattach it only if the list has lost its adapter.
                if (adapter == null) {
                    adapter = new SpeakerAdapter(binding.filteredList.getContext(), pageConfig, SpeakerFragment.this, new SpeakerDiffCallback());
                    binding.filteredList.setAdapter(adapter);
                } else {
                    if (binding.filteredList.getAdapter() == null) {
                        binding.filteredList.setAdapter(adapter);
                    }
                }

                // The paged adapter compares the new list with the old one using
                // SpeakerDiffCallback.
                adapter.submitList(list);
            }
        });
    }

    /**
     * Runs on every letters emission but builds the index only while the index list has no
     * adapter. The infinity sign is inserted at position 0 of the emitted list itself, so [A, B]
     * becomes [∞, A, B].
     */
    private void showAlphabet(List<String> letters) {
        if (binding.alphaList.getAdapter() == null) {
            letters.add(0, "\u221E");
            AlphaIndexAdapter alphaAdapter = new AlphaIndexAdapter(binding.alphaList.getContext(), pageConfig, this, letters);
            binding.alphaList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false));
            binding.alphaList.setAdapter(alphaAdapter);
        }
    }

    /**
     * Clears the navigation flag, then removes the SPEAKER_DETAIL screen. It returns early if the
     * fragment is detached or its state is saved, since a commit at that point would throw. Any
     * pending speaker ID is then opened as a profile and reset to -1. Exceptions are printed and
     * swallowed.
     */
    @Override public void onBack() {
        isNavigating = false;

        try {
            if (!isAdded())
                return;

            FragmentManager fm = getChildFragmentManager();
            if (fm.isStateSaved())
                return;

            fm.beginTransaction()
                    .setCustomAnimations(R.animator.slide_in, R.animator.slide_out)
                    .remove(fm.findFragmentByTag("SPEAKER_DETAIL"))
                    .commit();

            if (pendingFavoriteId != -1) {
                presenter.openProfile(pendingFavoriteId);
                pendingFavoriteId = -1;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears search focus. When the network is up, it builds a profile web page and adds it as
     * SPEAKER_DETAIL; otherwise it shows an error dialog.
     */
    @Override public void openSpeakerProfile(int speakerId) {
        binding.searchInput.clearFocus();

        if (isNetworkAvailable()) {
            isNavigating = true;

            WebViewFragment fragment = new WebViewFragment();
            // For a query base Q and speaker ID 7, this gives Q + "profile-speaker/7".
            String url = presenter.getQuery() + "profile-speaker/" + speakerId;
            Bundle args = new Bundle();
            // The redirect is joined with "&" if the URL already has a "?", and with "?"
            // otherwise. For example, Q + "profile-speaker/7" gets "?nativeAppRedirect=" followed
            // by loadUrl.
            args.putString("EXTRA_LOAD_URL", url + (url.contains("?") ? "&" : "?") + "nativeAppRedirect=" + loadUrl);
            fragment.setArguments(args);
            fragment.setListeners((AppActivity) getActivity(), new WebViewFragment.LinkListener() {
                // The redirect back to the list URL closes the profile page; other links go to the activity.
                @Override public void onUrlRequested(String url) {
                    // The comparison with the list URL ignores case.
                    if (url.equalsIgnoreCase(loadUrl)) {
                        if (!isAdded())
                            return;

                        FragmentManager fm = getChildFragmentManager();
                        if (fm.isStateSaved())
                            return;

                        // The page is removed only while it is still added, so a repeated redirect
                        // does nothing.
                        if (fragment.isAdded()) {
                            try {
                                isNavigating = false;
                                fm.beginTransaction()
                                        .setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out)
                                        .remove(fragment).commit();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                    } else {
                        // Any other URL goes to the activity's session handler, unless the
                        // fragment has lost its activity.
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            AppActivity agenda = (AppActivity) activity;
                            agenda.onSessionClick(url);
                        }
                    }
                }
            });

            // If the fragment is detached or its state is saved, the page is built but never
            // shown.
            if (!isAdded())
                return;

            FragmentManager fm = getChildFragmentManager();
            if (fm.isStateSaved())
                return;

            fm.beginTransaction().setCustomAnimations(R.animator.slide_in, R.animator.slide_out)
                    .add(com.yalantis.ucrop.R.id.container, fragment, "SPEAKER_DETAIL")
                    .commit();

        } else {
            SweetAlertDialog dlg = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
            dlg
                    .setTitleText("Network Unavailable")
                    .setContentText("Please make sure you are connected to the internet and try again.")
                    .setConfirmText("OK")
                    .show();
        }
    }

    /**
     * Posting also delays the transaction until after the caller has returned.
     */
    @Override public void showSpeakerDetail(Speaker speaker) {
        // Opens the detail screen from the main thread
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> this.openDetailScreen(speaker));
    }

    /**
     * Moves focus from the search box to the root, marks navigation, and adds the detail panel
     * under SPEAKER_DETAIL, the tag onBack removes.
     */
    private void openDetailScreen(Speaker speaker) {
        binding.rootLayout.requestFocus();
        isNavigating = true;

        SpeakerDetailFragment detailFragment = SpeakerDetailFragment.newInstance(speaker);
        if (!isAdded())
            return;

        FragmentManager fm = getChildFragmentManager();
        if (fm.isStateSaved())
            return;

        fm.beginTransaction()
                .setCustomAnimations(R.animator.slide_in, R.animator.slide_out)
                .add(com.yalantis.ucrop.R.id.container, detailFragment, "SPEAKER_DETAIL")
                .commit();
    }

    @Override public void showLoadError() {
        showMessage("Error", "Failed loading speaker profile.", SweetAlertDialog.ERROR_TYPE, null);
    }

    /**
     * Saves the speaker's ID so that closing the detail panel in onBack opens that speaker's
     * profile, then asks the presenter for the detail.
     */
    @Override public void onSpeakerSelected(Speaker speaker) {
        pendingFavoriteId = speaker.getSpeakerID();
        presenter.fetchSpeakerDetail(speaker);
    }

    /**
     * Success shows a confirmation. Any failure is reported as a network problem, whatever its
     * real cause.
     */
    @Override public void onSpeakerFollowed(Speaker speaker) {
        presenter.favoriteSpeaker(speaker, new ResultCallback<String>() {
            @Override public void onComplete(Result<String> result) {
                if (result.isSuccess()) {
                    showMessage("Success!", "Speaker Favorited", SweetAlertDialog.SUCCESS_TYPE, null);
                } else {
                    SweetAlertDialog dlg = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
                    dlg.setTitleText("Network Unavailable")
                        .setContentText("Please make sure you are connected to the internet and try again.")
                        .setConfirmText("OK")
                        .show();
                }
            }
        });
    }

    /**
     * Same handling as following: success is confirmed, and any failure is shown as a network
     * problem.
     */
    @Override public void onSpeakerUnfollowed(Speaker speaker) {
        presenter.unfavoriteSpeaker(speaker, new ResultCallback<String>() {
            @Override public void onComplete(Result<String> result) {
                if (result.isSuccess()) {
                    showMessage("Success!", "Speaker is no longer a favorite.", SweetAlertDialog.SUCCESS_TYPE, null);
                } else {
                    SweetAlertDialog dlg = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
                    dlg
                            .setTitleText("Network Unavailable")
                            .setContentText("Please make sure you are connected to the internet and try again.")
                            .setConfirmText("OK")
                            .show();
                }
            }
        });
    }

    @Override public void startIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * Fills in the address and an opening prompt line. Any app that handles ACTION_SEND for this
     * MIME type can send it.
     */
    @Override public void sendEmail(String email) {
        Intent Email = new Intent(Intent.ACTION_SEND);
        Email.setType("application/octet-stream");
        Email.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        Email.putExtra(Intent.EXTRA_TEXT, "Enter your Question, Enquiry or Feedback below:\n\n");
        startActivity(Email);
    }

    /**
     * The letter is stored before the refresh so the presenter and paged data see the new filter;
     * the list is then re-observed.
     */
    @Override public void onLetterSelected(String letter) {
        viewModel.selectedLetter = letter;
        presenter.refreshSpeakers();
        loadSpeakers();
    }
}
