/*
 * Shows a speaker's company, email, LinkedIn and biography as a list of Detail rows in a
 * SpeakerAboutAdapter. The speaker and SpeakerDetailConfig travel as Serializable arguments that
 * newInstance sets and onCreate reads back. onAttach runs the dependency injection that supplies
 * fontProvider, which onCreateView needs for the header, value and bio typefaces. The host
 * activity receives link taps from the list.
 */
package com.zensanor.app.speakers.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensanor.app.AppActivity;
import com.zensanor.app.decoration.ItemSpacingDecoration;
import com.zensanor.app.speaker.SpeakerContract;
import com.zensanor.app.speakers.adapters.SpeakerAboutAdapter;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.ListBinding;
import com.zensanor.data.models.retrofitted.config.nodes.speakers.nodes.SpeakerDetailConfig;
import com.zensanor.data.models.retrofitted.objects.Detail;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;

public class SpeakerAboutFragment extends BaseFragment {

    private SpeakerDetailConfig config;

    private Speaker speaker;

    private ListBinding binding;

    private Context context;

    public SpeakerContract.Presenter listener;

    public TypefaceSource fontProvider;

    public SpeakerAboutFragment() {
        // Required empty public constructor
    }

    /**
     * Both keys must match those read in onCreate, and the speaker and config must be Serializable
     * to be stored this way.
     */
    public static SpeakerAboutFragment newInstance(SpeakerDetailConfig config, Speaker speaker) {
        SpeakerAboutFragment fragment = new SpeakerAboutFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_SPEAKER", speaker);
        args.putSerializable("EXTRA_THEME", config);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        BaseApplication baseApplication = (BaseApplication) context.getApplicationContext();
        // Injection happens here because Android calls onAttach before onCreateView, where
        // fontProvider is first used.
        baseApplication.appComponent.plus(new AppModule2()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("EXTRA_SPEAKER")) {
                speaker = (Speaker) args.getSerializable("EXTRA_SPEAKER");
            }
            if (args.containsKey("EXTRA_THEME")) {
                config = (SpeakerDetailConfig) args.getSerializable("EXTRA_THEME");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.speaker_detail_about_fragment, container, false);
        View view = binding.mRoot;
        binding.setFragment(this);

        ArrayList<Detail> details = new ArrayList<>();
        // Without a config the list stays empty, so the adapter, which is handed the null config,
        // never binds a row that would read it.
        if (config != null) {
            // All headers share one typeface. Values use the description typeface, except the
            // biography, which uses the bio font.
            Typeface boldTypeFace = fontProvider.getTypeface(config.getFonts().getDetailHeader().getFont());
            Typeface regularTypeFace = fontProvider.getTypeface(config.getFonts().getDetailDescription().getFont());
            Typeface bioTypeFace = fontProvider.getTypeface(config.getFonts().getBio().getFont());

            // Rows are added in a fixed order, each only when the config does not hide it and the
            // speaker's value is non-empty. speaker must be non-null whenever config is present.
            // The labels matter downstream: "BIOGRAPHY" contains "bio", so the adapter renders it
            // as HTML.
            if (!config.shouldHideCompany() &&
                    !speaker.getCompany().isEmpty()) {
                details.add(new Detail("COMPANY", speaker.getCompany(), boldTypeFace, regularTypeFace));
            }

            if (!config.shouldHideEmail() &&
                    !speaker.getEmail().isEmpty()) {
                details.add(new Detail("EMAIL", speaker.getEmail(), boldTypeFace, regularTypeFace));
            }

            if (!config.shouldHideLinkedIn() &&
                    !speaker.getLinkedinURL().isEmpty()) {
                details.add(new Detail("LINKEDIN", speaker.getLinkedinURL(), boldTypeFace, regularTypeFace));
            }

            if (!config.shouldHideBio() &&
                    !speaker.getBio().isEmpty()) {
                details.add(new Detail("BIOGRAPHY", speaker.getBio(), boldTypeFace, bioTypeFace));
            }
        }

        // The host activity must be an AppActivity, or this cast throws; that activity receives
        // the link taps.
        SpeakerAboutAdapter adapter = new SpeakerAboutAdapter(config, details, (AppActivity) getActivity());
        binding.list.setAdapter(adapter);
        binding.list.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        ItemSpacingDecoration itemDecoration = new ItemSpacingDecoration(fragmentContext);
        binding.list.addItemDecoration(itemDecoration);
        binding.list.setLayoutManager(layoutManager);

        return view;
    }

    /**
     * Visibility changes need no work here.
     */
    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

}
