package com.zensanor.data;

import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

import java.util.Collections;

/**
 * Background task that toggles a session on or off the personal agenda on the server, then mirrors
 * the change locally.
 */
public final class MPRepository$4 implements Runnable {
    final MPRepository repository;
    final int sessionId;
    final ResultCallback callback;

    public MPRepository$4(MPRepository repository, int sessionId, ResultCallback callback) {
        this.repository = repository;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        //Attempt to add or remove the given session from the personal agenda
        final String authKey = repository.prefs.getAuthKey();
        final Integer eventId = repository.prefs.getEventIdValue();
        final String accountName = repository.prefs.getAccountName();
        // The prefs are read when the task runs, not when it is created.
        repository.apiHelper.addRemovePersonalSession(accountName, authKey, eventId, sessionId, (personalAgendaResult) -> onFollowToggled(sessionId, callback, personalAgendaResult));
    }

    /**
     * Checks if the toggle follow request for the given session was successful or not, and handles both success and failure cases.
     *
     * @param sessionId The integer id of the session that was toggled.
     * @param callback The callback to post the result to.
     * @param result The Result of the request, to handle both the success and the error case.
     */
    private void onFollowToggled(final int sessionId, final ResultCallback callback, final Result result) {
        // Local state changes only after the server accepted the toggle, so a failed request
        // leaves the stored session as it was.
        if (result.isSuccess()) {
            //The add or remove from the agenda was successful, so update and save the Session object accordingly and post the saved object back to the original 
            //callback.
            final Session session = repository.agendaDao.getSessionById(sessionId);
            if (session.isFollowed()) {
                //Remove this session from the personal agenda
                session.setFollowed(0);
                session.setIsOnPersonalAgenda(0);
                //A spot was freed up, so update the seats remaining on the retrieved object.
                if (session.getSeatsremaining() >= 0) {
                    session.setSeatsremaining(session.getSeatsremaining() + 1);
                }
            } else {
                //Add this session to the personal agenda
                session.setFollowed(sessionId);
                session.setIsOnPersonalAgenda(1);
                //A spot was filled, so update the seats remaining on the retrieved object.
                if (session.getSeatsremaining() >= 0) {
                    session.setSeatsremaining(session.getSeatsremaining() - 1);
                }
            }
            //Save this session back in the database
            repository.agendaDao.saveSessions(Collections.<Session>singletonList(session));
            //Post the updated session back to the callback
            MPRepository.runOnMainThread(() -> postSession(callback, session));
        } else {
            //Relay back the error message of the failed request
            MPRepository.runOnMainThread(() -> postToggleFailure(callback, result));
        }
    }

    private static void postSession(final ResultCallback callback, final Session session) {
        callback.onComplete(Result.success(session));
    }

    private static void postToggleFailure(final ResultCallback callback, final Result result) {
        callback.onComplete(Result.<String>failure(result.getError()));
    }
}
