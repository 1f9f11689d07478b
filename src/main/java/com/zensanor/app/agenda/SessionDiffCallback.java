package com.zensanor.app.agenda;

import androidx.recyclerview.widget.g;

import com.zensanor.data.models.retrofitted.objects.Session;

/**
 * DiffUtil for Session Query Results
 */
public final class SessionDiffCallback extends g.c_2 {
    /**
     * Two rows are the same item when their schedule ids compare equal with ==.
     */
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return ((Session) oldItem).getSchedule_id() == ((Session) newItem).getSchedule_id();
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        // Content equality is delegated to Session.equals.
        return ((Session) oldItem).equals((Session) newItem);
    }
}
