/*
 * Tells the paging adapter how to diff speaker lists. Two items are the same row when their
 * speaker ids are equal, and their contents match when Speaker.equals says so. Because
 * ItemCallback is used raw, both methods cast their arguments to Speaker.
 */
package com.zensanor.app.ui.speakers.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.zensanor.data.models.retrofitted.objects.Speaker;

public final class SpeakerDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Speaker oldSpeaker = (Speaker) oldItem;
        Speaker newSpeaker = (Speaker) newItem;
        // Identity by id lets a speaker whose details changed be updated in place rather than
        // removed and reinserted.
        return oldSpeaker.getSpeakerID().equals((newSpeaker).getSpeakerID());
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Speaker oldSpeaker = (Speaker) oldItem;
        Speaker newSpeaker = (Speaker) newItem;
        return oldSpeaker.equals(newSpeaker);
    }
}
