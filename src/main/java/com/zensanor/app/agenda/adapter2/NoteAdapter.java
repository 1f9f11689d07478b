/*
 * Shows one card per note with its text and its creation time. The time string is parsed with a
 * fixed date-time pattern and printed again in 12-hour or 24-hour form, depending on the
 * timeFormat passed in. If the string can't be parsed, the raw value is shown.
 */
package com.zensanor.app.agenda.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.binding.DateNoteBindingBase;
import com.zensanor.data.models.retrofitted.objects.Note;
import com.rodanandfields.convention2017.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Adapter for note cards
 */
public final class NoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Note> notes;
    private Context context;
    /**
     * Only checked for "h:". When that is present, times print in 12-hour form with an AM/PM
     * marker.
     */
    private String timeFormat;

    public NoteAdapter(String timeFormat, ArrayList<Note> notes) {
        this.notes = notes;
        this.timeFormat = timeFormat;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new NoteViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.note_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Note note = notes.get(position);
        ((NoteViewHolder) holder).binding.noteText.setText(note.getNote());
        ((NoteViewHolder) holder).binding.dateText.setText(note.getCreatedOn());
        // The raw createdOn value set just above stays on screen if parsing fails. Locale.US keeps
        // parsing and the AM/PM marker independent of the device's language.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sss", Locale.US);
        try {
            Date date1 = sdf1.parse(note.getCreatedOn());
            SimpleDateFormat sdf2;
            // Example: a parsed time of 14:05 prints as 2:05 PM when timeFormat contains "h:", and
            // as 14:05 otherwise, each after the date.
            if (timeFormat.contains("h:")) {
                sdf2 = new SimpleDateFormat("yyyy-MM-dd h:mm aa", Locale.US);
            } else {
                sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            }
            (((NoteViewHolder) holder).binding.dateText).setText((sdf2.format(date1)));
        } catch (ParseException e) {
            // The failure is only logged, and the row falls back to the unformatted string.
            e.printStackTrace();
            ((NoteViewHolder) holder).binding.dateText.setText(note.getCreatedOn());
        }
    }

    @Override
    public final int getItemCount() {
        return notes.size();
    }

    final class NoteViewHolder extends RecyclerView.ViewHolder {
        DateNoteBindingBase binding;

        NoteViewHolder(@NonNull DateNoteBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
