/*
 * Lets DiffUtil treat attendees with the same user id as the same row, and rebinds that row when
 * the attendees are no longer equal.
 */
package com.zensanor.app.attendee.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.zensanor.data.models.retrofitted.objects.Attendee;

public final class AttendeeDiffCallback extends DiffUtil.ItemCallback<Attendee> {
    @Override
    public final boolean areItemsTheSame(Attendee oldItem, Attendee newItem) {
        return oldItem.getUserId() == newItem.getUserId();
    }

    @Override
    public final boolean areContentsTheSame(Attendee oldItem, Attendee newItem) {
        // Content comparison relies on Attendee.equals.
        return oldItem.equals(newItem);
    }
}
