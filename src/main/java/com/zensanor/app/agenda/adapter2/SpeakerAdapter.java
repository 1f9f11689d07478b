/*
 * Shows one row per speaker with the trimmed full name and an avatar, and passes the tapped
 * Speaker to SpeakerListener. The avatar is the speaker's photo, loaded with Glide, and an image
 * built from the speaker's initials shows while it loads. A speaker with an empty photo value gets
 * only the initials image, with no request made.
 */
package com.zensanor.app.agenda.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensanor.binding.SpeakerItemBaseBinding;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;

/**
 * Adapter for agenda speaker views
 */

public final class SpeakerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Speaker> speakers;
    private Context context;
    private SpeakerListener listener;

    public SpeakerAdapter(ArrayList<Speaker> speakers, SpeakerListener listener) {
        this.speakers = speakers;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new SpeakerViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.agenda_speaker_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Speaker speaker = speakers.get(position);
        // Each part is trimmed before joining with one space, so "A " and " B" become "A B".
        String name = speaker.getFirstname().trim() + " " + speaker.getLastname().trim();
        ((SpeakerViewHolder) holder).binding.speakerName.setText(name);
        ((SpeakerViewHolder) holder).binding.speakerLayout.setOnClickListener((view) -> onSpeakerClick(speaker,
                view));
        // AppUtils.initials takes the text from the joined name. The builder chain gets that text
        // and two fixed grey colours, and its result is used below as the background or as the
        // placeholder.
        final String initialName = AppUtils.initials(name);
        final b.a_2 builder = b.a_2.a()
                .b()
                .a(Color.parseColor("#bcbdbc"))
                .a().
                        c()
                .a(initialName,
                        Color.parseColor("#aaaaaa"));
        // Clearing Glide first cancels any load still running for this recycled view, which could
        // otherwise paint an earlier speaker's photo over the initials. The image is emptied so
        // only the background shows.
        if (speaker.getPhoto().isEmpty()) {
            Glide.with(context).clear(((SpeakerViewHolder) holder).binding.detailIcon);
            ((SpeakerViewHolder) holder).binding.detailIcon.setImageDrawable(null);
            ((SpeakerViewHolder) holder).binding.detailIcon.setBackground(builder);
            // Returns early, so no Glide request is made for an empty photo.
            return;
        }
        // When there is a photo, the initials image is the placeholder until the photo arrives,
        // and the photo is cropped to fill the view. AUTOMATIC leaves the disk-caching choice to
        // Glide.
        final RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(builder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context)
                .load(speaker.getPhoto())
                .apply(options)
                .into(((SpeakerViewHolder) holder).binding.detailIcon);
    }

    /**
     * Forwards the speaker captured at bind time, so a recycled row reports the speaker it now
     * shows.
     */
    private void onSpeakerClick(Speaker speaker, View view) {
        listener.onSpeakerSelected(speaker);
    }

    @Override
    public final int getItemCount() {
        return speakers.size();
    }

    final class SpeakerViewHolder extends RecyclerView.ViewHolder {
        SpeakerItemBaseBinding binding;

        SpeakerViewHolder(@NonNull SpeakerItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface SpeakerListener {
        void onSpeakerSelected(Speaker speaker);
    }
}
