/*
 * Binds a list of attendees to sponsor detail user cards in a RecyclerView, showing each one's
 * name, job title and photo and passing taps on a card to a Listener. When an attendee has no
 * photo, the card's background is built from their initials; otherwise Glide loads the photo and
 * uses that same initials object as the placeholder.
 */
package com.zensanor.app.sponsor.profile.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensanor.binding.SpeakerCardBase;
import com.zensanor.data.models.retrofitted.objects.Attendee;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.util.List;

public final class AttendeesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder and used by Glide in onBindViewHolder, so it is
     * set before any bind.
     */
    private Context context;
    private List<Attendee> attendees;
    private AttendeesAdapter.Listener listener;

    public AttendeesAdapter(List<Attendee> attendees, AttendeesAdapter.Listener listener) {
        this.attendees = attendees;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        SpeakerCardBase binding = (SpeakerCardBase) DataBindingUtil.inflate(inflater, R.layout.sponsor_detail_user_item, parent);
        return new AttendeesAdapter.ViewHolder(binding);

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Attendee attendee = attendees.get(position);
        // Both parts are trimmed before they are joined, so " Ana " and "Lee" give "Ana Lee", and
        // the same string feeds the initials.
        String displayName = attendee.getFirstName().trim() + " " + attendee.getLastName().trim();
        final AttendeesAdapter.ViewHolder viewHolder = (AttendeesAdapter.ViewHolder) holder;
        viewHolder.binding.nameText.setText(displayName);
        viewHolder.binding.titleText.setText(attendee.getJobTitle());

        // The listener is replaced on each bind, so a recycled card reports the attendee it now
        // shows.
        viewHolder.binding.rootLayout.setOnClickListener((view) -> {
            onAttendeeClicked(attendee, view);
        });

        String initials = AppUtils.initials(displayName);

        b.a_2 initialsItem = b.a_2.a()
                .b()
                .a(Color.parseColor("#bcbdbc")).a()
                .c().a(initials, Color.parseColor("#aaaaaa"));


        // Glide.clear cancels any load still pending for this recycled view, so an earlier
        // attendee's photo cannot land on it after the initials background is set.
        if (attendee.getPhoto().isEmpty()) {
            Glide.with(context).clear(viewHolder.binding.speakerPhoto);
            viewHolder.binding.speakerPhoto.setImageDrawable(null);
            viewHolder.binding.speakerPhoto.setBackground(initialsItem);
        } else {
            // The initials object shows while the photo loads, and disk caching follows Glide's
            // automatic strategy.
            RequestOptions requestOptions = (new RequestOptions())
                    .centerCrop()
                    .placeholder(initialsItem)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            Glide.with(context)
                    .load(attendee.getPhoto())
                    .apply(requestOptions)
                    .into(viewHolder.binding.speakerPhoto);
        }


    }

    private void onAttendeeClicked(Attendee attendee, View view) {
        listener.onAttendeeClick(attendee);
    }

    @Override
    public final int getItemCount() {
        return attendees.size();
    }

    /**
     * Called once for each tap, with the attendee bound to the tapped card.
     */
    public interface Listener {
        void onAttendeeClick(Attendee attendee);
    }

    final class ViewHolder extends RecyclerView.ViewHolder {
        SpeakerCardBase binding;

        ViewHolder(SpeakerCardBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
