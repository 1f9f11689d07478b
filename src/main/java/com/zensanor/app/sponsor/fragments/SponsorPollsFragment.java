/*
 * Lists polls in a RecyclerView and forwards a tapped poll to the parent fragment. newInstance
 * stores the list as an argument, and onCreate restores it and casts the parent fragment to
 * PollListener. onCreateView hands the list to a PollsAdapter with this fragment as its click
 * listener, so a tap flows from the adapter to onPollClick and then to the parent's onPollClicked.
 */
package com.zensanor.app.sponsor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensanor.app.sponsor.profile.adapters.PollsAdapter;
import com.zensanor.binding.AgendaPollBinding;
import com.zensanor.data.models.retrofitted.objects.Poll;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;

public class SponsorPollsFragment extends Fragment implements PollsAdapter.Listener{

    private Context context;
    private AgendaPollBinding binding;

    /**
     * Null when the EXTRA_POLL argument is absent; passed to the adapter unchanged.
     */
    private ArrayList<Poll> polls;

    public static SponsorPollsFragment newInstance(ArrayList<Poll> polls) {
        SponsorPollsFragment fragment = new SponsorPollsFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_POLL", polls);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("EXTRA_POLL")) {
                this.polls = (ArrayList<Poll>) args.getSerializable("EXTRA_POLL");
            }
        }

        try {
            // The parent fragment must implement PollListener; a parent of another type fails here
            // when the fragment is created.
            pollListener = (PollListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement PollListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.agenda_poll_fragment, container);
        View view = binding.getRoot();
        binding.a(this);

        PollsAdapter adapter = new PollsAdapter(polls, this);
        binding.recyclerView.setAdapter(adapter);

        // Uses the context kept from onAttach, which the framework calls before onCreateView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);

        return view;
    }

    /**
     * Assigned in onCreate and read only in onPollClick.
     */
    private PollListener pollListener;
    public interface PollListener {
        void onPollClicked(Poll poll);
    }

    /**
     * Adapter callback that passes the poll straight to the parent.
     */
    @Override
    public final void onPollClick(Poll poll) {
        pollListener.onPollClicked(poll);
    }
}
