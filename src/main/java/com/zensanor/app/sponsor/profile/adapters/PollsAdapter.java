/*
 * Shows each poll as a row in a RecyclerView, labelled with the poll's button text, and passes a
 * tapped poll to the Listener.
 */
package com.zensanor.app.sponsor.profile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.binding.ItemPollBaseBinding;
import com.zensanor.data.models.retrofitted.objects.Poll;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;

public final class PollsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Listener listener;
    private Context context;
    private ArrayList<Poll> polls;

    public PollsAdapter(ArrayList<Poll> polls, Listener listener) {
        this.polls = polls;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemPollBaseBinding binding = (ItemPollBaseBinding) DataBindingUtil.inflate(inflater, R.layout.poll_item, parent);
        return new ViewHolder(binding);

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The poll is captured on each bind, so a recycled row's click reports the poll it shows
        // at that moment.
        Poll poll = polls.get(i);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The row shows only the poll's button label.
        viewHolder.binding.pollText.setText(poll.getPollButtonLabel());

        //onclick listener
        viewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                listener.onPollClick(poll);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return polls.size();
    }

    /**
     * Called once for each tap, with the poll bound to the tapped row.
     */
    public interface Listener {
        void onPollClick(Poll poll);
    }

    /**
     * Keeps the generated binding so that bind can reach pollText and rootLayout without looking
     * up views.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {
        ItemPollBaseBinding binding;

        ViewHolder(ItemPollBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
