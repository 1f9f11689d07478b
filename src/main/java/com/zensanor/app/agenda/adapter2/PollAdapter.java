/*
 * Shows one button per poll, labelled with the poll's button label, and passes the tapped Poll to
 * PollItemListener.
 */
package com.zensanor.app.agenda.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.binding.ItemPollBaseBinding;
import com.zensanor.data.models.retrofitted.objects.Poll;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;

/**
 * Adapter for poll buttons
 */

public final class PollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Poll> polls;
    private Context context;
    /**
     * Receives every poll tap and is set once in the constructor.
     */
    PollItemListener listener;

    public PollAdapter(ArrayList<Poll> polls, PollItemListener listener) {
        this.polls = polls;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the parent only for the inflater.
        this.context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new PollViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.poll_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The click listener below captures this poll. It is replaced on every bind, so a recycled
        // row reports the poll it now shows rather than an earlier one.
        Poll poll = polls.get(position);
        ((PollViewHolder) holder).binding.pollText.setText(poll.getPollButtonLabel());
        ((PollViewHolder) holder).binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPollClick(poll);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return polls.size();
    }

    public interface PollItemListener {
        void onPollClick(Poll poll);
    }

    final class PollViewHolder extends RecyclerView.ViewHolder {
        ItemPollBaseBinding binding;

        PollViewHolder(@NonNull ItemPollBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
