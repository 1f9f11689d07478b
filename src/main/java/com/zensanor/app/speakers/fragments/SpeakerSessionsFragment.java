/*
 * Shows every session a speaker takes part in, grouped by day. onCreateView asks the presenter in
 * listener to load sessions for the speaker passed through newInstance. The result carries a list
 * of (day string, sessions) pairs plus the agenda config and settings. One AgendaSessionAdapter
 * per day is passed to a c_2 instance, and the finished list is attached on the main thread; the
 * progress bar is hidden whether loading succeeds or fails.
 */
package com.zensanor.app.speakers.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensanor.app.speaker.SpeakerContract;
import com.zensanor.app.speaker.SpeakerPresenter;
import com.zensanor.app.speakers.adapters.AgendaSessionAdapter;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.ListLoadingBase;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.AgendaPageConfig;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;

import recycler.c_2;

public class SpeakerSessionsFragment extends BaseFragment {

    private Speaker speaker;

    private ListLoadingBase binding;

    private Context context;

    /**
     * Used in onCreateView without a null check, so it must be assigned before the view is
     * created. It is also cast to SpeakerPresenter to serve as each section's click listener.
     */
    public SpeakerContract.Presenter listener;

    public SpeakerSessionsFragment() {
        // Required empty public constructor
    }

    /**
     * The speaker must be Serializable; onCreate reads it back under the same key.
     */
    public static SpeakerSessionsFragment newInstance(Speaker speaker) {
        SpeakerSessionsFragment fragment = new SpeakerSessionsFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_SPEAKER", speaker);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("EXTRA_SPEAKER")) {
                speaker = (Speaker) args.getSerializable("EXTRA_SPEAKER");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.speaker_sessions_fragment, container, false);
        View view = binding.mRoot;
        binding.setFragment(this);

        // Example: a result holding two pairs for two days gives two section adapters, added in
        // the same order the days arrive.
        listener.loadSessions(speaker, new ResultCallback<Pair<ArrayList<Pair<String, ArrayList<Session>>>, Pair<AgendaPageConfig, ApiSettings>>>() {
            @Override
            public void onComplete(Result<Pair<ArrayList<Pair<String, ArrayList<Session>>>, Pair<AgendaPageConfig, ApiSettings>>> result) {

                // A null result.value, for example, throws here and is handled by the catch, so no
                // list is attached.
                try {
                    AgendaPageConfig config = result.value.second.first;
                    ApiSettings settings = result.value.second.second;
                    ArrayList<Pair<String, ArrayList<Session>>> rawSessions = result.value.first;
                    c_2 adapter = new c_2();
                    for (Pair<String, ArrayList<Session>> s : rawSessions) {
                        // Each section gets its day string as its header date and the list's own
                        // context. The cast makes the presenter the row click listener, so it must
                        // be a SpeakerPresenter.
                        AgendaSessionAdapter sectionAdapter = new AgendaSessionAdapter(binding.bodyList.getContext(), config, settings, s.first, s.second, (SpeakerPresenter) listener);
                        adapter.a(sectionAdapter);
                    }

                    // Call back with our populated list
                    new Handler(Looper.getMainLooper()).post(() -> populateList(adapter));

                } catch (Exception e) {
                    // Any failure while building the sections is logged and the progress bar is
                    // hidden.
                    e.printStackTrace();
                    // Posting to the main looper keeps view changes on the UI thread whichever
                    // thread onComplete runs on; the success path posts populateList the same way.
                    new Handler(Looper.getMainLooper()).post(() -> binding.progressBar.setVisibility(View.GONE));
                }
            }

            // Runs on the main thread through the posted runnable: it sets the layout manager and
            // adapter, then hides the progress bar.
            private void populateList(c_2 adapter) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(fragmentContext);
                DividerItemDecoration dividerItemDecoration;
                if (binding.bodyList.getItemDecorationCount() > 0) {
                    dividerItemDecoration = new DividerItemDecoration(fragmentContext, layoutManager.getOrientation());
                    binding.bodyList.addItemDecoration(dividerItemDecoration);
                }

                binding.bodyList.setLayoutManager(layoutManager);
                binding.bodyList.setAdapter(adapter);
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        return view;
    }

    /**
     * Visibility changes need no work here.
     */
    @Override
    public final void onVisibilityChanged(boolean visible) {
    }
}
