/*
 * Lets the paged session list compare items: two items are the same session when their schedule
 * IDs match, and their contents match when Session.equals holds.
 */
package com.zensanor.app.agenda;

import androidx.recyclerview.widget.DiffUtil;

import com.zensanor.data.models.retrofitted.objects.Session;

/**
 * DiffUtil for Session Query Results
 */
public final class SessionDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((Session) oldItem).getSchedule_id() == ((Session) newItem).getSchedule_id();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((Session) oldItem).equals((Session) newItem);
    }
}
