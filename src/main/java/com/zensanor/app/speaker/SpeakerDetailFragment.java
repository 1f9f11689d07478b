/*
 * Shows one speaker's detail screen: a header, a photo and a tab strip whose badges are paired
 * with the pages of a ViewPager. Dependencies are injected in onAttach, the speaker is read from
 * the arguments in onCreate, and onCreateView asks the presenter to load it. That load calls back
 * into showSpeakerDetail, which builds the header and the about tab. When the fragment later
 * becomes visible and the speaker has schedule ids, a sessions tab is added once. showAgendaDetail
 * and showSessionWeb stack a child fragment into the container under the tag AGENDA_DETAIL.
 */
package com.zensanor.app.speaker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensanor.app.AppActivity;
import com.zensanor.app.agenda.detail.AgendaDetailFragment;
import com.zensanor.app.speakers.fragments.SpeakerAboutFragment;
import com.zensanor.app.speakers.fragments.SpeakerSessionsFragment;
import com.zensanor.app.webview3.WebViewFragment;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.SpeakerDetailBase;
import com.zensanor.data.icon.IconProvider;
import com.zensanor.data.models.retrofitted.config.nodes.speakers.nodes.SpeakerDetailConfig;
import com.zensanor.data.models.retrofitted.objects.Poll;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import iconify.IconDrawable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class SpeakerDetailFragment extends BaseFragment implements SpeakerContract.View2 {

    /**
     * The speaker goes into the arguments as a Serializable under EXTRA_SPEAKER, so it survives
     * re-creation and is read back in onCreate.
     */
    public static SpeakerDetailFragment newInstance(Speaker speaker) {
        SpeakerDetailFragment fragment = new SpeakerDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_SPEAKER", speaker);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled by injection in onAttach, before onCreate uses it to obtain the view model.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Called by the back button, and also when showSpeakerDetail runs while the fragment is no
     * longer added.
     */
    public interface Listener {
        void onBack();
    }

    private SpeakerViewModel viewModel;
    private Speaker speaker;
    /**
     * Public so a caller can set it before onCreate; if it is still null there, the parent
     * fragment is used.
     */
    public Listener listener;
    @Inject public TypefaceSource fontLoader;
    @Inject public IconProvider iconProvider;
    @Inject public SpeakerContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives, even when its view is re-created.
        this.viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(SpeakerViewModel.class);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.containsKey("EXTRA_SPEAKER")) {
                speaker = (Speaker)bundle.getSerializable("EXTRA_SPEAKER");
            }
        }
        // The parent fragment must implement Listener; any other parent fails here with a
        // ClassCastException carrying a clearer message.
        try {
            if (listener == null) {
                listener = (Listener) getParentFragment();
            }
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement AgendaDetailListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SpeakerDetailBase) DataBindingUtil.inflate(inflater, R.layout.speaker_detail_fragment, container);
        View view = binding.getRoot();
        binding.a(this);
        // Called only after the binding exists, because the presenter may call showSpeakerDetail
        // at once and that method writes into the binding's views.
        presenter.loadSpeaker(speaker, viewModel);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onBack();
            }
        });
        return view;
    }

    /**
     * Set in onCreateView. speakerDetailConfig stays null until showSpeakerDetail has filled the
     * screen, and onVisibilityChanged treats a non-null value as the sign that pagerAdapter and
     * the tab strip are built.
     */
    SpeakerDetailBase binding;
    SpeakerDetailConfig speakerDetailConfig;

    /**
     * The badge that currently carries selectedBackground. The badge click handlers and the page
     * listener give the old badge normalBackground before moving this reference.
     */
    TextView selectedTabView;
    TabsAdapter pagerAdapter;

    /**
     * Loaded in showSpeakerDetail. The single selectedBackground instance is tinted with the
     * configured selected color and handed to whichever badge is current.
     */
    Drawable selectedBackground;
    Drawable normalBackground;

    /**
     * Pages are held in the caller's list in the order they are added. Each page's badge must be
     * added to linkTagsList in the same order, because onPageSelected maps a page position
     * straight to the badge at that position.
     */
    final class TabsAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        TabsAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        /**
         * Notifies the pager so that a page added after the adapter is set, such as the sessions
         * page, appears.
         */
        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Returns the position of the first page that is an instance of the given class, handling
         * only the about and sessions classes. Any other class, or a class with no page yet, gives
         * -1. For example, with only the about page added, the sessions class gives -1 and the
         * about class gives 0.
         */
        public int indexOfFragment(Class<?> clazz) {
            if (clazz == SpeakerAboutFragment.class) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof SpeakerAboutFragment) {
                        return fragments.indexOf(fragment);
                    }
                }
            } else if (clazz == SpeakerSessionsFragment.class) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof SpeakerSessionsFragment) {
                        return fragments.indexOf(fragment);
                    }
                }
            }
            return -1;
        }
    }

    /**
     * Adds the sessions tab lazily, the first time the fragment becomes visible after
     * showSpeakerDetail has run.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        if (isVisibleToUser && speakerDetailConfig != null) {
            // A speaker with no schedule ids gets no sessions tab.
            if (speaker.getSchedule_ids().isEmpty()) {
                return;
            }
            // Keeps the tab from being added twice. After showSpeakerDetail builds a new adapter
            // this is -1 again, so the tab is added anew on the next visible call.
            if (pagerAdapter.indexOfFragment(SpeakerSessionsFragment.class) != -1) {
                return;
            }

            // The badge starts gray and only takes the selected look when it is clicked or its
            // page is selected.
            TextView textView = AppUtils.createBadgeView(context, "speaking at", Color.GRAY);
            Typeface tf = fontLoader.getTypeface(speakerDetailConfig.getFonts().getMenu().getFont());
            if (tf != null) {
                textView.setTypeface(tf);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deselects the previous badge, moves the re-tinted selectedBackground to this
                    // one, then pages to the sessions page if it exists.
                    selectedTabView.setBackground(normalBackground);
                    selectedTabView = textView;
                    selectedBackground.setColorFilter(new PorterDuffColorFilter(speakerDetailConfig.getMenuColors().getSelectedBackground(), PorterDuff.Mode.SRC_ATOP));
                    textView.setBackground(selectedBackground);

                    int index = pagerAdapter.indexOfFragment(SpeakerSessionsFragment.class);
                    if (index != -1) {
                        binding.viewPager.setCurrentItem(index, true);
                    }
                }
            });
            // The badge and its page are added together, so the badge index matches the page
            // index: here 1, after the about tab at 0.
            binding.linkTagsList.addView(textView);

            // A new sessions page for the stored speaker, with its listener set to the presenter.
            SpeakerSessionsFragment speakerSessionsFragment = SpeakerSessionsFragment.newInstance(speaker);
            speakerSessionsFragment.listener = presenter;
            pagerAdapter.addFragment(speakerSessionsFragment);
        }
    }


    @Override
    public void onAttach(Context context) {
        // Injection runs in this method so the injected fields are set before onCreate and
        // onCreateView read them.
        super.onAttach(context);
        ((BaseApplication) context.getApplicationContext()).component.module(new AppModule2(this)).inject(this);
    }

    @Override
    public void showSpeakerDetail(SpeakerDetailConfig speakerDetailConfig) {

        // Loaded before the added check; the tab code below and onVisibilityChanged both use these
        // drawables.
        selectedBackground = ContextCompat.getDrawable(context, R.drawable.category_rounded_corner_selected);
        normalBackground = ContextCompat.getDrawable(context, R.drawable.category_rounded_corner);

        // If the fragment is no longer added, the screen is left through the listener instead of
        // being filled. speakerDetailConfig then stays null, so onVisibilityChanged adds nothing.
        if (!isAdded()) {
            listener.onBack();
            return;
        }

        // For example, first name A and last name B give A B.
        String name = speaker.getFirstname() + " " + speaker.getLastname();
        this.speakerDetailConfig = speakerDetailConfig;

        /* prepare header view */
        binding.toolbarLayout.setBackgroundColor(speakerDetailConfig.getHeaderBackgroundColor());
        // The back arrow is tinted with the name font color so it matches the name text.
        binding.backButton.setColorFilter(new PorterDuffColorFilter(
                this.speakerDetailConfig.getFonts().getName().getFontColor(),
                PorterDuff.Mode.SRC_ATOP));
        binding.speakerNameText.setText(name);
        binding.speakerNameText.setTextColor(this.speakerDetailConfig.getFonts().getName().getFontColor());
        binding.speakerNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.speakerDetailConfig.getFonts().getName().getSize());
        Typeface tf = fontLoader.getTypeface(this.speakerDetailConfig.getFonts().getName().getFont());
        // A null typeface leaves the text view's default font in place.
        if (tf != null)
            binding.speakerNameText.setTypeface(tf);

        /* job title */
        if (this.speakerDetailConfig.shouldHideJobTitle() || speaker.getJobTitle().isEmpty()) {
            // Hidden when the config asks for it or the title is empty; otherwise the title takes
            // the job title font color, size and typeface.
            binding.speakerJobText.setVisibility(View.GONE);
        } else {
            binding.speakerJobText.setText(speaker.getJobTitle());
            binding.speakerJobText.setTextColor(this.speakerDetailConfig.getFonts().getJobTitle().getFontColor());
            binding.speakerJobText.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.speakerDetailConfig.getFonts().getJobTitle().getSize());
            Typeface tf2 = fontLoader.getTypeface(this.speakerDetailConfig.getFonts().getJobTitle().getFont());
            if (tf2 != null)
                binding.speakerJobText.setTypeface(tf2);
        }

        /* profile photo */
        IconDrawable drawable = iconProvider.getFullIcon("fa-user", 30, -999, 0);
        // An empty photo string shows the user icon directly. Otherwise Glide loads the photo
        // center-cropped, with the icon as placeholder until the photo arrives.
        if (speaker.getPhoto().isEmpty()) {
            binding.userPhoto.setImageDrawable(drawable);
        } else {
            RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(drawable).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(context).load(speaker.getPhoto()).apply(requestOptions).into(binding.userPhoto);
        }

        /* tab menu, fragments and menu items */
        List<Fragment> fragments = new ArrayList<>();
        // A new list and adapter on every call, together with removeAllViews below, rebuild the
        // tabs from scratch so repeated calls do not stack badges or pages.
        pagerAdapter = new TabsAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setScrollDuration(450);

        binding.linkTagsList.removeAllViews();

        /* default menu item */
        final TextView tmp;
        // The about badge is created already selected: it is tinted with the selected color and
        // given selectedBackground.
        TextView textView = AppUtils.createBadgeView(context, "about", speakerDetailConfig.getMenuColors().getSelectedBackground());
        Typeface tf3 = fontLoader.getTypeface(this.speakerDetailConfig.getFonts().getMenu().getFont());
        if (tf3 != null) {
            textView.setTypeface(tf3);
        }
        selectedBackground.setColorFilter(new PorterDuffColorFilter(speakerDetailConfig.getMenuColors().getSelectedBackground(), PorterDuff.Mode.SRC_ATOP));
        textView.setBackground(selectedBackground);
        // tmp is the final reference that the click listener captures.
        tmp = textView;
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click moves the selection to the about badge and pages to the about page if it
                // exists.
                selectedTabView.setBackground(normalBackground);

                selectedTabView = tmp;
                tmp.setBackground(selectedBackground);

                int index = pagerAdapter.indexOfFragment(SpeakerAboutFragment.class);
                if (index != -1) {
                    binding.viewPager.setCurrentItem(index, true);
                }
            }
        });

        // The initial selection; every later badge click or page change replaces it.
        selectedTabView = textView;

        binding.linkTagsList.addView(textView);

        SpeakerAboutFragment speakerAboutFragment = SpeakerAboutFragment.newInstance(this.speakerDetailConfig, speaker);
        speakerAboutFragment.listener = presenter;
        // Added right after its badge, so page 0 pairs with badge 0.
        pagerAdapter.addFragment(speakerAboutFragment);

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Moves the selection to the badge at the selected page's position, which relies
                // on badges and pages being added in matching order. For example, swiping to page
                // 1 selects the speaking at badge.
                if (binding.linkTagsList.a(position) != null) {
                    selectedTabView.setBackground(normalBackground);
                    selectedTabView = (TextView) binding.linkTagsList.a(position);
                    selectedBackground.setColorFilter(new PorterDuffColorFilter(SpeakerDetailFragment.this.speakerDetailConfig.getMenuColors().getSelectedBackground(), PorterDuff.Mode.SRC_ATOP));
                    selectedTabView.setBackground(selectedBackground);
                }

                binding.linkTagsList.a(position).setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void showAgendaDetail(Session session) {
        AgendaDetailFragment fragment = AgendaDetailFragment.newInstance(session, true);
        // Messages, polls and session-by-id requests from the detail are forwarded to the host
        // activity, cast to AppActivity, only while an activity is attached.
        fragment.listener = new AgendaDetailFragment.Listener() {
            @Override
            public void onMessage(String message) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ((AppActivity)activity).showMessage(message);
                }
            }

            @Override
            public void onSpeakerError() {
                // Removal is skipped when this fragment is detached or its state is saved, since
                // committing after state save throws. Any exception from the commit is printed and
                // otherwise ignored.
                if (isAdded()) {
                    FragmentManager childFrag = getChildFragmentManager();
                    if (!childFrag.isStateSaved()) {
                        // The session web page shares the tag "AGENDA_DETAIL", so this detail is
                        // removed itself rather than found by that tag.
                        if (fragment.isAdded()) {
                            try {
                                childFrag.beginTransaction().setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out).remove(fragment).commit();
                            } catch (Exception e) { e.printStackTrace(); }
                        }
                    }
                }
            }

            @Override
            public void onPoll(Poll poll) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ((AppActivity)activity).openPoll(poll);
                }
            }

            @Override
            public void onSessionById(int id) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ((AppActivity)activity).openSessionById(id);
                }
            }
        };
        // The detail is added over the container only while this fragment is added and its state
        // is not yet saved; otherwise the call shows nothing.
        if (isAdded()) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            if (!childFragmentManager.isStateSaved()) {
                childFragmentManager
                        .beginTransaction()
                        .setCustomAnimations(R.animator.slide_in, R.animator.slide_out)
                        .add(R.id.container, fragment, "AGENDA_DETAIL")
                        .commit();
            }
        }
    }

    @Override
    public void showSessionWeb(int sessionId) {
        WebViewFragment frag = new WebViewFragment();
        Bundle args = new Bundle();
        // The URL is the presenter's base URL, then session/ and the id, then a fixed query. For
        // id 42 the path part ends in session/42.
        args.putString("EXTRA_LOAD_URL", presenter.getBaseUrl() + "session/" + sessionId + "?nativeAppRedirect=mpFUSION://native?contentType=MTPContentTypeSpeakers");
        frag.setArguments(args);
        // The host activity must be an AppActivity for this cast to succeed.
        frag.setListeners((AppActivity) getActivity(), new WebViewFragment.LinkListener() {
            @Override
            public void onUrlRequested(String url) {
                // A requested URL containing the same marker word as the query built above closes
                // this web page by removing it from the child manager.
                if (url.contains("MTPContentTypeSpeakers")) {
                    if (isAdded()) {
                        FragmentManager childFrag = getChildFragmentManager();
                        if (!childFrag.isStateSaved()) {
                            if (frag.isAdded()) {
                                try {
                                    childFrag.beginTransaction().setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out).remove(frag).commit();
                                } catch (Exception e) { e.printStackTrace(); }
                            }
                        }
                    }
                }
            }
        });
        // The same guarded add as in showAgendaDetail, under the shared tag.
        if (isAdded()) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            if (!childFragmentManager.isStateSaved()) {
                childFragmentManager
                        .beginTransaction()
                        .setCustomAnimations(R.animator.slide_in, R.animator.slide_out)
                        .add(R.id.container, frag, "AGENDA_DETAIL")
                        .commit();
            }
        }
    }

}
