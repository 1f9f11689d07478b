/*
 * Routes callbacks from an agenda detail panel shown inside MapDetailFragment. A speaker error
 * closes the panel, and session, poll and message events are forwarded to the hosting AppActivity.
 * The listener holds the fragment so each call can reach its child fragment manager or its
 * activity. Each call first checks that the fragment is still attached, by isAdded or by a
 * non-null activity, and does nothing otherwise.
 */
package com.zensanor.app.floorplan;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zensanor.app.AppActivity;
import com.zensanor.app.agenda.detail.AgendaDetailFragment;
import com.zensanor.data.models.retrofitted.objects.Poll;
import com.rodanandfields.convention2017.R;

final class AgendaDetailListener implements AgendaDetailFragment.Listener {
    final MapDetailFragment fragment;

    AgendaDetailListener(MapDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSpeakerError() {
        // getChildFragmentManager throws when the fragment has no host, so a detached fragment
        // returns early.
        if (!this.fragment.isAdded()) {
            return;
        }

        FragmentManager fm = this.fragment.getChildFragmentManager();
        if (!fm.isStateSaved()) {
            // The panel is found by the "AGENDA_DETAIL" tag that MapDetailFragment adds it under;
            // a null result means it is already gone, and nothing is done.
            AgendaDetailFragment f = (AgendaDetailFragment)fm.findFragmentByTag("AGENDA_DETAIL");
            if (f != null) {
                try {
                    // Exceptions from building or committing the removal are printed and
                    // swallowed, so a failed close leaves the panel on screen without crashing.
                    fm.beginTransaction().setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out).remove(f).commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public final void onSessionById(int id) {
        FragmentActivity activity = this.fragment.getActivity();
        // The activity is cast to AppActivity; a null activity means the fragment is detached, and
        // the event is dropped.
        if (activity != null) {
            ((AppActivity)activity).navigateToPosition(id);
        }

    }

    @Override
    public final void onPoll(Poll poll) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            ((AppActivity)activity).onPollClicked(poll);
        }

    }

    @Override
    public final void onMessage(String message) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            ((AppActivity)activity).onSessionClick(message);
        }

    }
}
