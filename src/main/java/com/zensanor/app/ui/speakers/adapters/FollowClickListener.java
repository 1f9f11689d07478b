/*
 * Toggles a speaker's followed state from the follow icon in a speaker row. With a network
 * connection it flips the icon color, updates the speaker's followed field and tells the adapter's
 * listener. Without one it shows an error dialog and changes nothing. The followed field acts as a
 * flag: empty means not followed, and "1" is written when following.
 */
package com.zensanor.app.ui.speakers.adapters;

import cn.pedant.SweetAlert.SweetAlertDialog;

import android.graphics.Color;
import android.view.View;

import com.zensanor.data.models.retrofitted.objects.Speaker;

final class FollowClickListener implements View.OnClickListener {
    final SpeakerAdapter adapter;
    final Speaker speaker;
    final SpeakerAdapter.SpeakerViewHolder speakerHolder;

    FollowClickListener(SpeakerAdapter adapter, Speaker speaker, SpeakerAdapter.SpeakerViewHolder speakerHolder) {
        this.adapter = adapter;
        this.speaker = speaker;
        this.speakerHolder = speakerHolder;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.isNetworkAvailable()) {
            // A non-empty followed value means the speaker is followed, so this tap unfollows: the
            // icon turns gray, the field is cleared and the listener is told.
            if (!speaker.getFollowed().isEmpty()) {
                speakerHolder.binding.followIcon.setImageDrawable(adapter.iconProvider.getColoredIcon(
                        adapter.pageConfig.getLeftAccessory().getIcon(), Color.GRAY));
                speaker.setFollowed("");
                adapter.listener.onSpeakerUnfollowed(speaker);
            } else {
                // The icon and field change locally before the listener call, so the row reflects
                // the tap at once.
                speakerHolder.binding.followIcon.setImageDrawable(adapter.iconProvider.getColoredIcon(
                        adapter.pageConfig.getLeftAccessory().getIcon(), adapter.pageConfig.getLeftAccessory().getFillColor()));
                speaker.setFollowed("1");
                adapter.listener.onSpeakerFollowed(speaker);
            }
        } else {
            // Offline taps change no state; the dialog is shown with the adapter's stored context.
            new SweetAlertDialog(adapter.context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Network Unavailable")
                    .setContentText("Please make sure you are connected to the internet and try again.")
                    .setConfirmText("OK")
                    .show();
        }
    }
}
