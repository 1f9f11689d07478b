/*
 * Passes a speaker row's email address to the adapter's listener when the email text is tapped;
 * composing the email is left to that listener.
 */
package com.zensanor.app.ui.speakers.adapters;

import android.view.View;

final class EmailClickListener implements View.OnClickListener {
    final SpeakerAdapter adapter;
    final String email;

    EmailClickListener(SpeakerAdapter adapter, String email) {
        this.adapter = adapter;
        this.email = email;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.sendEmail(email);
    }
}
