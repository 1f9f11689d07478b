/*
 * Shows a list of polls in a vertical RecyclerView and reports a tapped poll to the parent
 * fragment. The poll list travels in the fragment arguments from newInstance to onCreate, then
 * into a PollAdapter built in onCreateView. The adapter calls back onPollClick, which forwards the
 * poll to the parent as a PollListener.
 */
package com.zensanor.app.agenda.detail2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensanor.app.agenda.adapter2.PollAdapter;
import com.zensanor.binding.AgendaPollBinding;
import com.zensanor.data.models.retrofitted.objects.Poll;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;

public class PollFragment extends Fragment implements PollAdapter.PollItemListener {

    public interface PollListener {
        void onPollSelected(Poll poll);
    }

    private Context context;
    private PollListener listener;
    private ArrayList<Poll> polls;
    private AgendaPollBinding binding;

    public PollFragment(){}

    /**
     * The list goes into the arguments under EXTRA_POLL so a rebuilt fragment gets the same polls;
     * ArrayList is used because putSerializable needs a Serializable type.
     */
    public static PollFragment newInstance(ArrayList<Poll> polls) {

        PollFragment fragment = new PollFragment();
        Bundle extras = new Bundle();
        extras.putSerializable("EXTRA_POLL", polls);
        fragment.setArguments(extras);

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

        Bundle extras = getArguments();
        if (extras != null) {
            if (extras.containsKey("EXTRA_POLL")) {
                this.polls = (ArrayList<Poll>) extras.getSerializable("EXTRA_POLL");
            }
        }
        // Only the parent fragment is checked, not the hosting activity; a parent of another type
        // ends here with a clearer ClassCastException message.
        try {
            listener = (PollListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement PollListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.agenda_poll_fragment, container);
        View view = binding.getRoot();
        binding.setFragment(this);

        // The adapter receives the list read in onCreate, which is null when the arguments held no
        // EXTRA_POLL.
        PollAdapter adapter = new PollAdapter(this.polls, this);
        binding.pollsRecycler.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.pollsRecycler.setLayoutManager(layoutManager);

        return view;
    }

    /**
     * Final, so no subclass can change how the tapped poll is handed to the parent.
     */
    @Override
    public final void onPollClick(Poll poll) {
        listener.onPollSelected(poll);
    }
}
