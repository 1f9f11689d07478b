/*
 * Receives the attendee fetch that CommentPresenter starts when tagging is enabled. On success it
 * passes the list to the presenter's view through applyAttendees, along with the presenter's
 * convoWallConfig. Failed results are ignored.
 */
package com.zensanor.app.convo.wall.contract;

import com.zensanor.data.models.retrofitted.objects.Attendee;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

import java.util.List;

final class AttendeesLoadCallback implements ResultCallback<List<Attendee>> {
    final CommentPresenter presenter;

    AttendeesLoadCallback(final CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(final Result<List<Attendee>> result) {
        // Nothing reaches the view on failure, so the tag panel simply keeps no adapter.
        if (result.isSuccess()) {
            this.presenter.view.applyAttendees(this.presenter.convoWallConfig, result.value);
        }
    }
}
