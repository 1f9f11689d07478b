/*
 * Narrows the attendee list shown by an AttendeeAdapter as the user types into the tag search
 * field. After each edit it rebuilds the adapter's attendees list from selectedAttendees. An empty
 * query restores every entry. Any other query keeps only entries whose name or email contains it,
 * ignoring case. The adapter is then told to redraw. The fragment passed in is stored alongside
 * the adapter.
 */
package com.zensanor.app.convo.wall.contract;

import android.text.Editable;
import android.text.TextWatcher;

import com.zensanor.app.convowall2.AttendeeAdapter;
import com.zensanor.data.models.retrofitted.objects.Attendee;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered on the attendee search input by PostCommentFragment.applyAttendees, with one watcher
 * per adapter.
 */
final class AttendeeFilterWatcher implements TextWatcher {
    private final PostCommentFragment fragment;
    private final AttendeeAdapter adapter;

    AttendeeFilterWatcher(final PostCommentFragment fragment, final AttendeeAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    /**
     * Only this callback does work, so filtering runs once per completed edit, after the Editable
     * holds its new text.
     */
    @Override
    public final void afterTextChanged(final Editable s) {
        final AttendeeAdapter adapter = this.adapter;
        final String search = s.toString();
        // An empty query is the reset case, where every attendee in selectedAttendees becomes
        // visible again.
        if (search.length() <= 0) {
            adapter.attendees.clear();
            final List<Attendee> selected = adapter.selectedAttendees;
            adapter.attendees.clear();
            adapter.attendees.addAll(selected);
            adapter.notifyDataSetChanged();
            return;
        }
        final ArrayList<Attendee> list = new ArrayList<Attendee>();
        for (final Attendee attendee : adapter.selectedAttendees) {
            // Both sides are lowercased, so the query "ann" keeps an attendee named "Joanna" and
            // also one whose email is "ANNA@…". An attendee matching neither field is skipped.
            if (!attendee.getName().toLowerCase().contains(search.toLowerCase()) && !attendee.getEmail().toLowerCase().contains(search.toLowerCase())) {
                continue;
            }
            list.add(attendee);
        }
        // Clearing and refilling the adapter's own list, rather than replacing it, keeps the
        // adapter pointing at the same list instance.
        adapter.attendees.clear();
        adapter.attendees.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
