/*
 * Opens the phone dialer for a number from a speaker row by building an ACTION_DIAL intent with a
 * tel: URI. The intent is handed to the adapter's listener to start.
 */
package com.zensanor.app.ui.speakers.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class DialClickListener implements View.OnClickListener {
    final SpeakerAdapter adapter;
    final String phoneNumber;

    DialClickListener(SpeakerAdapter adapter, String phoneNumber) {
        this.adapter = adapter;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onClick(View view) {
        // Any exception while building or starting the intent is only printed, so a failed dial
        // leaves the row as it was.
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            adapter.listener.startIntent(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
